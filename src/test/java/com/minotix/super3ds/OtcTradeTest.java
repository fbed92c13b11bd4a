/*
 * Tests the user's side of OTC trading: the market, buying from and selling to ads, and the order
 * list with its proof screens. It also holds the helpers MerchantTest and OtcSettingTest import:
 * deal(), proof() and readyToTrade() seed the store directly, while the screen helpers lay out
 * lists by hand, answer photo pickers and take started-activity intents one by one. Since intents
 * are taken in order, each test must consume them in the order the app starts them. Statuses move
 * as traced here: 8 to 9 on the buyer's proof, 13 to 14 on the merchant's, 1 on confirm, back to
 * 13 on refusal.
 */
package com.minotix.super3ds;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.activity.otc.BusinessActivity;
import com.minotix.super3ds.activity.otc.DealActivity;
import com.minotix.super3ds.activity.otc.DealCheckActivity;
import com.minotix.super3ds.activity.otc.NormalCheckDocumentsActivity;
import com.minotix.super3ds.activity.otc.NormalUploadDocumentsActivity;
import com.minotix.super3ds.activity.otc.DealBuyActivity;
import com.minotix.super3ds.activity.otc.DealSellActivity;
import com.minotix.super3ds.adapter.base.TypeAbstractViewHolder;
import com.minotix.super3ds.fragment.deal.OrderFragment;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.activity.otc.UnconfirmOrderActivity;
import com.minotix.super3ds.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OTC: the market, taking ads, and the user's orders. */
public class OtcTradeTest extends AppHarness {
    /**
     * Phone numbers used both as login names and as keys of the store's users; every test logs the
     * merchant in with 123456 and the user with 654321.
     */
    static final String MERCHANT = "13800000001";
    static final String USER = "13800000002";

    /** A deal between the user and the merchant's seeded ad of that side, in a given status. */
    static Store.OtcOrder deal(int side, int status) {
        Store s = server.store();
        // Holding the store's monitor keeps all the changes below together for any code that also
        // synchronizes on this Store.
        synchronized (s) {
            Store.OtcAd ad = null;
            for (Store.OtcAd a : s.ads) {
                if (a.operationType == 1 - side) {
                    ad = a;
                }
            }
            Store.OtcOrder d = new Store.OtcOrder();
            // Ids follow the list size, so a test's first deal gets 900000 and its second 900001.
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
            // Valid for 15 minutes, 900000 ms, from creation; tests set validTime to 0 to make a
            // deal already expired.
            d.validTime = d.createTime + 15 * 60000L;
            s.otcOrders.add(d);
            // The ad gives up the 20 coins, so an ad with balance B holds B - 20 after one deal
            // and B - 40 after two.
            ad.balance = ad.balance.subtract(d.number);
            if (side == 1) {
                // The user's coins wait in escrow, paid to the user's Alipay account (readyToTrade).
                d.userBankIds.add(800001L);
                Store.User u = s.users.get(USER);
                // The 20 coins move from hot to cold; hot must already hold VRCH, or get() returns
                // null and subtract throws, while cold starts from zero if absent.
                u.hot.put("VRCH", u.hot.get("VRCH").subtract(d.number));
                u.cold.put("VRCH", u.cold.getOrDefault("VRCH", BigDecimal.ZERO).add(d.number));
            }
            return d;
        }
    }


    /** Gives the user an Alipay account and a trade password, as the OTC settings would. */
    static void readyToTrade() {
        // Id 800001 is the id deal() puts in userBankIds for sales, so this must run before the
        // app shows a sale's payment account; bankType 1 is the Alipay type.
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

    /** The data rows of a list, laid out. */
    static List<View> dataRows(RecyclerView list) {
        // Lays the list out 1080 px wide and at most 4000 px tall, because a RecyclerView creates
        // row views only during layout; rows that would fall below 4000 px are not created and
        // cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows whose holder is not a TypeAbstractViewHolder are left out, so the index counts
            // data rows only.
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof TypeAbstractViewHolder) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /** Taps the index-th data row of a list once the stand-in has filled it. */
    static void tapRow(RecyclerView list, int index) {
        // Polls until the row exists, then lays the list out again for the click, so the row
        // clicked is the current one.
        waitFor(() -> dataRows(list).size() > index);
        dataRows(list).get(index).performClick();
        idle();
    }

    /** Answers the photo picker the tap on a view opens with a picture file made here. */
    static void pickPhoto(Activity a, int id) throws Exception {
        // A 64 by 48 image with one red pixel carries no QR code, which bindWeChatPay relies on to
        // get its first picture refused.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF0000);
        pickPhoto(a, id, image);
    }

    static void pickPhoto(Activity a, int id, BufferedImage image) throws Exception {
        // Storage permissions are granted first so the click reaches the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, id);
        // The picker request is taken from the activity; if the click started no activity for
        // result this is null and the lines below fail.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File picture = File.createTempFile("proof", ".png");
        ImageIO.write(image, "png", picture);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // The temporary PNG's path goes back as a one-element list under SELECTED_PHOTOS with
        // RESULT_OK, delivered to the activity's onActivityResult.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
    }

    /** Submitting before an upload is refused; then a picture is uploaded and submitted. */
    static void submitProof(Activity up) throws Exception {
        // This first confirm, before any picture, must give click_icon_upload.
        click(up, R.id.confirm);
        toastIs(up, R.string.click_icon_upload);
        pickPhoto(up, R.id.click_icon_upload);
        // The button's text changes to confirm_submit once the picture has been handled, which
        // marks the upload as done.
        waitFor(() -> up.getString(R.string.confirm_submit).equals(((TextView) up.findViewById(R.id.confirm)).getText().toString()));
        later();
        click(up, R.id.confirm);
        waitFor(up::isFinishing);
    }

    /** Moves the clock past the one-second guard against repeated clicks. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Takes and removes the next started intent from the application, checks its class, and builds
     * that activity with the same intent so its extras reach onCreate.
     */
    static <T extends Activity> T started(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type, classOf(i));
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Polls, unlike toastIs, so it suits toasts that appear only after a server reply.
     */
    static void toastShown(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }


    /** The payer's proof for a deal, as the upload screens would send it: a portrait phone screenshot. */
    static void proof(Store.OtcOrder d) {
        // A blank 540 by 960 PNG is stored under proof.jpg, and the voucher's img ends in that
        // name. realMoney is number times price, so a 20-coin deal at price P gives 20 × P. The
        // voucher's mobile is the payer's: the user for side 0, the merchant for side 1.
        Store s = server.store();
        synchronized (s) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB), "png", png);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            s.uploads.put("proof.jpg", png.toByteArray());
            Store.Voucher v = new Store.Voucher();
            // Ids follow the list size, starting at 700000.
            v.id = 700000 + s.vouchers.size();
            v.orderId = d.orderId;
            v.img = "http://otc.service.example/operation/upload/proof.jpg";
            v.realMoney = d.number.multiply(d.price);
            v.mobile = d.operationType == 0 ? d.user : d.merchant;
            s.vouchers.add(v);
        }
    }

    /** Once the proof is drawn, the check screen's back, confirm and refuse still have their room. */
    static void buttonsBesideProof(Activity check) {
        // The heights are checked only after the picture is drawn and later() has moved the clock,
        // so a tall portrait proof must not have squeezed any of the three buttons to zero height.
        ImageView picture = check.findViewById(R.id.image_view);
        waitFor(() -> picture.getDrawable() != null);
        later();
        for (int id : new int[] {R.id.finish, R.id.confirm, R.id.refuse}) {
            assertTrue(check.findViewById(id).getHeight() > 0);
        }
    }

    /** The user's order list: DealActivity's order tab. */
    static RecyclerView myOrders() {
        // Each call builds a new DealActivity and switches it to the order tab.
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        click(deal, R.id.order);
        return shown(deal.getSupportFragmentManager()).findViewById(R.id.recyclerView);
    }

    /** The view of the tab fragment now shown. */
    static View shown(FragmentManager fm) {
        return shownTab(fm).getView();
    }

    /**
     * Returns the first fragment in the manager's list that is not hidden; with every tab hidden
     * it fails with an AssertionError.
     */
    static Fragment shownTab(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * Removes the next started intent, or returns null when nothing was started.
     */
    static Class<?> next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : classOf(i);
    }

    /**
     * A missing class becomes a test failure; an intent without a component makes getComponent()
     * return null and throw.
     */
    static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Compares at once, so the toast must already be up when this runs.
     */
    static void toastIs(Activity a, int res) {
        assertEquals(a.getString(res), ShadowToast.getTextOfLatestToast());
    }

    /**
     * deal(1, 14) leaves the user an order to confirm, so opening the market prompts about it.
     * Cancelling finishes that market; a second opening prompts again, and confirming starts
     * UnconfirmOrderActivity.
     */
    @Test
    public void openMarketWithUnconfirmedOrderGoesToThem() {
        logIn(USER, "654321");
        deal(1, 14);
        // Declining the prompt leaves the market.
        DealActivity first = Robolectric.buildActivity(DealActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        assertTrue(first.isFinishing());
        Robolectric.buildActivity(DealActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(UnconfirmOrderActivity.class, next());
    }

    /**
     * The first tap on the first sell ad only raises a dialog, because the user has no payment
     * account yet; after readyToTrade the tap opens DealBuyActivity. An empty quantity and a lone
     * "." are both refused with number_no_empty, and 20 with the trade password makes an order
     * with status 8 and number 20.
     */
    @Test
    public void buyFromSellAd() {
        logIn(USER, "654321");
        ActivityController<DealActivity> market = Robolectric.buildActivity(DealActivity.class).setup();
        DealActivity deal = market.get();
        RecyclerView ads = deal.findViewById(R.id.recyclerView);
        // Without a payment account the user is sent to set one up.
        tapRow(ads, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        readyToTrade();
        later();
        tapRow(ads, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DealBuyActivity buy = started(DealBuyActivity.class);
        click(buy, R.id.confirm);
        toastIs(buy, R.string.number_no_empty);
        type(buy, R.id.input_number, ".");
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
        // Back on the market, the order tab is shown.
        market.pause().resume();
        idle();
        assertTrue(shownTab(deal.getSupportFragmentManager()) instanceof OrderFragment);
    }

    /**
     * The user, holding only the Alipay account from readyToTrade, sells 30 to the first buy ad.
     * The bank option is hidden, confirming with no method chosen gives please_select_pay_away,
     * and after Alipay is picked the order has status 13 and server.balance for the user must read
     * 270.
     */
    @Test
    public void sellToBuyAd() {
        logIn(USER, "654321");
        readyToTrade();
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        click(deal, R.id.sell);
        RecyclerView ads = shown(deal.getSupportFragmentManager()).findViewById(R.id.recyclerView);
        tapRow(ads, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        DealSellActivity sell = started(DealSellActivity.class);
        // Only the receiving methods the user bound are offered.
        assertEquals(View.GONE, sell.findViewById(R.id.bank_pay).getVisibility());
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

    /**
     * Row 0 is deal(1, 13), made after deal(0, 8), so tapping it only toasts; row 1 is the
     * purchase, which opens the buyer's upload screen.
     */
    @Test
    public void myOrdersOpenByStatus() {
        logIn(USER, "654321");
        deal(0, 8);
        deal(1, 13);
        RecyclerView orders = myOrders();
        // Newest first: the merchant has not paid yet.
        tapRow(orders, 0);
        toastShown(RuntimeEnvironment.getApplication().getString(R.string.seller_not_confirm_order));
        tapRow(orders, 1);
        assertEquals(NormalUploadDocumentsActivity.class, next());
    }

    /**
     * The upload screen shows the merchant's bound card number; submitting a proof moves the order
     * from 8 to 9, and the stored voucher's img must end in a file name that is a key of the
     * store's uploads.
     */
    @Test
    public void buyerUploadsPaymentProof() throws Exception {
        logIn(USER, "654321");
        Store.OtcOrder d = deal(0, 8);
        tapRow(myOrders(), 0);
        NormalUploadDocumentsActivity up = started(NormalUploadDocumentsActivity.class);
        waitFor(() -> shows(up.findViewById(R.id.bank_layout), "6222020200112233445"));
        submitProof(up);
        assertEquals(9, d.status);
        String img = server.store().vouchers.get(0).img;
        // The key is everything after the last '/' of the voucher's img.
        assertTrue(server.store().uploads.containsKey(img.substring(img.lastIndexOf('/') + 1)));
    }

    /** The merchant's proof of a deal the user sells, opened from the user's orders. */
    static NormalCheckDocumentsActivity userCheck(Store.OtcOrder d) {
        proof(d);
        tapRow(myOrders(), 0);
        NormalCheckDocumentsActivity check = started(NormalCheckDocumentsActivity.class);
        waitFor(() -> shows(check.getWindow().getDecorView(), String.valueOf(d.orderId)));
        return check;
    }

    /**
     * Confirming the merchant's payment ends the order at status 1 and credits the merchant with
     * the 20 coins deal() held in escrow for the user.
     */
    @Test
    public void userConfirmsMerchantPayment() {
        logIn(USER, "654321");
        readyToTrade();
        Store.OtcOrder d = deal(1, 14);
        BigDecimal before = server.balance(MERCHANT, "VRCH");
        NormalCheckDocumentsActivity check = userCheck(d);
        click(check, R.id.confirm);
        waitFor(check::isFinishing);
        assertEquals(1, d.status);
        assertEquals(0, server.balance(MERCHANT, "VRCH").compareTo(before.add(d.number)));
    }

    /**
     * A refusal with a reason sends the order from 14 to 13 and stores that reason as the remark
     * of the only voucher.
     */
    @Test
    public void userRefusesMerchantPaymentWithAReason() {
        logIn(USER, "654321");
        readyToTrade();
        Store.OtcOrder d = deal(1, 14);
        NormalCheckDocumentsActivity check = userCheck(d);
        buttonsBesideProof(check);
        click(check, R.id.refuse);
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.remark)).setText("未收到付款");
        refuse.findViewById(R.id.confirm).performClick();
        waitFor(check::isFinishing);
        // Back to waiting for the merchant's payment, with the user's reason.
        assertEquals(13, d.status);
        assertEquals("未收到付款", server.store().vouchers.get(0).remark);
    }

    /**
     * deal(0, 1) is a finished purchase with a voucher; the expired sale made after it is row 0
     * and only toasts, while row 1 opens DealCheckActivity, which must come to show 21.00 as the
     * order price.
     */
    @Test
    public void viewVoucherOfFinishedOrder() {
        logIn(USER, "654321");
        proof(deal(0, 1));
        // A sale the merchant did not pay in time lapses: the user's list reads it as timed out too.
        deal(1, 13).validTime = 0;
        RecyclerView orders = myOrders();
        tapRow(orders, 0);
        toastShown(RuntimeEnvironment.getApplication().getString(R.string.pay_overtime));
        tapRow(orders, 1);
        DealCheckActivity check = started(DealCheckActivity.class);
        waitFor(() -> shows(check.findViewById(R.id.order_price_tv), "21.00"));
    }

    /**
     * Only the status-14 order is listed, not the status-8 one made first. Tapping it starts
     * NormalCheckDocumentsActivity with the order id as a string extra, here "900001", the second
     * deal's id.
     */
    @Test
    public void unconfirmedOrdersOpenTheirCheck() {
        logIn(USER, "654321");
        deal(0, 8);
        Store.OtcOrder d = deal(1, 14);
        UnconfirmOrderActivity list = Robolectric.buildActivity(UnconfirmOrderActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        tapRow(rows, 0);
        assertEquals(1, dataRows(rows).size());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalCheckDocumentsActivity.class, classOf(open));
        assertEquals(String.valueOf(d.orderId), open.getStringExtra("order_id"));
    }
}
