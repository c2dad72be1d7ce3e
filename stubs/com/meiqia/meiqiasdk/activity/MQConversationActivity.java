// Stand-in for the Meiqia customer-service SDK: no chat service here; the conversation screen is a plain page that
// names the customer (clientId / clientInfo from MQIntentBuilder) and says that no agent can answer.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/** 客服会话页 */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        Map<?, ?> info = (Map<?, ?>) getIntent().getSerializableExtra("clientInfo");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView customer = new TextView(this);
        customer.setText("顾客：" + (info == null || info.get("name") == null ? "" : info.get("name")) + "（" + getIntent().getStringExtra("clientId") + "）");
        TextView state = new TextView(this);
        state.setText("客服暂时不在线，请稍后再来");
        page.addView(customer);
        page.addView(state);
        setContentView(page);
    }
}
