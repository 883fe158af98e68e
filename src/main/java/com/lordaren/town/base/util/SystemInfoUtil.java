/*
 * Static one-shot readers of system load: the CPU busy share from /proc/stat, and this process's
 * memory through Debug. Nothing is cached between calls.
 */
package com.lordaren.town.base.util;

import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SystemInfoUtil {

    /**
     * The share of the device's CPU time spent busy since boot, in percent, from the first line of
     * /proc/stat; -1 when the file can't be read.
     */
    public static float getSysCpu() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            // The first line is the aggregate cpu line, and field 0 is its label, so summing
            // starts at index 1; a null or short line throws and ends in -1.
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            // idle and iowait are the fourth and fifth values
            long idle = Long.parseLong(fields[4]) + Long.parseLong(fields[5]);
            // Example: values 100 0 50 800 50 give a total of 1000 and idle of 850, so the result
            // is 15 percent; a zero total returns 0.
            return total == 0 ? 0 : (total - idle) * 100f / total;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    /**
     * This process's memory use (totalPss in kB).
     */
    public static Debug.MemoryInfo getMemoryInfo() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info;
    }
}
