/*
 * Tests what a logged-in user does from the main screen's profile drawer: the name, id and fan
 * count it shows, changing password and nickname, switching to a saved account, logging out,
 * unlocking the account, listing fans, an expired session and sharing the invite link. openDrawer
 * logs in, builds MainActivity into the main field and drives the drawer's slide by hand;
 * fromDrawer and pickAccount act on that stored activity, so openDrawer must run first in any test
 * that uses them. Navigation reuses next and open from AccountTest, and each change is checked
 * against the preferences, the local account table and the server's user record.
 */
package com.minotix.super3ds;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.CardJihuoActivity;
import com.minotix.super3ds.activity.bonus.MyFunsActivity;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.bonus.UpdatePasswordActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.minotix.super3ds.AccountTest.captcha;
import static com.minotix.super3ds.AccountTest.layOut;
import static com.minotix.super3ds.AccountTest.next;
import static com.minotix.super3ds.AccountTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a logged-in user does from the profile drawer. */
public class DrawerTest extends AppHarness {

    /**
     * Holds the activity built by openDrawer; it stays null until openDrawer runs, and fromDrawer
     * and pickAccount read it.
     */
    private MainActivity main;

    /** Logs in, starts the app and opens the drawer through the Market avatar. */
    private void openDrawer(String mobile, String password) {
        // The login must come before the activity is built so that the avatar opens the drawer
        // instead of starting the login screen.
        logIn(mobile, password);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.defult_icon));
        // The drawer slides in as frames are drawn; the host draws none, so run the slide here.
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // At most 100 steps of 16 ms of simulated time, each advancing the looper and calling
        // computeScroll to move the drawer; the loop stops once it is open, and the assert below
        // fails if it never opens.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        TextView fans = main.findViewById(R.id.fensi_textview);
        // The fan count arrives from the server, so waiting for its prefix ensures the drawer's
        // user data has loaded before the test acts on it.
        waitFor(() -> fans.getText().toString().startsWith("粉丝:"));
    }

    /**
     * item is a view id inside main's drawer, and open() fails if the click starts any class other
     * than type.
     */
    private <T extends Activity> T fromDrawer(int item, Class<T> type) {
        click(main.findViewById(item));
        return open(type, next());
    }

    @Test
    public void drawerShowsNameIdAndFans() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(guest.findViewById(R.id.defult_icon));
        // A guest's avatar tap starts the login screen.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        openDrawer("13800000001", "123456");
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "Hi,大白"));
        assertTrue(shows(root, "ID: 100001"));
        assertTrue(shows(root, "粉丝:1人"));
    }

    @Test
    public void userChangesPassword() {
        openDrawer("13800000001", "123456");
        UpdatePasswordActivity screen = fromDrawer(R.id.update_password, UpdatePasswordActivity.class);
        // This screen reuses the forgot_* ids: forgot_phone takes the old password,
        // forgot_gift_code the new one and forgot_password its repeat, so "abcdef" against
        // "abcdeg" is rejected locally.
        type(screen, R.id.forgot_phone, "000000");
        type(screen, R.id.forgot_gift_code, "abcdef");
        type(screen, R.id.forgot_password, "abcdeg");
        click(screen.findViewById(R.id.forgot_btn));
        assertEquals("两次密码输入不一致!", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.forgot_password, "abcdef");
        click(screen.findViewById(R.id.forgot_btn));
        // With both new entries equal, the wrong old password is only detected by the server, so
        // the toast is polled.
        waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.forgot_phone, "123456");
        click(screen.findViewById(R.id.forgot_btn));
        waitFor(screen::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // After the correct old password the server stores the md5Password hash of the new one.
        assertEquals(MD5Utils.md5Password("abcdef"), server.user("13800000001").password);
    }

    @Test
    public void userChangesNickname() {
        openDrawer("13800000001", "123456");
        click(main.findViewById(R.id.update_name_rela));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nike_name_input)).setText("大");
        click(dialog.findViewById(R.id.confirm));
        // A single-character nickname is rejected with nike_name_tips, and the dialog stays open,
        // so the same dialog is reused below.
        assertEquals(main.getString(R.string.nike_name_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.nike_name_input)).setText("大白鲸");
        click(dialog.findViewById(R.id.confirm));
        // The preference is written once the server answers, and only after that are the closed
        // dialog and the server's nickname checked.
        waitFor(() -> "大白鲸".equals(Fund3DSP.getNikeName()));
        assertFalse(dialog.isShowing());
        assertEquals("大白鲸", server.user("13800000001").nickName);
    }

    @Test
    public void userSwitchesToSavedAccount() {
        // One saved phone has no user on the server and the other is a real user, so both the
        // failing and the succeeding switch can be tried.
        saveAccount("13800000009", "123456");
        saveAccount("13800000002", "654321");
        openDrawer("13800000001", "123456");
        pickAccount("13800000009");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Two rows were saved and logIn adds none, so one row left means the unknown account's row
        // was removed after the failed switch.
        assertEquals(1, DbUtil.getAccountInfoHelper().queryAll().size());

        pickAccount("13800000002");
        // The switch is done when the stored phone changes; the token and nickname must then come
        // from the other user's server record.
        waitFor(() -> "13800000002".equals(Fund3DSP.getTel()));
        assertEquals(main.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(server.user("13800000002").token, Fund3DSP.getBearerToken());
        assertEquals("小红", Fund3DSP.getNikeName());
    }

    private static void saveAccount(String phone, String password) {
        AccountInfoBean bean = new AccountInfoBean();
        bean.setPhone(phone);
        bean.setPassword(MD5Utils.md5Password(password));
        // Writes straight to the local table, storing the hash the same way a real login does.
        DbUtil.getAccountInfoHelper().save(bean);
    }

    /** Opens the switch-account sheet and taps the row showing the phone. */
    private void pickAccount(String phone) {
        click(main.findViewById(R.id.account_rela));
        // The sheet is the latest dialog, and its list must be laid out before any row view
        // exists.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(phone)) {
                click(list.getChildAt(i));
                return;
            }
        }
        // No laid-out row showed the phone, so the failure lists every text the list did show.
        throw new AssertionError("no row for " + phone + " in " + texts(list));
    }

    @Test
    public void userLogsOut() {
        openDrawer("13800000001", "123456");
        // logIn alone leaves the account table empty, so a row is saved here to check that logging
        // out deletes it.
        assertEquals(0, DbUtil.getAccountInfoHelper().queryAll().size());
        saveAccount("13800000001", "123456");
        click(main.findViewById(R.id.logout_rela));
        assertFalse(Fund3DSP.getLogin());
        assertEquals("", Fund3DSP.getBearerToken());
        // Logging out clears the login flag, sets the token to an empty string, deletes the saved
        // accounts, finishes this screen and starts a new MainActivity.
        assertEquals(0, DbUtil.getAccountInfoHelper().queryAll().size());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // As a guest again, the avatar asks for a login instead of opening the drawer.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(guest.findViewById(R.id.defult_icon));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void userUnlocksAccount() {
        openDrawer("13800000002", "654321");
        CardJihuoActivity screen = fromDrawer(R.id.jihuo_rela, CardJihuoActivity.class);
        // The phone field is prefilled from the logged-in user rather than typed.
        assertEquals("13800000002", ((TextView) screen.findViewById(R.id.forgot_phone)).getText().toString());
        type(screen, R.id.forgot_gift_code, captcha(screen));
        click(screen.findViewById(R.id.forgot_send_code));
        waitFor(() -> server.smsCode("13800000002") != null);
        type(screen, R.id.forgot_code, server.smsCode("13800000002"));
        click(screen.findViewById(R.id.forgot_btn));
        // A valid captcha and SMS code still fail while the nickname is empty.
        assertEquals("昵称不能为空!", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.edit_nickname, "小红花");
        click(screen.findViewById(R.id.forgot_btn));
        waitFor(screen::isFinishing);
        assertEquals("解锁成功!", ShadowToast.getTextOfLatestToast());
        // Unlocking sets the active flag to "2" both in the preferences and on the server, and
        // saves the nickname typed.
        assertEquals("2", Fund3DSP.getJihuo());
        assertEquals("2", server.user("13800000002").isActive);
        assertEquals("小红花", server.user("13800000002").nickName);
    }

    @Test
    public void userSeesFans() {
        openDrawer("13800000001", "123456");
        MyFunsActivity screen = fromDrawer(R.id.funs_rela, MyFunsActivity.class);
        TextView direct = screen.findViewById(R.id.key_one_textview);
        RecyclerView list = screen.findViewById(R.id.xrcyview);
        // Both the activation counts and the list rows arrive from the server, so the test waits
        // until both are present.
        waitFor(() -> direct.getText().length() > 0 && list.getAdapter().getItemCount() > 1);
        assertEquals("直推激活: 0人", direct.getText().toString());
        assertEquals("间推激活: 0人", ((TextView) screen.findViewById(R.id.key_two_textview)).getText().toString());
        layOut(list);
        assertTrue(shows(list, "小红"));
        // The fan-count view is hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.fensi_textview).getVisibility());
    }

    @Test
    public void expiredSessionLogsOut() {
        openDrawer("13800000001", "123456");
        // Clearing the server's token makes the fans screen's next authenticated request fail,
        // which shows exit_tips and clears the login flag.
        server.user("13800000001").token = null;
        fromDrawer(R.id.funs_rela, MyFunsActivity.class);
        waitFor(() -> main.getString(R.string.exit_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Fund3DSP.getLogin());
    }

    @Test
    public void userSharesInvitation() {
        openDrawer("13800000001", "123456");
        ShareActivity screen = fromDrawer(R.id.share_rela, ShareActivity.class);
        TextView url = screen.findViewById(R.id.url_tv);
        waitFor(() -> url.getText().length() > 0);
        // The link ends with the user's id, which is also the invite code shown in share_code.
        assertTrue(url.getText().toString().endsWith("100001"));
        assertEquals(String.format(screen.getString(R.string.my_share_code), "100001"),
                ((TextView) screen.findViewById(R.id.share_code)).getText().toString());
        assertNotNull(((ImageView) screen.findViewById(R.id.qr_code)).getDrawable());

        // A long press copies the link text to the clipboard and toasts copy_success.
        url.performLongClick();
        assertEquals(screen.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url.getText().toString(), clip.getText().toString());

        // The share button starts an ACTION_CHOOSER intent wrapping the real share intent, whose
        // EXTRA_TEXT ends with the link.
        click(screen.findViewById(R.id.share_qr_code_btn));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url.getText().toString()));

        // With no share texts on the server the link still shows.
        synchronized (server.store()) {
            server.store().shares.clear();
        }
        // A fresh screen built with no share texts on the server must still show the same link.
        ShareActivity bare = Robolectric.buildActivity(ShareActivity.class).setup().get();
        TextView bareUrl = bare.findViewById(R.id.url_tv);
        waitFor(() -> bareUrl.getText().length() > 0);
        assertEquals(url.getText().toString(), bareUrl.getText().toString());
    }
}
