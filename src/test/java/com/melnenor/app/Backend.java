package com.melnenor.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.belrovio.model.net.OkBaseHttpImpl;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import server.ApiServer;

/**
 * Test support: the backend stand-in on a free port for one test class (use as a @ClassRule), and waiting for
 * the app's asynchronous answers on the main looper.
 */
public class Backend extends ExternalResource {

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        blockOutsideTraffic();
        forgetFileProviderRoots();
        server = ApiServer.start(0);
        System.setProperty("api.host", server.getUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * androidx FileProvider keeps each authority's roots in a static cache for the life of the class loader, which
     * Robolectric shares between test classes, while each test gets new app directories: let each class read them afresh.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The app names outside hosts in places (search suggestions, JD pages …): send them to a closed port on this
     * machine (localhost stays direct), so that no test reaches outside it.
     */
    public static void blockOutsideTraffic() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    /**
     * Runs the main looper until the condition holds with none of the app's requests in flight, so that answers
     * still on their way can't change the screen after the wait (at most 5 s; then the condition alone decides).
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        Dispatcher requests = OkBaseHttpImpl.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 250; i++) {
            boolean answered = requests.runningCallsCount() == 0;
            ShadowLooper.idleMainLooper();
            if (answered && requests.runningCallsCount() == 0 && condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper until the app's requests in flight have answered (at most 5 s). */
    public static void waitForAnswers() {
        waitUntil(() -> true);
    }

    /** The next Activity that the given one starts (waits for it), or null. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and shows the Activity that the intent names. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every visible text under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
