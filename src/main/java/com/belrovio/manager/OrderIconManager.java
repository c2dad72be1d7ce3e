package com.belrovio.manager;

import com.belrovio.entity.OrderIconEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单平台图标（平台类型 → 图标地址），由首页加载后设置
 */
public class OrderIconManager {

    private static final OrderIconManager INSTANCE = new OrderIconManager();
    private final Map<String, String> icons = new HashMap<>();

    public static OrderIconManager getInstance() {
        return INSTANCE;
    }

    public void setData(OrderIconEntity entity) {
        icons.clear();
        if (entity == null || entity.getList() == null) {
            return;
        }
        for (OrderIconEntity.ListBean bean : entity.getList()) {
            icons.put(String.valueOf(bean.getType()), bean.getIcon());
        }
    }

    /** 没有该平台时为空串 */
    public String getIconUrl(String type) {
        String icon = icons.get(type);
        return icon == null ? "" : icon;
    }

    public String getIconUrl(int type) { return getIconUrl(String.valueOf(type)); }
}
