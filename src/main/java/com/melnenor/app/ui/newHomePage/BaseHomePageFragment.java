/*
 * Sets the contract that home page fragments implement for tinting, tab switching, routing,
 * padding, scrolling and page loading. It also provides a shared helper that fetches the smart
 * scan config. The helper caches the config, then shows or hides a switch view, sets a sibling
 * view's layout weight to match, and broadcasts the switch state over EventBus.
 */
package com.melnenor.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.act.tbsearchimg.TBSearchImgUtil;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.TBSearchImgEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DataCacheUtils;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHomePageFragment extends BasePageFragment {
    public abstract void setTintColor(float topOffset, float intersectionHeight, float dp);

    public abstract void switchTab(String s);

    public abstract void navigateTo(String s, String s1, RouteInfoBean routeInfoBean);

    public abstract void openRoute(String s, String s1, RouteInfoBean routeInfoBean);

    public abstract void setPaddingSize(int dp, int margin);

    public abstract void setTabIndex(int type);

    public abstract void setScrollOffset(float dy);

    /**
     * weightView must have LinearLayout params because its weight is cast and set. switchView may
     * be null, in which case only the caching step runs.
     */
    protected void loadSmartScanConfig(View weightView, View switchView) {
        RequestManager.smartscanCfg(new SimpleHttpCallback<TBSearchImgEntity>(mContext) {
            @Override
            public void success(TBSearchImgEntity sl_entity) {
                handleCfg(sl_entity);
            }

            private void handleCfg(TBSearchImgEntity sl_entity) {

                // The config is wrapped in a one-element list and cached before the null check, so
                // a null cfg is still stored as a list holding null.
                List<TBSearchImgEntity.CfgBean> list = new ArrayList<>();
                TBSearchImgEntity.CfgBean cfg = sl_entity.getCfg();
                list.add(cfg);
                DataCacheUtils.saveData(mContext, list);

                if (cfg == null) {
                    return;
                }
                String smartscan_switch = cfg.getSmartscan_switch();  //0=隐藏,1=开

                if (switchView != null) {
                    // On a device without support the switch is hidden whatever the server value
                    // says.
                    if (TBSearchImgUtil.isSupported(mContext)) {

                        // Only the exact string "1" shows the switch; "0", any other value, or
                        // null takes the hide branch.
                        if (TextUtils.equals(smartscan_switch, "1")) {
                            // Showing the switch goes with weight 1 on weightView, so it takes a
                            // share of the row's spare width.
                            switchView.setVisibility(View.VISIBLE);

                            ((LinearLayout.LayoutParams) weightView.getLayoutParams()).weight

                                    = 1;

                            // The true event is posted only when switch events are enabled, while
                            // both hide paths post false every time.
                            if (TBSearchImgUtil.isSwitchEventEnabled(mContext)) {
                                EventBus.getDefault().post(new EventBusBean("EVENT_SEARCH_TB_SWITCH", true));
                            }

                        } else {

                            switchView.setVisibility(View.GONE);
                            ((LinearLayout.LayoutParams) weightView.getLayoutParams()).weight

                                    = 0;

                            EventBus.getDefault().post(new EventBusBean("EVENT_SEARCH_TB_SWITCH", false));

                        }
                    } else {

                        switchView.setVisibility(View.GONE);
                        ((LinearLayout.LayoutParams) weightView.getLayoutParams()).weight

                                = 0;

                        EventBus.getDefault().post(new EventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                    }
                }


            }
        });
    }

    public abstract void loadPage(String url, String url1);

}
