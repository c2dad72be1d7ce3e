package com.melnenor.app.manager;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.model.net.callback.SimpleHttpCallback;

// 方法体为空：RequestAspect 拦截带 @NetRequest 注解的方法并发出请求
public class RequestManager {

    @NetRequest("/api/goods/getCommentIntroduce")
    public static void getCommentIntroduce(@Query("origin_id") String originId,SimpleHttpCallback callback){}

    @NetRequest("/api/goods/getGoodsComment")
    public static void getGoodsCommentList(@Query("origin_id") String originId,SimpleHttpCallback callback){}

    //我的佣金
    @NetRequest(value = "/api/user/income",module = "MODULE_AGENT")
    public static void getAgentUserIncome(SimpleHttpCallback callback){}

    //自营联盟
    @NetRequest(value = "/api/settlement/ownAllianceList",module = "MODULE_AGENT")
    public static void getAgentOwnAlliance(@Query("start_time") String startTime,@Query("end_time")String endTime,SimpleHttpCallback callback){}

    //官方联盟
    @NetRequest(value = "/api/settlement/OfficialAllianceList",module = "MODULE_AGENT")
    public static void getAgentOfficialAlliance(@Query("start_time") String startTime,@Query("end_time")String endTime,SimpleHttpCallback callback){}

    //筛选时间列表
    @NetRequest(value = "/api/user/screenTimeList",module = "MODULE_AGENT")
    public static void getAgentScreenTimeList(SimpleHttpCallback callback){}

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
                                               @Query("ue[is_new]")String isNew,SimpleHttpCallback callback){}

    //粉丝信息
    @NetRequest(value = "/api/user/fansInfo",module = "MODULE_AGENT")
    public static void getAgentFansInfo(@Query("fans_id") String fnasId,SimpleHttpCallback callback){}

    //等级列表
    @NetRequest(value = "/api/user/levelList",module = "MODULE_AGENT")
    public static void getAgentLevelList(SimpleHttpCallback callback){}

    //订单收益统计
    @NetRequest(value = "/api/stats/orderProfit",module = "MODULE_AGENT")
    public static void orderProfit(@Query("hot")int hot, @Query("union_type")int unionType,@Query("date")String date,@Query("compare")String compare,SimpleHttpCallback callback){}

    //订单占比统计
    @NetRequest(value = "/api/stats/orderPie",module = "MODULE_AGENT")
    public static void orderPie(@Query("hot")int hot,@Query("date")String date,SimpleHttpCallback callback){}

    //首页销售分类
    @NetRequest(value = "/api/stats/cateSale",module = "MODULE_AGENT")
    public static void cateSale(@Query("hot")int hot, @Query("date")String date, @Query("union_type") int unionType,SimpleHttpCallback callback){}

    //首页商品销售
    @NetRequest(value = "/api/stats/productSale",module = "MODULE_AGENT")
    public static void productSale(@Query("hot")int hot,@Query("date")String date,@Query("union_type")int unionType,@Query("page")int page,@Query("page_size") int pageSize,@Query("order")int order,SimpleHttpCallback callback){}

    //获取粉丝数量等信息
    @NetRequest(value = "/api/user/fansStatistics",module = "MODULE_AGENT")
    public static void fansStatistics(SimpleHttpCallback callback){}

    //获取适用联盟列表
    @NetRequest(value = "/api/stats/unionType",module = "MODULE_AGENT")
    public static void unionType(SimpleHttpCallback callback){}

    //获取提现记录
    @NetRequest(value = "/api/user/withdrawLogList",module = "MODULE_AGENT")
    public static void withdrawRecordList(@Query("page")int page,@Query("page_size")int page_size,SimpleHttpCallback callback){}

    //获取补贴记录
    @NetRequest(value = "/api/user/faLogList",module = "MODULE_AGENT")
    public static void platformLogList(@Query("page")int page,@Query("page_size")int page_size,SimpleHttpCallback callback){}

    //获取访客信息
    @NetRequest(value = "/api/stats/userDay",module = "MODULE_AGENT")
    public static void userPageView(@Query("type")String type,SimpleHttpCallback callback){}

    //获取用户结构统计
    @NetRequest(value = "/api/stats/userStruct",module = "MODULE_AGENT")
    public static void userStruct(SimpleHttpCallback httpCallback){}

    //修改等级
    @NetRequest(value = "/api/user/editUserLevel",module = "MODULE_AGENT")
    public static void editUserLevel(@Query("fans_id") String fans_id,@Query("agent_level") int agentLevel,@Query("team_level_id")String  teamId,@Query("level_id") String levelId, @Query("month")int month,SimpleHttpCallback simpleHttpCallback){}

    //获取好友收益
    @NetRequest(value = "/api/user/userIncome",module = "MODULE_AGENT")
    public static void getAgentFansIncome(@Query("fans_id") String fansId,SimpleHttpCallback callback){}

    //订单分类列表
    @NetRequest(value = "/api/order/getTypeList",module = "MODULE_AGENT")
    public static void getAgentTypeList(SimpleHttpCallback callback){}

    //订单列表
    @NetRequest(value = "/api/order/getList",module = "MODULE_AGENT")
    public static void getAgentOrderList(@Query("page") int page,@Query("status") int status,@Query("order_type")int order_type,@Query("order_sn") String orderSn,@Query("order_time")String orderTime,SimpleHttpCallback callback){}

    //通过结算ID获取订单
    @NetRequest(value = "/api/order/getList",module = "MODULE_AGENT")
    public static void getAgentOrderList(@Query("page") int page,@Query("order_type")int order_type,@Query("order_sn") String orderSn,@Query("billing_id")String billingId,@Query("is_from_partner")int is_from_partner,SimpleHttpCallback callback){}

    //订单收益详情
    @NetRequest(value = "/api/order/getIncomeList",module = "MODULE_AGENT")
    public static void getAgentOrderIncomeList(@Query("order_id") String orderId,@Query("page") int page,SimpleHttpCallback callback){}

    //邀请记录排名
    @NetRequest(value = "/api/ranking/invite",module = "MODULE_AGENT")
    public static void getAgentInviteRanking(@Query("type") int type,SimpleHttpCallback callback){}

    //佣金排名
    @NetRequest(value = "/api/ranking/commission",module = "MODULE_AGENT")
    public static void getAgentCommissionRanking(@Query("type") int type,SimpleHttpCallback callback){}

    //订单排名
    @NetRequest(value = "/api/ranking/order",module = "MODULE_AGENT")
    public static void getAgentOrderRanking(@Query("type") int type,SimpleHttpCallback callback){}

    //获取阿里配置列表
    @NetRequest(value = "/api/user/aliConfigList",module = "MODULE_AGENT")
    public static void getAliConfigList(SimpleHttpCallback callback){}

    //获取京东配置列表
    @NetRequest(value = "/api/user/jdConfigList",module = "MODULE_AGENT")
    public static void getJdConfigList(SimpleHttpCallback callback){}

    //获取拼多多配置列表
    @NetRequest(value = "/api/user/pddConfigList",module = "MODULE_AGENT")
    public static void getPddConfigList(SimpleHttpCallback callback){}

    //获取阿里联盟授权
    @NetRequest(value = "/api/user/aliAuthorize",module = "MODULE_AGENT")
    public static void getAliAuthorize(@Query("view") String view,@Query("type")int type,SimpleHttpCallback callback){}

    //京东联盟授权
    @NetRequest(value = "/api/user/jdAuthorize",module = "MODULE_AGENT")
    public static void getJDAuthorize(@Query("union_id") String unionId,@Query("union_key") String unionKey,@Query("default_pid")String defaultPid,@Query("jd_ext_time") String jdExtTime,@Query("sys_time") String systime,SimpleHttpCallback callback){}

    //获取拼多多授权
    @NetRequest(value = "/api/user/pddAuthorize",module = "MODULE_AGENT")
    public static void getPDDAuthorize(@Query("view") String view,@Query("type")int type,SimpleHttpCallback callback){}

    //修改淘宝配置
    @NetRequest(value = "/api/user/editAliConfig",module = "MODULE_AGENT")
    public static void editAliConfig(@Query("id") String id,@Query("name") String name, @Query("pid_android")  String pid, @Query("pid_relation") String relation,@Query("sys_time") String sysTime,SimpleHttpCallback callback){}

    //修改京东授权
    @NetRequest(value = "/api/user/editJdAuthorize",module = "MODULE_AGENT")
    public static void editJdAuthorize(@Query("id") String id,@Query("union_key") String unionKey, @Query("default_pid")  String pid, @Query("sys_time") String sysTime,@Query("jd_ext_time") String jdExtTime,SimpleHttpCallback callback){}

    //修改拼多多授权
    @NetRequest(value = "/api/user/editPddAuthorize",module = "MODULE_AGENT")
    public static void editPDDAuthorize(@Query("id") String id,@Query("default_pid") String defaultPid,@Query("sys_time")String sysTime,SimpleHttpCallback callback){}

    //联盟帮助
    @NetRequest(value = "/api/settlement/help",module = "MODULE_AGENT")
    public static void getAgentHelp(SimpleHttpCallback callback){}

    //自营联盟详情
    @NetRequest(value = "/api/settlement/ownAllianceDetails",module = "MODULE_AGENT")
    public static void getAgentOwnAllianceDetails(@Query("id") String id,SimpleHttpCallback callback){}

    //官方联盟详情
    @NetRequest(value = "/api/settlement/officialAllianceDetails",module = "MODULE_AGENT")
    public static void getOfficialAllianceDetails(@Query("id") String id,SimpleHttpCallback callback){}

    //获取联盟配置信息
    @NetRequest(value = "/api/user/allianceConfig",module = "MODULE_AGENT")
    public static void getAllianceConfig(SimpleHttpCallback callback){}

    //获取支付方式
    @NetRequest(value = "/api/user/payment",module = "MODULE_AGENT")
    public static void getAgenPayment(@Query("pay_type") int payType,SimpleHttpCallback callback){}

    //提现申请
    @NetRequest(value = "/api/user/withdrawApply",module = "MODULE_AGENT")
    public static void getAgentWithdrawApply(@Query("money") String money,SimpleHttpCallback callback){}

    //获取支付配置
    @NetRequest(value = "/api/index/cfg",module = "MODULE_AGENT")
    public static void getAgentPayCfg(SimpleHttpCallback callback){}

    //获取上级信息
    @NetRequest(value = "/api/user/superiorInfo",module = "MODULE_AGENT")
    public static void getSuperiorInfo(@Query("fans_id") String fans_id,SimpleHttpCallback callback){}

    //共同上级
    @NetRequest(value = "/api/user/parentInfo")
    public static void getCommonSuperiorInfo(@Query("fans_id") String fans_id,SimpleHttpCallback callback){}

    //商品历史详细介绍
    @NetRequest(value = "/api/goods/getHistoryContent")
    public static void getHistoryContent(@Query("origin_id") String originId,SimpleHttpCallback callback){}

    //获取支付密码状态
    @NetRequest(value = "/api/user/getPayPasswordStatus")
    public static void getPayPasswordStatus(SimpleHttpCallback callback){}

    //走路游戏设置
    @NetRequest(value = "/api/game_walk/setting")
    public static void walkSetting(SimpleHttpCallback callback){}

}
