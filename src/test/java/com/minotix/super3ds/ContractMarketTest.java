/*
 * Screen tests for the contract features, each built with Robolectric.buildActivity against
 * StandInServer. The rules-page test drives the WebView's shadow directly through progress
 * callbacks, back navigation and the page's JavaScript bridge. The K-line test reads the chart's
 * adapter by reflection and compares it with server.candles for the same coin and period, then
 * renders the chart and counts candle colours. The stake and records tests log in first. They then
 * either go through BuyContractDialog or put bets straight into server.store() and read the lists
 * behind the lower tabs.
 */
package com.minotix.super3ds;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.minotix.super3ds.activity.ContractPlayActivity;
import com.minotix.super3ds.activity.hangqing.NewKActicity;
import com.minotix.super3ds.activity.hangqing.QuantificatTwosActicity;
import com.minotix.super3ds.fragment.contract.IntroFragment;
import com.minotix.super3ds.fragment.contract.RecentlyPlayerFragment;
import com.minotix.super3ds.fragment.contract.RecordsFragment;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.TimeUtil;
import com.minotix.super3ds.widget.dialog.BuyContractDialog;
import com.minotix.super3ds.widget.klinechart.KLineChartAdapter;
import com.minotix.super3ds.widget.klinechart.KLineChartView;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A contract stake, the contract records, the contract rules page and a coin's K-line. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ContractMarketTest extends AppHarness {

    @Test
    public void readRulesThenThePageClosesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractPlayActivity.class)
                .putExtra(ContractPlayActivity.URL, API.contract_play);
        ContractPlayActivity page = Robolectric.buildActivity(ContractPlayActivity.class, intent).setup().get();
        // This WebView wraps a platform WebView, reached through getView. Robolectric's
        // ShadowWebView works only on that inner view, so every callback below is given it.
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.wevbview_con)).getChildAt(0);
        ShadowWebView inner = shadowOf((android.webkit.WebView) web.getView());
        // The screen loads the URL extra unchanged.
        assertEquals(API.contract_play, inner.getLastLoadedUrl());

        // The overlay stays until the page reports it is fully loaded.
        inner.getWebChromeClient().onProgressChanged((android.webkit.WebView) web.getView(), 40);
        assertEquals(View.VISIBLE, page.findViewById(R.id.progress_layout).getVisibility());
        ProgressBar bar = page.findViewById(R.id.progressBar);
        assertEquals(40, bar.getProgress());
        // isShown being false means the bar or one of its parents is no longer visible.
        inner.getWebChromeClient().onProgressChanged((android.webkit.WebView) web.getView(), 100);
        assertEquals(View.GONE, page.findViewById(R.id.progress_layout).getVisibility());
        assertFalse(bar.isShown());

        // Back after following a link inside the page steps back in the page, not out of the screen.
        inner.setCanGoBack(true);
        // setCanGoBack only sets what the shadow reports. The goBack count proves the screen took
        // the in-page route, and isFinishing shows it consumed the key.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, inner.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The page's own close button calls Android.goFund3d.
        Object bridge = inner.getJavascriptInterface("Android");
        // The bridge's class is not known to the test, so its public goFund3d is found and invoked
        // by reflection with an empty JSON object.
        Method close = bridge.getClass().getMethod("goFund3d", String.class);
        close.invoke(bridge, "{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void kLineShowsTheCoinsCandlesAndFollowsTheChosenPeriod() throws Exception {
        // A coin the exchange does not list: the server refuses it and the chart stays empty.
        QuantificatTwosActicity unknown = openKLine("xyz");
        // Waits for the refusal toast. The adapter count stays 0 because no candles were loaded.
        waitFor(() -> "不支持的币种".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, chart(unknown).getCount());

        // A second screen in the same test. The first stays open, but the checks below read only
        // this one.
        QuantificatTwosActicity screen = openKLine("btc");
        TextView price = screen.findViewById(R.id.greenback_textview);
        TextView high = screen.findViewById(R.id.max_textview);
        TextView cny = screen.findViewById(R.id.cury_textview);
        // All three header fields are filled from replies, so the wait covers the price, the high
        // and the CNY line before any comparison.
        waitFor(() -> price.getText().length() > 0 && high.getText().length() > 0 && cny.getText().length() > 0);

        // The stand-in's market moves with the wall clock: finished candles are fixed, the running one is not.
        assertChartHolds(screen, "BTC", 60000L);
        // Item 59 is the last of the 60, the running candle. Its close must match the shown price
        // within 0.01.
        assertEquals(chart(screen).getItem(59).getClose(), Double.parseDouble(price.getText().toString()), 0.01);
        BigDecimal max = BigDecimal.ZERO;
        BigDecimal min = null;
        // Six four-hour candles, 24 hours of market, give the highest high and the lowest low to
        // compare with the header. min starts null so the first low seeds it.
        for (JSONObject k : server.candles("BTC", 14400000L, 6)) {
            max = max.max(k.getBigDecimal("high"));
            min = min == null ? k.getBigDecimal("low") : min.min(k.getBigDecimal("low"));
        }
        // The tolerance is a thousandth of the value, so rounding in the shown text passes. For
        // example, a high of 65000 may read anywhere from 64935 to 65065.
        assertEquals(max.doubleValue(), Double.parseDouble(high.getText().toString()), max.doubleValue() / 1000);
        TextView low = screen.findViewById(R.id.small_textview);
        assertEquals(min.doubleValue(), Double.parseDouble(low.getText().toString()), min.doubleValue() / 1000);
        assertTrue(cny.getText().toString().startsWith("≈￥"));
        // A nonzero height shows the header was laid out, not only given text.
        assertTrue(price.getHeight() > 0);
        assertChartDrawsCandles(screen.findViewById(R.id.kline_view));

        // Choosing "1时" takes effect with the next poll, two seconds later.
        TabLayout tabs = screen.findViewById(R.id.time_tab_layout);
        // Tab index 4 picks the one-hour period. Selecting it only records the choice.
        tabs.getTabAt(4).select();
        // The next poll is a task due two seconds on. Moving the paused clock makes it due, so
        // waitFor's idle runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Hourly candles have dates ending in :00:00. Checking two items avoids passing on a
        // one-minute candle that happens to fall on the hour.
        waitFor(() -> chart(screen).getItem(0).getDate().endsWith(":00:00") && chart(screen).getItem(1).getDate().endsWith(":00:00"));
        assertChartHolds(screen, "BTC", 3600000L);
    }

    @Test
    public void stakeTheFifthAmountOfAUnit() {
        logIn("13800000001", "123456");
        server.setBalance("13800000001", "TABA", new BigDecimal("2000"));
        NewKActicity screen = Robolectric.buildActivity(NewKActicity.class,
                new Intent().putExtra(NewKActicity.name, "BTC")).setup().get();
        assertFalse(((ProgressBar) screen.findViewById(R.id.iv_progress)).isIndeterminate());
        // Until the contract config is in, a tap on the rise button only asks for it.
        waitFor(() -> {
            click(screen, R.id.buy_rose);
            return ShadowDialog.getLatestDialog() instanceof BuyContractDialog;
        });
        Dialog stake = ShadowDialog.getLatestDialog();
        // tv_5 fills the amount with 1000 from the 2000 balance. After tv_ok, the server balance
        // must drop by exactly that stake.
        stake.findViewById(R.id.tv_5).performClick();
        assertEquals("1000", ((TextView) stake.findViewById(R.id.number)).getText().toString());
        stake.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> screen.getString(R.string.contract_success).equals(ShadowToast.getTextOfLatestToast()));
        // compareTo instead of equals, so 1000 and 1000.00 count as the same amount.
        assertEquals(0, server.balance("13800000001", "TABA").compareTo(new BigDecimal("1000")));
    }

    /** The lower tabs switch from the coin intro to the user's records and to the recent players. */
    @Test
    public void recordsShowAWonAndALostStake() {
        logIn("13800000001", "123456");
        // Two rise stakes whose time is up: one bought far below the price, one far above.
        stake(new BigDecimal("1"), "1");
        stake(new BigDecimal("1000000000"), "100");
        NewKActicity screen = Robolectric.buildActivity(NewKActicity.class,
                new Intent().putExtra(NewKActicity.name, "BTC")).setup().get();
        Fragment contracts = screen.getSupportFragmentManager().findFragmentById(R.id.new_k_container);
        // Before any tab click, the intro is the one child fragment not hidden.
        assertTrue(shownChild(contracts) instanceof IntroFragment);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0);
        // The tab layout's first child is its strip, whose children are the tab views: first the
        // records, second the recent players.
        click(tabs.getChildAt(0));
        assertTrue(shownChild(contracts) instanceof RecordsFragment);
        RecyclerView records = shownChild(contracts).getView().findViewById(R.id.recyclerview);
        // Waits until the lost stake's row is laid out. The stake added last is expected in the
        // first row.
        waitFor(() -> laidOutTexts(records).contains("合约失败"));
        assertTrue(texts(rows(records).get(0)).containsAll(Arrays.asList("合约失败", "-100 USDT")));
        // A win below 1 still reads as a win.
        assertTrue(texts(rows(records).get(1)).containsAll(Arrays.asList("合约成功", "+0.8 USDT")));
        click(tabs.getChildAt(1));
        assertTrue(shownChild(contracts) instanceof RecentlyPlayerFragment);
        RecyclerView players = shownChild(contracts).getView().findViewById(R.id.recyclerview);
        waitFor(() -> laidOutTexts(players).contains("合约失败"));
        assertTrue(laidOutTexts(players).contains("合约成功"));
    }

    /**
     * Writes a bet straight into the server's store, skipping the app. number is 500000 plus the
     * bet count, so each bet differs. endTime is a second in the past and buyTime 30 s before it,
     * matching time = 30, so the bet's time is already up when the records are read.
     */
    private static void stake(BigDecimal buyPrice, String money) {
        Store.Bet b = new Store.Bet();
        b.number = 500000 + server.store().bets.size();
        b.mobile = "13800000001";
        b.coin = "BTC";
        b.time = 30;
        b.money = new BigDecimal(money);
        b.deposit = "USDT";
        b.buyPrice = buyPrice;
        b.endTime = System.currentTimeMillis() - 1000;
        b.buyTime = b.endTime - 30000;
        server.store().bets.add(b);
    }

    /**
     * Returns the first child fragment that isn't hidden, or null when all are.
     */
    private static Fragment shownChild(Fragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static QuantificatTwosActicity openKLine(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuantificatTwosActicity.class).putExtra("name", name);
        return Robolectric.buildActivity(QuantificatTwosActicity.class, intent).setup().get();
    }

    /**
     * adapter is a private field of the screen, read by reflection. If the field is absent, every
     * chart check fails with an AssertionError.
     */
    private static KLineChartAdapter chart(QuantificatTwosActicity screen) {
        try {
            Field f = QuantificatTwosActicity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return (KLineChartAdapter) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The chart holds the stand-in's finished candles of the period, oldest first (the running one moves). */
    private static void assertChartHolds(QuantificatTwosActicity screen, String coin, long periodMs) {
        // Asks for 61 candles, one more than the chart's 60, so the chart's window is still
        // covered if the clock has moved since the chart loaded. They are keyed by the same
        // TimeUtil.getTime text the chart shows as its date.
        KLineChartAdapter chart = chart(screen);
        assertEquals(60, chart.getCount());
        Map<String, JSONObject> served = new HashMap<>();
        for (JSONObject k : server.candles(coin, periodMs, 61)) {
            served.put(TimeUtil.getTime(k.getLongValue("time")), k);
        }
        // Only the first 59 are compared, because the 60th is still running. A date missing from
        // the served map gives a NullPointerException.
        for (int i = 0; i < 59; i++) {
            JSONObject k = served.get(chart.getItem(i).getDate());
            assertEquals(k.getFloatValue("open"), chart.getItem(i).getOpen(), 0f);
            assertEquals(k.getFloatValue("close"), chart.getItem(i).getClose(), 0f);
            assertEquals(k.getFloatValue("high"), chart.getItem(i).getHigh(), 0f);
        }
    }

    /** Draws the chart on black and finds rising (green) and falling (red) candle bodies on it. */
    private static void assertChartDrawsCandles(KLineChartView view) {
        // Measured and laid out at 360×300 by hand, since the test host draws no frames. The black
        // background leaves every non-black pixel to the chart.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 300);
        Bitmap shot = Bitmap.createBitmap(360, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.BLACK);
        view.draw(canvas);
        int up = 0;
        int down = 0;
        for (int x = 0; x < 360; x++) {
            for (int y = 0; y < 300; y++) {
                // Alpha is masked off so only RGB is compared. Exact equality counts solid pixels
                // only, not blended edges.
                int p = shot.getPixel(x, y) & 0xFFFFFF;
                up += p == 0x2CCB64 ? 1 : 0;
                down += p == 0xD7414F ? 1 : 0;
            }
        }
        // Both colours must be found, so at least one rising and one falling candle were drawn.
        assertTrue(up > 0 && down > 0);
    }
}
