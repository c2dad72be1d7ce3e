/*
 * Test screen with four buttons that drive the local H5 resource manager: download and unzip a
 * package, clear stored resources, open a page with a title, and update a page. Clicks reach
 * onViewClicked through the generated binding, which routes all four button ids to it.
 */
package com.melnenor.app.ui.webview;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.H5LocalResourceManager;
import com.melnenor.app.manager.PageManager;

/**
 * 测试本地h5资源打开的一个Activity
 */
public class LocalH5TestActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        // The layout must contain mytitlebar and all four bt_test ids, because the binding
        // requires each of them and throws if one is missing.
        return R.layout.activity_h5_local_test;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("测试本地h5资源");
        titleBar.setFinishActivity(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_test_1, R.id.bt_test_2, R.id.bt_test_3, R.id.bt_test_4})
    public void onViewClicked(View view) {
        // All four buttons share this handler and are told apart by view id. Any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.bt_test_1:
                // The download runs through the manager's singleton, so the resources it stores
                // are the same ones that the clear and update buttons act on.
                H5LocalResourceManager.getInstance().downloadAndUnzip(LocalH5TestActivity.this, "http://h5.demo.example/jdList.zip", "");
                break;
            case R.id.bt_test_2:
                H5LocalResourceManager.getInstance().clearResources();
                break;
            case R.id.bt_test_3:
                PageManager.openApiLinkWithTitle(mContext, "http://h5.demo.example/page/creditCard/index.html?xid=ab8c37", "测试一下资源打开");
                break;
            case R.id.bt_test_4:
                H5LocalResourceManager.getInstance().updatePage(mContext, "http://h5.demo.example/page/creditCard/index.html?xid=ab8c37");
                break;
        }
    }
}
