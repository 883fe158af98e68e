// Stand-in for the maker's beacon analytics SDK (not available here): an event report is posted,
// off the caller's thread, to the analytics server at the app's server settings (tmetown.server.host
// and .port: the local stand-in server), its fields form-encoded; the device ids are the Android id
// and an id made once and kept.
package beacon;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.context.AppContext;

public class ReportManager2 {
    private static final ReportManager2 INSTANCE = new ReportManager2();

    private final Executor sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "beacon");
        thread.setDaemon(true);
        return thread;
    });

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
        String host = System.getProperty("tmetown.server.host", "127.0.0.1");
        String port = System.getProperty("tmetown.server.port", "0");
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> field : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(Uri.encode(field.getKey())).append('=').append(Uri.encode(String.valueOf(field.getValue())));
            }
        }
        sender.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + ":" + port + "/beacon/"
                        + Uri.encode(eventName)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                Log.w("beacon", "event " + eventName + " not sent: " + e);
            }
        });
    }
}
