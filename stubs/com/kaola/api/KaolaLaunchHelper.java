// Stand-in for the Kaola launch SDK: the Kaola app can't be reached here; launching does nothing.
package com.kaola.api;

import android.content.Context;

public class KaolaLaunchHelper {
    public static void launch(Context context, String url) {
    }
}
