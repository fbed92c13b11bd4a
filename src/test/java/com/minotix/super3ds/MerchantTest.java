/*
 * Drives the merchant screens of the OTC feature under Robolectric, against the server object from
 * AppHarness: opening the merchant area, revoking and posting ads, and working through the
 * merchant's orders. Each test seeds the store directly, mostly through OtcTradeTest.deal and
 * proof, then opens BusinessActivity on one tab with area() and acts through its list, dialogs and
 * forms. Results from the server arrive later than the tap, so lists and store fields are read
 * inside waitFor or tapRow, and later() sits between repeated taps on the same control.
 */
package com.minotix.super3ds;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.minotix.super3ds.activity.otc.BusinessActivity;
import com.minotix.super3ds.activity.otc.BusinessCheckDocumentsActivity;
import com.minotix.super3ds.activity.otc.BusinessUploadDocumentsActivity;
import com.minotix.super3ds.activity.otc.DealActivity;
import com.minotix.super3ds.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static com.minotix.super3ds.OtcTradeTest.MERCHANT;
import static com.minotix.super3ds.OtcTradeTest.USER;
import static com.minotix.super3ds.OtcTradeTest.deal;
import static com.minotix.super3ds.OtcTradeTest.later;
import static com.minotix.super3ds.OtcTradeTest.next;
import static com.minotix.super3ds.OtcTradeTest.proof;
import static com.minotix.super3ds.OtcTradeTest.readyToTrade;
import static com.minotix.super3ds.OtcTradeTest.dataRows;
import static com.minotix.super3ds.OtcTradeTest.shown;
import static com.minotix.super3ds.OtcTradeTest.started;
import static com.minotix.super3ds.OtcTradeTest.tapRow;
import static com.minotix.super3ds.OtcTradeTest.toastIs;
import static com.minotix.super3ds.OtcTradeTest.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OTC: the merchant area. */
public class MerchantTest extends AppHarness {

    /**
     * Logs in as the merchant and opens the merchant area on the given tab id; every merchant test
     * depends on this login, so the store's merchant must keep that password.
     */
    private static BusinessActivity area(int tab) {
        logIn(MERCHANT, "123456");
        BusinessActivity b = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        click(b, tab);
        return b;
    }

    /**
     * Looks in whichever tab fragment is not hidden, so it must be called after area() has
     * switched tabs; findViewById gives null if that fragment has no recyclerView.
     */
    private static RecyclerView list(BusinessActivity b) {
        return shown(b.getSupportFragmentManager()).findViewById(R.id.recyclerView);
    }

    /**
     * Returns the last ad in the store whose operationType equals side, or null when none does; 0
     * is the buy side and 1 the sell side, as revokeBuyAd and revokeSellAdReturnsEscrow use them.
     */
    private static Store.OtcAd ad(int side) {
        Store.OtcAd found = null;
        for (Store.OtcAd a : server.store().ads) {
            if (a.operationType == side) {
                found = a;
            }
        }
        return found;
    }

    /** Types into a dialog's field and confirms it. */
    private static void answer(int field, String text) {
        // Always the most recently shown dialog, so answer() must directly follow the tap that
        // opened it; idle() afterwards runs the work the confirm handler posted.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(field)).setText(text);
        d.findViewById(R.id.confirm).performClick();
        idle();
    }

    /** The entry-orders tab's form now shown ("出售" or "购买"). */
    private static View form(BusinessActivity b, int tab) {
        // Index 1 is taken to be the entry-orders fragment, so this depends on the order in which
        // BusinessActivity adds its tab fragments.
        Fragment entry = b.getSupportFragmentManager().getFragments().get(1);
        // A TabLayout's first child holds one view per tab, so child 0 opens the sell form and
        // child 1 the buy form, as postSellAd and postBuyAd use them.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) entry.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        idle();
        return shown(entry.getChildFragmentManager());
    }

    /**
     * Clicks a view inside the form and runs pending main-looper work, so any toast or dialog the
     * click raises is in place before the next assertion.
     */
    private static void tap(View form, int id) {
        form.findViewById(id).performClick();
        idle();
    }

    /**
     * Only types the four values; nothing is submitted until tap(form, R.id.confirm).
     */
    private static void fill(View form, String number, String price, String min, String max) {
        ((EditText) form.findViewById(R.id.input_number)).setText(number);
        ((EditText) form.findViewById(R.id.price)).setText(price);
        ((EditText) form.findViewById(R.id.min_price)).setText(min);
        ((EditText) form.findViewById(R.id.max_price)).setText(max);
    }

    /**
     * A user who is not yet a merchant only gets the apply_is_business toast; after the store's
     * rank for that user is set to 2, the same menu item starts BusinessActivity. The start is
     * awaited with peekNextStartedActivity, which leaves the intent in place for next() to take.
     */
    @Test
    public void approvedMerchantEntersMerchantArea() {
        logIn(USER, "654321");
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        click(deal, R.id.titlebar_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.business).performClick();
        toastShown(deal.getString(R.string.apply_is_business));
        // The rank is changed straight in the store, and later() lets the second tap through the
        // repeated-click guard.
        server.user(USER).rank = 2;
        later();
        click(deal, R.id.titlebar_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.business).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(BusinessActivity.class, next());
    }

    /**
     * The trade password is asked for in a masked field; a wrong one is refused with a toast and
     * the ad stays, while the merchant's 888888 revokes it. The ad's status is polled until it
     * reads 5, and then until the row shows the revoked text.
     */
    @Test
    public void revokeBuyAd() {
        BusinessActivity b = area(R.id.buy);
        tapRow(list(b), 0);
        assertTrue(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        answer(R.id.password, "000000");
        toastShown("交易密码错误");
        later();
        tapRow(list(b), 0);
        answer(R.id.password, "888888");
        waitFor(() -> ad(0).status == 5);
        waitFor(() -> shows(list(b), "已撤销"));
    }

    /**
     * deal(0, 8) opens a user purchase against the sell ad, which also takes 20 coins off that
     * ad's balance, and while it is open the revoke is refused. After its status is set to 1, the
     * status the confirm tests finish orders with, the revoke goes through.
     */
    @Test
    public void revokeSellAdReturnsEscrow() {
        Store.OtcOrder open = deal(0, 8);
        BusinessActivity b = area(R.id.sell);
        BigDecimal before = server.balance(MERCHANT, "VRCH");
        // An ad with a deal under way stays.
        tapRow(list(b), 0);
        answer(R.id.password, "888888");
        toastShown("该订单有未完成的交易");
        open.status = 1;
        later();
        tapRow(list(b), 0);
        answer(R.id.password, "888888");
        waitFor(() -> ad(1).status == 5);
        // Worked through: an ad holding B before deal() holds B - 20 now, so the merchant's
        // balance must rise by exactly B - 20 over the value read before the first revoke attempt.
        assertEquals(0, server.balance(MERCHANT, "VRCH").compareTo(before.add(ad(1).balance)));
    }

    /**
     * The first confirm is refused because no payment method is chosen; the bank row is then
     * selected and the trade-password dialog completes the post. The new ad must have
     * operationType 1 and just the one chosen account, and the merchant's cold VRCH must read
     * 1100.
     */
    @Test
    public void postSellAd() {
        BusinessActivity b = area(R.id.entry_orders);
        View form = form(b, 0);
        // The bank row becomes visible only once the merchant's bound accounts are known, so
        // filling the form earlier could race that load.
        waitFor(() -> form.findViewById(R.id.bank_pay).getVisibility() == View.VISIBLE);
        fill(form, "100", "1.1", "10", "50");
        tap(form, R.id.confirm);
        toastIs(b, R.string.set_pay_away);
        // The bank row is tappable before the bound accounts arrive; a tap then only fetches them.
        ImageView radio = form.findViewById(R.id.bank_pay_img);
        waitFor(() -> {
            // The selected state is recognised by the resource the drawable was created from,
            // which Robolectric records for each image.
            if (radio.getDrawable() != null && shadowOf(radio.getDrawable()).getCreatedFromResId() == R.mipmap.deal_radio_s_img) {
                return true;
            }
            tap(form, R.id.bank_pay);
            return false;
        });
        // The merchant bound only a bank card: once its accounts are in, Alipay and WeChat are still not offered.
        assertEquals(View.GONE, form.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.weixin_pay).getVisibility());
        tap(form, R.id.confirm);
        assertTrue(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        answer(R.id.password, "888888");
        // An empty quantity field is how the test sees that the form was reset after the post
        // succeeded.
        assertEquals("", ((EditText) form.findViewById(R.id.input_number)).getText().toString());
        toastShown("下单成功！");
        // Index 2 is expected to hold the ad this post appended to the store's list.
        Store.OtcAd posted = server.store().ads.get(2);
        assertEquals(1, posted.operationType);
        assertEquals(1, posted.userBankIds.size());
        assertEquals(0, server.store().users.get(MERCHANT).cold.get("VRCH").compareTo(new BigDecimal("1100")));
    }

    /**
     * Posts from the form's second tab. Only max_price is retyped between the refused and the
     * accepted attempt, so the other three values carry over, and the stored ad must have
     * operationType 0 and maxNum 50.
     */
    @Test
    public void postBuyAd() {
        BusinessActivity b = area(R.id.entry_orders);
        View form = form(b, 1);
        // The most per deal cannot pass the quantity.
        fill(form, "100", "0.9", "10", "200");
        tap(form, R.id.confirm);
        toastIs(b, R.string.set_highest_price);
        ((EditText) form.findViewById(R.id.max_price)).setText("50");
        tap(form, R.id.confirm);
        answer(R.id.password, "888888");
        toastShown("下单成功！");
        Store.OtcAd posted = server.store().ads.get(2);
        assertEquals(0, posted.operationType);
        assertEquals(0, posted.maxNum.compareTo(new BigDecimal("50")));
    }

    /**
     * Three deals are seeded, and the last one is made expired by a validTime of 0, which puts it
     * at the head of the list. The waiting-to-pay filter must then leave a single row that opens
     * the upload screen, as the deal(1, 13) order does in merchantUploadsPaymentProof, so the
     * expired order is not counted as waiting.
     */
    @Test
    public void merchantOrdersByStatus() {
        deal(0, 9);
        deal(1, 13);
        // A purchase the user did not pay in time lapses: the merchant's list reads it as timed out too.
        deal(0, 8).validTime = 0;
        BusinessActivity b = area(R.id.order);
        RecyclerView orders = list(b);
        tapRow(orders, 0);
        // Row 0 is the expired order, so the tap only shows the timeout toast and starts nothing.
        toastIs(b, R.string.pay_overtime);
        click(b, R.id.select_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.wait_pay).performClick();
        idle();
        waitFor(() -> dataRows(orders).size() == 1);
        tapRow(orders, 0);
        assertEquals(BusinessUploadDocumentsActivity.class, next());
    }

    /**
     * readyToTrade is needed because deal(1, ...) links the order to bank id 800001, the Alipay
     * account it creates, and the upload screen shows that account. Submitting a proof moves the
     * order from status 13 to 14.
     */
    @Test
    public void merchantUploadsPaymentProof() throws Exception {
        readyToTrade();
        Store.OtcOrder d = deal(1, 13);
        tapRow(list(area(R.id.order)), 0);
        BusinessUploadDocumentsActivity up = started(BusinessUploadDocumentsActivity.class);
        waitFor(() -> shows(up.findViewById(R.id.ali_layout), "lisi@example.com"));
        OtcTradeTest.submitProof(up);
        assertEquals(14, d.status);
    }

    /**
     * The user buys in deal(0, 9), and proof() stores the user's voucher. The merchant's check
     * screen must show the order id and keep its buttons beside the picture, and its confirm must
     * end the order at status 1 with the user's balance up by the order's 20 coins.
     */
    @Test
    public void merchantConfirmsBuyerPayment() {
        Store.OtcOrder d = deal(0, 9);
        proof(d);
        BigDecimal before = server.balance(USER, "VRCH");
        tapRow(list(area(R.id.order)), 0);
        BusinessCheckDocumentsActivity check = started(BusinessCheckDocumentsActivity.class);
        waitFor(() -> shows(check.findViewById(R.id.order_id_tv), String.valueOf(d.orderId)));
        OtcTradeTest.buttonsBesideProof(check);
        // Refusing needs a reason.
        click(check, R.id.refuse);
        answer(R.id.remark, "");
        toastShown("请输入拒绝原因");
        // later() lets the confirm click through the repeated-click guard after the refuse
        // attempt.
        later();
        click(check, R.id.confirm);
        waitFor(check::isFinishing);
        assertEquals(1, d.status);
        assertEquals(0, server.balance(USER, "VRCH").compareTo(before.add(d.number)));
    }
}
