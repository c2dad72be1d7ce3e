package com.belrovio.widget.common;

import android.content.Context;

import com.belrovio.widget.refresh.ShipRefreshHeader;

/** 首页下拉刷新头（文字颜色随首页头部） */
public class ShipHomeRefreshHeader extends ShipRefreshHeader {

    public ShipHomeRefreshHeader(Context context, int textColor) {
        super(context, textColor);
    }
}
