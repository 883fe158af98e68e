// Stand-in for the maker's beacon analytics SDK (not available here): an event report is only
// written to the log; the device ids are the Android id and an id made once and kept.
package beacon;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

import app.context.AppContext;

public class ReportManager2 {
    private static final ReportManager2 INSTANCE = new ReportManager2();

    public static ReportManager2 getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public synchronized String getUdid() {
        SharedPreferences preferences = AppContext.getContext().getSharedPreferences("beacon", Context.MODE_PRIVATE);
        String udid = preferences.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    public void report(String eventName, Map<String, String> params) {
        Log.i("beacon", eventName + " " + params);
    }
}
