/*
 * Binds home page module entities of several view types in a list. A binder is picked for each
 * item by comparing the holder's view type with ModuleTypeEnum codes. The empty-head binder sets
 * the item's height from its entity. The tab binder builds a tab strip over a ViewPager from the
 * entity's tab list and forwards tab selections to the registered OnHomePageListener. Items whose
 * view type matches none of the three codes are left as inflated.
 */
package com.melnenor.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.BaseModuleEntity;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.entity.newHomePage.CustomHeadEmptyEntity;
import com.melnenor.app.entity.newHomePage.CustomHeadTabEntity;
import com.melnenor.app.ui.customPage.ModuleTypeEnum;

import java.util.List;

/**
 * 类描述：自定义模块主适配器
 */
public class HomePageMainAdapter extends BaseMultiItemQuickAdapter<BaseModuleEntity, BaseViewHolder> {

    /**
     * Optional receiver of tab selections; it is read at click time, so one set after binding
     * still applies to tabs already bound.
     */
    private OnHomePageListener listener;

    protected HomePageMainAdapter() {
        // Starts without data; items are supplied later through the base adapter.
        super(null);
    }

    // ---------- 对外交互 ----------
    public interface OnHomePageListener {
        void onTabSelected(int position);
    }

    public void setOnHomePageListener(OnHomePageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BaseModuleEntity baseModuleEntity) {
        // The holder's view type picks the binder, and the entity must be of the class that binder
        // casts to, or the cast throws.
        if (baseViewHolder.getItemViewType() == ModuleTypeEnum.CUSTOM_TEST.getCode()) {
            bindCustomTest(baseViewHolder, baseModuleEntity);
        } else if (baseViewHolder.getItemViewType() == ModuleTypeEnum.HOME_HEAD_EMPTY_TOP.getCode()) {
            bindEmptyHead(baseViewHolder, baseModuleEntity);
        } else if (baseViewHolder.getItemViewType() == ModuleTypeEnum.HOME_HEAD_TAB.getCode()) {
            bindHeadTab(baseViewHolder, baseModuleEntity);
        }
    }

    private void bindCustomTest(BaseViewHolder baseViewHolder, BaseModuleEntity baseModuleEntity) {

    }


    private void bindEmptyHead(BaseViewHolder holder, BaseModuleEntity baseModuleEntity) {

        // The cast throws unless items of type HOME_HEAD_EMPTY_TOP are CustomHeadEmptyEntity
        // instances.
        CustomHeadEmptyEntity contentEntity = (CustomHeadEmptyEntity) baseModuleEntity;
        View viewHead = holder.getView(R.id.view_content);
        // The cast to RecyclerView.LayoutParams holds only when view_content is the item's root
        // view, a direct child of the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHead.getLayoutParams();
        // The height in pixels comes straight from the entity, so a value of 200 makes a
        // 200-pixel-high spacer.
        params.height = contentEntity.getHeight();
    }

    private void bindHeadTab(BaseViewHolder helper, BaseModuleEntity item) {
        CustomHeadTabEntity moduleEntity = (CustomHeadTabEntity) item;
        ScaleSlidingTabLayout tabLayout = helper.getView(R.id.tabLayout);
        ViewPager viewPager = helper.getView(R.id.view_pager);
        ImageView ivClassic = helper.getView(R.id.iv_classic);

        List<CustomTabEntity> tabList = moduleEntity.getTabList();
        // With no tabs the strip is hidden and the pager and ivClassic are left as they were, but
        // the select listener below is still attached.
        if (tabList == null || tabList.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            // Titles are copied in list order, so tab i labels page i of the pager.
            String[] tabs = new String[tabList.size()];
            for (int i = 0; i < tabList.size(); i++) {
                tabs[i] = tabList.get(i).getTabTitle();
            }
            // One placeholder page per tab gives the tab layout a pager to sync with, so the tab
            // count equals tabList.size().
            EmptyViewPagerAdapter signTabPageAdapter = new EmptyViewPagerAdapter(mContext, tabList.size());
            viewPager.setAdapter(signTabPageAdapter);
            tabLayout.setViewPager(viewPager, tabs);
            // More than six tabs shows ivClassic: seven tabs show it, six hide it.
            if (tabList.size() > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }
        // A fresh listener is set on every bind, replacing whatever the previous item bound to
        // this holder had installed.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean isTabSelectable(int position) {
                // Every tab may be selected, so each tap reaches onTabSelect.
                return true;
            }
        });
    }
}
