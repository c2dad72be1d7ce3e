package com.melnenor.app.entity.mine.fans;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class FansListEntity extends BaseEntity {
    private List<FansItem> fansItemList;

    public List<FansItem> getFansItemList() {
        return fansItemList;
    }
}
