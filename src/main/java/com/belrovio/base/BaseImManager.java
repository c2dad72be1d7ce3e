package com.belrovio.base;

/**
 * 直播间 IM 消息的公共部分：自定义消息类型
 */
public class BaseImManager {

    /** 自定义消息的 type（发送方与接收方的同义名取同一值） */
    public static class MsgEventType {
        public static final int CHAT = 1;
        public static final int ENTER_ROOM = 2;
        public static final int QUIT_ROOM = 3;
        public static final int LEAVE_ROOM = QUIT_ROOM;
        public static final int GOODS_EXPLAIN = 4;
        public static final int GOODS_CHANGED = GOODS_EXPLAIN;
        public static final int LIVE_END = 5;
        public static final int ANCHOR_BACK = 6;
        public static final int LIVE_RESTORE = ANCHOR_BACK;
        public static final int ROBOT_JOIN = 7;
        public static final int ROBOT_TYPE_PRIMARY = ROBOT_JOIN;
        public static final int ROBOT_CHANGE = 8;
        public static final int ROBOT_TYPE_SECONDARY = ROBOT_CHANGE;
    }
}
