package com.tencent.component.utils;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Pack<E> implements Serializable {

    private static final long serialVersionUID = 8061797208556419917L;

    /**
     * @param key Key of the boolean value.
     * @param defaultValue Return this variable if the key has no map to a boolean value.
     * @return The map value or defaultValue.
     */
    public boolean getBoolean(E key, final boolean defaultValue) {
        // A key mapped to null and a missing key both give the default.
        final Object m = mMap.get(key);
        if (m == null)
            return defaultValue;
        try {
            // Only a stored Boolean qualifies; any other type is logged and the default is
            // returned.
            return ((Boolean) m).booleanValue();
        } catch (final ClassCastException e) {
            logCastError(key, m, "Boolean", defaultValue, e);
            return defaultValue;
        }
    }


    /**
     * @param key Key of the long value.
     * @param defaultValue Return this variable if the key has no map to a long value.
     * @return The map value or defaultValue.
     */
    public long getLong(E key, final long defaultValue) {
        final Object m = mMap.get(key);

        if (m == null) {
            return defaultValue;
        } else {
            try {
                // The cast needs a Long, so a value stored by putInt (an Integer) is logged and
                // the default is returned.
                return ((Long) m).longValue();
            } catch (final ClassCastException e) {
                logCastError(key, m, "Long", defaultValue, e);
                return defaultValue;
            }
        }
    }

    /**
     * @param key Key of the string value.
     * @return The map value or null if the key has no string value map.
     */
    public String getString(E key) {
        final Object m = mMap.get(key);

        if (m == null) {
            return null;
        } else {
            try {
                return (String) m;
            } catch (final ClassCastException e) {
                reportCastError(key, m, "String", e);
                return null;
            }
        }
    }

    public void clear() {
        mMap.clear();
    }


    /**
     * Public and returned as is by getMap, so outside writes bypass the typed put methods.
     */
    public HashMap<E, Object> mMap = new HashMap<E, Object>();

    public void putAll(Pack<E> pack) {
        // Entries from the other pack overwrite ones here that have the same key.
        this.mMap.putAll(pack.mMap);
    }

    public void putBoolean(E key, boolean value) {
        mMap.put(key, value);
    }

    public void putInt(E key, int value) {
        mMap.put(key, value);
    }

    public void putLong(E key, long value) {
        mMap.put(key, value);
    }

    public void putString(E key, String value) {
        mMap.put(key, value);
    }

    public final Map<E, Object> getMap() {
        return mMap;
    }

    public final void reportCastError(E key, Object value, String type, ClassCastException e) {
        // The default is reported as "<null>" to match the null that getString returns.
        logCastError(key, value, type, "<null>", e);
    }

    public final void logCastError(E key, Object value, String type, Object defaultValue,
                                      ClassCastException e) {
        String name = "Pack";
        Log.w(name,
                "Key " + key + " expected " + type + " but value was a "
                        + value.getClass().getName() + ".  The default value " + defaultValue
                        + " was returned.");
        Log.w(name, "Attempt to cast generated internal exception:", e);
    }
}
