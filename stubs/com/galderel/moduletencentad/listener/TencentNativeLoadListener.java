// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad.listener;

import com.galderel.moduletencentad.UniAdWraper;

public interface TencentNativeLoadListener {
    void onAdLoaded(UniAdWraper ad);

    void onAdFailed();
}
