/*
 * Shows the detail screen for one fan: a header filled from the FansItem passed in the launching
 * Intent and from the app and page config, that fan's income fetched by id, and a paged list of
 * the fan's own team below it. RecyclerViewHelper drives paging by calling requestData, which
 * forwards fansId, searchTitle and the page number to loadFansList. fansId is assigned only in
 * bindHeadViews, reached from the helper's getHeaderView, and the income, team-list and superior
 * requests all use it. The title-bar search bar shares searchTitle and the page index with the
 * helper, and its visibility also decides what back does.
 */
package com.melnenor.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AgentUpEntity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.fans.FansIncomeEntity;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.entity.mine.fans.FansListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.NewDetailFansListAdapter;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 粉丝详情
 */
public class NewFansDetailActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class; these fields
     * stay null until then.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its visibility is the search-mode flag read by onBackPressed and the title-bar back button.
     */
    @BindView(R.id.layout_search)
    View layoutSearch;

    private TextView inviteCodeView;//邀请码
    private TextView incomeTotalView,incomeNowMonthView,incomePreMonthView;
    private TextView wxUserPhoneView,wxUserWxView;//手机号/微信号
    private TextView selfFansNumView;
    private RecyclerViewHelper<FansItem> recyclerHelper;
    private View wxUserInfoLayout;
    private ImageView avatarView;
    private TextView nameView;
    private RelativeLayout itemFansLayout;
    private ImageView agentLevelView;
    private TextView agentLevelTextView;
    private TextView joinTimeView,loginTimeView;//加入时间/最近登录
    private LinearLayout teamOrderLayout;
    private TextView teamOrderNumView;
    private View fansNumView;
    private View pointGuideView;
    /**
     * The fan on display, read from the Intent in bindHeadViews; if the extra is missing it
     * becomes an empty FansItem, so the header code and click handlers never dereference a null
     * item.
     */
    private FansItem fansItem;
    private View showUpInfoView;//显示上级信息
    private View earningView;
    /**
     * Copied from fansItem.getId() in bindHeadViews and sent with the income, team-list and
     * superior-info requests.
     */
    private String fansId;
    /**
     * Search term for team-list requests; set by both search actions and cleared whenever the
     * helper asks for page 1.
     */
    private String searchTitle = "";
    private ImageView topBgView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_fans_detail;
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // initTitleBar, called next, runs setStatusBar(3), so that later value is the one applied
        // last.
        setStatusBar(4);
        initTitleBar();
        initSearchListeners();
        // Opens with the search bar hidden, its text cleared and the title-bar search icon
        // visible.
        hideSearch();

        recyclerHelper = new RecyclerViewHelper<FansItem>(refreshLayout) {
            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                return new RecyclerViewHelper.EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected View getHeaderView() {
                // bindHeadViews fills this header and, as a side effect, sets fansId and starts
                // the income request.
                View headView = inflateView(R.layout.include_head_fans_detail_new);
                bindHeadViews(headView);
                return headView;
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                NewDetailFansListAdapter fansListAdapter = new NewDetailFansListAdapter(mContext, dataList, 1);
                return fansListAdapter;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening the tapped member's detail and finishing this one means drilling down
                // replaces this screen instead of stacking one detail screen per level.
                FansItem fansItem = (FansItem) adapter.getData().get(position);
                PageManager.openNewFansDetail(mContext, fansItem);
                finish();
            }

            @Override
            protected void requestData() {
                //查询团队列表
                if (getPageIndex() == 1) {
                    searchTitle = "";
                }
                loadFansList(fansId, searchTitle, getPageIndex());
            }
        };

        initComponents();

    }

    private void bindHeadViews(View headView) {
        showUpInfoView = headView.findViewById(R.id.tv_show_up_info);
        itemFansLayout = headView.findViewById(R.id.rl_item_fans);
        avatarView = headView.findViewById(R.id.iv_avatar);
        nameView = headView.findViewById(R.id.iv_name);
        agentLevelView = headView.findViewById(R.id.tv_fans_agent_level);
        agentLevelTextView = headView.findViewById(R.id.tv_fans_agent_level_text);
        joinTimeView = headView.findViewById(R.id.tv_join_time);
        loginTimeView = headView.findViewById(R.id.tv_login_time);
        teamOrderLayout = headView.findViewById(R.id.ll_team_order);
        teamOrderNumView = headView.findViewById(R.id.tv_team_order_num);
        incomeTotalView = headView.findViewById(R.id.tv_income_total);
        incomeNowMonthView = headView.findViewById(R.id.tv_income_now_month);
        incomePreMonthView = headView.findViewById(R.id.tv_income_pre_month);
        wxUserPhoneView = headView.findViewById(R.id.tv_wx_user_phone);
        wxUserWxView = headView.findViewById(R.id.tv_wx_user_wx);
        pointGuideView = headView.findViewById(R.id.view_point_guide);
        selfFansNumView = headView.findViewById(R.id.tv_self_fans_num);
        wxUserInfoLayout = headView.findViewById(R.id.ll_wx_user_info);
        earningView = headView.findViewById(R.id.view_earning);
        topBgView = headView.findViewById(R.id.iv_top_bg);
        inviteCodeView = headView.findViewById(R.id.tv_invite_code);
        fansNumView = headView.findViewById(R.id.view_fans_num);

        // These click handlers read fansItem only when tapped, so they see the value assigned
        // further down in this method.
        showUpInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSuperiorInfo();
            }
        });

        inviteCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only when the fan has an invite code; an empty code gives no copy and no
                // toast.
                String code = fansItem.getInvite_code();
                if (!TextUtils.isEmpty(code)) {
                    ClipBoardUtil.copy(mContext, code);
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });

        wxUserPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = fansItem.getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    ClipBoardUtil.copy(mContext, mobile);
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });

        wxUserWxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the WeChat id and then asks whether to open WeChat. Confirm opens it and
                // cancel does nothing. An empty id shows no dialog.
                String mobile = fansItem.getWechat_id();
                if (!TextUtils.isEmpty(mobile)) {
                    ClipBoardUtil.copy(mContext, mobile);
                    DialogManager dialogManager = DialogManager.getInstance(mContext);
                    dialogManager.showConfirmDialog("",
                            "复制成功,是否打开微信？", "取消", "确认", new DialogManager.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                PageManager.openWechat(mContext);
                            }
                            @Override
                            public void onCancel() {
                            }
                        });
                }
            }
        });


        AppConfigEntity.Appcfg appConfigEntity = AppConfigManager.getInstance().getAppcfg();
        Intent intent = getIntent();
        // Read under the key "FansItem". The item's own fields may still be null: avatar and
        // nickname go through nullToEmpty, but the join time and invite code are concatenated as
        // they are.
        fansItem = intent.getParcelableExtra("FansItem");

        if (fansItem == null) {
            fansItem = new FansItem();
        }
        pointGuideView.setBackgroundColor(ColorUtils.parseColor(appConfigEntity.getTemplate_color_start()));

        ImageLoader.loadImage(mContext, avatarView, StringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.icon_user_photo_default);
        nameView.setText(StringUtils.nullToEmpty(fansItem.getNickname()));

        joinTimeView.setText("加入时间：" + fansItem.getCreatetime());
        loginTimeView.setText("最近登录：" + DateUtils.formatTime(fansItem.getLogintime()));
        int fansNum = fansItem.getNum();
        // The fan-count area shows only when the fan has at least one fan of their own.
        if (fansNum == 0) {
            fansNumView.setVisibility(View.GONE);
        } else {
            fansNumView.setVisibility(View.VISIBLE);
        }

        selfFansNumView.setText(StringUtils.nullToEmpty(appConfigEntity.getFans_one_diy()));
        teamOrderNumView.setText(String.valueOf(fansItem.getOrder_num()));

        inviteCodeView.setText("邀请码：" + fansItem.getInvite_code());

        // Level display order: the icon if level_icon is set; otherwise the type text if type is
        // set; otherwise neither. The page-config check below can still hide both.
        String levelIcon = fansItem.getLevel_icon();
        if (TextUtils.isEmpty(levelIcon)) {
            agentLevelView.setVisibility(View.GONE);
            String type = fansItem.getType();
            if (TextUtils.isEmpty(type)) {
                agentLevelTextView.setVisibility(View.GONE);
            } else {
                agentLevelTextView.setVisibility(View.VISIBLE);
                agentLevelTextView.setText(type);
            }
        } else {
            agentLevelView.setVisibility(View.VISIBLE);
            agentLevelTextView.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, agentLevelView, fansItem.getLevel_icon());
        }

        MinePageConfigEntityNew pageConfigEntity = AppConfigManager.getInstance().getMinePageConfig();
        // A level_label_switch of "0" hides both level views, whatever the checks above decided; a
        // missing page config leaves them as they are.
        if (pageConfigEntity != null && pageConfigEntity.getCfg() != null &&
                TextUtils.equals(pageConfigEntity.getCfg().getLevel_label_switch(), "0")) {
            agentLevelView.setVisibility(View.GONE);
            agentLevelTextView.setVisibility(View.GONE);
        }

        /**
         * 手机号和微信号显示控制
         */
        if (TextUtils.equals(appConfigEntity.getTeam_contact_switch(), "1")) {
            wxUserInfoLayout.setVisibility(View.VISIBLE);

            String mobile = fansItem.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                wxUserPhoneView.setText("手机号：用户暂未设置");
            } else {
                wxUserPhoneView.setText("手机号：" + mobile);
            }
            String wxId = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wxId)) {
                wxUserWxView.setText("微信号：用户暂未设置");
            } else {
                wxUserWxView.setText("微信号：" + wxId);
            }
        } else {
            wxUserInfoLayout.setVisibility(View.GONE);
        }

        /**
         * 团队订佣金收益
         */
        int configOpen = appConfigEntity.getTeam_fans_profit_on();
        // Only 0 hides the earnings section; any other value shows it.
        if (configOpen == 0) {
            earningView.setVisibility(View.GONE);
        } else {
            earningView.setVisibility(View.VISIBLE);
        }

        String topBgStr = "";
        // Without a page config or a configured image, topBgStr stays empty and the header falls
        // back to a gradient between the template start and end colors.
        if (pageConfigEntity != null && pageConfigEntity.getCfg() != null) {
            topBgStr = pageConfigEntity.getCfg().getTeam_fans_bg_image();
        }

        if (TextUtils.isEmpty(topBgStr)) {
            topBgView.setImageDrawable(createGradientDrawable(
                    appConfigEntity.getTemplate_color_start(),
                    appConfigEntity.getTemplate_color_end()));
        } else {
            ImageLoader.loadImage(mContext, topBgView, topBgStr);
        }


        //查询该粉丝的收益
        fansId = fansItem.getId();
        // Income is fetched once per screen, here, and never on refresh.
        loadFansIncome(fansId);

    }

    /**
     * 获取上级信息
     */
    private void showSuperiorInfo() {
        // Both callbacks dismiss this progress dialog, so it closes whether the request succeeds
        // or fails.
        showProgressDialog();
        RequestManager.getCommonSuperiorInfo(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<AgentUpEntity>(mContext) {
            @Override
            public void success(AgentUpEntity response) {
                super.success(response);
                dismissProgressDialog();

                AppConfigEntity.Appcfg appConfigEntity = AppConfigManager.getInstance().getAppcfg();
                // The second argument is true exactly when the team contact switch is "0".
                DialogManager.getInstance(mContext).showSuperiorDialog(response,
                        TextUtils.equals(appConfigEntity.getTeam_contact_switch(), "0"));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });

    }

    /**
     * Builds a plain rectangle with zero corner radius, filled left to right from startColor to
     * endColor, used for the header background when no image is configured.
     */
    private Drawable createGradientDrawable(String startColor, String endColor) {
        int startColorInt = ColorUtils.parseColor(startColor);
        int endColorInt = ColorUtils.parseColor(endColor);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColorInt, endColorInt});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(0F);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * 加载团队粉丝列表
     */
    private void loadFansList(String id, String title, int newPage) {
        // String.valueOf turns a null id into the text "null", whereas showSuperiorInfo sends an
        // empty string for a null fansId.
        RequestManager.fansTeam(String.valueOf(id), newPage, title, new SimpleHttpCallback<FansListEntity>(mContext) {
            @Override
            public void success(FansListEntity fansListEntity) {
                // Closes the progress dialog that the two search paths open; both outcomes are
                // handed to the helper so it can show the list, the empty state or the error.
                dismissProgressDialog();
                recyclerHelper.onLoadSuccess(fansListEntity.getFansItemList());
            }

            @Override
            public void error(int type, String code) {
                dismissProgressDialog();
                recyclerHelper.onLoadError(type, code);
            }
        });


    }

    /**
     * 加载粉丝收益
     */
    private void loadFansIncome(String id) {
        // Only success is overridden, so on failure the three income views keep whatever text the
        // layout gave them.
        RequestManager.fansIncome(String.valueOf(id), new SimpleHttpCallback<FansIncomeEntity>(mContext) {
            @Override
            public void success(FansIncomeEntity fansIncomeEntity) {
                // Field mapping: the total view shows today_commission, the current-month view
                // predict_income and the previous-month view last_income. Adding "" turns each
                // value into text, so a null value shows as "null".
                incomeTotalView.setText(fansIncomeEntity.getToday_commission() + "");
                incomeNowMonthView.setText(fansIncomeEntity.getPredict_income() + "");
                incomePreMonthView.setText(fansIncomeEntity.getLast_income() + "");
            }
        });
    }

    private void initSearchListeners() {
        // One button serves as both cancel and search, and its label follows the text watcher
        // below. Empty or blank trimmed text just closes the bar; otherwise the term is searched
        // from page 1.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchContent = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    hideSearch();
                } else {
                    // hideSearch clears the EditText, so the term has to be read first, as it is
                    // above.
                    hideSearch();
                    showProgressDialog();
                    recyclerHelper.setPageIndex(1);
                    searchTitle = searchContent;
                    loadFansList(fansId, searchContent, recyclerHelper.getPageIndex());
                }
            }
        });
        etCenterSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        // Unlike the button, this path does not trim the text, and empty text leaves the bar open.
        // It still returns true for the search action, consuming it even when nothing is searched.
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        hideSearch();
                        showProgressDialog();
                        recyclerHelper.setPageIndex(1);
                        searchTitle = searchContent;
                        loadFansList(fansId, searchContent, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showSearch() {
        layoutSearch.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(etCenterSearch);
    }

    /**
     * Clears the text as well as hiding the bar, so reopening search always starts empty; the
     * title-bar search icon comes back.
     */
    private void hideSearch() {
        etCenterSearch.clearFocus();
        etCenterSearch.setText("");
        KeyboardUtils.hideSoftInput(layoutSearch);
        layoutSearch.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes search mode first; only a second back leaves the screen.
        if (layoutSearch.getVisibility() == View.VISIBLE) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    private void initTitleBar() {

        // White title style on a status bar with mode 3.
        setStatusBar(3);
        mytitlebar.setTitle("粉丝详情");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleStyle(false, ColorUtils.parseColor("#ffffff"));
        mytitlebar.setActionImgRes(R.drawable.new_fans_sort_search);
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });

        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed so the on-screen back arrow also closes search before
                // finishing.
                if (layoutSearch.getVisibility() == View.VISIBLE) {
                    hideSearch();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported under the name "FansDetailActivity", paired with the same name in onPause.
        StatisticsManager.onResume(mContext, "FansDetailActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "FansDetailActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the ButterKnife fields used by the title bar, search
        // and list setup.
        ButterKnife.bind(this);
    }

    /**
     * Runs five hooks in a fixed order, each currently with an empty body.
     */
    private void initComponents() {
        initHeaderData();
        initFooterData();
        initExtras();
        initEvents();
        initObservers();
    }

    private void initHeaderData() {
    }

    private void initFooterData() {
    }

    private void initExtras() {
    }

    private void initEvents() {
    }

    private void initObservers() {
    }


}
