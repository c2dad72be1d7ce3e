package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LogisticsCompanyListEntity extends BaseEntity {
    private List<CompanyInfo> list;

    public List<CompanyInfo> getList() {
        return list;
    }

    public static class CompanyInfo {
        private String companyNo;
        private String companyName;

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
