package com.melnenor.app.entity.comm;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class CountryEntity {
    private List<CountryInfo> citys;

    public List<CountryInfo> getCitys() {
        return citys;
    }

    public static class CountryInfo implements Parcelable {
        private String shor;
        private String regionid;
        private String city;

        public CountryInfo() {
        }

        protected CountryInfo(Parcel in) {
            shor = in.readString();
            regionid = in.readString();
            city = in.readString();
        }

        public String getShor() {
            return shor;
        }

        public void setShor(String shor) {
            this.shor = shor;
        }

        public String getRegionid() {
            return regionid;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public String getCity() {
            return city;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shor);
            dest.writeString(regionid);
            dest.writeString(city);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
            @Override
            public CountryInfo createFromParcel(Parcel in) {
                return new CountryInfo(in);
            }

            @Override
            public CountryInfo[] newArray(int size) {
                return new CountryInfo[size];
            }
        };
    }
}
