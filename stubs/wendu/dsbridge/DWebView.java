// Stand-in for DSBridge's X5 DWebView (wendu.dsbridge): JS calls "namespace.method" on registered objects (@JavascriptInterface methods taking
// (Object) or (Object, CompletionHandler)); callHandler calls JS handlers. Speaks the dsbridge.js v3 protocol through the "_dsbridge" object.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private int callID = 0;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        final int id = ++callID;
        if (handler != null) {
            synchronized (handlerMap) {
                handlerMap.put(id, handler);
            }
        }
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", args == null ? "[]" : new JSONArray(java.util.Arrays.asList(args)).toString());
            evaluate("window._handleMessageFromNative(" + info + ")");
        } catch (Exception e) {
            synchronized (handlerMap) {
                handlerMap.remove(id);
            }
        }
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    private void evaluate(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private static String result(int code, Object data) {
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
            return ret.toString();
        } catch (Exception e) {
            return "{\"code\":-1}";
        }
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            try {
                JSONObject args = new JSONObject(argStr);
                final Object data = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                int dot = methodName.lastIndexOf('.');
                String namespace = dot < 0 ? "" : methodName.substring(0, dot);
                String name = methodName.substring(dot + 1);
                if ("_dsb".equals(namespace) && "returnValue".equals(name)) {
                    returnValue((JSONObject) data);
                    return result(0, null);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return result(-1, "namespace not found: " + namespace);
                }
                for (Method method : target.getClass().getMethods()) {
                    if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                        continue;
                    }
                    Class<?>[] types = method.getParameterTypes();
                    if (types.length == 2 && types[1] == CompletionHandler.class) {
                        method.invoke(target, data, new CompletionHandler<Object>() {
                            @Override
                            public void complete(Object retValue) {
                                if (callback != null) {
                                    evaluate("try{" + callback + "(" + result(0, retValue) + ".data);delete window." + callback + ";}catch(e){};");
                                }
                            }
                        });
                        return result(0, null);
                    }
                    if (types.length == 1) {
                        return result(0, method.invoke(target, data));
                    }
                }
                return result(-1, "method not found: " + methodName);
            } catch (Exception e) {
                return result(-1, String.valueOf(e));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void returnValue(JSONObject info) {
        final int id = info.optInt("id");
        final boolean complete = info.optBoolean("complete", true);
        final OnReturnValue handler;
        synchronized (handlerMap) {
            handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
        }
        if (handler != null) {
            final Object value = info.opt("data");
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onValue(value == JSONObject.NULL ? null : value);
                }
            });
        }
    }
}
