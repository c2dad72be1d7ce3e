package com.melnenor.app.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.DataCacheUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.SplashADEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.util.AdCheckUtil;

import java.util.List;

/**
 * 开屏广告：显示首页缓存的开屏广告，倒计时结束或跳过后关闭，点广告打开其路由
 */
public class AdActivity extends BaseActivity {

    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        List<SplashADEntity> ads = DataCacheUtils.readCache(mContext, SplashADEntity.class);
        final SplashADEntity ad = ads == null || ads.isEmpty() ? null : ads.get(0);
        if (ad == null || ad.getNative_status() != 1) {
            finish();
            return;
        }
        ImageView adView = findViewById(R.id.iv_ad);
        ImageLoader.loadImage(mContext, adView, AdCheckUtil.getSplashImage(mContext, ad));
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, ad.getNative_extends());
                finish();
            }
        });
        final TextView skipView = findViewById(R.id.tv_skip);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int seconds = ad.getNative_interval() > 0 ? ad.getNative_interval() : 3;
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                skipView.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
