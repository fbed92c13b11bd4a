/*
 * Starts the legacy bonus screens straight from Robolectric, seeding the harness server's Store
 * with rewards, key orders and extra users, then logging in and checking what each screen shows,
 * copies, starts and requests. reward and keys append records to the store under its monitor,
 * stamped with the current round so the screens count them in that round, and reward returns its
 * record so a caller can change fields such as genNum. Rows are found by their texts after layout,
 * and asynchronous results are awaited with waitFor or settleRequests before any assertion.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.minotix.super3ds.activity.bonus.AllLichengActivity;
import com.minotix.super3ds.activity.bonus.BttcActivity;
import com.minotix.super3ds.activity.bonus.CardActivity;
import com.minotix.super3ds.activity.bonus.MileBonusActivity;
import com.minotix.super3ds.activity.bonus.OrderActivity;
import com.minotix.super3ds.activity.bonus.RedPacketRecordActivity;
import com.minotix.super3ds.activity.bonus.SuocangBttcActivity;
import com.minotix.super3ds.activity.bonus.TokenCandyActivity;
import com.minotix.super3ds.activity.bonus.TornadoActivity;
import com.minotix.super3ds.activity.bonus.TotalIncomeActivity;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.fragment.main.BonusFragment;
import com.minotix.super3ds.fragment.tornado.BlockNodeFragment;
import com.minotix.super3ds.bean.BuyStBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.dialog.STBuySuccessDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;
import android.view.View;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;

import static com.minotix.super3ds.AccountTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy bonus screens, started by the host with the extras they read. */
public class LegacyBonusTest extends AppHarness {

    /**
     * The phone every seeded reward is credited to and the account each test logs in with.
     */
    private static final String ME = "13800000001";

    private static <T extends Activity> T start(Class<T> type, String name) {
        // The coin screens read the coin to show from the "name" extra.
        return Robolectric.buildActivity(type, new Intent().putExtra("name", name)).setup().get();
    }

    private static boolean showing(Activity a, String part) {
        return shows(a.getWindow().getDecorView(), part);
    }

    /** The list's row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // texts(row).contains compares whole texts, so text must equal one of the row's texts, not
        // just a part of one; null lets waitFor keep polling.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** A reward the round paid the user. */
    private static Store.Reward reward(String type, String amount, int ruleId) {
        Store s = server.store();
        synchronized (s) {
            Store.Reward w = new Store.Reward();
            // Ids follow the list size, so as long as nothing is removed each reward gets a new
            // one: the first 7000, the next 7001.
            w.id = 7000 + s.rewards.size();
            w.round = s.round.round;
            w.mobile = ME;
            w.type = type;
            w.from = "小红";
            w.amount = new BigDecimal(amount);
            w.ruleId = ruleId;
            w.at = System.currentTimeMillis();
            s.rewards.add(w);
            return w;
        }
    }

    /** Money a user has put into the round. */
    private static void keys(String mobile, String money) {
        Store s = server.store();
        synchronized (s) {
            Store.KeyOrder k = new Store.KeyOrder();
            // Stamping the current round makes the order count as money put into this round.
            k.round = s.round.round;
            k.mobile = mobile;
            k.money = new BigDecimal(money);
            k.at = System.currentTimeMillis();
            s.keyOrders.add(k);
        }
    }

    @Test
    public void tokenIncomeOpensShareNodesAndTokenCandy() {
        reward("token", "12.5", 0);
        // Only this referral reward gets genNum set to 1; both referral rewards add up to 5.50.
        reward("referral", "3.5", 0).genNum = 1;
        reward("referral", "2", 0);
        Store s = server.store();
        synchronized (s) {
            // 21 more users registered with the user's code: the share nodes fill a second page.
            for (int i = 0; i < 21; i++) {
                Store.User f = new Store.User();
                f.mobile = String.valueOf(13900000000L + i);
                f.userId = String.valueOf(200000 + i);
                f.nickName = "粉丝" + i;
                f.referrerId = "100001";
                s.users.put(f.mobile, f);
            }
        }
        logIn(ME, "123456");
        TotalIncomeActivity income = Robolectric.buildActivity(TotalIncomeActivity.class).setup().get();
        waitFor(() -> showing(income, "12.5"));
        // The count is the red packets' ETHX, the reward what the user's referrals paid.
        assertEquals("1.00", ((TextView) income.findViewById(R.id.count)).getText().toString());
        // The reward is the sum of the two referral rewards, 3.5 + 2 = 5.50, at two decimals.
        assertEquals("5.50", ((TextView) income.findViewById(R.id.reward)).getText().toString());
        // The red packets' log, the one spent on keys signed; the 支出 tab keeps only that one.
        income.findViewById(R.id.count_layout).performClick();
        idle();
        RedPacketRecordActivity packets = startNext(RedPacketRecordActivity.class);
        RecyclerView received = packets.findViewById(R.id.recyclerView);
        waitFor(() -> laidOutTexts(received).contains("领取红包"));
        assertTrue(laidOutTexts(received).containsAll(Arrays.asList("0.5", "0.75", "-0.25")));
        // The second tab shows the spent log, held by the second fragment.
        click(packets, R.id.node_two);
        RecyclerView spent = packets.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> laidOutTexts(spent).contains("红包购买钥匙"));
        assertTrue(laidOutTexts(spent).contains("-0.25"));
        // The spent tab keeps only the payment, not the received packets.
        assertFalse(shows(spent, "领取红包"));
        income.findViewById(R.id.reward_layout).performClick();
        idle();
        TornadoActivity nodes = startNext(TornadoActivity.class);
        // The share nodes: the users the user referred, and a tap drills down into theirs.
        RecyclerView direct = nodes.findViewById(R.id.recyclerView);
        waitFor(() -> row(direct, "小红") != null);
        // Scrolled to the end, the list asks for the rows after the first 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        direct.scrollToPosition(21);
        direct.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        direct.layout(0, 0, 1080, direct.getMeasuredHeight());
        direct.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // "粉丝20" is the 21st follower created, which only appears once the second page has loaded.
        waitFor(() -> row(direct, "粉丝20") != null);
        row(direct, "小红").performClick();
        waitFor(() -> View.VISIBLE == nodes.findViewById(R.id.item_layout).getVisibility());
        // Drilling into a row stores that user's phone in the app's cache bean.
        assertEquals("13800000002", BaseApplication.getApp().getCacheBean().getItemMobile());
        // The down arrow switches back to the user's own list.
        click(nodes, R.id.tornado_down);
        assertEquals(View.GONE, nodes.findViewById(R.id.item_layout).getVisibility());
        assertEquals(View.VISIBLE, direct.getVisibility());
        idle();
        // The community node tab: the referral rewards and their sum.
        nodes.findViewById(R.id.tab_three).performClick();
        // The community total is again 3.5 + 2 = 5.50.
        waitFor(() -> showing(nodes, "社群总业绩：5.50 ETH"));
        // 100 tokens bought in this round, which then ends: they count as lapsed.
        request((HttpResponseListener<BuyStBean> l) -> HttpUtils.requestBuySt("100", MD5Utils.md5Password("123456"), l));
        s.round.endedAt = System.currentTimeMillis() - 1;
        income.findViewById(R.id.candy_layout).performClick();
        TokenCandyActivity candy = startNext(TokenCandyActivity.class);
        waitFor(() -> showing(candy, "失效令牌数量：100"));
        assertTrue(showing(candy, "有效令牌数量：1000"));

        // The session ends elsewhere: the next screen logs the user out.
        synchronized (server.store()) {
            // Replacing the server's token means the one the client holds no longer matches.
            server.user(ME).token = "elsewhere";
        }
        // Only the toast of this new screen matters, so the built activity is not kept.
        Robolectric.buildActivity(TokenCandyActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(income.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(Fund3DSP.getLogin());
    }

    @Test
    public void blockNodeShowsBlockTotalAndCollision() {
        // Two legs: 小红 and 小绿, both referred by the user.
        synchronized (server.store()) {
            // A second user referred by the same id gives the block node two legs.
            Store.User u = new Store.User();
            u.userId = "100003";
            u.mobile = "13800000003";
            u.nickName = "小绿";
            u.referrerId = "100001";
            server.store().users.put(u.mobile, u);
        }
        keys("13800000002", "25");
        keys("13800000003", "40");
        logIn(ME, "123456");
        TornadoActivity host = Robolectric.buildActivity(TornadoActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the wait starts.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, BlockNodeFragment.newInstance()).commitNow();
        waitFor(() -> showing(host, "区块总业绩：65.00 ETH"));
        // The block total is 25 + 40 = 65.00, and the collision reward of 25.00 equals the smaller
        // leg.
        assertTrue(showing(host, "碰撞奖励：25.00 ETH"));
    }

    /** The bonus page, in a host, buys tokens and shows what they cost. */
    @Test
    public void bonusPageBuysTokensAndShowsTheirCost() {
        logIn(ME, "123456");
        TornadoActivity host = Robolectric.buildActivity(TornadoActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, BonusFragment.newInstance()).commitNow();
        waitFor(() -> showing(host, "令牌价格"));
        // The balance before the purchase; the expected cost is the drop in the server balance,
        // formatted by NFUtil.twoDigits.
        BigDecimal before = server.balance(ME, "DSIM");
        click(host, R.id.buy_lingpai_btn);
        Dialog buy = ShadowDialog.getLatestDialog();
        ((EditText) buy.findViewById(R.id.number)).setText("10");
        ((EditText) buy.findViewById(R.id.password)).setText("123456");
        buy.findViewById(R.id.buy_btn).performClick();
        // Success shows STBuySuccessDialog, so the test waits until it is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof STBuySuccessDialog);
        String cost = NFUtil.twoDigits(before.subtract(server.balance(ME, "DSIM")));
        assertEquals(cost + " TABA", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.eth)).getText().toString());
    }

    @Test
    public void bttcAndLockedBttcLogsListTheirOwnCoin() {
        logIn(ME, "123456");
        server.setBalance(ME, "BTTC", new BigDecimal("50100"));
        server.setBalance(ME, "LBTTC", new BigDecimal("19000"));
        BttcActivity bttc = start(BttcActivity.class, "BTTC");
        waitFor(() -> showing(bttc, "100"));
        // The BTTC screen must not list the locked coin's -1000 entry; the locked screen shows it
        // as "-1000.0000".
        assertFalse(showing(bttc, "-1000"));
        SuocangBttcActivity locked = start(SuocangBttcActivity.class, "LBTTC");
        waitFor(() -> texts(locked.getWindow().getDecorView()).contains("-1000.0000"));
    }

    @Test
    public void mileBonusRuleShowsItsWinners() throws Exception {
        reward("activepot", "1000", 1);
        logIn(ME, "123456");
        MileBonusActivity mile = Robolectric.buildActivity(MileBonusActivity.class).setup().get();
        RecyclerView rules = mile.findViewById(R.id.recyclerview);
        // The row for the highest rule shows once the rule list has loaded; tapping another rule
        // then lists that rule's winners.
        waitFor(() -> row(rules, "100,000 - 500,000 TABA") != null);
        row(rules, "10,000 - 50,000 TABA").performClick();
        waitFor(() -> showing(mile, "大白"));
        assertTrue(showing(mile, "1000"));

        // Each reply holds every winner of the rule, so scrolling to the end adds no row twice.
        for (int i = 0; i < 39; i++) {
            reward("activepot", "1000", 1);
        }
        AllLichengActivity all = Robolectric.buildActivity(AllLichengActivity.class,
                new Intent().putExtra("name", "里程分红")).setup().get();
        XRecyclerView list = all.findViewById(R.id.recyview);
        waitFor(() -> list.getAdapter().getItemCount() == 40 + 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(41);
        layOut(list);
        // Scrolled to the last item and laid out, the idle scroll state asks for more, and
        // settleRequests lets that reply finish before the count is compared.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settleRequests();
        assertEquals(40 + 2, list.getAdapter().getItemCount());
        // The count stays at 42 and the footer says there is nothing more.
        assertTrue(texts(list.getDefaultFootView()).contains("没有更多了"));
    }

    @Test
    public void orderNumberCopiesAndCardFormNeedsReferrer() {
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("danhao", "SF1234567").putExtra("danhaoName", "顺丰速运")).setup().get();
        // The screen shows the order number from "danhao" and the courier name from "danhaoName".
        assertTrue(showing(order, "订单号:SF1234567"));
        assertTrue(showing(order, "快递名称:顺丰速运"));
        order.findViewById(R.id.share_qr_code_btn).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567", clip.getText().toString());
        assertEquals(order.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        card.findViewById(R.id.lingqu_button).performClick();
        // Claiming with the referrer code left empty is refused.
        assertEquals("邀请码不能为空!", ShadowToast.getTextOfLatestToast());
        idle();
        // The title bar's left button finishes the screen.
        card.findViewById(R.id.titlebar_left).performClick();
        assertTrue(card.isFinishing());
    }
}
