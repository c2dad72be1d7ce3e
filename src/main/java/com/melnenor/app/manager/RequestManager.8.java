package com.melnenor.app.manager;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.aspect.RequestAspect;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述：各种接口请求类
 * 每个方法把参数包装成织入点，交给 RequestAspect 按 @NetRequest 和 @Query 发起请求
 */
public class RequestManager {

    //记步中接口开始


    /********************************记步宝一天运动的步数加入积分记录**********************************/
    private static JoinPoint.StaticPart joinPoint257 = null;

    /**
     * //记步宝一天运动的步数加入积分记录
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/dayGameStepExchangeScore")
    public static void walkDayGameStepExchangeScore(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint257, null, null, callback));
    }

    /********************************记步宝列表顶部数据**********************************/
    private static JoinPoint.StaticPart joinPoint258 = null;


    /**
     * //记步宝列表顶部数据
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/user")
    public static void walkUserInfo(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint258, null, null, callback));
    }


    /*****************************记步宝运动中实时上报数据*********************************/
    private static JoinPoint.StaticPart joinPoint259 = null;

    /**
     * 记步宝运动中实时上报数据
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/reporting")
    public static void walkReporting(@Query("step_nums") String step_num, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint259, null, null, step_num, callback));
    }

    /****************************领取阶段计步奖励************************************/
    private static JoinPoint.StaticPart joinPoint260 = null;

    /**
     * 领取阶段计步奖励
     *
     * @param step_id
     * @param callback
     */
    @NetRequest("/api/game_walk/stepReward")
    public static void walkStepReward(@Query("step_id") String step_id, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint260, null, null, step_id, callback));
    }

    /****************************阶段步数看视频翻倍奖励********************************/
    private static JoinPoint.StaticPart joinPoint261 = null;

    /**
     * 阶段步数看视频翻倍奖励
     *
     * @param reward_id
     * @param callback
     */
    @NetRequest("/api/game_walk/doubleReward")
    public static void walkDoubleReward(@Query("reward_id") String reward_id, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint261, null, null, reward_id, callback));
    }

    /**********************************广告奖励**************************************/
    private static JoinPoint.StaticPart joinPoint262 = null;

    /**
     * 广告奖励
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/adReward")
    public static void walkAdReward(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint262, null, null, callback));
    }

    /***************************记步宝用户签到****************************************/
    private static JoinPoint.StaticPart joinPoint263 = null;

    /**
     * 记步宝用户签到
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/signinReward")
    public static void walkSigninReward(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint263, null, null, callback));
    }

    /******************************记步宝补签到奖励*************************************/
    private static JoinPoint.StaticPart joinPoint264 = null;

    /**
     * 记步宝补签到奖励
     *
     * @param week_day
     * @param callback
     */
    @NetRequest("/api/game_walk/supplementSigninReward")
    public static void walkSupplementSigninReward(@Query("week_day") int week_day, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint264, null, null, Conversions.a(week_day), callback));
    }

    /*************************记步宝时间整点奖励******************************************/
    private static JoinPoint.StaticPart joinPoint265 = null;

    /**
     * 记步宝时间整点奖励
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/hourReward")
    public static void walkHourReward(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint265, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint314 = null;

    //记步宝配置
    @NetRequest("/api/game_walk/designcfg")
    public static void walkCfg(@Query("xxx") String xxx,SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(
                        joinPoint314, null, null, xxx, callback));
    }

    private static JoinPoint.StaticPart joinPoint315 = null;
    @NetRequest("/api/game_sleep/setting")
    public static void sleepSetting(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint315, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint316 = null;
    @NetRequest("/api/game_sleep/user")
    public static void sleepUserInfo(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint316, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint317 = null;
    @NetRequest("/api/game_sleep/startSleep")
    public static void sleepStart(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint317, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint318 = null;
    @NetRequest("/api/game_sleep/wakeup")
    public static void sleepWakeup(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint318, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint319 = null;
    @NetRequest("/api/game_sleep/adReward")
    public static void sleepAdReward(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint319, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint320 = null;
    @NetRequest("/api/game_sleep/sleepAd")
    public static void sleepAd(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint320, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint321 = null;
    @NetRequest("/api/game_sleep/scoreRecords")
    public static void sleepScoreRecords(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint321, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint322 = null;
    @NetRequest("/api/game_sleep/addMammon")
    public static void sleepCreateInvite(SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint322, null, null, callback));
    }
        private static JoinPoint.StaticPart joinPoint323 = null;
    /* 首页分类下方入口 */
    @NetRequest("/api/index/slideCategory")
    public static void slideCategory(String token, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint323, null, null, token, callback));
    }

    private static JoinPoint.StaticPart getKaoLaGoodsInfoPoint = null;

    /*  考拉商品详情 */
    @NetRequest("/api/kaola/getGoodsInfo")
    public static void getKaoLaGoodsInfo(@Query("goodsId") String goodsId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getKaoLaGoodsInfoPoint, null, null, goodsId, callback));

    }

    private static JoinPoint.StaticPart joinPoint325 = null;

    /*  考拉商品搜索 */
    @NetRequest("/api/kaola/goodsSearch")
    public static void searchKaoLaGoods(@Query("keyword") String keyword,
                                        @Query("type") int type,
                                        @Query("desc") int desc,
                                        @Query("skipNoCommission") int skipNoCommission,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint325, null, null, new Object[]{keyword, Conversions.a(type), Conversions.a(desc), Conversions.a(skipNoCommission), Conversions.a(page), Conversions.a(pageSize), callback}));
    }

    private static JoinPoint.StaticPart getTeamFansIndexNewPoint = null;

    /* 获取我的团队列表 */
    @NetRequest("/api/team_fans/indexNew")
    public static void getTeamFansIndexNew(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getTeamFansIndexNewPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getTeamFansLevelsPoint = null;

    /* 会员等级 */
    @NetRequest("/api/team_fans/allLevels")
    public static void getTeamFansLevels(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getTeamFansLevelsPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getUserLevel1DataPoint = null;

    /* 粉丝-一级会员 */
    @NetRequest("/api/team_fans/userLevel1")
    public static void getUserLevel1Data(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getUserLevel1DataPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getUserLevel2DataPoint = null;

    /* 粉丝-二级会员 */
    @NetRequest("/api/team_fans/userLevel2")
    public static void getUserLevel2Data(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getUserLevel2DataPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getUserLevel3DataPoint = null;

    /* 粉丝-三级会员 */
    @NetRequest("/api/team_fans/userLevel3")
    public static void getUserLevel3Data(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getUserLevel3DataPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getFansByTimePoint = null;

    /* 按条件筛选用户总数 */
    @NetRequest("/api/team_fans/getFansByTime")
    public static void getFansByTime(@Query("time") String time, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getFansByTimePoint, null, null, time, callback));

    }

    private static JoinPoint.StaticPart joinPoint332 = null;

    /* 新版粉丝列表 */
    @NetRequest("/api/team_fans/fansList")
    public static void newTeamFansList(@Query("fansLevel") String fans_level,
                                       @Query("search") String search,
                                       @Query("time") String time,
                                       @Query("uid") String uid,
                                       @Query("level") String level,
                                       @Query("user_type") String user_type,
                                       @Query("page") int page, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint332, null, null, new Object[]{fans_level, search, time, uid, level, user_type, Conversions.a(page), callback}));
    }

    private static JoinPoint.StaticPart getListDataokeRankPoint = null;

    /* 获取大淘客榜单 */
    @NetRequest("/api/goods/getListDataokeRank")
    public static void getListDataokeRank(@Query("subdivisionId") String subdivisionId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getListDataokeRankPoint, null, null, subdivisionId, callback));

    }

    private static JoinPoint.StaticPart getDaTaoKeGoodsDetailPoint = null;

    /* 大淘客商品详情 */
    @NetRequest("/api/goods/DaTaoKeGoodsDetail")
    public static void getDaTaoKeGoodsDetail(@Query("origin_id") String originId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getDaTaoKeGoodsDetailPoint, null, null, originId, callback));

    }

    private static JoinPoint.StaticPart getXiaomanConfigPoint = null;

    /* 广告联盟小满配置 */
    @NetRequest("/api/adunion/getXiaomanConfig")
    public static void getXiaomanConfig(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getXiaomanConfigPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getCloudBillCfgPoint = null;

    /* 云发单配置 */
    @NetRequest("/api/cloud_bill/cfg")
    public static void getCloudBillCfg(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getCloudBillCfgPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart addSendRingWordPoint = null;

    /* 发布圈文 */
    @NetRequest("/api/cloud_bill/addSendRingWord")
    public static void addSendRingWord(@Query("type") int type,
                                       @Query("unique_id") String uniqueId,
                                       @Query("unique_type") String uniqueType,
                                       @Query("images") String images,
                                       @Query("word") String word,
                                       @Query("comments") String comments,
                                       @Query("video") String video, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(addSendRingWordPoint, null, null, new Object[]{Conversions.a(type), uniqueId, uniqueType, images, word, comments, video, callback}));
    }

    private static JoinPoint.StaticPart getGoodsSendStatusPoint = null;

    /* 商品id检测是否发布过 */
    @NetRequest("/api/cloud_bill/getGoodsSendStatus")
    public static void getGoodsSendStatus(@Query("unique_id") String uniqueId,
                                          @Query("unique_type") String uniqueType, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getGoodsSendStatusPoint, null, null, new Object[]{uniqueId, uniqueType, callback}));
    }

    private static JoinPoint.StaticPart getCloudBillIndexPoint = null;

    /* 云发单首页 */
    @NetRequest("/api/cloud_bill/index")
    public static void getCloudBillIndex(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getCloudBillIndexPoint, null, null, callback));

    }

    private static JoinPoint.StaticPart getAfterSalePoint = null;

    /*
       售后列表
       */
    @NetRequest("/api/seller/afterSale")
    public static void getAfterSale(@Query("page") int page, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getAfterSalePoint, null, null, new Object[]{Conversions.a(page), Conversions.a(pageSize), callback}));
    }

    private static JoinPoint.StaticPart getNewRefundOrderInfoPoint = null;

    /*
   售后订单详情
   */
    @NetRequest("/api/seller/refundOrderInfo")
    public static void getNewRefundOrderInfo(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getNewRefundOrderInfoPoint, null, null, order_goods_id, callback));

    }

    private static JoinPoint.StaticPart getRefundShippingPoint = null;

    /*
      售后物流列表
      */
    @NetRequest("/api/seller/refundShipping")
    public static void getRefundShipping(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getRefundShippingPoint, null, null, order_goods_id, callback));

    }

    private static JoinPoint.StaticPart getNewRefundReasonPoint = null;

    /*
      售后原因接口
      */
    @NetRequest({"/api/seller/getRefundReason"})
    public static void getNewRefundReason(@Query("cargo_status") String cargo_status, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getNewRefundReasonPoint, null, null, cargo_status, callback));

    }

    private static JoinPoint.StaticPart applyRefundPoint = null;

    /*提交售后申请*/
    @NetRequest({"/api/seller/applyRefund"})
    public static void applyRefund(@Query("order_goods_id") String order_goods_id,
                                   @Query("refund_type") int refund_type,
                                   @Query("cargo_status") String cargo_status,
                                   @Query("reason_id") String reason_id,
                                   @Query("refund_money") String refund_money,
                                   @Query("refund_way") String refund_way,
                                   @Query("refund_shipping") int refund_shipping,
                                   @Query("describe") String describe,
                                   @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(applyRefundPoint, null, null,
                        new Object[]{order_goods_id, Conversions.a(refund_type),
                                cargo_status, reason_id, refund_money,
                                refund_way, Conversions.a(refund_shipping), describe,
                                vouchers, callback}));
    }

    private static JoinPoint.StaticPart joinPoint298 = null;
    @NetRequest("/api/seller/refundCancel")
    public static void refundCancel(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint298, null, null, order_goods_id, callback));
    }

    private static JoinPoint.StaticPart joinPoint299 = null;
    @NetRequest("/api/seller/refundEdit")
    public static void refundEdit(@Query("order_goods_id") String order_goods_id,
                                @Query("refund_type") int refund_type,
                                @Query("cargo_status") String cargo_status,
                                @Query("reason_id") String reason_id,
                                @Query("refund_money") String refund_money,
                                @Query("refund_way") String refund_way,
                                @Query("refund_shipping") int refund_shipping,
                                @Query("describe") String describe,
                                @Query("vouchers") String vouchers,SimpleHttpCallback callback){
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(
                        joinPoint299, null, null, new Object[]{order_goods_id,Conversions.a(refund_type),cargo_status,reason_id,refund_money,refund_way,Conversions.a(refund_shipping),describe,vouchers,callback}));
    }
    private static JoinPoint.StaticPart applyPlatformPoint = null;

    /* 仲裁申请 */
    @NetRequest("/api/seller/platform")
    public static void applyPlatform(@Query("order_goods_id") String order_goods_id,
                                     @Query("describe") String describe,
                                     @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(
                        applyPlatformPoint, null, null,
                        new Object[]{order_goods_id, describe, vouchers, callback}));
    }

    private static JoinPoint.StaticPart joinPoint301 = null;

    /* 举证 */
    @NetRequest("/api/seller/refundProve")
    public static void refundProve(@Query("order_goods_id") String order_goods_id,
                                   @Query("describe") String describe,
                                   @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint301, null, null, new Object[]{order_goods_id, describe, vouchers, callback}));
    }

    private static JoinPoint.StaticPart joinPoint302 = null;

    /* 申请退货物流 */
    @NetRequest("/api/seller/refundCourier")
    public static void refundCourier(@Query("order_goods_id") String order_goods_id,
                                     @Query("courier_name") String courier_name,
                                     @Query("courier_num") String courier_num,
                                     @Query("mobile") String mobile,
                                     @Query("courier_desc") String courier_desc,
                                     @Query("courier_vouchers") String courier_vouchers, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(joinPoint302, null, null, new Object[]{order_goods_id, courier_name, courier_num, mobile, courier_desc, courier_vouchers, callback}));
    }

    private static JoinPoint.StaticPart getLiveShareInfoPoint = null;

    /**
     * 获取分享信息
     */
    @NetRequest("/api/live_user/getShareInfo")
    public static void getLiveShareInfo(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getLiveShareInfoPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart joinPoint304 = null;

    /**
     * 扫码模式 配置
     */
    @NetRequest("/api/index/smartscanCfg")
    public static void smartscanCfg(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint304, null, null, callback));
    }

    private static JoinPoint.StaticPart getXcxGoodsDetailPagePoint = null;

    /**
     * 小程序商品详情页
     */
    @NetRequest("/api/wechat/xcxGoodsDetailPage")
    public static void getXcxGoodsDetailPage(@Query("type") int type,
                                             @Query("origin_id") String origin_id,
                                             @Query("search_id") String search_id,
                                             @Query("activityId") String activityId,
                                             @Query("model") String model,
                                             @Query("supplier_code") String supplier_code,
                                             SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(
                Factory.a(getXcxGoodsDetailPagePoint, null, null,
                        new Object[]{Conversions.a(type), origin_id, search_id, activityId, model, supplier_code, callback}));
    }

    private static JoinPoint.StaticPart getShareUrlPoint = null;

    /**
     * 获取kweb店铺分享链接
     */
    @NetRequest("/api/kweb_shop/getShareUrl")
    public static void getShareUrl(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getShareUrlPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart getListGoodsLikesPoint = null;

    /**
     * 猜你喜欢
     */
    @NetRequest("/api/goods/getListGoodsLikes")
    public static void getListGoodsLikes(@Query("origin_id") String originId,
                                         @Query("type") int type, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getListGoodsLikesPoint, null, null,
                new Object[]{originId, Conversions.a(type), callback}));
    }

    private static JoinPoint.StaticPart joinPoint308 = null;

    /**
     * 分享活动信息
     */
    @NetRequest("/api/share/shareActivityInfo")
    public static void shareActivityInfo(@Query("type") int type,
                                         @Query("share_url") String shareUrl, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(joinPoint308, null, null,
                new Object[]{Conversions.a(type), shareUrl, callback}));
    }

    private static JoinPoint.StaticPart getCorpsCfgPoint = null;

    //corps配置信息
    @NetRequest("/api/corps/corpsCfg")
    public static void getCorpsCfg(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(getCorpsCfgPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart checkJoinPoint = null;

    //检查是否已加入
    @NetRequest("/api/corps/checkJoin")
    public static void checkJoin(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(checkJoinPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart expressCompanyPoint = null;

    /**
     * 物流公司
     *
     * @param callback
     */
    @NetRequest("/api/seller/expressCompany")
    public static void expressCompany(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(expressCompanyPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart customAdConfigPoint = null;

    /**
     * 自定义联盟配置
     *
     * @param callback
     */
    @NetRequest("/api/custom_ad/config")
    public static void customAdConfig(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(customAdConfigPoint, null, null, callback));
    }

    private static JoinPoint.StaticPart customAdTaskPoint = null;

    /**
     * 自定义联盟任务列表
     *
     * @param goodsId
     * @param typeNew
     * @param callback
     */
    @NetRequest("/api/custom_ad/task")
    public static void customAdTask(@Query("goods_id") String goodsId,
                                    @Query("type_new") int typeNew, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.a(customAdTaskPoint, null, null,
                new Object[]{goodsId, Conversions.a(typeNew), callback}));
    }

}
