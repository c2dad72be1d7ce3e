package com.belrovio.entity.eventbus;

public class ConfigUiUpdateMsg {
    private int type;

    public ConfigUiUpdateMsg(int type) {
        this.type = type;
    }
}
