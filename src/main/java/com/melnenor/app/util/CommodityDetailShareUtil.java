/*
 * Collects the data needed to share one product: a converted link for the product's platform and,
 * when required, the user's shop web URL, then hands a filled CommodityShareEntity to an
 * OnShareListener. share() clears the done/needed flags and creates fresh entities, starts the
 * link request chosen by the platform code, and optionally starts the shop-info request. Every
 * callback, on success or error, marks its done flag and calls notifyIfReady. notifyIfReady waits
 * until the link request and every needed optional request have finished, then either reports a
 * failure message or copies the collected fields from shareUrlEntity into shareEntity. All of this
 * state lives in instance fields that each share() call resets.
 */
package com.melnenor.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.melnenor.app.entity.CommodityPddConfigEntity;
import com.melnenor.app.entity.ShareShopInfoEntity;
import com.melnenor.app.entity.ShareUrlEntity;
import com.melnenor.app.entity.SuningUrlEntity;
import com.melnenor.app.entity.commodity.CommodityJingdongUrlEntity;
import com.melnenor.app.entity.commodity.CommodityPinduoduoUrlEntity;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.commodity.CommodityTaobaoUrlEntity;
import com.melnenor.app.entity.commodity.KaoLaGoodsInfoEntity;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.manager.RequestManager;

import java.net.URLDecoder;

public class CommodityDetailShareUtil {
    private Context context;
    /**
     * Platform code that selects both the link request and the fields copied out: 1 or 2, 3, 4, 9,
     * 11 and 12 have cases. Any other code starts no link request, so urlDone stays false and the
     * listener is never called.
     */
    private int platform;
    private String goodsId;
    private String taobaoPid;
    private String jdSkuId;
    private String couponId;
    private String couponInfo;
    private String pddPid;
    private String suningShopId;
    /**
     * Sent to the link request by loadTaobaoUrl as a decimal string.
     */
    private int relationId;

    //标记三种分享数据的请求是否已结束
    private boolean urlDone,posterDone,shopInfoDone;

    /**
     * Tells notifyIfReady which optional requests it must wait for. When a need flag is false, its
     * matching done flag is ignored.
     */
    private boolean posterNeeded,shopInfoNeeded;

    /**
     * Copied from share(). For platform 4, true forces pddType 0; false lets the saved share
     * config decide.
     */
    private boolean selectSingle;

    /**
     * May be null. Every use checks it first, and with no listener the result is dropped silently.
     */
    private OnShareListener listener;

    /**
     * The object handed to onShareReady. It is created fresh by each share() call and filled only
     * inside notifyIfReady.
     */
    private CommodityShareEntity shareEntity;
    /**
     * Scratch holder that the request callbacks write into. notifyIfReady reads it and copies the
     * relevant fields into shareEntity.
     */
    private ShareUrlEntity shareUrlEntity;

    public CommodityDetailShareUtil(Context context, int platform, String goodsId, String taobaoPid,
                                    String jdSkuId, String couponId, String couponInfo, String pddPid, String suningShopId, int relationId) {
        // Only stores identifiers; nothing is requested until share() runs. Each loader reads just
        // the ids it needs, for example loadVipUrl uses only goodsId.
        this.context = context;
        this.platform = platform;
        this.goodsId = goodsId;
        this.taobaoPid = taobaoPid;
        this.jdSkuId = jdSkuId;
        this.couponId = couponId;
        this.couponInfo = couponInfo;
        this.pddPid = pddPid;
        this.suningShopId=suningShopId;
        this.relationId = relationId;
    }

    /**
     * 根据分享配置中是否含个人店铺标签决定是否加载店铺信息
     * @param selectSingle
     * @param listener
     */
    public void share(boolean selectSingle,OnShareListener listener){
        // Flags are cleared before any request starts, so done flags left over from an earlier
        // share on this instance cannot let notifyIfReady pass too early.
        posterNeeded = false;
        urlDone = posterDone = shopInfoDone = shopInfoNeeded = false;
        this.selectSingle = selectSingle;
        this.listener = listener;
        shareEntity = new CommodityShareEntity();
        shareUrlEntity=new ShareUrlEntity();
        requestByPlatform();
        if (hasPersonalShopTag()) {
            // Set before loadShopInfo starts, so that when the shop callback arrives,
            // notifyIfReady counts it as a required result.
            shopInfoNeeded=true;
            loadShopInfo();
        }
    }

    /**
     * @param selectSingle true:是否单选
     * @param needShopInfo true:是否需要店铺地址
     * @param listener 拼接数据的
     */
    public void share(boolean selectSingle, boolean needShopInfo, OnShareListener listener){
        // Works the same as the two-argument share, except that the caller decides whether shop
        // info is needed instead of the app-config tag deciding.
        posterNeeded = false;
        urlDone = posterDone = shopInfoDone = shopInfoNeeded = false;
        this.selectSingle = selectSingle;
        this.listener = listener;
        shareEntity = new CommodityShareEntity();
        shareUrlEntity=new ShareUrlEntity();
        requestByPlatform();
        if (needShopInfo) {
            shopInfoNeeded=true;
            loadShopInfo();
        }
    }

    /**
     * 判断是否有个人店铺标签
     */
    private boolean hasPersonalShopTag() {
        // The global app config holds the share templates. With no config, no template can contain
        // the tag, so shop info is not requested.
        AppConfigEntity.Appcfg appcfg=AppConfigManager.getInstance().getAppcfg();
        if (appcfg==null){
            return false;
        }
        // Codes 1 and 2 check two templates, and either one containing the tag is enough. Code 11
        // never needs shop info, and unknown codes return false. For example, a jd_share_diy
        // template containing "#个人店铺#" makes platform 3 load shop info.
        switch (platform){
            case 1://淘宝
            case 2:
                String taobaoDiy=appcfg.getTaobao_share_diy();
                String taobaoGoodsDiy=appcfg.getTaobao_goods_share_diy();
                return (!TextUtils.isEmpty(taobaoDiy) && taobaoDiy.contains("#个人店铺#"))
                        || (!TextUtils.isEmpty(taobaoGoodsDiy) && taobaoGoodsDiy.contains("#个人店铺#"));
            case 3://京东
                String jdDiy=appcfg.getJd_share_diy();
                return (!TextUtils.isEmpty(jdDiy) && jdDiy.contains("#个人店铺#"));
            case 4://拼多多
                String pddDiy=appcfg.getPdd_share_diy();
                return (!TextUtils.isEmpty(pddDiy) && pddDiy.contains("#个人店铺#"));
            case 9://唯品会
                String vipDiy=appcfg.getVip_share_diy();
                return (!TextUtils.isEmpty(vipDiy) && vipDiy.contains("#个人店铺#"));
            case 11://考拉
                return false;
            case 12://苏宁
                String snDiy=appcfg.getSn_share_diy();
                return (!TextUtils.isEmpty(snDiy) && snDiy.contains("#个人店铺#"));
        }
        return false;
    }

    private void notifyIfReady(){
        // Called by every request callback. It returns early until the link request and each
        // needed optional request are done, so only the last callback to arrive goes on to report.
        // For example, with shop info needed and the link arriving first, it stops at the
        // shopInfoDone check and continues when the shop callback arrives.
        if (!urlDone){
            return;
        }
        if (posterNeeded){
            if (!posterDone){
                return;
            }
        }
        if (shopInfoNeeded){
            if (!shopInfoDone){
                return;
            }
        }
            //如果需要海报并且实体为空
        if (posterNeeded&&shareEntity==null){
            if (listener!=null){
                listener.onShareFailed("获取海报失败");
            }
            return;
        }
        // A failed shop request never sets shopWebUrl, so that failure is reported here rather
        // than in its error callback. This check runs before the link check, so a shop failure
        // wins over a link failure.
        if (shopInfoNeeded&&TextUtils.isEmpty(shareUrlEntity.getShopWebUrl())){
            if (listener!=null){
                listener.onShareFailed("获取店铺信息失败");
            }
            return;
        }
        switch (platform){
            //淘宝类型1或2
            case 1:
            case 2:
                // Link error callbacks leave shorUrl unset, so an empty link here covers both a
                // failed request and an empty response.
                if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())){
                    if (listener!=null){
                        listener.onShareFailed("转链失败");
                    }
                    return;
                }
                // Only platforms 1 and 2 also carry tbPwd. The fields are copied only when a
                // listener exists.
                if (listener!=null){
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    listener.onShareReady(shareEntity);
                }
                break;
            // These codes share one output path that carries the mini-program fields
            // small_original_id and small_path instead of tbPwd. Of the loaders, only loadVipUrl
            // fills those fields.
            case 3:
            case 4:
            case 9:

            case 12:
            case 11:
                if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())){
                    if (listener!=null){
                        listener.onShareFailed("转链失败");
                    }
                    return;
                }
                if (listener!=null){
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareEntity.setSmall_original_id(shareUrlEntity.getSmall_original_id());
                    shareEntity.setSmall_path(shareUrlEntity.getSmall_path());
                    listener.onShareReady(shareEntity);
                }
                break;
            default:
                if (listener!=null){
                    listener.onShareFailed("类型获取失败");
                }
        }
    }

    /**
     * 加载店铺地址信息、和店铺信息合并
     */
    private void loadShopInfo(){
        // Both callbacks mark shopInfoDone. Only success stores kweb_url as the shop URL, and
        // notifyIfReady requires that URL to be non-empty.
        RequestManager.getShopInfo(new SimpleHttpCallback<ShareShopInfoEntity>(context) {
            @Override
            public void success(ShareShopInfoEntity shopInfoEntity) {
                super.success(shopInfoEntity);
                shopInfoDone = true;
                shareUrlEntity.setShopWebUrl(shopInfoEntity.getKweb_url());
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                shopInfoDone = true;
                notifyIfReady();
            }
        });
    }

    /**
     * 根据平台加载不同的数据
     */
    private void requestByPlatform() {
        switch (platform) {
            case 1:
            case 2:
                loadTaobaoUrl();
                break;
            case 3:
                loadJingdongUrl();
                break;
            case 4:
                // pddType is 0 when single selection is requested or no config is saved. Otherwise
                // the saved config decides: for example, selectSingle false with a saved
                // isSelectSingle of false sends 1, and a saved true sends 0.
                if (selectSingle) {
                    loadPinduoduoUrl(0);
                } else {
                    CommodityPddConfigEntity configEntity = CommodityShareConfigUtil.getPddConfig();
                    if (configEntity == null) {
                        loadPinduoduoUrl(0);
                    } else {
                        loadPinduoduoUrl(!configEntity.isSelectSingle() ? 1 : 0);
                    }
                }
                break;
            case 9:
                loadVipUrl();
                break;
            case 12:
                loadSuningUrl();
                break;
            case 11:
                loadKaolaUrl();
                break;
            // No request is started for this code, so notifyIfReady never gets past its urlDone
            // check.
            default:
                break;
        }
    }

    private void loadTaobaoUrl() {
        // relationId is turned into a string, so 0 is sent as "0". The literal arguments are the
        // same on every call.
        RequestManager.getTaobaoUrl(goodsId, "Android", relationId + "", "", taobaoPid, 1,
                1, couponId, couponInfo ,"",
                new SimpleHttpCallback<CommodityTaobaoUrlEntity>(context) {
                    @Override
                    public void success(CommodityTaobaoUrlEntity urlEntity) {
                        super.success(urlEntity);
                        // Stores both the short link and the tbk_pwd. notifyIfReady checks only
                        // the short link before reporting success.
                        urlDone = true;
                        shareUrlEntity.setShorUrl(urlEntity.getShort_url());
                        shareUrlEntity.setTbPwd(urlEntity.getTbk_pwd());
                        notifyIfReady();
                    }

                    @Override
                    public void error(int errorCode, String message) {
                        super.error(errorCode, message);
                        // Marks done without storing a link, so notifyIfReady reports the link
                        // failure.
                        urlDone = true;
                        notifyIfReady();
                    }
                });
    }



    private void loadJingdongUrl() {
        // Both success and dispose store rsp_data as the link and mark urlDone, so whichever of
        // them the callback class invokes feeds notifyIfReady.
        RequestManager.getJingdongUrl(goodsId, jdSkuId, "", new SimpleHttpCallback<CommodityJingdongUrlEntity>(context) {
            @Override
            public void success(CommodityJingdongUrlEntity urlEntity) {
                super.success(urlEntity);
                shareUrlEntity.setShorUrl(urlEntity.getRsp_data());
                urlDone = true;
                notifyIfReady();
            }

            @Override
            public void dispose(int code, BaseEntity entity) {
                super.dispose(code, entity);
                // The cast expects the entity passed to dispose to be this request's
                // CommodityJingdongUrlEntity.
                CommodityJingdongUrlEntity urlEntity = (CommodityJingdongUrlEntity) entity;
                shareUrlEntity.setShorUrl(urlEntity.getRsp_data());
                urlDone = true;
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                urlDone = true;
                notifyIfReady();
            }
        });
    }

    private void loadPinduoduoUrl(int pddType) {
        // pddType is 0 or 1, chosen in requestByPlatform. The trailing 0 is passed on every call.
        RequestManager.getPinduoduoUrl(pddPid, goodsId, pddType, 0, new SimpleHttpCallback<CommodityPinduoduoUrlEntity>(context) {
            @Override
            public void success(CommodityPinduoduoUrlEntity urlEntity) {
                super.success(urlEntity);
                shareUrlEntity.setShorUrl(urlEntity.getShort_url());
                urlDone=true;
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                urlDone = true;
                notifyIfReady();
            }
        });
    }

    private void loadVipUrl(){
        RequestManager.getVipUrl(goodsId, new SimpleHttpCallback<VipshopUrlEntity>(context) {
            @Override
            public void success(VipshopUrlEntity urlEntity) {
                super.success(urlEntity);
                VipshopUrlEntity.VipUrlInfo urlInfo=urlEntity.getUrlInfo();
                // Without urlInfo nothing is stored and notifyIfReady reports a link failure. With
                // it, the mini-program id and path are kept next to the link.
                if (urlInfo!=null){
                    shareUrlEntity.setSmall_original_id(urlInfo.getSmall_original_id());
                    shareUrlEntity.setSmall_path(urlInfo.getSmall_path());
                    shareUrlEntity.setShorUrl(urlInfo.getUrl());
                }
                urlDone=true;
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                urlDone = true;
                notifyIfReady();
            }
        });
    }

    private void loadSuningUrl(){
        RequestManager.getSunningUrl(goodsId, suningShopId, 2, new SimpleHttpCallback<SuningUrlEntity>(context) {
            @Override
            public void success(SuningUrlEntity urlEntity) {
                super.success(urlEntity);
                if (urlEntity!=null){
                    // nullToEmpty keeps null out of URLDecoder.decode. The one-argument decode
                    // turns %xx escapes and '+' back into characters using the platform default
                    // charset, and throws IllegalArgumentException on a malformed escape. An empty
                    // result still fails the link check in notifyIfReady.
                    shareUrlEntity.setShorUrl(URLDecoder.decode(StringUtils.nullToEmpty(urlEntity.getWapExtendUrl())));
                }
                urlDone=true;
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                urlDone = true;
                notifyIfReady();
            }
        });
    }

    private void loadKaolaUrl(){
        // Uses a goods-info request rather than a link request. Its zkTargetUrl, decoded the same
        // way as in loadSuningUrl, becomes the link.
        RequestManager.getKaoLaGoodsInfo(goodsId, new SimpleHttpCallback<KaoLaGoodsInfoEntity>(context) {
            @Override
            public void success(KaoLaGoodsInfoEntity urlEntity) {
                super.success(urlEntity);
                if (urlEntity!=null){
                    shareUrlEntity.setShorUrl(URLDecoder.decode(StringUtils.nullToEmpty(urlEntity.getZkTargetUrl())));
                }
                urlDone=true;
                notifyIfReady();
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                urlDone = true;
                notifyIfReady();
            }
        });
    }

    /**
     * onShareReady receives the filled shareEntity, and onShareFailed receives a user-facing
     * message string.
     */
    public interface OnShareListener{
        void onShareReady(CommodityShareEntity shareEntity);
        void onShareFailed(String msg);
    }
}
