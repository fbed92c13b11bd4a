package com.minotix.super3ds;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.minotix.super3ds.activity.bonus.BttcActivity;
import com.minotix.super3ds.activity.bonus.CardActivity;
import com.minotix.super3ds.activity.bonus.MileBonusActivity;
import com.minotix.super3ds.activity.bonus.OrderActivity;
import com.minotix.super3ds.activity.bonus.SuocangBttcActivity;
import com.minotix.super3ds.activity.bonus.TokenCandyActivity;
import com.minotix.super3ds.activity.bonus.TornadoActivity;
import com.minotix.super3ds.activity.bonus.TotalIncomeActivity;
import com.minotix.super3ds.base.BaseApplication;
import android.view.View;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 69 to 72: the legacy bonus screens, started by the host with the extras they read. */
public class LegacyBonusTest extends AppHarness {

    private static final String ME = "13800000001";

    private static <T extends Activity> T start(Class<T> type, String name) {
        return Robolectric.buildActivity(type, new Intent().putExtra("name", name)).setup().get();
    }

    private static boolean showing(Activity a, String part) {
        return shows(a.getWindow().getDecorView(), part);
    }

    /** The list's row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** A reward the round paid the user. */
    private static void reward(String type, String amount, int ruleId) {
        Store s = server.store();
        synchronized (s) {
            Store.Reward w = new Store.Reward();
            w.id = 7000 + s.rewards.size();
            w.round = s.round.round;
            w.mobile = ME;
            w.type = type;
            w.from = "小红";
            w.amount = new BigDecimal(amount);
            w.ruleId = ruleId;
            w.at = System.currentTimeMillis();
            s.rewards.add(w);
        }
    }

    @Test
    public void tokenIncomeOpensShareNodesAndTokenCandy() {
        reward("token", "12.5", 0);
        logIn(ME, "123456");
        TotalIncomeActivity income = Robolectric.buildActivity(TotalIncomeActivity.class).setup().get();
        waitFor(() -> showing(income, "12.5"));
        income.findViewById(R.id.reward_layout).performClick();
        idle();
        TornadoActivity nodes = startNext(TornadoActivity.class);
        // The share nodes: the users the user referred, and a tap drills down into theirs.
        RecyclerView direct = nodes.findViewById(R.id.recyclerView);
        waitFor(() -> row(direct, "小红") != null);
        row(direct, "小红").performClick();
        waitFor(() -> View.VISIBLE == nodes.findViewById(R.id.item_layout).getVisibility());
        assertEquals("13800000002", BaseApplication.getApp().getCacheBean().getItemMobile());
        // The down arrow switches back to the user's own list.
        click(nodes, R.id.tornado_down);
        assertEquals(View.GONE, nodes.findViewById(R.id.item_layout).getVisibility());
        assertEquals(View.VISIBLE, direct.getVisibility());
        idle();
        income.findViewById(R.id.candy_layout).performClick();
        TokenCandyActivity candy = startNext(TokenCandyActivity.class);
        waitFor(() -> showing(candy, "有效令牌数量：1000"));

        // The session ends elsewhere: the next screen logs the user out.
        synchronized (server.store()) {
            server.user(ME).token = "elsewhere";
        }
        Robolectric.buildActivity(TokenCandyActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(income.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(Fund3DSP.getLogin());
    }

    @Test
    public void bttcAndLockedBttcLogsListTheirOwnCoin() {
        logIn(ME, "123456");
        server.setBalance(ME, "BTTC", new BigDecimal("50100"));
        server.setBalance(ME, "LBTTC", new BigDecimal("19000"));
        BttcActivity bttc = start(BttcActivity.class, "BTTC");
        waitFor(() -> showing(bttc, "100"));
        assertFalse(showing(bttc, "-1000"));
        SuocangBttcActivity locked = start(SuocangBttcActivity.class, "LBTTC");
        waitFor(() -> showing(locked, "-1000"));
    }

    @Test
    public void mileBonusRuleShowsItsWinners() {
        reward("activepot", "1000", 1);
        logIn(ME, "123456");
        MileBonusActivity mile = Robolectric.buildActivity(MileBonusActivity.class).setup().get();
        RecyclerView rules = mile.findViewById(R.id.recyclerview);
        waitFor(() -> row(rules, "100,000 - 500,000 TABA") != null);
        row(rules, "10,000 - 50,000 TABA").performClick();
        waitFor(() -> showing(mile, "大白"));
        assertTrue(showing(mile, "1000"));
    }

    @Test
    public void orderNumberCopiesAndCardFormNeedsReferrer() {
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("danhao", "SF1234567").putExtra("danhaoName", "顺丰速运")).setup().get();
        assertTrue(showing(order, "订单号:SF1234567"));
        assertTrue(showing(order, "快递名称:顺丰速运"));
        order.findViewById(R.id.share_qr_code_btn).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567", clip.getText().toString());
        assertEquals(order.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        card.findViewById(R.id.lingqu_button).performClick();
        assertEquals("邀请码不能为空!", ShadowToast.getTextOfLatestToast());
    }
}
