package debug;

/**
 * Switches a debug build of the WNS service may turn on; all off in a release build.
 */
public class DebugFlags {
    /** Debug mode: push messages take the expired flag below, results are marked as debug. */
    public static volatile boolean enabled = false;

    /** Whether push messages count as expired in debug mode. */
    public static volatile boolean value = false;

    /** An expired login may still log in quickly. */
    public static volatile boolean sShouldQuickLogin = false;

    /** Whether the last quick login ran on an expired login. */
    public static volatile boolean sLoginExpire = false;
}
