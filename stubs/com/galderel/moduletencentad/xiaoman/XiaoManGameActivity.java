// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad.xiaoman;

import android.app.Activity;
import android.os.Bundle;

/** 小满游戏页: 没有游戏服务, 打开即结束 */
public class XiaoManGameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
