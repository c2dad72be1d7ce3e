/*
 * Builds a tabbed pager of material lists for one first-level type passed in through fragment
 * arguments. newInstance writes the type, robot flag, refresh flag and config into a Bundle, and
 * onCreate reads them back under the same keys. initView turns them into one
 * HomeMateriaTypelFragment per tab, with matching titles, and takes the tab colors from the
 * optional config. The video player is paused with the fragment, and all videos are released when
 * it is destroyed.
 */
package com.melnenor.app.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.MaterialTypeInfo2;
import com.melnenor.app.entity.material.MaterialCfgEntity;
import com.melnenor.app.entity.material.MaterialTypeEntity;
import com.melnenor.app.ui.material.fragment.HomeMateriaTypelFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 带二级分类页面的素材列表
 */

public class HomeMateriaTypeTotalFragment extends BasePageFragment {


    public HomeMateriaTypeTotalFragment() {
    }


    /**
     * These fields are set only in onCreate, from the arguments, and initView reads them. The
     * arguments must therefore be attached before the fragment is created, as newInstance does.
     */
    private MaterialTypeEntity.MaterialTypeInfo info;
    private boolean fromRobot;           // 是否是从机器人页面跳转而来的

    private boolean isRefreshTotal;              // 是否需要刷新全部
    private MaterialCfgEntity.CfgBean cfg;


    @BindView(R.id.home_material_tab_type)
    SlidingTabLayout tabLayout;

    @BindView(R.id.home_material_viewPager)
    ShipViewPager myViewPager;


    public static HomeMateriaTypeTotalFragment newInstance(MaterialTypeEntity.MaterialTypeInfo item
            , boolean isFromRobot, boolean isRefreshTotal, MaterialCfgEntity.CfgBean cfg) {
        HomeMateriaTypeTotalFragment fragment = new HomeMateriaTypeTotalFragment();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_MODEL", item);
        args.putBoolean("PARAM_FROM_ROBOT", isFromRobot);
        args.putBoolean("IS_REFRESH_TOTAL", isRefreshTotal);

        // These keys must match the ones read in onCreate. The type is stored as Serializable and
        // the config as Parcelable.
        args.putParcelable("CFG", cfg);

        fragment.setArguments(args);
        return fragment;


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, info stays null and initView skips the whole tab setup.
        if (getArguments() != null) {
            info = (MaterialTypeEntity.MaterialTypeInfo) getArguments().getSerializable("PARAM_MODEL");
            fromRobot = getArguments().getBoolean("PARAM_FROM_ROBOT");
            isRefreshTotal = getArguments().getBoolean("IS_REFRESH_TOTAL");

            cfg = getArguments().getParcelable("CFG");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_material_type_total;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        if (info != null) {

            List<MaterialTypeInfo2> list = info.getCategory();

            // Titles and pages are appended in lockstep, so title i labels page i in both the
            // adapter and the tab strip.
            List<String> tmp = new ArrayList<>();

            ArrayList<Fragment> materialList = new ArrayList<>();            // 当前的二级页面list

            final int id = info.getHasgoods();

            final String type_id = info.getId();


            // The extra all tab gets the parent type id and is the only page that receives the
            // caller's refresh flag; sub-category pages always get false. For example, hasgoods 1
            // with categories A and B yields the titles 全部, A, B, while hasgoods 2 yields just A,
            // B.
            if (id != 2) {
                // hasgoods 不为 2 时额外加一个“全部”页
                tmp.add("全部");
                materialList.add(HomeMateriaTypelFragment.newInstance(id, type_id, fromRobot, isRefreshTotal, true, cfg));
            }
            for (int i = 0; i < list.size(); i++) {            //循环遍历二级类型
                MaterialTypeInfo2 item = list.get(i);
                tmp.add(item.getName());                   // 二级的name
                materialList.add(HomeMateriaTypelFragment.newInstance(id, item.getId(), fromRobot, false, true, cfg));
            }


            final String[] mTitlesi = tmp.toArray(new String[tmp.size()]);

            // With no titles, the method returns before configuring the pager, which also skips
            // initPanels.
            if (mTitlesi.length == 0)
                return;

            // Existing child views are cleared before the new adapter is set. The pages use the
            // child fragment manager, so they belong to this fragment.
            myViewPager.removeAllViewsInLayout();       // 删除所有显示
            myViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), materialList, mTitlesi));

            String tab_word_color="";
            String tab_bg_color="";

            // Without a config, both color strings stay empty. The selected text color call is
            // then given #ffffff as its fallback.
            if(cfg!=null){
                tab_word_color=cfg.getMaterial_top_font_color();
                tab_bg_color=cfg.getMaterial_top_bg_color();
            }

            tabLayout.setTextSelectColor(ColorUtils.parseColorOrDefault(tab_word_color, ColorUtils.parseColor("#ffffff")));
            tabLayout.setIndicatorColor(ColorUtils.parseColor(tab_bg_color));

            tabLayout.setViewPager(myViewPager, mTitlesi);


            tabLayout.setmTextSelectBold(true);

            // Keeps one page on each side of the current page alive while swiping.
            myViewPager.setOffscreenPageLimit(1);

            tabLayout.setCurrentTab(0);                     // 默认选中0号
        }

        initPanels();

    }

    @Override
    public void onResume() {

        super.onResume();
        StatisticsManager.onResume(mContext, "HomeMateriaTypelFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeMateriaTypelFragment");
        // Pausing the player here and releasing all videos in onDestroy stops playback from the
        // child pages once this fragment is paused or gone.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void initListener() {

    }

    private void initPanels() {
        initTabStyle();
        initTabColor();
        initTabIndicator();
        initPagerSettings();
        initPageCache();
        initPageListener();
        initPageLoad();
        initPageState();
        initPageExtras();
    }

    private void initTabStyle() {
    }

    private void initTabColor() {
    }

    private void initTabIndicator() {
    }

    private void initPagerSettings() {
    }

    private void initPageCache() {
    }

    private void initPageListener() {
    }

    private void initPageLoad() {
    }

    private void initPageState() {
    }

    private void initPageExtras() {
    }
}
