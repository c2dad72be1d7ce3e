package com.belrovio.manager;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.aspect.RequestAspect;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

/**
 * 公共库的接口：每个 @NetRequest 方法由 RequestAspect 转成请求
 */
public class RequestManager {
    private static JoinPoint.StaticPart checkBeianPart;
    private static JoinPoint.StaticPart userInfoPart;
    private static JoinPoint.StaticPart h5HostPart;
    private static JoinPoint.StaticPart uploadPart;
    private static JoinPoint.StaticPart getPddChannelGoodsListPart;
    private static JoinPoint.StaticPart liveOfficialGoodsListPart;
    private static JoinPoint.StaticPart liveCollectGoodsListPart;
    private static JoinPoint.StaticPart liveCollectGoodsPart;
    private static JoinPoint.StaticPart liveUnCollectGoodsPart;
    private static JoinPoint.StaticPart liveFollowPart;
    private static JoinPoint.StaticPart liveUnFollowPart;
    private static JoinPoint.StaticPart getAnchorInfoPart;
    private static JoinPoint.StaticPart liveRoomAddGoodsPart;
    private static JoinPoint.StaticPart liveRoomDeleteGoodsPart;
    private static JoinPoint.StaticPart liveRoomGoodsListPart;
    private static JoinPoint.StaticPart liveGetRobotListPart;
    private static JoinPoint.StaticPart liveWatchLivePart;
    private static JoinPoint.StaticPart liveCloseLivePart;
    private static JoinPoint.StaticPart createImAccountPart;
    private static JoinPoint.StaticPart startRecordPart;
    private static JoinPoint.StaticPart stopRecordPart;
    private static JoinPoint.StaticPart videoInfoPart;
    private static JoinPoint.StaticPart videoApplyInfoPart;
    private static JoinPoint.StaticPart rewardConfigPart;
    private static JoinPoint.StaticPart liveReportPart;
    private static JoinPoint.StaticPart checkVersionPart;

    static {
        Factory factory = new Factory("RequestManager.java", RequestManager.class);
        checkBeianPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkBeian", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:callback", "", "void"), 0);
        userInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "userInfo", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        h5HostPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "h5Host", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        uploadPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "upload", "com.belrovio.manager.RequestManager", "java.io.File:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "file:type:callback", "", "void"), 0);
        getPddChannelGoodsListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPddChannelGoodsList", "com.belrovio.manager.RequestManager", "int:int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "page:channelType:requestId:goodsSign:callback", "", "void"), 0);
        liveOfficialGoodsListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveOfficialGoodsList", "com.belrovio.manager.RequestManager", "java.lang.String:int:int:int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "subject:isVideo:isLive:page:pageSize:callback", "", "void"), 0);
        liveCollectGoodsListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCollectGoodsList", "com.belrovio.manager.RequestManager", "int:int:com.belrovio.model.net.callback.SimpleHttpCallback", "page:pageSize:callback", "", "void"), 0);
        liveCollectGoodsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCollectGoods", "com.belrovio.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "goodsId:goodsType:callback", "", "void"), 0);
        liveUnCollectGoodsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveUnCollectGoods", "com.belrovio.manager.RequestManager", "int:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goodsType:goodsId:callback", "", "void"), 0);
        liveFollowPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveFollow", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "anchorId:callback", "", "void"), 0);
        liveUnFollowPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveUnFollow", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "anchorId:callback", "", "void"), 0);
        getAnchorInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAnchorInfo", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "anchorId:callback", "", "void"), 0);
        liveRoomAddGoodsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRoomAddGoods", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goods:callback", "", "void"), 0);
        liveRoomDeleteGoodsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRoomDeleteGoods", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "goods:callback", "", "void"), 0);
        liveRoomGoodsListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveRoomGoodsList", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "roomNid:callback", "", "void"), 0);
        liveGetRobotListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveGetRobotList", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "roomNid:callback", "", "void"), 0);
        liveWatchLivePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveWatchLive", "com.belrovio.manager.RequestManager", "java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "roomNid:callback", "", "void"), 0);
        liveCloseLivePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveCloseLive", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        createImAccountPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createImAccount", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        startRecordPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startRecord", "com.belrovio.manager.RequestManager", "int:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:startTime:endTime:callback", "", "void"), 0);
        stopRecordPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "stopRecord", "com.belrovio.manager.RequestManager", "java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "taskId:startTime:endTime:callback", "", "void"), 0);
        videoInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoInfo", "com.belrovio.manager.RequestManager", "java.lang.String:int:com.belrovio.model.net.callback.SimpleHttpCallback", "fileId:fileType:callback", "", "void"), 0);
        videoApplyInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "videoApplyInfo", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        rewardConfigPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "rewardConfig", "com.belrovio.manager.RequestManager", "com.belrovio.model.net.callback.SimpleHttpCallback", "callback", "", "void"), 0);
        liveReportPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "liveReport", "com.belrovio.manager.RequestManager", "int:java.lang.String:java.lang.String:java.lang.String:com.belrovio.model.net.callback.SimpleHttpCallback", "type:id:anchorId:reason:callback", "", "void"), 0);
        checkVersionPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkVersion", "com.belrovio.manager.RequestManager", "int:com.belrovio.model.net.callback.SimpleHttpCallback", "versionCode:callback", "", "void"), 0);
    }

    /** 检查淘宝渠道备案 */
    @NetRequest("/api/user/checkBeian")
    public static void checkBeian(@Query("type") String type, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkBeianPart, null, null, new Object[]{type, callback}));
    }

    /** 当前用户信息 */
    @NetRequest("/api/user/index")
    public static void userInfo(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userInfoPart, null, null, new Object[]{callback}));
    }

    /** H5 页面域名与登录快照 xid */
    @NetRequest("/api/index/h5Host")
    public static void h5Host(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(h5HostPart, null, null, new Object[]{callback}));
    }

    /** 上传文件（文件以 multipart 上传） */
    @NetRequest("/api/common/upload")
    public static void upload(@Query("file") File file, @Query("type") String type, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(uploadPart, null, null, new Object[]{file, type, callback}));
    }

    /** 拼多多频道商品 */
    @NetRequest("/api/pdd/channelGoodsList")
    public static void getPddChannelGoodsList(@Query("page") int page, @Query("channel_type") int channelType, @Query("request_id") String requestId, @Query("goods_sign") String goodsSign, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getPddChannelGoodsListPart, null, null, new Object[]{page, channelType, requestId, goodsSign, callback}));
    }

    /** 直播可选的官方商品 */
    @NetRequest("/api/live/officialGoodsList")
    public static void liveOfficialGoodsList(@Query("subject") String subject, @Query("is_video") int isVideo, @Query("is_live") int isLive, @Query("page") int page, @Query("pagesize") int pageSize, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveOfficialGoodsListPart, null, null, new Object[]{subject, isVideo, isLive, page, pageSize, callback}));
    }

    /** 直播收藏的商品 */
    @NetRequest("/api/live/collectGoodsList")
    public static void liveCollectGoodsList(@Query("page") int page, @Query("pagesize") int pageSize, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCollectGoodsListPart, null, null, new Object[]{page, pageSize, callback}));
    }

    /** 收藏直播商品 */
    @NetRequest("/api/live/collectGoods")
    public static void liveCollectGoods(@Query("goods_id") String goodsId, @Query("goods_type") int goodsType, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCollectGoodsPart, null, null, new Object[]{goodsId, goodsType, callback}));
    }

    /** 取消收藏直播商品 */
    @NetRequest("/api/live/unCollectGoods")
    public static void liveUnCollectGoods(@Query("goods_type") int goodsType, @Query("goods_id") String goodsId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveUnCollectGoodsPart, null, null, new Object[]{goodsType, goodsId, callback}));
    }

    /** 关注主播 */
    @NetRequest("/api/live/follow")
    public static void liveFollow(@Query("anchor_id") String anchorId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveFollowPart, null, null, new Object[]{anchorId, callback}));
    }

    /** 取消关注主播 */
    @NetRequest("/api/live/unFollow")
    public static void liveUnFollow(@Query("anchor_id") String anchorId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveUnFollowPart, null, null, new Object[]{anchorId, callback}));
    }

    /** 主播信息 */
    @NetRequest("/api/live/anchorInfo")
    public static void getAnchorInfo(@Query("anchor_id") String anchorId, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getAnchorInfoPart, null, null, new Object[]{anchorId, callback}));
    }

    /** 直播间添加商品（JSON 数组） */
    @NetRequest("/api/live/roomAddGoods")
    public static void liveRoomAddGoods(@Query("goods") String goods, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveRoomAddGoodsPart, null, null, new Object[]{goods, callback}));
    }

    /** 直播间删除商品（JSON 数组） */
    @NetRequest("/api/live/roomDeleteGoods")
    public static void liveRoomDeleteGoods(@Query("goods") String goods, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveRoomDeleteGoodsPart, null, null, new Object[]{goods, callback}));
    }

    /** 直播间商品 */
    @NetRequest("/api/live/roomGoodsList")
    public static void liveRoomGoodsList(@Query("room_nid") String roomNid, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveRoomGoodsListPart, null, null, new Object[]{roomNid, callback}));
    }

    /** 直播间机器人消息 */
    @NetRequest("/api/live/robotList")
    public static void liveGetRobotList(@Query("room_nid") String roomNid, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveGetRobotListPart, null, null, new Object[]{roomNid, callback}));
    }

    /** 进入直播间 */
    @NetRequest("/api/live/watchLive")
    public static void liveWatchLive(@Query("room_nid") String roomNid, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveWatchLivePart, null, null, new Object[]{roomNid, callback}));
    }

    /** 关闭直播 */
    @NetRequest("/api/live/closeLive")
    public static void liveCloseLive(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveCloseLivePart, null, null, new Object[]{callback}));
    }

    /** 创建 IM 账号 */
    @NetRequest("/api/live/createImAccount")
    public static void createImAccount(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(createImAccountPart, null, null, new Object[]{callback}));
    }

    /** 开始录制直播 */
    @NetRequest("/api/live/startRecord")
    public static void startRecord(@Query("type") int type, @Query("start_time") String startTime, @Query("end_time") String endTime, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(startRecordPart, null, null, new Object[]{type, startTime, endTime, callback}));
    }

    /** 停止录制直播 */
    @NetRequest("/api/live/stopRecord")
    public static void stopRecord(@Query("task_id") String taskId, @Query("start_time") String startTime, @Query("end_time") String endTime, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(stopRecordPart, null, null, new Object[]{taskId, startTime, endTime, callback}));
    }

    /** 短视频详情 */
    @NetRequest("/api/live/videoInfo")
    public static void videoInfo(@Query("file_id") String fileId, @Query("file_type") int fileType, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(videoInfoPart, null, null, new Object[]{fileId, fileType, callback}));
    }

    /** 短视频权限申请信息 */
    @NetRequest("/api/live/videoApplyInfo")
    public static void videoApplyInfo(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(videoApplyInfoPart, null, null, new Object[]{callback}));
    }

    /** 搜索口令红包配置 */
    @NetRequest("/api/index/rewardCfg")
    public static void rewardConfig(SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(rewardConfigPart, null, null, new Object[]{callback}));
    }

    /** 举报直播间（type 1）或短视频（type 2） */
    @NetRequest("/api/live/report")
    public static void liveReport(@Query("type") int type, @Query("id") String id, @Query("anchor_id") String anchorId, @Query("reason") String reason, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(liveReportPart, null, null, new Object[]{type, id, anchorId, reason, callback}));
    }

    /** 检查新版本（传当前 versionCode） */
    @NetRequest("/api/index/checkVersion")
    public static void checkVersion(@Query("version_code") int versionCode, SimpleHttpCallback callback) {
        RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkVersionPart, null, null, new Object[]{versionCode, callback}));
    }
}
