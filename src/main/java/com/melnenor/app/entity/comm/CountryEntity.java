package com.melnenor.app.entity.comm;

import java.util.List;

public class CountryEntity {
    private List<CountryInfo> citys;

    public List<CountryInfo> getCitys() {
        return citys;
    }

    public static class CountryInfo {
        private String shor;
        private String regionid;
        private String city;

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
    }
}
