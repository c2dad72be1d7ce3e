/*
 * Hosts the "mine" tab and places a child page in fl_content based on login state and agent level.
 * It listens on the default EventBus for refresh, login and type-change events. On lazy init it
 * posts a bind-prompt event, loads activity popups once and checks corps membership to decide on a
 * join dialog. In-memory flags (activityLoaded, corpsPromptShown) throttle repeat requests.
 * Preference keys built from the current date cap how often dialogs show per day. The EventBus
 * registration made in initView is paired with the unregister in onDestroyView.
 */
package com.melnenor.app.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.ActivityEntity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.zongdai.GeneralAgentMineFragment;
import com.melnenor.app.util.JoinCorpsUtil;
import com.melnenor.app.util.WebUrlHostUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我的-控制页
 */
public class HomeMineControlFragment extends BasePageFragment {


    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Set only after a successful activity response; the "login" event clears it so the new user
     * gets the popups again.
     */
    private boolean activityLoaded;
    /**
     * Last join dialog shown; kept so a second one is not stacked on top and so onJoined can
     * dismiss it.
     */
    private Dialog joinCorpsDialog;
    /**
     * Records whether the latest check returned state 1; onResume repeats the check only while
     * this is true.
     */
    private boolean isJoinedCorps;
    /**
     * Set once a prompt has been shown for the non-joined state; further checks are skipped until
     * a refresh or login event clears it.
     */
    private boolean corpsPromptShown;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_mine_control;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        //注册EventBus
        EventBus.getDefault().register(this);
        //我的页面控制器
        switchMineFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyInitData() {
        // The event type matches none of this fragment's own cases, so onEventChange ignores it
        // here and only other subscribers act on it.
        EventBus.getDefault().post(new EventBusBean("EVENT_HOME_MINE_WX_BIND_SHOW"));
        loadActivityPopups();
        showJoinCorpsDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object obj) {
        if (obj instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) obj;
            switch (eventBusBean.getType()) {
                case "EVENT_MINE_PAGE_REFRESH":         //刷新我的页面
                    corpsPromptShown = false;
                    showJoinCorpsDialog();
                    break;
                case "login":         //登录清除状态重新获取
                    // Picks the child page again for the user who just logged in; clearing the
                    // flags lets the popups and the join check run again on their next call.
                    switchMineFragment();
                    activityLoaded = false;
                    corpsPromptShown = false;
                    break;
                case "EVENT_CHANGE_PERSIONAL":         //改变个人版
                    // The bean must be an Integer; the cast unboxes it, so a null or a different
                    // type throws.
                    int type = (int) eventBusBean.getBean();
                    switchFragmentByType(type);
                    break;
            }
        }
    }

    private void switchMineFragment() {
        // When nobody is logged in, no transaction runs and whatever child is already in place
        // stays.
        if (UserManager.getInstance().isLogin()) {
            // Level 3 selects GeneralAgentMineFragment and any other level selects
            // HomeMineNewFragment; commitAllowingStateLoss lets the replace run even after state
            // has been saved.
            if (UserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new GeneralAgentMineFragment()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new HomeMineNewFragment()).commitAllowingStateLoss();
            }
        }
    }

    private void switchFragmentByType(int type) {
        Fragment fragment;
        // Type 1 gives HomeMineNewFragment; 3 and every other value fall through to
        // GeneralAgentMineFragment, so for example type 2 also shows the general agent page.
        switch (type) {
            case 1:
                fragment = new HomeMineNewFragment();
                break;
            case 3:
            default:
                fragment = new GeneralAgentMineFragment();
                break;
        }
        replaceChildFragment(fragment);
    }

    private void replaceChildFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();   //获取FragmentManager
        // The four animations are enter, exit, popEnter and popExit; the pop pair only plays on a
        // back-stack pop, and this transaction is not added to the back stack.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_left_out, R.anim.card_flip_left_in, R.anim.card_flip_right_out)
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isJoinedCorps) {
            showJoinCorpsDialog();
        }
    }

    private void showJoinCorpsDialog() {
        // The flag and login checks run before the network check, so neither a repeat prompt nor a
        // logged-out user triggers a request.
        if (corpsPromptShown) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        JoinCorpsUtil.checkCorpsJoin(mContext, new JoinCorpsUtil.OnConfigListener() {
            @Override
            public void onCorpsRemind(int state, String href_url, String text) {
                isJoinedCorps = state == 1;
                // The key joins user id, current date and a fixed suffix, so each user gets one
                // mark per date string; a new date produces a fresh key with default false.
                String key_now = UserManager.getInstance().getUserInfo().getUser_id() + DateUtils.getCurrentDate() + "KEY_PERSON_JOIN_CROPS";
                boolean state_local = SPManager.getInstance().getBoolean(key_now, false);
                // The daily mark only suppresses the non-joined case; when state is 1 the dialog
                // is offered on every check.
                if (!isJoinedCorps && state_local) {
                    //如果没入会，并且今天已经显示了，不显示
                    return;
                }
                // The mark is written before the already-showing test, so today's prompt counts as
                // used even when no new dialog opens.
                SPManager.getInstance().putBoolean(key_now, true);
                if (!isJoinedCorps) {
                    corpsPromptShown = true;
                }
                if (joinCorpsDialog != null && joinCorpsDialog.isShowing()) {
                    return;
                }
                // The lambda runs openH5Page when the dialog fires its action callback.
                joinCorpsDialog = DialogManager.getInstance(mContext).showJoinCorpsDialog(
                        href_url,
                        isJoinedCorps,
                        () -> openH5Page()
                );
            }

            private void openH5Page() {
                // The URL arrives asynchronously, and only then is the page opened, with empty
                // strings for the other two arguments.
                WebUrlHostUtils.getO2OWgtUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetH5Url(String url) {
                        PageManager.openApiLinkMatched(HomeMineControlFragment.this.mContext, url, "", "");
                    }
                });
            }

            @Override
            public void onJoined() {
                // Clears the joined flag so onResume stops repeating the check, then closes the
                // dialog if one was created.
                isJoinedCorps = false;
                if (joinCorpsDialog != null) {
                    joinCorpsDialog.dismiss();
                }
            }
        });
    }

    private void loadActivityPopups() {
        if (activityLoaded) {
            return;
        }
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // An activity_type of 0 disables the request, while a null config still lets it go ahead.
        if (appcfg != null && appcfg.getActivity_type() == 0) {
            return;
        }
        RequestManager.active(1, new SimpleHttpCallback<ActivityEntity>(mContext) {
            @Override
            public void success(ActivityEntity entity) {
                handleActivityList(entity);
            }

            public void handleActivityList(ActivityEntity entity) {
                List<ActivityEntity.ActiveInfoBean> active_info = entity.getActive_info();
                if (active_info != null) {
                    // Each entry with active_local 2 becomes a PartnerExtendsBean passed with
                    // needCheckStatus false, so the per-day count applies; several matching
                    // entries each show a dialog.
                    for (ActivityEntity.ActiveInfoBean activeInfoBean : active_info) {
                        if (activeInfoBean.getActive_local() == 2) {
                            ActivityEntity.PartnerExtendsBean bean = new ActivityEntity.PartnerExtendsBean();
                            bean.setExtendsX(activeInfoBean.getExtendsX());
                            bean.setImage(activeInfoBean.getImage());
                            bean.setNum(activeInfoBean.getActive_num());
                            showActivityDialog(bean, false);
                        }
                    }
                }
                // Set only on success; after an error the flag stays false and the next
                // lazyInitData tries again.
                activityLoaded = true;
            }

            @Override
            public void error(int type, String message) {
                // Errors get only the base callback's handling; nothing is retried here.
                super.error(type, message);
            }
        });
    }

    /**
     * 活动弹窗：一天指定次数
     */
    private void showActivityDialog(ActivityEntity.PartnerExtendsBean bean, boolean needCheckStatus) {
        // Daily cap for the counted path, taken from the bean's num.
        int modelNum = bean.getNum();
        String key_config = "";
        int num = 0;
        // On the status path, status 0 stops, status 1 needs a login and an is_type other than 2,
        // and other statuses show with no count kept; the only caller here passes false.
        if (needCheckStatus) {
            int status = bean.getStatus();
            int typeOf = bean.getIs_type();
            if (status == 0) {
                return;
            }
            if (status == 1) {
                //没有用户信息
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                //用户不符合
                if (typeOf == 2) {
                    return;
                }
            }
        } else {
            // Keyed by date plus image, so each image is counted on its own per day. With a cap of
            // 2, counts 0 and 1 show and store 1 and 2, then 2 >= 2 returns; a cap of 0 never
            // shows.
            key_config = DateUtils.getCurrentDate() + StringUtils.nullToEmpty(bean.getImage()) + "ACTIVITY_NUM";
            num = SPManager.getInstance().getInt(key_config, 0);
            if (num >= modelNum) {
                return;
            }
        }
        DialogManager.getInstance(mContext).showActivityDialog(bean, false, new DialogManager.OnAdClickListener() {
            @Override
            public void onAdClick(ActivityEntity.PartnerExtendsBean bean) {
                // The click opens the bean's route only when one is present; otherwise the click
                // does nothing.
                RouteInfoBean extendsX = bean.getExtendsX();
                if (extendsX != null) {
                    PageManager.openRoute(HomeMineControlFragment.this.mContext, extendsX);
                }
            }
        });
        // The count is raised only after the dialog has been requested, and only on the counted
        // path.
        if (!needCheckStatus) {
            //记录弹出数量
            SPManager.getInstance().putInt(key_config, num + 1);
        }
    }


}
