/*
 * Keeps one accepted-click timestamp per key and rejects any click that comes less than one second
 * after it.
 */
package com.minotix.super3ds.utils.oneClick;

import android.os.SystemClock;

/**
 * Click throttle for one key: a click within CLICK_DELAY_TIME of the last accepted one is
 * rejected.
 */
public class OneClick {

    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;

    /** Time of the last accepted click; -1 before the first. */
    private long lastClickTime = -1;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * @return true when the click comes too soon and must be ignored
     */
    public boolean check() {
        // elapsedRealtime is monotonic, so changing the wall clock can't open or close the window.
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks leave lastClickTime unchanged. If a click is accepted at 5000 ms, one at
        // 5600 is refused and one at 6000 is accepted, since 6000 − 5000 is not below 1000.
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
