/*
 * Scrolls the text by posting itself as a Runnable. Each run advances scrollX by mStep pixels and
 * reposts after 16 ms, until stopScroll sets mStopped and removes the pending run.
 */
package com.minotix.super3ds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line notice that scrolls leftwards while started. Once the text has left on the left it
 * comes in again from the right edge.
 */
public class MarqueeView extends TextView implements Runnable {

    private static final long FRAME_DELAY = 16;

    private final int mStep;
    private int mCurrentScrollX;
    private boolean mStopped = true;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        // Rounds dp to device pixels with a minimum of 1: at density 2.75 each frame steps 3 px.
        mStep = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public void startScroll() {
        mStopped = false;
        // Dropping a pending run first stops repeated starts from running two loops at double
        // speed.
        removeCallbacks(this);
        post(this);
    }

    public void stopScroll() {
        mStopped = true;
        // The scroll position is kept, so startScroll resumes from where the text stopped.
        removeCallbacks(this);
    }

    @Override
    public void run() {
        // Catches a run that was already queued when stopScroll was called.
        if (mStopped) {
            return;
        }
        float textWidth = getPaint().measureText(getText().toString());
        mCurrentScrollX += mStep;
        if (mCurrentScrollX >= textWidth) {
            // -getWidth places the start of the text just past the right edge.
            mCurrentScrollX = -getWidth();
        }
        scrollTo(mCurrentScrollX, 0);
        postDelayed(this, FRAME_DELAY);
    }
}
