/*
 * Shows a paged article list under a title bar, with a grid of categories and an image banner
 * above it, all filled from network callbacks. onCreate reads the source type and title from the
 * arguments. initView then configures the title bar, wires pull-to-refresh and load-more, and
 * starts the config and first article requests. Whether the config request succeeds or fails, it
 * sets categoryType and authMessage and then starts the category and banner requests, so those use
 * its values. Article paging lives in pageIndex. Refresh resets it to 1, and it advances only
 * after a non-empty page. Callbacks check bound views for null because responses can arrive after
 * unbind has cleared them.
 */
package com.melnenor.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipImageViewPager;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.ArticleCfgEntity;
import com.melnenor.app.entity.ShopBannerEntity;
import com.melnenor.app.entity.material.MaterialCollegeArticleListEntity;
import com.melnenor.app.entity.material.MaterialCollegeBtEntity;
import com.melnenor.app.entity.material.MaterialCollegeHomeArticleListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.material.adapter.HomeMateriaTypeCollegeAdapter;
import com.melnenor.app.ui.material.adapter.TypeCollegeBtAdapter;
import com.melnenor.app.util.WebUrlHostUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeMateriaTypeCollegeFragment extends BasePageFragment {

    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;
    @BindView(R.id.meterial_bt_recycleView)
    RecyclerView btRecycler;

    HomeMateriaTypeCollegeAdapter articleAdapter;
    TypeCollegeBtAdapter collegeBtAdapter;
    /**
     * Sent unchanged to the category request; nothing in this class sets it to anything but the
     * empty string.
     */
    String collegeId = "";

    /**
     * Handed to the article adapter when it is built; later pages reach the adapter through
     * setDataList or addData with the response's own list.
     */
    List<MaterialCollegeArticleListEntity.CollegeArticleBean> articleList = new ArrayList<>();
    /**
     * Passed to the category adapter's constructor; the response list in loadCollegeTypes is a
     * local of the same name, and that local is what setDataList receives.
     */
    List<MaterialCollegeBtEntity.CollegeBtBean> collegeBtList = new ArrayList<>();


    @BindView(R.id.banner)
    ShipImageViewPager banner;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Any value other than 0 or 1 shows the title bar with its back button hidden.
     */
    private int sourceType;//0:隐藏标题栏 1：返回时关闭界面
    private String title;
    /**
     * Comes from the config response and is shown as a toast when a banner article is not
     * authorised; it stays null if the config request never succeeds.
     */
    private String authMessage;

    /**
     * One-based number of the next article page to request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * 0 gives a 3-column category grid and any other value gives 5; it stays 0 if the config
     * request fails.
     */
    private int categoryType = 0;


    /**
     * The argument keys must match the ones read in onCreate.
     */
    public static HomeMateriaTypeCollegeFragment newInstance(int type, String title) {
        HomeMateriaTypeCollegeFragment fragment = new HomeMateriaTypeCollegeFragment();
        Bundle args = new Bundle();
        args.putInt("INTENT_SOURCE",type);
        args.putString("INTENT_TITLE",title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, sourceType stays 0, which hides the title bar, and title stays null
        // until initView replaces it with the default.
        if(getArguments()!=null){
            sourceType = getArguments().getInt("INTENT_SOURCE");
            title = getArguments().getString("INTENT_TITLE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_material_type_college;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View inflate) {

        // A null or empty title falls back to a fixed default, and that value is also the page
        // title when a banner opens a category or an article.
        title = TextUtils.isEmpty(title)?"商学院":title;
        if(sourceType==0){
            mytitlebar.setVisibility(View.GONE);
        }else{
            if(sourceType==1){
                mytitlebar.setFinishActivity(getActivity());
            }else{
                mytitlebar.hideBackButton();
            }
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setTitle(StringUtils.nullToEmpty(title));
        }


        // Both lists have nested scrolling turned off, so they do not take part in nested scroll
        // events.
        myRecycler.setNestedScrollingEnabled(false);
        btRecycler.setNestedScrollingEnabled(false);


        //下滑控件
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageIndex as it stands, which the last successful non-empty page has
                // already moved one past the page it loaded.
                loadArticleList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 first makes the response replace the adapter data instead of
                // appending to it.
                pageIndex = 1;
                loadArticleConfig();//其中获取分类和banner
                loadArticleList();
            }
        });

        // Despite the variable name this is a vertical linear layout, with one article per row.
        LinearLayoutManager gridLayoutManager=new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycler.setLayoutManager(gridLayoutManager);
        articleAdapter = new HomeMateriaTypeCollegeAdapter(mContext,articleList);
        myRecycler.setAdapter(articleAdapter);


        // The loading view stays until a non-empty category list or first article page hides it,
        // or an error view replaces it.
        pageLoading.showLoading();
        loadArticleConfig();
        loadArticleList();
    }

    /**
     * There is no error override, so a failed banner request leaves the card unchanged.
     */
    private void loadBanner(){
        RequestManager.getBanner(new SimpleHttpCallback<ShopBannerEntity>(mContext) {

            @Override
            public void success(ShopBannerEntity bannerEntity) {
                super.success(bannerEntity);

                List<ShopBannerEntity.ListBean> banners = bannerEntity.getList();
                showBanner(banners);

            }
        });

    }

    private void showBanner(List<ShopBannerEntity.ListBean> banners){
        // With no banners the method returns before the card is made visible.
        if (banners == null || banners.size() == 0) {
            return;
        }
        if (cardView == null) {
            return;
        }

        cardView.setVisibility(View.VISIBLE);

        List<ImageEntity> list = new ArrayList<>();
        for (ShopBannerEntity.ListBean bean : banners) {
            ImageEntity imageInfo = new ImageEntity();
            imageInfo.setUrl(bean.getImage());
            list.add(imageInfo);
        }
        // A throwaway ImageView loads only the first banner image to learn its proportions, and
        // the banner is laid out from that bitmap.
        ImageView view = new ImageView(getContext());
        ImageLoader.loadImageWithListener(getContext(), view, list.get(0).getUrl(), 0, 0,
                new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onFailed(ImageView view, String url) {

                    }

                    @Override
                    public void onSuccess(ImageView view, String url, Bitmap bitmap) {
                        // The banner height is scaled from the first image, e.g. a 1080px screen
                        // with a 30px margin gives a width of 1080-60=1020, and a 750x300 bitmap
                        // gives a height of 1020*300/750=408 (integer division truncates).
                        int MarginDP = CommonUtils.dip2px(mContext, 10f);
                        //获取实际像素
                        int ImageWidth = ScreenUtils.getScreenWidth(getContext()) - MarginDP * 2;
                        int ImageHeight = ImageWidth * bitmap.getHeight() / bitmap.getWidth();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ImageHeight);
                        layoutParams.topMargin = MarginDP;
                        layoutParams.leftMargin = MarginDP;
                        layoutParams.rightMargin = MarginDP;

                        // The image can finish loading after unbind, so cardView is checked again
                        // before use.
                        if (cardView == null) {
                            return;
                        }


                        cardView.setLayoutParams(layoutParams);
                        banner.setBackgroundColor(ColorUtils.parseColor("#FFFFFF"));
                        banner.setPointMarginBottom(CommonUtils.dip2px(mContext, 10f));
                        banner.setImageResources(list, new ShipImageViewPager.ImageCycleViewListener() {

                            @Override
                            public void onImageClick(int position, View iv) {
                                // position indexes the original banners, which have the same order
                                // as the image list built above.
                                ShopBannerEntity.ListBean bannerBean = banners.get(position);
                                // A banner with both ids 0 has no target, so the click does
                                // nothing.
                                if (bannerBean.getArticle_id() == 0 && bannerBean.getCategory_id() == 0) {
                                    return;
                                }
                                // Type 1 opens a category by its id. Any other type is treated as
                                // an article and only opens when isIs_auth is true.
                                if(bannerBean.getType() == 1){
                                    //类别
                                    PageManager.openMaterialTypeCollege(mContext, bannerBean.getCategory_id()+"",HomeMateriaTypeCollegeFragment.this.title);
                                }else{
                                    //文章
                                    if(!bannerBean.isIs_auth()){
                                        // This toast uses authMessage, which is still null if the
                                        // config request failed.
                                        ToastUtils.show(mContext,authMessage);
                                        return;
                                    }
                                    WebUrlHostUtils.getArticleUrl(mContext, bannerBean.getArticle_id()+"", new BaseWebUrlHostUtils.GetH5UrlListener() {
                                        @Override
                                        public void onGetH5Url(String resultUrl) {
                                            // When the article URL lookup returns an empty result,
                                            // the user gets a toast and no page opens.
                                            if (TextUtils.isEmpty(resultUrl)) {
                                                ToastUtils.show(mContext,"地址为空");
                                                return;
                                            }
                                            PageManager.openApiLinkWithTitle(mContext, resultUrl, HomeMateriaTypeCollegeFragment.this.title);
                                        }
                                    });
                                }


                            }

                        });

                    }
                });

    }

    private void loadArticleConfig() {
        RequestManager.getArticleCfg(new SimpleHttpCallback<ArticleCfgEntity>(mContext) {
            @Override
            public void success(ArticleCfgEntity articleCfgEntity) {
                super.success(articleCfgEntity);

                categoryType = articleCfgEntity.getArticle_model_category_type();
                authMessage= articleCfgEntity.getArticle_model_auth_msg();

                // Categories and the banner are requested only after the config, so the column
                // count and auth message are already set when they arrive.
                loadCollegeTypes();
                loadBanner();

            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);

                //失败也使用默认值为0
                loadCollegeTypes();
                loadBanner();
            }
        });
    }

    private void loadCollegeTypes() {
        RequestManager.collegeType(collegeId, new SimpleHttpCallback<MaterialCollegeBtEntity>(mContext) {


            @Override
            public void success(MaterialCollegeBtEntity materialCollegeBtEntity) {
                super.success(materialCollegeBtEntity);

                // This local shadows the field of the same name.
                List<MaterialCollegeBtEntity.CollegeBtBean> collegeBtList = materialCollegeBtEntity.getList();

                if (collegeBtList == null)
                    collegeBtList = new ArrayList<>();
                if (btRecycler == null) {
                    return;
                }
                // A non-empty category list hides the loading view even if no article page has
                // arrived yet.
                if (collegeBtList.size() > 0) {
                    if (pageLoading != null)
                        pageLoading.setVisibility(View.GONE);
                    btRecycler.setVisibility(View.VISIBLE);
                } else {
                    btRecycler.setVisibility(View.GONE);
                }

                int colum = (categoryType == 0) ? 3 : 5;

                if (btRecycler == null) {
                    return;
                }
                GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,colum);
                if (btRecycler == null) {
                    return;
                }
                btRecycler.setLayoutManager(gridLayoutManager);
                // The adapter is rebuilt on every response, so a refresh applies the current
                // categoryType and column count.
                collegeBtAdapter=new TypeCollegeBtAdapter(mContext,HomeMateriaTypeCollegeFragment.this.collegeBtList,categoryType);
                btRecycler.setAdapter(collegeBtAdapter);
                collegeBtAdapter.setDataList(collegeBtList);
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
            }
        });
    }

    private void loadArticleList() {
        RequestManager.collegeIndexList(pageIndex, pageSize, new SimpleHttpCallback<MaterialCollegeHomeArticleListEntity>(mContext) {

            @Override
            public void success(MaterialCollegeHomeArticleListEntity articleListEntity) {
                super.success(articleListEntity);
                // If the views were cleared, the response is dropped.
                if (refreshLayout == null || pageLoading == null)
                    return;

                List<MaterialCollegeArticleListEntity.CollegeArticleBean> articleList = articleListEntity.getArticle_list();
                if (articleList == null) {
                    articleList = new ArrayList<>();
                }

                // For a non-empty page, page 1 replaces the data and later pages are appended,
                // then pageIndex advances. For example, 10 items on page 1 move it to 2, so the
                // next load-more asks for page 2.
                if (articleList.size() > 0) {
                    refreshLayout.finishLoading();

                    if (pageIndex == 1) {
                        if (pageLoading != null)
                            pageLoading.setVisibility(View.GONE);
                        articleAdapter.setDataList(articleList);
                    } else {
                        articleAdapter.addData(articleList);
                    }
                    pageIndex++;
                } else {
                    // 1.首页且没有数据就显示错误
                    // 2.翻页且没有数据就不翻了
                    if (pageIndex == 1) {
                        // An empty first page goes through error with code 0, which shows the
                        // error view with the server's message.
                        error(0,articleListEntity.getRsp_msg());
                    } else {
                        // On an empty later page pageIndex is not advanced, so another load-more
                        // asks for the same page.
                        refreshLayout.finishLoading(false);
                    }
                }

            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                // If the views were cleared, nothing is shown.
                if (refreshLayout != null && pageLoading != null)
                    refreshLayout.finishLoading();
                else
                    return;
                // Code 0, which the empty-first-page path uses, is replaced by 5010 before it
                // reaches the error view; other codes pass through unchanged.
                if (errorCode == 0) {
                    pageLoading.showError(5010,message);
                } else {
                    pageLoading.showError(errorCode, message);
                }
            }
        });
    }


    /**
     * Left empty, because all loading starts from initView.
     */
    @Override
    protected void lazyInitData() {

    }
}
