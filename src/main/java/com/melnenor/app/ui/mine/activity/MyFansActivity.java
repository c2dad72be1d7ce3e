/*
 * Shows a team-fans screen: a collapsible header with the upline's avatar, name and contact ID,
 * fan counts per category, and below it a paged list of fans. initView wires the title bar, search
 * bar and header, then creates a RecyclerViewHelper whose requestData hook pulls pages through
 * loadFansPage; initData then fetches the header counts. Tab clicks and searches both reset the
 * page to 1 and reload the list, sharing fansType and searchKeyword so later pages keep the same
 * filter. A one-time dialog may ask the user for a WeChat ID and saves it to the server and the
 * cached user.
 */
package com.melnenor.app.ui.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.fans.FansIndexInfo;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.entity.mine.fans.FansListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.FansListAdapter;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 团队粉丝页面
 */
@Route(path = "/android/FansListPage")
public class MyFansActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound by ButterKnife in onCreate; the header views declared further down are looked up
     * by hand in initHeaderViews instead.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    /**
     * Search bar overlay; its visibility decides whether back closes the search or leaves the
     * page.
     */
    @BindView(R.id.layout_search)
    View layout_search;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    /**
     * Solid top strip, sized to status bar plus 44dp and shown only once the app bar has collapsed
     * past 30dp.
     */
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;

    /**
     * Upline block in the header; hidden when the index response has nickname 无 with no contact ID
     * or avatar.
     */
    private View rlTopRecommend;
    private ImageView ivUpAvatar;
    private TextView tvUpName, tvUpWx;


    private TextView tvTotalDes;
    private TextView tvYesDes;

    /**
     * Three main tabs; ll_fans_sub is only switched visible for agent level 2.
     */
    private LinearLayout llFansDirect, llFansSub, llFansAll;
    private TextView tvFansOne, tvDiyFansOne;
    private TextView tvFansTwo, tvDiyFansSub;
    private TextView tvFansAll;

    /**
     * Four sub-category tabs; when selected, their label and count take templateColor instead of
     * the #444444 set by resetTabs.
     */
    private LinearLayout llSubFansAvable, llSubFansDirect, llSubFansRecommend, llSubFansTeam;
    private TextView tvTCount, tvYCount, tvErCount, tvMoreCount;
    private TextView tvDiyFansTwo, tvDiyFansMore;

    /**
     * Owns the list data, adapter and page index; its requestData hook calls loadFansPage.
     */
    private RecyclerViewHelper<FansItem> fansListHelper;
    /**
     * List type sent to newfansList; starts at 1 to match the direct tab that initHeaderViews
     * pre-selects, and onClick sets one fixed value per tab.
     */
    private int fansType = 1;
    /**
     * Keyword sent with every page request, empty meaning no filter; a search sets it and any tab
     * tap clears it, so loading more pages keeps the current filter.
     */
    private String searchKeyword = "";
    /**
     * Template start colour, read once here and used to highlight the selected sub tab.
     */
    private String templateColor;

    @Override
    protected int getLayoutId() {
        // This layout must hold both the ButterKnife ids and the header ids looked up in
        // initHeaderViews, or those lookups fail.
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        templateColor = AppConfigManager.getInstance().getAppcfg().getTemplate_color_start();
        // Title bar setup comes first so hideSearch below can show its action icon.
        initStatusBarTitle();
        // initSearch must run before hideSearch: hideSearch empties the field, and only with the
        // watcher installed does that reset the cancel button label to 取消.
        initSearch();
        hideSearch();

        refreshLayout.setEnableRefresh(false);//关闭下拉刷新功能
        // The header click listeners set here use fansListHelper, which is created just below and
        // exists before any click can be dispatched.
        initHeaderViews(app_bar_layout);
        // Wraps the list: empty state, FansListAdapter over dataList, no dividers, item taps
        // opening the fan detail page, and page loads routed to loadFansPage with the helper's own
        // page index.
        fansListHelper = new RecyclerViewHelper<FansItem>(refreshLayout) {

            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new FansListAdapter(mContext, dataList, 0);
            }

            @Override
            protected boolean enableDivider() {
                return false;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so position refers to what is
                // on screen.
                FansItem item = (FansItem) adapter.getData().get(position);
                PageManager.openFansDetail(mContext, item);
            }

            @Override
            protected void requestData() {
                loadFansPage(fansListHelper.getPageIndex());
            }
        };
        promptWechatInput();
    }

    private void initStatusBarTitle() {
        // The title bar's top margin equals the status bar height so the title sits below the
        // status bar rather than under it.
        setStatusBar(4);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams);

        mytitlebar.setTitle("团队粉丝");
        // Transparent so the header background image or gradient shows through behind the white
        // icons and title.
        mytitlebar.setBackgroundColor(Color.parseColor("#00000000"));
        mytitlebar.setActionImgRes(R.drawable.ic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.ic_back_white);


        // Action icon opens the search bar; showSearch hides this icon while the bar is up.
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });

        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: back first closes an open search and only leaves the
                // page when search is hidden.
                if (layout_search.getVisibility() == View.VISIBLE){
                    hideSearch();
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closing the search does not reload the list, so results of an earlier search stay shown.
        if (layout_search.getVisibility() == View.VISIBLE){
            hideSearch();
        }else{
            super.onBackPressed();
        }
    }

    private void initHeaderViews(View view) {
        rlTopRecommend = view.findViewById(R.id.rl_top_recommend);
        ivUpAvatar = view.findViewById(R.id.iv_up_avatar);
        tvUpName = view.findViewById(R.id.tv_up_name);
        tvUpWx = view.findViewById(R.id.tv_up_wx);

        llFansDirect = view.findViewById(R.id.ll_fans_direct);
        tvFansOne = view.findViewById(R.id.tv_fans_1);
        tvDiyFansOne = view.findViewById(R.id.tv_diy_fans_one);

        llFansSub = view.findViewById(R.id.ll_fans_sub);
        tvFansTwo = view.findViewById(R.id.tv_fans_2);
        tvDiyFansSub = view.findViewById(R.id.tv_diy_fans_sub);
        llFansAll = view.findViewById(R.id.ll_fans_all);
        tvFansAll = view.findViewById(R.id.tv_fans_all);

        llSubFansAvable = view.findViewById(R.id.ll_sub_fans_avable);
        tvTCount = view.findViewById(R.id.tcount);
        llSubFansDirect = view.findViewById(R.id.ll_sub_fans_direct);
        tvYCount = view.findViewById(R.id.ycount);
        llSubFansRecommend = view.findViewById(R.id.ll_sub_fans_recommend);
        tvDiyFansTwo = view.findViewById(R.id.tv_diy_fans_two);
        tvErCount = view.findViewById(R.id.erCount);
        llSubFansTeam = view.findViewById(R.id.ll_sub_fans_team);
        tvDiyFansMore = view.findViewById(R.id.tv_diy_fans_more);
        tvMoreCount = view.findViewById(R.id.moreCount);
        tvTotalDes = view.findViewById(R.id.tv_total_des);
        tvYesDes = view.findViewById(R.id.tv_yes_des);

        // Direct tab starts selected to match the initial fansType of 1.
        llFansDirect.setSelected(true);
        // Tab labels come from app config; the sub tab reads 下级 followed by team_disname.
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppConfig().getAppcfg();
        tvDiyFansOne.setText(appcfg.getFans_one_diy());
        tvDiyFansSub.setText("下级" + appcfg.getTeam_disname());
        tvDiyFansTwo.setText(appcfg.getFans_two_diy());
        tvDiyFansMore.setText(appcfg.getFans_more_diy());

        llFansDirect.setOnClickListener(this);
        llFansSub.setOnClickListener(this);
        llFansAll.setOnClickListener(this);
        llSubFansAvable.setOnClickListener(this);
        llSubFansDirect.setOnClickListener(this);
        llSubFansRecommend.setOnClickListener(this);
        llSubFansTeam.setOnClickListener(this);

        // The sub-agent tab is only turned on here; for other agent levels or no user it keeps the
        // layout's visibility.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getAgent_level() == 2) {
            llFansSub.setVisibility(View.VISIBLE);
        }

        // Top strip height is status bar + 44dp; at density 3 with a 72px status bar that is 72 +
        // 132 = 204px.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44);
        ivTopBg.setLayoutParams(layoutParams);

        // Initial center height before the index arrives is status bar + 44dp + 168dp, e.g. 72 +
        // 132 + 504 = 708px at density 3; bindFansIndex later replaces it with the 65dp or 167dp
        // variant.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 168);
        rlCenter.setLayoutParams(layoutParams1);

        // A configured background image wins; when the mine-page config, its cfg or the image url
        // is missing or empty, both backgrounds fall back to the template gradient.
        String team_fans_bg_image = "";
        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        if (mpcen != null && mpcen.getCfg() != null) {
            team_fans_bg_image = mpcen.getCfg().getTeam_fans_bg_image();
        }
        if (TextUtils.isEmpty(team_fans_bg_image)) {
            ivTopBg.setImageDrawable(createGradientDrawable(appcfg.getTemplate_color_start(), appcfg.getTemplate_color_end()));
            ivCenterBg.setImageDrawable(createGradientDrawable(appcfg.getTemplate_color_start(), appcfg.getTemplate_color_end()));
        } else {
            ImageLoader.loadImage(mContext, ivTopBg, team_fans_bg_image);
            ImageLoader.loadImage(mContext, ivCenterBg, team_fans_bg_image);
        }

        // Offset is 0 when fully expanded and goes negative while collapsing; past 30dp of scroll
        // (90px at density 3) the solid top strip appears behind the title bar.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (Math.abs(i) > CommonUtils.dp2px(mContext, 30)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private Drawable createGradientDrawable(String startColor, String endColor) {
        // Horizontal gradient from startColor on the left to endColor on the right, as a plain
        // rectangle with square corners.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    @Override
    protected void initData() {
        // Only the header counts load here; list pages are pulled by fansListHelper through
        // requestData.
        loadFansIndex();
    }

    /**
     * Clears every tab's selected state and greys all four sub-tab labels and counts, so onClick
     * can then highlight exactly one tab.
     */
    private void resetTabs() {
        llFansDirect.setSelected(false);
        llFansSub.setSelected(false);
        llFansAll.setSelected(false);
        llSubFansAvable.setSelected(false);
        llSubFansDirect.setSelected(false);
        llSubFansRecommend.setSelected(false);
        llSubFansTeam.setSelected(false);
        tvTotalDes.setTextColor(Color.parseColor("#444444"));
        tvYesDes.setTextColor(Color.parseColor("#444444"));
        tvDiyFansTwo.setTextColor(Color.parseColor("#444444"));
        tvDiyFansMore.setTextColor(Color.parseColor("#444444"));
        tvTCount.setTextColor(Color.parseColor("#444444"));
        tvYCount.setTextColor(Color.parseColor("#444444"));
        tvErCount.setTextColor(Color.parseColor("#444444"));
        tvMoreCount.setTextColor(Color.parseColor("#444444"));
    }

    private void loadFansIndex() {
        // Header data; failures go to SimpleHttpCallback's default error handling and the header
        // keeps its layout defaults.
        RequestManager.newfans(new SimpleHttpCallback<FansIndexInfo>(mContext) {
            @Override
            public void success(FansIndexInfo indexBean) {
                bindFansIndex(indexBean);
            }

            private void bindFansIndex(final FansIndexInfo info) {
                final String wechatId = info.getWechat_id();
                String nickname = info.getNickname();
                String avatar = info.getAvatar();
                // The upline counts as absent only when nickname is exactly 无 and both contact ID
                // and avatar are empty; its row is then hidden and the center shrinks to status
                // bar + 44dp + 65dp.
                if (TextUtils.equals("无", nickname) && TextUtils.isEmpty(wechatId) && TextUtils.isEmpty(avatar)) {
                    rlTopRecommend.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 65);
                    rlCenter.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    // With an upline shown the center is status bar + 44dp + 167dp, 1dp less than
                    // the initial 168dp.
                    layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 167);
                    rlCenter.setLayoutParams(layoutParams);
                }
                // Null avatar and nickname become empty strings before binding; the white default
                // avatar is passed as the placeholder.
                ImageLoader.loadAvatar(mContext, ivUpAvatar, StringUtils.nullToEmpty(avatar), R.drawable.ic_default_avatar_white);
                tvUpName.setText(StringUtils.nullToEmpty(nickname));
                // The contact ID is shown only when team_contact_switch is exactly "1" and the ID
                // is non-empty; any other case hides it.
                if (TextUtils.equals(AppConfigManager.getInstance().getAppcfg().getTeam_contact_switch(), "1")) {
                    if (TextUtils.isEmpty(wechatId)) {
                        tvUpWx.setVisibility(View.GONE);
                    } else {
                        tvUpWx.setVisibility(View.VISIBLE);
                        tvUpWx.setText(wechatId);
                    }
                } else {
                    tvUpWx.setVisibility(View.GONE);
                }
                tvFansOne.setText(String.valueOf(info.getYiCount()));
                tvFansTwo.setText(String.valueOf(info.getSub_agent()));
                tvFansAll.setText(String.valueOf(info.getCount()));

                tvTCount.setText(String.valueOf(info.getTcount()));
                tvYCount.setText(String.valueOf(info.getYcount()));
                tvErCount.setText(String.valueOf(info.getErCount()));
                tvMoreCount.setText(String.valueOf(info.getMoreCount()));

                // 点击复制微信号
                tvUpWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The guard keeps a tap from copying or toasting when there is no ID.
                        if (!TextUtils.isEmpty(wechatId)) {
                            ClipBoardUtil.copy(mContext, wechatId);
                            ToastUtils.show(mContext, "复制成功");
                        }
                    }
                });
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }


    private void loadFansPage(int page) {
        // Every list page, including helper-driven loads of later pages, uses the current fansType
        // and searchKeyword, so paging stays within the active tab and search.
        loadFansList(fansType, page, searchKeyword);
    }

    private void loadFansList(int type, int page, String keyword) {
        RequestManager.newfansList(type, page, keyword, new SimpleHttpCallback<FansListEntity>(mContext) {
            @Override
            public void success(FansListEntity bean) {
                bindFansList(bean);
            }

            private void bindFansList(FansListEntity bean) {
                // The progress dialog is closed on both outcomes because tab taps and searches
                // open one before calling here.
                dismissProgressDialog();
                // The items go to the helper, which tracks paging by its own page index.
                fansListHelper.onLoadSuccess(bean.getFansItemList());
            }

            @Override
            public void error(int type, String message) {
                dismissProgressDialog();
                fansListHelper.onLoadError(type, message);
            }
        });
    }

    private void initSearch() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts as cancel when the trimmed text is empty and as search
                // otherwise; the keyword is read before hideSearch empties the field.
                String keyword = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    hideSearch();
                } else {
                    hideSearch();
                    showProgressDialog();
                    // Page is reset to 1 and the keyword stored so this request and later pages
                    // use the new filter; the current tab's fansType is kept.
                    fansListHelper.setPageIndex(1);
                    searchKeyword = keyword;
                    loadFansList(fansType, fansListHelper.getPageIndex(), keyword);
                }
            }
        });

        etCenterSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Label follows the field: 取消 when empty, 搜索 otherwise; hideSearch's setText("")
                // switches it back.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key starts the same search as the button, using the text as
                // typed; with empty text the bar stays open but the action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etCenterSearch.getText().toString();  //开始搜索操作
                    if (!TextUtils.isEmpty(keyword)) {
                        hideSearch();
                        showProgressDialog();
                        fansListHelper.setPageIndex(1);
                        searchKeyword = keyword;
                        loadFansList(fansType, fansListHelper.getPageIndex(), keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showSearch() {
        // Opens the bar, hides the action icon so search cannot be opened twice, and raises the
        // keyboard on the field.
        layout_search.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(etCenterSearch);
    }

    private void hideSearch() {
        // Focus and text are cleared first so a later showSearch always starts empty; the keyboard
        // is dismissed before the bar is hidden.
        etCenterSearch.clearFocus();
        etCenterSearch.setText("");
        KeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Any tab tap restarts the list: shows progress, greys all tabs, resets to page 1 and
        // drops the keyword; the matching case then highlights its tab and sets fansType, e.g.
        // ll_sub_fans_team requests page 1 with type 3 and an empty keyword.
        showProgressDialog();
        resetTabs();
        fansListHelper.setPageIndex(1);
        searchKeyword = "";
        switch (v.getId()) {
            case R.id.ll_fans_direct:
                llFansDirect.setSelected(true);
                fansType = 1;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            case R.id.ll_fans_sub:
                llFansSub.setSelected(true);
                fansType = 7;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            case R.id.ll_fans_all:
                llFansAll.setSelected(true);
                fansType = 6;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            // Sub tabs also recolour their label and count with templateColor; main tabs rely on
            // the selected state only.
            case R.id.ll_sub_fans_avable:
                llSubFansAvable.setSelected(true);
                tvTotalDes.setTextColor(ColorUtils.parseColor(templateColor));
                tvTCount.setTextColor(ColorUtils.parseColor(templateColor));
                fansType = 4;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_direct:
                llSubFansDirect.setSelected(true);
                tvYesDes.setTextColor(ColorUtils.parseColor(templateColor));
                tvYCount.setTextColor(ColorUtils.parseColor(templateColor));
                fansType = 5;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_recommend:
                llSubFansRecommend.setSelected(true);
                tvDiyFansTwo.setTextColor(ColorUtils.parseColor(templateColor));
                tvErCount.setTextColor(ColorUtils.parseColor(templateColor));
                fansType = 2;
                loadFansPage(fansListHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_team:
                llSubFansTeam.setSelected(true);
                tvDiyFansMore.setTextColor(ColorUtils.parseColor(templateColor));
                tvMoreCount.setTextColor(ColorUtils.parseColor(templateColor));
                fansType = 3;
                loadFansPage(fansListHelper.getPageIndex());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this page under the same name in onResume and onPause.
        StatisticsManager.onResume(mContext,"MyFansActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext,"MyFansActivity");
    }

    /**
     * 提示填写微信号
     */
    private void promptWechatInput() {
        // Any missing level of config, or a fill-in switch of 0, skips the prompt.
        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        if (mpcen == null) {
            return;
        }
        if (mpcen.getCfg() == null) {
            return;
        }
        if (mpcen.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }

        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Prompts only a logged-in user with no stored ID, and only while the shared
        // CommonConstants flag is true; the flag is cleared before the dialog shows, so later
        // visits skip it until something sets it back.
        if (userInfo != null && TextUtils.isEmpty(userInfo.getWechat_id()) && CommonConstants.showFillWechatDialog) {
            CommonConstants.showFillWechatDialog = false;
            DialogManager.getInstance(mContext).showEditWechatDialog("", new DialogManager.OnEditInfoClickListener() {
                @Override
                public void onConfirm(String text) {
                    // The progress dialog opened here is closed by saveWechatId's callback on
                    // either outcome.
                    showProgressDialog();
                    saveWechatId(text);
                }
            });
        }
    }

    /**
     * 保存微信号
     *
     * @param wechatId
     */
    private void saveWechatId(final String wechatId) {
        RequestManager.editUserInfo(wechatId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                // On success the cached user gets the new ID and is persisted, then TO_USER_CHANGE
                // is posted on EventBus for subscribers.
                super.success(entity);
                dismissProgressDialog();
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.getUserinfo().setWechat_id(wechatId);
                UserManager.getInstance().saveUser(userEntity);
                EventBus.getDefault().post(new EventBusBean("TO_USER_CHANGE"));
                ToastUtils.show(mContext, "保存成功");
            }

            @Override
            public void error(int type, String message) {
                // The server's message is also shown as a toast after the default handling.
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyFansActivity_ViewBinding, looking them up in the
        // current content view.
        ButterKnife.bind(this);
    }

}
