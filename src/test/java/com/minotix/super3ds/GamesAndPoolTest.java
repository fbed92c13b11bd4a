/*
 * Exercises two gated tabs of the main screen: the H5 games tab and the mining-pool tab. Each test
 * first taps as a guest and expects the login screen, then logs in through the harness and repeats
 * the tap on the same MainActivity. The games test follows the chosen game into its web view and
 * back out through the page's script bridge. The pool test creates rewards with a single purchase,
 * then reads the pool total and the reward log.
 */
package com.minotix.super3ds;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.minotix.super3ds.activity.H5GameActivityss;
import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 games tab and the mining-pool tab. */
public class GamesAndPoolTest extends AppHarness {

    /**
     * Pops the next started intent and returns its class name; if nothing was started, the null
     * intent makes this throw a NullPointerException.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void playRedBlackGameInWebView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.vs_rela).performClick();
        idle();
        // Mistake: a guest picks a game, which asks for a login.
        main.findViewById(R.id.honghei_rela).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        logIn("13800000001", "123456");
        // A game that is not ready yet only shows a toast and starts nothing.
        main.findViewById(R.id.erba_rela).performClick();
        idle();
        assertEquals("即将开启，敬请期待", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.honghei_rela).performClick();
        idle();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        H5GameActivityss page = Robolectric.buildActivity(H5GameActivityss.class, game).setup().get();
        // The X5WebView is the first child of the container, and its Android WebView is reached
        // through getView() so that Robolectric's shadow can be read.
        X5WebView web = (X5WebView) ((FrameLayout) page.findViewById(R.id.wevbview_con)).getChildAt(0);
        ShadowWebView shadow = shadowOf((WebView) web.getView());
        // The loaded game address carries the session's bearer token and the money type as query
        // parameters.
        assertEquals("http://game-server.example/SpDSIMServer/login/Hhdz/index.html?token=" + Fund3DSP.getBearerToken()
                + "&moneyType=DSIM", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page's script leaves the game through the Android bridge.
        ((H5GameActivityss.JSInterface) shadow.getJavascriptInterface("Android")).goBack();
        assertTrue(page.isFinishing());
    }

    @Test
    public void miningPoolShowsTotalAndRewardLog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Mistake: a guest opens the pool, which asks for a login.
        main.findViewById(R.id.baodan_rela).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // 小红 buys 5 keys at 1 DSim: 大白, her referrer, earns 8% as referral reward and, as the only token holder, 8% as token dividend.
        logIn("13800000002", "654321");
        request((HttpResponseListener<BuyKeyBean> l) -> HttpUtils.requestBuyKeys("wolf", "5", l));
        logIn("13800000001", "123456");
        // Lets two seconds of main-looper work run after the user switch, before the pool tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.baodan_rela).performClick();
        idle();
        TextView all = main.findViewById(R.id.all_dism);
        // 0.80 is 8% of 5 DSim taken twice: 0.40 referral reward plus 0.40 token dividend, both
        // paid to 大白.
        waitFor(() -> "0.80 DSim".equals(all.getText().toString()));
        RecyclerView log = main.findViewById(R.id.xrecyclerview);
        // More than two log items must arrive before the rows are laid out and read.
        waitFor(() -> log.getAdapter().getItemCount() > 2);
        List<String> rows = laidOutTexts(log);
        assertTrue(rows.contains("推荐奖励"));
        assertTrue(rows.contains("令牌分红"));
    }
}
