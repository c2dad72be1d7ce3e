// Stand-in for the Baidu Location SDK: no location provider here; keeps options and listeners, never gets a fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
