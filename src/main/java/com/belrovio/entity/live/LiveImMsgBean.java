package com.belrovio.entity.live;

public class LiveImMsgBean {
    private int type;
    private String nickName;
    private String msg;
    private int robotNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRobotNumber() {
        return robotNumber;
    }
}
