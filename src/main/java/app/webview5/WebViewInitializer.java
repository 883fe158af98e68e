/*
 * Gathers web view settings through a builder into a plain Config, then init copies each field
 * into the static AppContextHolder and sets a volatile initialized flag. isCoreMissing later reads
 * core info and core path back from that holder to decide whether a usable core is present.
 * Callers create a ConfigBuilder with a Context, chain its setters, then pass the builder to init.
 */
package app.webview5;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import webcore.AppContextHolder;
import webcore.WebViewReportListener;

import webview.prefs.Logger;

public class WebViewInitializer {

    public static String TAG = "MobileQQInitializer";
    /**
     * Volatile so other threads see the write from init; it is set before the holder fields are
     * copied, so a reader can see true while the copy is still running.
     */
    public static volatile boolean initialized;

    /**
     * 用来判断内核是否缺失
     */

    public static boolean isCoreMissing() {
        // The core counts as missing if there is no core info, the path is null or empty, or the
        // path does not exist on disk; false comes back only when all three checks pass.
        if (AppContextHolder.getCoreInfo() == null) return true;
        String path = AppContextHolder.getCorePath();
        if (TextUtils.isEmpty(path))
            return true;

        File corePath = new File(path);
        if (!corePath.exists())
            return true;
        return false;
    }

    public static class Config {
        public Context context;
        public String path;
        public String name;
        public WebViewReportListener reportListener;
        public boolean useX5;
        public boolean debug;
        public int level;
        public boolean flag;
        public int mode;
    }

    public static class ConfigBuilder {


        /**
         * Mutated in place by every setter, so the same Config instance reaches init; fields never
         * set keep Java defaults (null, false, 0).
         */
        public Config config;

        public ConfigBuilder(Context context) {
            this.config = new Config();
            this.config.context = context;
        }

        public ConfigBuilder setUseX5(boolean useX5) {
            this.config.useX5 = useX5;
            return this;
        }

        /**
         * Writes the Config field named flag.
         */
        public ConfigBuilder setFlagH(boolean flag) {
            this.config.flag = flag;
            return this;
        }

        public ConfigBuilder setDebug(boolean debug) {
            this.config.debug = debug;
            return this;
        }

        public ConfigBuilder setMode(int mode) {
            this.config.mode = mode;
            return this;
        }

        public ConfigBuilder setName(String name) {
            this.config.name = name;
            return this;
        }

        public ConfigBuilder setPath(String path) {
            this.config.path = path;
            return this;
        }

        public ConfigBuilder setReportListener(WebViewReportListener listener) {
            this.config.reportListener = listener;
            return this;
        }

        public ConfigBuilder setLevel(int level) {
            this.config.level = level;
            return this;
        }

    }

    /**
     * Always returns true; the listener is already copied into the holder above, so the null check
     * below only adds an error log when no listener was given.
     */
    public static boolean init(ConfigBuilder configBuilder) {
        initialized = true;
        AppContextHolder.setContext(configBuilder.config.context);
        AppContextHolder.setName(configBuilder.config.name);
        AppContextHolder.setPath(configBuilder.config.path);
        AppContextHolder.setReportListener(configBuilder.config.reportListener);
        AppContextHolder.setUseX5(configBuilder.config.useX5);
        AppContextHolder.setDebug(configBuilder.config.debug);
        AppContextHolder.setLevel(configBuilder.config.level);
        AppContextHolder.setFlag(configBuilder.config.flag);
        AppContextHolder.setMode(configBuilder.config.mode);

        WebViewReportListener listener = configBuilder.config.reportListener;
        if (listener != null) {
            AppContextHolder.setReportListener(listener);
        } else {
            Logger.error(TAG, "webViewReportListener == null");
        }
        return true;
    }
}
