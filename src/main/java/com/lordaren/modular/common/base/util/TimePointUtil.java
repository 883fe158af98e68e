/*
 * Returns a label with the current time and the milliseconds since the previous call; the first
 * diff counts from zero.
 */
package com.lordaren.modular.common.base.util;

public class TimePointUtil {
    public static long lastTimePoint = 0;

    static public String describeTimePoint() {
        long currTime = System.currentTimeMillis();
        long timediff = currTime - lastTimePoint;
        lastTimePoint = currTime;
        return " (new TimePoint,currTime: " + currTime + "ms, diff:" + timediff + "ms)";
    }
}
