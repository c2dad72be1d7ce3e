package com.melnenor.app.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class ZFBInfoBean implements Parcelable {
    private String account;
    private String name;

    public ZFBInfoBean() {
    }

    protected ZFBInfoBean(Parcel in) {
        account = in.readString();
        name = in.readString();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZFBInfoBean> CREATOR = new Creator<ZFBInfoBean>() {
        @Override
        public ZFBInfoBean createFromParcel(Parcel in) {
            return new ZFBInfoBean(in);
        }

        @Override
        public ZFBInfoBean[] newArray(int size) {
            return new ZFBInfoBean[size];
        }
    };
}
