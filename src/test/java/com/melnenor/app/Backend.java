package com.melnenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.UserEntity;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.OkBaseHttpImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.waquan.ui.LauncherActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;

import server.ApiServer;

/**
 * Test support: the backend stand-in on a free port for one test class (use as a @ClassRule), waiting for
 * the app's asynchronous answers on the main looper, calling the stand-in directly and driving the screens.
 */
public class Backend extends ExternalResource {

    public ApiServer server;

    /** The address of the stand-in that runs now. */
    private static String url;

    @Override
    protected void before() throws Throwable {
        blockOutsideTraffic();
        forgetFileProviderRoots();
        server = ApiServer.start(0);
        url = server.getUrl();
        System.setProperty("api.host", url);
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

    // ---- the stand-in, called directly (to prepare data, log in, read what it keeps) ----

    /** POSTs the form to the stand-in with the token (none when null or empty) and returns its answer. */
    public static String post(String path, String token, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
            c.setDoOutput(true);
            if (token != null && !token.isEmpty()) c.setRequestProperty("token", token);
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** POSTs the form as the current user (with their token when logged in). */
    public static String api(String path, String form) {
        return post(path, UserManager.getInstance().getToken(), form);
    }

    /** {@link #api} read as JSON. */
    public static JsonObject call(String path, String form) {
        return json(api(path, form));
    }

    public static JsonObject json(String answer) {
        return new Gson().fromJson(answer, JsonObject.class);
    }

    /** Logs in with the stand-in's password login and keeps the user and token in UserManager (as the login page does). */
    public static void logIn(String mobile, String password) {
        UserManager.getInstance().saveUser(null);
        UserManager.getInstance().saveUser(new Gson().fromJson(post("/api/user/login", null, "mobile=" + mobile + "&password=" + password), UserEntity.class));
    }

    // ---- screens ----

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the program from its launcher; the Intent of the screen it goes on to. */
    public static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return nextStarted(launcher);
    }

    /** Scrolls the list to the position and lays it out again (Robolectric does not draw). */
    public static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(exactly(list.getWidth()), exactly(list.getHeight()));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** Scrolls the shown lists under the view a row at a time, as a user does, until the text is among the texts (whether it is). */
    public static boolean scrollToText(View view, String text) {
        if (texts(view).stream().anyMatch(t -> t.contains(text))) return true;
        if (!view.isShown()) return false;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                scrollTo(list, i);
                if (texts(list).stream().anyMatch(t -> t.contains(text))) return true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollToText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** Opens the Activity that the app (PageManager) has just started, which must be of the type. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent next = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Opens the Activity that the intent names, whatever its type. */
    public static Activity open(Intent intent) {
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the Activity that the given one starts next (waits for it). */
    public static Activity openNext(Activity activity) {
        Intent next = nextStarted(activity);
        assertNotNull(next);
        return open(next);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts on the screen (unlike {@link #texts}, not those of the pages beside a ViewPager's current one). */
    public static List<String> onScreen(Activity activity) {
        return onScreen(activity.getWindow().getDecorView());
    }

    public static List<String> onScreen(View view) {
        List<String> out = new ArrayList<>();
        collectOnScreen(view, out);
        return out;
    }

    private static void collectOnScreen(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectOnScreen(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Waits until the texts on the screen meet the condition. */
    public static boolean until(Activity activity, Predicate<List<String>> shown) {
        return waitUntil(() -> {
            settle(activity.getWindow().getDecorView());
            return shown.test(onScreen(activity));
        });
    }

    /** Waits until a text on the screen contains this one (fails if none does). */
    public static void waitFor(Activity activity, String text) {
        assertTrue(text + " not in " + onScreen(activity), until(activity, shown -> shown.stream().anyMatch(t -> t.contains(text))));
    }

    /** The TextView on the screen that shows exactly the text, or null. */
    public static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that shows the text; outside a list, the View that shows it. */
    public static View itemOf(Activity activity, String text) {
        View v = textView(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not shown", v != null);
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof RecyclerView) return p;
        }
        return v;
    }

    /** Taps the View that shows the text (or the clickable parent, or list row, that it is in). */
    public static void click(Activity activity, String text) {
        View v = textView(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not shown", v != null);
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Taps, then lets the main thread run (ButterKnife's guard against double taps resets there). */
    public static void tap(View v) {
        View root = v.getRootView();
        v.performClick();
        settle(root);
    }

    /** Runs the main thread a while and ends the pagers' page turns (Robolectric doesn't draw: their computeScroll is pushed by hand). */
    public static void settle(View root) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pagers(root);
    }

    private static void pagers(View v) {
        if (v instanceof ViewPager) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pagers(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The first View of the type under the view (the view itself included), or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<EditText> editTexts(View view) {
        List<EditText> out = new ArrayList<>();
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
