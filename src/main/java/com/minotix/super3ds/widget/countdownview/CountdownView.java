/*
 * Runs one CountDownTimer at a time and writes the remaining time into its own text. start
 * replaces any running timer and shows the full duration at once. Each one-second tick then
 * rewrites the text and counts toward the interval listener, and onFinish shows zero and calls the
 * end listener. The listeners are read when the callbacks run, so they can be set before or after
 * start.
 */
package com.minotix.super3ds.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down and shows the remaining time as "HH:mm:ss" (hours are not capped at 24). Ticks
 * every second; the interval listener is called on the ticks that complete its interval (every
 * tick for one second), and the end listener when the time is up.
 */
public class CountdownView extends TextView {

    private static final long TICK = 1000;

    private CountDownTimer mTimer;
    private OnCountdownEndListener mOnCountdownEndListener;
    private OnCountdownIntervalListener mOnCountdownIntervalListener;
    private long mInterval;
    private int mTicksSinceInterval;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        // Cancelling the old timer first means two timers never write the text at the same time.
        stop();
        mTicksSinceInterval = 0;
        updateShow(millisecond);
        mTimer = new CountDownTimer(millisecond, TICK) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
                mTicksSinceInterval++;
                // With a 5000 ms interval the listener fires on ticks 5, 10, 15 and so on; an
                // interval of 1000 or less fires it on every tick.
                if (mOnCountdownIntervalListener != null && mTicksSinceInterval * TICK >= mInterval) {
                    mTicksSinceInterval = 0;
                    mOnCountdownIntervalListener.onInterval(CountdownView.this, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                updateShow(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        mTimer.start();
    }

    /**
     * A cancelled run calls neither listener.
     */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        mOnCountdownEndListener = onCountdownEndListener;
    }

    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener onCountdownIntervalListener) {
        mInterval = interval;
        mOnCountdownIntervalListener = onCountdownIntervalListener;
    }

    // Whole seconds are rounded up, so 29.5 s left shows 00:00:30 and only 0 shows 00:00:00.
    private void updateShow(long millisecond) {
        // Negative input counts as 0. Hours are not wrapped, so 90000 s shows as 25:00:00;
        // Locale.US keeps the digits ASCII in any device locale.
        long seconds = (Math.max(millisecond, 0) + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }
}
