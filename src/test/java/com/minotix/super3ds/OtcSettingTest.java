/*
 * Covers the OTC settings screens: setting the trade password through an image captcha and an SMS
 * code, and binding Alipay, bank card and WeChat accounts. Binding tests read the result back from
 * the store's banks list, where bankType 1 is the Alipay account, 2 WeChat and 3 the bank card, as
 * the assertions show. Tests that need a trade password put its MD5Utils.md5Password hash straight
 * into the store, the same value setTradePassword shows the app's own flow leaves there.
 */
package com.minotix.super3ds;


import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.minotix.super3ds.activity.otc.OtcSettingActivity;
import com.minotix.super3ds.activity.otc.SetOtcAliActivity;
import com.minotix.super3ds.activity.otc.SetOtcBankInfoActivity;
import com.minotix.super3ds.activity.otc.SetOtcPasswordActivity;
import com.minotix.super3ds.activity.otc.SetOtcWeiXinInfoActivity;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.MD5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;

import static com.minotix.super3ds.OtcTradeTest.MERCHANT;
import static com.minotix.super3ds.OtcTradeTest.USER;
import static com.minotix.super3ds.OtcTradeTest.later;
import static com.minotix.super3ds.OtcTradeTest.pickPhoto;
import static com.minotix.super3ds.OtcTradeTest.started;
import static com.minotix.super3ds.OtcTradeTest.toastIs;
import static com.minotix.super3ds.OtcTradeTest.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OTC: the trade password and the payment accounts. */
public class OtcSettingTest extends AppHarness {

    /**
     * Each call builds a new activity, so two calls give independent screens.
     */
    private static OtcSettingActivity settings() {
        return Robolectric.buildActivity(OtcSettingActivity.class).setup().get();
    }

    /**
     * Returns the first bound account with that phone number and type, or null when there is none.
     */
    private static Store.BankAccount account(String mobile, int type) {
        for (Store.BankAccount b : server.store().banks) {
            if (b.mobile.equals(mobile) && b.bankType == type) {
                return b;
            }
        }
        return null;
    }

    /**
     * The image captcha's uuid is awaited because the screen fetches the captcha after it opens;
     * the captcha text and then the SMS code are read back from the server's records. A mismatched
     * second entry is refused with two_input_no_same, the matching one succeeds, and the stored
     * value must equal md5Password of the chosen password.
     */
    @Test
    public void setTradePassword() {
        logIn(USER, "654321");
        click(settings(), R.id.set_otc_password);
        SetOtcPasswordActivity set = started(SetOtcPasswordActivity.class);
        assertTrue(((EditText) set.findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        waitFor(() -> server.lastCaptchaUuid() != null);
        type(set, R.id.gift_code, server.captchaText(server.lastCaptchaUuid()));
        click(set, R.id.get_code);
        waitFor(() -> server.smsCode(USER) != null);
        type(set, R.id.phone_code, server.smsCode(USER));
        type(set, R.id.password, "112233");
        type(set, R.id.password_again, "112234");
        click(set, R.id.confirm);
        toastIs(set, R.string.two_input_no_same);
        type(set, R.id.password_again, "112233");
        click(set, R.id.confirm);
        toastShown(set.getString(R.string.success));
        assertEquals(MD5Utils.md5Password("112233"), server.user(USER).tradePassword);
    }

    /**
     * Opening the Alipay binding is refused until a trade password exists; once one is in the
     * store the screen opens, and a picked picture hides the QR hint after it is handled. The bind
     * must store the value typed into account_again as bankNo, and an img ending in the upload's
     * key.
     */
    @Test
    public void bindAlipay() throws Exception {
        logIn(USER, "654321");
        OtcSettingActivity settings = settings();
        // Accounts wait for a trade password.
        click(settings, R.id.set_ali_account);
        toastShown(settings.getString(R.string.your_otc_password_no_set));
        server.user(USER).tradePassword = MD5Utils.md5Password("112233");
        later();
        click(settings, R.id.set_ali_account);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        SetOtcAliActivity ali = started(SetOtcAliActivity.class);
        pickPhoto(ali, R.id.qr_code_layout);
        waitFor(() -> ali.findViewById(R.id.qr_code_tv).getVisibility() == View.GONE);
        type(ali, R.id.account, "李四");
        type(ali, R.id.account_again, "lisi@example.com");
        type(ali, R.id.password, "112233");
        click(ali, R.id.confirm);
        toastShown(ali.getString(R.string.success));
        Store.BankAccount b = account(USER, 1);
        assertEquals("lisi@example.com", b.bankNo);
        // Only one upload exists in this test, so the first key of uploads is the picked picture.
        assertTrue(b.img.endsWith(server.store().uploads.keySet().iterator().next()));
    }

    /**
     * The merchant's card number is already filled in from the server, so only the bank name is
     * typed. Confirming without a trade password gives please_input_otc_password; with the
     * merchant's password the name is stored on the type-3 account.
     */
    @Test
    public void bindBankCard() {
        logIn(MERCHANT, "123456");
        SetOtcBankInfoActivity bank = Robolectric.buildActivity(SetOtcBankInfoActivity.class).setup().get();
        waitFor(() -> shows(bank.findViewById(R.id.bank_code), "6222020200112233445"));
        type(bank, R.id.bank_info, "中国建设银行 上海分行");
        click(bank, R.id.confirm);
        toastIs(bank, R.string.please_input_otc_password);
        type(bank, R.id.password, "888888");
        click(bank, R.id.confirm);
        toastShown(bank.getString(R.string.success));
        assertEquals("中国建设银行 上海分行", account(MERCHANT, 3).bankName);
    }

    /**
     * The default picture from pickPhoto holds no QR code and is refused with
     * please_upload_right_qrcode; a picture made by qr() is taken, and the bind leaves an image on
     * the user's type-2 account.
     */
    @Test
    public void bindWeChatPay() throws Exception {
        logIn(USER, "654321");
        server.user(USER).tradePassword = MD5Utils.md5Password("112233");
        SetOtcWeiXinInfoActivity wx = Robolectric.buildActivity(SetOtcWeiXinInfoActivity.class).setup().get();
        // A picture that is no payment QR code is turned down.
        pickPhoto(wx, R.id.qr_code_layout);
        idle();
        toastIs(wx, R.string.please_upload_right_qrcode);
        // later() moves the clock past the repeated-click guard before the second pick.
        later();
        pickPhoto(wx, R.id.qr_code_layout, qr("wxp://f2f0lisi"));
        waitFor(() -> wx.findViewById(R.id.qr_code_tv).getVisibility() == View.GONE);
        type(wx, R.id.name, "李四");
        type(wx, R.id.password, "112233");
        click(wx, R.id.confirm);
        toastShown(wx.getString(R.string.success));
        assertNotNull(account(USER, 2).img);
    }

    /**
     * Renders text as a 200 by 200 ZXing QR bit matrix into an RGB image: set modules become black
     * (0), the rest white (0xFFFFFF), with only the margin the encoder itself adds.
     */
    private static BufferedImage qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        return image;
    }
}
