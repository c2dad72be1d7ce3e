package com.melnenor.app.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.AlibcBeianActivity;

/**
 * 购物车
 */
@Route(path = "/android/ShoppingCartPage")
public class AlibcShoppingCartActivity extends AlibcBeianActivity {

}
