/*
 * Shows one fan's detail screen: a header with the fan's profile, invite code and income figures,
 * above a paged list of that fan's own fans, with a title bar whose background fades in as the
 * list scrolls. The fan arrives as a parcelable extra in initView, and its id drives every
 * request: info, income, list, superior info and level edits. The list helper asks for the header
 * through getHeaderView. initHeadView fills it from the passed item and then starts the info and
 * income requests, so their target views exist before the callbacks write to them. Level edits
 * fetch the level list through AgentFansUtils and open a dialog. A header edit updates fansItem
 * and posts an EventBus event, while a row edit patches that row in the adapter.
 */
package com.melnenor.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AgentLevelEntity;
import com.belrovio.entity.AgentUpEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.SelectMonthEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentFansEntity;
import com.melnenor.app.entity.zongdai.AgentFansIncomeEntity;
import com.melnenor.app.entity.zongdai.AgentFansInfoEntity;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;
import com.melnenor.app.manager.AgentCfgManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class AgentFansDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    /**
     * These four header views are looked up in initHeadView and written later by the info and
     * income callbacks.
     */
    private TextView tvInviteCode;
    private TextView tvTotalIncome;
    private TextView tvMonthIncome;
    private TextView tvLastMonthIncome;
    private RecyclerViewHelper fansListHelper;
    /**
     * Stays null when the intent has no extra; fansId then stays null too, and every request sends
     * an empty id through nullToEmpty.
     */
    private AgentFansEntity.ListBean fansItem;
    private String fansId;
    /**
     * Running sum of every vertical scroll delta the list reports; scrolling up lowers it again.
     */
    private int scrollY;
    /**
     * Alpha last computed by the scroll listener, used to skip repeated setAlpha calls once the
     * cap is reached.
     */
    private int titleAlpha;
    /**
     * Assigned in initHeadView; tvVip and ivVip are also rewritten by changeFansLevel after a
     * header level edit.
     */
    TextView tvFansCount;
    TextView tvOrderNum;
    TextView tvVip;
    ImageView ivVip;
    TextView tvMoney;
    /**
     * Assigned in createAdapter and kept so updateFansLevel can refresh a single row with setData.
     */
    AgentFansFilterListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_fans_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        fansItem = getIntent().getParcelableExtra("INTENT_ITEM_DATA");
        if (fansItem != null) {
            fansId = fansItem.getId();
        }


        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        rlTitleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // The scroll listener below changes this drawable's alpha, so the bar's background appears
        // as the list scrolls.
        rlTitleBar.setBackgroundResource(R.drawable.shape_rect_gredient_blue_agent);

        refreshLayout.setEnableOverScrollDrag(false);
        // The helper subclass supplies the header, empty state, adapter, click handling and page
        // requests; requestData is how it asks for each page.
        fansListHelper = new RecyclerViewHelper<AgentFansEntity.ListBean>(refreshLayout) {
            @Override
            protected void initRecyclerView() {
                super.initRecyclerView();
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int maxAlpha = 255;
                        scrollY += dy;
                        // Alpha is half the scrolled distance, capped at 255: for example, 300 px
                        // scrolled gives 150, and 600 px gives 300, which is clamped to 255.
                        int alpha = scrollY / 2;
                        if (alpha >= maxAlpha) {
                            alpha = maxAlpha;
                            // At the cap, setAlpha runs only on the first scroll event that
                            // reaches it (titleAlpha still below 255); further downward scrolls
                            // skip the call.
                            if (titleAlpha != maxAlpha) {
                                rlTitleBar.getBackground().setAlpha(alpha);
                            }
                        } else {
                            rlTitleBar.getBackground().setAlpha(alpha);
                        }
                        titleAlpha = alpha;
                    }
                });
            }

            @Override
            protected View getHeaderView() {
                // initHeadView also starts the info and income requests, so they are sent each
                // time the helper builds the header.
                View navHead = inflateView(R.layout.head_agent_fans_detail);
                initHeadView(navHead);
                return navHead;
            }

            @Override
            protected EmptyDataBean getEmptyDataBean() {
                // Empty state shown when the fan list has no rows; the message says there are no
                // fans yet.
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // The adapter is built over the helper's mDataList, so rows the helper loads are
                // the rows the adapter shows.
                adapter = new AgentFansFilterListAdapter(mDataList);
                return adapter;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                super.onItemClick(adapter1, view, position);
                // Tapping a row opens this same screen for that row's fan, so screens can stack
                // down the fan tree.
                AgentFansEntity.ListBean item = (AgentFansEntity.ListBean) adapter1.getItem(position);
                // 点某一项
                PageManager.openAgentFansDetail(mContext, item);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                final AgentFansEntity.ListBean item = (AgentFansEntity.ListBean) adapter.getItem(position);
                // A null item, for example from a position no longer in the list, ends the
                // handler.
                if (item == null) {
                    return;
                }
                // Only the edit-level child view is handled. The level list comes from
                // AgentFansUtils, which is cached after its first success, and a failure to load
                // it is ignored here.
                if (view.getId() == R.id.tv_edit_level) {
                    //点修改等级
                    AgentFansUtils.loadLevelList(mContext, new AgentFansUtils.OnGetLevelListListener() {
                        @Override
                        public void onSuccess(AgentLevelEntity levelEntity) {
                            DialogManager.getInstance(mContext).showEditLevelDialog(levelEntity,
                                    new DialogManager.OnEditLevelListener() {
                                        @Override
                                        public void onLevelSelected(AgentLevelEntity.LevelListBean levelItem, SelectMonthEntity monthEntity) {
                                            // The clicked position is captured so updateFansLevel
                                            // can find the same row again when the response
                                            // arrives.
                                            updateFansLevel(item.getId(), position, levelItem, monthEntity);
                                        }
                                    });
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }

            @Override
            protected void requestData() {
                loadFansList(getPageIndex());
            }
        };

    }

    /**
     * Sends the level change for a list row's fan and, on success, patches that row in place
     * rather than reloading the page. The selected level's id is passed for both id arguments of
     * editUserLevel.
     */
    private void updateFansLevel(String userId, final int position, final AgentLevelEntity.LevelListBean levelItem, SelectMonthEntity monthEntity) {
        RequestManager.editUserLevel(StringUtils.nullToEmpty(userId), levelItem.getAgent_level(), StringUtils.nullToEmpty(levelItem.getId())
                , StringUtils.nullToEmpty(levelItem.getId()), monthEntity.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity bankListEntity) {
                        super.success(bankListEntity);
                        ToastUtils.show(mContext, "修改成功");
                        // The row is read again at response time, and a null item stops the
                        // update.
                        final AgentFansEntity.ListBean item = (AgentFansEntity.ListBean) fansListHelper.getAdapter().getItem(position);
                        if (item == null) {
                            return;
                        }
                        int agentLevel = levelItem.getAgent_level();
                        item.setAgent_level(agentLevel);
                        item.setType(levelItem.getName());
                        // Agent level 1 writes level_id and level 2 writes team_level_id; any
                        // other level changes neither id, though agent_level and type are still
                        // updated.
                        if (agentLevel == 1) {
                            item.setLevel_id(levelItem.getId());
                        } else if (agentLevel == 2) {
                            item.setTeam_level_id(levelItem.getId());
                        }

                        // Clearing the icon makes the adapter show the new level name as text
                        // instead of an old icon image.
                        item.setLevel_icon("");
                        // setData replaces and redraws only this row.
                        adapter.setData(position, item);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * Nothing to do here; loading starts when the helper builds the header and requests the first
     * page.
     */
    @Override
    protected void initData() {

    }

    /**
     * Fills the header from fansItem, wires the edit-level, superior-info and copy actions, and
     * starts the info and income requests at its end.
     */
    private void initHeadView(View baseHead) {
        // The edit-level button is shown only when the pay config's partner_modify_level equals 1.
        AgentPayCfgEntity payCfg = AgentCfgManager.getPayCfg();

        TextView tvShowUpInfo = baseHead.findViewById(R.id.tv_show_up_info);
        ImageView ivAvatar = baseHead.findViewById(R.id.iv_avatar);
        TextView tvNickname = baseHead.findViewById(R.id.tv_nickname);
        tvVip = baseHead.findViewById(R.id.tv_vip);
        ivVip = baseHead.findViewById(R.id.iv_vip);
        tvMoney = baseHead.findViewById(R.id.tv_money);
        tvFansCount = baseHead.findViewById(R.id.tv_fans_count);
        tvOrderNum = baseHead.findViewById(R.id.tv_order_num);
        TextView tvMobile = baseHead.findViewById(R.id.tv_mobile);
        TextView tvWechat = baseHead.findViewById(R.id.tv_wechat);
        TextView tvEditLevel = baseHead.findViewById(R.id.tv_edit_level);

        View rlHeadTop = baseHead.findViewById(R.id.rl_head_top);

        tvInviteCode = baseHead.findViewById(R.id.tv_invite_code);

        tvTotalIncome = baseHead.findViewById(R.id.tv_total_income);
        tvMonthIncome = baseHead.findViewById(R.id.tv_month_income);
        tvLastMonthIncome = baseHead.findViewById(R.id.tv_last_month_income);
        //编辑等级
        tvEditLevel.setVisibility(payCfg.getPartner_modify_level() == 1 ?
                View.VISIBLE : View.GONE);
        //查看上级信息
        tvShowUpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuperiorInfo();
            }
        });

        // Padding is a 44dp bar plus the status bar height, so the header's top content begins
        // below the area the title bar covers.
        int searchBarHeight = CommonUtils.dpToPx(mContext, 44);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        int totalHeight = searchBarHeight + statusBarHeight;
        rlHeadTop.setPadding(0, totalHeight, 0, 0);

        tvEditLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AgentFansUtils.loadLevelList(mContext, new AgentFansUtils.OnGetLevelListListener() {
                    @Override
                    public void onSuccess(AgentLevelEntity levelEntity) {
                        DialogManager.getInstance(mContext).showEditLevelDialog(levelEntity, new DialogManager.OnEditLevelListener() {
                            @Override
                            public void onLevelSelected(AgentLevelEntity.LevelListBean levelItem, SelectMonthEntity monthEntity) {
                                // A header edit applies to the fan of this screen (fansId) through
                                // changeFansLevel, not to a row in the list.
                                changeFansLevel(levelItem, monthEntity);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
            }
        });

        // With no fan passed, the whole block is skipped and the header keeps its layout defaults,
        // but the info and income requests below still run.
        if (fansItem != null) {
            ImageLoader.loadImage(mContext, ivAvatar, StringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.ic_default_avatar_white);
            tvNickname.setText(StringUtils.nullToEmpty(fansItem.getNickname()));

            String levelName = StringUtils.nullToEmpty(fansItem.getType());
            tvVip.setText(levelName);

            String levelIcon = StringUtils.nullToEmpty(fansItem.getLevel_icon());
            // An icon takes priority: with an icon only the image shows; without one, the level
            // name text shows only if it is non-empty.
            if (TextUtils.isEmpty(levelIcon)) {
                ivVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(levelName)) {
                    tvVip.setVisibility(View.GONE);
                } else {
                    tvVip.setVisibility(View.VISIBLE);
                }
            } else {
                tvVip.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, ivVip, levelIcon);
            }

            tvFansCount.setText("粉丝：" + fansItem.getNum());
            tvOrderNum.setText("订单量：" + fansItem.getOrder_num());
            tvMoney.setText(StringUtils.nullToEmpty(fansItem.getCredit()));

            String mobile = StringUtils.nullToEmpty(fansItem.getMobile());
            // An empty mobile number is shown as the placeholder text, but the copy action below
            // still copies the raw field, so an empty string is copied.
            tvMobile.setText("手机号：" + (TextUtils.isEmpty(mobile) ? "暂无" : mobile));

            String weChatId = StringUtils.nullToEmpty(fansItem.getWechat_id());
            tvWechat.setText("微信号：" + (TextUtils.isEmpty(weChatId) ? "暂无" : weChatId));

            tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(fansItem.getMobile()));
                }
            });

            tvWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(fansItem.getWechat_id()));
                }
            });
        }

        loadFansInfo();
        loadFansIncome();
    }

    /**
     * On success, showFansInfo calls super.success before writing the invite code; on error, only
     * the base callback runs.
     */
    private void loadFansInfo() {
        RequestManager.getAgentFansInfo(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<AgentFansInfoEntity>(mContext) {
            @Override
            public void success(AgentFansInfoEntity model) {
                showFansInfo(model);
            }

            public void showFansInfo(AgentFansInfoEntity infoEntity) {
                super.success(infoEntity);
                tvInviteCode.setText("邀请码：" + StringUtils.nullToEmpty(infoEntity.getInvite_code()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    private void loadFansIncome() {
        RequestManager.getAgentFansIncome(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<AgentFansIncomeEntity>(mContext) {
            @Override
            public void success(AgentFansIncomeEntity model) {
                showFansIncome(model);
            }

            public void showFansIncome(AgentFansIncomeEntity fansInfoEntity) {
                super.success(fansInfoEntity);
                // Today's commission goes into tvTotalIncome, predicted income into tvMonthIncome
                // and last income into tvLastMonthIncome.
                tvTotalIncome.setText(StringUtils.nullToEmpty(fansInfoEntity.getToday_commission()));
                tvMonthIncome.setText(StringUtils.nullToEmpty(fansInfoEntity.getPredict_income()));
                tvLastMonthIncome.setText(StringUtils.nullToEmpty(fansInfoEntity.getLast_income()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * Requests one page of the current fan's fans; every filter argument is sent empty, or 0 for
     * the numeric one.
     */
    private void loadFansList(final int page) {
        RequestManager.getAgentFansList(StringUtils.nullToEmpty(fansId), page, StringUtils.nullToEmpty(""), StringUtils.nullToEmpty("")
                , StringUtils.nullToEmpty(""), StringUtils.nullToEmpty(""), StringUtils.nullToEmpty("")
                , 0, "", "", "", new SimpleHttpCallback<AgentFansEntity>(mContext) {
                    @Override
                    public void success(AgentFansEntity model) {
                        showFansList(model);
                    }

                    public void showFansList(AgentFansEntity pageEntity) {
                        super.success(pageEntity);
                        // The helper's next page minus one is read before onLoadSuccess and
                        // written back after it. For example, if getNextPage() returns 3, the
                        // index is set to 2 once the rows are added.
                        int nextPage = fansListHelper.getNextPage() - 1;
                        fansListHelper.onLoadSuccess(pageEntity.getList());
                        fansListHelper.setPageIndex(nextPage);
                        // Pull-to-refresh is switched off after every load, on success here and on
                        // error below.
                        refreshLayout.setEnableRefresh(false);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        fansListHelper.onLoadError(code, msg);
                        refreshLayout.setEnableRefresh(false);
                    }
                });
    }

    /**
     * Sends the level change for this screen's fan. On success it posts EVENT_FANS_LEVEL_CHANGE so
     * listening screens can react, then updates fansItem and the header's level display.
     */
    private void changeFansLevel(AgentLevelEntity.LevelListBean levelItem, SelectMonthEntity monthEntity) {
        RequestManager.editUserLevel(StringUtils.nullToEmpty(fansId), levelItem.getAgent_level(), StringUtils.nullToEmpty(levelItem.getId())
                , StringUtils.nullToEmpty(levelItem.getId()), monthEntity.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity bankListEntity) {
                        super.success(bankListEntity);
                        ToastUtils.show(mContext, "修改成功");
                        EventBus.getDefault().post(new EventBusBean("EVENT_FANS_LEVEL_CHANGE"));

                        int agentLevel = levelItem.getAgent_level();
                        //修改等级
                        fansItem.setAgent_level(agentLevel);
                        fansItem.setType(StringUtils.nullToEmpty(levelItem.getName()));
                        // Level 1 writes level_id; every other agent level writes team_level_id.
                        if (agentLevel == 1) {
                            fansItem.setLevel_id(StringUtils.nullToEmpty(levelItem.getId()));
                        } else {
                            fansItem.setTeam_level_id(StringUtils.nullToEmpty(levelItem.getId()));
                        }

                        String levelName = StringUtils.nullToEmpty(fansItem.getType());
                        tvVip.setText(levelName);

                        // The icon is hidden and only the name is shown, because the selected
                        // level supplies a name but no icon; an empty name hides the text as well.
                        ivVip.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(levelName)) {
                            tvVip.setVisibility(View.GONE);
                        } else {
                            tvVip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    /**
     * Bound to the bar_back view by the generated ViewBinding.
     */
    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 显示上级信息
     */
    private void showSuperiorInfo() {
        // The progress dialog is dismissed on both success and error, so it cannot stay open after
        // the request ends.
        showProgressDialog();
        RequestManager.getSuperiorInfo(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<AgentUpEntity>(mContext) {
            @Override
            public void success(AgentUpEntity entity) {
                showSuperior(entity);
            }

            public void showSuperior(AgentUpEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                DialogManager.getInstance(mContext).showSuperiorDialog(entity, true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
