/*
 * Binds the mine page's module list to a multi-type RecyclerView adapter: each item's type code,
 * registered in the constructor, picks one of four layouts and one bind method. The three content
 * binders cast the item to MinePageConfigEntityNew.IndexBean, hide their card when its data is
 * absent, convert each RouteInfoBean into the child widget's own item type, and apply shared
 * margin rules: side_margin 1 insets and rounds the card, and margin 1 adds a top gap. Taps in any
 * child widget rebuild a RouteInfoBean and hand it to PageManager.openRoute. The two pixel sizes
 * are computed on the first bind and reused after that.
 */
package com.melnenor.app.ui.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.BaseModuleEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.customPage.ModuleTypeEnum;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.mineCustomView.MineCustomListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMineListAdapter extends BaseMultiItemQuickAdapter<BaseModuleEntity, BaseViewHolder> {

    /**
     * Corner radius for inset cards, 8 dp in pixels; it stays 0 until the first convert call fills
     * it from mContext.
     */
    private int cardRadiusPx;
    /**
     * Side inset and optional top gap, 10 dp in pixels; at density 3 this is 30 px, so an inset
     * card loses 60 px of width.
     */
    private int cardMarginPx;

    /**
     * Each ModuleTypeEnum code gets its own layout here, and convert dispatches on the same four
     * codes, so adding a type needs an entry in both places.
     */
    public HomeMineListAdapter(List<BaseModuleEntity> data) {
        super(data);
        addItemType(ModuleTypeEnum.PIC.getCode(), R.layout.include_mine_custom_random_view);
        addItemType(ModuleTypeEnum.TOOLS.getCode(), R.layout.include_mine_custom_list);
        addItemType(ModuleTypeEnum.FREE_FOCUS.getCode(), R.layout.include_mine_custom_viewpager);
        addItemType(ModuleTypeEnum.EMPTY_BOTTOM.getCode(),R.layout.include_mine_custom_bottom_empty);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseModuleEntity item) {
        // Zero means not yet computed, so the conversion runs on the first bind and the cached
        // value is reused for every later item.
        if (cardRadiusPx == 0) {
            cardRadiusPx = CommonUtils.dp2px(mContext, 8.0F);
        }
        if (cardMarginPx == 0) {
            cardMarginPx = CommonUtils.dp2px(mContext, 10.0F);
        }
        // The holder's view type is the item's type code registered in the constructor, so it
        // decides which binder runs.
        if (helper.getItemViewType() == ModuleTypeEnum.PIC.getCode()) {
            bindPuzzle(helper, item);
        } else if (helper.getItemViewType() == ModuleTypeEnum.TOOLS.getCode()) {
            bindTools(helper, item);
        } else if (helper.getItemViewType() == ModuleTypeEnum.FREE_FOCUS.getCode()) {
            bindFreeFocus(helper, item);
        } else if (helper.getItemViewType() == ModuleTypeEnum.EMPTY_BOTTOM.getCode()) {
            bindEmptyBottom(helper, item);
        }
    }

    private void bindEmptyBottom(BaseViewHolder helper, BaseModuleEntity item) {

    }

    /**
     * 拼图
     */
    private void bindPuzzle(BaseViewHolder helper, BaseModuleEntity item) {
        // The cast expects every PIC item to be an IndexBean; any other BaseModuleEntity subclass
        // throws ClassCastException here.
        MinePageConfigEntityNew.IndexBean model = (MinePageConfigEntityNew.IndexBean) item;

        CardView adsLayout = (CardView) helper.getView(R.id.mine_ads_layout);
        PuzzleBtView puzzleBtView = helper.getView(R.id.puzzleBtView);

        List<PuzzleBtView.PussleBtInfo> list = new ArrayList<>();

        List<RouteInfoBean> itemList = model.getExtend_data();
        // Only a null list hides the card; an empty list keeps it visible and passes an empty list
        // to the puzzle view.
        if (itemList == null) {
            adsLayout.setVisibility(View.GONE);
            return;
        } else {
            adsLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < itemList.size(); i++) {
            RouteInfoBean bean = model.getExtend_data().get(i);

            // Copies the image URL, route fields and name into the widget's own item type, keeping
            // list order.
            PuzzleBtView.PussleBtInfo pussleBtInfo = new PuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(bean.getImage_full());

            pussleBtInfo.setExtData(bean.getExt_data());
            pussleBtInfo.setPage(bean.getPage());
            pussleBtInfo.setName(bean.getName());
            pussleBtInfo.setType(bean.getType());
            pussleBtInfo.setExtArray(bean.getExt_array());
            list.add(pussleBtInfo);
        }

        // 随机推荐，控制margin大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adsLayout.getLayoutParams();
        // margin 1 adds a top gap of cardMarginPx, and side_margin 1 also insets both sides by it
        // and rounds the corners; the bottom margin is always 0. For example, with cardMarginPx
        // 30, margin 1 and side_margin 1 give margins (30, 30, 30, 0), while margin 0 and
        // side_margin 0 give (0, 0, 0, 0).
        int margin = model.getMargin();
        int side_margin = model.getSide_margin();
        if (side_margin == 1) {
            adsLayout.setRadius(cardRadiusPx);
            layoutParams.setMargins(cardMarginPx, margin == 1 ? cardMarginPx : 0, cardMarginPx, 0);
            // Tells the puzzle view how much horizontal width both insets take together, for
            // example 60 px when cardMarginPx is 30.
            puzzleBtView.setViewMarginWidth(cardMarginPx * 2);
        } else {
            adsLayout.setRadius(0);
            layoutParams.setMargins(0, margin == 1 ? cardMarginPx : 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }

        // Reassigning the params makes the changed margins take effect.
        adsLayout.setLayoutParams(layoutParams);

        puzzleBtView.setData(model.getExtend_type(), list, null);
    }

    /**
     * 功能性入口
     */
    private void bindTools(BaseViewHolder helper, BaseModuleEntity item) {
        // Same cast as in bindPuzzle: a TOOLS item must be an IndexBean.
        MinePageConfigEntityNew.IndexBean model = (MinePageConfigEntityNew.IndexBean) item;
        CardView cardView = helper.getView(R.id.card_view);
        TextView mTvTitle = helper.getView(R.id.tv_custom_title);
        View viewTitleLine = helper.getView(R.id.view_title_line);


        RecyclerView rvCustom = (helper.getView(R.id.list_custom));
        MinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = model.getTools_info();

        // A missing tools_info hides the whole card, while a null or empty extend_data still shows
        // it, with an empty menu.
        if (toolsInfoBean == null) {
            cardView.setVisibility(View.GONE);
            return;
        } else {
            cardView.setVisibility(View.VISIBLE);
        }

        //是否显示标题
        boolean isShowTitle = TextUtils.equals(toolsInfoBean.getNative_is_title(), "1");
        //是否显示按钮
        boolean isShowMenuTitle = TextUtils.equals(toolsInfoBean.getNative_menu_style(), "0");
        // native_list_style picks the grid columns: "1" gives 4, "2" gives 5, and any other value,
        // null included, leaves 3. The count is used only when the grid layout is chosen.
        int spanCount = 3;

        if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "1")) {
            spanCount = 4;
        } else if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "2")) {
            spanCount = 5;
        }

        List<RouteInfoBean> list = model.getExtend_data();
        List<MenuGroupBean> mList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MenuGroupBean bean = new MenuGroupBean();
                // The item's name fills both name and pageName, and pageName later becomes the
                // route's page name on click.
                bean.setIconId(list.get(i).getIconId());
                bean.setImageUrl(list.get(i).getImage_full());
                bean.setName(list.get(i).getName());
                bean.setSubName(list.get(i).getSub_name());
                bean.setPage(list.get(i).getPage());
                bean.setExtData(list.get(i).getExt_data());
                bean.setPageName(list.get(i).getName());
                bean.setType(list.get(i).getType());
                bean.setExtArray(list.get(i).getExt_array());
                bean.setIconWidth(list.get(i).getIconWidth());
                mList.add(bean);
            }
        }


        int margin = model.getMargin();
        int side_margin = model.getSide_margin();

        // Same margin rule as bindPuzzle; here no inset width is passed down to the child list.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        if (side_margin == 1) {
            cardView.setRadius(cardRadiusPx);
            layoutParams.setMargins(cardMarginPx, margin == 1 ? cardMarginPx : 0, cardMarginPx, 0);
        } else {
            cardView.setRadius(0);
            layoutParams.setMargins(0, margin == 1 ? cardMarginPx : 0, 0, 0);
        }

        cardView.setLayoutParams(layoutParams);
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        rvCustom.setNestedScrollingEnabled(false);
        mTvTitle.setText(StringUtils.safeString(toolsInfoBean.getNative_title()));
        mTvTitle.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        viewTitleLine.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);

        // native_menu_style "0" lays entries out as a grid with spanCount columns; any other
        // value, null included, gives a vertical list. The same flag goes to the child adapter.
        if (isShowMenuTitle) {
            rvCustom.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        } else {
            rvCustom.setLayoutManager(new LinearLayoutManager(mContext));
        }

        // A new adapter and listener are created on every bind, so a recycled holder drops the
        // previous module's entries.
        MineCustomListAdapter mineCustomListAdapter = new MineCustomListAdapter(isShowMenuTitle, mList);
        rvCustom.setAdapter(mineCustomListAdapter);

        mineCustomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the clicked bean's route fields are rebuilt into the RouteInfoBean; iconId,
                // imageUrl and iconWidth affect display only.
                MenuGroupBean bean = (MenuGroupBean) adapter.getData().get(position);
                PageManager.openRoute(mContext, new RouteInfoBean(bean.getType(), bean.getPage(), bean.getExtData(), bean.getPageName(), bean.getExtArray()));

            }
        });
    }

    private void bindFreeFocus(BaseViewHolder helper, BaseModuleEntity item) {
        // Same cast as the other binders: a FREE_FOCUS item must be an IndexBean.
        MinePageConfigEntityNew.IndexBean model = (MinePageConfigEntityNew.IndexBean) item;

        CardView cardView = helper.getView(R.id.mine_ads_layout);
        ShipImageViewPager shipImageViewPager = helper.getView(R.id.home_mine_ads);
        // 从extend_data中获取轮播图数据
        List<RouteInfoBean> extendList = model.getExtend_data();
        ArrayList<ImageEntity> imageList = new ArrayList<>();

        // Null or empty extend_data hides the carousel card and skips the image request.
        if (extendList == null || extendList.size() == 0) {
            cardView.setVisibility(View.GONE);
            return;
        } else {
            cardView.setVisibility(View.VISIBLE);
        }

        // 将RouteInfoBean转换为ImageEntity
        for (int i = 0; i < extendList.size(); i++) {
            // Each RouteInfoBean becomes an ImageEntity that carries its image URL and route
            // fields; name is stored as page_name.
            ImageEntity homeMineAdEntity = new ImageEntity();
            homeMineAdEntity.setUrl(extendList.get(i).getImage_full());
            homeMineAdEntity.setPage(extendList.get(i).getPage());
            homeMineAdEntity.setType(extendList.get(i).getType());
            homeMineAdEntity.setExt_data(extendList.get(i).getExt_data());
            homeMineAdEntity.setPage_name(extendList.get(i).getName());
            homeMineAdEntity.setExt_array(extendList.get(i).getExt_array());
            imageList.add(homeMineAdEntity);
        }

        if (imageList.size() > 0) {

            // Loads only the first image, into a throwaway ImageView, to learn its pixel size. The
            // card height and the pager contents are set only in onSuccess, so on a failed load
            // this bind does nothing further.
            ImageLoader.loadImageWithListener(mContext, new ImageView(mContext), imageList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                @Override
                public void onFailed(ImageView imageView, String loadingUrl) {

                }

                @Override
                public void onSuccess(ImageView imageView, String loadUrl, Bitmap loadedBitmap) {
                    int margin = model.getMargin();
                    int side_margin = model.getSide_margin();
                    if (side_margin == 1) {
                        // The card takes the first image's aspect ratio across its width. For
                        // example, a 1080 px screen with cardMarginPx 30 gives width 1020, and a
                        // 750×300 bitmap then gives height 1020 * 300 / 750 = 408 px, with integer
                        // division truncating.
                        int viewWidth = (ScreenUtils.getScreenWidth(mContext) - (cardMarginPx * 2));
                        int viewHeight = (viewWidth * loadedBitmap.getHeight()) / loadedBitmap.getWidth();
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                        layoutParams.setMargins(cardMarginPx, margin == 1 ? cardMarginPx : 0, cardMarginPx, 0);
                        cardView.setLayoutParams(layoutParams);
                        cardView.setRadius(cardRadiusPx);
                    } else {
                        // Without the side inset the width is the full screen, so the same 750×300
                        // image on a 1080 px screen gives 432 px.
                        int viewWidth = (ScreenUtils.getScreenWidth(mContext));
                        int viewHeight = (viewWidth * loadedBitmap.getHeight()) / loadedBitmap.getWidth();
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                        layoutParams.setMargins(0, margin == 1 ? cardMarginPx : 0, 0, 0);
                        cardView.setLayoutParams(layoutParams);
                        cardView.setRadius(0);
                    }

                    // Click positions index into imageList, which is the list handed to the pager.
                    shipImageViewPager.setImageResources(imageList, new ShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {

                            ImageEntity homeMineAdEntity = imageList.get(position);

                            PageManager.openRoute(mContext, new RouteInfoBean(homeMineAdEntity.getType(), homeMineAdEntity.getPage(), homeMineAdEntity.getExt_data(), homeMineAdEntity.getPage_name(), homeMineAdEntity.getExt_array()));

                        }
                    });
                    // Cycling starts only after the images have been set.
                    shipImageViewPager.startImageCycle();
                }
            });
        }
    }


}
