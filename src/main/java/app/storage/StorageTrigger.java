/*
 * Rate limiter that returns true at most once per interval for its key, keeping the last trigger
 * time in a private SharedPreferences file shared by all instances.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.context.AppContext;

public class StorageTrigger {

    public static final SharedPreferences prefs = AppContext.getSharedPreferences("StorageTrigger", Context.MODE_PRIVATE);

    public final long intervalMillis;
    public final String key;
    public long lastTriggerTime = 0;

    public StorageTrigger(long interval, String id) {
        this.intervalMillis = interval;
        this.key = id;
    }

    public synchronized boolean isIntervalElapsed() {
        long currentTime = SystemClock.elapsedRealtime();
        // Zero means not loaded yet, so the stored value is read; with nothing stored, the first
        // call returns true once elapsed time since boot exceeds the interval.
        if (lastTriggerTime == 0) {
            lastTriggerTime = prefs.getLong(key, 0);
        }
        long elapsedSince = currentTime - lastTriggerTime;
        if (elapsedSince > intervalMillis) {
            lastTriggerTime = currentTime;
            // commit writes synchronously while the lock is held, before true is returned.
            prefs.edit().putLong(key, lastTriggerTime).commit();
            return true;
        }

        return false;
    }
}
