/*
 * Hands out SharedPreferences named from the package plus an optional key and name. Each name is
 * recorded under its key, so that a positive recordLimit can cap how many distinct names one key
 * may use. getPrefs marks the manager used and records the pair first, so a request over the limit
 * throws before any preferences are opened.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class PrefsManager {
    public final Context appContext;
    public final HashMap<String, HashSet<String>> recordsByKey = new HashMap<>();
    public final AtomicBoolean exceedWarned = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public int prefsMode = 0;
    /**
     * With -1 or 0 the check is skipped; only a positive value caps the number of names per key.
     */
    public int recordLimit = -1;
    public boolean used = false;

    public PrefsManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Repeating an already recorded key and name never counts against the limit, because the set
     * does not grow.
     */
    public final SharedPreferences getPrefs(String key, String name) {
        used = true;
        addRecord(key, name);
        String prefsName = buildPrefsName(key, name);
        return appContext.getSharedPreferences(prefsName, prefsMode);
    }

    public final void addRecord(String key, String name) {
        synchronized (recordsByKey) {
            HashSet<String> names = recordsByKey.get(key);
            if (names == null) {
                names = new HashSet<>();
                recordsByKey.put(key, names);
            }
            boolean added = names.add(name);
            // A new name that goes over the limit is removed again before the limit check throws,
            // so previously accepted names keep passing.
            if (added && recordLimit > 0 && names.size() > recordLimit) {
                names.remove(name);
                throwLimitExceeded();
            }
        }
    }

    public final void throwLimitExceeded() {
        throw new IllegalStateException("Preference records have exceeded the limit " + recordLimit);
    }

    /**
     * Builds the package name plus "_preferences", appending "_key" and "_name" only when
     * non-empty. Key "a" with a null name gives the package name followed by "_preferences_a".
     */
    public final String buildPrefsName(String key, String name) {
        String prefsName = appContext.getPackageName() + "_preferences";
        if (!TextUtils.isEmpty(key)) {
            prefsName = prefsName + "_" + key;
        }
        if (!TextUtils.isEmpty(name)) {
            prefsName = prefsName + "_" + name;
        }
        return prefsName;
    }

    public SharedPreferences getDefaultPrefs() {
        return getPrefs(null, null);
    }
}
