/*
 * Serializable map from keys of type E to mixed values, with typed put and get helpers. Getters
 * return the caller's default, or null for strings, when a key is absent or holds a value of
 * another type. A type mismatch is logged through logCastError instead of throwing.
 */
package com.lordaren.modular.component.login.account;

import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Pack<E> implements Serializable {
    private static final long serialVersionUID = 8061797208556419917L;
    private HashMap<E, Object> mMap;

    public Pack() {
        this.mMap = new HashMap();
    }

    /**
     * A stored null and a missing key look the same here: both yield defaultValue.
     */
    public boolean getBoolean(E key, boolean defaultValue) {
        Object o = this.mMap.get(key);
        if (o == null) {
            return defaultValue;
        } else {
            try {
                return (Boolean) o;
            } catch (ClassCastException e) {
                logCastError(key, o, "Boolean", defaultValue, e);
                return defaultValue;
            }
        }
    }

    public void putBoolean(E key, boolean value) {
        this.mMap.put(key, value);
    }

    /**
     * Stores an Integer, so getLong on that key fails the Long cast and returns its default; for
     * example, putInt(k, 5) then getLong(k, 7) gives 7.
     */
    public void putInt(E key, int value) {
        this.mMap.put(key, value);
    }

    public long getLong(E key, long defaultValue) {
        Object o = this.mMap.get(key);
        if (o == null) {
            return defaultValue;
        } else {
            try {
                return (Long) o;
            } catch (ClassCastException e) {
                logCastError(key, o, "Long", defaultValue, e);
                return defaultValue;
            }
        }
    }

    public void putLong(E key, long value) {
        this.mMap.put(key, value);
    }

    public String getString(E key) {
        Object o = this.mMap.get(key);
        if (o == null) {
            return null;
        } else {
            try {
                return (String) o;
            } catch (ClassCastException e) {
                logDefaultCastError(key, o, "String", e);
                return null;
            }
        }
    }

    public void putString(E key, String value) {
        this.mMap.put(key, value);
    }

    public void clear() {
        this.mMap.clear();
    }

    /**
     * Exposes the backing map itself, not a copy; Extras parcels through it directly.
     */
    public final Map<E, Object> getMap() {
        return this.mMap;
    }

    /**
     * Copies the other pack's mappings into this one, overwriting equal keys; the values
     * themselves are shared by reference.
     */
    public void putAll(Pack<E> extras) {
        this.mMap.putAll(extras.mMap);
    }

    public final void logDefaultCastError(E key, Object object, String desired, ClassCastException exception) {
        logCastError(key, object, desired, "<null>", exception);
    }

    /**
     * object is never null here, because both callers return early when the lookup yields null.
     */
    public final void logCastError(E key, Object object, String desired, Object defaultValue, ClassCastException exception) {
        Log.w("Pack", "Key " + key + " expected " + desired + " but value was a " + object.getClass().getName() + ".  The default value " + defaultValue + " was returned.");
        Log.w("Pack", "Attempt to cast generated internal exception:", exception);
    }
}
