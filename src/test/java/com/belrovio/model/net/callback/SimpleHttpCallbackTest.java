package com.belrovio.model.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.BaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** 返回内容按子类的泛型参数解析；rsp_code != 1 与坏内容交给 error；回调在主线程 */
@RunWith(RobolectricTestRunner.class)
public class SimpleHttpCallbackTest {

    public static class GoodsEntity extends BaseEntity {
        String goods_name;
        int stock;
    }

    private final StringBuilder log = new StringBuilder();

    private final SimpleHttpCallback<GoodsEntity> callback = new SimpleHttpCallback<GoodsEntity>(RuntimeEnvironment.getApplication()) {
        @Override
        public void success(GoodsEntity entity) {
            log.append("success ").append(entity.goods_name).append(' ').append(entity.stock);
        }

        @Override
        public void error(int code, String msg) {
            log.append("error ").append(code).append(' ').append(msg);
        }
    };

    /** 在后台线程交付返回内容，再等主线程回调 */
    private String deliver(final String body) throws Exception {
        log.setLength(0);
        Thread thread = new Thread(() -> callback.onHttpResponse(body));
        thread.start();
        thread.join();
        long end = System.currentTimeMillis() + 5000;
        while (log.length() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return log.toString();
    }

    @Test
    public void successGetsTypedEntity() throws Exception {
        assertEquals("success 雨伞 3", deliver("{\"rsp_code\":1,\"rsp_msg\":\"\",\"goods_name\":\"雨伞\",\"stock\":3}"));
    }

    @Test
    public void refusedAndBrokenResponsesGoToError() throws Exception {
        assertEquals("error 40001 库存不足", deliver("{\"rsp_code\":40001,\"rsp_msg\":\"库存不足\"}"));
        assertTrue(deliver("{\"rsp_code\":1,").startsWith("error -1 "));
    }
}
