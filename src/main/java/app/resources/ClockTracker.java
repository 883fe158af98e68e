/*
 * Saves SystemClock.elapsedRealtime() into a shared volatile field on each update call, but only
 * while enabled is set.
 */
package app.resources;

import android.os.SystemClock;

/**
 * 时间跟踪器，开启时记录最近一次的开机经过时间
 */
public class ClockTracker {
	public static boolean enabled;

	public static volatile long lastElapsedRealtime;

	public static void updateElapsedTime() {
		if (enabled) {
			lastElapsedRealtime = SystemClock.elapsedRealtime();
		}
	}
}
