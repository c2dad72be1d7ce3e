/*
 * Builds the material home screen: a tab row over a view pager whose tabs come from the server.
 * Loading runs as a chain. The material config colors the tab row. For logged-in users a second
 * config then sets the shared AppConstants.clickHairRingSwitch flag. The type list is then
 * fetched, cached, and turned into one child fragment per tab once the H5 URL prefix is known. A
 * failed type request falls back to the cached list, and login, logout and material_refresh events
 * rerun the whole chain.
 */
package com.melnenor.app.ui.material;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.BaseApplication;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.CloudBillCfgEntity;
import com.melnenor.app.entity.MaterialTypeInfo2;
import com.melnenor.app.entity.material.MaterialCfgEntity;
import com.melnenor.app.entity.material.MaterialTypeEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.material.fragment.HomeMateriaTypeCollegeFragment;
import com.melnenor.app.ui.material.fragment.HomeMateriaTypelFragment;
import com.melnenor.app.ui.webview.ApiLinkH5Frgment;
import com.melnenor.app.util.ScaleTabHelper;
import com.melnenor.app.util.WebUrlHostUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材首页
 */
public class HomeMaterialFragment extends BasePageFragment {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.home_material_viewPager)
    ShipViewPager myViewPager;

    @BindView(R.id.home_material_tab_type)
    ScaleSlidingTabLayout tabLayout;

    /**
     * Tab row container; it takes the config background color, and the status bar padding when the
     * title bar is hidden.
     */
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;



    /**
     * Read from arguments; 1 shows the title bar with a back action, any other value hides it.
     */
    private int type;
    private String title;
    /**
     * Passed on to every category tab fragment built in setupTabs.
     */
    boolean isFromRobot;
    /**
     * Style config from the last successful config request; stays null until one succeeds, and is
     * also handed to the category tab fragments.
     */
    private MaterialCfgEntity.CfgBean cfg;

    /**
     * Arguments are stored under the same keys that onCreate reads back, so the values survive
     * fragment recreation.
     */
    public static HomeMaterialFragment newInstance(int type, String title, boolean isFromRobot) {
        HomeMaterialFragment fragment = new HomeMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_TYPE", type);
        bundle.putString("INTENT_TITLE", title);
        bundle.putBoolean("IS_FROM_ROBOT", isFromRobot);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, so type is 0 and the title bar is
        // hidden.
        if (getArguments() != null) {
            type = getArguments().getInt("INTENT_TYPE");
            title = getArguments().getString("INTENT_TITLE");
            isFromRobot = getArguments().getBoolean("IS_FROM_ROBOT");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_material;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView; greenrobot EventBus throws on a second
        // registration of the same subscriber, so each view creation must be matched by a view
        // destruction.
        EventBus.getDefault().register(this);
        if(type == 1){
            mytitlebar.initStyle();
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setFinishActivity(getActivity());
            mytitlebar.setTitle(title);
            mytitlebar.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            // With no title bar the tab row would sit under the status bar, so it is pushed down
            // by the status bar height.
            llTabLayout.setPadding(0,ScreenUtils.getStatusBarHeight(mContext),0,0);
            mytitlebar.setVisibility(View.GONE);
        }
        // The first load may reuse cfg kept from an earlier view of this same instance.
        loadConfig(true);
        StatisticsManager.onCreate(mContext, "HomeMaterialFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Created again on every setupTabs call, after the pager has its adapter, to link the tab row
     * to the pager.
     */
    private void initScaleTab() {
        final ScaleTabHelper scaleTab = new ScaleTabHelper(tabLayout, myViewPager);
        scaleTab.setScaleParams(1.05f,0.05f);
        scaleTab.attach();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }


    /**
     * Unlike the first load, this always requests the config again.
     */
    public void refresh() {
        loadConfig(false);
    }

    private void loadConfig(boolean isFirst) {
        // On a recreated view with cfg already loaded, the style is applied from memory and no
        // request is made.
        if(isFirst && cfg != null){
            applyStyle();
            return;
        }
        RequestManager.getMaterialCfg(new SimpleHttpCallback<MaterialCfgEntity>(mContext) {
            @Override
            public void success(MaterialCfgEntity entity) {
                super.success(entity);
                // Both outcomes continue to applyStyle, so the tabs still load when the config
                // request fails, only without custom colors.
                cfg = entity.getCfg();
                applyStyle();
            }
            @Override
            public void error(int type, String msg) {
                applyStyle();
            }
        });
    }


    private void applyStyle() {
        // Callbacks can arrive after the view is unbound; this check stops the chain there, so no
        // tabs are built.
        if(llTabLayout == null){
            return;
        }
        if(cfg != null){
            // The selected text and the indicator share the config font color, with white passed
            // as the second argument.
            int fontColor = ColorUtils.parseColor(cfg.getMaterial_top_font_color(), ColorUtils.parseColor("#ffffff"));
            ColorUtils.withAlpha(fontColor, 90);
            llTabLayout.setBackgroundColor(ColorUtils.parseColor(cfg.getMaterial_top_bg_color()));
            tabLayout.setIndicatorGradientColor(fontColor, fontColor);

            tabLayout.setTextSelectColor(fontColor);

            // Unselected text gets the same color with FE inserted after '#', so '#333333' becomes
            // '#FE333333'. An empty color, or one without '#', leaves sb empty, and '#feffffff' is
            // passed as the second argument.
            String color = cfg.getMaterial_top_font_color();
            StringBuilder sb = new StringBuilder();
            if(!TextUtils.isEmpty(color) && color.contains("#")){
                sb.append("#");
                sb.append("FE");
                sb.append(color.replace("#", ""));
            }
            tabLayout.setTextUnselectColor(ColorUtils.parseColor(sb.toString(), ColorUtils.parseColor("#feffffff")));
        }

        // The flag is set before the types load, so tab fragments created in setupTabs see its
        // current value. A failed request keeps the previous value and still continues.
        if(UserManager.getInstance().isLogin()){
            RequestManager.getCloudBillCfg(new SimpleHttpCallback<CloudBillCfgEntity>(mContext) {
                @Override
                public void success(CloudBillCfgEntity entity) {
                    super.success(entity);
                    AppConstants.clickHairRingSwitch = TextUtils.equals("1", entity.getClick_hair_ring_switch());
                    loadMaterialTypes();
                }
                @Override
                public void error(int type, String msg) {
                    loadMaterialTypes();
                }
            });
        }else{
            AppConstants.clickHairRingSwitch = false;
            loadMaterialTypes();
        }
    }

    /**
     * Requests the types with arguments 1 and 1. On success the tab list waits for the H5 URL
     * prefix, while the entity is cached right away as a one-element list.
     */
    private void loadMaterialTypes() {
        RequestManager.materialType(1, 1, new SimpleHttpCallback<MaterialTypeEntity>(mContext) {
            @Override
            public void success(final MaterialTypeEntity entity) {
                super.success(entity);
                WebUrlHostUtils.getXianbaoUrl(HomeMaterialFragment.this.mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetH5Url(String prefix) {
                        setupTabs(entity, prefix);
                    }
                });
                List<MaterialTypeEntity> data = new ArrayList<>();
                data.add(entity);
                DataCacheUtils.saveData(BaseApplication.getInstance(),data);
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                // On failure the cached list is used instead.
                loadCachedMaterialTypes();
            }
        });
    }

    /**
     * Uses only the first cached entry, and does nothing when the cache is empty or that entry has
     * no type list.
     */
    private void loadCachedMaterialTypes() {
        List<MaterialTypeEntity> data = DataCacheUtils.readData(BaseApplication.getInstance(),MaterialTypeEntity.class);
        if(data != null && !data.isEmpty()){
            MaterialTypeEntity entity = data.get(0);
            if(entity.getType() != null){
                WebUrlHostUtils.getXianbaoUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetH5Url(String prefix) {
                        setupTabs(entity, prefix);
                    }
                });
            }
        }
    }

    /**
     * Returns early when the view is gone. Each type adds one title and one fragment, so titles
     * and fragments stay index-aligned for the adapter.
     */
    private void setupTabs(MaterialTypeEntity entity, String webPreUrl) {

        if(tabLayout == null){
            return;
        }
        List<MaterialTypeEntity.MaterialTypeInfo> typeList = entity.getType();
        if(typeList == null){
            typeList = new ArrayList<>();
        }


        List<String> title = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for(int i = 0; i < typeList.size(); i++){
            MaterialTypeEntity.MaterialTypeInfo info = typeList.get(i);
            String name = info.getName();
            int hasgoods = info.getHasgoods();
            String id = info.getId();
            title.add(name);

            // hasgoods picks the page: 11 gives the college fragment, 12 an H5 page at the URL
            // prefix (empty if null), and anything else a category list.
            if(hasgoods == 11){
                fragments.add(HomeMateriaTypeCollegeFragment.newInstance(0,""));
            }else if(hasgoods == 12){
                ApiLinkH5Frgment fragment = new ApiLinkH5Frgment(StringUtils.nullToEmpty(webPreUrl),"{\"native_headershow\":0,\"statusBarAppearance\":1}",true);
                fragments.add(fragment);
            }else {
                List<MaterialTypeInfo2> typeList2 = info.getCategory();
                if (typeList2 == null || typeList2.size() == 0) {
                    // A type without sub-categories gets a single list fragment, and one with
                    // sub-categories gets the total fragment; the i == 0 flag marks the first tab.
                    fragments.add(HomeMateriaTypelFragment.newInstance(hasgoods, id ,isFromRobot ,i == 0, false, cfg));
                }else{
                    fragments.add(HomeMateriaTypeTotalFragment.newInstance(info ,isFromRobot,i == 0, cfg));
                }
            }
        }
        String[] titles = title.toArray(new String[title.size()]);

        // With no types, the existing pager and tabs are left unchanged.
        if (titles.length == 0){
            return;
        }
        //设置tab宽度自适应
        int width = ScreenUtils.getScreenWidth(mContext);
        float f = ScreenUtils.pxToDp(mContext, width);
        // From four tabs on, each tab is a quarter of the screen width in dp; for example, 360dp
        // wide gives 90dp tabs. Fewer tabs keep the layout's width.
        if (title.size()>=4){
            tabLayout.setTabWidth(f/4);
        }

        // Clears views from an earlier setup before the new adapter is attached, since each
        // refresh reaches this method again.
        myViewPager.removeAllViewsInLayout();
        //使用适配器将ViewPage与Fragment绑定在一起
        myViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        //将ViewPage与TabLayout绑定在一起
        tabLayout.setViewPager(myViewPager, titles);
        initScaleTab();
        myViewPager.setOffscreenPageLimit(1);
        tabLayout.setmTextSelectBold(true);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Runs on the main thread; each of the three event types restarts the whole load chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            EventBusBean bean = (EventBusBean) object;
            switch (bean.getType()) {
                case "login":
                case "login_out":
                case "material_refresh":
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "HomeMaterialFragment");
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomeMaterialFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeMaterialFragment");
    }


}
