/*
 * Turns route descriptions and direct calls into screen launches: each static method builds an
 * Intent for one activity, fills its extras and hands it to a start helper inherited from
 * CbPageManager (startPage, startPageWithBack, startPageForResult or startLoginPage).
 * Server-supplied routes come in through openRoute or dispatchRoute. These switch on the route
 * type string and, for many types, wait for LoginCheckUtil.needLogin before delegating to the
 * typed openers further down. Most H5 routes end in openApiLinkMatched, which resolves the URL
 * with WebUrlHostUtils and launches ApiLinkH5Activity only inside that callback, so those launches
 * are asynchronous. Native routes go through openRouterPage, which either handles the page itself
 * or forwards a page name and Bundle to RouterManager.
 */
package com.melnenor.app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.belrovio.BaseActivity;
import com.belrovio.base.BaseAbActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.entity.live.LiveListEntity;
import com.belrovio.entity.live.LiveRoomInfoEntity;
import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.live.LiveUserUtils;
import com.belrovio.manager.AlibcManager;
import com.belrovio.manager.CbPageManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.RouterManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ACache;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.JsonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.UniAppUtil;
import com.google.gson.Gson;
import com.galderel.module.live.live.LiveRoomAnchorActivity;
import com.galderel.module.live.live.LiveVideoDetailsActivity;
import com.galderel.module.live.live.SeeLiveActivity;
import com.galderel.moduletencentad.xiaoman.XiaoManGameActivity;
import com.galderel.moduletencentad.xiaoman.XiaoManManager;
import com.galderel.uniapp.UniAppManager;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.TestActivity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.entity.NewFansAllLevelEntity;
import com.melnenor.app.entity.UniMpExtDateEntity;
import com.melnenor.app.entity.XiaoManEntity;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.entity.comm.H5CommBean;
import com.melnenor.app.entity.comm.MiniProgramEntity;
import com.melnenor.app.entity.comm.TkActivityParamBean;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.commodity.PddShopInfoEntity;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.entity.home.BandGoodsEntity;
import com.melnenor.app.entity.home.BandInfoEntity;
import com.melnenor.app.entity.home.DDQEntity;
import com.melnenor.app.entity.home.HotRecommendEntity;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.entity.liveOrder.CommGoodsInfoBean;
import com.melnenor.app.entity.mine.HelperActivity;
import com.melnenor.app.entity.mine.ZFBInfoBean;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.entity.user.SmsCodeEntity;
import com.melnenor.app.entity.zongdai.AgentAllianceDetailListBean;
import com.melnenor.app.entity.zongdai.AgentFansEntity;
import com.melnenor.app.entity.zongdai.AgentOrderEntity;
import com.melnenor.app.entity.zongdai.AgentPlatformTypeEntity;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;
import com.melnenor.app.ui.AdActivity;
import com.melnenor.app.ui.BindWXTipActivity;
import com.melnenor.app.ui.GuidanceActivity;
import com.melnenor.app.ui.GoodsDetailCommentListActivity;
import com.melnenor.app.ui.LocationActivity;
import com.melnenor.app.ui.MapNavigationActivity;
import com.melnenor.app.ui.activities.PddGoodsListActivity;
import com.melnenor.app.ui.activities.tbsearchimg.TBSearchImgActivity;
import com.melnenor.app.ui.classify.CommodityTypeActivity;
import com.melnenor.app.ui.classify.HomeClassifyActivity;
import com.melnenor.app.ui.classify.PlateCommodityTypeActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopGoodsDetailsActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopGoodsTypeActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopMineActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopSearchActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopStoreActivity;
import com.melnenor.app.ui.douyin.VideoListActivity;
import com.melnenor.app.ui.goodsList.GoodsHotListActivity;
import com.melnenor.app.ui.homePage.activity.BrandInfoActivity;
import com.melnenor.app.ui.homePage.activity.BrandListActivity;
import com.melnenor.app.ui.homePage.activity.CommodityDetailsActivity;
import com.melnenor.app.ui.homePage.activity.CommoditySearchActivity;
import com.melnenor.app.ui.homePage.activity.CommoditySearchResultActivity;
import com.melnenor.app.ui.homePage.activity.CommodityShareActivity;
import com.melnenor.app.ui.homePage.activity.DzHomeTypeActivity;
import com.melnenor.app.ui.homePage.activity.FeatureActivity;
import com.melnenor.app.ui.homePage.activity.HotRecommendDetailActivity;
import com.melnenor.app.ui.homePage.activity.HotRecommendListActivity;
import com.melnenor.app.ui.homePage.activity.PddShopDetailsActivity;
import com.melnenor.app.ui.homePage.activity.TimeLimitBuyActivity;
import com.melnenor.app.ui.live.AnchorCenterActivity;
import com.melnenor.app.ui.live.AnchorFansActivity;
import com.melnenor.app.ui.live.ApplyLiveActivity;
import com.melnenor.app.ui.live.ApplyVideoActivity;
import com.melnenor.app.ui.live.LiveEarningActivity;
import com.melnenor.app.ui.live.LiveGoodsSelectActivity;
import com.melnenor.app.ui.live.LivePersonHomeActivity;
import com.melnenor.app.ui.live.LiveVideoDetailsActivity2;
import com.melnenor.app.ui.live.PublishLiveActivity;
import com.melnenor.app.ui.live.PublishVideoActivity;
import com.melnenor.app.ui.live.RealNameCertificationActivity;
import com.melnenor.app.ui.live.VideoGoodsSelectActivity;
import com.melnenor.app.ui.live.utils.LivePermissionManager;
import com.melnenor.app.ui.liveOrder.AddressListActivity;
import com.melnenor.app.ui.liveOrder.ApplyRefundActivity;
import com.melnenor.app.ui.liveOrder.ApplyRefundCustomActivity;
import com.melnenor.app.ui.liveOrder.CustomOrderListActivity;
import com.melnenor.app.ui.liveOrder.EditAddressActivity;
import com.melnenor.app.ui.liveOrder.FillRefundLogisticsInfoActivity;
import com.melnenor.app.ui.liveOrder.FillRefundLogisticsInfoCustomActivity;
import com.melnenor.app.ui.liveOrder.LiveGoodsDetailsActivity;
import com.melnenor.app.ui.liveOrder.LiveOrderListActivity;
import com.melnenor.app.ui.liveOrder.LogisticsInfoActivity;
import com.melnenor.app.ui.liveOrder.LogisticsInfoCustomActivity;
import com.melnenor.app.ui.liveOrder.OrderChooseServiceActivity;
import com.melnenor.app.ui.liveOrder.OrderChooseServiceCustomActivity;
import com.melnenor.app.ui.liveOrder.OrderDetailsActivity;
import com.melnenor.app.ui.liveOrder.OrderDetailsCustomActivity;
import com.melnenor.app.ui.liveOrder.RefundDetailsActivity;
import com.melnenor.app.ui.liveOrder.RefundDetailsCustomActivity;
import com.melnenor.app.ui.liveOrder.RefundProgessActivity;
import com.melnenor.app.ui.liveOrder.RefundProgessCustomActivity;
import com.melnenor.app.ui.liveOrder.SelectAddressActivity;
import com.melnenor.app.ui.liveOrder.ShoppingCartActivity;
import com.melnenor.app.ui.liveOrder.SureOrderActivity;
import com.melnenor.app.ui.liveOrder.SureOrderCustomActivity;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.newRefund.NewApplyPlatformActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewApplyRefundActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewApplyReturnedGoodsLogisticsActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewCustomShopOrderDetailActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewOrderChooseServiceActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewRefundDetailActivity;
import com.melnenor.app.ui.liveOrder.newRefund.NewRefundGoodsDetailActivity;
import com.melnenor.app.ui.material.HomeMaterialActivity;
import com.melnenor.app.ui.material.MateriaTypeCollegeTypeActivity;
import com.melnenor.app.ui.mine.NewFansListActivity;
import com.melnenor.app.ui.mine.NewOrderDetailListActivity;
import com.melnenor.app.ui.mine.activity.AboutUsActivity;
import com.melnenor.app.ui.mine.activity.BeianSuccessActivity;
import com.melnenor.app.ui.mine.activity.BindZFBActivity;
import com.melnenor.app.ui.mine.activity.CheckPhoneActivity;
import com.melnenor.app.ui.mine.activity.DetailWithDrawActivity;
import com.melnenor.app.ui.mine.activity.EarningsActivity;
import com.melnenor.app.ui.mine.activity.EditPayPwdActivity;
import com.melnenor.app.ui.mine.activity.EditPhoneActivity;
import com.melnenor.app.ui.mine.activity.EditPwdActivity;
import com.melnenor.app.ui.mine.activity.FansDetailActivity;
import com.melnenor.app.ui.mine.activity.FindOrderActivity;
import com.melnenor.app.ui.mine.activity.InviteFriendsActivity;
import com.melnenor.app.ui.mine.activity.InviteHelperActivity;
import com.melnenor.app.ui.mine.activity.LoginByPwdActivity;
import com.melnenor.app.ui.mine.activity.MsgActivity;
import com.melnenor.app.ui.mine.activity.NewFansDetailActivity;
import com.melnenor.app.ui.mine.activity.SettingActivity;
import com.melnenor.app.ui.mine.activity.WithDrawActivity;
import com.melnenor.app.ui.user.BindInvitationCodeActivity;
import com.melnenor.app.ui.user.ChooseCountryActivity;
import com.melnenor.app.ui.user.InputSmsCodeActivity;
import com.melnenor.app.ui.user.LoginActivity;
import com.melnenor.app.ui.user.LoginbyPhoneActivity;
import com.melnenor.app.ui.user.RegisterActivity;
import com.melnenor.app.ui.user.UserAgreementActivity;
import com.melnenor.app.ui.wake.SmSBalanceDetailsActivity;
import com.melnenor.app.ui.wake.WakeMemberActivity;
import com.melnenor.app.ui.webview.AlibcLinkH5Activity;
import com.melnenor.app.ui.webview.ApiLinkH5Activity;
import com.melnenor.app.ui.webview.widget.JsUtils;
import com.melnenor.app.ui.zongdai.AccountCenterDetailActivity;
import com.melnenor.app.ui.zongdai.AccountingCenterActivity;
import com.melnenor.app.ui.zongdai.AgentFansActivity;
import com.melnenor.app.ui.zongdai.AgentFansDetailActivity;
import com.melnenor.app.ui.zongdai.AgentOrderActivity;
import com.melnenor.app.ui.zongdai.AgentOrderSelectActivity;
import com.melnenor.app.ui.zongdai.AgentSingleGoodsRankActivity;
import com.melnenor.app.ui.zongdai.PushMoneyDetailActivity;
import com.melnenor.app.ui.zongdai.WithdrawRecordActivity;
import com.melnenor.app.util.MentorWechatUtil;
import com.melnenor.app.util.WebUrlHostUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every member is static and no fields are declared, so calls share nothing here. They reach
 * shared state only through the managers and utilities they call.
 */
public class PageManager extends CbPageManager {
   



	/**
	 * Picks the opener by numeric type. Types 1 and 2 go to AlibcManager.openUrl. Every other
	 * value, including 0 and negatives, opens AlibcLinkH5Activity with an empty title and no ext
	 * data.
	 */
	public static void openPageByType(Context context,int type,String urlString){
		switch (type){
			case 1:
			case 2:
				AlibcManager.getInstance(context).openUrl(urlString);
				break;
			default:
				//跳联盟授权h5
				openAlibcLinkH5(context, urlString, "");
				break;
		}
	}
	/**
	 * Asks the Kepler web view service to open the URL, with an empty KeplerAttachParameter and a
	 * listener that receives a status code. For statuses 2, 3, 4 and -1100, the URL reported back
	 * by the listener is opened in AlibcLinkH5Activity with hooking turned off. Status 0 and any
	 * other status open nothing.
	 */
	public static void openJdWebPage(Context context, final String urlString) {
		final OpenAppAction listener = new OpenAppAction() {
			@Override
			public void onStatus(final int status, final String url) {
				// The fallback is posted to a Handler created on the thread that delivers
				// onStatus, so it runs after the callback returns. new Handler() without arguments
				// needs that thread to have a Looper.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						// 以下状态回退为H5打开
						if (status == 3) {
							openAlibcLinkNoHook(context, url);
						} else if (status == 4) {
							openAlibcLinkNoHook(context, url);
						} else if (status == 2) {
							openAlibcLinkNoHook(context, url);
						} else if (status == 0) {
						} else if (status == -1100) {
							openAlibcLinkNoHook(context, url);
						}
					}
				});
			}
		};

		KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
		KeplerApiManager.getWebViewService().openAppWebViewPage(context, urlString, keplerAttachParameter, listener);
	}

	/**
	 * Shared fallback for the Kepler listener: opens the page with an empty title and not_hook_url
	 * set to true.
	 */
	private static void openAlibcLinkNoHook(Context context, String urlString) {
		openAlibcLinkNoHookFlag(context, urlString, "", true);
	}

	/**
	 * A null bean is ignored. Otherwise its type, page, ext data, page name and ext array are
	 * unpacked into dispatchRoute; the ext array arrives there in the String parameter named
	 * routeInfoBean.
	 */
	public static void openRoute(Context context, RouteInfoBean routeInfoBean) {
		if (routeInfoBean == null) {
			return;
		}
		dispatchRoute(context, routeInfoBean.getType(), routeInfoBean.getPage(),
				routeInfoBean.getExt_data(), routeInfoBean.getPage_name(), routeInfoBean.getExt_array());
	}

	/**
	 * 使用路由分发页面跳转
	 */
	public static void dispatchRoute(Context context, String type, String page, String extData, String pageName, String routeInfoBean) {
		// A null or empty type returns before the switch, because switching on a null String
		// throws NullPointerException. A non-empty type that matches no case falls through the
		// switch and opens nothing.
		if (TextUtils.isEmpty(type)) {
			return;
		}
		// Cases wrapped in LoginCheckUtil.needLogin run their body inside onLogin rather than at
		// once. The context and strings they capture are therefore used later, from the callback.
		switch (type) {
			case "native":
				//APP原生界面路由URL
				openRouterPage(context, page, extData, pageName);
				break;

			// page is used as the category id and pageName as its display name on
			// PlateCommodityTypeActivity.
			case "goods"://商品分类
				openPlateCommodityType(context, pageName, page);
				break;

			case "goods_custom"://自定义商品详情
				// isCustom starts at 1 and keeps that value only when the ext array is empty or
				// fails to parse. If the JSON parses but has no is_custom key, optInt yields 0.
				// Examples: {"is_custom":2} gives 2, {} gives 0, and an empty string keeps 1.
				int isCustom = 1;
				if (!TextUtils.isEmpty(routeInfoBean)) {
					try {
						JSONObject jsonObject = new JSONObject(routeInfoBean);
						isCustom = jsonObject.optInt("is_custom");
					} catch (Exception e) {

					}
				}
				// extData is read as the commodity type and becomes 0 when it is not a number.
				// page is the commodity id.
				PageManager.openCommodityDetailsCustom(context, page, StringUtils.toInt(extData, 0), isCustom);
				break;

			case "shop_goods"://自定义商品详情
				// Opens the custom shop goods page with page as goods id, an empty anchor id and
				// from_type 0.
				PageManager.openCustomShopGoodsDetails(context, page, "", 0);
				break;

			case "shop_category"://自定义商品分类
				// Opens the shop category screen for page, titled with pageName, not in search
				// mode and with an empty search key.
				openCustomShopGoodsType(context, pageName, page, false, "");
				break;

			case "shop_store"://自定义店铺内页
				openCustomShopStore(context, page);
				break;

			case "apilink"://API内部页面H5路由URL
				// The page URL is passed through WebUrlHostUtils.matchUrl before ApiLinkH5Activity
				// opens. pageName becomes the title and extData is passed as h5_ext_data.
				openApiLinkMatched(context, page, pageName, extData);
				break;

			case "apilink_s"://匹配主域名
				// Fetches the H5 host asynchronously and builds host + page + "?xid=" + xid. For
				// example, host "H/", page "a/b" and xid "7" give "H/a/b?xid=7", which is then
				// matched and opened like an apilink route.
				BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
					@Override
					public void onGetH5Host(String host, String xid) {
						String data = host + page + "?xid=" + xid;
						openApiLinkMatched(context, data, pageName, extData);
					}
				});
				break;

			case "apilink_center_s":
				// Builds the same host-plus-xid URL as apilink_s, but the host is only requested
				// after the login check calls onLogin.
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
							@Override
							public void onGetH5Host(String host, String xid) {
								String data = host + page + "?xid=" + xid;
								openApiLinkMatched(context, data, pageName, extData);
							}
						});
					}
				});
				break;
			case "apilink_center"://匹配主域名，需要登录验证
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// For myshop/index pages, three hash routes open native screens instead of
						// the H5 page. Each of those branches returns, so openApiLinkMatched is
						// skipped for them.
						if(page.contains("myshop/index")){
							//我的小店，粉丝订单，订单列表等
							if(page.contains("#/store/order")){
								// The position comes from the first of index=1 to index=4 found in
								// the URL, checked in that order; it is 0 when none is found.
								// Example: "…myshop/index#/store/order?index=3" opens the custom
								// order list with tab 0 and position 3.
								int orderTabIndex=0;
								if(page.contains("index=1")){
									orderTabIndex=1;
								}else if(page.contains("index=2")){
									orderTabIndex=2;
								}else if(page.contains("index=3")){
									orderTabIndex=3;
								}else if(page.contains("index=4")){
									orderTabIndex=4;
								}
								PageManager.openCustomOrderList(context, 0, orderTabIndex);
								return;
							}else if(page.contains("#/store/fansOrder")){
								//去粉丝订单列表
								PageManager.openCustomOrderList(context, 1, 0);
								return;
							}else if(page.contains("#/store/index")){
								// openCustomShopMine runs its own login check, so on this path the
								// check runs a second time inside the first one's callback.
								PageManager.openCustomShopMine(context);
								return;
							}
						}
						// Any apilink_center page not caught above opens as a matched H5 page.
						// This includes myshop/index pages whose hash route is not one of the
						// three.
						openApiLinkMatched(context, page, pageName, extData);
					}
				});
				break;

			case "native_center"://原生中心页面
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// Uses the same native routing as the native type, but only after the
						// login check.
						openRouterPage(context,page,extData,pageName);
					}
				});
				break;

			case "native_shop"://原生商城页面，需要登录验证

				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// Appends from=native unless the URL already contains that text. A URL
						// with no query gets "?from=native", so "a/b" becomes "a/b?from=native". A
						// URL with a query gets "&", except that a URL containing "#/" gets "?" so
						// the parameter lands in the hash route: "a?x=1#/c" becomes
						// "a?x=1#/c?from=native". For "a/#/c?x=1", Uri finds no query before the
						// '#', so the first branch applies.
						String mUrl = page;
						if(!TextUtils.isEmpty(mUrl)) {
							Uri mUri = Uri.parse(mUrl);
							Set<String> mSet = mUri.getQueryParameterNames();
							if (!mUrl.contains("from=native")) {
								if (mSet == null || mSet.size() == 0) {
									mUrl += "?";
									mUrl += "from=native";
								} else {
									if(mUrl.contains("#/")){
										mUrl += "?";
									}else{
										mUrl += "&";
									}
									mUrl += "from=native";
								}
							}
						}
						// Passing true makes openH5ByHost skip the host lookup and go straight to
						// URL matching, with an empty title. A null or empty page is passed on
						// unchanged.
						PageManager.openH5ByHost(context, true, mUrl, "", extData);
					}
				});
				break;

			case "order"://订单相关页面路由URL
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// Order routes use the same native routing as native_center: login first,
						// then openRouterPage.
						openRouterPage(context,page,extData,pageName);
					}
				});
				break;

			case "outlink"://外部链接
				if (!TextUtils.isEmpty(page)) {
					if (page.contains("http://") || page.contains("https://")) {
						openAlibcLinkWithExtForward(context, page, pageName, extData);
					} else {
						openExternalUri(context, page);
					}
				}
				break;

			case "custom"://自定义路由URL
				// Custom routes open FeatureActivity with page as the feature id and pageName as
				// the title.
				openFeature(context, page, pageName);
				break;

			case "xiaoman"://小满
				// When JsonUtils.fromJson returns null, the route opens nothing and no login check
				// happens. Otherwise, after login, the current user id is bound to the Android
				// place id. The game then opens with that place id, or with an empty string when
				// the id is null.
				XiaoManEntity xiaoManEntity = JsonUtils.fromJson(extData, XiaoManEntity.class);
				if (xiaoManEntity != null) {
					LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
						@Override
						public void onLogin() {
							String userId = UserManager.getInstance().getUserInfo().getUser_id();
							String placeId = xiaoManEntity.getAndroid_place_id();
							XiaoManManager.bindUser(userId, placeId, "");
							PageManager.openXiaoManGame(context, StringUtils.nullToEmpty(placeId));
						}
					});
				}
				break;


			case "uni_mp"://UniApp路由

				// From a BaseActivity, the UniApp permission request runs first and the mini app
				// opens only in onGranted. From any other context the same steps run at once,
				// without a permission request.
				if (context instanceof BaseActivity) {//调起原生权限框
					PermissionManager permissionManager = ((BaseActivity) context).getPermissionManager();
					permissionManager.requestUniAppPermission(new PermissionManager.PermissionResultListener() {
						@Override
						public void onGranted() {
							// The page name is stored in ACache under UniAppUtil.KEY_PAGE_NAME
							// before the mini app is opened, so it is already in place when the
							// launch starts. A null name is stored as an empty string.
							ACache.get(context).put(UniAppUtil.KEY_PAGE_NAME, StringUtils.nullToEmpty(pageName));
							// The inner page path is the page field of extData. It stays empty
							// when extData is empty or does not parse to a UniMpExtDateEntity.
							String uniPagePath = "";
							if (!TextUtils.isEmpty(extData)) {
								UniMpExtDateEntity uniExterDateEntity = JsonUtils.fromJson(extData, UniMpExtDateEntity.class);
								if (uniExterDateEntity != null) {
									uniPagePath = uniExterDateEntity.getPage();
								}
							}

							// page identifies the mini app for UniAppManager. nullToEmpty means
							// the inner path passed on is never null.
							UniAppManager.openUniMp(context, page, StringUtils.nullToEmpty(uniPagePath));
						}
					});
				} else {
					// Repeats the onGranted sequence for contexts without a permission manager. A
					// change to one branch needs the same change in the other.
					ACache.get(context).put(UniAppUtil.KEY_PAGE_NAME, StringUtils.nullToEmpty(pageName));
					String uniPagePath = "";
					if (!TextUtils.isEmpty(extData)) {
						UniMpExtDateEntity uniExterDateEntity = JsonUtils.fromJson(extData, UniMpExtDateEntity.class);
						if (uniExterDateEntity != null) {
							uniPagePath = uniExterDateEntity.getPage();
						}
					}
					UniAppManager.openUniMp(context, page, StringUtils.nullToEmpty(uniPagePath));
				}
				break;

			case "baichuanlink"://阿里百川SDK透传路由URL
				// Opens the page directly in AlibcLinkH5Activity, with pageName as the title and
				// extData as h5_ext_data. There is no URL matching and no login check; tbactive
				// below behaves the same way.
				openAlibcLinkWithExt(context, page, pageName, extData);
				break;

			case "taobao_activities"://阿里系活动页面，需要登录验证
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// typeId is read from the type field of the ext array JSON. Any exception
						// while parsing or reading it, including a null bean from Gson, leaves
						// typeId empty. TkJumpAppUtils also receives the raw ext array and
						// extData.
						String typeId = "";
						if (!TextUtils.isEmpty(routeInfoBean)) {
							try {
								Gson gson = new Gson();
								TkActivityParamBean tkActivityParamBean = gson.fromJson(routeInfoBean, TkActivityParamBean.class);
								typeId = tkActivityParamBean.getType();
							} catch (Exception e) {

							}
						}
						TkJumpAppUtils.jumpByType(context, typeId, page, extData, routeInfoBean);
					}
				});
				break;

			case "tbactive"://淘宝活动页面（无需登录）
				openAlibcLinkWithExt(context, page, pageName, extData);
				break;

			case "OneKey"://一键转链
				LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
					@Override
					public void onLogin() {
						// After login, the one-key URL is fetched asynchronously and opened as a
						// matched H5 page with the fixed title 一键转链.
						WebUrlHostUtils.getOneKeyUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
							@Override
							public void onGetH5Url(String url) {
								openApiLinkWithTitle(context, url, "一键转链");
							}
						});
					}
				});
				break;

			case "miniprogram"://微信小程序路由
				// Three guards each show a toast and return: extData is null, Gson turns extData
				// into null (it does this for empty input), or userName is empty. Only after all
				// three pass is a launch request built.
				if (extData == null) {
					ToastUtils.show(context, "小程序信息不能为空");
					return;
				}

				Gson gson = new Gson();
				MiniProgramEntity miniProgramEntity = gson.fromJson(extData, MiniProgramEntity.class);
				if (miniProgramEntity == null) {
					ToastUtils.show(context, "小程序信息不能为空");
					return;
				}

				if (TextUtils.isEmpty(miniProgramEntity.getUserName())) {
					ToastUtils.show(context, "小程序id不能为空");
					return;
				}

				// A new IWXAPI is created for each launch. The target mini program is identified
				// by req.userName.
				IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
				WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
				req.userName = miniProgramEntity.getUserName();

				// path is set only when non-empty; otherwise it stays at the request's default.
				if (!TextUtils.isEmpty(miniProgramEntity.getPath())) {
					req.path = miniProgramEntity.getPath();
				}

				// A miniprogram_type of "test" maps to 1 and "preview" to 2. Any other non-empty
				// value maps to 0. An empty or null value leaves miniprogramType at the request's
				// default.
				String miniprogram_type = miniProgramEntity.getMiniprogram_type();
				if (!TextUtils.isEmpty(miniprogram_type)) {
					if (TextUtils.equals(miniprogram_type, "test")) {
						req.miniprogramType = 1;
					} else if (TextUtils.equals(miniprogram_type, "preview")) {
						req.miniprogramType = 2;
					} else {
						req.miniprogramType = 0;
					}
				}

				// Any exception from sendReq is caught and dropped, so a failed launch gives the
				// user no message.
				try {
					api.sendReq(req);
				} catch (Exception e) {

				}
				break;

		}
	}


	/**
	 * Prefixes page with "/android/" only to choose a case. Cases that build a Bundle also set
	 * page to the name RouterManager receives; cases that return open their target themselves. A
	 * page matching no case goes to RouterManager unchanged with a null Bundle. A null page
	 * becomes "/android/null" in the switch, matches nothing and is forwarded as null.
	 */
	private static void openRouterPage(Context context, String page, String extData, String pageName) {
		Bundle bundle = null;
		switch ("/android/" + page) {
			// Case labels must equal "/android/" plus the page string exactly, and the String
			// switch compares case-sensitively.
			case "/android/BusinessCollegePge"://商学院

				bundle = new Bundle();
				bundle.putString("INTENT_TITLE", pageName);
				page = "BusinessCollegePge";
				break;


			case "/android/MaterialPage"://素材中心
				bundle = new Bundle();
				// extData is parsed into an H5CommBean. When its params have from equal to
				// "robot", INTENT_isFrom_robot is set to true; otherwise that key is left out of
				// the Bundle.
				H5CommBean h5CommBean = JsUtils.toCommBean(extData);
				H5CommBean.H5ParamsBean h5ParamsBean = h5CommBean.getParams();
				if (h5ParamsBean != null) {
					String from = h5ParamsBean.getFrom();
					if (!TextUtils.isEmpty(from)) {
						if (from.equals("robot")) {
							bundle.putBoolean("INTENT_isFrom_robot", true);
						}
					}
				}
				bundle.putString("INTENT_TITLE", pageName);
				page = "MaterialPage";
				break;


			case "/android/CommodityDetailsPage"://商品详情
				bundle = new Bundle();
				// The commodity id comes from params.origin_id and the type from params.type,
				// which defaults to 1 when it is not a number. Without params the Bundle carries
				// no commodity keys.
				H5CommBean.H5ParamsBean goodsParams = JsUtils.toCommBean(extData).getParams();
				if (goodsParams != null) {
					bundle.putString("commodity_id", goodsParams.getOrigin_id());
					bundle.putInt("commodity_type", StringUtils.toInt(goodsParams.getType(), 1));
				}
				page = "CommodityDetailsPage";
				break;
			case "/android/DuoMaiShopPage":// 多麦客免费开店
				bundle = new Bundle();
				// These title-only routes differ in the key they use: DuoMaiShopPage and
				// NewFansPage use TITLE, DouQuanPage uses lowercase title, and BusinessCollegePge
				// and MaterialPage use INTENT_TITLE.
				bundle.putString("TITLE", pageName);
				page = "DuoMaiShopPage";
				break;

			case "/android/DouQuanPage"://抖圈活动
				bundle = new Bundle();
				bundle.putString("title", pageName);
				page = "DouQuanPage";
				break;

			case "/android/NewFansPage"://我的团队
				bundle = new Bundle();
				bundle.putString("TITLE", pageName);
				page = "NewFansPage";
				break;

			case "/android/OrderMenuSingle":
				bundle = new Bundle();
				// Only this case renames the page: it opens OrderListPage with extData passed
				// through as PLATFORM_TYPE.
				bundle.putString("PLATFORM_TYPE", extData);
				page = "OrderListPage";
				break;

			case "/android/OrderMenuPage":
				bundle = new Bundle();
				bundle.putString("TITLE", pageName);
				page = "OrderMenuPage";
				break;


			case "/android/WithdrawMoneyPage"://提现
				bundle = new Bundle();
				// This route fixes withDraw_type at 0, while openWithdraw lets callers choose it.
				bundle.putInt("withDraw_type", 0);
				page = "WithdrawMoneyPage";
				break;

			case "/android/ShoppingCartPage"://购物车
				bundle = new Bundle();
				bundle.putBoolean("is_shopping_cart", true);
				bundle.putString("h5_tittle", "购物车");
				page = "ShoppingCartPage";
				break;

			case "/android/MiniProgram"://微信小程序
				// From here on, cases return instead of breaking because they open their target
				// themselves. Falling through would also pass the page on to RouterManager.
				openMiniProgramFromSetting(context);
				return;

			case "/android/ScanPoster"://扫一扫
				// openScanCapture casts the context to BaseAbActivity, so this route needs to be
				// reached from such an activity.
				openScanCapture(context, true);
				return;

			case "/android/MeiqiaPage"://美洽客服聊天
				MeiqiaManager mq = MeiqiaManager.create(context);
				mq.startChat();
				return;

			case "/android/MentorWechat"://导师微信获取
				MentorWechatUtil mentorWechatUtil = new MentorWechatUtil(context, pageName);
				mentorWechatUtil.requestMentorWechat();
				return;

			case "/android/AnchorCenterPage":
				// Checks the user's live status asynchronously. Anchors go to AnchorCenterActivity
				// and everyone else to ApplyLiveActivity, while errors show the returned message
				// as a toast. The authentication flag and the live value are not used.
				LivePermissionManager.checkUserStatus(context, false, new LivePermissionManager.UserStatusListener() {
					@Override
					public void onSuccess(boolean isAuthentication, boolean isAnchor, int live) {
						if (isAnchor) {
							PageManager.openAnchorCenter(context);
						} else {
							PageManager.openApplyLive(context);
						}
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						ToastUtils.show(context, errorMsg);
					}
				});
				return;

			case "/android/CheckBeian"://检测备案信息
				// Runs the CheckBeiAnUtils check with isChecked returning false and empty loading
				// callbacks, so no loading indicator appears. Only success gives feedback: a toast
				// saying authorisation is complete.
				CheckBeiAnUtils.getInstance().checkBeiAn(context, new CheckBeiAnUtils.BeiAnListener() {
					@Override
					public boolean isChecked() {
						return false;
					}

					@Override
					public void showLoading() {

					}

					@Override
					public void dismissLoading() {

					}

					@Override
					public void onSuccess() {
						ToastUtils.show(context, "您已完成淘宝渠道授权~");
					}
				});
				return;

		}
		// Reached only by cases that break rather than return, and by pages that match no case.
		RouterManager.getInstance().open(page, bundle);
	}

	/**
	 * 微信小程序
	 *
	 * @param context
	 */
	private static void openMiniProgramFromSetting(final Context context) {
		// Loads the mini program settings from the server, then launches the mini program named by
		// small_original_id; an empty id shows a toast instead. super.success is called before
		// that check. No path or type is set on this request, and no exception handling wraps
		// sendReq here.
		RequestManager.wxSmallSetting(new SimpleHttpCallback<MiniProgramEntity>(context) {
			@Override
			public void success(MiniProgramEntity miniProgramEntity) {


				super.success(miniProgramEntity);
				if (TextUtils.isEmpty(miniProgramEntity.getSmall_original_id())) {
					ToastUtils.show(context, "小程序id不能为空");
					return;
				}

				IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
				WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
				req.userName = miniProgramEntity.getSmall_original_id();
				api.sendReq(req);
			}

			@Override
			public void error(int type, String message) {
				// Errors are passed to the callback base class only; this method adds no message
				// of its own.
				super.error(type, message);
			}
		});
	}

	/**
	 * 素材中心
	 */
	public static void openMaterialPage(Context context, String title, boolean isFrom_robot) {
		// Direct counterpart of the MaterialPage route. It takes the title and robot flag as
		// arguments instead of parsing them from ext data, and opens HomeMaterialActivity itself.
		Intent intent = new Intent(context, HomeMaterialActivity.class);
		intent.putExtra("INTENT_TITLE", title);
		intent.putExtra("INTENT_isFrom_robot", isFrom_robot);
		startPage(context, intent);
	}


	//启动首页
	public static void openHome(Context context) {
		// Opens tab 0 through startPageWithBack, whereas openHomeTabDefault opens the same tab
		// through plain startPage.
		openHomeTabWithBack(context, 0);
	}

	//启动首页
	public static void openHomeTabDefault(Context context) {
		openHomeTab(context, 0);
	}

	/**
	 * 启动首页
	 *
	 * @param context
	 * @param currenItem
	 */
	public static void openHomeTab(Context context, int currenItem) {
		Intent intent = new Intent(context, HomeActivity.class);
		// The tab number travels as a String extra named index, so 2 is sent as "2" and the
		// receiver has to read it as a string.
		intent.putExtra("index", String.valueOf(currenItem));
		startPage(context, intent);
	}

	/**
	 * 启动首页
	 *
	 * @param context
	 * @param currenItem
	 */
	public static void openHomeTabWithBack(Context context, int currenItem) {
		// Same Intent as openHomeTab, but started through startPageWithBack.
		Intent intent = new Intent(context, HomeActivity.class);
		intent.putExtra("index", String.valueOf(currenItem));
		startPageWithBack(context, intent);
	}

	//启动引导页
	public static void openGuidance(Context context) {
		Intent intent = new Intent(context, GuidanceActivity.class);
		startPage(context, intent);
	}

	//启动商品详情
	public static void openCommodityDetails(Context context, String commodity_id) {
		// Every commodity detail opener targets CommodityDetailsActivity with commodity_id. The
		// variants differ only in which extra keys they add; a key a variant does not add is
		// absent from the Intent, not set to a default.
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		startPage(context, intent);
	}

	/**
	 * 启动商品详情页
	 */
	public static void openCommodityDetailsWithIntro(Context context, String commodity_id, int commodity_type, String commodity_introduce) {
		// commodity_type is put as an int here and in the other typed variants, so the receiver
		// reads one int key whichever opener was used.
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_type", commodity_type);
		intent.putExtra("commodity_introduce", commodity_introduce);
		startPage(context, intent);
	}

	//启动商品详情
	public static void openCommodityDetailsByType(Context context, String commodity_id, int type) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_type", type);
		startPage(context, intent);
	}

	//启动商品详情
	public static void openCommodityDetailsCustom(Context context, String commodity_id, int type, int isCustom) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_type", type);
		// IS_CUSTOM carries the value worked out by the goods_custom route: 1 by default, or the
		// parsed is_custom.
		intent.putExtra("IS_CUSTOM", isCustom);
		startPage(context, intent);
	}

	//启动商品详情
	public static void openCommodityDetailsWithStory(Context context, String commodity_id, String storyId, int type) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("STORY_ID_KEY", storyId);
		intent.putExtra("commodity_type", type);
		startPage(context, intent);
	}

	//启动商品详情
	public static void openCommodityDetailsFull(Context context, String commodity_id, int type, String page_from, String welfare_ia, String commodity_introduce, String storyId, String pddSearchId, String quanId) {
		// Sets every string and type extra the other variants use, but not commodity_info or the
		// request and picture flags. Null strings are stored as null extras.
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_type", type);
		intent.putExtra("page_from", page_from);
		intent.putExtra("welfare_ia", welfare_ia);
		intent.putExtra("commodity_introduce", commodity_introduce);
		intent.putExtra("STORY_ID_KEY", storyId);
		intent.putExtra("PDD_SEARCH_ID_KEY", pddSearchId);
		intent.putExtra("QUAN_ID", quanId);
		startPage(context, intent);
	}

	/**
	 * 启动商品详情
	 */
	public static void openCommodityDetailsWithInfo(Context context, String commodity_id, CommodityInfoBean commodityInfoBean) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		// The bean is stored through putExtra's object overload, which takes only Serializable or
		// Parcelable values, so CommodityInfoBean must be one of those.
		intent.putExtra("commodity_info", commodityInfoBean);
		startPage(context, intent);
	}

	/**
	 * 启动商品详情
	 */
	public static void openCommodityDetailsRequest(Context context, String commodity_id, CommodityInfoBean commodityInfoBean, boolean request) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_info", commodityInfoBean);
		// need_request_details is added on top of the bean, so the detail screen receives both
		// preloaded data and this flag.
		intent.putExtra("need_request_details", request);
		startPage(context, intent);
	}

	/**
	 * 启动商品详情
	 */
	public static void openCommodityDetailsShowPic(Context context, String commodity_id, CommodityInfoBean commodityInfoBean, boolean request, boolean showPic) {
		Intent intent = new Intent(context, CommodityDetailsActivity.class);
		intent.putExtra("commodity_id", commodity_id);
		intent.putExtra("commodity_info", commodityInfoBean);
		intent.putExtra("need_request_details", request);
		// Adds need_show_first_pic to the fields of openCommodityDetailsRequest.
		intent.putExtra("need_show_first_pic", showPic);
		startPage(context, intent);
	}

	/**
	 * 启动商品列表
	 *
	 * @param context
	 */
	public static void openCommodityTypeList(Context context, String commodity_type_name, String commodity_type_id) {
		// Both type-list openers use CommodityTypeActivity; the plate variant only adds
		// commodity_plate_id.
		Intent intent = new Intent(context, CommodityTypeActivity.class);
		intent.putExtra("commodity_type_name", commodity_type_name);
		intent.putExtra("commodity_type_id", commodity_type_id);
		startPage(context, intent);
	}

	/**
	 * 启动商品列表
	 *
	 * @param context
	 */
	public static void openCommodityTypeWithPlate(Context context, String commodity_type_name, String commodity_type_id, String plateId) {
		Intent intent = new Intent(context, CommodityTypeActivity.class);
		intent.putExtra("commodity_type_name", commodity_type_name);
		intent.putExtra("commodity_type_id", commodity_type_id);
		intent.putExtra("commodity_plate_id", plateId);
		startPage(context, intent);
	}

	/**
	 * 启动类别商品列表页
	 *
	 * @param context
	 */
	public static void openPlateCommodityType(Context context, String commodity_type_name, String commodity_type_id) {
		// This screen is the one the goods route opens, with page as id and pageName as name.
		Intent intent = new Intent(context, PlateCommodityTypeActivity.class);
		intent.putExtra("commodity_type_name", commodity_type_name);
		intent.putExtra("commodity_type_id", commodity_type_id);
		startPage(context, intent);
	}

	//启动商品搜索
	public static void openCommoditySearch(Context context) {
		Intent intent = new Intent(context, CommoditySearchActivity.class);
		startPage(context, intent);
	}


	/**
	 * 启动商品搜索页,指定选中类型
	 *
	 * @param context
	 */
	public static void openCommoditySearchIndex(Context context, String index) {
		// search_type_index is a String extra, so the receiver must read it as a string.
		Intent intent = new Intent(context, CommoditySearchActivity.class);
		intent.putExtra("search_type_index", index);
		startPage(context, intent);
	}

	//启动商品搜索结果
	public static void openCommoditySearchResult(Context context, String keyWord, int tabIndex, boolean is) {
		// The boolean parameter is stored as is_from_clipboard_copy, next to the keyword and the
		// tab index.
		Intent intent = new Intent(context, CommoditySearchResultActivity.class);
		intent.putExtra("keyWord", keyWord);
		intent.putExtra("tab_index", tabIndex);
		intent.putExtra("is_from_clipboard_copy", is);
		startPage(context, intent);
	}

	public static void openCommodityShare(Context context, CommodityShareEntity shareEntity) {
		Intent intent = new Intent(context, CommodityShareActivity.class);
		intent.putExtra("commodity_share_info", shareEntity);
		startPage(context, intent);
	}

	//设置
	public static void openSetting(Context context) {
		Intent intent = new Intent(context, SettingActivity.class);
		startPage(context, intent);
	}

	//我的收益
	public static void openEarnings(Context context) {
		Intent intent = new Intent(context, EarningsActivity.class);
		startPage(context, intent);
	}

	//邀请
	public static void openInviteFriends(Context context) {
		Intent intent = new Intent(context, InviteFriendsActivity.class);
		startPage(context, intent);
	}

	//关于
	public static void openAboutUs(Context context) {
		Intent intent = new Intent(context, AboutUsActivity.class);
		startPage(context, intent);
	}

	public static void openMessages(Context context) {
		Intent intent = new Intent(context, MsgActivity.class);
		startPage(context, intent);
	}

	public static void openDzHomeType(Context context) {
		Intent intent = new Intent(context, DzHomeTypeActivity.class);
		startPage(context, intent);
	}

	/**
	 * Shortcut to openApiLinkMatched with an empty ext data string.
	 */
	public static void openApiLinkWithTitle(Context context, String url, String tittle) {
		openApiLinkMatched(context, url, tittle, "");
	}

	/**
	 * Builds the Intent first but fills its extras and starts it only inside matchUrl's callback.
	 * The page therefore opens after matching, and does not open if the callback never runs. The
	 * matched URL s, not the input url, goes into h5_url.
	 */
	public static void openApiLinkMatched(final Context context, String url, final String tittle, final String extData) {
		final Intent intent = new Intent(context, ApiLinkH5Activity.class);
		WebUrlHostUtils.matchUrl(context, url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
			@Override
			public void onGetH5Url(String s) {
				intent.putExtra("h5_url", s);
				intent.putExtra("h5_tittle", tittle);
				intent.putExtra("h5_ext_data", extData);
				PageManager.startPage(context, intent);
			}
		});
	}

	/**
	 * Unlike openApiLinkMatched, this opens the URL as given, without matching, and sets STEP to
	 * true.
	 */
	public static void openApiLinkStep(Context context, String url, String tittle) {
		Intent intent = new Intent(context, ApiLinkH5Activity.class);
		intent.putExtra("h5_url", url);
		intent.putExtra("h5_tittle", tittle);
		intent.putExtra("STEP", true);
		startPage(context, intent);
	}

	/**
	 * Follows the same match-then-start flow as openApiLinkMatched and adds the ext array as
	 * h5_ext_data_array.
	 */
	public static void openApiLinkWithExtArray(final Context context, String url, final String tittle, final String extData,final String extArray) {
		final Intent intent = new Intent(context, ApiLinkH5Activity.class);
		WebUrlHostUtils.matchUrl(context, url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
			@Override
			public void onGetH5Url(String s) {
				intent.putExtra("h5_url", s);
				intent.putExtra("h5_tittle", tittle);
				intent.putExtra("h5_ext_data", extData);
				intent.putExtra("h5_ext_data_array", extArray);
				PageManager.startPage(context, intent);
			}
		});
	}

	//启动H5
	public static void openAlibcLinkH5(Context context, String url, String tittle) {
		// Opens the URL directly in AlibcLinkH5Activity, with no matching step and no ext data.
		Intent intent = new Intent(context, AlibcLinkH5Activity.class);
		intent.putExtra("h5_url", url);
		intent.putExtra("h5_tittle", tittle);
		startPage(context, intent);
	}


	/**
	 * not_hook_url is forwarded as given. openAlibcLinkNoHook always passes true.
	 */
	public static void openAlibcLinkNoHookFlag(Context context, String url, String tittle, boolean notHookUrl) {
		Intent intent = new Intent(context, AlibcLinkH5Activity.class);
		intent.putExtra("h5_url", url);
		intent.putExtra("h5_tittle", tittle);
		intent.putExtra("not_hook_url", notHookUrl);
		startPage(context, intent);
	}

	//启动H5，带扩展参数
	public static void openAlibcLinkWithExt(Context context, String url, String tittle, String extData) {
		// Same as openAlibcLinkH5, with extData added as h5_ext_data. The baichuanlink and
		// tbactive routes call it.
		Intent intent = new Intent(context, AlibcLinkH5Activity.class);
		intent.putExtra("h5_url", url);
		intent.putExtra("h5_tittle", tittle);
		intent.putExtra("h5_ext_data", extData);
		startPage(context, intent);
	}

	/**
	 * Adds an int h5_shop_type to the plain AlibcLinkH5Activity launch.
	 */
	public static void openAlibcLinkShopType(Context context, String url, String tittle, int shopType) {
		Intent intent = new Intent(context, AlibcLinkH5Activity.class);
		intent.putExtra("h5_url", url);
		intent.putExtra("h5_tittle", tittle);
		intent.putExtra("h5_shop_type", shopType);
		startPage(context, intent);
	}

	//启动H5，带扩展参数
	public static void openAlibcLinkWithExtForward(Context context, String url, String tittle, String extData) {
		// Forwards to openApiLinkMatched, so the outlink route's page opens in ApiLinkH5Activity
		// after URL matching, not in AlibcLinkH5Activity.
		openApiLinkMatched(context, url, tittle, extData);
	}

	//启动外部H5
	public static void openExternalUri(Context context, String url) {
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. startActivity throws
		// ActivityNotFoundException when no installed app handles the URI.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}


	//用户注册
	public static void openRegister(Context context, String userWeixinInfo, UserEntity userEntity) {
		// The register, phone login, password login, invitation code and SMS code screens all
		// start with request code 111. A caller's single onActivityResult branch for 111 therefore
		// receives any of them.
		Intent intent = new Intent(context, RegisterActivity.class);
		intent.putExtra("user_wx_info", userWeixinInfo);
		intent.putExtra("UserEntity", userEntity);
		startPageForResult(context, intent, 111);
	}

	//用户登录
	public static void openLogin(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// Login goes through startLoginPage instead of startPage, unlike the other login screens,
		// which start for result.
		startLoginPage(context, intent);
	}

	public static void openLoginByPhone(Context context) {
		Intent intent = new Intent(context, LoginbyPhoneActivity.class);
		startPageForResult(context, intent, 111);
	}

	//用户密码登录
	public static void openLoginByPwd(Context context) {
		Intent intent = new Intent(context, LoginByPwdActivity.class);
		startPageForResult(context, intent, 111);
	}

	//选择国家
	public static void openChooseCountry(Context context, int requestCode) {
		// The request code comes from the caller, so the calling screen decides how the chosen
		// country is matched in onActivityResult.
		Intent intent = new Intent(context, ChooseCountryActivity.class);
		startPageForResult(context, intent, requestCode);
	}

	/**
	 * 进入用户协议
	 */
	public static void openUserAgreement(Context context, String type) {
		Intent intent = new Intent(context, UserAgreementActivity.class);
		intent.putExtra("INTENT_TYPE", type);
		startPage(context, intent);
	}

	/**
	 * 进入绑定邀请码
	 */
	public static void openBindInvitationCode(Context context, String userPhone, String userISO, String userSmsCode, String inviteCode, String userWxInfo) {
		// Delegates with TYPE 0. Callers needing another TYPE use openBindInvitationCodeFull
		// directly.
		openBindInvitationCodeFull(context, 0, userPhone, userISO, userSmsCode, inviteCode, userWxInfo);
	}

	public static void openBindInvitationCodeFull(Context context, int TYPE, String userPhone, String userISO, String userSmsCode, String inviteCode, String userWxInfo) {
		Intent intent = new Intent(context, BindInvitationCodeActivity.class);
		intent.putExtra("TYPE", TYPE);
		intent.putExtra("user_phone", userPhone);
		intent.putExtra("user_iso", userISO);
		intent.putExtra("user_sms_code", userSmsCode);
		intent.putExtra("invite_require_code", inviteCode);
		intent.putExtra("userWeixinInfo", userWxInfo);
		startPageForResult(context, intent, 111);
	}

	/**
	 * 输入验证码
	 */
	public static void openInputSmsCode(Context context, String userPhone, String userWxInfo, CountryEntity.CountryInfo userISO, UserEntity userEntity, SmsCodeEntity smsCodeEntity) {
		Intent intent = new Intent(context, InputSmsCodeActivity.class);
		intent.putExtra("user_phone", userPhone);
		intent.putExtra("user_wx_info", userWxInfo);
		// user_iso carries a CountryEntity.CountryInfo object here, while
		// openBindInvitationCodeFull puts a String under the same key name.
		intent.putExtra("user_iso", userISO);
		intent.putExtra("UserEntity", userEntity);
		intent.putExtra("SmsCodeEntity", smsCodeEntity);
		startPageForResult(context, intent, 111);
	}


	public static void openFansDetail(Context context, FansItem mFansItem) {
		Intent intent = new Intent(context, FansDetailActivity.class);
		intent.putExtra("FansItem", mFansItem);
		startPage(context, intent);
	}


	public static void openNewFansDetail(Context context, FansItem mFansItem) {
		Intent intent = new Intent(context, NewFansDetailActivity.class);
		intent.putExtra("FansItem", mFansItem);
		startPage(context, intent);
	}

	/**
	 * 绑定支付宝
	 */
	public static void openBindZfb(Context context, int TYPE, ZFBInfoBean zfbInfoBean, int requestCode) {
		// Starts for result with the caller's request code. TYPE and the existing ZFBInfoBean,
		// which may be null, travel as extras.
		Intent intent = new Intent(context, BindZFBActivity.class);
		intent.putExtra("TYPE", TYPE);
		intent.putExtra("ZFBInfoBean", zfbInfoBean);
		startPageForResult(context, intent, requestCode);
	}

	/**
	 * 提现详情
	 */
	public static void openDetailWithdraw(Context context, int TYPE, String money) {
		Intent intent = new Intent(context, DetailWithDrawActivity.class);
		intent.putExtra("TYPE", TYPE);
		intent.putExtra("BALANCE", money);
		startPage(context, intent);
	}

	/**
	 * 提现
	 */
	public static void openWithdraw(Context context, int TYPE, String money) {
		Intent intent = new Intent(context, WithDrawActivity.class);
		intent.putExtra("withDraw_type", TYPE);
		intent.putExtra("MONEY", money);
		// Starts with request code 722. The type goes under withDraw_type, the same key the
		// WithdrawMoneyPage route fixes at 0.
		startPageForResult(context, intent, 722);
	}

	/**
	 * 编辑支付密码
	 */
	public static void openEditPayPwd(Context context) {
		Intent intent = new Intent(context, EditPayPwdActivity.class);
		startPage(context, intent);
	}

	/**
	 * 完成短信验证，进行修改密码和手机号
	 */
	public static void openCheckPhone(Context context) {
		Intent intent = new Intent(context, CheckPhoneActivity.class);
		startPage(context, intent);
	}

	/**
	 * 绑定手机号
	 */
	public static void openEditPhone(Context context, int SOURCE_TYPE) {
		Intent intent = new Intent(context, EditPhoneActivity.class);
		intent.putExtra("INTENT_SOURCE_TYPE", SOURCE_TYPE);
		startPage(context, intent);
	}

	/**
	 * Same extras as openEditPhone, but started for result with the caller's request code.
	 */
	public static void openEditPhoneForResult(Context context, int SOURCE_TYPE, int requestCode) {
		Intent intent = new Intent(context, EditPhoneActivity.class);
		intent.putExtra("INTENT_SOURCE_TYPE", SOURCE_TYPE);
		startPageForResult(context, intent, requestCode);
	}

	/**
	 * 小助手
	 */
	public static void openHelper(Context context, String title, String content, int REQUEST) {
		Intent intent = new Intent(context, HelperActivity.class);
		intent.putExtra("TITLE", title);
		intent.putExtra("CONTENT", content);
		// REQUEST is only an extra and is not used as a request code; the helper screen starts
		// through plain startPage.
		intent.putExtra("REQUEST", REQUEST);
		startPage(context, intent);
	}

	public static void openInviteHelper(Context context, String content) {
		Intent intent = new Intent(context, InviteHelperActivity.class);
		intent.putExtra("INTENT_CONTENT", content);
		startPage(context, intent);
	}


	public static void openVideoList(Context context, int pos, int catID, int curPage) {
		Intent intent = new Intent(context, VideoListActivity.class);
		// Position, category id and page number are int extras, so the video list can resume at
		// the item and page the caller was showing.
		intent.putExtra("INTENT_POS", pos);
		intent.putExtra("INTENT_CAT_ID", catID);
		intent.putExtra("INTENT_PAGE", curPage);
		startPage(context, intent);
	}

	public static void openFeature(Context context, String id, String title) {
		Intent intent = new Intent(context, FeatureActivity.class);
		intent.putExtra("INTENT_ID", id);
		intent.putExtra("INTENT_TITLE", title);
		startPage(context, intent);
	}

	//商品评论
	public static void openGoodsDetailCommentList(Context context, String originId) {
		Intent intent = new Intent(context, GoodsDetailCommentListActivity.class);
		intent.putExtra("ORIGIN_ID", originId);
		startPage(context, intent);
	}

	public static void openLocation(Context context) {
		Intent intent = new Intent(context, LocationActivity.class);
		startPage(context, intent);
	}

	public static void openMapNavigation(Context context, double lat, double lon, String address) {
		Intent intent = new Intent(context, MapNavigationActivity.class);
		// Coordinates are put as double extras, with lat before lon, alongside the address text.
		intent.putExtra("lat", lat);
		intent.putExtra("lon", lon);
		intent.putExtra("address", address);
		startPage(context, intent);
	}

	/**
	 * 找回订单
	 */
	public static void openFindOrder(Context context) {
		Intent intent = new Intent(context, FindOrderActivity.class);
		startPage(context, intent);
	}

	public static void openMaterialTypeCollege(Context context, String typeId, String typeName) {
		Intent intent = new Intent(context, MateriaTypeCollegeTypeActivity.class);
		intent.putExtra("type_id", typeId);
		intent.putExtra("type_name", typeName);
		startPage(context, intent);
	}

	/**
	 * 编辑登录密码
	 */
	public static void openEditPwd(Context context) {
		Intent intent = new Intent(context, EditPwdActivity.class);
		startPage(context, intent);
	}


	public static void openTest(Context context) {
		Intent intent = new Intent(context, TestActivity.class);
		startPage(context, intent);
	}

	/**
	 * 根据url关键字跳转到相应H5
	 */
	public static void openH5ByHost(Context context, boolean isFromNative, String h5Url, String title, String ext_data) {
		// With isFromNative true, the URL goes straight to matching. Otherwise
		// WebUrlHostUtils.getH5Url first derives a URL from h5Url and title, and that URL is
		// matched. In both paths the page opens with an empty title and ext_data as h5_ext_data.
		if (isFromNative) {
			openApiLinkMatched(context, h5Url, "", ext_data);

		} else {
			WebUrlHostUtils.getH5Url(context, h5Url, title, new BaseWebUrlHostUtils.GetH5UrlListener() {
				@Override
				public void onGetH5Url(String url) {
					openApiLinkMatched(context, url, "", ext_data);
				}
			});
		}
	}


	public static void openCustomShopSearch(Context context) {
		Intent intent = new Intent(context, CustomShopSearchActivity.class);
		startPage(context, intent);
	}

	/**
	 * 跳转升级链接
	 *
	 * @param context
	 * @param url
	 */
	public static void openUpgradeLink(Context context, String url) {
		// Wraps the URL in an apilink RouteInfoBean and sends it through openRoute. It is then
		// matched and opened the same way as a server-supplied apilink route.
		RouteInfoBean routeInfoBean = new RouteInfoBean("apilink",url,"","升级",null);
		openRoute(context, routeInfoBean);
	}

	public static void openScanCapture(final Context context, final boolean isFromNative) {
		// The context must be a BaseAbActivity because it is cast to reach the permission manager;
		// any other context throws ClassCastException. The scanner opens only after camera
		// permission is granted, and is started with context.startActivity rather than startPage.
		PermissionManager permissionManager = ((BaseAbActivity) context).getPermissionManager();
		permissionManager.requestCameraPermission(new PermissionManager.PermissionResultListener() {
			@Override
			public void onGranted() {
				Intent intent = new Intent(context, CaptureActivity.class);
				intent.putExtra(CaptureActivity.KEY_FROM_NATIVE, isFromNative);
				context.startActivity(intent);
			}
		});
	}

	/**
	 * 绑定微信提示
	 *
	 * @param context
	 */
	public static void openBindWxTip(Context context) {
		Intent intent = new Intent(context, BindWXTipActivity.class);
		startPage(context, intent);
	}

	public static void openAd(Context context) {
		Intent intent = new Intent(context, AdActivity.class);
		// Started through startPageWithBack, like openHome, rather than plain startPage.
		startPageWithBack(context, intent);
	}

	public static void openPddShopDetails(Context context, String shopId, String shopName, PddShopInfoEntity.ListBean bean) {
		// Passes the shop id, name and list bean. The detail screen can therefore show the bean's
		// data without first looking it up by id.
		Intent intent = new Intent(context, PddShopDetailsActivity.class);
		intent.putExtra("shop_id", shopId);
		intent.putExtra("shop_name", shopName);
		intent.putExtra("shop_info_bean", bean);
		startPage(context, intent);
	}

	public static void openBeianSuccess(Context context, String tbName) {
		Intent intent = new Intent(context, BeianSuccessActivity.class);
		intent.putExtra("tb_nickname", tbName);
		startPage(context, intent);
	}

	/**
	 * 打开新订单界面
	 *
	 * @param context
	 */
	public static void openNewOrderDetailList(Context context) {
		Intent intent = new Intent(context, NewOrderDetailListActivity.class);
		startPage(context, intent);
	}

	/**
	 * 实名认证
	 *
	 * @param context
	 */
	public static void openRealNameCertification(Context context) {
		Intent intent = new Intent(context, RealNameCertificationActivity.class);
		startPage(context, intent);
	}

	/**
	 * 申请发布视频
	 *
	 * @param context
	 */
	public static void openApplyVideo(Context context) {
		Intent intent = new Intent(context, ApplyVideoActivity.class);
		startPage(context, intent);
	}

	/**
	 * 发布视频
	 *
	 * @param context
	 */
	public static void openPublishVideo(Context context) {
		Intent intent = new Intent(context, PublishVideoActivity.class);
		startPage(context, intent);
	}

	/**
	 * 发布直播
	 *
	 * @param context
	 */
	public static void openPublishLive(Context context) {
		Intent intent = new Intent(context, PublishLiveActivity.class);
		startPage(context, intent);
	}

	/**
	 * 他人首页
	 *
	 * @param context
	 * @param anchor_user_id
	 */
	public static void openLivePersonHome(Context context, String anchor_user_id, String anchor_user_name) {
		Intent intent = new Intent(context, LivePersonHomeActivity.class);
		intent.putExtra("anchor_user_id", anchor_user_id);
		intent.putExtra("anchor_user_name", anchor_user_name);
		startPage(context, intent);
	}

	public static void openLiveRoomAnchor(Context context, LiveRoomInfoEntity liveRoomInfo, boolean is_restore) {
		Intent intent = new Intent(context, LiveRoomAnchorActivity.class);
		// The room info bean and the restore flag are the only extras; the flag's key is the exact
		// string shown, including its trailing character.
		intent.putExtra("live_room_info", liveRoomInfo);
		intent.putExtra("live_is_restore ", is_restore);
		startPage(context, intent);
	}

	/**
	 * 看直播
	 *
	 * @param context
	 * @param live_room_id
	 */
	public static void openSeeLive(Context context, String live_room_id, LiveListEntity.LiveInfoBean liveInfoBean) {
		Intent intent = new Intent(context, SeeLiveActivity.class);
		// Both the room id and the list bean are passed, so the viewer has the id even when the
		// bean is null.
		intent.putExtra("live_room_id", live_room_id);
		intent.putExtra("live_room_info", liveInfoBean);
		startPage(context, intent);
	}

	/**
	 * 发布视频商品选择页
	 *
	 * @param context
	 */
	public static void openVideoGoodsSelect(final Context context) {
		// Checks asynchronously whether the user is a shop and opens the selector only from the
		// result callback, passing that answer as user_is_shop.
		LiveUserUtils.checkIsShop(context, true, new LiveUserUtils.OnResultListener() {
			@Override
			public void onResult(boolean isStore) {
				Intent intent = new Intent(context, VideoGoodsSelectActivity.class);
				intent.putExtra("user_is_shop", isStore);
				PageManager.startPage(context, intent);
			}
		});
	}

	/**
	 * 看视频
	 */
	public static void openLiveVideoDetails(Context context, VideoListEntity.VideoInfoBean videoInfoBean, boolean paly_back) {
		Intent intent = new Intent(context, LiveVideoDetailsActivity.class);
		// paly_back is stored as live_is_paly_back. openLiveVideoDetailsList uses the same key,
		// but that method opens LiveVideoDetailsActivity2 with a list and a start index.
		intent.putExtra("live_video_info", videoInfoBean);
		intent.putExtra("live_is_paly_back", paly_back);
		startPage(context, intent);
	}

	/**
	 * 看视频列表
	 */
	public static void openLiveVideoDetailsList(Context context, int position, ArrayList<VideoListEntity.VideoInfoBean> videoInfoBeanList, boolean paly_back) {
		Intent intent = new Intent(context, LiveVideoDetailsActivity2.class);
		intent.putExtra("live_video_index", position);
		intent.putExtra("live_video_list", videoInfoBeanList);
		intent.putExtra("live_is_paly_back", paly_back);
		startPage(context, intent);
	}

	/**
	 * 申请直播/服务商
	 *
	 * @param context
	 */
	public static void openApplyLive(Context context) {
		Intent intent = new Intent(context, ApplyLiveActivity.class);
		startPage(context, intent);
	}

	/**
	 * 主播中心
	 *
	 * @param context
	 */
	public static void openAnchorCenter(Context context) {
		Intent intent = new Intent(context, AnchorCenterActivity.class);
		startPage(context, intent);
	}

	/**
	 * 直播收益
	 *
	 * @param context
	 */
	public static void openLiveEarning(Context context) {
		Intent intent = new Intent(context, LiveEarningActivity.class);
		startPage(context, intent);
	}

	/**
	 * 去直播订单列表
	 *
	 * @param context
	 */
	public static void openLiveOrderList(Context context, int tab_selected_index, int type_position) {
		Intent intent = new Intent(context, LiveOrderListActivity.class);
		intent.putExtra("tab_selected_index", tab_selected_index);
		intent.putExtra("type_position", type_position);
		startPage(context, intent);
	}


	/**
	 * 去自定义订单列表
	 *
	 * @param context
	 */
	public static void openCustomOrderList(Context context, int tab_selected_index, int type_position) {
		// tab_selected_index chooses the top tab and type_position the sub-tab. The apilink_center
		// route passes 0 with a position of 0 to 4 for the order route, and 1 with 0 for the
		// fans-order route.
		Intent intent = new Intent(context, CustomOrderListActivity.class);
		intent.putExtra("tab_selected_index", tab_selected_index);
		intent.putExtra("type_position", type_position);
		startPage(context, intent);
	}

	/**
	 * 唤醒会员
	 *
	 * @param context
	 */
	public static void openWakeMember(Context context, int count, String filter_key, String filter_value) {
		Intent intent = new Intent(context, WakeMemberActivity.class);
		// The count and one filter key/value pair are passed straight through as COUNT, FILTER_KEY
		// and FILTER_VALUE.
		intent.putExtra("COUNT", count);
		intent.putExtra("FILTER_KEY", filter_key);
		intent.putExtra("FILTER_VALUE", filter_value);
		startPage(context, intent);
	}


	/**
	 * 主播粉丝
	 *
	 * @param context
	 */
	public static void openAnchorFans(Context context, int selected_index) {
		// selected_index sets which tab the anchor fans screen starts on.
		Intent intent = new Intent(context, AnchorFansActivity.class);
		intent.putExtra("selected_index", selected_index);
		startPage(context, intent);
	}

	/**
	 * 选择商品
	 *
	 * @param context
	 */
	public static void openLiveGoodsSelect(final Context context, int page_function) {
		// Follows the same asynchronous shop check as openVideoGoodsSelect, and also passes the
		// caller's page_function.
		LiveUserUtils.checkIsShop(context, true, new LiveUserUtils.OnResultListener() {
			@Override
			public void onResult(boolean isStore) {
				Intent intent = new Intent(context, LiveGoodsSelectActivity.class);
				intent.putExtra("page_function", page_function);
				intent.putExtra("user_is_shop", isStore);
				PageManager.startPage(context, intent);
			}
		});
	}

	/**
	 * 选择地址
	 *
	 * @param context
	 */
	public static void openSelectAddress(Context context, AddressListEntity.AddressInfoBean addressInfoBean) {
		Intent intent = new Intent(context, SelectAddressActivity.class);
		intent.putExtra("address_info", addressInfoBean);
		// Starts with request code 100, so the chosen address returns to the caller's
		// onActivityResult.
		startPageForResult(context, intent, 100);
	}

	/**
	 * 编辑地址
	 *
	 * @param context
	 */
	public static void openEditAddress(Context context, AddressListEntity.AddressInfoBean addressInfoBean) {
		Intent intent = new Intent(context, EditAddressActivity.class);
		intent.putExtra("address_info", addressInfoBean);
		startPage(context, intent);
	}

	/**
	 * 地址列表
	 *
	 * @param context
	 */
	public static void openAddressList(Context context, boolean is_choose_address) {
		Intent intent = new Intent(context, AddressListActivity.class);
		intent.putExtra("is_choose_address", is_choose_address);
		startPage(context, intent);
	}

	/**
	 * 商品详情
	 *
	 * @param context
	 */
	public static void openLiveGoodsDetails(Context context, String anchor_id, String goods_id, int from_type, int goodsType, LiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean) {
		// An empty or null goods id shows a toast and opens nothing.
		// ShoppingCartUtils.isCustomGoods(goodsType) then picks the screen. Custom goods open the
		// custom shop detail page with goods id, anchor id and from_type, but without
		// goodsInfoBean; all other goods open LiveGoodsDetailsActivity with all four extras.
		if (TextUtils.isEmpty(goods_id)) {
			ToastUtils.show(context, "商品不存在");
			return;
		}
		if (ShoppingCartUtils.isCustomGoods(goodsType)) {
			openCustomShopGoodsDetails(context, goods_id, anchor_id, from_type);
		} else {
			Intent intent = new Intent(context, LiveGoodsDetailsActivity.class);
			intent.putExtra("anchor_id", anchor_id);
			intent.putExtra("goods_id", goods_id);
			intent.putExtra("from_type", from_type);
			intent.putExtra("goods_info", goodsInfoBean);
			startPage(context, intent);
		}
	}


	/**
	 * 确定订单
	 *
	 * @param context
	 */
	public static void openSureOrder(Context context, CommGoodsInfoBean commGoodsInfoBean, int from_type) {
		// The single-item checkout carries the goods bean and from_type instead of cart ids.
		Intent intent = new Intent(context, SureOrderActivity.class);
		intent.putExtra("order_goods_info", commGoodsInfoBean);
		intent.putExtra("from_type", from_type);
		startPage(context, intent);
	}

	/**
	 * 购物车确定订单
	 *
	 * @param context
	 */
	public static void openCartSureOrder(Context context, String cart_ids, int goodsType) {
		//判断商品类型进行跳转
		if (ShoppingCartUtils.isCustomGoods(goodsType)) {
			// isCustomGoods splits cart checkout: custom goods open SureOrderCustomActivity and
			// the rest SureOrderActivity, both with the same cart_ids string.
			openSureOrderCustom(context, cart_ids);
		} else {
			Intent intent = new Intent(context, SureOrderActivity.class);
			intent.putExtra("cart_ids", cart_ids);
			startPage(context, intent);
		}
	}

	/**
	 * 购物车确定订单（自定义）
	 *
	 * @param context
	 */
	public static void openSureOrderCustom(Context context, String cart_ids) {
		Intent intent = new Intent(context, SureOrderCustomActivity.class);
		intent.putExtra("cart_ids", cart_ids);
		startPage(context, intent);
	}

	/**
	 * 确定订单
	 *
	 * @param context
	 */
	public static void openSureOrderCustomPromotion(Context context, CommGoodsInfoBean commGoodsInfoBean, int from_type, int upgrade_goods, int promotion_type, int promotion_level, int upgrade_goods_type) {
		// Single-item custom checkout. It carries the promotion fields that
		// openCustomShopGoodsDetailsPromo receives, so the order screen sees the same upgrade and
		// promotion values as the detail page.
		Intent intent = new Intent(context, SureOrderCustomActivity.class);
		intent.putExtra("order_goods_info", commGoodsInfoBean);
		intent.putExtra("from_type", from_type);
		intent.putExtra("upgrade_goods", upgrade_goods);
		intent.putExtra("promotion_type", promotion_type);
		intent.putExtra("promotion_level", promotion_level);
		intent.putExtra("upgrade_goods_type", upgrade_goods_type);
		startPage(context, intent);
	}

	/**
	 * 订单详情
	 *
	 * @param context
	 */
	public static void openOrderDetails(Context context, String order_id, int tmall, String order_delivery_id) {
		//判断商品类型进行跳转
		if (ShoppingCartUtils.isCustomGoods(tmall)) {
			openOrderDetailsCustomDelivery(context, order_id, order_delivery_id);
		} else {
			Intent intent = new Intent(context, OrderDetailsActivity.class);
			intent.putExtra("order_id", order_id);
			intent.putExtra("order_delivery_id", order_delivery_id);
			startPage(context, intent);
		}
	}

	/**
	 * 订单详情
	 *
	 * @param context
	 */
	public static void openOrderDetailsCustom(Context context, String order_id) {
		// Opens OrderDetailsActivity with order_id only, without a delivery id.
		Intent intent = new Intent(context, OrderDetailsActivity.class);
		intent.putExtra("order_id", order_id);
		startPage(context, intent);
	}

	/**
	 * 订单详情（自定义），分裂订单，收货也ID
	 *
	 * @param context
	 */
	public static void openOrderDetailsCustomDelivery(Context context, String order_id, String order_delivery_id) {
		Intent intent = new Intent(context, OrderDetailsCustomActivity.class);
		intent.putExtra("order_id", order_id);
		intent.putExtra("order_delivery_id", order_delivery_id);
		startPage(context, intent);
	}

	/**
	 * 选择售后类型
	 *
	 * @param context
	 */
	public static void openOrderChooseService(Context context, AliOrderInfoEntity aliOrderInfoEntity) {
		// The non-custom after-sale choice takes an AliOrderInfoEntity, while the custom variant
		// below takes an OrderInfoBean under the same order_info key.
		Intent intent = new Intent(context, OrderChooseServiceActivity.class);
		intent.putExtra("order_info", aliOrderInfoEntity);
		startPage(context, intent);
	}

	/**
	 * 选择售后类型（自定义）
	 *
	 * @param context
	 */
	public static void openOrderChooseServiceCustom(Context context, OrderInfoBean orderInfoBean) {
		Intent intent = new Intent(context, OrderChooseServiceCustomActivity.class);
		intent.putExtra("order_info", orderInfoBean);
		startPage(context, intent);
	}


	/**
	 * API订单申请退款
	 *
	 * @param context
	 */
	public static void openApplyRefund(Context context, AliOrderInfoEntity aliOrderInfoEntity, boolean onlyRefund) {
		Intent intent = new Intent(context, ApplyRefundActivity.class);
		// order_only_refund tells the refund screen whether the request is refund-only; the order
		// bean travels as order_info.
		intent.putExtra("order_info", aliOrderInfoEntity);
		intent.putExtra("order_only_refund", onlyRefund);
		startPage(context, intent);
	}

	/**
	 * 自定义申请退款
	 *
	 * @param context
	 */
	public static void openApplyRefundCustom(Context context, OrderInfoBean aliOrderInfoEntity, boolean onlyRefund) {
		Intent intent = new Intent(context, ApplyRefundCustomActivity.class);
		intent.putExtra("order_info", aliOrderInfoEntity);
		intent.putExtra("order_only_refund", onlyRefund);
		startPage(context, intent);
	}

	public static void openApplyRefundCustomById(Context context, String orderId, boolean onleRefund) {
		Intent intent = new Intent(context, ApplyRefundCustomActivity.class);
		intent.putExtra("order_id", orderId);
		// This variant sends the order id instead of an order bean and names the refund-only flag
		// through ApplyRefundCustomActivity.KEY_ONLY_REFUND.
		intent.putExtra(ApplyRefundCustomActivity.KEY_ONLY_REFUND, onleRefund);
		startPage(context, intent);
	}

	/**
	 * 查看物流
	 *
	 * @param context
	 */
	public static void openLogistics(Context context, String order_id, String delivery_id, int tmall) {
		//判断商品类型进行跳转
		if (ShoppingCartUtils.isCustomGoods(tmall)) {
			openLogisticsCustom(context, order_id, delivery_id);
		} else {
			Intent intent = new Intent(context, LogisticsInfoActivity.class);
			intent.putExtra("order_id", order_id);
			intent.putExtra("order_delivery_id", delivery_id);
			startPage(context, intent);
		}
	}

	/**
	 * 查看物流（自定义）
	 *
	 * @param context
	 */
	public static void openLogisticsCustom(Context context, String order_id, String delivery_id) {
		Intent intent = new Intent(context, LogisticsInfoCustomActivity.class);
		intent.putExtra("order_id", order_id);
		intent.putExtra("order_delivery_id", delivery_id);
		startPage(context, intent);
	}

	/**
	 * 按订单类型查询物流
	 *
	 * @param context
	 */
	public static void openLogisticsCustomType(Context context, String order_id, int orderSource) {
		Intent intent = new Intent(context, LogisticsInfoCustomActivity.class);
		intent.putExtra("order_id", order_id);
		// This variant identifies the order by id and source type under KEY_ORDER_TYPE instead of
		// by delivery id.
		intent.putExtra("KEY_ORDER_TYPE", orderSource);
		startPage(context, intent);
	}

	/**
	 * 退款进度
	 *
	 * @param context
	 */
	public static void openRefundProgress(Context context, String order_id, int tmall) {
		//判断商品类型进行跳转
		if (ShoppingCartUtils.isCustomGoods(tmall)) {
			openRefundProgressCustom(context, order_id);
		} else {
			Intent intent = new Intent(context, RefundProgessActivity.class);
			intent.putExtra("order_id", order_id);
			startPage(context, intent);
		}
	}

	/**
	 * 退款进度（自定义）
	 *
	 * @param context
	 */
	public static void openRefundProgressCustom(Context context, String order_id) {
		Intent intent = new Intent(context, RefundProgessCustomActivity.class);
		intent.putExtra("order_id", order_id);
		startPage(context, intent);
	}

	/**
	 * 退款详情
	 *
	 * @param context
	 */
	public static void openRefundDetails(Context context, String order_id, int tmall) {
		//判断商品类型进行跳转
		if (ShoppingCartUtils.isCustomGoods(tmall)) {
			openRefundDetailsCustom(context, order_id);
		} else {
			Intent intent = new Intent(context, RefundDetailsActivity.class);
			intent.putExtra("order_id", order_id);
			startPage(context, intent);
		}
	}

	/**
	 * 退款详情（自定义）
	 *
	 * @param context
	 */
	public static void openRefundDetailsCustom(Context context, String order_id) {
		Intent intent = new Intent(context, RefundDetailsCustomActivity.class);
		intent.putExtra("order_id", order_id);
		startPage(context, intent);
	}

	/**
	 * 填写退货物流
	 *
	 * @param context
	 */
	public static void openFillRefundLogistics(Context context, String order_id, AliOrderInfoEntity aliOrderInfoEntity) {
		// Passes both the order id and the order bean. The custom variant below uses the same keys
		// but takes an OrderInfoBean.
		Intent intent = new Intent(context, FillRefundLogisticsInfoActivity.class);
		intent.putExtra("order_id", order_id);
		intent.putExtra("order_info", aliOrderInfoEntity);
		startPage(context, intent);
	}

	/**
	 * 填写退货物流(自定义)
	 *
	 * @param context
	 */
	public static void openFillRefundLogisticsCustom(Context context, String order_id, OrderInfoBean orderInfoBean) {
		Intent intent = new Intent(context, FillRefundLogisticsInfoCustomActivity.class);
		intent.putExtra("order_id", order_id);
		intent.putExtra("order_info", orderInfoBean);
		startPage(context, intent);
	}

	/**
	 * SMS余额明细
	 *
	 * @param context
	 */
	public static void openSmsBalanceDetails(Context context) {
		Intent intent = new Intent(context, SmSBalanceDetailsActivity.class);
		startPage(context, intent);
	}

	/**
	 * 团队数据一级账务
	 *
	 * @param context
	 */
	public static void openAccountingCenter(Context context) {
		Intent intent = new Intent(context, AccountingCenterActivity.class);
		startPage(context, intent);
	}

	/**
	 * 二级联盟账务
	 *
	 * @param context
	 */
	public static void openAccountCenterDetail(Context context, int SOURCE_TYPE, OwnAllianceCenterEntity.ListBean listBean) {
		Intent intent = new Intent(context, AccountCenterDetailActivity.class);
		// SOURCE_TYPE and the list item travel together, so the detail screen receives the item
		// and its source type in one launch.
		intent.putExtra("SOURCE_TYPE", SOURCE_TYPE);
		intent.putExtra("INTENT_ITEM_BEAN", listBean);
		startPage(context, intent);
	}

	/**
	 * 订单--订单详情
	 *
	 * @param context
	 */
	public static void openPushMoneyDetail(Context context, AgentOrderEntity.ListBean listBean) {
		Intent intent = new Intent(context, PushMoneyDetailActivity.class);
		intent.putExtra("INTENT_ITEM_BEAN", listBean);
		startPage(context, intent);
	}

	/**
	 * 一级订单--平台类型选择
	 *
	 * @param context
	 */
	public static void openAgentOrderSelect(Context context, ArrayList<AgentPlatformTypeEntity.DataBean> list, int requestCode) {
		Intent intent = new Intent(context, AgentOrderSelectActivity.class);
		// Starts for result with the caller's request code, passing the selectable platform list
		// as INTENT_DATA_LIST.
		intent.putExtra("INTENT_DATA_LIST", list);
		startPageForResult(context, intent, requestCode);
	}

	/**
	 * 代理粉丝详情
	 *
	 * @param context
	 */
	public static void openAgentFansDetail(Context context, AgentFansEntity.ListBean listBean) {
		Intent intent = new Intent(context, AgentFansDetailActivity.class);
		intent.putExtra("INTENT_ITEM_DATA", listBean);
		startPage(context, intent);
	}

	/**
	 * 代理订单
	 *
	 * @param context
	 */
	public static void openAgentOrder(Context context, int SOURCE_TYPE, AgentAllianceDetailListBean agentAllianceDetailListBean) {
		Intent intent = new Intent(context, AgentOrderActivity.class);
		intent.putExtra("SOURCE_TYPE", SOURCE_TYPE);
		// The bean goes under KEY_ITEM_BEAN here but under INTENT_ITEM_BEAN in
		// openAccountCenterDetail and openPushMoneyDetail, so each receiver must read its own key.
		intent.putExtra("KEY_ITEM_BEAN", agentAllianceDetailListBean);
		startPage(context, intent);
	}

	/**
	 * 代理粉丝
	 *
	 * @param context
	 */
	public static void openAgentFans(Context context) {
		Intent intent = new Intent(context, AgentFansActivity.class);
		startPage(context, intent);
	}

	/**
	 * 首页分类
	 *
	 * @param context
	 */
	public static void openHomeClassify(Context context) {
		Intent intent = new Intent(context, HomeClassifyActivity.class);
		startPage(context, intent);
	}

	/**
	 * 购物车
	 *
	 * @param context
	 */
	public static void openShoppingCart(final Context context) {
		// The cart opens only from onLogin, after the login check.
		LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
			@Override
			public void onLogin() {
				Intent intent = new Intent(context, ShoppingCartActivity.class);
				PageManager.startPage(context, intent);
			}
		});
	}

	/**
	 * 商品详情
	 *
	 * @param context
	 */
	public static void openCustomShopGoodsDetails(Context context, String goods_id, String anchor_id, int from_type) {
		// The shop_goods route calls this with an empty anchor id and from_type 0.
		Intent intent = new Intent(context, CustomShopGoodsDetailsActivity.class);
		intent.putExtra("goods_id", goods_id);
		intent.putExtra("anchor_id", anchor_id);
		intent.putExtra("from_type", from_type);
		startPage(context, intent);
	}

	/**
	 * 商品详情
	 *
	 * @param context
	 */
	public static void openCustomShopGoodsDetailsPromo(Context context, String goods_id, int upgrade_goods, int promotion_type
			, int promotion_level, int upgrade_goods_type) {
		// Promotion variant of the detail page. It sends the upgrade and promotion fields but no
		// anchor id or from_type.
		Intent intent = new Intent(context, CustomShopGoodsDetailsActivity.class);
		intent.putExtra("goods_id", goods_id);
		intent.putExtra("upgrade_goods", upgrade_goods);
		intent.putExtra("promotion_type", promotion_type);
		intent.putExtra("promotion_level", promotion_level);
		intent.putExtra("upgrade_goods_type", upgrade_goods_type);
		startPage(context, intent);
	}

	/**
	 * 商品详情
	 *
	 * @param context
	 */
	public static void openCustomShopGoodsDetailsInfo(Context context, String goods_id, MyShopItemEntity myShopItemEntity) {
		Intent intent = new Intent(context, CustomShopGoodsDetailsActivity.class);
		// Passes a preloaded MyShopItemEntity as goods_info together with the id.
		intent.putExtra("goods_info", myShopItemEntity);
		intent.putExtra("goods_id", goods_id);
		startPage(context, intent);
	}

	/**
	 * 启动我的店铺
	 *
	 * @param context
	 */
	public static void openCustomShopMine(final Context context) {
		// Opens the user's shop screen only from onLogin.
		LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
			@Override
			public void onLogin() {
				Intent intent = new Intent(context, CustomShopMineActivity.class);
				PageManager.startPage(context, intent);
			}
		});
	}

	/**
	 * 商城分类
	 *
	 * @param context
	 */
	public static void openCustomShopGoodsType(Context context, String type_name, String type_id, boolean isGoodsSearch, String goodsSearchKey) {
		// The same screen serves category browsing and keyword search. When is_goods_search is
		// false, the search key is passed but the flag marks the launch as a category view.
		Intent intent = new Intent(context, CustomShopGoodsTypeActivity.class);
		intent.putExtra("commodity_type_name", type_name);
		intent.putExtra("commodity_type_id", type_id);
		intent.putExtra("is_goods_search", isGoodsSearch);
		intent.putExtra("goods_search_key", goodsSearchKey);
		startPage(context, intent);
	}

	/**
	 * 店铺页
	 *
	 * @param context
	 */
	public static void openCustomShopStore(Context context, String storeId) {
		// store_id is the only extra; the shop_store route passes the route page as this id.
		Intent intent = new Intent(context, CustomShopStoreActivity.class);
		intent.putExtra("store_id", storeId);
		startPage(context, intent);
	}


	/**
	 * 启动QQ聊天
	 *
	 * @param QQ
	 */
	public static void openQqChat(Context context, String QQ) {
		// Builds a chat URI by appending the given number as uin. It is started only when
		// isQqInstalled returns true; otherwise a toast asks the user to install or update the
		// app.
		String qq_url = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQ;

		if (isQqInstalled(context)) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qq_url)));
		} else {
			ToastUtils.show(context, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
		}
	}

	/**
	 * 打开微信
	 */
	public static void openWechat(Context context) {
		// getLaunchIntentForPackage returns null when the package is absent or has no launch
		// activity, and that case is reported as not installed.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		if (intent == null) {
			ToastUtils.show(context, "您当前未安装微信");
			return;
		}
		startPage(context, intent);
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package. The exception is caught
	 * and logged, which leaves packageInfo null and the result false.
	 */
	public static boolean isQqInstalled(Context context) {

		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (packageInfo != null) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * 限时秒杀
	 *
	 * @param context
	 */
	public static void openTimeLimitBuy(Context context, ArrayList<DDQEntity.RoundsListBean> tabData
			, DDQEntity.RoundsListBean roundsListBean) {
		// TAB_LIST carries the rounds as a Parcelable list, while TAB_INDEX carries the selected
		// round bean itself rather than a number.
		Intent intent = new Intent(context, TimeLimitBuyActivity.class);
		intent.putParcelableArrayListExtra("TAB_LIST", tabData);
		intent.putExtra("TAB_INDEX", roundsListBean);
		startPage(context, intent);
	}

	/**
	 * 热销推荐商品详情
	 *
	 * @param context
	 */
	public static void openHotRecommendDetail(Context context, HotRecommendEntity.ListBean hotBean) {
		// The whole list bean travels as KEY_HOT_ENTITY, so the detail screen opens with the item
		// already loaded.
		Intent intent = new Intent(context, HotRecommendDetailActivity.class);
		intent.putExtra("KEY_HOT_ENTITY", hotBean);
		startPage(context, intent);
	}

	/**
	 * 热销推荐列表
	 *
	 * @param context
	 */
	public static void openHotRecommendList(Context context) {
		Intent intent = new Intent(context, HotRecommendListActivity.class);
		startPage(context, intent);
	}

	/**
	 * 品牌信息
	 *
	 * @param context
	 */
	public static void openBrandInfo(Context context, BandInfoEntity.ListBean listBean) {
		Intent intent = new Intent(context, BrandInfoActivity.class);
		// BRAND_INFO carries the selected list bean itself.
		intent.putExtra("BRAND_INFO", listBean);
		startPage(context, intent);
	}

	/**
	 * 品牌小组
	 *
	 * @param context
	 */
	public static void openBrandList(Context context, ArrayList<BandGoodsEntity.CateListBean> result) {
		Intent intent = new Intent(context, BrandListActivity.class);
		// The category list is passed as KEY_LIST so the brand screen can build its tabs from it.
		intent.putExtra("KEY_LIST", result);
		startPage(context, intent);
	}

	/**
	 * 提现记录
	 *
	 * @param context
	 */
	public static void openWithdrawRecord(Context context, int selected_index) {
		Intent intent = new Intent(context, WithdrawRecordActivity.class);
		// selected_index sets the starting tab of the withdrawal record screen.
		intent.putExtra("selected_index", selected_index);
		startPage(context, intent);
	}

	/**
	 * 代理单品排行榜
	 *
	 * @param context
	 */
	public static void openAgentSingleGoodsRank(Context context) {
		// Starts the activity directly with context.startActivity, bypassing the startPage helper
		// that the other openers use.
		context.startActivity(new Intent(context, AgentSingleGoodsRankActivity.class));
	}

	public static void openNewFansList(Context context, String user_id, ArrayList<NewFansAllLevelEntity.TeamLevelBean> team_level_list, int index) {
		// The user id, the team level list and the starting index go together, so the list screen
		// can open on a chosen level for a given user.
		Intent intent = new Intent(context, NewFansListActivity.class);
		intent.putExtra("INTENT_USER_ID", user_id);
		intent.putExtra("TEAM_LEVEL_LIST", team_level_list);
		intent.putExtra("INTENT_INDEX", index);
		startPage(context, intent);
	}

	/**
	 * 热门好货
	 *
	 * @param context
	 */
	public static void openGoodsHotList(Context context, String ID, String NAME) {
		Intent intent = new Intent(context, GoodsHotListActivity.class);
		// The id and name are passed under the plain keys ID and NAME.
		intent.putExtra("ID", ID);
		intent.putExtra("NAME", NAME);
		startPage(context, intent);
	}

	/**
	 * 启动客服聊天
	 *
	 * @param context
	 */
	public static void openCustomerService(final Context context, String h5_url) {

		// Returns without opening anything when the URL is empty or no user info is available.
		// Otherwise it appends the chat uid, nickname and avatar as query parameters, using "&" if
		// the URL already contains "?" and "?" if not. Example: "p?a=1" becomes
		// "p?a=1&uid=U&name=N&avatar=A", and "p" becomes "p?uid=U&name=N&avatar=A".
		if (TextUtils.isEmpty(h5_url)) {
			return;
		}
		UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
		if (userInfo == null) {
			return;
		}

		String mUrlTail = "";

		if (h5_url.contains("?")) {
			mUrlTail = "&";
		} else {
			mUrlTail = "?";
		}

		String uid = userInfo.getChat_uid();
		String name = userInfo.getNickname();
		String avatar = userInfo.getAvatar();

		String url = h5_url + mUrlTail + "uid=" + uid + "&name=" + name + "&avatar=" + avatar;
		openApiLinkWithTitle(context, url, "客服");
	}


	/**
	 * 启动小满游戏
	 *
	 * @param context
	 */
	public static void openXiaoManGame(final Context context, String place_id) {
		// PLACE_ID is the only extra; the xiaoman route passes the Android place id here, after
		// binding the user.
		Intent intent = new Intent(context, XiaoManGameActivity.class);
		intent.putExtra("PLACE_ID", place_id);
		startPage(context, intent);
	}

	/**
	 * 打开客服
	 */
	public static void openCustomerServiceWeb(Context context) {
		// Fetches the service URL asynchronously, then opens it as a matched H5 page with an empty
		// title.
		WebUrlHostUtils.getCustomerServiceUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
			@Override
			public void onGetH5Url(String url) {
				openApiLinkWithTitle(context, url, "");
			}
		});
	}

	/**
	 * 打开新退款中心
	 *
	 * @param context
	 */
	public static void openNewRefundDetail(Context context, String order_id) {
		// These newer refund screens read the id under uppercase ORDER_ID, unlike the order_id key
		// used by the older refund openers.
		Intent intent = new Intent(context, NewRefundDetailActivity.class);
		intent.putExtra("ORDER_ID", order_id);
		startPage(context, intent);
	}

	/**
	 * 打开新退款中心选择商品
	 *
	 * @param context
	 */
	public static void openNewRefundGoodsDetail(Context context, String order_id) {
		Intent intent = new Intent(context, NewRefundGoodsDetailActivity.class);
		intent.putExtra("ORDER_ID", order_id);
		startPage(context, intent);
	}

	/**
	 * 新退款详情
	 *
	 * @param context
	 */
	public static void openNewOrderChooseService(Context context, OrderGoodsInfoEntity orderInfo, int order_status) {
		Intent intent = new Intent(context, NewOrderChooseServiceActivity.class);
		intent.putExtra("order_info", orderInfo);
		// The order goods bean and an int order_status are passed together for choosing the
		// after-sale type.
		intent.putExtra("order_status", order_status);
		startPage(context, intent);
	}

	/**
	 * 新申请售后
	 *
	 * @param context
	 */
	public static void openNewApplyRefund(Context context, OrderGoodsInfoEntity orderInfo, boolean order_only_refund) {
		// Starts without a result, passing the goods bean and the refund-only flag under
		// order_only_refund.
		Intent intent = new Intent(context, NewApplyRefundActivity.class);
		intent.putExtra("order_info", orderInfo);
		intent.putExtra("order_only_refund", order_only_refund);
		startPage(context, intent);
	}


	/**
	 * 新申请售后
	 *
	 * @param context
	 * @param orderInfo_id
	 * @param order_only_refund
	 */
	public static void openNewApplyRefundById(Context context, String orderInfo_id, boolean order_only_refund) {
		// Stores the boolean under NewApplyRefundActivity.IS_EDIT_APPLY_EXTRA rather than
		// order_only_refund, and starts for result with request code 200.
		Intent intent = new Intent(context, NewApplyRefundActivity.class);
		intent.putExtra("order_id", orderInfo_id);
		intent.putExtra(NewApplyRefundActivity.IS_EDIT_APPLY_EXTRA, order_only_refund);
		startPageForResult(context, intent, 200);
	}

	/**
	 * 新选择平台
	 *
	 * @param context
	 * @param orderId
	 * @param type
	 */
	public static void openNewApplyPlatform(Context context, String orderId, int type) {
		// Shares request code 200 with the other new refund screens, so one onActivityResult
		// branch sees returns from any of them.
		Intent intent = new Intent(context, NewApplyPlatformActivity.class);
		intent.putExtra("INTENT_ORDER_ID", orderId);
		intent.putExtra("INTENT_TYPE", type);
		startPageForResult(context, intent, 200);
	}


	/**
	 * 新退货物流信息
	 */
	public static void openNewApplyReturnedGoodsLogistics(Context context, NewRefundOrderEntity.OrderGoodsBean orderInfo) {
		// Starts for result with 200, passing the order goods bean as order_info.
		Intent intent = new Intent(context, NewApplyReturnedGoodsLogisticsActivity.class);
		intent.putExtra("order_info", orderInfo);
		startPageForResult(context, intent, 200);
	}

	/**
	 * 自定义订单详情
	 * @param context
	 * @param order_id
	 */
	public static void openNewCustomShopOrderDetail(Context context, String order_id) {

		// Opens the newer custom order detail screen with order_id only.
		Intent intent = new Intent(context, NewCustomShopOrderDetailActivity.class);
		intent.putExtra("order_id", order_id);
		startPage(context, intent);
	}

	/**
	 * 以图搜货
	 *
	 * @param context
	 */
	public static void openTbSearchImg(Context context) {
		Intent intent = new Intent(context, TBSearchImgActivity.class);
		startPage(context, intent);
	}

	/**
	 * Fetches the integral page URL, then routes it as apilink_center, so it opens only after
	 * login and may be redirected to a native shop screen. The fixed ext data sends
	 * native_headershow 0 and statusBarAppearance 1 to the web page, and the page name and ext
	 * array are empty.
	 */
	public static void openIntegralPage(final Context context) {
		WebUrlHostUtils.getIntegralUrl(context, new BaseWebUrlHostUtils.GetH5UrlListener() {
			@Override
			public void onGetH5Url(String url) {
				dispatchRoute(context, "apilink_center", url, "{\"native_headershow\":0,\"statusBarAppearance\":1}","","");
			}
		});
	}

	//拼多多商品列表
	public static void openPddGoodsList(Context context, String pdd_sign) {
		// A null sign is stored as an empty string, so PDD_GOODS_SIGN is never null.
		Intent intent = new Intent(context, PddGoodsListActivity.class);
		intent.putExtra("PDD_GOODS_SIGN", StringUtils.nullToEmpty(pdd_sign));
		startPage(context, intent);
	}
}
