/*
 * Every check returns a constant false, so the delay logic takes its default branch on every
 * model: no averaging, no minimum, and the delay reported at start. No high-latency or delay-cap
 * handling applies either.
 */
package device;

/**
 * Audio latency quirks of device models. No model here is listed, so each answer is the common
 * case.
 */
public class DeviceQuirks {

    /** Record delay: the last measured values averaged. */
    public static boolean useAverageDelay() {
        return false;
    }

    /** Record delay: the smallest measured values. */
    public static boolean useMinDelay() {
        return false;
    }

    public static boolean useMinDelayLegacy() {
        return false;
    }

    /** The start delay is told by the first read rather than the start. */
    public static boolean shouldSkipDelayCallback() {
        return false;
    }

    public static boolean isHighLatencyDevice() {
        return false;
    }

    public static boolean isDelayCapDevice() {
        return false;
    }

    public static boolean isDelayCapPlatform() {
        return false;
    }
}
