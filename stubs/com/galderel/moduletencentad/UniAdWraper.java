// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad;

import android.view.View;

public class UniAdWraper {
    private View adView;

    public View getAdView() {
        return adView;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
