package com.melnenor.app.ui.live;

import android.text.TextUtils;
import android.view.View;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.live.LiveRoomInfoEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

/**
 * 发布直播：有未结束的直播时可恢复，否则取直播间配置开播
 */
public class PublishLiveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_live;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("发布直播");
        titleBar.setFinishActivity(this);
        findViewById(R.id.publish_start_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLive();
            }
        });
        checkLiveStatus();
    }

    @Override
    protected void initData() {
    }

    /** 上次直播未正常结束时返回其直播间 */
    private void checkLiveStatus() {
        RequestManager.liveGetLiveStatus(new SimpleHttpCallback<LiveRoomInfoEntity>(mContext) {
            @Override
            public void success(LiveRoomInfoEntity entity) {
                super.success(entity);
                if (TextUtils.isEmpty(entity.getRoom_nid())) {
                    return;
                }
                DialogManager.getInstance(mContext).showConfirmDialog("", "您有未结束的直播，是否恢复直播？", "不恢复", "恢复", new DialogManager.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        restoreLive();
                    }

                    @Override
                    public void onCancel() {
                        RequestManager.liveUnRestoreLive(new SimpleHttpCallback<BaseEntity>(mContext) {
                        });
                    }
                });
            }
        });
    }

    private void restoreLive() {
        showProgressDialog();
        RequestManager.liveRestoreLive(openRoomCallback(true));
    }

    private void startLive() {
        showProgressDialog();
        RequestManager.getRoomConfig(openRoomCallback(false));
    }

    /** 取到直播间后进入主播直播间（restore 为恢复上次的直播） */
    private SimpleHttpCallback<LiveRoomInfoEntity> openRoomCallback(final boolean restore) {
        return new SimpleHttpCallback<LiveRoomInfoEntity>(mContext) {
            @Override
            public void success(LiveRoomInfoEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                PageManager.openLiveRoomAnchor(mContext, entity, restore);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        };
    }
}
