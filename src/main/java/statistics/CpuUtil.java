/*
 * Reads the core count from the runtime and the top clock from sysfs.
 */
package statistics;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The processor's core count and top clock, as the system reports them.
 */
public class CpuUtil {
    public static int getCpuCount() {
        // Counts the processors available to the VM now, which may be fewer than the device has.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The first core's highest clock in kHz; 0 when the system does not tell.
     */
    public static long getMaxCpuFrequency() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // A missing file, a null line or non-numeric text all land in the catch and give 0.
            // For example, "1800000" gives 1800000 kHz.
            return Long.parseLong(reader.readLine().trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
