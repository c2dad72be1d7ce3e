package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.mine.adapter.InviteListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 邀请好友：邀请海报（左右滑动选择）、邀请码，分享或保存海报
 */
public class InviteFriendsActivity extends BaseActivity {

    /** 邀请海报：url 海报图片地址，rule 邀请规则 */
    public static class InviteShareEntity extends BaseEntity {
        private List<String> url;
        private String rule;

        public List<String> getUrl() {
            return url;
        }

        public String getRule() {
            return rule;
        }
    }

    private final List<String> pics = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private InviteListAdapter adapter;
    private String rule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("邀请好友");
        titleBar.setAction("邀请规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openInviteHelper(mContext, rule);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        int width = ScreenUtils.getScreenWidth(mContext) * 2 / 3;
        adapter = new InviteListAdapter(mContext, pics, width, width * 16 / 9);
        recyclerView.setAdapter(adapter);

        TextView tvInviteCode = findViewById(R.id.tv_invite_code);
        final String inviteCode = getInviteCode();
        tvInviteCode.setText("邀请码：" + inviteCode);
        tvInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtil.copy(mContext, inviteCode);
                ToastUtils.show(mContext, "复制成功");
            }
        });
        View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_share_wx:
                        share(ShareMedia.WEIXIN_FRIENDS);
                        break;
                    case R.id.tv_share_moments:
                        share(ShareMedia.WEIXIN_MOMENTS);
                        break;
                    case R.id.tv_save:
                        share(ShareMedia.SAVE_LOCAL);
                        break;
                }
            }
        };
        findViewById(R.id.tv_share_wx).setOnClickListener(shareListener);
        findViewById(R.id.tv_share_moments).setOnClickListener(shareListener);
        findViewById(R.id.tv_save).setOnClickListener(shareListener);
    }

    @Override
    protected void initData() {
        showProgressDialog();
        RequestManager.inviteSharePics("1", "0", "0", new SimpleHttpCallback<InviteShareEntity>(mContext) {
            @Override
            public void success(InviteShareEntity entity) {
                dismissProgressDialog();
                rule = entity.getRule();
                pics.clear();
                if (entity.getUrl() != null) {
                    pics.addAll(entity.getUrl());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private String getInviteCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return TextUtils.isEmpty(userInfo.getCustom_invite_code()) ? userInfo.getInvite_code() : userInfo.getCustom_invite_code();
    }

    private void share(ShareMedia media) {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position < 0) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        if (position < 0 || position >= pics.size()) {
            ToastUtils.show(mContext, "暂无邀请海报");
            return;
        }
        showProgressDialog();
        ShareManager.shareImages(mContext, media, "", "", Collections.singletonList(pics.get(position)),
                new BaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "InviteFriendsActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "InviteFriendsActivity");
    }
}
