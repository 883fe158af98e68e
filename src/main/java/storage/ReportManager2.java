/*
 * getInstance returns one shared instance that reads and writes two strings, under the keys params
 * and user_id, in the private preference file device_report. Every call looks the file up again
 * through ContextUtil. While no context is set, writes do nothing and reads return null. Writes
 * use apply, so they are stored in the background rather than before the call returns.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import statistics.ContextUtil;

/**
 * Keeps the device report's collected fields (as query text) and the user id between runs.
 */
public class ReportManager2 {
    private static final ReportManager2 instance = new ReportManager2();

    public static ReportManager2 getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = ContextUtil.getContext();
        return context == null ? null : context.getSharedPreferences("device_report", Context.MODE_PRIVATE);
    }

    public void saveParams(String params) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString("params", params).apply();
        }
    }

    public String loadParams() {
        SharedPreferences preferences = preferences();
        // Null both when there is no context and when nothing has been saved yet.
        return preferences == null ? null : preferences.getString("params", null);
    }

    public String getStoredParams() {
        return loadParams();
    }

    public void setUserId(String userId) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString("user_id", userId).apply();
        }
    }
}
