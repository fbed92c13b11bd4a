package com.minotix.super3ds;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.minotix.super3ds.activity.otc.BusinessActivity;
import com.minotix.super3ds.activity.otc.DealActivity;
import com.minotix.super3ds.activity.otc.DealBuyActivity;
import com.minotix.super3ds.activity.otc.DealSellActivity;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.activity.otc.UnconfirmOrderActivity;
import com.minotix.super3ds.server.Store;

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

/** OTC jobs 38 to 45: the market, taking ads, and the user's orders. */
public class OtcTradeTest extends AppHarness {
    static final String MERCHANT = "13800000001";
    static final String USER = "13800000002";

    /** A deal between the user and the merchant's seeded ad of that side, in a given status. */
    static Store.OtcOrder deal(int side, int status) {
        Store s = server.store();
        synchronized (s) {
            Store.OtcAd ad = null;
            for (Store.OtcAd a : s.ads) {
                if (a.operationType == 1 - side) {
                    ad = a;
                }
            }
            Store.OtcOrder d = new Store.OtcOrder();
            d.orderId = 900000 + s.otcOrders.size();
            d.adId = ad.orderId;
            d.user = USER;
            d.merchant = MERCHANT;
            d.operationType = side;
            d.currencyType = 6;
            d.number = new BigDecimal("20");
            d.price = ad.price;
            d.status = status;
            d.createTime = System.currentTimeMillis();
            d.validTime = d.createTime + 15 * 60000L;
            s.otcOrders.add(d);
            return d;
        }
    }


    /** Gives the user an Alipay account and a trade password, as jobs 46 and 47 would. */
    static void readyToTrade() {
        Store s = server.store();
        synchronized (s) {
            s.users.get(USER).tradePassword = MD5Utils.md5Password("112233");
            Store.BankAccount b = new Store.BankAccount();
            b.id = 800001;
            b.mobile = USER;
            b.bankType = 1;
            b.realName = "李四";
            b.bankNo = "lisi@example.com";
            b.img = "http://otc.service.example/operation/upload/none.jpg";
            s.banks.add(b);
        }
    }

    /** Taps the index-th data row of a list once the stand-in has filled it. */
    static void tapRow(RecyclerView list, int index) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > index + 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row) instanceof TypeAbstractViewHolder && seen++ == index) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + index);
    }

    static <T extends Activity> T started(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type, classOf(i));
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static void toastShown(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Class<?> next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void toastIs(Activity a, int res) {
        assertEquals(a.getString(res), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openMarketWithUnconfirmedOrderGoesToThem() {
        logIn(USER, "654321");
        deal(1, 14);
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(UnconfirmOrderActivity.class, next());
        // A plain user asking for the merchant area is told to apply first.
        click(deal, R.id.titlebar_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.business).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        toastIs(deal, R.string.apply_is_business);
    }

    @Test
    public void buyFromSellAd() {
        logIn(USER, "654321");
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        RecyclerView ads = deal.findViewById(R.id.recyclerView);
        // Without a payment account the user is sent to set one up.
        tapRow(ads, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        readyToTrade();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapRow(ads, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DealBuyActivity buy = started(DealBuyActivity.class);
        click(buy, R.id.confirm);
        toastIs(buy, R.string.number_no_empty);
        type(buy, R.id.input_number, "20");
        type(buy, R.id.input_password, "112233");
        click(buy, R.id.confirm);
        toastShown("下单成功,请在15分钟内付款");
        assertTrue(buy.isFinishing());
        Store.OtcOrder d = server.store().otcOrders.get(0);
        assertEquals(8, d.status);
        assertEquals(0, d.number.compareTo(new BigDecimal("20")));
    }

    @Test
    public void sellToBuyAd() {
        logIn(USER, "654321");
        readyToTrade();
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        click(deal, R.id.sell);
        RecyclerView ads = deal.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        tapRow(ads, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DealSellActivity sell = started(DealSellActivity.class);
        type(sell, R.id.input_number, "30");
        type(sell, R.id.input_password, "112233");
        click(sell, R.id.confirm);
        toastIs(sell, R.string.please_select_pay_away);
        click(sell, R.id.ali_pay);
        click(sell, R.id.confirm);
        toastShown("下单成功,请等待商家付款");
        assertEquals(13, server.store().otcOrders.get(0).status);
        assertEquals(0, server.balance(USER, "VRCH").compareTo(new BigDecimal("270")));
    }
}
