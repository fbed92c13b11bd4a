/*
 * Robolectric tests for MainActivity's treasure-hunt tab: the round's pots and countdown, buying
 * keys through the confirm dialog, the repeated one-key buying that the dialog's cancel button
 * starts, and the play guide. Tests set round state and balances in the shared fake server's Store
 * under its lock, open the tab with openTab, and wait for views to show the server's values.
 * Repeated buying is driven by advancing the main looper's clock and sleeping briefly so the
 * server side can answer. keyOrders counts the user's orders to show when buying starts and when
 * it stops.
 */
package com.minotix.super3ds;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.LipinActivity;
import com.minotix.super3ds.activity.bonus.WanfaActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.widget.dialog.AirDropDialog;
import com.minotix.super3ds.widget.dialog.AirSuccessDropDialog;
import com.minotix.super3ds.widget.dialog.BuyNoPwdDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The treasure-hunt tab, buying keys, and the play guide it opens. */
public class TreasureTest extends AppHarness {

    private static final String ME = "13800000001";

    /**
     * Opens the tab and idles so its first requests and layout changes run before the test looks.
     */
    private MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.jiesuo_rela).performClick();
        idle();
        return main;
    }

    @Test
    public void watchRoundShowsPotsAndCountdown() {
        synchronized (server.store()) {
            // 123456 / 10000 = 12.3456, which the tab shows rounded as 12.35W.
            server.store().round.activePool = new BigDecimal("123456");
        }
        MainActivity main = openTab();
        TextView king = main.findViewById(R.id.king_eth);
        waitFor(() -> "1,200.00".equals(king.getText().toString()));
        assertEquals("900.00", ((TextView) main.findViewById(R.id.hero_eth)).getText().toString());
        assertEquals("1,500.00", ((TextView) main.findViewById(R.id.legend_eth)).getText().toString());
        // Over 10000 shows in units of ten thousand.
        assertEquals("12.35W", ((TextView) main.findViewById(R.id.all_money)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.count_down).getVisibility());

        // A paused round replaces the countdown once the tab is shown again.
        synchronized (server.store()) {
            server.store().round.status = "PAUSED";
        }
        // Leaving the tab and coming back makes it fetch the round again and see the pause.
        main.findViewById(R.id.hangqing_rela).performClick();
        idle();
        main.findViewById(R.id.jiesuo_rela).performClick();
        idle();
        TextView state = main.findViewById(R.id.count_down_tv);
        waitFor(() -> main.getString(R.string.game_stop).equals(state.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.count_down).getVisibility());

        // Mistake: a guest taps +1, which asks for a login first.
        main.findViewById(R.id.add_one_key).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyKeysOnceWinningGiftThenRepeatedlyUntilAirdrop() {
        logIn(ME, "123456");
        BigDecimal before = server.balance(ME, "DSIM");
        MainActivity main = openTab();
        TextView king = main.findViewById(R.id.king_eth);
        // Waits for the pots to load before choosing a pot and typing a count.
        waitFor(() -> "1,200.00".equals(king.getText().toString()));
        main.findViewById(R.id.king_layout).performClick();
        idle();
        EditText count = main.findViewById(R.id.key_et);

        // Mistake: zero keys.
        count.setText("0");
        main.findViewById(R.id.fund3d_buy).performClick();
        idle();
        assertEquals(main.getString(R.string.please_number), ShadowToast.getTextOfLatestToast());

        // 100 keys reach the gift threshold: the gift dialog's button leads to the gifts.
        count.setText("100");
        clickBuy(main);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BuyNoPwdDialog);
        // The confirm dialog shows the cost of the 100 keys as 100.00.
        assertTrue(shows(confirm.getWindow().getDecorView(), "100.00"));
        confirm.findViewById(R.id.confirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AirSuccessDropDialog);
        // The pot shown grows from 1,200.00 to 1,215.00 after the buy.
        waitFor(() -> "1,215.00".equals(king.getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LipinActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.store()) {
            // The order's money equals the key count, 100.
            assertEquals(0, new BigDecimal("100").compareTo(server.store().keyOrders.get(0).money));
            assertEquals(1, server.store().gifts.size());
        }
        assertTrue(server.balance(ME, "DSIM").compareTo(before) < 0);

        // Cancel in the dialog buys one key again and again; every 10th order wins an airdrop, which stops it.
        clickBuy(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        // Up to 750 rounds of 500 ms looper time plus a 20 ms real sleep, so the loop ends at the
        // airdrop dialog or after 375 seconds of looper time.
        for (int i = 0; i < 750 && !(ShadowDialog.getLatestDialog() instanceof AirDropDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            sleep();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof AirDropDialog);
        // Ten orders in all: the 100-key order and nine one-key orders, the tenth of which wins
        // the airdrop.
        assertEquals(10, keyOrders());
        int stopped = keyOrders();
        // Two more seconds with no new order shows that the automatic buying stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(stopped, keyOrders());
    }

    @Test
    public void playGuideOpensFromTab() {
        MainActivity main = openTab();
        main.findViewById(R.id.buy_props_btn).performClick();
        idle();
        assertEquals(WanfaActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Built without the started intent, since the guide opens without its extras.
        WanfaActivity guide = Robolectric.buildActivity(WanfaActivity.class).setup().get();
        assertTrue(shows(guide.getWindow().getDecorView(), "最后一位购买者赢得奖池大奖"));
        guide.findViewById(R.id.titlebar_left).performClick();
        assertTrue(guide.isFinishing());
    }

    /**
     * Advances the main looper two seconds before tapping buy, so anything posted for that span
     * runs first, then idles to run the tap's effects.
     */
    private static void clickBuy(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.fund3d_buy).performClick();
        idle();
    }

    /**
     * Counts only the test user's key orders, under the store lock because the fake server appends
     * to that list.
     */
    private static int keyOrders() {
        synchronized (server.store()) {
            int n = 0;
            for (Store.KeyOrder o : server.store().keyOrders) {
                n += ME.equals(o.mobile) ? 1 : 0;
            }
            return n;
        }
    }

    private static void sleep() {
        try {
            // A short real sleep lets work off the main looper move on between looper advances.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
