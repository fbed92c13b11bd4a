/*
 * Robolectric tests for the update prompt MainActivity raises when the fake server reports a newer
 * edition, and for the card-package form reached from the Market. The update test covers a refused
 * storage permission, then a real download that is rejected, leaving no file behind. The card test
 * fills the form, trips the empty-region check, picks a region in a three-level dialog list found
 * with findList, and reads the submitted order back from the Store.
 */
package com.minotix.super3ds;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.CardActivitys;
import com.minotix.super3ds.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update prompt on the start screen, and the card package form the Market opens. */
public class UpdateAndCardTest extends AppHarness {

    /**
     * The storage permissions the update download asks for; the second half of the update test
     * grants them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void newerVersionPromptsAndDownloadsTheUpdate() {
        // With editionNum set to 30 the app sees a newer edition, so the start screen shows a
        // prompt the user cannot dismiss.
        server.store().appEdition.put("editionNum", 30);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(update).isCancelable());

        // Mistake: the user refuses storage access, so the app explains why it needs it.
        update.findViewById(R.id.update_confirm).performClick();
        // Robolectric shows no system prompt, so the denial is delivered by hand with request code
        // 1.
        main.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前应用缺少必要权限"));

        // Next start, with access granted: the file is fetched for real; its signature is not this app's, so it is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Three dialogs in all: the first prompt, the permission explanation and the second
        // start's prompt, which is at index 2.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getShownDialogs().get(2).findViewById(R.id.update_confirm).performClick();
        String failure = main.getString(R.string.download_failure);
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        // showedToast searches the whole toast history, because the failure toast has replaced the
        // start toast as the latest.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.start_download)));
        // No update file is left in the download folder after the refusal.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "download/super3ds-update.apk").exists());
    }

    @Test
    public void applyForCardPackageFromMarket() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.hangqing_linear).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CardActivitys card = Robolectric.buildActivity(CardActivitys.class, opened).setup().get();
        card.findViewById(R.id.youkushipin_rela).performClick();
        idle();
        type(card, R.id.yaoqingma_edit, "100001");
        type(card, R.id.name_edit, "张三");
        type(card, R.id.card_edit, "110101199001011234");
        type(card, R.id.phone_edit, "13900000009");

        // Mistake: submitting before the region is picked.
        card.findViewById(R.id.lingqu_rela).performClick();
        idle();
        assertEquals("收货地址不能为空!", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.address_textview).performClick();
        idle();
        // The region dialog is looked up again before each click, and each click takes the first
        // entry of the province, city and district levels in turn.
        for (int level = 0; level < 3; level++) {
            ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            list.performItemClick(null, 0, 0);
        }
        type(card, R.id.adress_details_edit, "幸福路1号");
        idle();
        card.findViewById(R.id.lingqu_rela).performClick();
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        Store.TeleOrder order;
        synchronized (server.store()) {
            // The newest tele order is the one just submitted, read under the store lock.
            order = server.store().teleOrders.get(server.store().teleOrders.size() - 1);
        }
        // The submitted form carries orderType 21 and the typed mobile.
        assertEquals(21, order.form.getIntValue("orderType"));
        assertEquals("13900000009", order.form.getString("mobile"));
        // The card number the server issued is shown in the success dialog.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), order.cardNo));
    }

    /**
     * Depth-first search for the first ListView under v, returning null when there is none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
