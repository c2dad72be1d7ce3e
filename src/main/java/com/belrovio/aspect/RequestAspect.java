package com.belrovio.aspect;

import com.belrovio.annotation.NetRequest;
import com.belrovio.annotation.Query;
import com.belrovio.model.net.OkBaseHttpImpl;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 织入 RequestManager 的 @NetRequest 方法：把路径、@Query 参数与回调交给网络层
 */
public class RequestAspect {

    private static final RequestAspect INSTANCE = new RequestAspect();

    public static RequestAspect aspectOf() {
        return INSTANCE;
    }

    public void requestInterceptor(JoinPoint joinPoint) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        Object[] args = joinPoint.getArgs();
        Annotation[][] annotations = method.getParameterAnnotations();
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, File> files = new LinkedHashMap<>();
        SimpleHttpCallback<?> callback = null;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof SimpleHttpCallback) {
                callback = (SimpleHttpCallback<?>) arg;
                continue;
            }
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Query && (arg != null || ((Query) annotation).allowNull())) {
                    Query query = (Query) annotation;
                    if (arg instanceof File) {
                        files.put(query.value(), (File) arg);
                        continue;
                    }
                    if (query.excludeZero() && arg instanceof Number && ((Number) arg).doubleValue() == 0) {
                        continue;
                    }
                    params.put(query.value(), arg == null ? "" : String.valueOf(arg));
                }
            }
        }
        String path = method.getAnnotation(NetRequest.class).value()[0];
        OkBaseHttpImpl.getInstance().post(path, params, files, callback);
    }
}
