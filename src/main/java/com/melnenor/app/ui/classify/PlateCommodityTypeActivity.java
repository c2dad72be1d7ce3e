/*
 * Hosts PlateCommodityTypeFragment for the route "/android/CommodityPlatePage". It passes the
 * fragment the type id and name from the intent extras, and reports resume and pause to
 * StatisticsManager.
 */
package com.melnenor.app.ui.classify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

@Route(path = "/android/CommodityPlatePage")
public class PlateCommodityTypeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate_commodity_type;
    }

    @Override
    protected void initView() {
        String typeName = StringUtils.nonNull(getIntent().getStringExtra("commodity_type_name"));
        String typeId = StringUtils.nonNull(getIntent().getStringExtra("commodity_type_id"));
        // The fragment is added only when the container is empty. After recreation the fragment
        // manager restores the earlier fragment, and adding again would stack a second copy. The
        // arguments go in the order id, name, then 1.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,PlateCommodityTypeFragment.newInstance(typeId,typeName,1)).commit();
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        //----页面统计代码
        StatisticsManager.onResume(mContext, "PlateCommodityTypeActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //----页面统计代码
        StatisticsManager.onPause(mContext, "PlateCommodityTypeActivity");
    }
}
