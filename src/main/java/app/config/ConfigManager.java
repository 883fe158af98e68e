/*
 * A process-wide map of text values, written by put and read back as snapshots.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values the WNS service learns about the device's network and country, by name.
 */
public class ConfigManager {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static void put(String key, String value) {
        // ConcurrentHashMap throws NullPointerException on a null key or value, so nulls are
        // dropped here. An existing key is overwritten.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    /**
     * A copy of the values.
     */
    public static Map<String, String> getConfig() {
        return new HashMap<>(values);
    }
}
