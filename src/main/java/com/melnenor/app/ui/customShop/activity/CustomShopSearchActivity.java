package com.melnenor.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

/**
 * 商城搜索：输入关键词后进商城商品搜索结果
 */
@Route(path = "/android/CustomShopSearchPage")
public class CustomShopSearchActivity extends BaseActivity {

    private EditText etSearchKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_shop_search;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("搜索");
        titleBar.setFinishActivity(this);
        etSearchKey = findViewById(R.id.et_search_key);
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void search() {
        String key = etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show(mContext, "请输入搜索内容");
            return;
        }
        PageManager.openCustomShopGoodsType(mContext, key, "", true, key);
    }
}
