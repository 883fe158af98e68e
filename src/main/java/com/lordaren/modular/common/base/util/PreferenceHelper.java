/*
 * Opens SharedPreferences files whose names are built from the package name plus an optional group
 * and key, and counts the distinct keys opened in each group. Each getter goes through openPrefs.
 * openPrefs marks the helper used, records the group and key, and only then opens the file, so a
 * key over the limit throws before any file is opened. The limit is off while maxRecords is zero
 * or less.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preference帮助类，可使用不同的存储方式
 * */
public class PreferenceHelper {
    public final Context context;
    public boolean used = false;
    public int prefsMode = Context.MODE_PRIVATE;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public int maxRecords = -1;
    public final AtomicBoolean limitWarned = new AtomicBoolean(false);
    public final HashMap<String, HashSet<String>> recordsByGroup = new HashMap<String, HashSet<String>>();

    public PreferenceHelper(Context context) {
        // Keeping the application context means the helper does not hold on to the component it
        // was created with.
        this.context = context.getApplicationContext();
    }

    // 记录每个分组下使用过的key，超过上限时抛出异常
    public final void recordUsage(String group, String key) {
        // The lock guards both the map and the per-group sets, so concurrent opens cannot lose or
        // double-count keys.
        synchronized (recordsByGroup)
        {
            // A null group is a valid HashMap key, so default and key-only prefs are counted under
            // the null group. Example: with maxRecords 2, opening "a", "b" and then "a" again
            // passes, but a new "c" in the same group throws.
            HashSet<String> keys = recordsByGroup.get(group);
            if (keys == null)
            {
                keys = new HashSet<String>();
                recordsByGroup.put(group, keys);
            }
            // Keys are stored in a set, so opening the same key again never counts against the
            // limit; a new key over the limit is removed again before the check throws.
            boolean added = keys.add(key);

            if (added && maxRecords > 0 && keys.size() > maxRecords) {
                keys.remove(key);
                throwLimitExceeded();
            }
        }
    }

    /**
     * For group "user" and key "token" this gives "<package>_preferences_user_token". Null or
     * empty parts are left out, so with neither the name is "<package>_preferences".
     */
    public final String buildPrefsName(final String group, final String key) {
        String name = context.getPackageName() + "_preferences";
        if (!TextUtils.isEmpty(group)) name += "_" + group;
        if (!TextUtils.isEmpty(key)) name += "_" + key;
        return  name;
    }

    public final SharedPreferences openPrefs(final String group, final String key) {
        // Set before recordUsage, so it becomes true even when the limit check throws.
        used = true;
        recordUsage(group, key);
        return context.getSharedPreferences(buildPrefsName(group, key), prefsMode);
    }

    /**
     * 按Group获取Preference
     * */
    public SharedPreferences getPrefsByGroup(final String group) {
        return openPrefs(group, null);
    }

    public SharedPreferences getDefaultPrefs() {
        return openPrefs(null, null);
    }

    public SharedPreferences getPrefsByKey(final String key) {
        return openPrefs(null, key);
    }

    public SharedPreferences getPrefsByGroupAndKey(final String group, final String key) {
        return openPrefs(group, key);
    }

    public final void throwLimitExceeded() {
        throw new IllegalStateException("Preference records have exceeded the limit " + maxRecords);
    }
}
