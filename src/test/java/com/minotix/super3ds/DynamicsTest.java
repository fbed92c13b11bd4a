package com.minotix.super3ds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.AirDropActivitys;
import com.minotix.super3ds.activity.bonus.GameInfosActivity;
import com.minotix.super3ds.activity.bonus.MileBonusActivitys;
import com.minotix.super3ds.activity.bonus.NodeActivity;
import com.minotix.super3ds.activity.bonus.NodeActivitys;
import com.minotix.super3ds.activity.bonus.PlayerInfoActivitys;
import com.minotix.super3ds.activity.bonus.RecommendRecordsActivitys;
import com.minotix.super3ds.activity.bonus.TotalInputActivitys;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.bean.BuyKeyBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dynamics dashboard and the record screens its tiles open. */
public class DynamicsTest extends AppHarness {

    private MainActivity main;

    /** 大白 buys 3 keys, 小红 (his referral) 12 in 8 orders, then 大白 5000: the 10th order wins the airdrop, the jackpot opens the first mileage rule. */
    private void play() {
        logIn("13800000001", "123456");
        buy("snake", 3);
        logIn("13800000002", "654321");
        buy("wolf", 5);
        for (int i = 0; i < 7; i++) {
            buy("wolf", 1);
        }
        logIn("13800000001", "123456");
        buy("whale", 5000);
    }

    private static void buy(String team, int keys) {
        request((HttpResponseListener<BuyKeyBean> l) -> HttpUtils.requestBuyKeys(team, String.valueOf(keys), l));
    }

    private MainActivity dashboard() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dongtai_rela).performClick();
        idle();
        TextView round = main.findViewById(R.id.round);
        waitFor(() -> "第1轮".equals(round.getText().toString()));
        return main;
    }

    /** Taps a dashboard tile and starts the screen it asks for. */
    private <T extends Activity> T tile(int id, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(id).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the list to hold rows, lays it out and returns every text of it, the footer included. */
    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        return laidOutTexts(list);
    }

    @Test
    public void dashboardShowsRoundPoolsAndMyRewards() throws Exception {
        dashboard();
        // Mistake: a guest taps a tile, which asks for a login.
        main.findViewById(R.id.total_input_layout).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        play();
        main.findViewById(R.id.hangqing_rela).performClick();
        idle();
        main.findViewById(R.id.dongtai_rela).performClick();
        TextView invest = main.findViewById(R.id.total_invest);
        waitFor(() -> !"0".equals(invest.getText().toString()) && !"0.00".equals(invest.getText().toString()));
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "令牌价格 ≈ ￥"));
        assertTrue(shows(root, "1000.00DSim"));
        assertTrue(shows(root, "KEY数量：5,003.00"));
        // The next start shows the same total rewards from the cache before the server answers.
        String total = ((TextView) main.findViewById(R.id.total_money)).getText().toString();
        assertEquals(total, Fund3DSP.getBonusTotalMoney());

        // With no mileage rules on the server the tile keeps its last text.
        synchronized (server.store()) {
            server.store().rules.clear();
        }
        main.findViewById(R.id.hangqing_rela).performClick();
        idle();
        main.findViewById(R.id.dongtai_rela).performClick();
        settleRequests();
        assertTrue(shows(root, "1000.00DSim"));
    }

    /** After play(), the rows of the screen a dashboard tile opens. */
    private List<String> listAfterPlay(int tileId, Class<? extends Activity> screen) {
        play();
        dashboard();
        return rows(tile(tileId, screen).getWindow().getDecorView());
    }

    @Test
    public void playersOfThisRoundListed() {
        List<String> rows = listAfterPlay(R.id.eth_all_layout, GameInfosActivity.class);
        assertTrue(rows.contains("大白"));
        assertTrue(rows.contains("小红"));
        // Fewer players than a page: the list says there is nothing more.
        assertTrue(rows.contains(main.getString(R.string.no_more)));
    }

    @Test
    public void airdropDividendsListed() {
        assertTrue(listAfterPlay(R.id.air_drop_layout, AirDropActivitys.class).contains("大白"));
    }

    @Test
    public void mileageDividendsListed() {
        assertTrue(listAfterPlay(R.id.mile_layout, MileBonusActivitys.class).contains("大白"));
    }

    @Test
    public void myKeyPurchasesListed() {
        play();
        dashboard();
        TotalInputActivitys screen = tile(R.id.total_input_layout, TotalInputActivitys.class);
        List<String> rows = rows(screen.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("5000"));
        assertTrue(rows.contains("3"));
        waitFor(() -> shows(screen.getWindow().getDecorView(), "有效KEY数量：5003"));
        // The round ends: its keys are no longer valid, the 2 bought in the next round are.
        server.store().round.endedAt = System.currentTimeMillis() - 1;
        buy("snake", 2);
        View next = tile(R.id.total_input_layout, TotalInputActivitys.class).getWindow().getDecorView();
        waitFor(() -> shows(next, "失效KEY数量：5003"));
        assertTrue(shows(next, "有效KEY数量：2"));
    }

    @Test
    public void keyDividendsAndReferralTabs() {
        play();
        dashboard();
        PlayerInfoActivitys screen = tile(R.id.total_revenue_layout, PlayerInfoActivitys.class);
        assertTrue(rows(screen.getWindow().getDecorView()).contains("小红"));
        screen.findViewById(R.id.referral_award_layout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecommendRecordsActivitys records = Robolectric.buildActivity(RecommendRecordsActivitys.class, next).setup().get();
        assertTrue(rows(records.getWindow().getDecorView()).contains("小红"));
        records.findViewById(R.id.level_two).performClick();
        idle();
        assertTrue(shows(records.getWindow().getDecorView(), "节点"));
        // Nobody below 小红 has bought: the second generation's list is empty and says so.
        View second = records.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> laidOutTexts(second.findViewById(R.id.recyclerview)).contains(records.getString(R.string.no_more)));
    }

    @Test
    public void nodePagesShowMyName() {
        logIn("13800000001", "123456");
        dashboard();
        assertTrue(shows(tile(R.id.lingpai_layout, NodeActivity.class).getWindow().getDecorView(), "大白"));
        assertTrue(shows(tile(R.id.lingpai_yue_layout, NodeActivitys.class).getWindow().getDecorView(), "代理节点"));
    }
}
