package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.ZDDataFilterBean;
import java.util.List;

public class UnionPlatformEntity extends BaseEntity {
    private List<ZDDataFilterBean> full_union_type_app;

    public List<ZDDataFilterBean> getFull_union_type_app() {
        return full_union_type_app;
    }
}
