// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad;

public enum AD_TYPE {
    PANGOLIN, TENCENT
}
