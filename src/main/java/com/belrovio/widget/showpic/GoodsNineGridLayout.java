package com.belrovio.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/** 素材/商品九宫格：可在每张图上标出价格 */
public class GoodsNineGridLayout extends NineGridLayout {

    public GoodsNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageData(List<String> urls, List<String> originUrls) {
        setImages(urls, null);
    }

    /** @param prices 与图片一一对应的价格，空串不标 */
    public void setImageData(List<String> urls, List<String> originUrls, List<String> prices) {
        setImages(urls, prices);
    }
}
