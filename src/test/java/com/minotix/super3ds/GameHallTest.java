/*
 * Walks through the legacy game hall: its title, a closed game that only shows a toast, an open
 * game that starts the H5 game screen, and the back buttons that finish both screens. The started
 * intent is popped off Robolectric's queue, so an empty queue proves that the closed game started
 * nothing.
 */
package com.minotix.super3ds;

import android.content.Intent;
import android.widget.TextView;

import com.minotix.super3ds.activity.GameHallActivity;
import com.minotix.super3ds.activity.H5GameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy game hall. */
public class GameHallTest extends AppHarness {

    @Test
    public void closedGameSaysSoAndTheOpenOneStarts() {
        GameHallActivity hall = Robolectric.buildActivity(GameHallActivity.class).setup().get();
        assertEquals(hall.getString(R.string.duel), ((TextView) hall.findViewById(R.id.titlebar_center)).getText().toString());

        hall.findViewById(R.id.mengchong).performClick();
        idle();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // Null here means the tap put no intent on the queue.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        hall.findViewById(R.id.cat_dog).performClick();
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), started.getComponent().getClassName());
        // The game screen below is built from this intent, which does not carry the GAME_URL_ONE
        // extra.
        assertFalse(started.hasExtra(H5GameActivity.GAME_URL_ONE));

        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, started).setup().get();
        game.findViewById(R.id.titlebar_left).performClick();
        idle();
        // The title bar's left button finishes the game screen; the same button on the hall does
        // the same.
        assertTrue(game.isFinishing());

        hall.findViewById(R.id.titlebar_left).performClick();
        idle();
        assertTrue(hall.isFinishing());
    }
}
