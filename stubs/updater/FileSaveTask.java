// Stand-in for the upgrade SDK's core (the maker's SDK, not in the repo). There is no upgrade
// server here: the strategy is a JSON file asked for over HTTP, from the config's appId when it is a
// URL, else from the local stand-in server (the settings tmetown.server.host / tmetown.server.port,
// file "upgrade.json"). A strategy offering a version newer than the installed one goes to
// onStrategy, a missing file or an older version to onNoUpdate, a failed request to onError. The
// package is fetched with the config's downloader into files/upgrade/.
package updater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.network.NetworkChangeReceiver;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.upgrade3.UpdateListener;
import app.upgrade3.UpgradeListener;
import logging.LogUtils;

public class FileSaveTask {
    private static final String TAG = "FileSaveTask";
    private static final FileSaveTask INSTANCE = new FileSaveTask();

    private volatile Context context;
    private volatile UpgradeConfig config;
    private volatile UpgradeStrategy strategy;

    public static FileSaveTask getInstance() {
        return INSTANCE;
    }

    /** Keeps the config and watches the network from then on. */
    public void init(Context context, UpgradeConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        NetworkChangeReceiver.instance.register(this.context);
    }

    /** The context init was given; null before init. */
    public Context getContext() {
        return context;
    }

    public boolean isSdkInitialed() {
        return config != null;
    }

    /** Asks for the strategy on a worker thread and answers the listener there. */
    public void checkUpgrade(boolean silent, Map<String, String> extras, UpgradeListener listener) {
        new Thread(() -> {
            if (!isSdkInitialed()) {
                listener.onError(-1, "sdk not initialized");
                return;
            }
            try {
                UpgradeStrategy offered = requestStrategy();
                if (offered == null || offered.getVersionCode() <= installedVersion()) {
                    listener.onNoUpdate();
                    return;
                }
                strategy = offered;
                listener.onStrategy(offered);
            } catch (Exception e) {
                LogUtils.logError(TAG, "check upgrade failed: " + e);
                listener.onError(-2, String.valueOf(e.getMessage()));
            }
        }, "upgrade-check").start();
    }

    public void startUpgrade() {
        startDownload();
    }

    /** Fetches the package of the last strategy offered; nothing to do before one came. */
    public void startDownload() {
        UpgradeStrategy offered = strategy;
        UpgradeConfig current = config;
        if (offered == null || current == null || current.customDownloader == null) {
            LogUtils.logError(TAG, "no strategy to download");
            return;
        }
        File target = packageFile(offered);
        target.getParentFile().mkdirs();
        String upgradeId = String.valueOf(offered.getVersionCode());
        if (current.customLogger != null) {
            current.customLogger.reportStart(offered.toString(), upgradeId);
        }
        current.customDownloader.startDownload(offered.getApkUrl(), offered.getApkSize(), target.getPath(), "", new UpdateListener() {
            @Override
            public void onError(Exception e) {
                LogUtils.logError(TAG, "download failed: " + e.getMessage());
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onMessage(String message) {
                LogUtils.logDebug(TAG, "package saved to " + message);
                if (current.customLogger != null) {
                    current.customLogger.reportEnd(offered.toString(), upgradeId);
                }
            }
        });
    }

    /** Where the package of a strategy is saved. */
    public File packageFile(UpgradeStrategy offered) {
        return new File(context.getFilesDir(), "upgrade/" + offered.getVersionCode() + ".apk");
    }

    private int installedVersion() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    private UpgradeStrategy requestStrategy() throws Exception {
        String url = config.appId;
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            url = "http://" + System.getProperty("tmetown.server.host", "127.0.0.1") + ":"
                    + System.getProperty("tmetown.server.port", "0") + "/files/upgrade.json";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return UpgradeStrategy.fromJson(new JSONObject(out.toString("UTF-8")));
        } finally {
            connection.disconnect();
        }
    }
}
