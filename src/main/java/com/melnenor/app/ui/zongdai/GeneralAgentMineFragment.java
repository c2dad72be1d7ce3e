/*
 * Builds an agent's personal page with a header that collapses as the page scrolls, cached user
 * details, income cells and one balance figure with a pay or withdraw button. initView sizes the
 * header around the status bar and binds the cached user. It then sets up the scroll animation and
 * calls reloadData, which starts the user-info, income, pay-config and balance requests.
 * Pull-to-refresh, EventBus events, payment results and an activity result all lead back into
 * reloadData, refreshUserInfo or refreshWithdrawData. The isFansTab flag decides which balance
 * request fills mineWithdrawMoney, and whether the button runs the payment chain (confirm, pay
 * dialog, payment request, payment SDK) or opens the withdraw page.
 */
package com.melnenor.app.ui.zongdai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PayManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.melnenor.app.MyApplication;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.PersonEarningsEntity;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;
import com.melnenor.app.entity.zongdai.AgentPayEntity;
import com.melnenor.app.entity.zongdai.AgentUserIncomeEntity;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;
import com.melnenor.app.manager.AgentCfgManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.mineCustomView.MineCustomView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GeneralAgentMineFragment extends BasePageFragment {
    @BindView(R.id.recyclerView_count)
    RecyclerView recyclerViewCount;
    @BindView(R.id.mine_head_photo)
    ImageView mine_head_photo;
    @BindView(R.id.mine_change_ui)
    ImageView mineChangeUi;
    @BindView(R.id.mine_user_name2)
    TextView mineUserName2;
    @BindView(R.id.mine_user_name)
    TextView mine_user_name;
    @BindView(R.id.mine_user_name_center)
    TextView mine_user_name_center;
    @BindView(R.id.mine_end_time)
    TextView mineEndTime;
    @BindView(R.id.mine_withdraw_money)
    TextView mineWithdrawMoney;
    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;
    @BindView(R.id.view_head_bg)
    ImageView view_head_bg;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.mine_withdraw_balance_des)
    TextView mineWithdrawBalanceDes;
    @BindView(R.id.mine_custom_view)
    MineCustomView mineCustomView;
    @BindView(R.id.iv_vip_logo)
    ImageView ivVipLogo;
    @BindView(R.id.mine_vip_name)
    TextView mineVipName;
    @BindView(R.id.mine_msg)
    ImageView mineMsg;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.ll_continue_copy)
    View ll_continue_copy;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_to_withdraw)
    RoundGradientTextView2 tvToWithdraw;
    @BindView(R.id.tv_mine_wechat_num)
    ImageView tvMineWechatNum;
    @BindView(R.id.tv_tab_fans)
    TextView tvTabFans;
    @BindView(R.id.tv_tab_platform)
    TextView tvTabPlatform;
    @BindView(R.id.rlToolBar)
    RelativeLayout rlToolBar;
    @BindView(R.id.rl_userTop)
    RelativeLayout rlUserTop;
    /**
     * true selects the own-alliance balance and the pay flow; false selects the official balance
     * and the withdraw flow. It starts on the fans branch, so the first balance load uses
     * loadOwnAllianceMoney.
     */
    private boolean isFansTab = true;
    /**
     * Each ratio is pixels (or alpha/scale units) of change per pixel of scroll inside the dur
     * range. playHeaderAnimation multiplies them by a negative scroll value between -dur and 0 to
     * get the property value.
     */
    private float userNameTranslateYRatio;//文字移动系数
    private float centerNameTranslateYRatio;
    private float nameTranslateXRatio;//文字X移动系数
    private float alphaRatio;//透明度系数
    /**
     * These offsets are absolute Y positions in pixels, set in initView. onHeaderMoving adds the
     * pull-down offset to them, so header views follow the refresh drag.
     */
    private float headPhotoTopOffset;//头像顶部
    private float userNameTopOffset;
    private float userNameCenterTopOffset;
    private float headTranslateXRatio;//头像水平移动系数
    private float headTranslateYRatio;//头像平移系数
    private float headScaleRatio;//头像缩放系数
    /**
     * Holds the credit string from the most recent income response; it stays "0" until one
     * arrives.
     */
    private String credit = "0";

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_agent;
    }

    @Override
    protected void initView(View view) {
        // Registration here is paired with unregister in onDestroyView, so onEventChange only
        // receives events while the view exists.
        EventBus.getDefault().register(this);
        // The status bar height is added to every top offset so positions count from the very top
        // of the screen.
        int stateBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // Toolbar height plus a margin plus the status bar. For example, if dp2px returns 132 and
        // 33 and the status bar is 72 px, the photo sits at Y 237.
        headPhotoTopOffset = CommonUtils.dp2px(mContext, 44) + CommonUtils.dp2px(mContext, 11) + stateBarHeight;
        userNameTopOffset = CommonUtils.dp2px(mContext, 44) + CommonUtils.dp2px(mContext, 17) + stateBarHeight;
        userNameCenterTopOffset = CommonUtils.dp2px(mContext, 44) + CommonUtils.dp2px(mContext, 27) + stateBarHeight;
        tvMineWechatNum.setPadding(0, CommonUtils.dp2px(mContext, 40) + stateBarHeight, CommonUtils.dp2px(mContext, 10), 0);
        // The cast requires rlToolBar's parent to be a Toolbar; any other parent type throws
        // ClassCastException here.
        Toolbar.LayoutParams toolbarLayoutParams = (Toolbar.LayoutParams)
                rlToolBar.getLayoutParams();
        toolbarLayoutParams.height = CommonUtils.dp2px(mContext, 44) + stateBarHeight;
        rlToolBar.setLayoutParams(toolbarLayoutParams);
        // The top padding equals headPhotoTopOffset, so the user block lines up with the
        // repositioned head photo.
        rlUserTop.setPadding(CommonUtils.dp2px(mContext, 20), CommonUtils.dp2px(mContext, 44) + CommonUtils.dp2px(mContext, 11) + stateBarHeight, 0, 0);
        // The photo and both name views must sit in a FrameLayout for these casts. Their topMargin
        // takes the truncated int of the float offset.
        FrameLayout.LayoutParams headPhotoParams = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        headPhotoParams.topMargin = (int) headPhotoTopOffset;
        mine_head_photo.setLayoutParams(headPhotoParams);

        FrameLayout.LayoutParams userNameParams = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        userNameParams.topMargin = (int) userNameTopOffset;
        mine_user_name.setLayoutParams(userNameParams);

        FrameLayout.LayoutParams nameCenterParams = (FrameLayout.LayoutParams) mine_user_name_center.getLayoutParams();
        nameCenterParams.topMargin = (int) userNameCenterTopOffset;
        mine_user_name_center.setLayoutParams(nameCenterParams);


        ImageLoader.loadImageRes(mContext, toolbar_close_bg, R.drawable.background_pic_bg);
        ImageLoader.loadImageRes(mContext, view_head_bg, R.drawable.background_pic_bg);
        // Only pull-to-refresh is enabled. Load-more is off, which is why onLoadMore is empty.
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, -1));
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Hides the keyboard, reloads this page and broadcasts EVENT_MINE_PAGE_REFRESH.
                // onEventChange has no case for that type, so the post does not loop back here.
                KeyboardUtils.hideSoftInput(mContext);
                reloadData();
                EventBus.getDefault().post(new EventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }
        });

        // The same page name is used in onResume, onPause and onDestroyView, so the statistics
        // calls pair up.
        StatisticsManager.onCreate(mContext, "HomeGeneralAgentMineFragment");
        //初始化用户信息
        bindUserInfo();

        // Must run after the offsets above are set. initScrollListeners overwrites
        // userNameCenterTopOffset with the view's current Y.
        initScrollListeners();

        // Does nothing when no user is logged in, leaving only the cached binding above.
        reloadData();

        initSubModules();
    }

    @Override
    protected void onLazyLoad() {
        // The WeChat-binding check runs only on lazy load, not on every initView.
        checkWeChatBind();
    }

    private void bindUserInfo() {
        // mineUserName2 must sit in a RelativeLayout for this cast; its top margin is reset to 6dp
        // on every bind.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
        layoutParams.topMargin = CommonUtils.dp2px(mContext, 6f);
        mineUserName2.setLayoutParams(layoutParams);
        //首次显示左侧文字
        mine_user_name.setVisibility(View.VISIBLE);
        mine_user_name_center.setVisibility(View.INVISIBLE);
        // Expects a non-null cached user here; the getters below are called on it without a check.
        UserEntity.UserInfo userBean = UserManager.getInstance().getUserInfo();
        String avatar = StringUtils.nullToEmpty(userBean.getAvatar());
        ImageLoader.loadImage(mContext, mine_head_photo, avatar, R.drawable.icon_user_photo_default);
        mine_user_name.setText(StringUtils.nullToEmpty(userBean.getNickname()));
        mine_user_name_center.setText(StringUtils.nullToEmpty(userBean.getNickname()));
        mineUserName2.setText(StringUtils.nullToEmpty(userBean.getNickname()));
        updateAgentLevel(userBean);
        // The WeChat prompt icon is shown only when wechat_id is null or empty.
        tvMineWechatNum.setVisibility(!TextUtils.isEmpty(userBean.getWechat_id()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新代理层级
     *
     * @param userBean
     */
    private void updateAgentLevel(UserEntity.UserInfo userBean) {
        // The icon and the text name are alternatives. A non-empty level_icon shows the image and
        // hides the name. If both level_icon and agent_name are empty, the last check leaves
        // neither visible.
        mineVipName.setText(StringUtils.nullToEmpty(userBean.getAgent_name()));
        String level_icon = userBean.getLevel_icon();
        if (TextUtils.isEmpty(level_icon)) {
            ivVipLogo.setVisibility(View.GONE);
            mineVipName.setVisibility(View.VISIBLE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
            mineVipName.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, ivVipLogo, level_icon);
        }
        if (TextUtils.isEmpty(userBean.getAgent_name())) {
            mineVipName.setVisibility(View.GONE);
        }
    }

    private void loadAgentIncome() {
        // Fills the income grid. Success and error both stop the refresh indicator.
        RequestManager.getAgentUserIncome(new SimpleHttpCallback<AgentUserIncomeEntity>(mContext) {
            @Override
            public void success(AgentUserIncomeEntity baseEntity) {
                handleIncome(baseEntity);
            }

            /**
             * 处理代理收益信息
             *
             * @param entity 收益实体
             */
            public void handleIncome(AgentUserIncomeEntity entity) {
                // super.success runs inside the helper, so the base callback still sees the entity
                // after success delegates here.
                super.success(entity);
                // Calling finishLoading in both paths ensures a pull-to-refresh never stays
                // spinning after this request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }
                if (recyclerViewCount == null) {
                    return;
                }
                // A new three-column grid and adapter are built on every response. The six cells
                // added below therefore fill exactly two rows.
                recyclerViewCount.setLayoutManager(new GridLayoutManager(mContext, 3));
                List<PersonEarningsEntity.CommissionInfo> dataList = new ArrayList<>();
                dataList.add(new PersonEarningsEntity.CommissionInfo("今日预估", entity.getToday_income()));
                dataList.add(new PersonEarningsEntity.CommissionInfo("本月预估", entity.getMonth_income()));
                dataList.add(new PersonEarningsEntity.CommissionInfo("上月预估", entity.getLast_month_income()));
                dataList.add(new PersonEarningsEntity.CommissionInfo("上月结算", entity.getLast_month_balance()));
                dataList.add(new PersonEarningsEntity.CommissionInfo("上月技术费", entity.getLast_month_fee()));
                dataList.add(new PersonEarningsEntity.CommissionInfo("上月维权", entity.getLast_month_rights()));
                credit = entity.getCredit();
                GeneralAgentWithDrawAdapter mAdapter = new GeneralAgentWithDrawAdapter(dataList);
                recyclerViewCount.setAdapter(mAdapter);
                // Every cell opens the accounting center; the clicked position i is ignored.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        PageManager.openAccountingCenter(mContext);
                    }
                });

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    private void refreshAllData() {
        // refreshAllData only delegates. reloadData calls it right after issuing its own user-info
        // request, without waiting for that request.
        refreshUserData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 刷新用户相关信息
     */
    private void refreshUserData() {
        // Re-binds from the cached user, asks mineCustomView to load its mock data, then requests
        // income.
        bindUserInfo();
        mineCustomView.loadMockData();
        loadAgentIncome();
    }

    private void checkWeChatBind() {
        //检查微信必要而未绑定，跳转流程
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().isLogin()) {
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String must = userInfo.getWx_must();
                        String bind = userInfo.getWx_bind();
                        if (TextUtils.equals(must, "1") && TextUtils.equals(bind, "0")) {
                            PageManager.openBindWxTip(mContext);
                        }
                    }
                }
            }
        }, 500);
    }

    private void refreshUserInfo() {
        // Unlike reloadData's callback, this one rejects a null user, updates name, avatar, WeChat
        // icon and level, and leaves mineChangeUi alone.
        if (UserManager.getInstance().isLogin()) {
            // The callback is built with the application instance rather than the fragment
            // context.
            RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(MyApplication.getInstance()) {
                @Override
                public void success(UserEntity.UserInfo baseEntity) {
                    handleUserInfo(baseEntity);
                }

                /**
                 * 处理用户信息
                 *
                 * @param userBean
                 */
                public void handleUserInfo(UserEntity.UserInfo userBean) {
                    super.success(userBean);
                    // Returns before anything is saved, so a null response leaves the stored user
                    // unchanged.
                    if (userBean == null) {
                        return;
                    }
                    // Replaces the user info inside the stored entity and persists it. Later
                    // getUserInfo calls, such as in the scroll listener, then see the fresh data.
                    UserEntity loginInfoBean = UserManager.getInstance().getUserEntity();
                    loginInfoBean.setUserinfo(userBean);
                    UserManager.getInstance().saveUser(loginInfoBean);

                    if (mine_user_name != null) {
                        mine_user_name.setText(StringUtils.nullToEmpty(userBean.getNickname()));
                    }
                    if (mineUserName2 != null) {
                        mineUserName2.setText(StringUtils.nullToEmpty(userBean.getNickname()));
                    }
                    if (mine_head_photo != null) {
                        ImageLoader.loadImage(mContext, mine_head_photo, StringUtils.nullToEmpty(userBean.getAvatar()), R.drawable.icon_user_photo_default);
                    }
                    if (tvMineWechatNum != null) {
                        tvMineWechatNum.setVisibility(TextUtils.isEmpty(userBean.getWechat_id()) ? View.VISIBLE : View.GONE);
                    }
                    if (mineEndTime != null) {
                        // The label is prefixed to whatever getPartner_endtime_text returns; a
                        // null value would be shown as the text "null".
                        mineEndTime.setText("到期时间：" + userBean.getPartner_endtime_text());
                    }
                    updateAgentLevel(userBean);
                }
            });
        }
    }

    private void reloadData() {
        // A logged-out user gets no requests at all, including balance and income.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(MyApplication.getInstance()) {
            @Override
            public void success(UserEntity.UserInfo baseEntity) {
                handleUserInfo(baseEntity);
            }

            /**
             * 处理用户信息
             *
             * @param userBean
             */
            public void handleUserInfo(UserEntity.UserInfo userBean) {
                super.success(userBean);
                if (mineChangeUi != null) {
                    // The page-switch button is visible only when agent_level equals 3.
                    mineChangeUi.setVisibility(userBean.getAgent_level() == 3 ? View.VISIBLE : View.GONE);
                }
                UserEntity loginInfoBean = UserManager.getInstance().getUserEntity();
                loginInfoBean.setUserinfo(userBean);
                UserManager.getInstance().saveUser(loginInfoBean);
                if (mineEndTime != null) {
                    mineEndTime.setText("到期时间：" + userBean.getPartner_endtime_text());
                }
            }
        });
        // These calls run as soon as the user-info request is sent, not in its callback.
        // bindUserInfo inside them therefore uses the previously cached user.
        refreshAllData();
        // Caches the pay configuration that showPayDialog later reads through
        // AgentCfgManager.getPayCfg.
        AgentCfgManager.fetchPayCfg(mContext);
        refreshWithdrawData();
    }

    /**
     * 设置滑动监听
     */
    private void initScrollListeners() {
        // The pull offset is divided by this value to scale the header background. For example,
        // pulling half of maxOffset gives scaleX and scaleY of 1.5.
        final int maxOffset = CommonUtils.dp2px(mContext, 300f); // 设置最大偏移距离

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                float scaleRatio = (float) offset / maxOffset;
                if (view_head_bg != null) {
                    view_head_bg.setScaleX(1 + scaleRatio);
                    view_head_bg.setScaleY(1 + scaleRatio);
                }
                if (mine_head_photo != null) {
                    // setY uses absolute positions, so the photo and both names shift down exactly
                    // by the current pull offset.
                    mine_head_photo.setY(headPhotoTopOffset + offset);
                    mine_user_name.setY(userNameTopOffset + offset);
                    mine_user_name_center.setY(userNameCenterTopOffset + offset);
                }
            }
        });

        // Replaces the offset computed in initView with the view's current Y. Later pull positions
        // for the centred name start from this value.
        userNameCenterTopOffset = mine_user_name_center.getY();
        // The toolbar background switches on once scrollY passes minHeight / 2, that is, 10dp.
        final int minHeight = CommonUtils.dp2px(mContext, 20);
        // dur is the scroll range, in pixels, over which the header moves from expanded to fully
        // collapsed.
        final float dur = CommonUtils.dp2px(mContext, 50);
        //计算滑动进度
        float useNameYTranslate = CommonUtils.dp2px(mContext, 39) + mine_user_name.getHeight() / 2;
        float nameCenterYTranslate = CommonUtils.dp2px(mContext, 49) + mine_user_name.getHeight() / 2;
        // At scrollY == dur the left name moves up by the whole useNameYTranslate. At dur / 2 it
        // moves half of that.
        userNameTranslateYRatio = useNameYTranslate / dur;
        centerNameTranslateYRatio = nameCenterYTranslate / dur;
        nameTranslateXRatio = CommonUtils.dp2px(mContext, 30f) / dur;
        // Alpha is 1 + (-scroll) / dur, which fades linearly from 1 at the top to 0 at scrollY ==
        // dur.
        alphaRatio = 1 / dur;
        float headPhotoHeight = CommonUtils.dp2px(mContext, 57);
        headTranslateXRatio = CommonUtils.dp2px(mContext, 15) / dur;
        headTranslateYRatio = headPhotoHeight / dur;
        // The photo scale is 1 + (-scroll) * 0.5 / dur, which shrinks from 1 to 0.5 over the dur
        // range.
        headScaleRatio = 0.5f / dur;

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= minHeight / 2) {
                    toolbar_close_bg.setVisibility(View.INVISIBLE);
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                    // Reads the cached user on every scroll event near the top to decide whether
                    // the WeChat icon comes back.
                    tvMineWechatNum.setVisibility(TextUtils.isEmpty(userInfo.getWechat_id()) ? View.VISIBLE : View.GONE);

                } else {

                    toolbar_close_bg.setVisibility(View.VISIBLE);
                    tvMineWechatNum.setVisibility(View.GONE);
                }
                // Values are clamped to dur, giving three cases. With dur = 50: old 80 to new 30
                // animates -50 to -30; old 10 to new 30 animates -10 to -30; old 30 to new 70
                // animates -30 to -50. Old 60 to new 80 plays nothing, because the header is
                // already collapsed.
                if (scrollY <= dur) {//滑动距离小于最大距离
                    if (oldScrollY > dur) {

                        playHeaderAnimation(-dur, -scrollY);
                    } else {

                        playHeaderAnimation(-oldScrollY, -scrollY);
                    }
                } else {
                    if (oldScrollY < dur) {//避免重复滑动
                        playHeaderAnimation(-oldScrollY, -dur);
                    }

                }

            }
        });

    }

    /**
     * 头部平移缩放动画
     *
     * @param start
     * @param dest
     */
    private void playHeaderAnimation(float start, float dest) {

        // start and dest are negative scroll values between -dur and 0. Each property animates
        // from start*ratio to dest*ratio, and a new set is built for each scroll event.
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator translationX = ObjectAnimator.ofFloat(mine_user_name, "translationX", start * nameTranslateXRatio, dest * nameTranslateXRatio);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mine_user_name, "translationY", start * userNameTranslateYRatio, dest * userNameTranslateYRatio);

        ObjectAnimator centerTranslationX = ObjectAnimator.ofFloat(mine_user_name_center, "translationX", start * nameTranslateXRatio, dest * nameTranslateXRatio);
        ObjectAnimator centerTranslationY = ObjectAnimator.ofFloat(mine_user_name_center, "translationY", start * centerNameTranslateYRatio, dest * centerNameTranslateYRatio);

        // The copy row slides horizontally with the name, using the name's X ratio, and fades with
        // the same alpha curve as the VIP name.
        ObjectAnimator copyTranslationY = ObjectAnimator.ofFloat(ll_continue_copy, "translationX", start * nameTranslateXRatio, dest * nameTranslateXRatio);
        ObjectAnimator copyAlpha = ObjectAnimator.ofFloat(ll_continue_copy, "alpha", 1 + start * alphaRatio, 1 + dest * alphaRatio);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(mineVipName, "alpha", 1 + start * alphaRatio, 1 + dest * alphaRatio);
        //头像平移缩放动画
        ObjectAnimator translationHX = ObjectAnimator.ofFloat(mine_head_photo, "translationX", start * headTranslateXRatio, dest * headTranslateXRatio);
        ObjectAnimator translationHY = ObjectAnimator.ofFloat(mine_head_photo, "translationY", start * headTranslateYRatio, dest * headTranslateYRatio);
        // Scale uses 1 + value * headScaleRatio, so dest = -dur gives 0.5 on both axes.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", 1 + start * headScaleRatio, 1 + dest * headScaleRatio);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", 1 + start * headScaleRatio, 1 + dest * headScaleRatio);

        // The 30 ms duration keeps each step short, so consecutive scroll events produce a
        // near-continuous motion.
        animatorSet.setDuration(30);

        animatorSet.setInterpolator(new DecelerateInterpolator());

        // with() ties all eleven animators to the first one, so they start together and share the
        // duration and interpolator.
        animatorSet.play(translationX).with(translationY).with(centerTranslationX).with(centerTranslationY).with(copyTranslationY).with(copyAlpha).with(alpha2)
                .with(translationHX).with(translationHY).with(scaleXAnim).with(scaleYAnim);

        animatorSet.start();

    }

    @OnClick({
            R.id.mine_head_photo, R.id.tv_tab_fans, R.id.tv_tab_platform, R.id.tv_to_withdraw,
            R.id.mine_change_ui, R.id.tv_agent_helper, R.id.iv_invite_copy,
            R.id.mine_setting, R.id.mine_msg, R.id.tv_mine_wechat_num
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_copy:
                // The custom invite code takes priority. An empty one falls back to invite_code,
                // and a null there is copied as an empty string.
                String custom_invite_code = UserManager.getInstance().getUserInfo().getCustom_invite_code();
                if (TextUtils.isEmpty(custom_invite_code)) {
                    custom_invite_code = StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getInvite_code());
                }
                ClipBoardUtil.copyText(mContext, custom_invite_code);
                ToastUtils.show(mContext, "邀请码复制成功");
                break;
            case R.id.mine_change_ui:
                // 切换个人页面
                EventBus.getDefault().post(new EventBusBean("EVENT_CHANGE_PERSIONAL", 1));
                break;
            case R.id.mine_setting:
            // The settings icon, the WeChat prompt and the head photo all open the same settings
            // page.
            case R.id.tv_mine_wechat_num:
            case R.id.mine_head_photo:
                PageManager.openSetting(mContext);
                break;
            case R.id.mine_msg:
                PageManager.openMessages(mContext);
                break;
            case R.id.tv_agent_helper:
                DialogManager.getInstance(mContext).showAgentHelperDialog();
                break;
            // Styles the fans tab as selected, relabels the button and sets isFansTab before
            // refreshWithdrawData, which reads the flag to pick the request.
            case R.id.tv_tab_fans:
                tvTabFans.setTextColor(ColorUtils.parseColor("#333333"));
                tvTabFans.setBackgroundResource(R.drawable.ic_bg_agent_select);
                tvTabPlatform.setTextColor(ColorUtils.parseColor("#999999"));
                tvTabPlatform.setBackgroundResource(0);
                tvToWithdraw.setText("去支付");
                mineWithdrawBalanceDes.setText("需支付粉丝提成 (元)");
                isFansTab = true;
                refreshWithdrawData();
                break;
            case R.id.tv_tab_platform:
                tvTabFans.setTextColor(ColorUtils.parseColor("#999999"));
                tvTabFans.setBackgroundResource(0);
                tvTabPlatform.setTextColor(ColorUtils.parseColor("#333333"));
                tvTabPlatform.setBackgroundResource(R.drawable.ic_bg_agent_select_right);
                tvToWithdraw.setText("去提现");
                mineWithdrawBalanceDes.setText("可提现金额 (元)");
                isFansTab = false;
                refreshWithdrawData();
                break;
            case R.id.tv_to_withdraw:
                // The amount comes from the displayed text. Text that does not parse, such as
                // empty or "null", leaves 0, which on the fans tab produces the nothing-to-pay
                // toast.
                double totalWithMoney = 0;
                try {
                    totalWithMoney = Double.parseDouble(mineWithdrawMoney.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handleWithdraw(totalWithMoney);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 722 with RESULT_OK refreshes the user and the balance.
        if (requestCode == 722 && resultCode == Activity.RESULT_OK) {
            refreshUserInfo();
            refreshWithdrawData();
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view updates below run there. The
     * parameter is Object, so every posted type arrives and is filtered by instanceof.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            switch (((EventBusBean) event).getType()) {
                // Only refreshes the balance for whichever tab is active.
                case "TO_ZD_WITH_DRAW":
                    //刷新余额
                    refreshWithdrawData();
                    break;
                case "TO_USER_CHANGE":
                    refreshUserInfo();
                    break;
                case "setting_USER_CHANGE":
                case "USER_CHANGE":
                    // Shows the cached user at once, then fetches fresh user info 800 ms later
                    // through refreshUserInfo.
                    UserEntity.UserInfo userBean = UserManager.getInstance().getUserInfo();
                    String avatar = StringUtils.nullToEmpty(userBean.getAvatar());
                    ImageLoader.loadImage(mContext, mine_head_photo, avatar, R.drawable.icon_user_photo_default);
                    mine_user_name.setText(StringUtils.nullToEmpty(userBean.getNickname()));
                    mine_user_name_center.setText(StringUtils.nullToEmpty(userBean.getNickname()));
                    mineUserName2.setText(StringUtils.nullToEmpty(userBean.getNickname()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshUserInfo();
                        }
                    }, 800);
                    break;
                case "login":
                    // After a login, data reloads only when the cached agent_level equals 3.
                    if (UserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                        reloadData();
                    }
                    break;
                case "login_out":
                    // Logout only resets the scroll. The scroll listener then receives the change
                    // and can restore the header.
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                    break;
            }
        } else if (event instanceof PayResultMsg) {
            PayResultMsg payResultMsg = (PayResultMsg) event;
            // Result 1 toasts success and refreshes the balance, -1 toasts cancel, and any other
            // value toasts failure with the message.
            switch (payResultMsg.getPayResult()) {
                case 1:
                    ToastUtils.show(mContext, "支付成功");
                    //支付回调后刷新余额等信息
                    refreshWithdrawData();
                    break;
                case -1:
                    ToastUtils.show(mContext, "支付取消");
                    break;
                default:
                    ToastUtils.show(mContext, "支付失败:" + payResultMsg.getResultMsg());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomeGeneralAgentMineFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in initView. A later initView registers
        // again.
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext, "HomeGeneralAgentMineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeGeneralAgentMineFragment");
    }

    /**
     * 根据tab切换刷新数据
     */
    private void refreshWithdrawData() {
        // Both branches write into the same mineWithdrawMoney view, so the last response to arrive
        // wins if tabs are switched quickly.
        if (isFansTab) {
            loadOwnAllianceMoney();
        } else {
            loadOfficialAllianceMoney();
        }
    }

    /**
     * 加载粉丝提成余额信息
     */
    private void loadOwnAllianceMoney() {
        // Both filter arguments are empty strings.
        RequestManager.getAgentOwnAlliance("", "", new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity baseEntity) {
                handleAllianceMoney(baseEntity);
            }

            /**
             * 处理代理同盟信息
             * @param entity 中心收益实体
             */
            public void handleAllianceMoney(OwnAllianceCenterEntity entity) {
                super.success(entity);
                if (mineWithdrawMoney != null) {
                    // The amount is converted with + "" so the button handler can parse it back
                    // later.
                    mineWithdrawMoney.setText(entity.getMoney() + "");
                }
            }

            @Override
            public void error(int type, String error) {
                // On failure the shown balance becomes "0", which the pay path then treats as
                // nothing to pay.
                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText("0");
                }
            }
        });
    }

    /**
     * 加载总代平台账户余额
     */
    private void loadOfficialAllianceMoney() {
        // Same display handling as loadOwnAllianceMoney, but for the official account that the
        // withdraw tab uses.
        RequestManager.getAgentOfficialAlliance("", "", new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity baseEntity) {
                handleAllianceMoney(baseEntity);
            }

            /**
             * 处理代理同盟信息
             * @param entity 中心收益实体
             */
            public void handleAllianceMoney(OwnAllianceCenterEntity entity) {
                super.success(entity);
                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText(entity.getMoney() + "");
                }
            }

            @Override
            public void error(int type, String error) {
                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText("0");
                }
            }
        });
    }

    /**
     * 处理提现操作
     *
     * @param totalMoney 总提现金额
     */
    private void handleWithdraw(double totalMoney) {
        if (isFansTab) {
            // The exact comparison to 0 also covers text that failed to parse. Any non-zero
            // amount, negative included, goes on to the confirm dialog.
            if (totalMoney == 0) {
                ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                return;
            }
            //支付钱
            DialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + totalMoney + "元，是否继续支付？", "取消", "确定",
                    new DialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            showPayDialog();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            //提现
            PageManager.openWithdraw(mContext, 3, totalMoney + "");
        }
    }

    /**
     * 显示支付弹框
     */
    private void showPayDialog() {
        AgentPayCfgEntity payCfgEntity = AgentCfgManager.getPayCfg();
        // Both payment-switch flags from the cached config are passed inverted, and the third
        // argument is always true.
        DialogManager.getInstance(mContext).showPayDialog(!payCfgEntity.isAlipay_switch(), !payCfgEntity.isWxpay_switch(),
                true, new DialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // The chosen payType goes straight to requestPayment, where 1 and 2 select
                        // the two SDK branches.
                        requestPayment(payType);
                    }
                });
    }

    private void requestPayment(final int payType) {
        // The progress dialog is dismissed in success and in error; dataJson does not dismiss it.
        showProgressDialog();
        RequestManager.getAgenPayment(payType, new SimpleHttpCallback<AgentPayEntity>(mContext) {
            @Override
            public void success(AgentPayEntity baseEntity) {
                handlePaySuccess(baseEntity);
            }

            /**
             * 处理代理支付
             * @param entity 支付实体
             */
            public void handlePaySuccess(AgentPayEntity entity) {
                super.success(entity);
                dismissProgressDialog();
            }

            @Override
            public void dataJson(String json) {
                // The raw JSON carries the order data. rsp_code defaults to 0 when missing, so
                // only an explicit 1 starts a payment.
                super.dataJson(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int rsp_code = jsonObject.optInt("rsp_code", 0);
                    if (rsp_code == 1) {
                        switch (payType) {
                            case 1:
                                // For payType 1, orderStr is a string handed to PayManager.aliPay.
                                // Any result code refreshes the balance.
                                String orderStr = jsonObject.optString("orderStr");
                                PayManager.aliPay(mContext, orderStr, new PayManager.PayListener() {
                                    @Override
                                    public void onResult(int code, String msg) {
                                        refreshWithdrawData();
                                    }
                                });
                                break;
                            case 2:
                                // For payType 2, orderStr must be an object. If it is missing,
                                // optJSONObject returns null and the next line throws, which the
                                // catch below absorbs.
                                JSONObject orderObject = jsonObject.optJSONObject("orderStr");
                                PayInfoBean object = new PayInfoBean();

                                object.setAppid(orderObject.optString("appid"));
                                object.setNoncestr(orderObject.optString("noncestr"));
                                object.setPackageX(orderObject.optString("package"));
                                object.setPartnerid(orderObject.optString("partnerid"));
                                object.setPrepayid(orderObject.optString("prepayid"));
                                object.setSign(orderObject.optString("sign"));
                                object.setTimestamp(orderObject.optString("timestamp"));

                                // No listener is passed, so this method does not refresh the
                                // balance on this path.
                                PayManager.wxPay(mContext, object, null);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any parse or payment-launch exception is only printed, with no message to
                    // the user.
                    e.printStackTrace();
                }

            }

            @Override
            public void error(int type, String error) {
                dismissProgressDialog();
                // Error type -2 closes the dialog silently; every other error shows its message.
                if (type == -2) {
                    return;
                }
                ToastUtils.show(mContext, error);
            }
        });
    }

    // 预留扩展点，目前均为空实现
    private void initSubModules() {
        // Runs once, at the end of initView, after the data requests have already been sent.
        initExtraModules();
        initExtraEvents();
        initExtraViews();
        initExtraData();
    }

    private void initExtraModules() {
    }

    private void initExtraEvents() {
    }

    private void initExtraViews() {
    }

    private void initExtraData() {
    }
}
