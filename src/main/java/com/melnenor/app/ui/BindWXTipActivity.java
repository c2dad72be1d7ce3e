package com.melnenor.app.ui;

import android.content.Intent;
import android.view.View;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.BindWechatEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.util.WxUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 必须绑定微信时的提示页：授权微信并绑定到当前账号
 */
public class BindWXTipActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wx_tip;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("绑定微信");
        findViewById(R.id.tv_bind_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizeWechat();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void authorizeWechat() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                bindWechat(WxUtils.toWxEntityJson(map));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.show(mContext, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.show(mContext, "微信授权已取消");
            }
        });
    }

    private void bindWechat(String wechat) {
        showProgressDialog();
        RequestManager.mobilebindwx(wechat, new SimpleHttpCallback<BindWechatEntity>(mContext) {
            @Override
            public void success(BindWechatEntity entity) {
                dismissProgressDialog();
                UserManager.getInstance().requestUserInfo();
                ToastUtils.show(mContext, "绑定成功");
                finish();
            }

            @Override
            public void error(int type, String message) {
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "BindWXTipActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "BindWXTipActivity");
    }
}
