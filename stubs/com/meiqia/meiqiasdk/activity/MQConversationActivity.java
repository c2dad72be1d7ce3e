// Stand-in for the Meiqia customer-service SDK: no chat service here; calls answer failure through their callbacks.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/** 客服会话页: 没有客服服务可连, 提示后结束 */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "客服暂不可用", Toast.LENGTH_SHORT).show();
        finish();
    }
}
