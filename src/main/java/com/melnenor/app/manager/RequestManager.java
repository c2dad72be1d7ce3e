/*
 * Wraps client calls to backend endpoints as AspectJ join points; the methods send nothing over
 * the network themselves. Each public static method carries a @NetRequest path and @Query keys on
 * its parameters. When the class is first initialized, initJoinPoints fills the static fields with
 * method-execution static parts, each recording a method's name, parameter types and parameter
 * names. A call packs its arguments in declared order, with ints and longs boxed and the callback
 * last, into a JoinPoint with no this or target. It then passes that join point to
 * RequestAspect.aspectOf().requestInterceptor. For the two to line up, the argument array and the
 * recorded parameter list must match in count and order.
 */
package com.melnenor.app.manager;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.aspect.RequestAspect;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网络接口管理
 */
public class RequestManager {


    // AspectJ static join point parts, filled in by initJoinPoints()
    private static JoinPoint.StaticPart footListPart = null;

    private static JoinPoint.StaticPart joinPoint2 = null;

    /**
     * Static part for fansOrder; fansOrder and orderList take the same five query values, so their
     * separate static parts are what keep the two join points' method names apart.
     */
    private static JoinPoint.StaticPart fansOrderPart = null;

    private static JoinPoint.StaticPart footPrintPart = null;

    private static JoinPoint.StaticPart isCollectPart = null;

    private static JoinPoint.StaticPart collectListPart = null;

    private static JoinPoint.StaticPart collectPart = null;

    private static JoinPoint.StaticPart joinPoint8 = null;

    private static JoinPoint.StaticPart joinPoint9 = null;

    private static JoinPoint.StaticPart joinPoint10 = null;

    private static JoinPoint.StaticPart joinPoint11 = null;

    private static JoinPoint.StaticPart addRingInfoPart = null;

    private static JoinPoint.StaticPart joinPoint13 = null;

    private static JoinPoint.StaticPart joinPoint14 = null;

    private static JoinPoint.StaticPart joinPoint15 = null;

    private static JoinPoint.StaticPart joinPoint16 = null;

    private static JoinPoint.StaticPart joinPoint17 = null;

    private static JoinPoint.StaticPart joinPoint18 = null;

    private static JoinPoint.StaticPart checkSmsCodePart = null;

    private static JoinPoint.StaticPart joinPoint20 = null;

    private static JoinPoint.StaticPart invitationPersonInfoPart = null;

    private static JoinPoint.StaticPart invitationCodePoint = null;

    private static JoinPoint.StaticPart joinPoint23 = null;

    private static JoinPoint.StaticPart registerPoint = null;

    private static JoinPoint.StaticPart bindInvitationCodePoint = null;

    private static JoinPoint.StaticPart newfansPoint = null;

    /**
     * Holds appConfig's static part; it is assigned once by initJoinPoints while the class
     * initializes and only read after that.
     */
    private static JoinPoint.StaticPart appConfigPart = null;

    private static JoinPoint.StaticPart homeBroadcastPoint = null;

    private static JoinPoint.StaticPart searchHotKeyPoint = null;

    private static JoinPoint.StaticPart ruleContentPoint = null;

    private static JoinPoint.StaticPart helperPoint = null;

    private static JoinPoint.StaticPart createTpwdPoint = null;

    private static JoinPoint.StaticPart goodsShortUrlPoint = null;

    private static JoinPoint.StaticPart activePoint = null;

    private static JoinPoint.StaticPart getAdvertInfoPoint = null;

    private static JoinPoint.StaticPart withdrawCreditcardPoint = null;

    private static JoinPoint.StaticPart withdrawAgencyWalletPoint = null;

    private static JoinPoint.StaticPart incomeListCreditcardPoint = null;

    private static JoinPoint.StaticPart getTrillPoint = null;

    private static JoinPoint.StaticPart getTagListPoint = null;

    private static JoinPoint.StaticPart qqstudioPoint = null;

    private static JoinPoint.StaticPart studioDetailedPoint = null;

    private static JoinPoint.StaticPart customAppcfgPoint = null;

    private static JoinPoint.StaticPart findOrderPoint = null;

    private static JoinPoint.StaticPart checkO2oPoint = null;

    private static JoinPoint.StaticPart checkShopPoint = null;

    private static JoinPoint.StaticPart tbActivitiesUrlPoint = null;

    private static JoinPoint.StaticPart collegeTypePoint = null;

    private static JoinPoint.StaticPart getBannerPoint = null;

    /**
     * Static part for the paged collegeArticleList overload; collegeArticleListSimplePoint covers
     * the callback-only overload of the same name, and the two differ only in their recorded
     * parameter types.
     */
    private static JoinPoint.StaticPart collegeArticleListPagedPoint = null;

    private static JoinPoint.StaticPart collegeIndexListPoint = null;

    private static JoinPoint.StaticPart collegeArticleListSimplePoint = null;

    private static JoinPoint.StaticPart joinPoint53 = null;

    private static JoinPoint.StaticPart newfansListPoint = null;

    private static JoinPoint.StaticPart fansTeamPoint = null;

    private static JoinPoint.StaticPart fansIncomePoint = null;

    private static JoinPoint.StaticPart reportBasicPoint = null;

    private static JoinPoint.StaticPart reportPlusPoint = null;

    private static JoinPoint.StaticPart inviteSharePicsPoint = null;

    /**
     * Static part for the commoditySharePics overload that takes supplier_code;
     * commoditySharePicsAltPoint serves the overload without it, and the two share one path.
     */
    private static JoinPoint.StaticPart commoditySharePicsFullPoint = null;

    private static JoinPoint.StaticPart commoditySharePicsAltPoint = null;

    private static JoinPoint.StaticPart commoditySharePicsVipPoint = null;

    private static JoinPoint.StaticPart noticePoint = null;

    private static JoinPoint.StaticPart personalNewsPoint = null;

    private static JoinPoint.StaticPart incomeListPoint = null;

    private static JoinPoint.StaticPart withdrawListPoint = null;

    private static JoinPoint.StaticPart userWithdrawPoint = null;

    private static JoinPoint.StaticPart withdrawUpdatePoint = null;

    private static JoinPoint.StaticPart withdrawPoint = null;

    private static JoinPoint.StaticPart resetpwdPoint = null;

    private static JoinPoint.StaticPart resetPayPwdPoint = null;

    private static JoinPoint.StaticPart changemobilePoint = null;

    private static JoinPoint.StaticPart mobilebindwxPoint = null;

    private static JoinPoint.StaticPart searchInStationPoint = null;

    private static JoinPoint.StaticPart searchTBPoint = null;

    private static JoinPoint.StaticPart searchPddPoint = null;

    private static JoinPoint.StaticPart searchJDPoint = null;

    private static JoinPoint.StaticPart searchVipshipPoint = null;

    private static JoinPoint.StaticPart searchSuningCommodityPoint = null;

    private static JoinPoint.StaticPart joinPoint80 = null;

    private static JoinPoint.StaticPart pddShopGoodsListPoint = null;

    private static JoinPoint.StaticPart saveMeiqiaIdPoint = null;

    private static JoinPoint.StaticPart searchBannerPoint = null;

    private static JoinPoint.StaticPart unbindwxPoint = null;

    private static JoinPoint.StaticPart tutorWxnumPoint = null;

    private static JoinPoint.StaticPart bottomNoticePoint = null;

    private static JoinPoint.StaticPart nativeOuterLinkPoint = null;

    private static JoinPoint.StaticPart getShopInfoPoint = null;

    private static JoinPoint.StaticPart checkUserPIDPoint = null;

    private static JoinPoint.StaticPart checkAppinfoPoint = null;

    private static JoinPoint.StaticPart checkZfbInfoPoint = null;

    private static JoinPoint.StaticPart directLoginPoint = null;

    private static JoinPoint.StaticPart oneKeyConfigPoint = null;

    private static JoinPoint.StaticPart liveApplyInfoPoint = null;

    private static JoinPoint.StaticPart liveApplyRoomPoint = null;

    private static JoinPoint.StaticPart liveBuyInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint97 = null;

    private static JoinPoint.StaticPart joinPoint98 = null;

    private static JoinPoint.StaticPart getAnchorUserCenterInfoPoint = null;

    private static JoinPoint.StaticPart getAnchorCertificationStatusPoint = null;

    private static JoinPoint.StaticPart joinPoint101 = null;

    private static JoinPoint.StaticPart joinPoint102 = null;

    private static JoinPoint.StaticPart joinPoint103 = null;

    private static JoinPoint.StaticPart joinPoint104 = null;

    private static JoinPoint.StaticPart joinPoint105 = null;

    private static JoinPoint.StaticPart joinPoint106 = null;

    private static JoinPoint.StaticPart customShopGoodsListPoint = null;

    private static JoinPoint.StaticPart joinPoint108 = null;

    private static JoinPoint.StaticPart joinPoint109 = null;

    private static JoinPoint.StaticPart homeGoodsPoint = null;

    private static JoinPoint.StaticPart checkOpenLocalH5Point = null;

    private static JoinPoint.StaticPart getTaobaoGoodsImagesPoint = null;

    private static JoinPoint.StaticPart getOutLinkUserInfoPoint = null;

    private static JoinPoint.StaticPart exchConfigPoint = null;

    private static JoinPoint.StaticPart exchCouponPoint = null;

    private static JoinPoint.StaticPart checkMobileInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint117 = null;

    private static JoinPoint.StaticPart exchInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint119 = null;

    private static JoinPoint.StaticPart everydayTaskPoint = null;

    private static JoinPoint.StaticPart getWechatSharePicPoint = null;

    private static JoinPoint.StaticPart joinPoint122 = null;

    private static JoinPoint.StaticPart getTrackPoint = null;

    private static JoinPoint.StaticPart getWebMatchPoint = null;

    private static JoinPoint.StaticPart getGoodsPresellInfoPoint = null;

    private static JoinPoint.StaticPart getNativeCadadPoint = null;

    private static JoinPoint.StaticPart getArticleCfgPoint = null;

    private static JoinPoint.StaticPart joinPoint128 = null;

    private static JoinPoint.StaticPart bindMobilePoint = null;

    private static JoinPoint.StaticPart getVipUrlPoint = null;

    private static JoinPoint.StaticPart accountStatusPoint = null;

    private static JoinPoint.StaticPart joinPoint132 = null;

    private static JoinPoint.StaticPart joinPoint133 = null;

    private static JoinPoint.StaticPart joinPoint134 = null;

    private static JoinPoint.StaticPart alibbUploadRefundVoucherPoint = null;

    private static JoinPoint.StaticPart alibbGetRefundReasonListPoint = null;

    private static JoinPoint.StaticPart customGetRefundReasonListPoint = null;

    private static JoinPoint.StaticPart customEditRefundApplyPoint = null;

    private static JoinPoint.StaticPart customCreateRefundPoint = null;

    private static JoinPoint.StaticPart alibbCreateRefundPoint = null;

    private static JoinPoint.StaticPart alibbQueryRefundDetailPoint = null;

    private static JoinPoint.StaticPart customQueryRefundDetailPoint = null;

    private static JoinPoint.StaticPart alibbQueryRefundOperationListPoint = null;

    private static JoinPoint.StaticPart alibbReturnGoodsPoint = null;

    private static JoinPoint.StaticPart customReturnGoodsPoint = null;

    private static JoinPoint.StaticPart alibbGetLogisticCompanyListPoint = null;

    private static JoinPoint.StaticPart alibbCancelOrderPoint = null;

    private static JoinPoint.StaticPart customRefundOrderUpPoint = null;

    private static JoinPoint.StaticPart customCancelRefundApplyPoint = null;

    private static JoinPoint.StaticPart customCancelOrderPoint = null;

    private static JoinPoint.StaticPart alibbDelOrderPoint = null;

    private static JoinPoint.StaticPart customDelOrderPoint = null;

    private static JoinPoint.StaticPart customSureReceivingOrderPoint = null;

    private static JoinPoint.StaticPart alibbSureReceivingOrderPoint = null;

    private static JoinPoint.StaticPart duoMaiShopListPoint = null;

    private static JoinPoint.StaticPart joinPoint156 = null;

    private static JoinPoint.StaticPart joinPoint157 = null;

    private static JoinPoint.StaticPart joinPoint158 = null;

    private static JoinPoint.StaticPart joinPoint159 = null;

    private static JoinPoint.StaticPart joinPoint160 = null;

    private static JoinPoint.StaticPart joinPoint161 = null;

    private static JoinPoint.StaticPart joinPoint162 = null;

    private static JoinPoint.StaticPart joinPoint163 = null;

    private static JoinPoint.StaticPart joinPoint164 = null;

    private static JoinPoint.StaticPart joinPoint165 = null;

    private static JoinPoint.StaticPart getAnchorCertificationPoint = null;

    private static JoinPoint.StaticPart getRoomConfigPoint = null;

    private static JoinPoint.StaticPart countOrdersNumPoint = null;

    private static JoinPoint.StaticPart getAreaListPoint = null;

    private static JoinPoint.StaticPart addressListPoint = null;

    private static JoinPoint.StaticPart editAddressInfoPoint = null;

    private static JoinPoint.StaticPart delAddressPoint = null;

    private static JoinPoint.StaticPart joinPoint173 = null;

    private static JoinPoint.StaticPart getDefaultAddressPoint = null;

    private static JoinPoint.StaticPart alibbGoodsDetailsPoint = null;

    private static JoinPoint.StaticPart alibbPreviewOrderPoint = null;

    private static JoinPoint.StaticPart alibbConfirmOrderPoint = null;

    private static JoinPoint.StaticPart alibbPayOrderPoint = null;

    private static JoinPoint.StaticPart customPayOrderPoint = null;

    private static JoinPoint.StaticPart joinPoint180 = null;

    private static JoinPoint.StaticPart CustomFansOrderListPoint = null;

    private static JoinPoint.StaticPart alibbOrderDetailPoint = null;

    private static JoinPoint.StaticPart customOrderDetailPoint = null;

    private static JoinPoint.StaticPart alibbLogisticsInfoPoint = null;

    private static JoinPoint.StaticPart customLogisticsInfoPoint = null;

    private static JoinPoint.StaticPart guidanceDatasPart = null;

    private static JoinPoint.StaticPart customGetCouponPoint = null;

    private static JoinPoint.StaticPart customCheckCreditPoint = null;

    private static JoinPoint.StaticPart joinPoint189 = null;

    private static JoinPoint.StaticPart joinPoint190 = null;

    private static JoinPoint.StaticPart joinPoint191 = null;

    private static JoinPoint.StaticPart joinPoint192 = null;

    private static JoinPoint.StaticPart ddqPoint = null;

    /**
     * adListPoint, adListWithRefreshPoint and adListByTypePoint back the three getAdList
     * overloads; the recorded parameter types (two ints, three ints, one int) are the only thing
     * separating them.
     */
    private static JoinPoint.StaticPart adListPoint = null;

    private static JoinPoint.StaticPart adListWithRefreshPoint = null;

    private static JoinPoint.StaticPart adListByTypePoint = null;

    private static JoinPoint.StaticPart joinPoint197 = null;

    private static JoinPoint.StaticPart daTaoKeGoodsDetailPoint = null;

    private static JoinPoint.StaticPart joinPoint199 = null;

    private static JoinPoint.StaticPart joinPoint200 = null;

    private static JoinPoint.StaticPart joinPoint201 = null;

    private static JoinPoint.StaticPart customShopCheckPayPoint = null;

    private static JoinPoint.StaticPart joinPoint203 = null;

    private static JoinPoint.StaticPart cleanFootPoint = null;

    private static JoinPoint.StaticPart joinPoint205 = null;

    private static JoinPoint.StaticPart joinPoint206 = null;

    private static JoinPoint.StaticPart commentIntroducePoint = null;

    private static JoinPoint.StaticPart goodsCommentListPoint = null;

    private static JoinPoint.StaticPart agentUserIncomePoint = null;

    private static JoinPoint.StaticPart agentOwnAlliancePoint = null;

    private static JoinPoint.StaticPart agentOfficialAlliancePoint = null;

    private static JoinPoint.StaticPart agentScreenTimeListPoint = null;

    private static JoinPoint.StaticPart joinPoint213 = null;

    private static JoinPoint.StaticPart joinPoint214 = null;

    private static JoinPoint.StaticPart joinPoint215 = null;

    private static JoinPoint.StaticPart joinPoint216 = null;

    private static JoinPoint.StaticPart joinPoint217 = null;

    private static JoinPoint.StaticPart joinPoint218 = null;

    private static JoinPoint.StaticPart joinPoint219 = null;

    private static JoinPoint.StaticPart joinPoint220 = null;

    private static JoinPoint.StaticPart joinPoint221 = null;

    private static JoinPoint.StaticPart joinPoint222 = null;

    private static JoinPoint.StaticPart integralScoreDoPoint = null;

    private static JoinPoint.StaticPart integralScoreGetPoint = null;

    private static JoinPoint.StaticPart customShopGoodsDetailsPoint = null;

    private static JoinPoint.StaticPart customShopStoreInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint227 = null;

    private static JoinPoint.StaticPart joinPoint228 = null;

    private static JoinPoint.StaticPart joinPoint229 = null;

    private static JoinPoint.StaticPart joinPoint230 = null;

    private static JoinPoint.StaticPart joinPoint231 = null;

    private static JoinPoint.StaticPart customOrderPayPoint = null;

    private static JoinPoint.StaticPart customOrderConfirmPoint = null;

    private static JoinPoint.StaticPart customAdjustPricePoint = null;

    private static JoinPoint.StaticPart customStoreCfgPoint = null;

    private static JoinPoint.StaticPart customSharePicPoint = null;

    private static JoinPoint.StaticPart customShareMiniPoint = null;

    private static JoinPoint.StaticPart customCouponListPoint = null;

    private static JoinPoint.StaticPart goodsLikesPart = null;

    private static JoinPoint.StaticPart jdAuthorizePoint = null;

    private static JoinPoint.StaticPart joinPoint241 = null;

    private static JoinPoint.StaticPart editAliConfigPoint = null;

    private static JoinPoint.StaticPart editJdAuthorizePoint = null;

    private static JoinPoint.StaticPart editPddAuthorizePoint = null;

    private static JoinPoint.StaticPart agentHelpPoint = null;

    private static JoinPoint.StaticPart agentOwnAllianceDetailsPoint = null;

    private static JoinPoint.StaticPart joinPoint247 = null;

    private static JoinPoint.StaticPart allianceConfigPoint = null;

    private static JoinPoint.StaticPart agentPaymentPoint = null;

    private static JoinPoint.StaticPart agentWithdrawApplyPoint = null;

    private static JoinPoint.StaticPart agentPayCfgPoint = null;

    private static JoinPoint.StaticPart joinPoint252 = null;

    private static JoinPoint.StaticPart commonSuperiorInfoPoint = null;

    private static JoinPoint.StaticPart historyContentPoint = null;

    private static JoinPoint.StaticPart joinPoint255 = null;

    private static JoinPoint.StaticPart joinPoint256 = null;

    private static JoinPoint.StaticPart joinPoint257 = null;

    private static JoinPoint.StaticPart joinPoint258 = null;

    private static JoinPoint.StaticPart joinPoint259 = null;

    private static JoinPoint.StaticPart joinPoint260 = null;

    private static JoinPoint.StaticPart joinPoint261 = null;

    private static JoinPoint.StaticPart joinPoint262 = null;

    private static JoinPoint.StaticPart joinPoint263 = null;

    private static JoinPoint.StaticPart joinPoint264 = null;

    private static JoinPoint.StaticPart joinPoint265 = null;

    private static JoinPoint.StaticPart agentFansListPoint = null;

    private static JoinPoint.StaticPart agentFansInfoPoint = null;

    private static JoinPoint.StaticPart agentLevelListPoint = null;

    private static JoinPoint.StaticPart joinPoint269 = null;

    private static JoinPoint.StaticPart joinPoint270 = null;

    private static JoinPoint.StaticPart cateSalePoint = null;

    private static JoinPoint.StaticPart joinPoint272 = null;

    private static JoinPoint.StaticPart fansStatisticsPoint = null;

    private static JoinPoint.StaticPart joinPoint274 = null;

    private static JoinPoint.StaticPart joinPoint275 = null;

    private static JoinPoint.StaticPart joinPoint276 = null;

    private static JoinPoint.StaticPart joinPoint277 = null;

    private static JoinPoint.StaticPart joinPoint278 = null;

    private static JoinPoint.StaticPart editUserLevelPoint = null;

    private static JoinPoint.StaticPart agentFansIncomePoint = null;

    private static JoinPoint.StaticPart agentTypeListPoint = null;

    private static JoinPoint.StaticPart agentOrderListPoint = null;

    private static JoinPoint.StaticPart agentOrderListByBillingPoint = null;

    private static JoinPoint.StaticPart agentOrderIncomeListPoint = null;

    private static JoinPoint.StaticPart agentInviteRankingPoint = null;

    private static JoinPoint.StaticPart agentCommissionRankingPoint = null;

    private static JoinPoint.StaticPart agentOrderRankingPoint = null;

    private static JoinPoint.StaticPart aliConfigListPoint = null;

    private static JoinPoint.StaticPart jdConfigListPoint = null;

    private static JoinPoint.StaticPart joinPoint290 = null;

    private static JoinPoint.StaticPart aliAuthorizePoint = null;

    private static JoinPoint.StaticPart commodityDetailsTBPart = null;

    private static JoinPoint.StaticPart getAfterSalePoint = null;

    private static JoinPoint.StaticPart getNewRefundOrderInfoPoint = null;

    private static JoinPoint.StaticPart getRefundShippingPoint = null;

    private static JoinPoint.StaticPart getNewRefundReasonPoint = null;

    private static JoinPoint.StaticPart applyRefundPoint = null;

    private static JoinPoint.StaticPart joinPoint298 = null;

    private static JoinPoint.StaticPart joinPoint299 = null;

    private static JoinPoint.StaticPart applyPlatformPoint = null;

    private static JoinPoint.StaticPart joinPoint301 = null;

    private static JoinPoint.StaticPart joinPoint302 = null;

    private static JoinPoint.StaticPart getLiveShareInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint304 = null;

    private static JoinPoint.StaticPart getXcxGoodsDetailPagePoint = null;

    private static JoinPoint.StaticPart getShareUrlPoint = null;

    private static JoinPoint.StaticPart getListGoodsLikesPoint = null;

    private static JoinPoint.StaticPart joinPoint308 = null;

    private static JoinPoint.StaticPart getCorpsCfgPoint = null;

    private static JoinPoint.StaticPart checkJoinPoint = null;

    private static JoinPoint.StaticPart expressCompanyPoint = null;

    private static JoinPoint.StaticPart customAdConfigPoint = null;

    private static JoinPoint.StaticPart customAdTaskPoint = null;

    private static JoinPoint.StaticPart joinPoint314 = null;

    private static JoinPoint.StaticPart joinPoint315 = null;

    private static JoinPoint.StaticPart joinPoint316 = null;

    private static JoinPoint.StaticPart joinPoint317 = null;

    private static JoinPoint.StaticPart joinPoint318 = null;

    private static JoinPoint.StaticPart joinPoint319 = null;

    private static JoinPoint.StaticPart joinPoint320 = null;

    private static JoinPoint.StaticPart joinPoint321 = null;

    private static JoinPoint.StaticPart joinPoint322 = null;

    private static JoinPoint.StaticPart joinPoint323 = null;

    private static JoinPoint.StaticPart getKaoLaGoodsInfoPoint = null;

    private static JoinPoint.StaticPart joinPoint325 = null;

    private static JoinPoint.StaticPart getTeamFansIndexNewPoint = null;

    private static JoinPoint.StaticPart getTeamFansLevelsPoint = null;

    private static JoinPoint.StaticPart getUserLevel1DataPoint = null;

    private static JoinPoint.StaticPart getUserLevel2DataPoint = null;

    private static JoinPoint.StaticPart getUserLevel3DataPoint = null;

    private static JoinPoint.StaticPart getFansByTimePoint = null;

    private static JoinPoint.StaticPart joinPoint332 = null;

    private static JoinPoint.StaticPart getListDataokeRankPoint = null;

    private static JoinPoint.StaticPart getDaTaoKeGoodsDetailPoint = null;

    private static JoinPoint.StaticPart getXiaomanConfigPoint = null;

    private static JoinPoint.StaticPart getCloudBillCfgPoint = null;

    private static JoinPoint.StaticPart addSendRingWordPoint = null;

    private static JoinPoint.StaticPart getGoodsSendStatusPoint = null;

    private static JoinPoint.StaticPart getCloudBillIndexPoint = null;

    private static JoinPoint.StaticPart commodityDetailsJDPart = null;

    private static JoinPoint.StaticPart commodityDetailsVipPart = null;

    private static JoinPoint.StaticPart commodityDetailsPDDPart = null;

    private static JoinPoint.StaticPart getTaobaoUrlPart = null;

    private static JoinPoint.StaticPart getJingdongUrlPart = null;

    private static JoinPoint.StaticPart getZeroBuyUrlPart = null;

    private static JoinPoint.StaticPart getPinduoduoUrlPart = null;

    private static JoinPoint.StaticPart commodityBulletScreenPart = null;

    private static JoinPoint.StaticPart joinPoint348 = null;

    private static JoinPoint.StaticPart commodityListPart = null;

    private static JoinPoint.StaticPart joinPoint350 = null;

    private static JoinPoint.StaticPart joinPoint351 = null;

    private static JoinPoint.StaticPart commodityClassifyPart = null;

    private static JoinPoint.StaticPart commodityClassifyCommodityListPart = null;

    private static JoinPoint.StaticPart joinPoint354 = null;

    private static JoinPoint.StaticPart joinPoint355 = null;

    /**
     * editUserInfoPart and editUserInfoWechatIdPart belong to the two editUserInfo overloads, and
     * editUserNickNamePart to editUserInfoNickName; all three methods target the same profile
     * path.
     */
    private static JoinPoint.StaticPart editUserInfoPart = null;

    private static JoinPoint.StaticPart editUserInfoWechatIdPart = null;

    private static JoinPoint.StaticPart editUserNickNamePart = null;

    private static JoinPoint.StaticPart editUserPrivacyPart = null;

    private static JoinPoint.StaticPart orderListPart = null;

    private static JoinPoint.StaticPart materialTypePart = null;

    private static JoinPoint.StaticPart materialIndexPart = null;

    private static JoinPoint.StaticPart materialSelectedPart = null;

    private static JoinPoint.StaticPart materialSubjectHotPart = null;

    private static JoinPoint.StaticPart logOutPart = null;

    private static JoinPoint.StaticPart loginPart = null;

    private static JoinPoint.StaticPart loginByPhonePart = null;

    private static JoinPoint.StaticPart wxLoginPart = null;

    private static JoinPoint.StaticPart wxBindPhonePart = null;

    private static JoinPoint.StaticPart getSmsCodePoint = null;

    private static JoinPoint.StaticPart registerConfigPart = null;

    /**
     * Static part for the register overload that starts with ym_login; registerPoint serves the
     * overload without that leading int.
     */
    private static JoinPoint.StaticPart registerWithYmLoginPart = null;

    /**
     * Static part for the four-parameter shopList; shopListByPagePoint further down serves the
     * page-only overload of the same name.
     */
    private static JoinPoint.StaticPart shopListPoint = null;

    private static JoinPoint.StaticPart nativeCenterCfgPart = null;

	private static JoinPoint.StaticPart registerWithLoginPoint = null;


    /**
     * Declared without an initializer, unlike the fields above it; a static reference field starts
     * as null anyway, and initJoinPoints assigns this one, so the missing = null changes nothing.
     */
    private static JoinPoint.StaticPart videoApplyPoint;

    private static JoinPoint.StaticPart videoAddPoint;

    private static JoinPoint.StaticPart videoListPoint;

    private static JoinPoint.StaticPart videoInfoPoint;

    private static JoinPoint.StaticPart liveFollowListPoint;

    private static JoinPoint.StaticPart liveFansListPoint;

    private static JoinPoint.StaticPart setAnchorCertificationPoint;

    private static JoinPoint.StaticPart videoSignaturePoint ;

    private static JoinPoint.StaticPart setDefaultAddressPoint;

    private static JoinPoint.StaticPart unionOrderListPoint;


    private static JoinPoint.StaticPart refundLogisticsPoint;


    private static JoinPoint.StaticPart orderCfgPoint = null;


    private static JoinPoint.StaticPart orderIconPoint = null;


    private static JoinPoint.StaticPart smsUserFilterPoint = null;


    private static JoinPoint.StaticPart smsUserListPoint = null;


    private static JoinPoint.StaticPart liveCustomShopGoodsListPoint = null;


    private static JoinPoint.StaticPart liveStatusPoint = null;


    private static JoinPoint.StaticPart restoreLivePoint = null;


    private static JoinPoint.StaticPart unRestoreLivePoint = null;


    private static JoinPoint.StaticPart localRankingPoint = null;


    private static JoinPoint.StaticPart superLargeBrandPoint = null;


    private static JoinPoint.StaticPart superBrandInfoPoint = null;


    private static JoinPoint.StaticPart superBrandDetailPoint = null;


    private static JoinPoint.StaticPart superAdListPoint = null;


    private static JoinPoint.StaticPart multiCleanCollectPoint = null;


    private static JoinPoint.StaticPart materialCfgPoint = null;


    private static JoinPoint.StaticPart smsTemplatePoint = null;


    private static JoinPoint.StaticPart smsPricePoint = null;


    private static JoinPoint.StaticPart smsReChargePoint = null;


    private static JoinPoint.StaticPart smsSendPoint = null;


    private static JoinPoint.StaticPart payTotalSmsPoint = null;


    private static JoinPoint.StaticPart smsBalancePoint = null;


    private static JoinPoint.StaticPart suningGoodsInfoPoint = null;


    private static JoinPoint.StaticPart sunningUrlPoint = null;


    private static JoinPoint.StaticPart suNingGoodsImgDetailPoint = null;


    private static JoinPoint.StaticPart vipSimilarRecommendPoint = null;


    private static JoinPoint.StaticPart liveCartListPoint = null;


    private static JoinPoint.StaticPart liveCartAddPoint = null;


    private static JoinPoint.StaticPart liveCartDelPoint = null;


    private static JoinPoint.StaticPart liveCartAdjustNumPoint = null;


    private static JoinPoint.StaticPart liveCartSubmitPoint = null;


    private static JoinPoint.StaticPart shopCfgPoint = null;
    /**
     * Page-only shopList overload; its recorded parameter list is int plus callback, which tells
     * it apart from shopListPoint's four entries.
     */
    private static JoinPoint.StaticPart shopListByPagePoint = null;
    private static JoinPoint.StaticPart restoreShortUrlPoint = null;
    private static JoinPoint.StaticPart wxSmallSettingPoint = null;
    private static JoinPoint.StaticPart setTrackPoint = null;
    private static JoinPoint.StaticPart wxbindinvitecodePoint = null;
    private static JoinPoint.StaticPart pddShopInfoPoint = null;
    private static JoinPoint.StaticPart plateCommodityClassifyListPoint = null;
    private static JoinPoint.StaticPart liveBuyPayInfoPoint = null;
    private static JoinPoint.StaticPart liveRoomListPoint = null;
    private static JoinPoint.StaticPart liveRoomInfoPoint = null;
    private static JoinPoint.StaticPart liveCfgPoint = null;
    private static JoinPoint.StaticPart liveStartLivePoint = null;
    private static JoinPoint.StaticPart liveFixedLivePoint = null;
    private static JoinPoint.StaticPart selfBuildClassifyCommodityListPart = null;
    private static JoinPoint.StaticPart selfBuildClassifyPart = null;
    private static JoinPoint.StaticPart launcherDatasPart = null;
    private static JoinPoint.StaticPart userInfoPart = null;
    private static JoinPoint.StaticPart getOrderCfgPoint = null;
    private static JoinPoint.StaticPart getOrderIconPoint = null;
    private static JoinPoint.StaticPart getSmsUserfilterPoint = null;
    private static JoinPoint.StaticPart getSmsUserListPoint = null;
    private static JoinPoint.StaticPart getSmsTemplatePoint = null;
    private static JoinPoint.StaticPart minePagePersonInfoPart = null;
    private static JoinPoint.StaticPart getSmsBalancePoint = null;
    private static JoinPoint.StaticPart getSuningGoodsInfoPoint = null;
    private static JoinPoint.StaticPart getSunningUrlPoint = null;
    private static JoinPoint.StaticPart getSuNingGoodsImgDetailPoint = null;
    private static JoinPoint.StaticPart liveGetLiveStatusPoint = null;
    private static JoinPoint.StaticPart liveRestoreLivePoint = null;
    private static JoinPoint.StaticPart liveUnRestoreLivePoint = null;
    private static JoinPoint.StaticPart getLocalRankingPoint = null;
    private static JoinPoint.StaticPart getSuperAdListPoint = null;
    private static JoinPoint.StaticPart getMaterialCfgPoint = null;
    private static JoinPoint.StaticPart orderProfitPoint = null;
    private static JoinPoint.StaticPart orderPiePoint = null;
    private static JoinPoint.StaticPart productSalePoint = null;
    private static JoinPoint.StaticPart unionTypePoint = null;
    private static JoinPoint.StaticPart withdrawRecordListPoint = null;
    private static JoinPoint.StaticPart platformLogListPoint = null;
    private static JoinPoint.StaticPart userPageViewPoint = null;
    private static JoinPoint.StaticPart userStructPoint = null;
    private static JoinPoint.StaticPart pddConfigListPoint = null;
    private static JoinPoint.StaticPart pddAuthorizePoint = null;
    private static JoinPoint.StaticPart officialAllianceDetailsPoint = null;
    private static JoinPoint.StaticPart superiorInfoPoint = null;
    private static JoinPoint.StaticPart payPasswordStatusPoint = null;
    private static JoinPoint.StaticPart walkSettingPoint = null;
    private static JoinPoint.StaticPart walkDayGameStepExchangeScorePoint = null;
    private static JoinPoint.StaticPart walkUserInfoPoint = null;
    private static JoinPoint.StaticPart walkReportingPoint = null;
    private static JoinPoint.StaticPart walkStepRewardPoint = null;
    private static JoinPoint.StaticPart walkDoubleRewardPoint = null;
    private static JoinPoint.StaticPart walkAdRewardPoint = null;
    private static JoinPoint.StaticPart walkSigninRewardPoint = null;
    private static JoinPoint.StaticPart walkSupplementSigninRewardPoint = null;
    private static JoinPoint.StaticPart walkHourRewardPoint = null;
    private static JoinPoint.StaticPart walkCfgPoint = null;
    private static JoinPoint.StaticPart sleepSettingPoint = null;
    private static JoinPoint.StaticPart sleepUserInfoPoint = null;
    private static JoinPoint.StaticPart sleepStartPoint = null;
    private static JoinPoint.StaticPart sleepWakeupPoint = null;
    private static JoinPoint.StaticPart sleepAdRewardPoint = null;
    private static JoinPoint.StaticPart sleepAdPoint = null;
    private static JoinPoint.StaticPart sleepScoreRecordsPoint = null;
    private static JoinPoint.StaticPart sleepCreateInvitePoint = null;
    private static JoinPoint.StaticPart slideCategoryPoint = null;
    private static JoinPoint.StaticPart searchKaoLaGoodsPoint = null;
    private static JoinPoint.StaticPart newTeamFansListPoint = null;
    private static JoinPoint.StaticPart refundCancelPoint = null;
    private static JoinPoint.StaticPart refundEditPoint = null;
    private static JoinPoint.StaticPart refundProvePoint = null;
    private static JoinPoint.StaticPart refundCourierPoint = null;
    private static JoinPoint.StaticPart smartscanCfgPoint = null;
    private static JoinPoint.StaticPart shareActivityInfoPoint = null;

    static {
        // Runs once during class initialization. It sits after every field declaration, so the =
        // null initializers run first and initJoinPoints then overwrites them. If this block were
        // moved above the fields, those initializers would run afterwards and reset the static
        // parts to null.
        initJoinPoints();
    }


    // Builds the static join point of each request method for the woven aspects.
    private static void initJoinPoints() {
        // The factory is bound to this class and a file name. Each makeSJP call stamps that file
        // name, plus the trailing integer it is given, into the static part's source location. It
        // resolves the declaring-type string through this class's loader. No statement here reads
        // another's result.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("RequestManager.java", RequestManager.class);
        // The modifier string 9 decodes to the bit set PUBLIC plus STATIC (1 + 8), which matches
        // the request methods. The colon-separated type and name lists follow appConfig's
        // parameters in order: six entries, with the int app_mode fifth and the callback last.
        appConfigPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "appConfig", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "client_type:app_version:code_version:hash:app_mode:callback", "", "void"), 28);
        // Three-entry list for nativeCenterCfg: hash, app_version, callback, the same order in
        // which that method fills its argument array.
        nativeCenterCfgPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "nativeCenterCfg", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hash:app_version:callback", "", "void"), 40);
        getJingdongUrlPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJingdongUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:url:forceUpdate:callback", "", "void"), 138);
        // Signature for the five-argument collegeArticleList. The type list String, String,
        // String, int, int, callback is what MethodSignature.getMethod() would use to find this
        // overload rather than the callback-only one.
        collegeArticleListPagedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collegeArticleList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "category_id:type:is_topping:page:page_size:callback", "", "void"), 1015);
        collegeIndexListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collegeIndexList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:page_size:callback", "", "void"), 1022);
        // Same method name as the paged collegeArticleList but a one-entry type list, so this
        // static part points at the callback-only overload.
        collegeArticleListSimplePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collegeArticleList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1030);
        // Four-parameter shopList signature. Its int, String, String, callback types separate it
        // from the page-only shopList built a few statements below.
        shopListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shopList", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:category_id:sort:callback", "", "void"), 1038);
        customShopGoodsListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customShopGoodsList", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pageSize:goods_name:category_id:sort:callback", "", "void"), 1046);
        shopCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shopCfg", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hash:callback", "", "void"), 1053);
        // Page-only shopList signature: int then callback.
        shopListByPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shopList", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 1060);
        homeGoodsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "homeGoods", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 1067);
        checkOpenLocalH5Point = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkOpenLocalH5", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1076);
        getTaobaoGoodsImagesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTaobaoGoodsImages", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 1085);
        getZeroBuyUrlPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getZeroBuyUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 146);
        getOutLinkUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOutLinkUserInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1093);
        exchConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "exchConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1101);
        exchCouponPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "exchCoupon", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "product_id:os:plat:callback", "", "void"), 1109);
        checkMobileInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkMobileInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:callback", "", "void"), 1117);
        restoreShortUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "restoreShortUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "short_url:forceUpdate:callback", "", "void"), 1125);
        exchInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "exchInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "price:num_iid:type:callback", "", "void"), 1133);
        wxSmallSettingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "wxSmallSetting", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1141);
        everydayTaskPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "everydayTask", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 1150);
        getWechatSharePicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWechatSharePic", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:type:encode:callback", "", "void"), 1163);
        setTrackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setTrack", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "rand:namespace:data:expire:callback", "", "void"), 1176);
        getPinduoduoUrlPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPinduoduoUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "search_id:id:multi_group:self:callback", "", "void"), 158);
        getTrackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTrack", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "rand:namespace:callback", "", "void"), 1187);
        getWebMatchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWebMatch", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "url:callback", "", "void"), 1195);
        getGoodsPresellInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGoodsPresellInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:callback", "", "void"), 1203);
        getNativeCadadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNativeCadad", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1211);
        getArticleCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getArticleCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1216);
        wxbindinvitecodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "wxbindinvitecode", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "userinfo:invite_code:callback", "", "void"), 1224);
        bindMobilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bindMobile", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:captcha:callback", "", "void"), 1232);
        getVipUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getVipUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 1240);
        accountStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "accountStatus", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "user_id:callback", "", "void"), 1248);
        pddShopInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "pddShopInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "shop_id:nogoods:callback", "", "void"), 1256);
        commodityBulletScreenPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityBulletScreen", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 165);
        pddShopGoodsListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "pddShopGoodsList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "shop_id:page:callback", "", "void"), 1264);
        saveMeiqiaIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveMeiqiaId", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "mqclientid:callback", "", "void"), 1272);
        searchBannerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchBanner", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1280);
        unbindwxPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unbindwx", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1288);
        tutorWxnumPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "tutorWxnum", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1296);
        bottomNoticePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bottomNotice", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "forceUpdate:callback", "", "void"), 1304);
        nativeOuterLinkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "nativeOuterLink", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "alias_name:callback", "", "void"), 1314);
        getShopInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShopInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1323);
        checkUserPIDPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkUserPID", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1331);
        checkAppinfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkAppinfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1339);
        // The first parameter type is long, not int, so plateCommodityClassifyList boxes it with
        // Conversions.longObject. Writing int here would no longer describe the declared method.
        plateCommodityClassifyListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "plateCommodityClassifyList", "com.melnenor.app.manager.RequestManager", "long:int:int:int:int:int:int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "sector_id:page:pagesize:sales_up:sales_down:price_up:price_down:tkrates_down:cate_id:callback", "", "void"), 199);
        checkZfbInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkZfbInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "account:real_name:callback", "", "void"), 1350);
        directLoginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "directLogin", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "token:callback", "", "void"), 1358);
        oneKeyConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "oneKeyConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1366);
        liveApplyInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveApplyInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1375);
        liveApplyRoomPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveApplyRoom", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1383);
        liveBuyInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveBuyInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1391);
        liveBuyPayInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveBuyPayInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "pay_type:callback", "", "void"), 1401);
        liveRoomListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRoomList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "user_id:page:pagesize:require_id:callback", "", "void"), 1409);
        getAnchorUserCenterInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAnchorUserCenterInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1418);
        getAnchorCertificationStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAnchorCertificationStatus", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "is_exist_vod:callback", "", "void"), 1428);
        // commodityList shares its path with plateCommodityClassifyList but records an int
        // sector_id and only three query values before the callback.
        commodityListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityList", "com.melnenor.app.manager.RequestManager", "int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "sector_id:page:pagesize:callback", "", "void"), 206);
        liveRoomInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRoomInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "room_id:callback", "", "void"), 1436);
        liveCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1444);
        liveStartLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveStartLive", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "cover_image_url:name:callback", "", "void"), 1452);
        liveFixedLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveFixedLive", "com.melnenor.app.manager.RequestManager", "long:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fixedtime:cover_image_url:name:callback", "", "void"), 1460);
        videoApplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoApply", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1469);
        videoSignaturePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoSignature", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1477);
        // Eight entries for videoAdd. Only goods_type, seventh, is a primitive; the method boxes
        // it at index 6 of the argument array.
        videoAddPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoAdd", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "file_id:name:description:cover_image:url:goods_ids:goods_type:callback", "", "void"), 1492);
        videoListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "user_id:page:pagesize:is_scroll_play:callback", "", "void"), 1502);
        videoInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoInfo", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "file_id:type:callback", "", "void"), 1514);
        liveFollowListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveFollowList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pagesize:callback", "", "void"), 1522);
        selfBuildClassifyCommodityListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "selfBuildClassifyCommodityList", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "password:callback", "", "void"), 213);
        liveFansListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveFansList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pagesize:callback", "", "void"), 1531);
        setAnchorCertificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setAnchorCertification", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hand_card_image:front_card_image:back_card_image:real_name:card_number:callback", "", "void"), 1547);
        getAnchorCertificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAnchorCertification", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1555);
        getRoomConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRoomConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1563);
        countOrdersNumPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "countOrdersNum", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "view_type:callback", "", "void"), 1575);
        getAreaListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAreaList", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "pid:callback", "", "void"), 1583);
        addressListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addressList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1591);
        // Seventeen entries, the longest list here. The five int slots (province_id, city_id,
        // district_id, town_id, is_default) must line up with the five Conversions.intObject calls
        // in editAddressInfo.
        editAddressInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editAddressInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:int:java.lang.String:int:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:consigner:mobile:province_id:province:city_id:city:district_id:district:town_id:town:address:zip_code:area_code:is_default:tag:callback", "", "void"), 1604);
        delAddressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delAddress", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "name:callback", "", "void"), 1612);
        setDefaultAddressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setDefaultAddress", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 1620);
        selfBuildClassifyPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "selfBuildClassify", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "password:callback", "", "void"), 220);
        getDefaultAddressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultAddress", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1628);
        alibbGoodsDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbGoodsDetails", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "goods_id:source:callback", "", "void"), 1639);
        // alibbPreviewOrder records two ints, source and quantity, at positions four and five. The
        // method boxes them at indexes 3 and 4.
        alibbPreviewOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbPreviewOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "anchor_id:goods_id:specId:source:quantity:address_id:cart_ids:callback", "", "void"), 1656);
        alibbConfirmOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbConfirmOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "previewOrderId:message:callback", "", "void"), 1667);
        alibbPayOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbPayOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:pay_method:is_main:callback", "", "void"), 1679);
        customPayOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customPayOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:payment_type:order_type:callback", "", "void"), 1691);
        unionOrderListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unionOrderList", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "view_type:is_refund:order_status:page:pagesize:callback", "", "void"), 1705);
        // The method name string keeps the capital C of CustomFansOrderList; it has to match the
        // declared name character for character.
        CustomFansOrderListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CustomFansOrderList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "status:page:pageSize:callback", "", "void"), 1717);
        alibbOrderDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbOrderDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1725);
        customOrderDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customOrderDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1733);
        commodityClassifyPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityClassify", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 228);
        alibbLogisticsInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbLogisticsInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1741);
        customLogisticsInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customLogisticsInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:delivery_id:is_refund:callback", "", "void"), 1752);
        refundLogisticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refundLogistics", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:callback", "", "void"), 1760);
        // The only signature whose first parameter type is java.io.File; alibbUploadRefundVoucher
        // passes that File object straight into the argument array.
        alibbUploadRefundVoucherPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbUploadRefundVoucher", "com.melnenor.app.manager.RequestManager", "java.io.File:com.belrovio.model.net.callback.SimpleHttpCallback", "imageData:callback", "", "void"), 1768);
        alibbGetRefundReasonListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbGetRefundReasonList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goodsStatus:order_id:callback", "", "void"), 1779);
        customGetRefundReasonListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customGetRefundReasonList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "cargo_status:order_id:callback", "", "void"), 1790);
        customEditRefundApplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customEditRefundApply", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:type:cargo_status:reason_id:refund_money:refund_way:describe:vouchers:callback", "", "void"), 1809);
        customCreateRefundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customCreateRefund", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:type:cargo_status:reason_id:refund_money:refund_way:describe:vouchers:callback", "", "void"), 1829);
        alibbCreateRefundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbCreateRefund", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:disputeRequest:applyReasonId:description:vouchers:goodsStatus:callback", "", "void"), 1845);
        alibbQueryRefundDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbQueryRefundDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1853);
        // Ten entries, six of them ints, sandwiched between two leading Strings and a trailing
        // forceUpdate String.
        commodityClassifyCommodityListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityClassifyCommodityList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:int:int:int:int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "request_id:cate_id:page:pagesize:sales_down:tkrates_down:price_up:price_down:forceUpdate:callback", "", "void"), 248);
        customQueryRefundDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customQueryRefundDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1861);
        alibbQueryRefundOperationListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbQueryRefundOperationList", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1869);
        alibbReturnGoodsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbReturnGoods", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:logisticsCompanyNo:freightBill:description:vouchers:callback", "", "void"), 1885);
        customReturnGoodsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customReturnGoods", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:courier_name:courier_num:mobile:courier_desc:courier_vouchers:callback", "", "void"), 1901);
        alibbGetLogisticCompanyListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbGetLogisticCompanyList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1909);
        alibbCancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbCancelOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1917);
        customRefundOrderUpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customRefundOrderUp", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1925);
        customCancelRefundApplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customCancelRefundApply", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1933);
        customCancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customCancelOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1941);
        alibbDelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbDelOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1949);
        // Two entries for launcherDatas: one String and the callback.
        launcherDatasPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "launcherDatas", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "userId:callback", "", "void"), 49);
        userInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "userInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 255);
        customDelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customDelOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1957);
        customSureReceivingOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customSureReceivingOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1965);
        alibbSureReceivingOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "alibbSureReceivingOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:callback", "", "void"), 1973);
        // The field is named duoMaiShopListPoint, but the method name recorded is
        // getDuoMaiShopList, the name the method is declared with.
        duoMaiShopListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDuoMaiShopList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1982);
        getOrderCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOrderCfg", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hash:callback", "", "void"), 1990);
        getOrderIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOrderIcon", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "status:tm_hide:callback", "", "void"), 1998);
        getSmsUserfilterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSmsUserfilter", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2006);
        getSmsUserListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSmsUserList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "filter_key:filter_value:page:callback", "", "void"), 2014);
        getSmsTemplatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSmsTemplate", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2022);
        smsPricePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "smsPrice", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2029);
        minePagePersonInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "minePagePersonInfo", "com.melnenor.app.manager.RequestManager", "int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:app_mode:is_new:callback", "", "void"), 265);
        smsReChargePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "smsReCharge", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "buynums:pck_id:type:pay_password:callback", "", "void"), 2036);
        smsSendPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "smsSend", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "filter_key:filter_value:tpl_id:callback", "", "void"), 2044);
        payTotalSmsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "payTotalSms", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "buynums:pck_id:callback", "", "void"), 2051);
        getSmsBalancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSmsBalance", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 2058);
        getSuningGoodsInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSuningGoodsInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goodsCode:supplierCode:callback", "", "void"), 2065);
        getSunningUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSunningUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "commCode:mertCode:urlType:callback", "", "void"), 2072);
        getSuNingGoodsImgDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSuNingGoodsImgDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:seller_id:return_html:callback", "", "void"), 2079);
        vipSimilarRecommendPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "vipSimilarRecommend", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:page:pagesize:callback", "", "void"), 2086);
        integralScoreDoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "integralScoreDo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "event:callback", "", "void"), 2097);
        // Recorded method name is integralScoreTaskGet, the declared name, even though the field
        // is integralScoreGetPoint.
        integralScoreGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "integralScoreTaskGet", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "event:callback", "", "void"), 2107);
        // Five-String editUserInfo overload. The one-String overload gets its own static part
        // further down, so the two are told apart by parameter types.
        editUserInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editUserInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "avatar:username:nickname:bio:wechat_id:callback", "", "void"), 279);
        customShopGoodsDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customShopGoodsDetails", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2120);
        customShopStoreInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customShopStoreInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "shop_id:goods_name:page:callback", "", "void"), 2127);
        liveCartListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCartList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2134);
        liveCartAddPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCartAdd", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:java.lang.String:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "goods_type:goods_id:sku_id:anchor_id:source:num:callback", "", "void"), 2149);
        liveCartDelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCartDel", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2158);
        liveCartAdjustNumPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCartAdjustNum", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:num:callback", "", "void"), 2167);
        liveCartSubmitPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCartSubmit", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2176);
        // Twelve entries for customOrderPay. Seven are ints: payment_type, the four promotion and
        // upgrade flags, is_upgrade and use_score.
        customOrderPayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customOrderPay", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:int:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "address_id:money:payment_type:remarks:shop_coupon:pay_password:is_upgrade:promotion_type:promotion_level:upgrade_goods_type:use_score:callback", "", "void"), 2201);
        // Eleven entries for customOrderConfirm, with ints at positions three and six through ten.
        customOrderConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customOrderConfirm", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:int:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "address_id:id:num:sku_id:remarks:upgrade_goods:promotion_type:promotion_level:upgrade_goods_type:use_score:callback", "", "void"), 2223);
        customAdjustPricePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customAdjustPrice", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "goods_id:increase_price:recommend:skus_price:is_show:callback", "", "void"), 2237);
        // One-String editUserInfo overload: wechat_id and the callback.
        editUserInfoWechatIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editUserInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "wechat_id:callback", "", "void"), 283);
        customStoreCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customStoreCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2244);
        customSharePicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customSharePic", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "invite_type:type:id:callback", "", "void"), 2255);
        customShareMiniPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customShareMini", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "boutique_shop_id:goods_id:callback", "", "void"), 2265);
        customCouponListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customCouponList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "shop_id:goods_id:callback", "", "void"), 2275);
        customGetCouponPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customGetCoupon", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2284);
        customCheckCreditPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customCheckCredit", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2291);
        liveCustomShopGoodsListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCustomShopGoodsList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "subject:page:pagesize:callback", "", "void"), 2299);
        liveGetLiveStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveGetLiveStatus", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2307);
        liveRestoreLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRestoreLive", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2314);
        liveUnRestoreLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveUnRestoreLive", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2321);
        // The recorded name is editUserInfoNickName, the declared method, not editUserInfo.
        editUserNickNamePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editUserInfoNickName", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "nickname:callback", "", "void"), 287);
        ddqPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ddq", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "round_time:callback", "", "void"), 2329);
        // getAdList with two ints. The next two statements build the three-int and one-int
        // overloads of the same name.
        adListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAdList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "ad_type:max:callback", "", "void"), 2336);
        // getAdList with ad_type, max and refresh.
        adListWithRefreshPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAdList", "com.melnenor.app.manager.RequestManager", "int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "ad_type:max:refresh:callback", "", "void"), 2340);
        // getAdList with ad_type alone.
        adListByTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAdList", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "ad_type:callback", "", "void"), 2344);
        getLocalRankingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLocalRanking", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "rank_type:cate_id:page:pagesize:request_id:callback", "", "void"), 2351);
        // daTaoKeGoodsDetail and getDaTaoKeGoodsDetail share a path but have separate methods and
        // static parts; this one records the id parameter.
        daTaoKeGoodsDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "daTaoKeGoodsDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2360);
        superLargeBrandPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "superLargeBrand", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:cate_id:callback", "", "void"), 2367);
        superBrandInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "superBrandInfo", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:brandcat:callback", "", "void"), 2374);
        superBrandDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "superBrandDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "brand_id:callback", "", "void"), 2381);
        customShopCheckPayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customShopCheckPay", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2389);
        editUserPrivacyPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editUserPrivacy", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "privacy_order:callback", "", "void"), 291);
        getSuperAdListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSuperAdList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pagesize:callback", "", "void"), 2397);
        cleanFootPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "cleanFoot", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2405);
        multiCleanCollectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "multiCleanCollect", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_ids:callback", "", "void"), 2412);
        getMaterialCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMaterialCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2419);
        // Recorded name getCommentIntroduce matches the declared method, not the field name
        // commentIntroducePoint.
        commentIntroducePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCommentIntroduce", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 2426);
        goodsCommentListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGoodsCommentList", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 2433);
        agentUserIncomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentUserIncome", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2442);
        agentOwnAlliancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOwnAlliance", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "start_time:end_time:callback", "", "void"), 2449);
        agentOfficialAlliancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOfficialAlliance", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "start_time:end_time:callback", "", "void"), 2456);
        agentScreenTimeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentScreenTimeList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2463);
        footListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "footList", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:keyword:callback", "", "void"), 298);
        // Twelve entries for getAgentFansList. page and sort are the only ints, so the method
        // boxes them at indexes 1 and 7.
        agentFansListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentFansList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:page:keywords:agent_level:team_level_id:level_id:start_time:sort:is_effective:is_active:is_new:callback", "", "void"), 2481);
        agentFansInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentFansInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:callback", "", "void"), 2488);
        agentLevelListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentLevelList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2495);
        orderProfitPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "orderProfit", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hot:union_type:date:compare:callback", "", "void"), 2505);
        orderPiePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "orderPie", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hot:date:callback", "", "void"), 2514);
        cateSalePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "cateSale", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "hot:date:union_type:callback", "", "void"), 2523);
        productSalePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "productSale", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "hot:date:union_type:page:page_size:order:callback", "", "void"), 2534);
        fansStatisticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fansStatistics", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2543);
        unionTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unionType", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2552);
        withdrawRecordListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "withdrawRecordList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:page_size:callback", "", "void"), 2559);
        orderListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "orderList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "status:page:type_big:order_sn:order_time:callback", "", "void"), 310);
        platformLogListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "platformLogList", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:page_size:callback", "", "void"), 2566);
        userPageViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "userPageView", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 2575);
        userStructPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "userStruct", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2584);
        editUserLevelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editUserLevel", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:agent_level:team_level_id:level_id:month:callback", "", "void"), 2595);
        agentFansIncomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentFansIncome", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:callback", "", "void"), 2602);
        agentTypeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentTypeList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2609);
        // First getAgentOrderList overload: page, status, order_type as ints, then two Strings.
        agentOrderListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOrderList", "com.melnenor.app.manager.RequestManager", "int:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:status:order_type:order_sn:order_time:callback", "", "void"), 2621);
        // Second getAgentOrderList overload. It has no status, adds billing_id and
        // is_from_partner, and its type order differs from the first: int, int, String, String,
        // int.
        agentOrderListByBillingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOrderList", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:order_type:order_sn:billing_id:is_from_partner:callback", "", "void"), 2629);
        agentOrderIncomeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOrderIncomeList", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "order_id:page:callback", "", "void"), 2636);
        agentInviteRankingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentInviteRanking", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 2643);
        fansOrderPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fansOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "status:page:type_big:order_sn:order_time:callback", "", "void"), 319);
        agentCommissionRankingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentCommissionRanking", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 2650);
        agentOrderRankingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOrderRanking", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 2657);
        aliConfigListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAliConfigList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2664);
        jdConfigListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJdConfigList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2671);
        pddConfigListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPddConfigList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2678);
        aliAuthorizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAliAuthorize", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "view:type:callback", "", "void"), 2685);
        jdAuthorizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJDAuthorize", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "union_id:union_key:default_pid:jd_ext_time:sys_time:callback", "", "void"), 2696);
        pddAuthorizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPDDAuthorize", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "view:type:callback", "", "void"), 2703);
        editAliConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editAliConfig", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:name:pid_android:pid_relation:sys_time:callback", "", "void"), 2714);
        editJdAuthorizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editJdAuthorize", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:union_key:default_pid:sys_time:jd_ext_time:callback", "", "void"), 2724);
        // Thirteen entries for footPrint, with a single int, type, third.
        footPrintPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "footPrint", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:supplier_code:type:title:quan_price:origin_price:coupon_price:coupon_end_time:tkrates:sales_num:image:shop_title:callback", "", "void"), 341);
        editPddAuthorizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editPDDAuthorize", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:default_pid:sys_time:callback", "", "void"), 2731);
        agentHelpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentHelp", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2738);
        agentOwnAllianceDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentOwnAllianceDetails", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2745);
        officialAllianceDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOfficialAllianceDetails", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:callback", "", "void"), 2752);
        allianceConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAllianceConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2759);
        // The recorded name keeps the declared spelling getAgenPayment.
        agentPaymentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgenPayment", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "pay_type:callback", "", "void"), 2766);
        agentWithdrawApplyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentWithdrawApply", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "money:callback", "", "void"), 2773);
        agentPayCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAgentPayCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2780);
        superiorInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSuperiorInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:callback", "", "void"), 2787);
        commonSuperiorInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCommonSuperiorInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "fans_id:callback", "", "void"), 2796);
        guidanceDatasPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "guidanceDatas", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "userId:code:callback", "", "void"), 56);
        isCollectPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCollect", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:type:callback", "", "void"), 351);
        historyContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getHistoryContent", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 2803);
        payPasswordStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPayPasswordStatus", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2811);
        walkSettingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkSetting", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2820);
        walkDayGameStepExchangeScorePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkDayGameStepExchangeScore", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2827);
        walkUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkUserInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2834);
        walkReportingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkReporting", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "step_nums:callback", "", "void"), 2843);
        walkStepRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkStepReward", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "step_id:callback", "", "void"), 2852);
        walkDoubleRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkDoubleReward", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "reward_id:callback", "", "void"), 2861);
        walkAdRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkAdReward", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2868);
        walkSigninRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkSigninReward", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2875);
        collectListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collectList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:is_collect:origin_id:page:callback", "", "void"), 361);
        walkSupplementSigninRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkSupplementSigninReward", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "week_day:callback", "", "void"), 2883);
        walkHourRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkHourReward", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2890);
        walkCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "walkCfg", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "xxx:callback", "", "void"), 2899);
        sleepSettingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepSetting", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2909);
        sleepUserInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepUserInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2916);
        sleepStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepStart", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2923);
        sleepWakeupPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepWakeup", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2930);
        sleepAdRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepAdReward", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2937);
        sleepAdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepAd", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2944);
        sleepScoreRecordsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepScoreRecords", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2951);
        collectPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collect", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "is_collect:origin_id:type:supplier_code:search_id:callback", "", "void"), 370);
        sleepCreateInvitePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sleepCreateInvite", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2958);
        slideCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "slideCategory", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "hash:callback", "", "void"), 2967);
        getKaoLaGoodsInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getKaoLaGoodsInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goodsId:callback", "", "void"), 2974);
        searchKaoLaGoodsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchKaoLaGoods", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sortType:desc:skipNoCommission:pageNo:pageSize:callback", "", "void"), 2978);
        getTeamFansIndexNewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTeamFansIndexNew", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2986);
        getTeamFansLevelsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTeamFansLevels", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 2993);
        getUserLevel1DataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUserLevel1Data", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3000);
        getUserLevel2DataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUserLevel2Data", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3007);
        getUserLevel3DataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUserLevel3Data", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3014);
        getFansByTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFansByTime", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "time:callback", "", "void"), 3022);
        materialTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "materialType", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "app_mode:new_selected_item:callback", "", "void"), 389);
        newTeamFansListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newTeamFansList", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "fansLevel:search:time:uid:level:user_type:page:callback", "", "void"), 3029);
        getListDataokeRankPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListDataokeRank", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "subdivisionId:callback", "", "void"), 3036);
        // getDaTaoKeGoodsDetail records origin_id, distinct from daTaoKeGoodsDetail's id.
        getDaTaoKeGoodsDetailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDaTaoKeGoodsDetail", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 3043);
        getXiaomanConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getXiaomanConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3050);
        getCloudBillCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCloudBillCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3057);
        addSendRingWordPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addSendRingWord", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:unique_id:unique_type:images:word:comments:video:callback", "", "void"), 3073);
        getGoodsSendStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGoodsSendStatus", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "unique_id:unique_type:callback", "", "void"), 3080);
        getCloudBillIndexPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCloudBillIndex", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3087);
        getAfterSalePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAfterSale", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pageSize:callback", "", "void"), 3094);
        getNewRefundOrderInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNewRefundOrderInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:callback", "", "void"), 3102);
        materialIndexPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "materialIndex", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "type_id:page:callback", "", "void"), 396);
        getRefundShippingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRefundShipping", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:callback", "", "void"), 3109);
        getNewRefundReasonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNewRefundReason", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "cargo_status:callback", "", "void"), 3116);
        applyRefundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "applyRefund", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:refund_type:cargo_status:reason_id:refund_money:refund_way:refund_shipping:describe:vouchers:callback", "", "void"), 3126);
        refundCancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refundCancel", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:callback", "", "void"), 3134);
        refundEditPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refundEdit", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:refund_type:cargo_status:reason_id:refund_money:refund_way:refund_shipping:describe:vouchers:callback", "", "void"), 3144);
        applyPlatformPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "applyPlatform", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:describe:vouchers:callback", "", "void"), 3152);
        refundProvePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refundProve", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:describe:vouchers:callback", "", "void"), 3160);
        refundCourierPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "refundCourier", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_goods_id:courier_name:courier_num:mobile:courier_desc:courier_vouchers:callback", "", "void"), 3169);
        getLiveShareInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLiveShareInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3177);
        smartscanCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "smartscanCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3185);
        materialSelectedPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "materialSelected", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:type:callback", "", "void"), 403);
        getXcxGoodsDetailPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getXcxGoodsDetailPage", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:origin_id:search_id:activityId:model:supplier_code:callback", "", "void"), 3199);
        getShareUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getShareUrl", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3207);
        getListGoodsLikesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListGoodsLikes", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:type:callback", "", "void"), 3215);
        shareActivityInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "shareActivityInfo", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:share_url:callback", "", "void"), 3223);
        getCorpsCfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCorpsCfg", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3231);
        checkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkJoin", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3239);
        expressCompanyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "expressCompany", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3246);
        customAdConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customAdConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 3253);
        customAdTaskPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customAdTask", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "goods_id:type_new:callback", "", "void"), 3260);
        materialSubjectHotPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "materialSubjectHot", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pagesize:callback", "", "void"), 410);
        addRingInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addRingInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "share_id:share_type_id:content:reply:item_ids:images:callback", "", "void"), 420);
        logOutPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "logOut", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 433);
        loginPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "login", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:password:callback", "", "void"), 440);
        goodsLikesPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "goodsLikes", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "itemid:forceUpdate:callback", "", "void"), 66);
        loginByPhonePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "loginByPhone", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:captcha:callback", "", "void"), 447);
        wxLoginPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "wxLogin", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "userinfo:is_native:callback", "", "void"), 455);
        // Eight entries for wxBindPhone, with two ints in the sixth and seventh positions.
        wxBindPhonePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "wxBindPhone", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:userinfo:mobile:captcha:invite_code:newValue:wechat_user:callback", "", "void"), 463);
        getSmsCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSmsCode", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:event:callback", "", "void"), 475);
        checkSmsCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkSmsCode", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:captcha:event:callback", "", "void"), 487);
        registerConfigPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "registerConfig", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 495);
        invitationPersonInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invitationPersonInfo", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "invite_code:callback", "", "void"), 505);
        invitationCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invitationCode", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "short_url:forceUpdate:callback", "", "void"), 516);
        // register overload whose list starts with int ym_login; eight entries in all.
        registerWithYmLoginPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "register", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "ym_login:iso:mobile:invite_code:password:captcha:reg_type:callback", "", "void"), 534);
        // register overload of seven entries, all Strings apart from the callback.
        registerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "register", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:invite_code:password:captcha:reg_type:callback", "", "void"), 540);
        commodityDetailsTBPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityDetailsTB", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:model:is_custom:is_disc:activityId:forceUpdate:callback", "", "void"), 81);
        bindInvitationCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bindInvitationCode", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "xx:mobile:callback", "", "void"), 548);
        newfansPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newfans", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 554);
        newfansListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newfansList", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:page:mobile:callback", "", "void"), 565);
        fansTeamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fansTeam", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:page:mobile:callback", "", "void"), 572);
        fansIncomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fansIncome", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "uid:callback", "", "void"), 579);
        reportBasicPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "reportBasic", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 586);
        reportPlusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "reportPlus", "com.melnenor.app.manager.RequestManager", "int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "type:type_team:date:callback", "", "void"), 600);
        inviteSharePicsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inviteSharePics", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:forceUpdate:encode:callback", "", "void"), 613);
        // commoditySharePics with supplier_code second, nine entries.
        commoditySharePicsFullPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commoditySharePics", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:int:java.lang.String:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:supplier_code:type:model:forceUpdate:encode:activityId:qr_type:callback", "", "void"), 628);
        // commoditySharePics without supplier_code, eight entries; the missing String is the only
        // difference from the previous signature.
        commoditySharePicsAltPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commoditySharePics", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:type:model:forceUpdate:encode:activityId:qr_type:callback", "", "void"), 633);
        commodityDetailsJDPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityDetailsJD", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:couponUrl:is_custom:forceUpdate:callback", "", "void"), 94);
        // commoditySharePicsVip records qr_type as int, whereas both commoditySharePics signatures
        // record it as String.
        commoditySharePicsVipPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commoditySharePicsVip", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:type:model:encode:qr_type:callback", "", "void"), 647);
        noticePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notice", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:app_mode:callback", "", "void"), 655);
        personalNewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "personalNews", "com.melnenor.app.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:app_mode:callback", "", "void"), 663);
        incomeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "incomeList", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 671);
        withdrawListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "withdrawList", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 679);
        userWithdrawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "userWithdraw", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 687);
        // The method name string starts with a capital W, matching the declared WithdrawUpdate.
        withdrawUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "WithdrawUpdate", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "withdraw_to:smsCode:realname:callback", "", "void"), 695);
        withdrawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "withdraw", "com.melnenor.app.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:money:callback", "", "void"), 704);
        resetpwdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "resetpwd", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:newpassword:captcha:callback", "", "void"), 712);
        resetPayPwdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "resetPayPwd", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "password:captcha:callback", "", "void"), 720);
        commodityDetailsVipPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityDetailsVip", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "origin_id:callback", "", "void"), 103);
        changemobilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "changemobile", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "iso:mobile:captcha:callback", "", "void"), 728);
        mobilebindwxPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "mobilebindwx", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "userinfo:callback", "", "void"), 736);
        searchInStationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchInStation", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sort:page:type:forceUpdate:callback", "", "void"), 751);
        // Thirteen entries for searchTB. Six are ints: sort, page, is_coupon, forceUpdate, type
        // and need_free_shipment, plus is_list before the callback.
        searchTBPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchTB", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:java.lang.String:int:int:int:java.lang.String:java.lang.String:int:int:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sort:model:page:is_coupon:forceUpdate:start_price:end_price:type:need_free_shipment:request_id:is_list:callback", "", "void"), 772);
        searchPddPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchPdd", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sort_type:page:is_coupon:xcx:callback", "", "void"), 791);
        searchJDPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchJD", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sort_type:page:is_coupon:xcx:forceUpdate:callback", "", "void"), 805);
        searchVipshipPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchVipship", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sort:page:callback", "", "void"), 816);
        searchSuningCommodityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchSuningCommodity", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "keyword:sortType:coupon:pageNo:pageSize:callback", "", "void"), 827);
        homeBroadcastPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "homeBroadcast", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 837);
        searchHotKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchHotKey", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "source:callback", "", "void"), 847);
        commodityDetailsPDDPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commodityDetailsPDD", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "id:search_id:callback", "", "void"), 112);
        ruleContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "ruleContent", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 858);
        helperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "helper", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:news:callback", "", "void"), 867);
        // The recorded name CreateTpwd keeps the declared capital C.
        createTpwdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "CreateTpwd", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "url:title:image:callback", "", "void"), 876);
        goodsShortUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "goodsShortUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:forceUpdate:callback", "", "void"), 884);
        activePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "active", "com.melnenor.app.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "new_version:callback", "", "void"), 893);
        getAdvertInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAdvertInfo", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 900);
        withdrawCreditcardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "withdrawCreditcard", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "money:callback", "", "void"), 907);
        withdrawAgencyWalletPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "withdrawAgencyWallet", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "money:callback", "", "void"), 914);
        incomeListCreditcardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "incomeListCreditcard", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:callback", "", "void"), 921);
        getTrillPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTrill", "com.melnenor.app.manager.RequestManager", "int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "cat_id:page:count:callback", "", "void"), 928);
        // Eleven entries for getTaobaoUrl, with the two ints need_short_url and need_tbk_pwd sixth
        // and seventh.
        getTaobaoUrlPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTaobaoUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "num_iid:model:is_custom:is_disc:activityId:need_short_url:need_tbk_pwd:title:image:forceUpdate:callback", "", "void"), 127);
        getTagListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTagList", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 932);
        qqstudioPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "qqstudio", "com.melnenor.app.manager.RequestManager", "int:int:java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "status:page:id:is_new:callback", "", "void"), 940);
        // The recorded name StudioDetailed keeps the declared capital S.
        studioDetailedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "StudioDetailed", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 947);
        customAppcfgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "customAppcfg", "com.melnenor.app.manager.RequestManager", "java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "template_id:hash:callback", "", "void"), 954);
        findOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findOrder", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "order_sn:callback", "", "void"), 961);
        checkO2oPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkO2o", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 968);
        checkShopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkShop", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 975);
        tbActivitiesUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "tbActivitiesUrl", "com.melnenor.app.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "act:type:callback", "", "void"), 985);
        collegeTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "collegeType", "com.melnenor.app.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "category_id:callback", "", "void"), 994);
        // Last assignment. When it returns, the static block completes and request methods can
        // build join points from initialized fields.
        getBannerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBanner", "com.melnenor.app.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 1001);

    }


    /**
     * =================================================================================
     * ------------------------------------系统接口[start]-------------------------------
     * =================================================================================
     */

    /**
     * 加载系统配置信息
     */
    @NetRequest("/api/index/appcfg")
    public static void appConfig(@Query("client_type") String client_type,
                                 @Query("app_version") String app_version,
                                 @Query("code_version") String code_version,
                                 @Query("hash") String hash, @Query("app_mode") int app_mode,
                                 SimpleHttpCallback callback) {
        // this and target are null because the method is static. app_mode is boxed by
        // Conversions.intObject so it can sit in the Object array as an Integer. The method
        // returns nothing, so the callback, placed last, is the only object through which a result
        // can reach the caller.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(appConfigPart, null, null, new Object[]{client_type, app_version, code_version, hash, Conversions.intObject(app_mode), callback}));
    }


    /**
     * 我的界面tab icon配置
     */
    @NetRequest("/api/index/nativeCenterCfg")
    public static void nativeCenterCfg(@Query("hash") String hash, @Query("app_version") String app_version, SimpleHttpCallback callback) {
        // All three arguments are references, so none needs boxing. The array order hash,
        // app_version, callback matches the type list recorded for nativeCenterCfgPart.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(nativeCenterCfgPart, null, null, new Object[]{hash, app_version, callback}));
    }


    /**
     * 加载首页模块
     */
    @NetRequest("")
    public static void launcherDatas(@Query("id") String tabID, SimpleHttpCallback callback) {
        // The id value and the callback go into a two-element array. Nothing here checks tabID, so
        // a null id reaches the interceptor unchanged.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(launcherDatasPart, null, null, new Object[]{tabID, callback}));
    }


    /**
     * 加载导购数据
     */
    @NetRequest("")
    public static void guidanceDatas(@Query("id") String id, @Query("code") String code, SimpleHttpCallback callback) {
        // The array has three elements, matching the three entries in guidanceDatasPart's
        // parameter list. Keeping these counts equal is what lets getArgs() and the signature line
        // up by index.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(guidanceDatasPart, null, null, new Object[]{id, code, callback}));
    }


    /**
     * 加载商品喜欢信息
     */
    @NetRequest("/api/goods/goodsLikesNew")
    public static void goodsLikes(@Query("itemid") String itemid, @Query("forceUpdate") String forceUpdate,
                                  SimpleHttpCallback callback) {
        // forceUpdate is a String in this method, so it goes into the array without conversion;
        // its content is up to the caller.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(goodsLikesPart, null, null, new Object[]{itemid, forceUpdate, callback}));
    }


    /**
     * 获取淘宝商品信息
     */
    @NetRequest("/api/goods/getTaobaoGoodsInfo")
    public static void commodityDetailsTB(@Query("num_iid") String num_iid,
                                          @Query("model") String model,
                                          @Query("is_custom") String is_custom,
                                          @Query("is_disc") String is_disc,
                                          @Query("activityId") String activityId,
                                          @Query("forceUpdate") String forceUpdate,
                                          SimpleHttpCallback callback) {
        // Seven arguments: six Strings and the callback, in the order commodityDetailsTBPart
        // records them. Swapping two String parameters would still compile, so the order has to be
        // checked by eye against the signature.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityDetailsTBPart, null, null, new Object[]{num_iid, model, is_custom, is_disc, activityId, forceUpdate, callback}));
    }


    /**
     * 获取京东商品信息
     */
    @NetRequest("/api/goods/JdGoodsInfoNew")
    public static void commodityDetailsJD(@Query("id") String id, @Query("couponUrl") String couponUrl,
                                          @Query("is_custom") String is_custom, @Query("forceUpdate") String forceUpdate,
                                          SimpleHttpCallback callback) {
        // couponUrl and is_custom are plain Strings. The four values and the callback fill a
        // five-slot array that mirrors commodityDetailsJDPart.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityDetailsJDPart, null, null, new Object[]{id, couponUrl, is_custom, forceUpdate, callback}));
    }


    /**
     * 获取唯品会商品信息
     */
    @NetRequest("/api/goods/vipGoodsInfo")
    public static void commodityDetailsVip(@Query("origin_id") String origin_id,
                                           SimpleHttpCallback callback) {
        // Uses the explicit Object[] form with two elements; makeJP's two-argument overload would
        // build the same array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityDetailsVipPart, null, null, new Object[]{origin_id, callback}));
    }


    /**
     * 获取拼多多商品信息
     */
    @NetRequest("/api/goods/PddGoodsInfoNew")
    public static void commodityDetailsPDD(@Query("id") String id, @Query("search_id") String search_id,
                                           SimpleHttpCallback callback) {
        // search_id follows id in the parameter list, in the array and in the recorded signature
        // alike.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityDetailsPDDPart, null, null, new Object[]{id, search_id, callback}));
    }


    /**
     * 获取淘宝商品连接
     */
    @NetRequest("/api/goods/GetTaobaoUrl")
    public static void getTaobaoUrl(@Query("num_iid") String num_iid, @Query("model") String model,
                                    @Query("is_custom") String is_custom, @Query("is_disc") String is_disc,
                                    @Query("activityId") String activityId, @Query("need_short_url") int need_short_url,
                                    @Query("need_tbk_pwd") int need_tbk_pwd, @Query("title") String title,
                                    @Query("image") String image, @Query("forceUpdate") String forceUpdate,
                                    SimpleHttpCallback callback) {
        // Eleven slots, and need_short_url and need_tbk_pwd are the only primitives, boxed in
        // place. For example, need_short_url = 1 and need_tbk_pwd = 0 put Integer 1 and Integer 0
        // at indexes 5 and 6.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTaobaoUrlPart, null, null, new Object[]{num_iid, model, is_custom, is_disc, activityId, Conversions.intObject(need_short_url), Conversions.intObject(need_tbk_pwd), title, image, forceUpdate, callback}));
    }


    /**
     * 获取京东商品连接
     */
    @NetRequest("/api/goods/GetJdUrl")
    public static void getJingdongUrl(@Query("id") String id, @Query("url") String url,
                                      @Query("forceUpdate") String forceUpdate, SimpleHttpCallback callback) {
        // Three Strings and the callback; forceUpdate stays a String here.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getJingdongUrlPart, null, null, new Object[]{id, url, forceUpdate, callback}));
    }


    /**
     * 获取零元购商品连接
     */
    @NetRequest("/api/market/welfareUrl")
    public static void getZeroBuyUrl(@Query("id") String id, SimpleHttpCallback callback) {
        // Only id and the callback, packed as a two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getZeroBuyUrlPart, null, null, new Object[]{id, callback}));
    }


    /**
     * 获取拼多多的商品连接
     */
    @NetRequest("/api/goods/GetPddUrl")
    public static void getPinduoduoUrl(@Query("search_id") String search_id,
                                       @Query("id") String id, @Query("multi_group") int multi_group,
                                       @Query("self") int self, SimpleHttpCallback callback) {
        // multi_group and self are boxed. With multi_group = 1 and self = 0 the array reads
        // search_id, id, 1, 0, callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getPinduoduoUrlPart, null, null, new Object[]{search_id, id, Conversions.intObject(multi_group), Conversions.intObject(self), callback}));
    }


    /**
     * 商品详情弹幕
     */
    @NetRequest("/api/goods/goodsInfoBarrage")
    public static void commodityBulletScreen(SimpleHttpCallback callback) {
        // The callback is the only argument, so the array and the recorded parameter list each
        // hold one entry.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityBulletScreenPart, null, null, new Object[]{callback}));
    }


    /**
     * 板块商品分类列表
     */
    @NetRequest("/api/index/sector")
    public static void plateCommodityClassifyList(@Query("sector_id") long sectorId, @Query("page") int page,
                                                  @Query("pagesize") int pagesize, @Query("sales_up") int sales_up,
                                                  @Query("sales_down") int sales_down, @Query("price_up") int price_up,
                                                  @Query("price_down") int price_down, @Query("tkrates_down") int tkrates_down,
                                                  @Query("cate_id") String cate_id, SimpleHttpCallback callback) {
        // sectorId is boxed with Conversions.longObject to match the long type recorded for this
        // static part; the seven ints that follow are boxed as Integers. For example, sectorId 12,
        // page 1, pagesize 20 start the array with Long 12, Integer 1, Integer 20.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(plateCommodityClassifyListPoint, null, null, new Object[]{Conversions.longObject(sectorId), Conversions.intObject(page), Conversions.intObject(pagesize), Conversions.intObject(sales_up), Conversions.intObject(sales_down), Conversions.intObject(price_up), Conversions.intObject(price_down), Conversions.intObject(tkrates_down), cate_id, callback}));
    }


    /**
     * 商品列表
     */
    @NetRequest("/api/index/sector")
    public static void commodityList(@Query("sector_id") int sector_id,
                                     @Query("page") int page,
                                     @Query("pagesize") int pagesize,
                                     SimpleHttpCallback callback) {
        // Same path as plateCommodityClassifyList, but sector_id is an int here, so it is boxed as
        // an Integer and the array has four elements.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityListPart, null, null, new Object[]{Conversions.intObject(sector_id), Conversions.intObject(page), Conversions.intObject(pagesize), callback}));
    }


    /**
     * 加载自建分类列表的商品
     */
    @NetRequest("/api/category/cateDataSelf")
    public static void selfBuildClassifyCommodityList(@Query("password") String password, SimpleHttpCallback callback) {
        // The password value and the callback form the array; the value is passed on as given.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(selfBuildClassifyCommodityListPart, null, null, new Object[]{password, callback}));
    }


    /**
     * 加载自建栏目分类列表
     */
    @NetRequest("/api/category/selfbuild")
    public static void selfBuildClassify(@Query("password") String password, SimpleHttpCallback callback) {
        // Same two-element shape as selfBuildClassifyCommodityList, but through
        // selfBuildClassifyPart, so the join point names selfBuildClassify.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(selfBuildClassifyPart, null, null, new Object[]{password, callback}));
    }



    /**
     * 加载商品分类
     */
    @NetRequest("/api/category/getCategoryList")
    public static void commodityClassify(@Query("type") String type, SimpleHttpCallback callback) {
        // Two elements: the type String and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityClassifyPart, null, null, new Object[]{type, callback}));
    }


    /**
     * 加载商品分类列表
     */
    @NetRequest("/api/category/getCateDataList")
    public static void commodityClassifyCommodityList(@Query("request_id") String request_id,
                                                      @Query("cate_id") String cate_id, @Query("page") int page,
                                                      @Query("pagesize") int pagesize, @Query("sales_down") int sales_down,
                                                      @Query("tkrates_down") int tkrates_down, @Query("price_up") int price_up,
                                                      @Query("price_down") int price_down, @Query("forceUpdate") String forceUpdate,
                                                      SimpleHttpCallback callback) {
        // Six ints are boxed between the two leading Strings and the trailing forceUpdate String,
        // ten elements in total, matching the ten names recorded for the static part.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commodityClassifyCommodityListPart, null, null, new Object[]{request_id, cate_id, Conversions.intObject(page), Conversions.intObject(pagesize), Conversions.intObject(sales_down), Conversions.intObject(tkrates_down), Conversions.intObject(price_up), Conversions.intObject(price_down), forceUpdate, callback}));
    }


    /**
     * 加载用户信息
     */
    @NetRequest("/api/user/index")
    public static void userInfo(SimpleHttpCallback callback) {
        // Callback-only join point; any user identity has to come from something other than these
        // arguments.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userInfoPart, null, null, new Object[]{callback}));
    }


    /**
     * 加载我的界面模块
     */
    @NetRequest("/api/index/userCenterCustom")
    public static void minePagePersonInfo(@Query("type") int type, @Query("app_mode") int app_mode, @Query("is_new") int is_new,
                                          SimpleHttpCallback callback) {
        // type, app_mode and is_new are all ints, boxed at indexes 0 to 2 ahead of the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(minePagePersonInfoPart, null, null, new Object[]{Conversions.intObject(type), Conversions.intObject(app_mode), Conversions.intObject(is_new), callback}));
    }


    /**
     * 修改用户信息
     */
    @NetRequest("/api/user/profile")
    public static void editUserInfo(@Query("avatar") String avatar, @Query("username") String username,
                                    @Query("nickname") String nickname, @Query("bio") String bio,
                                    @Query("wechat_id") String wechat_id, SimpleHttpCallback callback) {
        // Five Strings and the callback. A null in any slot is passed along as null; no defaulting
        // happens here.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editUserInfoPart, null, null, new Object[]{avatar, username, nickname, bio, wechat_id, callback}));
    }


    /**
     * 设置微信ID
     */
    @NetRequest("/api/user/profile")
    public static void editUserInfo(@Query("wechat_id") String wechat_id, SimpleHttpCallback callback) {
        // Same path as the five-field editUserInfo, but through editUserInfoWechatIdPart, so the
        // join point's signature is the one-String overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editUserInfoWechatIdPart, null, null, new Object[]{wechat_id, callback}));
    }


    /**
     * 设置用户昵称
     */
    @NetRequest("/api/user/profile")
    public static void editUserInfoNickName(@Query("nickname") String nickname, SimpleHttpCallback callback) {
        // Also targets the profile path, with nickname as its single value; editUserNickNamePart
        // records the method name editUserInfoNickName.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editUserNickNamePart, null, null, new Object[]{nickname, callback}));
    }


    /**
     * 设置个人中心隐私保护
     */
    @NetRequest("/api/user/profile")
    public static void editUserPrivacy(@Query("privacy_order") int privacy_order, SimpleHttpCallback callback) {
        // privacy_order is boxed, so the array holds an Integer and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editUserPrivacyPart, null, null, new Object[]{Conversions.intObject(privacy_order), callback}));
    }


    /**
     * 足迹列表
     */
    @NetRequest("/api/goods/footListNew")
    public static void footList(@Query("page") int page, @Query("keyword") String keyword,
                                SimpleHttpCallback callback) {
        // page is boxed at index 0 and keyword follows as a String.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(footListPart, null, null, new Object[]{Conversions.intObject(page), keyword, callback}));
    }


    /**
     * 订单列表
     */
    @NetRequest("/api/order/OrderList")
    public static void orderList(@Query("status") String status, @Query("page") int page,
                                 @Query("type_big") int type_big, @Query("order_sn") String order_sn,
                                 @Query("order_time") String order_time, SimpleHttpCallback callback) {
        // page and type_big are boxed at indexes 1 and 3 is wrong to assume; they sit at indexes 1
        // and 2, between status and order_sn.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(orderListPart, null, null, new Object[]{status, Conversions.intObject(page), Conversions.intObject(type_big), order_sn, order_time, callback}));
    }


    /**
     * 粉丝订单
     */
    @NetRequest("/api/order/FansOrder")
    public static void fansOrder(@Query("status") String status, @Query("page") int page,
                                 @Query("type_big") int type_big, @Query("order_sn") String order_sn,
                                 @Query("order_time") String order_time, SimpleHttpCallback callback) {
        // Same argument layout as orderList; only the static part, and so the recorded method
        // name, differs.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansOrderPart, null, null, new Object[]{status, Conversions.intObject(page), Conversions.intObject(type_big), order_sn, order_time, callback}));
    }


    /**
     * 创建足迹
     */
    @NetRequest("/api/goods/FootPrint")
    public static void footPrint(@Query("origin_id") String origin_id, @Query("supplier_code") String supplier_code,
                                 @Query("type") int type, @Query("title") String title, @Query("quan_price") String quan_price,
                                 @Query("origin_price") String origin_price, @Query("coupon_price") String coupon_price,
                                 @Query("coupon_end_time") String coupon_end_time, @Query("tkrates") String tkrates,
                                 @Query("sales_num") String sales_num, @Query("image") String image,
                                 @Query("shop_title") String shop_title, SimpleHttpCallback callback) {
        // Thirteen elements, with type boxed at index 2. The prices, times and counts travel as
        // Strings exactly as the caller formatted them.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(footPrintPart, null, null, new Object[]{origin_id, supplier_code, Conversions.intObject(type), title, quan_price, origin_price, coupon_price, coupon_end_time, tkrates, sales_num, image, shop_title, callback}));
    }


    /**
     * 判断是否收藏
     */
    @NetRequest("/api/collect/isCollect")
    public static void isCollect(@Query("origin_id") String origin_id, @Query("type_new") int type_new,
                                 SimpleHttpCallback callback) {
        // The int flag is boxed at index 1 between origin_id and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(isCollectPart, null, null, new Object[]{origin_id, Conversions.intObject(type_new), callback}));
    }


    /***
     * 收藏列表
     */
    @NetRequest("/api/collect/index")
    public static void collectList(@Query("keyword") String keyword, @Query("is_collect") String is_collect,
                                   @Query("origin_id") String origin_id, @Query("page") int page,
                                   SimpleHttpCallback callback) {
        // page is the only int, boxed at index 3. is_collect is a String in this method, although
        // collect takes it as an int.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collectListPart, null, null, new Object[]{keyword, is_collect, origin_id, Conversions.intObject(page), callback}));
    }


    /**
     * 添加或取消收藏
     */
    @NetRequest("/api/collect/collect")
    public static void collect(@Query("is_collect") int is_collect, @Query("origin_id") String origin_id,
                               @Query("type_new") int type_new, @Query("supplier_code") String supplier_code,
                               @Query("search_id") String search_id, SimpleHttpCallback callback) {
        // is_collect and type_new are boxed at indexes 0 and 2, with the two Strings and search_id
        // around them.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collectPart, null, null, new Object[]{Conversions.intObject(is_collect), origin_id, Conversions.intObject(type_new), supplier_code, search_id, callback}));
    }



    /**
     * 加载素材类型
     */
    @NetRequest("/api/share/type")
    public static void materialType(@Query("app_mode") int app_mode,
                                    @Query("new_selected_item") int new_selected_item,
                                    SimpleHttpCallback callback) {
        // Both ints are boxed, giving a three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(materialTypePart, null, null, new Object[]{Conversions.intObject(app_mode), Conversions.intObject(new_selected_item), callback}));
    }


    /**
     * 加载素材列表数据
     */
    @NetRequest("/api/share/index")
    public static void materialIndex(@Query("type_id") String type_id, @Query("page") int page, SimpleHttpCallback callback) {
        // type_id stays a String and page is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(materialIndexPart, null, null, new Object[]{type_id, Conversions.intObject(page), callback}));
    }


    /**
     * 加载好券素材数据
     */
    @NetRequest("/api/other/selectedItem")
    public static void materialSelected(@Query("page") int page, @Query("type") String type, SimpleHttpCallback callback) {
        // page is boxed first and type follows as a String, the reverse of materialIndex's order.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(materialSelectedPart, null, null, new Object[]{Conversions.intObject(page), type, callback}));
    }


    /**
     * 热门专题数据
     */
    @NetRequest("/api/other/subjectHot")
    public static void materialSubjectHot(@Query("page") int page, @Query("pagesize") int pagesize, SimpleHttpCallback callback) {
        // page and pagesize are boxed and followed by the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(materialSubjectHotPart, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(pagesize), callback}));
    }


    /**
     * 发布圈子数据
     */
    @NetRequest("/api/cloudbill/addRingInfo")
    public static void addRingInfo(@Query("share_id") String share_id, @Query("share_type_id") String share_type_id,
                                   @Query("content") String content, @Query("reply") String reply,
                                   @Query("item_ids") String item_ids, @Query("images") String images,
                                   SimpleHttpCallback callback) {
        // Six Strings and the callback. images and item_ids are single Strings, so any list has to
        // be encoded by the caller.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(addRingInfoPart, null, null, new Object[]{share_id, share_type_id, content, reply, item_ids, images, callback}));
    }


    /**
     * 登出
     */
    @NetRequest("/api/user/logout")
    public static void logOut(SimpleHttpCallback callback) {
        // Callback-only join point.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(logOutPart, null, null, new Object[]{callback}));
    }


    /**
     * =================================================================================
     * ------------------------------------系统接口[end]---------------------------------
     * =================================================================================
     */


    /**
     * =================================================================================
     * -----------------------------------登录模块接口[start]-----------------------------
     * =================================================================================
     */

    /**
     * 账号密码登录
     */
    @NetRequest("/api/user/login")
    public static void login(@Query("iso") String iso, @Query("mobile") String mobile,
                             @Query("password") String password, SimpleHttpCallback callback) {
        // iso, mobile and password go into the array in declared order, followed by the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(loginPart, null, null, new Object[]{iso, mobile, password, callback}));
    }


    /**
     * 手机验证码登录
     */
    @NetRequest("/api/user/mobilelogin")
    public static void loginByPhone(@Query("iso") String iso, @Query("mobile") String mobile,
                                    @Query("captcha") String captcha, SimpleHttpCallback callback) {
        // Same shape as login, with captcha in the third slot instead of password.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(loginByPhonePart, null, null, new Object[]{iso, mobile, captcha, callback}));
    }


    /**
     * 微信登录
     */
    @NetRequest("/api/user/wxlogin")
    public static void wxLogin(@Query("userinfo") String userinfo, @Query("is_native") int is_native,
                               SimpleHttpCallback callback) {
        // is_native is boxed at index 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(wxLoginPart, null, null, new Object[]{userinfo, Conversions.intObject(is_native), callback}));
    }


    /**
     * 微信登录绑定手机号
     */
    @NetRequest("/api/user/wxbindmobile")
    public static void wxBindPhone(@Query("iso") String iso, @Query("userinfo") String userinfo,
                                   @Query("mobile") String mobile, @Query("captcha") String captcha,
                                   @Query("invite_code") String invite_code, @Query("new") int isNew,
                                   @Query("wechat_user") int wechat_user, SimpleHttpCallback callback) {
        // isNew and wechat_user are boxed at indexes 5 and 6. The array has eight elements,
        // matching wxBindPhonePart's eight entries.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(wxBindPhonePart, null, null, new Object[]{iso, userinfo, mobile, captcha, invite_code, Conversions.intObject(isNew), Conversions.intObject(wechat_user), callback}));
    }


    /**
     * 申请手机验证码
     */
    @NetRequest("/api/sms/sendNew")
    public static void getSmsCode(@Query("iso") String iso, @Query("mobile") String mobile, @Query("event") String event,
                                  SimpleHttpCallback callback) {
        // Three Strings and the callback; event is free text chosen by the caller.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSmsCodePoint, null, null, new Object[]{iso, mobile, event, callback}));
    }


    /**
     * 检查验证码是否输入正确
     */
    @NetRequest("/api/sms/check")
    public static void checkSmsCode(@Query("iso") String iso, @Query("mobile") String mobile,
                                    @Query("captcha") String captcha,
                                    @Query("event") String event, SimpleHttpCallback callback) {
        // Adds captcha between mobile and event, five elements in total.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkSmsCodePart, null, null, new Object[]{iso, mobile, captcha, event, callback}));
    }


    /**
     * 注册所需配置
     */
    @NetRequest("/api/index/configInfo")
    public static void registerConfig(SimpleHttpCallback callback) {
        // Callback-only join point.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(registerConfigPart, null, null, new Object[]{callback}));
    }


    /**
     * 加载邀请者信息
     */
    @NetRequest("/api/user/inviteCodeReferInfo")
    public static void invitationPersonInfo(@Query("invite_code") String invite_code, SimpleHttpCallback callback) {
        // invite_code and the callback form the array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(invitationPersonInfoPart, null, null, new Object[]{invite_code, callback}));
    }


	/**
	 * Short-link lookup for invitations; both values are Strings, and the callback is named
	 * netCallback but still fills the last slot.
	 */
	@NetRequest("/api/invite/restoreShortUrl")
	public static void invitationCode(@Query("short_url") String short_url,@Query("forceUpdate") String forceUpdate,SimpleHttpCallback netCallback){
		// Three elements: short_url, forceUpdate, netCallback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(invitationCodePoint,null,null,new Object[]{short_url,forceUpdate,netCallback}));
	}


	/**
	 * register overload that starts with ym_login. Its static part records a seven-type list
	 * beginning with int, which keeps it apart from the next overload.
	 */
	@NetRequest("/api/user/mobileregister")
	public static void register(
			@Query("ym_login") int ym_login,
			@Query("iso") String iso,

			@Query("mobile") String mobile,
			@Query("invite_code") String invite_code,
			@Query("password") String password,
			@Query("captcha") String captcha,
			@Query(value = "reg_type") String regType,
			SimpleHttpCallback netCallback){
		// ym_login is boxed at index 0 and shifts the other values one place to the right compared
		// with the other overload, eight elements in all.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(registerWithYmLoginPart,null,null,new Object[]{Conversions.intObject(ym_login),iso,mobile,invite_code,password,captcha,regType,netCallback}));
	}


	/**
	 * register overload without ym_login; registerPoint records six Strings plus the callback for
	 * it.
	 */
	@NetRequest("/api/user/mobileregister")
	public static void register(
			@Query("iso") String iso,

			@Query("mobile") String mobile,
			@Query("invite_code") String invite_code,
			@Query("password") String password,
			@Query("captcha") String captcha,
			@Query(value = "reg_type") String regType,
			SimpleHttpCallback netCallback){
		// Seven elements, all references, so no boxing is needed.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(registerPoint,null,null,new Object[]{iso,mobile,invite_code,password,captcha,regType,netCallback}));
	}


	@NetRequest("xxx")
	public static void bindInvitationCode(
			@Query("xx")String inviteCodeOrId,
			@Query("mobile") String mobile,
			SimpleHttpCallback netCallback){
		// inviteCodeOrId, mobile and netCallback form a three-element array.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(bindInvitationCodePoint,null,null,new Object[]{inviteCodeOrId,mobile,netCallback}));
	}


	/**
	 * Callback-only request on the agent path.
	 */
	@NetRequest("/api/agent/newfans")
	public static void newfans(SimpleHttpCallback netCallback){
		// makeJP's single-argument overload wraps netCallback in a one-element array, the same
		// result as the Object[]{callback} form used elsewhere.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(newfansPoint,null,null,netCallback));
	}


	/**
	 * type and page are ints; mobile is a String filter.
	 */
	@NetRequest("/api/agent/newfansList")
	public static void newfansList(@Query("type") int type, @Query("page")int page, @Query("mobile") String mobile, SimpleHttpCallback netCallback){
		// type and page are boxed at indexes 0 and 1.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(newfansListPoint,null,null,new Object[]{Conversions.intObject(type),Conversions.intObject(page),mobile,netCallback}));
	}


	/**
	 * id and mobile are Strings and page is an int.
	 */
	@NetRequest("/api/agent/fansTeam")
	public static void fansTeam(@Query("id") String id, @Query("page")int page, @Query("mobile") String mobile, SimpleHttpCallback netCallback){
		// page is boxed in the middle slot.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansTeamPoint,null,null,new Object[]{id,Conversions.intObject(page),mobile,netCallback}));
	}


	@NetRequest("/api/agent/fansIncome")
	public static void fansIncome(@Query("uid") String id, SimpleHttpCallback netCallback){
		// Uses makeJP's two-argument overload, which packs id and netCallback into a two-element
		// array.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansIncomePoint,null,null,id,netCallback));
	}


	/**
	 * Callback-only request.
	 */
	@NetRequest("/api/user/reportBasic")
	public static void reportBasic(SimpleHttpCallback netCallback){
		// Single-argument makeJP overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(reportBasicPoint,null,null,netCallback));
	}


	/**
	 * Three int query values; date is an int here, not a String.
	 */
	@NetRequest("/api/user/reportPlus")
	public static void reportPlus(@Query("type") int type, @Query("type_team") int typeTeam, @Query("date")int date, SimpleHttpCallback netCallback){
		// All three ints are boxed, so the array holds three Integers before the callback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(reportPlusPoint,null,null,new Object[]{Conversions.intObject(type),Conversions.intObject(typeTeam),Conversions.intObject(date),netCallback}));
	}



	/**
	 * type, forceUpdate and encode are all Strings in this method.
	 */
	@NetRequest("/api/invite/index")
	public static void inviteSharePics(@Query("type") String type,
											  @Query("forceUpdate")String forceUpdate,
											  @Query("encode") String encode,
											  SimpleHttpCallback netCallback){
		// Four elements, no boxing.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(inviteSharePicsPoint,null,null,new Object[]{type,forceUpdate,encode,netCallback}));
	}


	/**
	 * Overload with supplier_code second; forceUpdate and encode are ints here, unlike the String
	 * forceUpdate of goodsLikes.
	 */
	@NetRequest("/api/share/SharePicNew")
	public static void commoditySharePics(@Query("num_iid") String num_iid,
												 @Query("supplier_code") String supplier_code,
												 @Query("type") int type,
												 @Query("model")String model,
												 @Query("forceUpdate")int forceUpdate,
												 @Query("encode") int encode,
												 @Query("activityId") String activityId,
												 @Query("qr_type") String qrType,
												 SimpleHttpCallback netCallback){
		// type, forceUpdate and encode are boxed at indexes 2, 4 and 5, nine elements in all.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsFullPoint,null,null,new Object[]{num_iid,supplier_code,Conversions.intObject(type),model,Conversions.intObject(forceUpdate),Conversions.intObject(encode),activityId,qrType,netCallback}));
	}


	/**
	 * Same path without supplier_code, backed by commoditySharePicsAltPoint.
	 */
	@NetRequest("/api/share/SharePicNew")
	public static void commoditySharePics(@Query("num_iid") String num_iid,
												 @Query("type") int type,
												 @Query("model")String model,
												 @Query("forceUpdate")int forceUpdate,
												 @Query("encode") int encode,
												 @Query("activityId") String activityId,
												 @Query("qr_type") String qrType,
												 SimpleHttpCallback netCallback){
		// Without supplier_code the boxed ints sit at indexes 1, 3 and 4, eight elements.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsAltPoint,null,null,new Object[]{num_iid,Conversions.intObject(type),model,Conversions.intObject(forceUpdate),Conversions.intObject(encode),activityId,qrType,netCallback}));
	}


	/**
	 * Same path again, but qrType is an int here and there is no forceUpdate or activityId.
	 */
	@NetRequest("/api/share/SharePicNew")
	public static void commoditySharePicsVip(@Query("num_iid") String num_iid,
												 @Query("type") int type,
												 @Query("model")String model,
												 @Query("encode") int encode,
												 @Query("qr_type") int qrType,
												 SimpleHttpCallback netCallback){
		// type, encode and qrType are boxed at indexes 1, 3 and 4.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsVipPoint,null,null,new Object[]{num_iid,Conversions.intObject(type),model,Conversions.intObject(encode),Conversions.intObject(qrType),netCallback}));
	}



	/**
	 * page and app_mode are ints.
	 */
	@NetRequest("/api/message/notice")
	public static void notice(@Query("page") int page,@Query("app_mode") int app_mode, SimpleHttpCallback netCallback){
		// Both ints are boxed ahead of the callback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(noticePoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(app_mode),netCallback}));
	}


	/**
	 * Same parameters as notice, different path and static part.
	 */
	@NetRequest("/api/message/personalNews")
	public static void personalNews(@Query("page") int page,@Query("app_mode") int app_mode,SimpleHttpCallback netCallback){
		// Same three-element layout as notice.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(personalNewsPoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(app_mode),netCallback}));
	}


	/**
	 * A single page value plus the callback.
	 */
	@NetRequest("/api/agent/incomeList")
	public static void incomeList(@Query("page")int page, SimpleHttpCallback netCallback){
		// The boxed page becomes arg0 of the two-argument overload; page 3 gives the arguments
		// Integer 3 and netCallback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(incomeListPoint,null,null,Conversions.intObject(page),netCallback));
	}


	/**
	 * Same shape as incomeList on a user path.
	 */
	@NetRequest("/api/user/withdrawList")
	public static void withdrawList(@Query("page")int page,SimpleHttpCallback netCallback){
		// Two-argument overload with the boxed page first.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawListPoint,null,null,Conversions.intObject(page),netCallback));
	}


	/**
	 * Callback-only request.
	 */
	@NetRequest("/api/user/UserWithdraw")
	public static void userWithdraw(SimpleHttpCallback netCallback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userWithdrawPoint,null,null,netCallback));
	}


	/**
	 * The declared name starts with a capital W, and the recorded signature matches it.
	 */
	@NetRequest("/api/user/WithdrawUpdate")
	public static void WithdrawUpdate(@Query("withdraw_to") String withdraw_to,@Query("smsCode") String smsCode,@Query("realname") String realname,SimpleHttpCallback netCallback){
		// Three Strings and the callback in declared order.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawUpdatePoint,null,null,new Object[]{withdraw_to,smsCode,realname,netCallback}));
	}


	/**
	 * type is an int and money is a String, so the amount is sent as the caller formatted it.
	 */
	@NetRequest("/api/user/withdraw")
	public static void withdraw(@Query("type")int type,@Query("money")String money,SimpleHttpCallback netCallback){
		// type is boxed at index 0.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawPoint,null,null,new Object[]{Conversions.intObject(type),money,netCallback}));
	}


	/**
	 * Four Strings, with newpassword third.
	 */
	@NetRequest("/api/user/resetpwd")
	public static void resetpwd(@Query("iso") String iso,
									   @Query("mobile") String mobile,
									   @Query("newpassword") String newpassword,
									   @Query("captcha") String captcha,
									   SimpleHttpCallback netCallback){
		// Five elements, no boxing.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(resetpwdPoint,null,null,new Object[]{iso,mobile,newpassword,captcha,netCallback}));
	}


	/**
	 * password and captcha, both Strings.
	 */
	@NetRequest("/api/user/setPayPassword")
	public static void resetPayPwd(@Query("password")String password, @Query("captcha")String captcha, SimpleHttpCallback netCallback){
		// Three-element array.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(resetPayPwdPoint,null,null,new Object[]{password,captcha,netCallback}));
	}


	/**
	 * iso, mobile and captcha.
	 */
	@NetRequest("/api/user/changemobile")
	public static void changemobile(@Query("iso") String iso,@Query("mobile") String mobile, @Query("captcha") String captcha, SimpleHttpCallback netCallback){
		// Four elements, no boxing.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(changemobilePoint,null,null,new Object[]{iso,mobile,captcha,netCallback}));
	}


	/**
	 * A single userinfo String.
	 */
	@NetRequest("/api/user/mobilebindwx")
	public static void mobilebindwx(@Query("userinfo") String userinfo, SimpleHttpCallback netCallback){
		// Two-argument makeJP overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(mobilebindwxPoint,null,null,userinfo,netCallback));
	}


	/**
	 * Keyword plus four int options.
	 */
	@NetRequest("/api/goods/FullTaobaoSearch")
	public static void searchInStation(
			@Query("keyword") String keyword,
			@Query("sort") int sort,
			@Query("page") int page,
			@Query("type")int type,
			@Query("forceUpdate") int forceUpdate,
			SimpleHttpCallback netCallback){
		// sort, page, type and forceUpdate are boxed at indexes 1 to 4.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchInStationPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),Conversions.intObject(page),Conversions.intObject(type),Conversions.intObject(forceUpdate),netCallback}));
	}


	@NetRequest("/api/goods/FullSearch")
	public static void searchTB(
			@Query("keyword") String keyword,
			@Query("sort") int sort,
			@Query("model") String model,
			@Query("page") int page,
			@Query("is_coupon") int is_coupon,
			@Query("forceUpdate") int forceUpdate,
			@Query("start_price") String start_price,
			@Query("end_price") String end_price,
			@Query("type") int type,
			@Query("need_free_shipment") int need_free_shipment,
			@Query(value = "request_id",allowNull = true) String requestId,
			@Query("is_list") int isList,
			SimpleHttpCallback netCallback){
		// Thirteen elements. The ints sort, page, is_coupon, forceUpdate, type, need_free_shipment
		// and isList are boxed where they fall, and requestId is passed through even when null.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchTBPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),model,Conversions.intObject(page),Conversions.intObject(is_coupon),Conversions.intObject(forceUpdate),start_price,end_price,Conversions.intObject(type),Conversions.intObject(need_free_shipment),requestId,Conversions.intObject(isList),netCallback}));
	}


	@NetRequest("/api/goods/PddSearch")
	public static void searchPdd(
			@Query("keyword") String keyword,
			@Query("sort_type") int sort,
			@Query("page") int page,
			@Query("is_coupon") int is_coupon,
			@Query("xcx") int xcx,
			SimpleHttpCallback netCallback){
		// Four ints boxed after keyword: sort, page, is_coupon, xcx.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchPddPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),Conversions.intObject(page),Conversions.intObject(is_coupon),Conversions.intObject(xcx),netCallback}));
	}


	/**
	 * Like searchPdd with an extra forceUpdate int.
	 */
	@NetRequest("/api/goods/jdSearch")
	public static void searchJD(@Query("keyword") String keyword,
									   @Query("sort_type") int sort_type,
									   @Query("page") int page,
									   @Query("is_coupon") int is_coupon,
									   @Query("xcx") int xcx,
									   @Query("forceUpdate") int forceUpdate,
									   SimpleHttpCallback netCallback){
		// Five boxed ints follow keyword, seven elements in all.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchJDPoint,null,null,new Object[]{keyword,Conversions.intObject(sort_type),Conversions.intObject(page),Conversions.intObject(is_coupon),Conversions.intObject(xcx),Conversions.intObject(forceUpdate),netCallback}));
	}


	/**
	 * Keyword with two int options.
	 */
	@NetRequest("/api/goods/vipFullSearch")
	public static void searchVipship(@Query("keyword") String keyword,
											@Query("sort") int sort,
											@Query("page") int page,
											SimpleHttpCallback netCallback){
		// sort and page are boxed.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchVipshipPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),Conversions.intObject(page),netCallback}));
	}


	/**
	 * Four int options after keyword.
	 */
	@NetRequest("/api/suning/searchCommodity")
	public static void searchSuningCommodity(@Query("keyword") String keyword,
													@Query("sortType") int sortType,
													@Query("coupon") int coupon,
													@Query("pageNo") int pageNo,
													@Query("pageSize") int pageSize,
													SimpleHttpCallback netCallback){
		// sortType, coupon, pageNo and pageSize are boxed in that order.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchSuningCommodityPoint,null,null,new Object[]{keyword,Conversions.intObject(sortType),Conversions.intObject(coupon),Conversions.intObject(pageNo),Conversions.intObject(pageSize),netCallback}));
	}


	/**
	 * Callback-only request; the parameter is named callback, not netCallback.
	 */
	@NetRequest("/api/market/homeBroadcast")
	public static void homeBroadcast(SimpleHttpCallback callback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(homeBroadcastPoint,null,null,callback));
	}


	/**
	 * A single int source.
	 */
	@NetRequest("/api/goods/HotKey")
	public static void searchHotKey(@Query("source") int source, SimpleHttpCallback netCallback){
		// Two-argument overload with the boxed source first.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchHotKeyPoint,null,null,Conversions.intObject(source),netCallback));
	}


	/**
	 * A single type String.
	 */
	@NetRequest("/api/index/ruleContent")
	public static void ruleContent(@Query("type") String type, SimpleHttpCallback callback){
		// Two-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(ruleContentPoint,null,null,type,callback));
	}


	@NetRequest("/api/index/helper")
	public static void helper(@Query("type") String type,@Query("new") String aNew, SimpleHttpCallback callback){
		// type and aNew, both Strings, followed by the callback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(helperPoint,null,null,new Object[]{type,aNew,callback}));
	}


	/**
	 * url, title and image are all Strings.
	 */
	@NetRequest("/api/goods/CreateTpwd")
	public static void CreateTpwd(@Query("url") String url,@Query("title") String title,@Query("image") String image, SimpleHttpCallback callback){
		// Four elements, no boxing.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(createTpwdPoint,null,null,new Object[]{url,title,image,callback}));
	}


	/**
	 * num_iid and forceUpdate as Strings.
	 */
	@NetRequest("/api/goods/goodsShortUrl")
	public static void goodsShortUrl(@Query("num_iid") String num_iid,@Query("forceUpdate") String forceUpdate, SimpleHttpCallback callback){
		// Three-element array.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(goodsShortUrlPoint,null,null,new Object[]{num_iid,forceUpdate,callback}));
	}


	/**
	 * new_version is an int.
	 */
	@NetRequest("/api/index/active")
	public static void active(@Query("new_version") int new_version, SimpleHttpCallback callback){
		// Two-argument overload with the boxed new_version.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(activePoint,null,null,Conversions.intObject(new_version),callback));
	}



	/**
	 * Callback-only request.
	 */
	@NetRequest("/api/floatadvert/getAdvertInfo")
	public static void getAdvertInfo(SimpleHttpCallback callback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getAdvertInfoPoint,null,null,callback));
	}


	/**
	 * money is a String.
	 */
	@NetRequest("/api/creditcard/withdraw")
	public static void withdrawCreditcard(@Query("money") String money, SimpleHttpCallback callback){
		// Two-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawCreditcardPoint,null,null,money,callback));
	}


	/**
	 * Same shape as withdrawCreditcard on an agent path.
	 */
	@NetRequest("/api/agent/withdraw")
	public static void withdrawAgencyWallet(@Query("money") String money, SimpleHttpCallback callback){
		// Two-argument overload with money and callback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawAgencyWalletPoint,null,null,money,callback));
	}


	/**
	 * page is a String here, unlike the int page used by most methods.
	 */
	@NetRequest("/api/creditcard/incomeList")
	public static void incomeListCreditcard(@Query("page") String page, SimpleHttpCallback callback){
		// Two-argument overload; page needs no boxing.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(incomeListCreditcardPoint,null,null,page,callback));
	}


	/**
	 * Three int query values, catId first.
	 */
	@NetRequest("/api/goods/getTrill")
	public static void getTrill(@Query("cat_id")int catId, @Query("min_id") int min_id, @Query("back") int back, SimpleHttpCallback netCallback){
		// All three ints are boxed before the callback.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTrillPoint,null,null,new Object[]{Conversions.intObject(catId),Conversions.intObject(min_id),Conversions.intObject(back),netCallback}));
	}


	/**
	 * Callback-only request.
	 */
	@NetRequest("/api/goods/getTrillCategory")
	public static void getTagList(SimpleHttpCallback callback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTagListPoint,null,null,callback));
	}


	@NetRequest("/api/index/qqstudio")
	public static void qqstudio(@Query("status") int cat, @Query("page") int page, @Query("id") String id,@Query("is_new") int is_new, SimpleHttpCallback callback){
		// cat, page and is_new are boxed; id stays a String at index 2.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(qqstudioPoint,null,null,new Object[]{Conversions.intObject(cat),Conversions.intObject(page),id,Conversions.intObject(is_new),callback}));
	}


	/**
	 * Callback-only request, with a capitalised method name.
	 */
	@NetRequest("/api/index/StudioDetailed")
	public static void StudioDetailed(SimpleHttpCallback callback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(studioDetailedPoint,null,null,callback));
	}


	/**
	 * template_id and hash as Strings.
	 */
	@NetRequest("/api/index/customAppcfg")
	public static void customAppcfg(@Query("template_id") String template_id,@Query("hash") String hash, SimpleHttpCallback callback){
		// Three-element array.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customAppcfgPoint,null,null,new Object[]{template_id,hash,callback}));
	}


	/**
	 * A single order_sn.
	 */
	@NetRequest("/api/order/findOrder")
	public static void findOrder(@Query("order_sn") String order_sn, SimpleHttpCallback callback){
		// Two-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(findOrderPoint,null,null,order_sn,callback));
	}


	/**
	 * Callback-only request.
	 */
	@NetRequest("/api/o2o/checkO2o")
	public static void checkO2o(SimpleHttpCallback callback){
		// Single-argument overload.
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkO2oPoint,null,null,callback));
	}



    /**
     * 申请上传短视频
     */
    @NetRequest("/api/live_vod/apply")
    public static void videoApply(SimpleHttpCallback callback) {
        // The join point is stored in a local before the call. The effect is the same as the
        // inline form used by most methods.
        JoinPoint joinPoint = Factory.makeJP(videoApplyPoint, null , null, callback);
        // The interceptor gets the join point built just above.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 获取短视频签名
     */
    @NetRequest("/api/live_vod/signature")
    public static void videoSignature(SimpleHttpCallback callback) {
        // Callback-only join point through videoSignaturePoint.
        JoinPoint joinPoint = Factory.makeJP(videoSignaturePoint, null , null, callback);
        // Same hand-off as videoApply.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     * 上传视频
     */
    @NetRequest("/api/live_vod/addVodInfo")
    public static  void videoAdd(@Query("file_id") String video_id,@Query("name") String name,
                                       @Query("description") String description, @Query("cover_image") String fileurl,@Query("url") String url,
                                       @Query("goods_ids") String goods_ids,@Query("goods_type") int goods_type,SimpleHttpCallback callback) {
        // Eight elements. goods_type is boxed at index 6, and the Java names video_id and fileurl
        // map to the keys file_id and cover_image.
        JoinPoint joinPoint = Factory.makeJP(videoAddPoint, null , null, new Object[]{video_id,name,description,fileurl,url,goods_ids,Conversions.intObject(goods_type),callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     *  查询视频列表
     */
    @NetRequest("/api/live_vod/getVodList")
    public static void  videoList (@Query("user_id") String user_id,@Query("page") int page,
                                   @Query("pagesize") int pageSize,@Query("is_scroll_play") int isScrollPlay,SimpleHttpCallback callback){
        // page, pageSize and isScrollPlay are boxed after user_id.
        JoinPoint joinPoint = Factory.makeJP(videoListPoint, null , null, new Object[]{user_id,Conversions.intObject(page),Conversions.intObject(pageSize),Conversions.intObject(isScrollPlay),callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     *  删除视频
     */
    @NetRequest("/api/live_vod/delete")
    public static void  videoInfo (@Query("file_id") int file_id,@Query("type") int type,SimpleHttpCallback callback){
        // file_id is an int here, unlike the String file_id of videoAdd, and type is also boxed.
        JoinPoint joinPoint = Factory.makeJP(videoInfoPoint, null , null, new Object[]{Conversions.intObject(file_id),Conversions.intObject(type),callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }




    /***
     *
     * 获取我关注的主播列表
     * */

    @NetRequest("/api/live_user/followList")
    public static void liveFollowList(@Query("page") int page,@Query("pagesize") int pagesize,
                                      SimpleHttpCallback callback) {
        // page and pagesize are boxed.
        JoinPoint joinPoint = Factory.makeJP(liveFollowListPoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(pagesize),callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /***
     *
     * 获取我的粉丝列表
     * */
    @NetRequest("/api/live_user/fansList")
    public static void liveFansList(@Query("page") int page,@Query("pagesize") int pagesize,
                                    SimpleHttpCallback callback) {
        // Same layout as liveFollowList, different static part.
        JoinPoint joinPoint = Factory.makeJP(liveFansListPoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(pagesize),callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /***
     *
     * 上传身份认证
     * */
    @NetRequest("/api/live_user/setAnchorCertification")
    public static void setAnchorCertification(@Query("hand_card_image") String hand_card_image, @Query("front_card_image") String front_card_image,
                                              @Query("back_card_image") String back_card_image, @Query("real_name") String real_name,
                                              @Query("card_number") String card_number,
                                              SimpleHttpCallback callback) {
        // Five Strings: three image references, a name and a card number, then the callback.
        JoinPoint joinPoint = Factory.makeJP(setAnchorCertificationPoint,null,null,new Object[]{hand_card_image,front_card_image,back_card_image,real_name,card_number,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /***
     *
     * 获取上传身份认证结果
     * */
    @NetRequest("/api/live_user/getAnchorCertification")
    public static void getAnchorCertification(
                                              SimpleHttpCallback callback) {
        // Single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(getAnchorCertificationPoint,null,null,callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /***
     *
     * 获取直播配置
     * */
    @NetRequest("/api/live/getRoomConfig")
    public static void getRoomConfig(
            SimpleHttpCallback callback) {
        // Single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(getRoomConfigPoint,null,null,callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     * A single int view_type.
     */
    @NetRequest("/api/alimarket/countOrdersNum")
    public static void countOrdersNum(@Query("view_type") int view_type,
                                      SimpleHttpCallback callback) {
        // Two-argument overload with the boxed view_type and the callback.
        JoinPoint joinPoint = Factory.makeJP(countOrdersNumPoint, null, null, Conversions.intObject(view_type), callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/area/linkageArea")
    public static void getAreaList(@Query("id") int id, SimpleHttpCallback callback) {
        // Two-argument overload; an id of 0 is sent as Integer 0, since there is no zero check.
        JoinPoint joinPoint = Factory.makeJP(getAreaListPoint, null, null, Conversions.intObject(id), callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/user_address/index")
    public static void addressList(SimpleHttpCallback callback) {
        // Single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(addressListPoint, null, null, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Sixteen query values plus the callback; the same method serves any address whose id is
     * passed in the first slot.
     */
    @NetRequest("/api/user_address/add")
    public static void editAddressInfo(@Query("id") String id, @Query("consigner") String consigner, @Query("mobile") String mobile,
                                       @Query("province_id") int province_id, @Query("province") String province, @Query("city_id") int city_id,
                                       @Query("city") String city, @Query("district_id") int district_id, @Query("district") String district,
                                       @Query("town_id") int town_id, @Query("town") String town, @Query("address") String address,
                                       @Query("zip_code") String zip_code, @Query("area_code") String area_code, @Query("is_default") int is_default,
                                       @Query("tag") String tag, SimpleHttpCallback callback) {
        // Seventeen elements. province_id, city_id, district_id, town_id and is_default are boxed
        // at indexes 3, 5, 7, 9 and 14, each just before or after its matching name String.
        JoinPoint joinPoint = Factory.makeJP(editAddressInfoPoint, null, null, new Object[]{id, consigner, mobile, Conversions.intObject(province_id),
                province, Conversions.intObject(city_id), city, Conversions.intObject(district_id), district,
                Conversions.intObject(town_id), town, address,
                zip_code, area_code, Conversions.intObject(is_default), tag, callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    @NetRequest("/api/user_address/del")
    public static void delAddress(@Query("name") String id,
                                  SimpleHttpCallback callback) {

        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(delAddressPoint, null, null, id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * A single id String.
     */
    @NetRequest("/api/user_address/setDefault")
    public static void setDefaultAddress(@Query("id") String id,
                                         SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(setDefaultAddressPoint, null, null, id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user_address/getDefaultAddress")
    public static void getDefaultAddress(
            SimpleHttpCallback callback) {
        // Single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(getDefaultAddressPoint, null, null, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  1688 查看商品详情
     * */
    @NetRequest("/api/alimarket/goodsDetail")
    public static void alibbGoodsDetails(@Query("goods_id") String id, @Query("source") int source,
                                         SimpleHttpCallback callback) {
        // source is boxed at index 1, between the goods id and the callback.
        JoinPoint joinPoint = Factory.makeJP(alibbGoodsDetailsPoint, null, null, new Object[]{id, Conversions.intObject(source), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  1688 确认预备订单信息
     * */
    @NetRequest("/api/alimarket/previewOrder")
    public static void alibbPreviewOrder(@Query("anchor_id") String anchor_id, @Query("goods_id") String goods_id,
                                         @Query("specId") String specId, @Query("source") int source,
                                         @Query(value = "quantity", excludeZero = true) int quantity,
                                         @Query("address_id") String address_id, @Query("cart_ids") String cart_ids, SimpleHttpCallback callback) {
        // source and quantity are boxed at indexes 3 and 4. quantity alone carries excludeZero,
        // yet it is boxed like the others, so any zero test happens after this method.
        JoinPoint joinPoint = Factory.makeJP(alibbPreviewOrderPoint, null, null, new Object[]{anchor_id, goods_id, specId, Conversions.intObject(source),
                Conversions.intObject(quantity), address_id, cart_ids, callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  1688 确认创建订单信息
     * */
    @NetRequest("/api/alimarket/confirmOrder")
    public static void alibbConfirmOrder(@Query("previewOrderId") String previewOrderId, @Query("message") String message, SimpleHttpCallback callback) {
        // previewOrderId and message, both Strings.
        JoinPoint joinPoint = Factory.makeJP(alibbConfirmOrderPoint, null, null, new Object[]{previewOrderId, message, callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  1688 支付方式
     * */
    @NetRequest("/api/alimarket/payOrder")
    public static void alibbPayOrder(@Query("order_id") String order_id, @Query("pay_method") int pay_method, @Query("is_main") int is_main, SimpleHttpCallback callback) {
        // pay_method and is_main are boxed at indexes 1 and 2.
        JoinPoint joinPoint = Factory.makeJP(alibbPayOrderPoint, null, null, new Object[]{order_id, Conversions.intObject(pay_method), Conversions.intObject(is_main), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  定制回流 支付方式
     * */
    @NetRequest("/api/seller/payOrder")
    public static void customPayOrder(@Query("order_id") String order_id, @Query("payment_type") int pay_method, @Query("order_type") int is_main, SimpleHttpCallback callback) {
        // The Java names pay_method and is_main carry the keys payment_type and order_type; both
        // are boxed after order_id.
        JoinPoint joinPoint = Factory.makeJP(customPayOrderPoint, null, null, new Object[]{order_id, Conversions.intObject(pay_method), Conversions.intObject(is_main), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  合并退款退货列表
     * */
    @NetRequest("/api/seller/unionOrderList")
    public static void unionOrderList(@Query("view_type") int view_type, @Query("is_refund") int is_refund, @Query("order_status") String order_status,
                                      @Query("page") int page, @Query("pagesize") int pagesize, SimpleHttpCallback callback) {
        // view_type, is_refund, page and pagesize are boxed; order_status stays a String at index
        // 2.
        JoinPoint joinPoint = Factory.makeJP(unionOrderListPoint, null, null, new Object[]{Conversions.intObject(view_type), Conversions.intObject(is_refund),
                order_status, Conversions.intObject(page), Conversions.intObject(pagesize), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);


    }


    /**
     *  通过粉丝购买的回流订单
     * */
    @NetRequest("/api/shop_order/fansOrder")
    public static void CustomFansOrderList(@Query("status") String order_type, @Query("page") int page, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        // The Java name order_type is bound to the key status. page and pageSize are boxed after
        // it.
        JoinPoint joinPoint = Factory.makeJP(CustomFansOrderListPoint, null, null, new Object[]{order_type, Conversions.intObject(page), Conversions.intObject(pageSize), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);


    }


    /**
     * 　1688 查看订单详情
     * */
    @NetRequest("/api/alimarket/orderDetail")
    public static void alibbOrderDetail(@Query("order_id") String order_id, SimpleHttpCallback callback) {
        // Two-argument overload with order_id.
        JoinPoint joinPoint = Factory.makeJP(alibbOrderDetailPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     *  定制回流 查看订单详情
     * */
    @NetRequest("/api/seller/orderDetail")
    public static void customOrderDetail(@Query("order_id") String order_id, SimpleHttpCallback callback) {
        // Same shape as alibbOrderDetail on a seller path.
        JoinPoint joinPoint = Factory.makeJP(customOrderDetailPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * 1688 查看物流信息
     * */
    @NetRequest("/api/alimarket/logisticsInfo")
    public static void alibbLogisticsInfo(@Query("order_id") String order_id, SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbLogisticsInfoPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }


    /**
     *  定制回流 查看物流信息
     * */
    @NetRequest("/api/seller/orderLogistics")
    public static void customLogisticsInfo(@Query("order_id") String order_id, @Query("delivery_id") String delivery_id,
                                           @Query("is_refund") int is_refund, SimpleHttpCallback callback) {
        // is_refund is boxed at index 2 after the two ids.
        JoinPoint joinPoint = Factory.makeJP(customLogisticsInfoPoint, null, null, new Object[]{order_id, delivery_id, Conversions.intObject(is_refund), callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  定制回流 获取退货物流详情
     * */
    @NetRequest("/api/seller/refundLogistics")
    public static void refundLogistics(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback) {
        // Two-argument overload with order_goods_id.
        JoinPoint joinPoint = Factory.makeJP(refundLogisticsPoint, null, null, order_goods_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  1688 图片上传接口
     * */
    @NetRequest("/api/alimarket/uploadRefundVoucher")
    public static void alibbUploadRefundVoucher(@Query("imageData") File imageData,SimpleHttpCallback callback) {
        // The File object itself becomes arg0; no bytes are read here, so a missing file is not
        // noticed in this method.
        JoinPoint joinPoint = Factory.makeJP(alibbUploadRefundVoucherPoint, null, null, imageData, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688 获取申请原因
     * */
    @NetRequest("/api/alimarket/getRefundReasonList")
    public static void alibbGetRefundReasonList(@Query("goodsStatus") String goodsStatus,@Query("order_id") String order_id,
                                               SimpleHttpCallback callback) {
        // goodsStatus and order_id, both Strings.
        JoinPoint joinPoint = Factory.makeJP(alibbGetRefundReasonListPoint, null, null,new Object[]{goodsStatus,order_id,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流 获取申请原因
     * */
    @NetRequest("/api/shop_order/getRefundReason")
    public static void customGetRefundReasonList(@Query("cargo_status") String cargoStatus,@Query("order_id") String order_id,
                                                SimpleHttpCallback callback) {
        // cargoStatus comes before order_id, the same order as the alibb variant.
        JoinPoint joinPoint = Factory.makeJP(customGetRefundReasonListPoint, null, null,new Object[]{cargoStatus,order_id,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流 编辑申请
     * */
    @NetRequest("/api/shop_order/refundOrderEdit")
    public static void customEditRefundApply(@Query("order_id") String order_id,@Query("type") int type,@Query("cargo_status") String cargo_status,
                                              @Query("reason_id") String reason_id,@Query("refund_money") String refund_money,
                                              @Query("refund_way") String refund_way,@Query("describe") String content,
                                              @Query("vouchers") String vouchers,SimpleHttpCallback callback) {
        // Nine elements, with type boxed at index 1. The Java name content carries the key
        // describe.
        JoinPoint joinPoint = Factory.makeJP(customEditRefundApplyPoint, null, null,new Object[]{order_id,Conversions.intObject(type),cargo_status,reason_id,refund_money,
                refund_way,content,vouchers,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流 新建申请
     * */
    @NetRequest("/api/shop_order/refundOrderNew")
    public static void customCreateRefund(@Query("order_id") String order_id,@Query("type") int type,
                                           @Query("cargo_status") String cargo_status,
                                           @Query("reason_id") String reason_id,@Query("refund_money") String refund_money,
                                           @Query("refund_way") String refund_way,
                                           @Query("describe") String content,
                                           @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        // Same nine-element layout as customEditRefundApply, through customCreateRefundPoint.
        JoinPoint joinPoint = Factory.makeJP(customCreateRefundPoint, null, null,new Object[]{order_id,Conversions.intObject(type),cargo_status,reason_id,refund_money,
                refund_way,content,vouchers,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688 创建退款
     * */
    @NetRequest("/api/alimarket/createRefund")
    public static void alibbCreateRefund(@Query("order_id") String order_id,@Query("disputeRequest") String disputeRequest,
                                          @Query("applyReasonId") String reason_id,@Query("description") String describe,
                                          @Query("vouchers") String vouchers,@Query("goodsStatus") String goodsStatus,SimpleHttpCallback callback) {
        // Six Strings and the callback. reason_id and describe carry the keys applyReasonId and
        // description.
        JoinPoint joinPoint = Factory.makeJP(alibbCreateRefundPoint, null, null,new Object[]{order_id,disputeRequest,reason_id,describe,vouchers,goodsStatus,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688查看退款详情
     * */
    @NetRequest("/api/alimarket/queryRefundDetail")
    public static void alibbQueryRefundDetail(@Query("order_id") String order_id,
                                          SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbQueryRefundDetailPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流查看退款详情
     * */
    @NetRequest("/api/shop_order/refundOrderInfo")
    public static void customQueryRefundDetail(@Query("order_id") String order_id,
                                              SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(customQueryRefundDetailPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688查看退款历史列表
     * */
    @NetRequest("/api/alimarket/queryRefundOperationList")
    public static void alibbQueryRefundOperationList(@Query("order_id") String order_id,
                                               SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbQueryRefundOperationListPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688退货
     * */
    @NetRequest("/api/alimarket/returnGoods")
    public static void alibbReturnGoods(@Query("order_id") String order_id,@Query("logisticsCompanyNo") String logisticsCompanyNo,
                                         @Query("freightBill") String freightBill,@Query("description") String description,
                                         @Query("vouchers") String vouchers,SimpleHttpCallback callback) {
        // Five Strings and the callback, none boxed.
        JoinPoint joinPoint = Factory.makeJP(alibbReturnGoodsPoint, null, null,new Object[]{order_id,logisticsCompanyNo,freightBill,description,vouchers,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流退货
     * */
    @NetRequest("/api/shop_order/refundOrderCourier")
    public static void customReturnGoods(@Query("order_id") String order_id,@Query("courier_name") String courier_name,
                                           @Query("courier_num") String courier_num,
                                           @Query("mobile") String mobile,
                                           @Query("courier_desc") String courier_desc,
                                           @Query("courier_vouchers") String courier_vouchers,
                                           SimpleHttpCallback callback) {
        // Six Strings for the courier details and vouchers, then the callback.
        JoinPoint joinPoint = Factory.makeJP(customReturnGoodsPoint, null, null,new Object[]{order_id,courier_name,courier_num,mobile,courier_desc,courier_vouchers,callback});
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688获取退货退款物流公司列表
     * */
    @NetRequest("/api/alimarket/getLogisticCompanyList")
    public static void alibbGetLogisticCompanyList(SimpleHttpCallback callback) {
        // Single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbGetLogisticCompanyListPoint, null, null,callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688订单取消
     * */
    @NetRequest("/api/alimarket/cancelOrder")
    public static void alibbCancelOrder(@Query("order_id") String order_id,
                                          SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbCancelOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     *  定制回流 刷新退款状态
     * */
    @NetRequest("/api/shop_order/refundOrderUp")
    public static void customRefundOrderUp(@Query("order_id") String order_id,
                                         SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(customRefundOrderUpPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流 取消退款申请
     * */
    @NetRequest("/api/shop_order/refundOrderCancel")
    public static void customCancelRefundApply(@Query("order_id") String order_id,
                                         SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(customCancelRefundApplyPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  定制回流 取消订单
     * */
    @NetRequest("/api/shop_order/cancelOrder")
    public static void customCancelOrder(@Query("order_id") String order_id,
                                           SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(customCancelOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);

    }

    /**
     *  1688删除订单
     * */
    @NetRequest("/api/alimarket/delOrder")
    public static void alibbDelOrder(@Query("order_id") String order_id,
                                         SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbDelOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  定制回流删除订单
     * */
    @NetRequest("/api/seller/orderDel")
    public static void customDelOrder(@Query("order_id") String order_id,
                                       SimpleHttpCallback callback) {
        // Two-argument overload on a seller path.
        JoinPoint joinPoint = Factory.makeJP(customDelOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }



    /**
     *  定制回流确认收货
     * */
    @NetRequest("/api/shop_order/getOrder")
    public static void customSureReceivingOrder(@Query("order_id") String order_id,
                                       SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(customSureReceivingOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }

    /**
     *  1688确认收货
     * */
    @NetRequest("/api/alimarket/confirmGoods")
    public static void alibbSureReceivingOrder(@Query("order_id") String order_id,
                                               SimpleHttpCallback callback) {
        // Two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(alibbSureReceivingOrderPoint, null, null, order_id, callback);
        // Hands the join point to the interceptor.
        RequestAspect.aspectOf().requestInterceptor(joinPoint);
    }


    /**
     * Callback-only request; the static part records the name getDuoMaiShopList.
     */
    @NetRequest("/api/duomai/adsList")
    public static void getDuoMaiShopList(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(duoMaiShopListPoint, null, null, simpleHttpCallback));
    }


    /**
     * A single hash String.
     */
    @NetRequest("/api/order/orderCfg")
    public static void getOrderCfg(@Query("hash") String hash, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getOrderCfgPoint, null, null, hash, simpleHttpCallback));
    }


    /**
     * status and tmHide are ints; the second is bound to the key tm_hide.
     */
    @NetRequest("/api/order/orderIcon")
    public static void getOrderIcon(@Query("status") int status, @Query("tm_hide") int tmHide, SimpleHttpCallback simpleHttpCallback) {
        // Both ints are boxed before the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getOrderIconPoint, null, null, new Object[]{Conversions.intObject(status), Conversions.intObject(tmHide), simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/mkt_user_sms/filter")
    public static void getSmsUserfilter(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSmsUserfilterPoint, null, null, simpleHttpCallback));
    }


    /**
     * filterValue is an int here, while smsSend takes filter_value as a String.
     */
    @NetRequest("/api/mkt_user_sms/user")
    public static void getSmsUserList(@Query("filter_key") String filterKey, @Query("filter_value") int filterValue, @Query("page") int page, SimpleHttpCallback simpleHttpCallback) {
        // filterValue and page are boxed at indexes 1 and 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSmsUserListPoint, null, null, new Object[]{filterKey, Conversions.intObject(filterValue), Conversions.intObject(page), simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/mkt_user_sms/template")
    public static void getSmsTemplate(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSmsTemplatePoint, null, null, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/mkt_user_sms/smsPrice")
    public static void smsPrice(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(smsPricePoint, null, null, simpleHttpCallback));
    }


    /**
     * Four Strings, including buyNums as text, unlike payTotalSms which takes buynums as an int.
     */
    @NetRequest("/api/mkt_user_sms/reCharge")
    public static void smsReCharge(@Query("buynums") String buyNums, @Query("pck_id") String packageId, @Query("type") String type, @Query("pay_password") String payPassword, SimpleHttpCallback simpleHttpCallback) {
        // Five elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(smsReChargePoint, null, null, new Object[]{buyNums, packageId, type, payPassword, simpleHttpCallback}));
    }


    /**
     * templateId is an int bound to the key tpl_id.
     */
    @NetRequest("/api/mkt_user_sms/send")
    public static void smsSend(@Query("filter_key") String filterKey, @Query("filter_value") String filterValue, @Query("tpl_id") int templateId, SimpleHttpCallback simpleHttpCallback) {
        // templateId is boxed at index 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(smsSendPoint, null, null, new Object[]{filterKey, filterValue, Conversions.intObject(templateId), simpleHttpCallback}));
    }


    /**
     * buyNums is an int here and is boxed at index 0.
     */
    @NetRequest("/api/mkt_user_sms/payTotal")
    public static void payTotalSms(@Query("buynums") int buyNums, @Query("pck_id") String packageId, SimpleHttpCallback simpleHttpCallback) {
        // Three elements: Integer buyNums, packageId, callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(payTotalSmsPoint, null, null, new Object[]{Conversions.intObject(buyNums), packageId, simpleHttpCallback}));
    }


    /**
     * A single int page.
     */
    @NetRequest("/api/mkt_user_sms/balance")
    public static void getSmsBalance(@Query("page") int page, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload with the boxed page.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSmsBalancePoint, null, null, Conversions.intObject(page), simpleHttpCallback));
    }


    /**
     * goodsCode and supplierCode.
     */
    @NetRequest("/api/suning/goodsInfo")
    public static void getSuningGoodsInfo(@Query("goodsCode") String goodsCode, @Query("supplierCode") String supplierCode, SimpleHttpCallback simpleHttpCallback) {
        // Three elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSuningGoodsInfoPoint, null, null, new Object[]{goodsCode, supplierCode, simpleHttpCallback}));
    }


    /**
     * urlType is an int.
     */
    @NetRequest("/api/suning/storePromotionUrl")
    public static void getSunningUrl(@Query("commCode") String commCode, @Query("mertCode") String mertCode, @Query("urlType") int urlType, SimpleHttpCallback simpleHttpCallback) {
        // urlType is boxed at index 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSunningUrlPoint, null, null, new Object[]{commCode, mertCode, Conversions.intObject(urlType), simpleHttpCallback}));
    }


    /**
     * returnHtml is an int flag.
     */
    @NetRequest("/api/goods/suNingGoodsDetail")
    public static void getSuNingGoodsImgDetail(@Query("origin_id") String originId, @Query("seller_id") String sellerId, @Query("return_html") int returnHtml, SimpleHttpCallback simpleHttpCallback) {
        // returnHtml is boxed at index 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSuNingGoodsImgDetailPoint, null, null, new Object[]{originId, sellerId, Conversions.intObject(returnHtml), simpleHttpCallback}));
    }


    /**
     * page and pageSize are ints.
     */
    @NetRequest("/api/goods/vipSimilarRecommend")
    public static void vipSimilarRecommend(@Query("origin_id") String originId, @Query("page") int page, @Query("pagesize") int pageSize, SimpleHttpCallback simpleHttpCallback) {
        // Both are boxed after originId.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(vipSimilarRecommendPoint, null, null, new Object[]{originId, Conversions.intObject(page), Conversions.intObject(pageSize), simpleHttpCallback}));
    }


    /**
     * A single event String.
     */
    @NetRequest("/api/user/scoreDo")
    public static void integralScoreDo(@Query("event") String event, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(integralScoreDoPoint, null, null, event, simpleHttpCallback));
    }


    /**
     * Same parameter as integralScoreDo; the static part records integralScoreTaskGet.
     */
    @NetRequest("/api/user/scoreGet")
    public static void integralScoreTaskGet(@Query("event") String event, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(integralScoreGetPoint, null, null, event, simpleHttpCallback));
    }


    /**
     * A single id.
     */
    @NetRequest("/api/seller/goodsdetail")
    public static void customShopGoodsDetails(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customShopGoodsDetailsPoint, null, null, id, simpleHttpCallback));
    }


    /**
     * page is the only int.
     */
    @NetRequest("/api/shop/index")
    public static void customShopStoreInfo(@Query("shop_id") String shopId, @Query("goods_name") String goodsName, @Query("page") int page, SimpleHttpCallback simpleHttpCallback) {
        // page is boxed at index 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customShopStoreInfoPoint, null, null, new Object[]{shopId, goodsName, Conversions.intObject(page), simpleHttpCallback}));
    }


    /**
     * page and pageSize are ints, then three String filters.
     */
    @NetRequest("/api/seller/goodsList")
    public static void customShopGoodsList(@Query("page") int page, @Query("pagesize") int pageSize, @Query("goods_name") String goodsName, @Query("category_id") String categoryId, @Query("sort") String sort, SimpleHttpCallback simpleHttpCallback) {
        // page and pageSize are boxed at indexes 0 and 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customShopGoodsListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(pageSize), goodsName, categoryId, sort, simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/seller/cartList")
    public static void liveCartList(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCartListPoint, null, null, simpleHttpCallback));
    }


    /**
     * goodsType, source and num are ints.
     */
    @NetRequest("/api/seller/cartAdd")
    public static void liveCartAdd(@Query("goods_type") int goodsType, @Query("goods_id") String goodsId, @Query("sku_id") String skuId, @Query("anchor_id") String anchorId, @Query("source") int source, @Query("num") int num, SimpleHttpCallback simpleHttpCallback) {
        // The three ints are boxed at indexes 0, 4 and 5 of a seven-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCartAddPoint, null, null, new Object[]{Conversions.intObject(goodsType), goodsId, skuId, anchorId, Conversions.intObject(source), Conversions.intObject(num), simpleHttpCallback}));
    }


    /**
     * A single id.
     */
    @NetRequest("/api/seller/cartDel")
    public static void liveCartDel(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCartDelPoint, null, null, id, simpleHttpCallback));
    }


    /**
     * num is a String here, not an int.
     */
    @NetRequest("/api/seller/cartAdjustNum")
    public static void liveCartAdjustNum(@Query("id") String id, @Query("num") String num, SimpleHttpCallback simpleHttpCallback) {
        // Three elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCartAdjustNumPoint, null, null, new Object[]{id, num, simpleHttpCallback}));
    }


    /**
     * A single id.
     */
    @NetRequest("/api/seller/cartSubmit")
    public static void liveCartSubmit(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCartSubmitPoint, null, null, id, simpleHttpCallback));
    }


    /**
     * Four of the ints carry excludeZero and use_score does not; all of them are boxed the same
     * way here.
     */
    @NetRequest("/api/seller/orderPay")
    public static void customOrderPay(@Query("address_id") String addressId, @Query("money") String money, @Query("payment_type") int paymentType, @Query("remarks") String remarks, @Query("shop_coupon") String shopCoupon, @Query("pay_password") String payPassword, @Query(excludeZero = true, value = "is_upgrade") int isUpgrade, @Query(excludeZero = true, value = "promotion_type") int promotionType, @Query(excludeZero = true, value = "promotion_level") int promotionLevel, @Query(excludeZero = true, value = "upgrade_goods_type") int upgradeGoodsType, @Query("use_score") int useScore, SimpleHttpCallback simpleHttpCallback) {
        // Twelve elements. Boxed ints sit at index 2 and at indexes 6 to 10, and payPassword
        // travels as a String at index 5.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customOrderPayPoint, null, null, new Object[]{addressId, money, Conversions.intObject(paymentType), remarks, shopCoupon, payPassword, Conversions.intObject(isUpgrade), Conversions.intObject(promotionType), Conversions.intObject(promotionLevel), Conversions.intObject(upgradeGoodsType), Conversions.intObject(useScore), simpleHttpCallback}));
    }


    /**
     * num and four upgrade or promotion flags carry excludeZero; use_score does not.
     */
    @NetRequest("/api/shop_order/confirmOrder")
    public static void customOrderConfirm(@Query("address_id") String addressId, @Query("id") String id, @Query(excludeZero = true, value = "num") int num, @Query("sku_id") String skuId, @Query("remarks") String remarks, @Query(excludeZero = true, value = "upgrade_goods") int upgradeGoods, @Query(excludeZero = true, value = "promotion_type") int promotionType, @Query(excludeZero = true, value = "promotion_level") int promotionLevel, @Query(excludeZero = true, value = "upgrade_goods_type") int upgradeGoodsType, @Query("use_score") int useScore, SimpleHttpCallback simpleHttpCallback) {
        // Eleven elements, with boxed ints at index 2 and at indexes 5 to 9.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customOrderConfirmPoint, null, null, new Object[]{addressId, id, Conversions.intObject(num), skuId, remarks, Conversions.intObject(upgradeGoods), Conversions.intObject(promotionType), Conversions.intObject(promotionLevel), Conversions.intObject(upgradeGoodsType), Conversions.intObject(useScore), simpleHttpCallback}));
    }


    /**
     * isShow is the only int.
     */
    @NetRequest("/api/boutique/adjustPrice")
    public static void customAdjustPrice(@Query("goods_id") String goodsId, @Query("increase_price") String increasePrice, @Query("recommend") String recommend, @Query("skus_price") String skusPrice, @Query("is_show") int isShow, SimpleHttpCallback simpleHttpCallback) {
        // isShow is boxed at index 4.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customAdjustPricePoint, null, null, new Object[]{goodsId, increasePrice, recommend, skusPrice, Conversions.intObject(isShow), simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/boutique/boutiqueCfg")
    public static void customStoreCfg(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customStoreCfgPoint, null, null, simpleHttpCallback));
    }


    /**
     * inviteType and type are ints, id a String.
     */
    @NetRequest("/api/boutique/getSharePoster")
    public static void customSharePic(@Query("invite_type") int inviteType, @Query("type") int type, @Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // The two ints are boxed at indexes 0 and 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customSharePicPoint, null, null, new Object[]{Conversions.intObject(inviteType), Conversions.intObject(type), id, simpleHttpCallback}));
    }


    /**
     * Two String ids.
     */
    @NetRequest("/api/boutique/shareBoutique")
    public static void customShareMini(@Query("boutique_shop_id") String boutiqueShopId, @Query("goods_id") String goodsId, SimpleHttpCallback simpleHttpCallback) {
        // Three elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customShareMiniPoint, null, null, new Object[]{boutiqueShopId, goodsId, simpleHttpCallback}));
    }


    /**
     * shopId and goodsId.
     */
    @NetRequest("/api/shop_coupon/index")
    public static void customCouponList(@Query("shop_id") String shopId, @Query("goods_id") String goodsId, SimpleHttpCallback simpleHttpCallback) {
        // Three elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customCouponListPoint, null, null, new Object[]{shopId, goodsId, simpleHttpCallback}));
    }


    /**
     * A single coupon id.
     */
    @NetRequest("/api/shop_coupon/receiveShopCoupon")
    public static void customGetCoupon(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customGetCouponPoint, null, null, id, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/shop/checkCredit")
    public static void customCheckCredit(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customCheckCreditPoint, null, null, simpleHttpCallback));
    }


    /**
     * page and pageSize are ints.
     */
    @NetRequest("/api/live_user/shopGoodsList")
    public static void liveCustomShopGoodsList(@Query("subject") String subject, @Query("page") int page, @Query("pagesize") int pageSize, SimpleHttpCallback simpleHttpCallback) {
        // Both are boxed after subject.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCustomShopGoodsListPoint, null, null, new Object[]{subject, Conversions.intObject(page), Conversions.intObject(pageSize), simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/liveStatus")
    public static void liveGetLiveStatus(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveGetLiveStatusPoint, null, null, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/restoreLive")
    public static void liveRestoreLive(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveRestoreLivePoint, null, null, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/unRestoreLive")
    public static void liveUnRestoreLive(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveUnRestoreLivePoint, null, null, simpleHttpCallback));
    }


    /**
     * roundTime is passed as a String.
     */
    @NetRequest("/api/goods/ddq")
    public static void ddq(@Query("round_time") String roundTime, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(ddqPoint, null, null, roundTime, simpleHttpCallback));
    }


    /**
     * Two-int getAdList overload; it shares its path with the three-int and one-int overloads
     * below.
     */
    @NetRequest("/api/goods/getAdList")
    public static void getAdList(@Query("ad_type") int adType, @Query("max") int max, SimpleHttpCallback simpleHttpCallback) {
        // adType and max are boxed; adListPoint records this two-int form.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(adListPoint, null, null, new Object[]{Conversions.intObject(adType), Conversions.intObject(max), simpleHttpCallback}));
    }


    /**
     * Adds refresh, so the static part records three ints.
     */
    @NetRequest("/api/goods/getAdList")
    public static void getAdList(@Query("ad_type") int adType, @Query("max") int max, @Query("refresh") int refresh, SimpleHttpCallback simpleHttpCallback) {
        // Three boxed ints followed by the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(adListWithRefreshPoint, null, null, new Object[]{Conversions.intObject(adType), Conversions.intObject(max), Conversions.intObject(refresh), simpleHttpCallback}));
    }


    /**
     * Only adType.
     */
    @NetRequest("/api/goods/getAdList")
    public static void getAdList(@Query("ad_type") int adType, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload with the boxed adType.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(adListByTypePoint, null, null, Conversions.intObject(adType), simpleHttpCallback));
    }


    /**
     * rankType, page and pageSize are ints.
     */
    @NetRequest("/api/goods/getRanking")
    public static void getLocalRanking(@Query("rank_type") int rankType, @Query("cate_id") String cateId, @Query("page") int page, @Query("pagesize") int pageSize, @Query("request_id") String requestId, SimpleHttpCallback simpleHttpCallback) {
        // Boxed ints sit at indexes 0, 2 and 3, with cateId and requestId between and after them.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getLocalRankingPoint, null, null, new Object[]{Conversions.intObject(rankType), cateId, Conversions.intObject(page), Conversions.intObject(pageSize), requestId, simpleHttpCallback}));
    }


    /**
     * A single id; getDaTaoKeGoodsDetail further down uses the same path with origin_id.
     */
    @NetRequest("/api/goods/DaTaoKeGoodsDetail")
    public static void daTaoKeGoodsDetail(@Query("id") String id, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(daTaoKeGoodsDetailPoint, null, null, id, simpleHttpCallback));
    }


    /**
     * page is an int, cateId a String.
     */
    @NetRequest("/api/other/superLargeBrand")
    public static void superLargeBrand(@Query("page") int page, @Query("cate_id") String cateId, SimpleHttpCallback simpleHttpCallback) {
        // page is boxed at index 0.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(superLargeBrandPoint, null, null, new Object[]{Conversions.intObject(page), cateId, simpleHttpCallback}));
    }


    /**
     * page is an int, brandCat a String bound to the key brandcat.
     */
    @NetRequest("/api/other/superBrandInfo")
    public static void superBrandInfo(@Query("page") int page, @Query("brandcat") String brandCat, SimpleHttpCallback simpleHttpCallback) {
        // page is boxed at index 0.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(superBrandInfoPoint, null, null, new Object[]{Conversions.intObject(page), brandCat, simpleHttpCallback}));
    }


    /**
     * A single brandId.
     */
    @NetRequest("/api/other/superBrandDetail")
    public static void superBrandDetail(@Query("brand_id") String brandId, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(superBrandDetailPoint, null, null, brandId, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/shop/checkPay")
    public static void customShopCheckPay(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customShopCheckPayPoint, null, null, simpleHttpCallback));
    }


    /**
     * page and pageSize are ints.
     */
    @NetRequest("/api/goods/getSuperAdList")
    public static void getSuperAdList(@Query("page") int page, @Query("pagesize") int pageSize, SimpleHttpCallback simpleHttpCallback) {
        // Both are boxed before the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getSuperAdListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(pageSize), simpleHttpCallback}));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/goods/cleanFoot")
    public static void cleanFoot(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(cleanFootPoint, null, null, simpleHttpCallback));
    }


    /**
     * originIds is a single String, so several ids have to be encoded by the caller.
     */
    @NetRequest("/api/collect/multiClean")
    public static void multiCleanCollect(@Query("origin_ids") String originIds, SimpleHttpCallback simpleHttpCallback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(multiCleanCollectPoint, null, null, originIds, simpleHttpCallback));
    }


    /**
     * Callback-only request.
     */
    @NetRequest("/api/share/materialCfg")
    public static void getMaterialCfg(SimpleHttpCallback simpleHttpCallback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getMaterialCfgPoint, null, null, simpleHttpCallback));
    }


    /**
     * A single origin_id.
     */
    @NetRequest("/api/goods/getCommentIntroduce")
    public static void getCommentIntroduce(@Query("origin_id") String originId,SimpleHttpCallback callback){
        // Explicit two-element array; recorded as getCommentIntroduce.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commentIntroducePoint, null, null, new Object[]{originId, callback}));
    }


    /**
     * Same parameter as getCommentIntroduce, different path.
     */
    @NetRequest("/api/goods/getGoodsComment")
    public static void getGoodsCommentList(@Query("origin_id") String originId,SimpleHttpCallback callback){
        // Two-element array through goodsCommentListPoint.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(goodsCommentListPoint, null, null, new Object[]{originId, callback}));
    }


    //我的佣金
    @NetRequest(value = "/api/user/income",module = "MODULE_AGENT")
    public static void getAgentUserIncome(SimpleHttpCallback callback){
        // From here the agent methods set module to MODULE_AGENT in @NetRequest; the join point is
        // still built the same way, with a one-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentUserIncomePoint, null, null, new Object[]{callback}));
    }


    //自营联盟
    @NetRequest(value = "/api/settlement/ownAllianceList",module = "MODULE_AGENT")
    public static void getAgentOwnAlliance(@Query("start_time") String startTime,@Query("end_time")String endTime,SimpleHttpCallback callback){
        // startTime and endTime are Strings, so their format is up to the caller.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOwnAlliancePoint, null, null, new Object[]{startTime, endTime, callback}));
    }


    //官方联盟
    @NetRequest(value = "/api/settlement/OfficialAllianceList",module = "MODULE_AGENT")
    public static void getAgentOfficialAlliance(@Query("start_time") String startTime,@Query("end_time")String endTime,SimpleHttpCallback callback){
        // Same layout as getAgentOwnAlliance, different static part.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOfficialAlliancePoint, null, null, new Object[]{startTime, endTime, callback}));
    }


    //筛选时间列表
    @NetRequest(value = "/api/user/screenTimeList",module = "MODULE_AGENT")
    public static void getAgentScreenTimeList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentScreenTimeListPoint, null, null, new Object[]{callback}));
    }


    //粉丝列表
    @NetRequest(value = "/api/user/fansList",module = "MODULE_AGENT")
    public static void getAgentFansList(@Query("fans_id") String fnasId,
                                               @Query("page")int page,
                                               @Query("keywords")String keywords,
                                               @Query("agent_level") String agentLevel,
                                               @Query("team_level_id") String teamLevelId,
                                               @Query("level_id")String levelId,
                                               @Query("start_time")String startTime,
                                               @Query("sort")int sort,
                                               @Query("cp[is_effective]")String isEffective,
                                               @Query("ue[is_active]")String isActive,
                                               @Query("ue[is_new]")String isNew,SimpleHttpCallback callback){
        // Twelve elements. page and sort are boxed at indexes 1 and 7, and the bracketed @Query
        // keys such as cp[is_effective] are used as written.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentFansListPoint, null, null, new Object[]{fnasId, Conversions.intObject(page), keywords, agentLevel, teamLevelId, levelId, startTime, Conversions.intObject(sort), isEffective, isActive, isNew, callback}));
    }


    //粉丝信息
    @NetRequest(value = "/api/user/fansInfo",module = "MODULE_AGENT")
    public static void getAgentFansInfo(@Query("fans_id") String fnasId,SimpleHttpCallback callback){
        // fnasId and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentFansInfoPoint, null, null, new Object[]{fnasId, callback}));
    }


    //等级列表
    @NetRequest(value = "/api/user/levelList",module = "MODULE_AGENT")
    public static void getAgentLevelList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentLevelListPoint, null, null, new Object[]{callback}));
    }


    //订单收益统计
    @NetRequest(value = "/api/stats/orderProfit",module = "MODULE_AGENT")
    public static void orderProfit(@Query("hot")int hot, @Query("union_type")int unionType,@Query("date")String date,@Query("compare")String compare,SimpleHttpCallback callback){
        // hot and unionType are boxed at indexes 0 and 1; date and compare are Strings.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(orderProfitPoint, null, null, new Object[]{Conversions.intObject(hot), Conversions.intObject(unionType), date, compare, callback}));
    }


    //订单占比统计
    @NetRequest(value = "/api/stats/orderPie",module = "MODULE_AGENT")
    public static void orderPie(@Query("hot")int hot,@Query("date")String date,SimpleHttpCallback callback){
        // hot is boxed at index 0 and date follows.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(orderPiePoint, null, null, new Object[]{Conversions.intObject(hot), date, callback}));
    }


    //首页销售分类
    @NetRequest(value = "/api/stats/cateSale",module = "MODULE_AGENT")
    public static void cateSale(@Query("hot")int hot, @Query("date")String date, @Query("union_type") int unionType,SimpleHttpCallback callback){
        // hot and unionType are boxed at indexes 0 and 2, with date between them.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(cateSalePoint, null, null, new Object[]{Conversions.intObject(hot), date, Conversions.intObject(unionType), callback}));
    }


    //首页商品销售
    @NetRequest(value = "/api/stats/productSale",module = "MODULE_AGENT")
    public static void productSale(@Query("hot")int hot,@Query("date")String date,@Query("union_type")int unionType,@Query("page")int page,@Query("page_size") int pageSize,@Query("order")int order,SimpleHttpCallback callback){
        // Seven elements with five boxed ints. Only date, at index 1, stays a String.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(productSalePoint, null, null, new Object[]{Conversions.intObject(hot), date, Conversions.intObject(unionType), Conversions.intObject(page), Conversions.intObject(pageSize), Conversions.intObject(order), callback}));
    }


    //获取粉丝数量等信息
    @NetRequest(value = "/api/user/fansStatistics",module = "MODULE_AGENT")
    public static void fansStatistics(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansStatisticsPoint, null, null, new Object[]{callback}));
    }


    //获取适用联盟列表
    @NetRequest(value = "/api/stats/unionType",module = "MODULE_AGENT")
    public static void unionType(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(unionTypePoint, null, null, new Object[]{callback}));
    }


    //获取提现记录
    @NetRequest(value = "/api/user/withdrawLogList",module = "MODULE_AGENT")
    public static void withdrawRecordList(@Query("page")int page,@Query("page_size")int page_size,SimpleHttpCallback callback){
        // page and page_size are boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawRecordListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(page_size), callback}));
    }


    //获取补贴记录
    @NetRequest(value = "/api/user/faLogList",module = "MODULE_AGENT")
    public static void platformLogList(@Query("page")int page,@Query("page_size")int page_size,SimpleHttpCallback callback){
        // Same layout as withdrawRecordList.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(platformLogListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(page_size), callback}));
    }


    //获取访客信息
    @NetRequest(value = "/api/stats/userDay",module = "MODULE_AGENT")
    public static void userPageView(@Query("type")String type,SimpleHttpCallback callback){
        // type is a String here.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userPageViewPoint, null, null, new Object[]{type, callback}));
    }


    //获取用户结构统计
    @NetRequest(value = "/api/stats/userStruct",module = "MODULE_AGENT")
    public static void userStruct(SimpleHttpCallback httpCallback){
        // The callback is named httpCallback but fills the single slot.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userStructPoint, null, null, new Object[]{httpCallback}));
    }


    //修改等级
    @NetRequest(value = "/api/user/editUserLevel",module = "MODULE_AGENT")
    public static void editUserLevel(@Query("fans_id") String fans_id,@Query("agent_level") int agentLevel,@Query("team_level_id")String  teamId,@Query("level_id") String levelId, @Query("month")int month,SimpleHttpCallback simpleHttpCallback){
        // agentLevel and month are boxed at indexes 1 and 4; teamId and levelId stay Strings.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editUserLevelPoint, null, null, new Object[]{fans_id, Conversions.intObject(agentLevel), teamId, levelId, Conversions.intObject(month), simpleHttpCallback}));
    }


    //获取好友收益
    @NetRequest(value = "/api/user/userIncome",module = "MODULE_AGENT")
    public static void getAgentFansIncome(@Query("fans_id") String fansId,SimpleHttpCallback callback){
        // fansId and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentFansIncomePoint, null, null, new Object[]{fansId, callback}));
    }


    //订单分类列表
    @NetRequest(value = "/api/order/getTypeList",module = "MODULE_AGENT")
    public static void getAgentTypeList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentTypeListPoint, null, null, new Object[]{callback}));
    }


    //订单列表
    @NetRequest(value = "/api/order/getList",module = "MODULE_AGENT")
    public static void getAgentOrderList(@Query("page") int page,@Query("status") int status,@Query("order_type")int order_type,@Query("order_sn") String orderSn,@Query("order_time")String orderTime,SimpleHttpCallback callback){
        // page, status and order_type are boxed at indexes 0 to 2.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOrderListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(status), Conversions.intObject(order_type), orderSn, orderTime, callback}));
    }


    //通过结算ID获取订单
    @NetRequest(value = "/api/order/getList",module = "MODULE_AGENT")
    public static void getAgentOrderList(@Query("page") int page,@Query("order_type")int order_type,@Query("order_sn") String orderSn,@Query("billing_id")String billingId,@Query("is_from_partner")int is_from_partner,SimpleHttpCallback callback){
        // This overload drops status and adds billingId and is_from_partner. The boxed ints sit at
        // indexes 0, 1 and 4, and agentOrderListByBillingPoint records this layout.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOrderListByBillingPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(order_type), orderSn, billingId, Conversions.intObject(is_from_partner), callback}));
    }


    //订单收益详情
    @NetRequest(value = "/api/order/getIncomeList",module = "MODULE_AGENT")
    public static void getAgentOrderIncomeList(@Query("order_id") String orderId,@Query("page") int page,SimpleHttpCallback callback){
        // page is boxed at index 1 after orderId.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOrderIncomeListPoint, null, null, new Object[]{orderId, Conversions.intObject(page), callback}));
    }


    //邀请记录排名
    @NetRequest(value = "/api/ranking/invite",module = "MODULE_AGENT")
    public static void getAgentInviteRanking(@Query("type") int type,SimpleHttpCallback callback){
        // type is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentInviteRankingPoint, null, null, new Object[]{Conversions.intObject(type), callback}));
    }


    //佣金排名
    @NetRequest(value = "/api/ranking/commission",module = "MODULE_AGENT")
    public static void getAgentCommissionRanking(@Query("type") int type,SimpleHttpCallback callback){
        // Same layout as getAgentInviteRanking.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentCommissionRankingPoint, null, null, new Object[]{Conversions.intObject(type), callback}));
    }


    //订单排名
    @NetRequest(value = "/api/ranking/order",module = "MODULE_AGENT")
    public static void getAgentOrderRanking(@Query("type") int type,SimpleHttpCallback callback){
        // Same layout as getAgentInviteRanking.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOrderRankingPoint, null, null, new Object[]{Conversions.intObject(type), callback}));
    }


    //获取阿里配置列表
    @NetRequest(value = "/api/user/aliConfigList",module = "MODULE_AGENT")
    public static void getAliConfigList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(aliConfigListPoint, null, null, new Object[]{callback}));
    }


    //获取京东配置列表
    @NetRequest(value = "/api/user/jdConfigList",module = "MODULE_AGENT")
    public static void getJdConfigList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(jdConfigListPoint, null, null, new Object[]{callback}));
    }


    //获取拼多多配置列表
    @NetRequest(value = "/api/user/pddConfigList",module = "MODULE_AGENT")
    public static void getPddConfigList(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(pddConfigListPoint, null, null, new Object[]{callback}));
    }


    //获取阿里联盟授权
    @NetRequest(value = "/api/user/aliAuthorize",module = "MODULE_AGENT")
    public static void getAliAuthorize(@Query("view") String view,@Query("type")int type,SimpleHttpCallback callback){
        // type is boxed at index 1 after view.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(aliAuthorizePoint, null, null, new Object[]{view, Conversions.intObject(type), callback}));
    }


    //京东联盟授权
    @NetRequest(value = "/api/user/jdAuthorize",module = "MODULE_AGENT")
    public static void getJDAuthorize(@Query("union_id") String unionId,@Query("union_key") String unionKey,@Query("default_pid")String defaultPid,@Query("jd_ext_time") String jdExtTime,@Query("sys_time") String systime,SimpleHttpCallback callback){
        // Five Strings and the callback; the Java name systime carries the key sys_time.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(jdAuthorizePoint, null, null, new Object[]{unionId, unionKey, defaultPid, jdExtTime, systime, callback}));
    }


    //获取拼多多授权
    @NetRequest(value = "/api/user/pddAuthorize",module = "MODULE_AGENT")
    public static void getPDDAuthorize(@Query("view") String view,@Query("type")int type,SimpleHttpCallback callback){
        // Same layout as getAliAuthorize.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(pddAuthorizePoint, null, null, new Object[]{view, Conversions.intObject(type), callback}));
    }


    //修改淘宝配置
    @NetRequest(value = "/api/user/editAliConfig",module = "MODULE_AGENT")
    public static void editAliConfig(@Query("id") String id,@Query("name") String name, @Query("pid_android")  String pid, @Query("pid_relation") String relation,@Query("sys_time") String sysTime,SimpleHttpCallback callback){
        // pid and relation carry the keys pid_android and pid_relation.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editAliConfigPoint, null, null, new Object[]{id, name, pid, relation, sysTime, callback}));
    }


    //修改京东授权
    @NetRequest(value = "/api/user/editJdAuthorize",module = "MODULE_AGENT")
    public static void editJdAuthorize(@Query("id") String id,@Query("union_key") String unionKey, @Query("default_pid")  String pid, @Query("sys_time") String sysTime,@Query("jd_ext_time") String jdExtTime,SimpleHttpCallback callback){
        // The order is id, unionKey, pid, sysTime, jdExtTime, with the last two reversed compared
        // with getJDAuthorize.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editJdAuthorizePoint, null, null, new Object[]{id, unionKey, pid, sysTime, jdExtTime, callback}));
    }


    //修改拼多多授权
    @NetRequest(value = "/api/user/editPddAuthorize",module = "MODULE_AGENT")
    public static void editPDDAuthorize(@Query("id") String id,@Query("default_pid") String defaultPid,@Query("sys_time")String sysTime,SimpleHttpCallback callback){
        // Three Strings and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(editPddAuthorizePoint, null, null, new Object[]{id, defaultPid, sysTime, callback}));
    }


    //联盟帮助
    @NetRequest(value = "/api/settlement/help",module = "MODULE_AGENT")
    public static void getAgentHelp(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentHelpPoint, null, null, new Object[]{callback}));
    }


    //自营联盟详情
    @NetRequest(value = "/api/settlement/ownAllianceDetails",module = "MODULE_AGENT")
    public static void getAgentOwnAllianceDetails(@Query("id") String id,SimpleHttpCallback callback){
        // id and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentOwnAllianceDetailsPoint, null, null, new Object[]{id, callback}));
    }


    //官方联盟详情
    @NetRequest(value = "/api/settlement/officialAllianceDetails",module = "MODULE_AGENT")
    public static void getOfficialAllianceDetails(@Query("id") String id,SimpleHttpCallback callback){
        // id and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(officialAllianceDetailsPoint, null, null, new Object[]{id, callback}));
    }


    //获取联盟配置信息
    @NetRequest(value = "/api/user/allianceConfig",module = "MODULE_AGENT")
    public static void getAllianceConfig(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(allianceConfigPoint, null, null, new Object[]{callback}));
    }


    //获取支付方式
    @NetRequest(value = "/api/user/payment",module = "MODULE_AGENT")
    public static void getAgenPayment(@Query("pay_type") int payType,SimpleHttpCallback callback){
        // payType is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentPaymentPoint, null, null, new Object[]{Conversions.intObject(payType), callback}));
    }


    //提现申请
    @NetRequest(value = "/api/user/withdrawApply",module = "MODULE_AGENT")
    public static void getAgentWithdrawApply(@Query("money") String money,SimpleHttpCallback callback){
        // money is a String.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentWithdrawApplyPoint, null, null, new Object[]{money, callback}));
    }


    //获取支付配置
    @NetRequest(value = "/api/index/cfg",module = "MODULE_AGENT")
    public static void getAgentPayCfg(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(agentPayCfgPoint, null, null, new Object[]{callback}));
    }


    //获取上级信息
    @NetRequest(value = "/api/user/superiorInfo",module = "MODULE_AGENT")
    public static void getSuperiorInfo(@Query("fans_id") String fans_id,SimpleHttpCallback callback){
        // fans_id and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(superiorInfoPoint, null, null, new Object[]{fans_id, callback}));
    }


    //共同上级
    @NetRequest(value = "/api/user/parentInfo")
    public static void getCommonSuperiorInfo(@Query("fans_id") String fans_id,SimpleHttpCallback callback){
        // No module attribute is set here, unlike the agent methods above.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commonSuperiorInfoPoint, null, null, new Object[]{fans_id, callback}));
    }


    //商品历史详细介绍
    @NetRequest(value = "/api/goods/getHistoryContent")
    public static void getHistoryContent(@Query("origin_id") String originId,SimpleHttpCallback callback){
        // origin_id and the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(historyContentPoint, null, null, new Object[]{originId, callback}));
    }


    //获取支付密码状态
    @NetRequest(value = "/api/user/getPayPasswordStatus")
    public static void getPayPasswordStatus(SimpleHttpCallback callback){
        // Callback-only request.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(payPasswordStatusPoint, null, null, new Object[]{callback}));
    }


    //走路游戏设置
    @NetRequest(value = "/api/game_walk/setting")
    public static void walkSetting(SimpleHttpCallback callback){
        // Callback-only request for the walk settings.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkSettingPoint, null, null, new Object[]{callback}));
    }


    /**
     * //记步宝一天运动的步数加入积分记录
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/dayGameStepExchangeScore")
    public static void walkDayGameStepExchangeScore(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkDayGameStepExchangeScorePoint, null, null, callback));
    }



    /**
     * //记步宝列表顶部数据
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/user")
    public static void walkUserInfo(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkUserInfoPoint, null, null, callback));
    }


    /**
     * 记步宝运动中实时上报数据
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/reporting")
    public static void walkReporting(@Query("step_nums") String step_num, SimpleHttpCallback callback) {
        // step_num is a String bound to the key step_nums.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkReportingPoint, null, null, step_num, callback));
    }


    /**
     * 领取阶段计步奖励
     *
     * @param step_id
     * @param callback
     */
    @NetRequest("/api/game_walk/stepReward")
    public static void walkStepReward(@Query("step_id") String step_id, SimpleHttpCallback callback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkStepRewardPoint, null, null, step_id, callback));
    }


    /**
     * 阶段步数看视频翻倍奖励
     *
     * @param reward_id
     * @param callback
     */
    @NetRequest("/api/game_walk/doubleReward")
    public static void walkDoubleReward(@Query("reward_id") String reward_id, SimpleHttpCallback callback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkDoubleRewardPoint, null, null, reward_id, callback));
    }


    /**
     * 广告奖励
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/adReward")
    public static void walkAdReward(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkAdRewardPoint, null, null, callback));
    }


    /**
     * 记步宝用户签到
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/signinReward")
    public static void walkSigninReward(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkSigninRewardPoint, null, null, callback));
    }


    /**
     * 记步宝补签到奖励
     *
     * @param week_day
     * @param callback
     */
    @NetRequest("/api/game_walk/supplementSigninReward")
    public static void walkSupplementSigninReward(@Query("week_day") int week_day, SimpleHttpCallback callback) {
        // week_day is boxed and used as arg0.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkSupplementSigninRewardPoint, null, null, Conversions.intObject(week_day), callback));
    }


    /**
     * 记步宝时间整点奖励
     *
     * @param callback
     */
    @NetRequest("/api/game_walk/hourReward")
    public static void walkHourReward(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(walkHourRewardPoint, null, null, callback));
    }


    //记步宝配置
    @NetRequest("/api/game_walk/designcfg")
    public static void walkCfg(@Query("xxx") String xxx,SimpleHttpCallback callback) {
        // The @Query key and parameter name are used as written; two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(
                        walkCfgPoint, null, null, xxx, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/setting")
    public static void sleepSetting(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepSettingPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/user")
    public static void sleepUserInfo(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepUserInfoPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/startSleep")
    public static void sleepStart(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepStartPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/wakeup")
    public static void sleepWakeup(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepWakeupPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/adReward")
    public static void sleepAdReward(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepAdRewardPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/sleepAd")
    public static void sleepAd(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepAdPoint, null, null, callback));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/game_sleep/scoreRecords")
    public static void sleepScoreRecords(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepScoreRecordsPoint, null, null, callback));
    }

    /**
     * Callback-only request; the recorded name is sleepCreateInvite.
     */
    @NetRequest("/api/game_sleep/addMammon")
    public static void sleepCreateInvite(SimpleHttpCallback callback){
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(sleepCreateInvitePoint, null, null, callback));
    }

    /* 首页分类下方入口 */
    @NetRequest("/api/index/slideCategory")
    public static void slideCategory(String token, SimpleHttpCallback callback) {
        // token carries no @Query annotation, unlike most parameters here, but it is still arg0 of
        // the two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(slideCategoryPoint, null, null, token, callback));
    }


    /*  考拉商品详情 */
    @NetRequest("/api/kaola/getGoodsInfo")
    public static void getKaoLaGoodsInfo(@Query("goodsId") String goodsId, SimpleHttpCallback callback) {
        // Two-argument overload with goodsId.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getKaoLaGoodsInfoPoint, null, null, goodsId, callback));

    }


    /*  考拉商品搜索 */
    @NetRequest("/api/kaola/goodsSearch")
    public static void searchKaoLaGoods(@Query("keyword") String keyword,
                                        @Query("type") int type,
                                        @Query("desc") int desc,
                                        @Query("skipNoCommission") int skipNoCommission,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        // Seven elements. The five ints after keyword are boxed in declared order: type, desc,
        // skipNoCommission, page, pageSize.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchKaoLaGoodsPoint, null, null, new Object[]{keyword, Conversions.intObject(type), Conversions.intObject(desc), Conversions.intObject(skipNoCommission), Conversions.intObject(page), Conversions.intObject(pageSize), callback}));
    }


    /* 获取我的团队列表 */
    @NetRequest("/api/team_fans/indexNew")
    public static void getTeamFansIndexNew(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTeamFansIndexNewPoint, null, null, callback));

    }


    /* 会员等级 */
    @NetRequest("/api/team_fans/allLevels")
    public static void getTeamFansLevels(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTeamFansLevelsPoint, null, null, callback));

    }


    /* 粉丝-一级会员 */
    @NetRequest("/api/team_fans/userLevel1")
    public static void getUserLevel1Data(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getUserLevel1DataPoint, null, null, callback));

    }


    /* 粉丝-二级会员 */
    @NetRequest("/api/team_fans/userLevel2")
    public static void getUserLevel2Data(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getUserLevel2DataPoint, null, null, callback));

    }


    /* 粉丝-三级会员 */
    @NetRequest("/api/team_fans/userLevel3")
    public static void getUserLevel3Data(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getUserLevel3DataPoint, null, null, callback));

    }


    /* 按条件筛选用户总数 */
    @NetRequest("/api/team_fans/getFansByTime")
    public static void getFansByTime(@Query("time") String time, SimpleHttpCallback callback) {
        // Two-argument overload with the time String.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getFansByTimePoint, null, null, time, callback));

    }


    /* 新版粉丝列表 */
    @NetRequest("/api/team_fans/fansList")
    public static void newTeamFansList(@Query("fansLevel") String fans_level,
                                       @Query("search") String search,
                                       @Query("time") String time,
                                       @Query("uid") String uid,
                                       @Query("level") String level,
                                       @Query("user_type") String user_type,
                                       @Query("page") int page, SimpleHttpCallback callback) {
        // Eight elements; only page, at index 6, is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(newTeamFansListPoint, null, null, new Object[]{fans_level, search, time, uid, level, user_type, Conversions.intObject(page), callback}));
    }


    /* 获取大淘客榜单 */
    @NetRequest("/api/goods/getListDataokeRank")
    public static void getListDataokeRank(@Query("subdivisionId") String subdivisionId, SimpleHttpCallback callback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getListDataokeRankPoint, null, null, subdivisionId, callback));

    }


    /* 大淘客商品详情 */
    @NetRequest("/api/goods/DaTaoKeGoodsDetail")
    public static void getDaTaoKeGoodsDetail(@Query("origin_id") String originId, SimpleHttpCallback callback) {
        // Same path as daTaoKeGoodsDetail, keyed by origin_id here.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getDaTaoKeGoodsDetailPoint, null, null, originId, callback));

    }


    /* 广告联盟小满配置 */
    @NetRequest("/api/adunion/getXiaomanConfig")
    public static void getXiaomanConfig(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getXiaomanConfigPoint, null, null, callback));

    }


    /* 云发单配置 */
    @NetRequest("/api/cloud_bill/cfg")
    public static void getCloudBillCfg(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getCloudBillCfgPoint, null, null, callback));

    }


    /* 发布圈文 */
    @NetRequest("/api/cloud_bill/addSendRingWord")
    public static void addSendRingWord(@Query("type") int type,
                                       @Query("unique_id") String uniqueId,
                                       @Query("unique_type") String uniqueType,
                                       @Query("images") String images,
                                       @Query("word") String word,
                                       @Query("comments") String comments,
                                       @Query("video") String video, SimpleHttpCallback callback) {
        // type is boxed at index 0; the media and text fields follow as Strings.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(addSendRingWordPoint, null, null, new Object[]{Conversions.intObject(type), uniqueId, uniqueType, images, word, comments, video, callback}));
    }


    /* 商品id检测是否发布过 */
    @NetRequest("/api/cloud_bill/getGoodsSendStatus")
    public static void getGoodsSendStatus(@Query("unique_id") String uniqueId,
                                          @Query("unique_type") String uniqueType, SimpleHttpCallback callback) {
        // uniqueId and uniqueType.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getGoodsSendStatusPoint, null, null, new Object[]{uniqueId, uniqueType, callback}));
    }


    /* 云发单首页 */
    @NetRequest("/api/cloud_bill/index")
    public static void getCloudBillIndex(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getCloudBillIndexPoint, null, null, callback));

    }


    /*
       售后列表
       */
    @NetRequest("/api/seller/afterSale")
    public static void getAfterSale(@Query("page") int page, @Query("pageSize") int pageSize, SimpleHttpCallback callback) {
        // page and pageSize are boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getAfterSalePoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(pageSize), callback}));
    }


    /*
   售后订单详情
   */
    @NetRequest("/api/seller/refundOrderInfo")
    public static void getNewRefundOrderInfo(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getNewRefundOrderInfoPoint, null, null, order_goods_id, callback));

    }


    /*
      售后物流列表
      */
    @NetRequest("/api/seller/refundShipping")
    public static void getRefundShipping(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback) {
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getRefundShippingPoint, null, null, order_goods_id, callback));

    }


    /*
      售后原因接口
      */
    @NetRequest({"/api/seller/getRefundReason"})
    public static void getNewRefundReason(@Query("cargo_status") String cargo_status, SimpleHttpCallback callback) {
        // Two-argument overload; the annotation uses the array form with a single path.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getNewRefundReasonPoint, null, null, cargo_status, callback));

    }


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
        // Ten elements, with refund_type and refund_shipping boxed at indexes 1 and 6.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(applyRefundPoint, null, null,
                        new Object[]{order_goods_id, Conversions.intObject(refund_type),
                                cargo_status, reason_id, refund_money,
                                refund_way, Conversions.intObject(refund_shipping), describe,
                                vouchers, callback}));
    }

    /**
     * A single order_goods_id.
     */
    @NetRequest("/api/seller/refundCancel")
    public static void refundCancel(@Query("order_goods_id") String order_goods_id, SimpleHttpCallback callback){
        // Two-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(refundCancelPoint, null, null, order_goods_id, callback));
    }

    /**
     * Same parameters as applyRefund.
     */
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
        // Same ten-element layout as applyRefund, with boxed ints at indexes 1 and 6.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(
                        refundEditPoint, null, null, new Object[]{order_goods_id,Conversions.intObject(refund_type),cargo_status,reason_id,refund_money,refund_way,Conversions.intObject(refund_shipping),describe,vouchers,callback}));
    }


    /* 仲裁申请 */
    @NetRequest("/api/seller/platform")
    public static void applyPlatform(@Query("order_goods_id") String order_goods_id,
                                     @Query("describe") String describe,
                                     @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        // Three Strings and the callback.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(
                        applyPlatformPoint, null, null,
                        new Object[]{order_goods_id, describe, vouchers, callback}));
    }


    /* 举证 */
    @NetRequest("/api/seller/refundProve")
    public static void refundProve(@Query("order_goods_id") String order_goods_id,
                                   @Query("describe") String describe,
                                   @Query("vouchers") String vouchers, SimpleHttpCallback callback) {
        // Same layout as applyPlatform.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(refundProvePoint, null, null, new Object[]{order_goods_id, describe, vouchers, callback}));
    }


    /* 申请退货物流 */
    @NetRequest("/api/seller/refundCourier")
    public static void refundCourier(@Query("order_goods_id") String order_goods_id,
                                     @Query("courier_name") String courier_name,
                                     @Query("courier_num") String courier_num,
                                     @Query("mobile") String mobile,
                                     @Query("courier_desc") String courier_desc,
                                     @Query("courier_vouchers") String courier_vouchers, SimpleHttpCallback callback) {
        // Same six-String layout as customReturnGoods, keyed by order_goods_id.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(refundCourierPoint, null, null, new Object[]{order_goods_id, courier_name, courier_num, mobile, courier_desc, courier_vouchers, callback}));
    }


    /**
     * 获取分享信息
     */
    @NetRequest("/api/live_user/getShareInfo")
    public static void getLiveShareInfo(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getLiveShareInfoPoint, null, null, callback));
    }


    /**
     * 扫码模式 配置
     */
    @NetRequest("/api/index/smartscanCfg")
    public static void smartscanCfg(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(smartscanCfgPoint, null, null, callback));
    }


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
        // type is boxed at index 0, ahead of five Strings.
        RequestAspect.aspectOf().requestInterceptor(
                Factory.makeJP(getXcxGoodsDetailPagePoint, null, null,
                        new Object[]{Conversions.intObject(type), origin_id, search_id, activityId, model, supplier_code, callback}));
    }


    /**
     * 获取kweb店铺分享链接
     */
    @NetRequest("/api/kweb_shop/getShareUrl")
    public static void getShareUrl(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getShareUrlPoint, null, null, callback));
    }


    /**
     * 猜你喜欢
     */
    @NetRequest("/api/goods/getListGoodsLikes")
    public static void getListGoodsLikes(@Query("origin_id") String originId,
                                         @Query("type") int type, SimpleHttpCallback callback) {
        // type is boxed at index 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getListGoodsLikesPoint, null, null,
                new Object[]{originId, Conversions.intObject(type), callback}));
    }


    /**
     * 分享活动信息
     */
    @NetRequest("/api/share/shareActivityInfo")
    public static void shareActivityInfo(@Query("type") int type,
                                         @Query("share_url") String shareUrl, SimpleHttpCallback callback) {
        // type is boxed at index 0 and shareUrl follows.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(shareActivityInfoPoint, null, null,
                new Object[]{Conversions.intObject(type), shareUrl, callback}));
    }


    //corps配置信息
    @NetRequest("/api/corps/corpsCfg")
    public static void getCorpsCfg(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getCorpsCfgPoint, null, null, callback));
    }


    //检查是否已加入
    @NetRequest("/api/corps/checkJoin")
    public static void checkJoin(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkJoinPoint, null, null, callback));
    }


    /**
     * 物流公司
     *
     * @param callback
     */
    @NetRequest("/api/seller/expressCompany")
    public static void expressCompany(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(expressCompanyPoint, null, null, callback));
    }


    /**
     * 自定义联盟配置
     *
     * @param callback
     */
    @NetRequest("/api/custom_ad/config")
    public static void customAdConfig(SimpleHttpCallback callback) {
        // Single-argument overload.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customAdConfigPoint, null, null, callback));
    }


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
        // typeNew is boxed at index 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customAdTaskPoint, null, null,
                new Object[]{goodsId, Conversions.intObject(typeNew), callback}));
    }


    /**
     * =============================================================================================================================
     * -----------------------------------登录模块接口[end]---------------------------------------------------------------------------
     * =============================================================================================================================
     */

    @NetRequest("/api/college/articleList")
    public static void collegeArticleList(@Query("category_id") String category_id, @Query("type") String type, @Query("is_topping") String is_topping, @Query("page") int page, @Query("page_size") int page_size, SimpleHttpCallback callback) {
        // Paged collegeArticleList overload. page and page_size are boxed at indexes 3 and 4 of a
        // six-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collegeArticleListPagedPoint, null, null, new Object[]{category_id, type, is_topping, Conversions.intObject(page), Conversions.intObject(page_size), callback}));
    }

    /**
     * page and page_size only.
     */
    @NetRequest("/api/college/indexList")
    public static void collegeIndexList(@Query("page") int page, @Query("page_size") int page_size, SimpleHttpCallback callback) {
        // Both ints are boxed before the callback.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collegeIndexListPoint, null, null, new Object[]{Conversions.intObject(page), Conversions.intObject(page_size), callback}));
    }

    /**
     * Same path as the paged overload, but with only the callback.
     */
    @NetRequest("/api/college/articleList")
    public static void collegeArticleList(SimpleHttpCallback callback) {
        // collegeArticleListSimplePoint records the one-parameter form.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collegeArticleListSimplePoint, null, null, new Object[]{callback}));
    }

    /**
     * Four-parameter shopList overload.
     */
    @NetRequest("/api/shop/list")
    public static void shopList(@Query("page") int page, @Query("category_id") String category_id, @Query("sort") String sort, SimpleHttpCallback callback) {
        // page is boxed at index 0 and the two String filters follow.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(shopListPoint, null, null, new Object[]{Conversions.intObject(page), category_id, sort, callback}));
    }

    /**
     * A single hash.
     */
    @NetRequest("/api/shop/cfg")
    public static void shopCfg(@Query("hash") String hash, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(shopCfgPoint, null, null, new Object[]{hash, callback}));
    }

    /**
     * Page-only shopList overload.
     */
    @NetRequest("/api/shop/list")
    public static void shopList(@Query("page") int page, SimpleHttpCallback callback) {
        // Backed by shopListByPagePoint, whose int-plus-callback signature separates it from the
        // four-parameter form.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(shopListByPagePoint, null, null, new Object[]{Conversions.intObject(page), callback}));
    }

    /**
     * A single int page.
     */
    @NetRequest("/api/index/homeGoods")
    public static void homeGoods(@Query("page") int page, SimpleHttpCallback callback) {
        // page is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(homeGoodsPoint, null, null, new Object[]{Conversions.intObject(page), callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/checkOpenLocalH5")
    public static void checkOpenLocalH5(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkOpenLocalH5Point, null, null, new Object[]{callback}));
    }

    /**
     * A single origin_id.
     */
    @NetRequest("/api/taobao/goodsImages")
    public static void getTaobaoGoodsImages(@Query("origin_id") String origin_id, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTaobaoGoodsImagesPoint, null, null, new Object[]{origin_id, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/outLinkUserInfo")
    public static void getOutLinkUserInfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getOutLinkUserInfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/exchange/config")
    public static void exchConfig(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(exchConfigPoint, null, null, new Object[]{callback}));
    }

    /**
     * Three Strings.
     */
    @NetRequest("/api/exchange/coupon")
    public static void exchCoupon(@Query("product_id") String product_id, @Query("os") String os, @Query("plat") String plat, SimpleHttpCallback callback) {
        // Four elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(exchCouponPoint, null, null, new Object[]{product_id, os, plat, callback}));
    }

    /**
     * iso and mobile.
     */
    @NetRequest("/api/user/checkMobileInfo")
    public static void checkMobileInfo(@Query("iso") String iso, @Query("mobile") String mobile, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkMobileInfoPoint, null, null, new Object[]{iso, mobile, callback}));
    }

    /**
     * Same parameters as invitationCode, on an o2o path.
     */
    @NetRequest("/api/o2o/restoreShortUrl")
    public static void restoreShortUrl(@Query("short_url") String short_url, @Query("forceUpdate") String forceUpdate, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(restoreShortUrlPoint, null, null, new Object[]{short_url, forceUpdate, callback}));
    }

    /**
     * price, num_iid and type are all Strings.
     */
    @NetRequest("/api/exchange/info")
    public static void exchInfo(@Query("price") String price, @Query("num_iid") String num_iid, @Query("type") String type, SimpleHttpCallback callback) {
        // Four elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(exchInfoPoint, null, null, new Object[]{price, num_iid, type, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/wxSmallSetting")
    public static void wxSmallSetting(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(wxSmallSettingPoint, null, null, new Object[]{callback}));
    }

    /**
     * type is an int.
     */
    @NetRequest("/api/task/everyday")
    public static void everydayTask(@Query("type") int type, SimpleHttpCallback callback) {
        // type is boxed.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(everydayTaskPoint, null, null, new Object[]{Conversions.intObject(type), callback}));
    }

    /**
     * Four Strings; expire is text here.
     */
    @NetRequest("/api/track/set")
    public static void setTrack(@Query("rand") String rand, @Query("namespace") String namespace, @Query("data") String data, @Query("expire") String expire, SimpleHttpCallback callback) {
        // Five elements, no boxing.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(setTrackPoint, null, null, new Object[]{rand, namespace, data, expire, callback}));
    }

    /**
     * rand and namespace, the first two of setTrack's values.
     */
    @NetRequest("/api/track/get")
    public static void getTrack(@Query("rand") String rand, @Query("namespace") String namespace, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTrackPoint, null, null, new Object[]{rand, namespace, callback}));
    }

    /**
     * A single url.
     */
    @NetRequest("/api/index/webMatch")
    public static void getWebMatch(@Query("url") String url, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getWebMatchPoint, null, null, new Object[]{url, callback}));
    }

    /**
     * A single num_iid.
     */
    @NetRequest("/api/goods/presellInfo")
    public static void getGoodsPresellInfo(@Query("num_iid") String num_iid, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getGoodsPresellInfoPoint, null, null, new Object[]{num_iid, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/nativeCadad")
    public static void getNativeCadad(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getNativeCadadPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/college/articleCfg")
    public static void getArticleCfg(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getArticleCfgPoint, null, null, new Object[]{callback}));
    }

    /**
     * userinfo and invite_code.
     */
    @NetRequest("/api/user/wxbindinvitecode")
    public static void wxbindinvitecode(@Query("userinfo") String userinfo, @Query("invite_code") String invite_code, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(wxbindinvitecodePoint, null, null, new Object[]{userinfo, invite_code, callback}));
    }

    /**
     * A single origin_id.
     */
    @NetRequest("/api/vip/getVipUrl")
    public static void getVipUrl(@Query("origin_id") String origin_id, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getVipUrlPoint, null, null, new Object[]{origin_id, callback}));
    }

    /**
     * shop_id and the nogoods String.
     */
    @NetRequest("/api/pdd/shopInfo")
    public static void pddShopInfo(@Query("shop_id") String shop_id, @Query("nogoods") String nogoods, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(pddShopInfoPoint, null, null, new Object[]{shop_id, nogoods, callback}));
    }

    /**
     * page is an int.
     */
    @NetRequest("/api/pdd/shopGoodsList")
    public static void pddShopGoodsList(@Query("shop_id") String shop_id, @Query("page") int page, SimpleHttpCallback callback) {
        // page is boxed at index 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(pddShopGoodsListPoint, null, null, new Object[]{shop_id, Conversions.intObject(page), callback}));
    }

    /**
     * A single mqclientid.
     */
    @NetRequest("/api/user/saveMeiqiaId")
    public static void saveMeiqiaId(@Query("mqclientid") String mqclientid, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(saveMeiqiaIdPoint, null, null, new Object[]{mqclientid, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/searchBanner")
    public static void searchBanner(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchBannerPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/unbindwx")
    public static void unbindwx(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(unbindwxPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/tutorWxnum")
    public static void tutorWxnum(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(tutorWxnumPoint, null, null, new Object[]{callback}));
    }

    /**
     * forceUpdate is a String.
     */
    @NetRequest("/api/index/bottomNotice")
    public static void bottomNotice(@Query("forceUpdate") String forceUpdate, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(bottomNoticePoint, null, null, new Object[]{forceUpdate, callback}));
    }

    /**
     * A single alias_name.
     */
    @NetRequest("/api/index/nativeOuterLink")
    public static void nativeOuterLink(@Query("alias_name") String alias_name, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(nativeOuterLinkPoint, null, null, new Object[]{alias_name, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/shopInfo")
    public static void getShopInfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getShopInfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/checkUserPID")
    public static void checkUserPID(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkUserPIDPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/checkAppinfo")
    public static void checkAppinfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkAppinfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * account and real_name.
     */
    @NetRequest("/api/user/checkZfbInfo")
    public static void checkZfbInfo(@Query("account") String account, @Query("real_name") String real_name, SimpleHttpCallback callback) {
        // Three-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkZfbInfoPoint, null, null, new Object[]{account, real_name, callback}));
    }

    @NetRequest("/api/user/directLogin")
    public static void directLogin(@Query("token") String token, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(directLoginPoint, null, null, new Object[]{token, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/user/oneKeyConfig")
    public static void oneKeyConfig(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(oneKeyConfigPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/applyInfo")
    public static void liveApplyInfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveApplyInfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/applyRoom")
    public static void liveApplyRoom(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveApplyRoomPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/buyInfo")
    public static void liveBuyInfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveBuyInfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * pay_type is a String here, unlike the int pay_type of getAgenPayment.
     */
    @NetRequest("/api/live/buyPayInfo")
    public static void liveBuyPayInfo(@Query("pay_type") String pay_type, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveBuyPayInfoPoint, null, null, new Object[]{pay_type, callback}));
    }

    /**
     * page and pagesize are ints.
     */
    @NetRequest("/api/live/roomList")
    public static void liveRoomList(@Query("user_id") String user_id, @Query("page") int page, @Query("pagesize") int pagesize, @Query("require_id") String require_id, SimpleHttpCallback callback) {
        // They are boxed at indexes 1 and 2, between user_id and require_id.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveRoomListPoint, null, null, new Object[]{user_id, Conversions.intObject(page), Conversions.intObject(pagesize), require_id, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/anchorUserCenter")
    public static void getAnchorUserCenterInfo(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getAnchorUserCenterInfoPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/live/liveCfg")
    public static void liveCfg(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCfgPoint, null, null, new Object[]{callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/checkShop")
    public static void checkShop(SimpleHttpCallback callback) {
        // One-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkShopPoint, null, null, new Object[]{callback}));
    }

    /**
     * type is an int.
     */
    @NetRequest("/api/taobao/activitiesUrl")
    public static void tbActivitiesUrl(@Query("act") String act, @Query("type") int type, SimpleHttpCallback callback) {
        // type is boxed at index 1.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(tbActivitiesUrlPoint, null, null, new Object[]{act, Conversions.intObject(type), callback}));
    }

    /**
     * A single category_id.
     */
    @NetRequest("/api/college/type")
    public static void collegeType(@Query("category_id") String category_id, SimpleHttpCallback callback) {
        // Two-element array.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(collegeTypePoint, null, null, new Object[]{category_id, callback}));
    }

    /**
     * Callback-only request.
     */
    @NetRequest("/api/index/banner")
    public static void getBanner(SimpleHttpCallback callback) {
        // One-element array; like the other request methods, it returns as soon as the interceptor
        // call finishes.
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getBannerPoint, null, null, new Object[]{callback}));
    }
}
