/*
 * Opens the screen named by an incoming deep link. openPage maps the bean's page name to a code in
 * the first switch, and the second switch picks the PageManager call and which bean fields it
 * receives: id, type, params, appid or path. Any other page name, including an empty one, goes to
 * a native route carrying the name and params.
 */
package com.melnenor.app.manager;

import android.content.Context;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.moblink.MobPageProduct;
import com.belrovio.moblink.MoblinkBean;
import com.belrovio.util.StringUtils;

public class MobPageJump implements MobPageProduct {

    @Override
    public void openPage(Context context, MoblinkBean moblinkBean) {
        String page = StringUtils.nullToEmpty(moblinkBean.getPage());
        String goodsid = StringUtils.nullToEmpty(moblinkBean.getId());
        String params = StringUtils.nullToEmpty(moblinkBean.getParams());
        String appid = StringUtils.nullToEmpty(moblinkBean.getAppid());
        String path = StringUtils.nullToEmpty(moblinkBean.getPath());

        int pageType = -1;
        // The "/android/" prefix is added to both sides, so matching depends on page alone;
        // "LoginPage" gives 0, and an unknown name keeps -1.
        switch ("/android/" + page) {
            case "/android/LoginPage":
                pageType = 0;
                break;
            case "/android/CommodityDetailsPage":
                pageType = 1;
                break;
            case "/android/H5Page":
                pageType = 2;
                break;
            case "/android/CommodityPlatePage":
                pageType = 3;
                break;
            case "/android/uni_mp":
                pageType = 4;
                break;
        }
        switch (pageType) {
            case 0:
                PageManager.openLogin(context);
                break;
            case 1:
                PageManager.openCommodityDetailsByType(context, goodsid, moblinkBean.getType());
                break;
            case 2:
                PageManager.openApiLinkWithTitle(context, appid, params);
                break;
            case 3:
                PageManager.openPlateCommodityType(context, params, goodsid);
                break;
            case 4:
                // The path is wrapped in a one-field JSON object: path "pages/home" gives
                // {"page":"pages/home"}.
                PageManager.dispatchRoute(context, "uni_mp", appid, "{\"page\":\"" + path + "\"}", "", "");
                break;

            default:
                PageManager.openRoute(context, new RouteInfoBean("native", page, "", params, ""));
                break;
        }
    }
}
