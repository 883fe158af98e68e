/*
 * Stores web-module strings in private SharedPreferences files. Every method gets its file through
 * getPreferences, which returns null when the context or name is null, and the writing methods
 * then return false. Writes use apply(), so true means the change was accepted in memory, not that
 * it is already on disk.
 */
package web.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Desc: web模块使用SharedPreferences存在本地的key-value
 */

public class WebPreferences {

    public static boolean clear(Context context, String name) {
        SharedPreferences perf = getPreferences(context, name);
        if (perf != null) {
            perf.edit().clear().apply();
            return true;
        }
        return false;
    }

    public static boolean remove(Context context, String name, String key) {
        SharedPreferences perf = getPreferences(context, name);
        // An empty or null key is refused and false is returned; nothing is removed.
        if (perf != null && (!TextUtils.isEmpty(key))) {
            perf.edit().remove(key).apply();
            return true;
        }
        return false;
    }

    public static boolean contains(Context context, String name, String key) {
        SharedPreferences perf = getPreferences(context, name);
        return perf.contains(key);
    }


    public static String getString(Context context, String name, String key) {
        SharedPreferences perf = getPreferences(context, name);
        if (perf != null && (!TextUtils.isEmpty(key))) {
            // A missing key, an empty key or an unavailable file all give "", so the caller cannot
            // tell them apart.
            return perf.getString(key, "");
        }
        return "";
    }

    public static boolean putString(Context context, String name, String key, String value) {
        SharedPreferences perf = getPreferences(context, name);
        if (perf != null && (!TextUtils.isEmpty(key))) {
            perf.edit().putString(key, value).apply();
            return true;
        }

        return false;

    }

    public static SharedPreferences getPreferences(Context context, String name) {
        if (context != null && name != null) {
            // The name is lowercased and appended to the prefix; for example "Cache" and "cache"
            // both become web_view_share_preferencecache and share one file.
            String prefName = "web_view_share_preference" + name.toLowerCase();
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        return null;
    }


}
