/*
 * Checks the start screen without logging in. The market list loads its quotes, a gated tab sends
 * the guest to the login screen, the announcements fill the single-line notice, and the back key
 * needs two presses to exit.
 */
package com.minotix.super3ds;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen as a guest sees it. */
public class MainScreenTest extends AppHarness {

    @Test
    public void guestLandsOnMarketAndGatedTabOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.recyview));
        // The pool tab is gated, so a guest's tap starts the login screen instead.
        main.findViewById(R.id.baodan_rela).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marketShowsQuotesFromServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyview);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // A fixed width of 1080 and up to 4000 pixels of height lay out every row, so child 2
        // exists when it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "BTC"));
        // EOS is moved to the third row.
        assertTrue(texts(list.getChildAt(2)).contains("EOS"));
    }

    @Test
    public void announcementsScrollInOneLine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView notice = main.findViewById(R.id.notice_view);
        waitFor(() -> notice.getText().length() > 0);
        // Every announcement in the store must appear inside the one notice text.
        for (String content : server.store().announcements) {
            assertTrue(notice.getText().toString().contains(content));
        }
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the exit hint and keeps the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press, sent right after with the same event, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
