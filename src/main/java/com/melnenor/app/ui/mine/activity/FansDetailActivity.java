package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.fans.FansIncomeEntity;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.entity.mine.fans.FansListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.NewDetailFansListAdapter;

/**
 * 粉丝详情：粉丝资料、收益和他的团队
 */
public class FansDetailActivity extends BaseActivity {

    private FansItem fansItem;
    private RecyclerViewHelper<FansItem> recyclerHelper;
    private TextView incomeTodayView, incomeMonthView, incomeLastMonthView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_detail;
    }

    @Override
    protected void initView() {
        fansItem = getIntent().getParcelableExtra("FansItem");
        if (fansItem == null) {
            fansItem = new FansItem();
        }
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("粉丝详情");
        recyclerHelper = new RecyclerViewHelper<FansItem>(findViewById(R.id.refreshLayout)) {
            @Override
            protected EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected View getHeaderView() {
                View headView = inflateView(R.layout.head_fans_detail);
                bindHeadView(headView);
                return headView;
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new NewDetailFansListAdapter(mContext, dataList, 1);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageManager.openFansDetail(mContext, (FansItem) adapter.getData().get(position));
            }

            @Override
            protected void requestData() {
                loadFansTeam(getPageIndex());
            }
        };
        loadFansIncome();
    }

    @Override
    protected void initData() {
    }

    private void bindHeadView(View headView) {
        ImageView avatarView = headView.findViewById(R.id.iv_avatar);
        ImageLoader.loadImage(mContext, avatarView, StringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.icon_user_photo_default);
        ((TextView) headView.findViewById(R.id.tv_name)).setText(StringUtils.nullToEmpty(fansItem.getNickname()));
        ((TextView) headView.findViewById(R.id.tv_join_time)).setText("加入时间：" + StringUtils.nullToEmpty(fansItem.getCreatetime()));
        ((TextView) headView.findViewById(R.id.tv_login_time)).setText("最近登录：" + DateUtils.formatTime(fansItem.getLogintime()));
        ((TextView) headView.findViewById(R.id.tv_team_order_num)).setText("订单数：" + fansItem.getOrder_num());
        TextView inviteCodeView = headView.findViewById(R.id.tv_invite_code);
        inviteCodeView.setText("邀请码：" + StringUtils.nullToEmpty(fansItem.getInvite_code()));
        inviteCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(fansItem.getInvite_code())) {
                    ClipBoardUtil.copy(mContext, fansItem.getInvite_code());
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });
        incomeTodayView = headView.findViewById(R.id.tv_income_total);
        incomeMonthView = headView.findViewById(R.id.tv_income_now_month);
        incomeLastMonthView = headView.findViewById(R.id.tv_income_pre_month);
    }

    private void loadFansTeam(int page) {
        RequestManager.fansTeam(StringUtils.nullToEmpty(fansItem.getId()), page, "", new SimpleHttpCallback<FansListEntity>(mContext) {
            @Override
            public void success(FansListEntity entity) {
                recyclerHelper.onLoadSuccess(entity.getFansItemList());
            }

            @Override
            public void error(int code, String msg) {
                recyclerHelper.onLoadError(code, msg);
            }
        });
    }

    private void loadFansIncome() {
        RequestManager.fansIncome(StringUtils.nullToEmpty(fansItem.getId()), new SimpleHttpCallback<FansIncomeEntity>(mContext) {
            @Override
            public void success(FansIncomeEntity entity) {
                incomeTodayView.setText("今日预估：" + StringUtils.nullToEmpty(entity.getToday_commission()));
                incomeMonthView.setText("本月预估：" + StringUtils.nullToEmpty(entity.getPredict_income()));
                incomeLastMonthView.setText("上月预估：" + StringUtils.nullToEmpty(entity.getLast_income()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "FansDetailActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "FansDetailActivity");
    }
}
