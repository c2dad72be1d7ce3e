package com.melnenor.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentPlatformTypeEntity extends BaseEntity {
    private List<DataBean> typeList;

    public List<DataBean> getTypeList() {
        return typeList;
    }

    public static class DataBean implements Parcelable {
        private String name;
        private int id;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            name = in.readString();
            id = in.readInt();
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
