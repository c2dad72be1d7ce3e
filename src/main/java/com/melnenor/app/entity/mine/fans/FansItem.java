package com.melnenor.app.entity.mine.fans;

import android.os.Parcel;
import android.os.Parcelable;

public class FansItem implements Parcelable {
    private String invite_code;
    private String mobile;
    private String wechat_id;
    private String avatar;
    private String nickname;
    private String createtime;
    private String logintime;
    private int num;
    private String order_num;
    private String level_icon;
    private String type;
    private String id;
    private int sub_level;
    private String today_commission;
    private String predict_income;
    private String last_income;

    public FansItem() {
    }

    protected FansItem(Parcel in) {
        invite_code = in.readString();
        mobile = in.readString();
        wechat_id = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        createtime = in.readString();
        logintime = in.readString();
        num = in.readInt();
        order_num = in.readString();
        level_icon = in.readString();
        type = in.readString();
        id = in.readString();
        sub_level = in.readInt();
        today_commission = in.readString();
        predict_income = in.readString();
        last_income = in.readString();
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSub_level() {
        return sub_level;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public String getPredict_income() {
        return predict_income;
    }

    public String getLast_income() {
        return last_income;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invite_code);
        dest.writeString(mobile);
        dest.writeString(wechat_id);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(createtime);
        dest.writeString(logintime);
        dest.writeInt(num);
        dest.writeString(order_num);
        dest.writeString(level_icon);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeInt(sub_level);
        dest.writeString(today_commission);
        dest.writeString(predict_income);
        dest.writeString(last_income);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FansItem> CREATOR = new Creator<FansItem>() {
        @Override
        public FansItem createFromParcel(Parcel in) {
            return new FansItem(in);
        }

        @Override
        public FansItem[] newArray(int size) {
            return new FansItem[size];
        }
    };
}
