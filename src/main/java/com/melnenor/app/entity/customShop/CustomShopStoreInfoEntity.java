package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import java.util.List;

public class CustomShopStoreInfoEntity extends BaseEntity {
    private List<MyShopItemEntity> list;

    public List<MyShopItemEntity> getList() {
        return list;
    }
}
