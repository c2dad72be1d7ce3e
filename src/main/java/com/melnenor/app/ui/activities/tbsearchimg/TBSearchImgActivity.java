/*
 * Shows a tutorial page for an image-search floating window, with a switch that turns that window
 * on or off. initView reads one cached config bean, loads two course images, sizes two layouts,
 * sets the texts and title, then wires the switch. The switch state lives in isSwitchOn and is
 * mirrored into TBSearchImgUtil by setSwitchState. That state changes on clicks, on
 * EVENT_SEARCH_TB_FLOAT_CREAT events from EventBus, and on the server's beian answer. beianChecked
 * is shared between beiAnCheck and the CheckBeiAnUtils listener so that a passed check is
 * remembered, and the EventBus registration in initView is paired with unregistering in onDestroy.
 */
package com.melnenor.app.ui.activities.tbsearchimg;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.act.tbsearchimg.TBSearchImgUtil;
import com.belrovio.entity.CheckBeianEntity;
import com.belrovio.entity.TBSearchImgEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：淘宝识图搜索
 */
@Route(path = "/android/TBSearchImgPage")
public class TBSearchImgActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.ll_1)
    RoundGradientLinearLayout2 ll1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_2)
    RoundGradientLinearLayout2 ll2;
    @BindView(R.id.tv_switch_title)
    TextView tv_switch_title;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;

    /**
     * Local copy of the switch state, read by the click handler to pick between closing and
     * opening the window.
     */
    private boolean isSwitchOn = false;
    /**
     * Set true by either beian path once the check passes, and reported back through
     * BeiAnListener.isChecked.
     */
    private boolean beianChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbsearch_img;
    }

    @Override
    protected void initView() {
        // Registering here must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mytitlebar.setFinishActivity(this);
        List<TBSearchImgEntity.CfgBean> list = DataCacheUtils.readCache(mContext, TBSearchImgEntity.CfgBean.class);
        // The page is only filled in and the switch only gets a click listener when the cache
        // holds exactly one bean; an empty, null or longer list leaves the views as laid out.
        if (list != null && list.size() == 1) {
            TBSearchImgEntity.CfgBean persent = list.get(0);
            if (persent != null) {
                ImageLoader.loadImage(mContext, iv1, StringUtils.nullToEmpty(persent.getSmartscan_video_course_image()));
                ImageLoader.loadImage(mContext, iv2, StringUtils.nullToEmpty(persent.getSmartscan_photo_course_image()));
                // Screen width less the pixel value dp2px gives for 50dp; if that is 150 on a
                // 1080-wide screen, both layouts get a width of 930.
                int widthDp = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 50.0f);
                LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) ll1.getLayoutParams();
                mLayoutParams.width = widthDp;
                mLayoutParams = (LinearLayout.LayoutParams) ll2.getLayoutParams();
                mLayoutParams.width = widthDp;
                tv_switch_title.setText(StringUtils.nullToEmpty("开启「" + persent.getSmartscan_float_text() + "」比价浮窗"));
                tvSearchTip.setText(StringUtils.nullToEmpty(persent.getSmartscan_content()));
                mytitlebar.setTitle(StringUtils.nullToEmpty(persent.getSmartscan_float_text()));
                // The switch is disabled until beiAnCheck answers, so it cannot be clicked while
                // its real state is unknown.
                if (UserManager.getInstance().isLogin() && TBSearchImgUtil.isSwitchOpen(mContext)) {
                    iv_switch.setEnabled(false);
                    beiAnCheck();
                }
                iv_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the switch is on, a click turns it off and stops the window.
                        if (isSwitchOn) {
                            setSwitchState(false);
                            TBSearchImgUtil.stop();//主动关闭浮窗
                        } else {
                            // A non-empty sessionId, stored by onResult below, lets later clicks
                            // show the window again without another login, check or init.
                            if (!TextUtils.isEmpty(TBSearchImgUtil.sessionId)) {
                                TBSearchImgUtil.show(TBSearchImgActivity.this);
                            } else {
                                // With no sessionId, the order is login, then the beian check,
                                // then init, and only then show.
                                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                                    @Override
                                    public void onLogin() {
                                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1,new CheckBeiAnUtils.BeiAnListener(){
                                            @Override
                                            public boolean isChecked() {
                                                return beianChecked;
                                            }

                                            @Override
                                            public void showLoading() {
                                                showProgressDialog();
                                            }

                                            @Override
                                            public void dismissLoading() {
                                                dismissProgressDialog();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // Remembering the pass here lets isChecked report it
                                                // on later clicks.
                                                beianChecked = true;
                                                TBSearchImgUtil.init(mContext, new TBSearchImgUtil.OnTbSearchListener() {
                                                    @Override
                                                    public void onResult(int channel_type, String channel_secret) {
                                                        // Keeps the secret so the sessionId shortcut above
                                                        // is taken next time.
                                                        TBSearchImgUtil.sessionId = channel_secret;
                                                        TBSearchImgUtil.show(TBSearchImgActivity.this);
                                                    }

                                                    // On error nothing changes here and the switch stays
                                                    // off.
                                                    @Override
                                                    public void onError() {
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });

                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread because setSwitchState touches the switch icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(EventBusBean bean) {
        if (TextUtils.equals(bean.getType(), "EVENT_SEARCH_TB_FLOAT_CREAT")) {
            // The payload must be a Boolean; any other type throws ClassCastException, and null
            // fails when it is unboxed.
            boolean isShow = (boolean) bean.getBean();
            Log.d("FloatSearchTB", "onGetEvent===" + isShow);

            setSwitchState(isShow);
        }
    }

    /**
     * Keeps the util's flag, isSwitchOn and the icon in step; the null check covers calls after
     * the views are cleared.
     */
    private void setSwitchState(boolean isOn) {
        TBSearchImgUtil.setSwitchOpen(isOn);
        isSwitchOn = isOn;
        if (iv_switch != null) {
            iv_switch.setImageResource(isOn ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        }
    }

    /**
     * Only success is handled here, and it re-enables the switch; need_beian of 0 turns it on, and
     * any other value turns it off and clears beianChecked.
     */
    private void beiAnCheck() {
        RequestManager.checkBeian("1", new SimpleHttpCallback<CheckBeianEntity>(mContext) {
            @Override
            public void success(CheckBeianEntity checkBeianEntity) {
                super.success(checkBeianEntity);
                iv_switch.setEnabled(true);
                if (checkBeianEntity.getNeed_beian() == 0) {
                    beianChecked = true;
                    setSwitchState(true);
                } else {
                    beianChecked = false;
                    setSwitchState(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
