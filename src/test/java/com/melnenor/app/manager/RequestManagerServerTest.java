package com.melnenor.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.CodeEntity;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.entity.user.InvitationPersonInfoEntity;
import com.melnenor.app.entity.user.SmsCodeEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** RequestManager 的请求经 RequestAspect / OkBaseHttpImpl 到进程内的后端替身，回调拿到替身算出的实体 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerServerTest {

    private ApiServer server;
    private Context context;

    /** 一次请求的结果：success 的实体或 error 的 code / msg */
    static class Result<T> {
        T entity;
        int code;
        String msg;
        String json;
        boolean done;

        void ok(T e) {
            entity = e;
            done = true;
        }

        void fail(int c, String m) {
            code = c;
            msg = m;
            done = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.host", server.getUrl());
        context = RuntimeEnvironment.getApplication();
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.host");
    }

    private static <T> Result<T> await(Result<T> r) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!r.done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("callback not called", r.done);
        return r;
    }

    private Result<SmsCodeEntity> sendSms(String mobile) throws InterruptedException {
        final Result<SmsCodeEntity> r = new Result<>();
        RequestManager.getSmsCode("86", mobile, "mobilelogin", new SimpleHttpCallback<SmsCodeEntity>(context) {
            @Override
            public void success(SmsCodeEntity e) {
                r.ok(e);
            }

            @Override
            public void error(int code, String msg) {
                r.fail(code, msg);
            }
        });
        return await(r);
    }

    private Result<UserEntity> loginByPhone(String mobile, String code) throws InterruptedException {
        final Result<UserEntity> r = new Result<>();
        RequestManager.loginByPhone("86", mobile, code, new SimpleHttpCallback<UserEntity>(context) {
            @Override
            public void success(UserEntity e) {
                r.ok(e);
            }

            @Override
            public void error(int code, String msg) {
                r.fail(code, msg);
            }
        });
        return await(r);
    }

    private Result<BaseEntity> userInfo() throws InterruptedException {
        final Result<BaseEntity> r = new Result<>();
        RequestManager.userInfo(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void dataJson(String json) {
                r.json = json;
            }

            @Override
            public void success(BaseEntity e) {
                r.ok(e);
            }

            @Override
            public void error(int code, String msg) {
                r.fail(code, msg);
            }
        });
        return await(r);
    }

    @Test
    public void smsCodeThenLoginByPhone() throws Exception {
        Result<SmsCodeEntity> sms = sendSms("13800000001");
        assertNotNull(sms.msg, sms.entity);
        assertEquals("1", sms.entity.getExist());
        assertEquals("验证码已发送", sms.entity.getRsp_msg());
        String code = server.lastSmsCode("13800000001");
        assertNotNull(code);

        Result<UserEntity> login = loginByPhone("13800000001", code);
        assertNotNull(login.msg, login.entity);
        assertFalse(login.entity.getToken().isEmpty());
        assertEquals("1001", login.entity.getUserinfo().getUser_id());
        assertEquals("小美", login.entity.getUserinfo().getNickname());
        assertEquals("MEI001", login.entity.getUserinfo().getInvite_code());
    }

    @Test
    public void wrongSmsCodeComesBackThroughError() throws Exception {
        sendSms("13800000002");
        String wrong = "000000".equals(server.lastSmsCode("13800000002")) ? "111111" : "000000";
        Result<UserEntity> login = loginByPhone("13800000002", wrong);
        assertEquals(null, login.entity);
        assertEquals(ApiServer.BAD_INPUT, login.code);
        assertEquals("验证码不正确", login.msg);
    }

    @Test
    public void registerWithInvitationCodeThenUserInfoNeedsTheToken() throws Exception {
        final Result<InvitationPersonInfoEntity> inviter = new Result<>();
        RequestManager.invitationPersonInfo("MEI001", new SimpleHttpCallback<InvitationPersonInfoEntity>(context) {
            @Override
            public void success(InvitationPersonInfoEntity e) {
                inviter.ok(e);
            }
        });
        assertEquals("小美", await(inviter).entity.getNickname());

        String mobile = "13900000123";
        assertEquals("0", sendSms(mobile).entity.getExist());
        final String code = server.lastSmsCode(mobile);
        final Result<CodeEntity> check = new Result<>();
        RequestManager.checkSmsCode("86", mobile, code, "mobilelogin", new SimpleHttpCallback<CodeEntity>(context) {
            @Override
            public void success(CodeEntity e) {
                check.ok(e);
            }
        });
        assertEquals(code, await(check).entity.getCode());

        final Result<UserEntity> reg = new Result<>();
        RequestManager.register("86", mobile, "MEI001", "", code, "0", new SimpleHttpCallback<UserEntity>(context) {
            @Override
            public void success(UserEntity e) {
                reg.ok(e);
            }

            @Override
            public void error(int c, String m) {
                reg.fail(c, m);
            }
        });
        await(reg);
        assertNotNull(reg.msg, reg.entity);
        assertEquals(mobile, reg.entity.getUserinfo().getMobile());
        assertEquals("用户0123", reg.entity.getUserinfo().getNickname());

        Result<BaseEntity> anonymous = userInfo();
        assertEquals(ApiServer.NOT_LOGGED_IN, anonymous.code);
        assertEquals("请先登录", anonymous.msg);

        UserManager.getInstance().saveUser(reg.entity);
        Result<BaseEntity> info = userInfo();
        assertNotNull(info.msg, info.entity);
        assertTrue(info.json, info.json.contains("\"mobile\":\"" + mobile + "\""));
        assertTrue(info.json, info.json.contains("\"invite_code\":\"" + reg.entity.getUserinfo().getInvite_code() + "\""));

        Result<SmsCodeEntity> again = sendSms(mobile);
        assertEquals("1", again.entity.getExist());
    }

    @Test
    public void passwordLogin() throws Exception {
        final Result<UserEntity> bad = new Result<>();
        RequestManager.login("86", "13800000002", "wrong", new SimpleHttpCallback<UserEntity>(context) {
            @Override
            public void error(int c, String m) {
                bad.fail(c, m);
            }
        });
        assertEquals("手机号或密码不正确", await(bad).msg);

        final Result<UserEntity> good = new Result<>();
        RequestManager.login("86", "13800000002", "qiang2024", new SimpleHttpCallback<UserEntity>(context) {
            @Override
            public void success(UserEntity e) {
                good.ok(e);
            }
        });
        assertEquals("阿强", await(good).entity.getUserinfo().getNickname());
    }

    @Test
    public void homeConfigCategoriesAndPagedGoods() throws Exception {
        final Result<AppConfigEntity> cfg = new Result<>();
        RequestManager.appConfig("android", "1.0", "official", "", 1, new SimpleHttpCallback<AppConfigEntity>(context) {
            @Override
            public void success(AppConfigEntity e) {
                cfg.ok(e);
            }
        });
        await(cfg);
        assertEquals(1, cfg.entity.getHasdata());
        assertEquals("美逛", cfg.entity.getAppcfg().getName());
        assertEquals("focus", cfg.entity.getIndex().get(1).getModule_type());

        final Result<CommodityClassifyEntity> cates = new Result<>();
        RequestManager.commodityClassify("", new SimpleHttpCallback<CommodityClassifyEntity>(context) {
            @Override
            public void success(CommodityClassifyEntity e) {
                cates.ok(e);
            }
        });
        await(cates);
        assertEquals(2, cates.entity.getList().size());
        assertEquals("T恤", cates.entity.getList().get(0).getCategory().get(0).getTitle());

        final Result<CommodityListEntity> page1 = new Result<>();
        RequestManager.commodityList(1, 1, 3, new SimpleHttpCallback<CommodityListEntity>(context) {
            @Override
            public void success(CommodityListEntity e) {
                page1.ok(e);
            }
        });
        await(page1);
        assertEquals(3, page1.entity.getList().size());
        assertEquals("tb6001", page1.entity.getList().get(0).getOrigin_id());
        assertEquals("精选", page1.entity.getSector_info().getName());

        final Result<CommodityListEntity> page3 = new Result<>();
        RequestManager.commodityList(1, 3, 3, new SimpleHttpCallback<CommodityListEntity>(context) {
            @Override
            public void success(CommodityListEntity e) {
                page3.ok(e);
            }

            @Override
            public void error(int c, String m) {
                page3.fail(c, m);
            }
        });
        await(page3);
        assertEquals(1, page3.entity.getList().size());

        final Result<CommodityListEntity> page4 = new Result<>();
        RequestManager.commodityList(1, 4, 3, new SimpleHttpCallback<CommodityListEntity>(context) {
            @Override
            public void error(int c, String m) {
                page4.fail(c, m);
            }
        });
        assertEquals(ApiServer.NO_DATA, await(page4).code);
    }
}
