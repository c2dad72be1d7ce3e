// Stand-in for the Tencent LiteAV live SDK: no camera, encoder or stream here; keeps player/pusher state, the licence is never accepted.
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
