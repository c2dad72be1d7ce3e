// Stand-in for the zxing camera scan page: no camera here; the page opens and finishes with RESULT_CANCELED.
package com.zxing.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String KEY_FROM_NATIVE = "is_from_native";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
