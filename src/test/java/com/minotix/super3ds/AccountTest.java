/*
 * Drives the login, registration and forgotten-password screens and the market's asset strip under
 * Robolectric, against the harness's in-process server. Each test builds a starting activity,
 * clicks views, then follows the intent the click started: next() takes the next started intent
 * not yet consumed, and open() checks that intent's target class before building that activity
 * with it. Server replies arrive asynchronously, so their effects are polled with waitFor, while
 * checks the screen makes locally are asserted at once. The static helpers next, open, layOut and
 * captcha are also imported by the other test classes.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.login.ForgotPasswordActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.activity.login.RegisterActivity;
import com.minotix.super3ds.activity.wallet.WalletRecordsActivity;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, registering, resetting a forgotten password, the asset strip. */
public class AccountTest extends AppHarness {

    @Test
    public void guestLogsInFromMarketAvatar() {
        // No logIn call comes first, so this is a guest, and tapping the avatar must start the
        // login screen rather than open a drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.defult_icon));
        LoginActivity login = open(LoginActivity.class, next());
        type(login, R.id.login_phone, "13800000001");
        click(login.findViewById(R.id.login_btn));
        // A phone with an empty password fails locally, so the toast is already there without
        // waiting on the server.
        assertEquals(login.getString(R.string.pwd_empty), ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_password, "000000");
        click(login.findViewById(R.id.login_btn));
        // A wrong password does reach the server, so the toast only appears once the reply is
        // handled and has to be polled.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.login_password, "123456");
        click(login.findViewById(R.id.login_btn));
        // Success finishes the login activity, and waiting on isFinishing makes sure the token,
        // user id and saved account are written before they are read.
        waitFor(login::isFinishing);
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(server.user("13800000001").token, Fund3DSP.getBearerToken());
        assertEquals("100001", Fund3DSP.getUserid());
        List<AccountInfoBean> saved = DbUtil.getAccountInfoHelper().queryAll();
        assertEquals(1, saved.size());
        // Exactly one local account row is kept, and it holds the md5Password hash, not the typed
        // text.
        assertEquals(MD5Utils.md5Password("123456"), saved.get(0).getPassword());
    }

    @Test
    public void newUserRegistersWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_register));
        RegisterActivity reg = open(RegisterActivity.class, next());
        type(reg, R.id.register_phone, "13900000009");
        click(reg.findViewById(R.id.register_send_code));
        // Asking for an SMS code with the captcha field empty is refused locally with the
        // gift-code toast, before any request is sent.
        assertEquals(reg.getString(R.string.forgot_gift_code), ShadowToast.getTextOfLatestToast());

        // captcha() reads the text the server generated for this screen's uuid, so typing it
        // passes the captcha check.
        type(reg, R.id.register_gift_code, captcha(reg));
        click(reg.findViewById(R.id.register_send_code));
        // The code is generated on the server, so the test waits until the server holds one for
        // this phone before typing it.
        waitFor(() -> server.smsCode("13900000009") != null);
        type(reg, R.id.register_name, "小蓝");
        type(reg, R.id.register_code, server.smsCode("13900000009"));
        // The referral field gets an existing user's id, and the server must record it as the new
        // user's referrerId.
        type(reg, R.id.code, "100001");
        click(reg.findViewById(R.id.register_btn));
        // Every field but the password is filled and valid, so this toast comes from the
        // empty-password check alone.
        assertEquals(reg.getString(R.string.pwd_empty), ShadowToast.getTextOfLatestToast());

        type(reg, R.id.register_password, "abc123");
        click(reg.findViewById(R.id.register_btn));
        waitFor(reg::isFinishing);
        assertEquals(reg.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        Store.User u = server.user("13900000009");
        assertEquals("100001", u.referrerId);
        assertEquals(MD5Utils.md5Password("abc123"), u.password);
        assertEquals(u.token, Fund3DSP.getBearerToken());
        // Registration also finishes the login screen underneath, and idle() runs the main looper
        // so that finish has happened before it is checked.
        idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void userResetsForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_forgot));
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next());
        type(forgot, R.id.forgot_phone, "13800000002");
        type(forgot, R.id.forgot_gift_code, captcha(forgot));
        click(forgot.findViewById(R.id.forgot_send_code));
        waitFor(() -> server.smsCode("13800000002") != null);
        // Submitting with the SMS code field still empty gives code_empty before any other check.
        click(forgot.findViewById(R.id.forgot_btn));
        assertEquals(forgot.getString(R.string.code_empty), ShadowToast.getTextOfLatestToast());

        type(forgot, R.id.forgot_code, server.smsCode("13800000002"));
        // Snapshotting the stored hash proves that an empty new password is rejected without
        // changing anything on the server.
        String before = server.user("13800000002").password;
        click(forgot.findViewById(R.id.forgot_btn));
        assertEquals(forgot.getString(R.string.pwd_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.user("13800000002").password);

        type(forgot, R.id.forgot_password, "newpass");
        click(forgot.findViewById(R.id.forgot_btn));
        waitFor(forgot::isFinishing);
        assertEquals(MD5Utils.md5Password("newpass"), server.user("13800000002").password);
    }

    @Test
    public void marketShowsMyAssetStrip() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView guestStrip = guest.findViewById(R.id.heng_recyview);
        idle();
        // Without a login the strip's adapter stays empty even after the looper has run.
        assertEquals(0, guestStrip.getAdapter().getItemCount());

        logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView strip = main.findViewById(R.id.heng_recyview);
        // Rows load asynchronously, and layOut is then needed so the RecyclerView creates child
        // views for texts() to read.
        waitFor(() -> strip.getAdapter().getItemCount() > 0);
        layOut(strip);
        List<String> cards = texts(strip);
        // Coin names are read from every third text, so each card yields three texts with the name
        // first, in the order DSIM, USDT, BTC, ETH, LTC.
        assertEquals(Arrays.asList("DSIM", "USDT", "BTC", "ETH", "LTC"),
                Arrays.asList(cards.get(0), cards.get(3), cards.get(6), cards.get(9), cards.get(12)));
        assertFalse(cards.contains("BTTC") || cards.contains("LBTTC"));
        // The second text is the DSIM balance at two decimals; a balance of 1000 must show as
        // "1000.00".
        assertEquals(server.balance("13800000001", "DSIM").setScale(2).toPlainString(), cards.get(1));

        click(strip.getChildAt(0).findViewById(R.id.item));
        assertEquals(WalletRecordsActivity.class.getName(), next().getComponent().getClassName());

        // The exchange entry is not open yet and says so.
        click(main.findViewById(R.id.exchange_rela));
        assertEquals("即将开启，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    static Intent next() {
        // Robolectric returns null when no activity was started, which this turns into a failure
        // with a readable message.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", i);
        return i;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent is passed on to buildActivity so the new screen receives the same extras the
        // app put on it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays a list out on a phone-sized area so that its rows exist. */
    static void layOut(View list) {
        // Both measure specs are EXACTLY, so the list gets a fixed 1080 by 2000 area; without a
        // measure and layout pass no row views exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    /** The text on the captcha image the screen shows, as the user reads it. */
    static String captcha(Object screen) {
        try {
            // getDeclaredField only looks at the runtime class itself, so the screen passed must
            // declare uuidStr directly; the server maps that uuid to the captcha text.
            Field uuid = screen.getClass().getDeclaredField("uuidStr");
            uuid.setAccessible(true);
            return server.captchaText((String) uuid.get(screen));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, so the calling test fails without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}
