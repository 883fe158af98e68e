/*
 * Lets an action through at most once per interval, measured with the elapsed-realtime clock.
 */
package com.lordaren.modular.common.base.util;

import android.os.SystemClock;

/**
 * 频率控制
 */
public class ThrottleTimer {

    public long lastTime;
    public long intervalMs;

    public ThrottleTimer(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean isIntervalElapsed() {
        long now = SystemClock.elapsedRealtime();
        // The comparison is strict. With 500 ms, calls at 1000 and 1501 return true and a call at
        // 1400 returns false. lastTime starts at 0, so the first call compares against boot.
        if (now - lastTime > intervalMs) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
