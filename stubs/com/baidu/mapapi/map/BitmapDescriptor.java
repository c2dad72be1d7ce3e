// Stand-in for the Baidu Map SDK: a device/renderer/server that can't be had here; keeps state, draws nothing.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
