package com.melnenor.app.manager;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.aspect.RequestAspect;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static network request methods; each one passes its arguments through the request aspect's interceptor.
 */
public class RequestManager {

	@NetRequest("/api/invite/restoreShortUrl")
	public static void invitationCode(@Query("short_url") String short_url,@Query("forceUpdate") String forceUpdate,SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(invitationCodePoint,null,null,new Object[]{short_url,forceUpdate,netCallback}));
	}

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
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(registerWithLoginPoint,null,null,new Object[]{Conversions.intObject(ym_login),iso,mobile,invite_code,password,captcha,regType,netCallback}));
	}

	@NetRequest("/api/user/mobileregister")
	public static void register(
			@Query("iso") String iso,

			@Query("mobile") String mobile,
			@Query("invite_code") String invite_code,
			@Query("password") String password,
			@Query("captcha") String captcha,
			@Query(value = "reg_type") String regType,
			SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(registerPoint,null,null,new Object[]{iso,mobile,invite_code,password,captcha,regType,netCallback}));
	}

	@NetRequest("xxx")
	public static void bindInvitationCode(
			@Query("xx")String inviteCodeOrId,
			@Query("mobile") String mobile,
			SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(bindInvitationCodePoint,null,null,new Object[]{inviteCodeOrId,mobile,netCallback}));
	}

	@NetRequest("/api/agent/newfans")
	public static void newfans(SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(newfansPoint,null,null,netCallback));
	}

	@NetRequest("/api/agent/newfansList")
	public static void newfansList(@Query("type") int type, @Query("page")int page, @Query("mobile") String mobile, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(newfansListPoint,null,null,new Object[]{Conversions.intObject(type),Conversions.intObject(page),mobile,netCallback}));
	}

	@NetRequest("/api/agent/fansTeam")
	public static void fansTeam(@Query("id") String id, @Query("page")int page, @Query("mobile") String mobile, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansTeamPoint,null,null,new Object[]{id,Conversions.intObject(page),mobile,netCallback}));
	}

	@NetRequest("/api/agent/fansIncome")
	public static void fansIncome(@Query("uid") String id, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(fansIncomePoint,null,null,id,netCallback));
	}

	@NetRequest("/api/user/reportBasic")
	public static void reportBasic(SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(reportBasicPoint,null,null,netCallback));
	}

	@NetRequest("/api/user/reportPlus")
	public static void reportPlus(@Query("type") int type, @Query("type_team") int typeTeam, @Query("date")int date, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(reportPlusPoint,null,null,new Object[]{Conversions.intObject(type),Conversions.intObject(typeTeam),Conversions.intObject(date),netCallback}));
	}


	@NetRequest("/api/invite/index")
	public static void inviteSharePics(@Query("type") String type,
											  @Query("forceUpdate")String forceUpdate,
											  @Query("encode") String encode,
											  SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(inviteSharePicsPoint,null,null,new Object[]{type,forceUpdate,encode,netCallback}));
	}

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
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsFullPoint,null,null,new Object[]{num_iid,supplier_code,Conversions.intObject(type),model,Conversions.intObject(forceUpdate),Conversions.intObject(encode),activityId,qrType,netCallback}));
	}

	@NetRequest("/api/share/SharePicNew")
	public static void commoditySharePics(@Query("num_iid") String num_iid,
												 @Query("type") int type,
												 @Query("model")String model,
												 @Query("forceUpdate")int forceUpdate,
												 @Query("encode") int encode,
												 @Query("activityId") String activityId,
												 @Query("qr_type") String qrType,
												 SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsAltPoint,null,null,new Object[]{num_iid,Conversions.intObject(type),model,Conversions.intObject(forceUpdate),Conversions.intObject(encode),activityId,qrType,netCallback}));
	}

	@NetRequest("/api/share/SharePicNew")
	public static void commoditySharePicsVip(@Query("num_iid") String num_iid,
												 @Query("type") int type,
												 @Query("model")String model,
												 @Query("encode") int encode,
												 @Query("qr_type") int qrType,
												 SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(commoditySharePicsVipPoint,null,null,new Object[]{num_iid,Conversions.intObject(type),model,Conversions.intObject(encode),Conversions.intObject(qrType),netCallback}));
	}


	@NetRequest("/api/message/notice")
	public static void notice(@Query("page") int page,@Query("app_mode") int app_mode, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(noticePoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(app_mode),netCallback}));
	}

	@NetRequest("/api/message/personalNews")
	public static void personalNews(@Query("page") int page,@Query("app_mode") int app_mode,SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(personalNewsPoint,null,null,new Object[]{Conversions.intObject(page),Conversions.intObject(app_mode),netCallback}));
	}

	@NetRequest("/api/agent/incomeList")
	public static void incomeList(@Query("page")int page, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(incomeListPoint,null,null,Conversions.intObject(page),netCallback));
	}

	@NetRequest("/api/user/withdrawList")
	public static void withdrawList(@Query("page")int page,SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawListPoint,null,null,Conversions.intObject(page),netCallback));
	}

	@NetRequest("/api/user/UserWithdraw")
	public static void userWithdraw(SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(userWithdrawPoint,null,null,netCallback));
	}

	@NetRequest("/api/user/WithdrawUpdate")
	public static void WithdrawUpdate(@Query("withdraw_to") String withdraw_to,@Query("smsCode") String smsCode,@Query("realname") String realname,SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawUpdatePoint,null,null,new Object[]{withdraw_to,smsCode,realname,netCallback}));
	}

	@NetRequest("/api/user/withdraw")
	public static void withdraw(@Query("type")int type,@Query("money")String money,SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawPoint,null,null,new Object[]{Conversions.intObject(type),money,netCallback}));
	}

	@NetRequest("/api/user/resetpwd")
	public static void resetpwd(@Query("iso") String iso,
									   @Query("mobile") String mobile,
									   @Query("newpassword") String newpassword,
									   @Query("captcha") String captcha,
									   SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(resetpwdPoint,null,null,new Object[]{iso,mobile,newpassword,captcha,netCallback}));
	}

	@NetRequest("/api/user/setPayPassword")
	public static void resetPayPwd(@Query("password")String password, @Query("captcha")String captcha, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(resetPayPwdPoint,null,null,new Object[]{password,captcha,netCallback}));
	}

	@NetRequest("/api/user/changemobile")
	public static void changemobile(@Query("iso") String iso,@Query("mobile") String mobile, @Query("captcha") String captcha, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(changemobilePoint,null,null,new Object[]{iso,mobile,captcha,netCallback}));
	}

	@NetRequest("/api/user/mobilebindwx")
	public static void mobilebindwx(@Query("userinfo") String userinfo, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(mobilebindwxPoint,null,null,userinfo,netCallback));
	}

	@NetRequest("/api/goods/FullTaobaoSearch")
	public static void searchInStation(
			@Query("keyword") String keyword,
			@Query("sort") int sort,
			@Query("page") int page,
			@Query("type")int type,
			@Query("forceUpdate") int forceUpdate,
			SimpleHttpCallback netCallback){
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
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchPddPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),Conversions.intObject(page),Conversions.intObject(is_coupon),Conversions.intObject(xcx),netCallback}));
	}

	@NetRequest("/api/goods/jdSearch")
	public static void searchJD(@Query("keyword") String keyword,
									   @Query("sort_type") int sort_type,
									   @Query("page") int page,
									   @Query("is_coupon") int is_coupon,
									   @Query("xcx") int xcx,
									   @Query("forceUpdate") int forceUpdate,
									   SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchJDPoint,null,null,new Object[]{keyword,Conversions.intObject(sort_type),Conversions.intObject(page),Conversions.intObject(is_coupon),Conversions.intObject(xcx),Conversions.intObject(forceUpdate),netCallback}));
	}

	@NetRequest("/api/goods/vipFullSearch")
	public static void searchVipship(@Query("keyword") String keyword,
											@Query("sort") int sort,
											@Query("page") int page,
											SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchVipshipPoint,null,null,new Object[]{keyword,Conversions.intObject(sort),Conversions.intObject(page),netCallback}));
	}

	@NetRequest("/api/suning/searchCommodity")
	public static void searchSuningCommodity(@Query("keyword") String keyword,
													@Query("sortType") int sortType,
													@Query("coupon") int coupon,
													@Query("pageNo") int pageNo,
													@Query("pageSize") int pageSize,
													SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchSuningCommodityPoint,null,null,new Object[]{keyword,Conversions.intObject(sortType),Conversions.intObject(coupon),Conversions.intObject(pageNo),Conversions.intObject(pageSize),netCallback}));
	}

	@NetRequest("/api/market/homeBroadcast")
	public static void homeBroadcast(SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(homeBroadcastPoint,null,null,callback));
	}

	@NetRequest("/api/goods/HotKey")
	public static void searchHotKey(@Query("source") int source, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(searchHotKeyPoint,null,null,Conversions.intObject(source),netCallback));
	}

	@NetRequest("/api/index/ruleContent")
	public static void ruleContent(@Query("type") String type, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(ruleContentPoint,null,null,type,callback));
	}

	@NetRequest("/api/index/helper")
	public static void helper(@Query("type") String type,@Query("new") String aNew, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(helperPoint,null,null,new Object[]{type,aNew,callback}));
	}

	@NetRequest("/api/goods/CreateTpwd")
	public static void CreateTpwd(@Query("url") String url,@Query("title") String title,@Query("image") String image, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(createTpwdPoint,null,null,new Object[]{url,title,image,callback}));
	}

	@NetRequest("/api/goods/goodsShortUrl")
	public static void goodsShortUrl(@Query("num_iid") String num_iid,@Query("forceUpdate") String forceUpdate, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(goodsShortUrlPoint,null,null,new Object[]{num_iid,forceUpdate,callback}));
	}

	@NetRequest("/api/index/active")
	public static void active(@Query("new_version") int new_version, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(activePoint,null,null,Conversions.intObject(new_version),callback));
	}


	@NetRequest("/api/floatadvert/getAdvertInfo")
	public static void getAdvertInfo(SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getAdvertInfoPoint,null,null,callback));
	}

	@NetRequest("/api/creditcard/withdraw")
	public static void withdrawCreditcard(@Query("money") String money, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawCreditcardPoint,null,null,money,callback));
	}

	@NetRequest("/api/agent/withdraw")
	public static void withdrawAgencyWallet(@Query("money") String money, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(withdrawAgencyWalletPoint,null,null,money,callback));
	}

	@NetRequest("/api/creditcard/incomeList")
	public static void incomeListCreditcard(@Query("page") String page, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(incomeListCreditcardPoint,null,null,page,callback));
	}

	@NetRequest("/api/goods/getTrill")
	public static void getTrill(@Query("cat_id")int catId, @Query("min_id") int min_id, @Query("back") int back, SimpleHttpCallback netCallback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTrillPoint,null,null,new Object[]{Conversions.intObject(catId),Conversions.intObject(min_id),Conversions.intObject(back),netCallback}));
	}

	@NetRequest("/api/goods/getTrillCategory")
	public static void getTagList(SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(getTagListPoint,null,null,callback));
	}

	@NetRequest("/api/index/qqstudio")
	public static void qqstudio(@Query("status") int cat, @Query("page") int page, @Query("id") String id,@Query("is_new") int is_new, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(qqstudioPoint,null,null,new Object[]{Conversions.intObject(cat),Conversions.intObject(page),id,Conversions.intObject(is_new),callback}));
	}

	@NetRequest("/api/index/StudioDetailed")
	public static void StudioDetailed(SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(studioDetailedPoint,null,null,callback));
	}

	@NetRequest("/api/index/customAppcfg")
	public static void customAppcfg(@Query("template_id") String template_id,@Query("hash") String hash, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(customAppcfgPoint,null,null,new Object[]{template_id,hash,callback}));
	}

	@NetRequest("/api/order/findOrder")
	public static void findOrder(@Query("order_sn") String order_sn, SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(findOrderPoint,null,null,order_sn,callback));
	}

	@NetRequest("/api/o2o/checkO2o")
	public static void checkO2o(SimpleHttpCallback callback){
		RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(checkO2oPoint,null,null,callback));
	}

	private static JoinPoint.StaticPart invitationCodePoint = null;
	private static JoinPoint.StaticPart registerWithLoginPoint = null;
	private static JoinPoint.StaticPart registerPoint = null;
	private static JoinPoint.StaticPart bindInvitationCodePoint = null;
	private static JoinPoint.StaticPart newfansPoint = null;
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
	private static JoinPoint.StaticPart newfansListPoint = null;
	private static JoinPoint.StaticPart fansTeamPoint = null;
	private static JoinPoint.StaticPart fansIncomePoint = null;
	private static JoinPoint.StaticPart reportBasicPoint = null;
	private static JoinPoint.StaticPart reportPlusPoint = null;
	private static JoinPoint.StaticPart inviteSharePicsPoint = null;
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

}
