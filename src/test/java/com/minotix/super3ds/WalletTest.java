/*
 * Robolectric tests for the coin wallet screens, run as user ME. Most tests call start() to log in
 * and build MainActivity, then openCoin to tap a coin's card in the asset strip and reach its
 * WalletRecordsActivity. From there each test follows one path (paged records, phone transfer,
 * withdrawal to a scanned address, receiving by QR, or one of two exchanges) and checks toasts,
 * the dialog's question and the balances the server holds afterwards. Every submitting test goes
 * through submit(), which taps, checks the question, confirms and waits for the screen to finish.
 * lay() measures and lays out a list by hand so its child rows can be read.
 */
package com.minotix.super3ds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.wallet.ExchangeEthActivity;
import com.minotix.super3ds.activity.wallet.ExchangeUsdtActivity;
import com.minotix.super3ds.activity.wallet.ScanActivity;
import com.minotix.super3ds.activity.wallet.WalletCollectionActivity;
import com.minotix.super3ds.activity.wallet.WalletMentionMoneyActivity;
import com.minotix.super3ds.activity.wallet.WalletRecordsActivity;
import com.minotix.super3ds.activity.wallet.WalletTransferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A coin's wallet, reached from the asset strip on the Market tab. */
public class WalletTest extends AppHarness {

    /**
     * ME is the account every test logs in as; OTHER only receives the DSIM transfer.
     */
    private static final String ME = "13800000001";
    private static final String OTHER = "13800000002";
    /**
     * Fed back as the QR scan result in the withdrawal test, which then expects it in the address
     * field and in the confirm question.
     */
    private static final String ADDRESS = "0x52908400098527886E0F7030069857D2E4169EE7";

    @Test
    public void openCoinShowsBalanceAndPagedRecords() {
        // Each of the 25 passes raises the balance by i + 0.25 and stores it, and the test expects
        // each step to show as one deposit row: the newest is 25.25 and the oldest 1.25, with a
        // total rise of 325 + 6.25 = 331.25.
        BigDecimal balance = server.balance(ME, "VRCH");
        for (int i = 1; i <= 25; i++) {
            // Built from the string "i.25" rather than a double, so the amounts stay exact, e.g.
            // 7.25 and not a binary approximation.
            balance = balance.add(new BigDecimal(i + ".25"));
            server.setBalance(ME, "VRCH", balance);
        }
        WalletRecordsActivity records = openCoin(start(), "VRCH");
        RecyclerView list = records.findViewById(R.id.wallet_lib_record_recyclerview);
        // the list adds a header and a footer row
        waitFor(() -> list.getAdapter().getItemCount() == 20 + 2);
        assertTrue(texts(records.getWindow().getDecorView()).contains(balance.toPlainString()));
        lay(list, 900);
        // Child 0 is the header, so child 1 is the newest record; of its texts, 0 is the kind and
        // 2 the signed amount.
        List<String> newest = texts(list.getChildAt(1));
        assertEquals("充值", newest.get(0));
        assertEquals("25.25 VRCH", newest.get(2));
        // once the refresh header has folded away, scrolling to the end asks for the rows after the first 20
        idleFor(1);
        // Scrolling alone does not attach the rows; lay() must run again before the idle scroll
        // state is reported, which is what asks for the next page.
        list.scrollToPosition(21);
        lay(list, 900);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // 27 rows: the 5 remaining records are appended after the first 20.
        waitFor(() -> list.getAdapter().getItemCount() == 25 + 2);
        // Position 25 is the last data row (header at 0, records 1 to 25), the oldest deposit of
        // 1.25.
        list.scrollToPosition(25);
        lay(list, 900);
        assertTrue(texts(list).contains("1.25 VRCH"));

        click(records, R.id.wallet_lib_record_transfer);
        assertEquals("该币种不支持转账", ShadowToast.getTextOfLatestToast());
        // Checks that the refused transfer opened no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void transferToAnotherUserByPhone() {
        WalletRecordsActivity records = openCoin(start(), "DSIM");
        // DSIM has no withdraw button; only the transfer path is tested.
        assertEquals(View.GONE, records.findViewById(R.id.wallet_lib_record_tibi).getVisibility());
        click(records, R.id.wallet_lib_record_transfer);
        WalletTransferActivity transfer = startNext(WalletTransferActivity.class);
        // The available amount is shown with a grouping comma, 10,000 for 10000.
        assertTrue(shows(transfer.getWindow().getDecorView(), "可用：10,000 DSIM"));
        type(transfer, R.id.wallet_lib_transfer_phone, OTHER);
        assertEquals("138 0000 0002", text(transfer, R.id.wallet_lib_transfer_phone));
        // 10000.5 is over the 10,000 available and "." is no number; both must be refused with the
        // same input_money toast before any dialog appears.
        type(transfer, R.id.wallet_lib_transfer_money, "10000.5");
        type(transfer, R.id.wallet_lib_transfer_pwd, "123456");
        click(transfer, R.id.wallet_lib_transfer_confirm);
        assertEquals(transfer.getString(R.string.wallet_lib_transfer_input_money), ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.wallet_lib_transfer_money, ".");
        click(transfer, R.id.wallet_lib_transfer_confirm);
        assertEquals(transfer.getString(R.string.wallet_lib_transfer_input_money), ShadowToast.getTextOfLatestToast());

        type(transfer, R.id.wallet_lib_transfer_money, "250");
        submit(transfer, R.id.wallet_lib_transfer_confirm, "确认转账 250 DSIM 给 138 0000 0002 吗？");
        assertEquals(transfer.getString(R.string.wallet_lib_transfer_success), ShadowToast.getTextOfLatestToast());
        // compareTo rather than equals because BigDecimal.equals also compares scale, so 9750 and
        // 9750.00 would differ; 9750 is 10000 − 250.
        assertEquals(0, new BigDecimal("9750").compareTo(server.balance(ME, "DSIM")));
        // OTHER ends on 2250, i.e. 250 above what it held before.
        assertEquals(0, new BigDecimal("2250").compareTo(server.balance(OTHER, "DSIM")));
        // The records show the transfer as an outgoing row, signed once.
        RecyclerView list = openCoin(start(), "DSIM").findViewById(R.id.wallet_lib_record_recyclerview);
        // More than 2 rows means at least one record beyond the header and footer.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        lay(list, 900);
        assertEquals("-250 DSIM", texts(list.getChildAt(1)).get(2));
    }

    @Test
    public void withdrawToScannedAddress() {
        WalletRecordsActivity records = openCoin(start(), "ETH");
        click(records, R.id.wallet_lib_record_tibi);
        WalletMentionMoneyActivity withdraw = startNext(WalletMentionMoneyActivity.class);
        assertEquals("0.02个ETH", text(withdraw, R.id.ether));

        // The camera permission is granted first so that tapping the scan button goes straight to
        // ScanActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(withdraw, R.id.wallet_lib_transfer_qcore);
        Intent scan = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // Delivers RESULT_OK with the SCAN_RESULT extra to the withdraw screen, which must copy it
        // into the address field.
        shadowOf(withdraw).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ADDRESS));
        assertEquals(ADDRESS, text(withdraw, R.id.wallet_lib_transfer_phone));

        click(withdraw, R.id.send_sms_code);
        // Asking for an SMS code before the graphic code is filled is refused with this toast.
        assertEquals(withdraw.getString(R.string.wallet_lib_transfer_input_gift_code), ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.wallet_lib_transfer_gift_code, AccountTest.captcha(withdraw));
        idleFor(2);
        click(withdraw, R.id.send_sms_code);
        // Polls until the server has recorded an SMS code for ME; that code is typed below.
        waitFor(() -> server.smsCode(ME) != null);

        type(withdraw, R.id.wallet_lib_transfer_money, "1.5");
        type(withdraw, R.id.wallet_lib_transfer_sms, server.smsCode(ME));
        type(withdraw, R.id.wallet_lib_transfer_pwd, "123456");
        submit(withdraw, R.id.wallet_lib_transfer_confirm, "确认提币 1.5 到地址 " + ADDRESS + " 吗？");
        assertEquals(withdraw.getString(R.string.wallet_lib_tibi_success), ShadowToast.getTextOfLatestToast());
        // 3.48 is 5 − 1.5 − 0.02, taking 5 as ETH's starting balance (as exchangeEthForTaba also
        // does) and the 0.02 ETH shown on R.id.ether as taken on top of the 1.5.
        assertEquals(0, new BigDecimal("3.48").compareTo(server.balance(ME, "ETH")));
    }

    @Test
    public void receiveShowsAddressAsQrAndCopiesIt() {
        MainActivity main = start();
        // The same MainActivity is reused for the refused VRCH tap and then for ETH.
        click(openCoin(main, "VRCH"), R.id.wallet_lib_record_collection);
        assertEquals("该币种不支持收款", ShadowToast.getTextOfLatestToast());

        idleFor(2);
        WalletRecordsActivity records = openCoin(main, "ETH");
        click(records, R.id.wallet_lib_record_collection);
        WalletCollectionActivity receive = startNext(WalletCollectionActivity.class);
        ImageView qr = receive.findViewById(R.id.wallet_lib_qr_code);
        // The QR bitmap must be 215 dp wide in pixels, rounded: 215 px at density 1.0, 430 at 2.0.
        int side = Math.round(215 * receive.getResources().getDisplayMetrics().density);
        assertEquals(side, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        click(receive, R.id.wallet_lib_copy_addr);
        ClipboardManager clip = (ClipboardManager) receive.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().startsWith("0x"));
        // The copied text must be the same address that the screen shows after its label.
        assertEquals("收款地址：" + clip.getText(), text(receive, R.id.wallet_lib_addr));
        assertEquals(receive.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exchangeEthForTaba() {
        WalletRecordsActivity records = openCoin(start(), "ETH");
        click(records, R.id.exchange_out_eth);
        ExchangeEthActivity exchange = startNext(ExchangeEthActivity.class);
        assertEquals(exchange.getString(R.string.wallet_lib_exchange_out_eth), text(exchange, R.id.wallet_lib_title_center));
        click(exchange, R.id.confirm);
        // Confirming with no amount is refused with this toast.
        assertEquals(exchange.getString(R.string.wallet_lib_input_acandy_number), ShadowToast.getTextOfLatestToast());

        // Re-types 690 on every poll until the estimate no longer holds "∞", that is until a real
        // rate has arrived and been applied.
        waitFor(() -> {
            type(exchange, R.id.eth_number, "690");
            return !text(exchange, R.id.acandy_number).contains("∞");
        });
        // substring(1) drops the estimate's leading character, since amount() would not parse it.
        BigDecimal ethShown = amount(text(exchange, R.id.acandy_number).substring(1));
        idleFor(2);
        submit(exchange, R.id.confirm, "确认兑出 690 吗？");
        assertEquals(0, new BigDecimal("1190").compareTo(server.balance(ME, "TABA")));
        // The ETH actually spent (5 minus what is left) must match the shown estimate within
        // 0.00001, which allows for its rounding.
        assertClose(ethShown, new BigDecimal("5").subtract(server.balance(ME, "ETH")), "0.00001");
    }

    @Test
    public void exchangeBttcForUsdt() {
        logIn(ME, "123456");
        // This screen is built directly from an explicit Intent instead of being reached through
        // the asset strip.
        ExchangeUsdtActivity exchange = Robolectric.buildActivity(ExchangeUsdtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeUsdtActivity.class)).setup().get();
        assertEquals("BTTC 兑换 USDT", text(exchange, R.id.wallet_lib_title_center));
        click(exchange, R.id.confirm);
        assertEquals("请输入BTTC的数量", ShadowToast.getTextOfLatestToast());

        waitFor(() -> {
            type(exchange, R.id.eth_number, "5000");
            // "0.00 ETH" is the estimate before any rate has been applied, so the loop waits until
            // it changes.
            return !text(exchange, R.id.acandy_number).equals("0.00 ETH");
        });
        BigDecimal usdtShown = amount(text(exchange, R.id.acandy_number));
        idleFor(2);
        submit(exchange, R.id.confirm, "确认兑换 5000 吗？");
        // 45000 is checked exactly: BTTC must drop by the 5000 typed, from 50000.
        assertEquals(0, new BigDecimal("45000").compareTo(server.balance(ME, "BTTC")));
        // USDT gained over 1000 must match the estimate within 0.01.
        assertClose(usdtShown, server.balance(ME, "USDT").subtract(new BigDecimal("1000")), "0.01");
    }

    // ---- helpers ----

    private static MainActivity start() {
        // Logging in before the activity is built makes MainActivity come up already signed in;
        // setup() takes it through create, start and resume.
        logIn(ME, "123456");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the coin's card in the Market tab's asset strip; the card shows coin, amount and ≈￥ value. */
    private static WalletRecordsActivity openCoin(MainActivity main, String coin) {
        RecyclerView strip = main.findViewById(R.id.heng_recyview);
        // More than 5 cards means the strip has been filled; the height of 4000 lets lay() attach
        // all of them.
        waitFor(() -> strip.getAdapter().getItemCount() > 5);
        lay(strip, 4000);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View card = strip.getChildAt(i).findViewById(R.id.item);
            List<String> shown = texts(card);
            if (shown.contains(coin)) {
                // A zero-sized card would mean that lay() did not reach it.
                assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
                // Three texts, in order: coin, amount, and a value starting with ≈￥.
                assertEquals(3, shown.size());
                assertTrue(shown.get(2), shown.get(2).startsWith("≈￥"));
                card.performClick();
                return startNext(WalletRecordsActivity.class);
            }
        }
        // The message lists every text in the strip, so a missing coin shows what was there
        // instead.
        throw new AssertionError("no card for " + coin + " in " + texts(strip));
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the button, checks the question its dialog asks, confirms, and waits for the screen to close. */
    private static void submit(Activity a, int button, String question) {
        click(a, button);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must carry views R.id.message and R.id.confirm.
        assertEquals(question, ((TextView) d.findViewById(R.id.message)).getText().toString());
        d.findViewById(R.id.confirm).performClick();
        // idle() runs the tasks the confirm posted before polling for the screen to finish.
        idle();
        waitFor(a::isFinishing);
    }

    /** The number in an estimate such as "0.0336 ETH". */
    private static BigDecimal amount(String estimate) {
        // "1,234.5 ETH" becomes 1234.5; any other prefix or suffix makes BigDecimal throw
        // NumberFormatException.
        return new BigDecimal(estimate.replace(" ETH", "").replace(",", ""));
    }

    private static void assertClose(BigDecimal expected, BigDecimal actual, String tolerance) {
        // Passes when the absolute difference is at most the tolerance, e.g. 0.03360 vs 0.033605
        // with "0.00001"; on failure the message shows both values.
        assertTrue(expected + " vs " + actual, expected.subtract(actual).abs().compareTo(new BigDecimal(tolerance)) <= 0);
    }

    private static void idleFor(int seconds) {
        // Advances the main looper's clock by that many seconds, running every task that falls
        // due, such as delayed posts and animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void lay(View v, int height) {
        // A width of 20000, EXACTLY, keeps every row from wrapping; the height is capped by the
        // argument, so only the rows that fit are attached.
        v.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // Lays out at the measured size, so that getChildAt and the width checks see real
        // children.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
}
