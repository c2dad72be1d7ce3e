// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad.listener;

public interface OnAdPlayListener {
    void onShow();

    void onReward();

    void onFail();
}
