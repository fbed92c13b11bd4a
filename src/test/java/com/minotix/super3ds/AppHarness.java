/*
 * Base for the Robolectric screen tests. Before each test it starts StandInServer, clears its data
 * and resets app and library statics, which Robolectric keeps from one test to the next. After
 * each test it waits for OkHttp calls still running, so their callbacks land in the same test.
 * Subclasses drive screens through the static helpers. request and logIn go through the app's own
 * HttpUtils and block in waitFor, which alternates idling the main looper with real sleeps. click,
 * tap and type act on views, while texts, shows, laidOutTexts and rows read the screen by walking
 * the view tree.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;

import com.liqi.nohttputils.nohttp.RxRequestConfig;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.server.StandInServer;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.oneClick.LimitQueue;
import com.minotix.super3ds.utils.oneClick.OneClick;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every screen test shares: the stand-in server, waiting for its replies, reading the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Runs on every test, after start, so data one test put on the server doesn't carry into
        // the next.
        server.reset();
        // The app keeps these in statics, and Robolectric keeps statics from one test to the next.
        reset(AntiShake.class, "queue", new LimitQueue<OneClick>(20));
        // Nulled, like RxBus.defaultInstance below, so no helper or bus made in an earlier test
        // brings its rows or subscribers into this one.
        reset(DbUtil.class, "sAccountInfoHelper", null);
        reset(RxBus.class, "defaultInstance", null);
        // ButterKnife re-enables clicks with a posted runnable, lost when a test ends before it runs.
        reset(DebouncingOnClickListener.class, "enabled", true);
        // Glide delivers loads with posted runnables too; a new Glide joins no load left unfinished.
        reset(Glide.class, "glide", null);
    }

    /** Lets the app's requests still in flight come back inside this test, not inside the next one. */
    @After
    public void settleRequests() throws Exception {
        // The app's OkHttpClient sits in RxRequestConfig's private static CLIENT. Its Dispatcher
        // is the one place that counts calls still running or queued.
        Field client = RxRequestConfig.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        // Polls every 20 ms for at most 250 rounds, about five seconds of real time. When calls
        // remain after that it goes on without failing.
        for (int i = 0; i < 250 && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        // Replies of finished calls are posted to the main looper. Idling it runs their callbacks
        // now, while this test's server and statics are still in place.
        idle();
    }

    /**
     * Sets a private static field by reflection. getDeclaredField sees only fields declared on the
     * type itself, so a misspelt or inherited name throws NoSuchFieldException and fails setup.
     */
    private static void reset(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds (replies come back from worker threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // Counted in sleeps: under Robolectric's paused clock, time only moves when a test moves it.
        try {
            // At most 750 rounds with a 20 ms sleep each, about 15 seconds of real time. Each
            // round first runs what worker threads posted to the main looper, then checks the
            // condition.
            for (int i = 0; i < 750; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Boolean.TRUE.equals treats a null result as false instead of throwing on
                // unboxing.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Wraps an exception from the condition or an interrupted sleep. An AssertionError
            // thrown inside the condition is an Error, not an Exception, so it passes through
            // unwrapped.
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    /** Lets posted work (debounce, delayed tasks due now) run. */
    public static void idle() {
        // Runs only tasks already due at the paused clock's current time. Work delayed into the
        // future needs idleFor, as click uses.
        ShadowLooper.idleMainLooper();
    }

    /** Types into a field of a screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Clicks, lets the click debounce lift, then moves the clock past AntiShake's one-second window. */
    public static void click(View v) {
        // performClick skips touch and focus handling. idle then runs ButterKnife's posted
        // re-enable runnable, and the 2 s step takes the clock past AntiShake's window, so a next
        // click in the same test isn't dropped as a repeat.
        v.performClick();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger's tap at the view's centre, through its window, where click() would skip focus. */
    public static void tap(View v) {
        // getLocationInWindow gives the view's top-left in the coordinates the root view
        // dispatches in. For example, a 200×50 view at (20, 300) is tapped at (120, 325).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same timestamp, so the gesture can't read as a long press. Both go
        // to the root view, so focus and touch dispatch run as for a real finger.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Looks the view up and clicks it with the same debounce and clock step as click(View). A
     * missing id gives a NullPointerException.
     */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Every visible text under a view, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first walk. A view that isn't VISIBLE is skipped together with all its children, but
     * only the view's own flag is checked, so a view with zero size or lying off screen is still
     * listed.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so cleared fields don't appear. Any TextView subclass, such as
        // a Button or an EditText's typed text, is listed like a label.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Lays a list out on a tall screen so that its rows exist, and returns their texts. */
    public static List<String> laidOutTexts(View list) {
        // Exactly 1080 px wide and at most 8000 px tall, so a list attaches every row that fits in
        // that height. Rows past 8000 px are not created and so not listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return texts(list);
    }

    /**
     * True when any single visible text contains part. A part split across two views is not found.
     */
    public static boolean shows(View root, String part) {
        for (String s : texts(root)) {
            if (s.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Makes one of the app's own requests and waits for its reply; an error reply fails the test. */
    public static <T> T request(Consumer<HttpResponseListener<T>> call) {
        // A list instead of a plain variable, because the anonymous listener can only reach
        // effectively final locals.
        final List<T> got = new ArrayList<>();
        call.accept(new HttpResponseListener<T>() {
            @Override
            public void onSuccess(T result) {
                got.add(result);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // A refused request fails the test with the server's errmsg, instead of waiting
                // out waitFor's limit.
                throw new AssertionError(httpStatus.errmsg);
            }
        });
        // A reply that never arrives fails after about 15 seconds. If several successes come, only
        // the first is returned.
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    /** Logs in through the app's own request, and saves the session as LoginActivity does. */
    public static void logIn(String mobile, String password) {
        // The password goes out as MD5Utils.md5Password's hash, the same form saveAccount stores
        // and DrawerTest compares on the server.
        LoginBean login = request(l -> HttpUtils.requestLogin(mobile, MD5Utils.md5Password(password), l));
        // The session is written to Fund3DSP, so only screens built after this call see a
        // logged-in user.
        Fund3DSP.saveLogin(true);
        Fund3DSP.saveBearerToken(login.getToken());
        Fund3DSP.saveTel(login.getMobile());
        Fund3DSP.saveUserid(login.getUserId());
        Fund3DSP.saveNikeName(login.getNickName());
        assertTrue(Fund3DSP.getLogin());
    }

    /** Waits until the app asks to start an activity of the type, and starts it. */
    public static <T extends Activity> T startNext(Class<T> type) {
        // Peeks first, so nothing is taken until an intent exists. getNextStartedActivity then
        // removes it, so each started activity is consumed once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the app started a different activity, before anything is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume with the app's own intent,
        // so the extras the app put in reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows a list shows once laid out. */
    public static List<View> rows(RecyclerView list) {
        // Taller than laidOutTexts, 20000 px, so longer lists attach all their rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        // Children come in layout order, so rows are returned top to bottom. Rows without any
        // visible text are dropped as well as zero-height ones.
        for (int i = 0; i < list.getChildCount(); i++) {
            // XRecyclerView's refresh header sits at the top with no height while idle.
            if (list.getChildAt(i).getHeight() > 0 && !texts(list.getChildAt(i)).isEmpty()) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }
}
