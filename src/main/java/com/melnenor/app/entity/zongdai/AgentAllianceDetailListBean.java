package com.melnenor.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentAllianceDetailListBean implements Parcelable {
    private int type;
    private String type_text;
    private String id;

    public AgentAllianceDetailListBean() {
    }

    protected AgentAllianceDetailListBean(Parcel in) {
        type = in.readInt();
        type_text = in.readString();
        id = in.readString();
    }

    public int getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(type_text);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgentAllianceDetailListBean> CREATOR = new Creator<AgentAllianceDetailListBean>() {
        @Override
        public AgentAllianceDetailListBean createFromParcel(Parcel in) {
            return new AgentAllianceDetailListBean(in);
        }

        @Override
        public AgentAllianceDetailListBean[] newArray(int size) {
            return new AgentAllianceDetailListBean[size];
        }
    };
}
