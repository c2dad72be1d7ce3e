package com.belrovio.aspect;

import static org.junit.Assert.assertEquals;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.sun.net.httpserver.HttpServer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** @NetRequest 方法经 RequestAspect 发出 POST：路径、@Query 参数与回调 */
@RunWith(RobolectricTestRunner.class)
public class RequestAspectTest {

    /** 与 RequestManager 相同的织入形式 */
    public static class Api {
        private static final JoinPoint.StaticPart SEARCH_PART;

        static {
            Factory factory = new Factory("RequestAspectTest.java", Api.class);
            SEARCH_PART = factory.makeSJP("method-execution", factory.makeMethodSig("9", "search",
                    "com.belrovio.aspect.RequestAspectTest$Api",
                    "java.lang.String:java.lang.String:int:int:com.belrovio.model.net.callback.SimpleHttpCallback",
                    "keyword:sort:page:min_id:callback", "", "void"), 1);
        }

        @NetRequest("/api/goods/search")
        public static void search(@Query("keyword") String keyword, @Query("sort") String sort, @Query("page") int page,
                                  @Query(value = "min_id", excludeZero = true) int minId, SimpleHttpCallback callback) {
            RequestAspect.aspectOf().requestInterceptor(Factory.makeJP(SEARCH_PART, null, null,
                    new Object[]{keyword, sort, Conversions.intObject(page), Conversions.intObject(minId), callback}));
        }
    }

    private HttpServer server;
    private String method;
    private String path;
    private final Map<String, String> form = new TreeMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] reply = "{\"rsp_code\":1,\"rsp_msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("api.host");
    }

    @Test
    public void postsPathQueryNamesAndArguments() throws Exception {
        final String[] msg = new String[1];
        Api.search("红 鞋", null, 2, 0, new SimpleHttpCallback<BaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(BaseEntity entity) {
                msg[0] = entity.getRsp_msg();
            }
        });
        long end = System.currentTimeMillis() + 5000;
        while (msg[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("ok", msg[0]);
        assertEquals("POST", method);
        assertEquals("/api/goods/search", path);
        // null 与 excludeZero 的 0 不上传
        assertEquals("{keyword=红 鞋, page=2}", form.toString());
    }
}
