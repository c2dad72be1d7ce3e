// Stand-in for the Umeng one-click login SDK (UMVerify): no carrier gateway here; the environment is unavailable and tokens fail.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
