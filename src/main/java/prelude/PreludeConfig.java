/*
 * The lead time is a constant 3000, not read from any config.
 */
package prelude;

/**
 * Skipping the prelude: how long before the first sung line recording starts (ms).
 */
public class PreludeConfig {
    public static int getSkipPreludeStartRecordUpfrontDuration() {
        return 3000;
    }
}
