// Stand-in for the Tencent X5 (TBS) browser SDK: no X5 kernel here; hands on to the platform android.webkit classes.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
