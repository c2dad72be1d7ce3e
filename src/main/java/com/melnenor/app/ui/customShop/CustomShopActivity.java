/*
 * Hosts the shop page, reachable through the router path on the class, by placing a
 * CustomShopFragment of type 1 into the content container. Type 1 makes the fragment show its own
 * back button, which finishes this activity, so the activity hides its title bar. Page start and
 * stop are reported to statistics under the class name.
 */
package com.melnenor.app.ui.customShop;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

@Route(path = "/android/MyShopPage")
public class CustomShopActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

     
    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_shop;
    }

    @Override
    protected void initView() {
        initStatusBar();
        // The fragment is added only when the container is empty, so a fragment the fragment
        // manager restores after recreation is not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,  CustomShopFragment.newInstance(1)).commit();
        }
    }

    private void initStatusBar() {
        setStatusBar(3);
        mytitlebar.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "CustomShopActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CustomShopActivity");
    }

    @Override
    protected void initData() {


    }
}
