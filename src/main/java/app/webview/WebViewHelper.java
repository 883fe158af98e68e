/*
 * Starts the QbSdk X5 web core and opens web pages. initX5ForMainProcess runs its steps once: it
 * queues startInitX5 on the thread pool and installs a log client forwarding to LogUtil, starts
 * AppInitializer through initX5Core, then registers WebViewConfig's bundle delegate. startInitX5
 * applies settings before calling initX5Environment, whose callback records in x5Available and
 * x5CallbackReceived whether X5 is usable. openWebView picks a landscape or portrait route from
 * the url's _wv flags via isLandscapeUrl, while rewriteFastestUrl separately points known hosts at
 * the proxy host when the proxy switch is on.
 */
package app.webview;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.component.utils.LogUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.utils.TbsLogClient;
import com.tencent.threadpool.ThreadPoolManager;

import app.context.AppContextHolder;
import app.router.FragmentRouter;
import app.startup.AppInitializer;
import app.webview2.WebViewOptReport;
import app.wns2.WnsEnvironmentSwitchAgent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class WebViewHelper {
    private static final String TAG = "KaraWebViewHelper";
    /**
     * Set before the init steps run, so a later call to initX5ForMainProcess returns early even if
     * a step threw.
     */
    public static volatile boolean mainProcessChecked = false;
    public static volatile boolean coreInitStarted = false;
    /**
     * Stays false until onViewInitFinished fires; x5CallbackReceived tells "not reported yet"
     * apart from "reported unusable".
     */
    public static boolean x5Available = false;
    public static boolean x5CallbackReceived = false;

    public static void initX5Environment() {
        LogUtil.i(TAG, "startInitX5");
        // startInitX5 runs on the pool, so this method returns before the QbSdk init finishes.
        ThreadPoolManager.executor.execute(() -> WebViewHelper.startInitX5());

        QbSdk.setTbsLogClient(new TbsLogClient(AppContextHolder.getContext()) {
            @Override
            public void d(String tag, String message) {
                // Debug and info messages both go to LogUtil.i; the other levels keep their own.
                LogUtil.i(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                LogUtil.e(tag, message);
            }

            @Override
            public void i(String tag, String message) {
                LogUtil.i(tag, message);
            }

            @Override
            public void v(String tag, String message) {
                LogUtil.v(tag, message);
            }

            @Override
            public void w(String tag, String message) {
                LogUtil.w(tag, message);
            }
        });
    }

    public static void startInitX5() {
        try {
            LogUtil.i(TAG, "startInitX5 in run");
            // The settings map, the canGet* switches and the download flag are applied before
            // initX5Environment so they are in place when init starts.
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", false);
            map.put("use_dexloader_service", false);
            QbSdk.canGetSubscriberId(false);
            QbSdk.canGetDeviceId(false);
            QbSdk.canGetAndroidId(false);
            QbSdk.initTbsSettings(map);
            QbSdk.setDownloadWithoutWifi(true);

            QbSdk.initX5Environment(AppContextHolder.getContext(), new QbSdk.PreInitCallback() {

                @Override
                public void onViewInitFinished(boolean b) {
                    LogUtil.i(TAG, "QbSdk.initX5Environment -> onViewInitFinished, b: " + b);
                    // Written from the init callback and reported as 1 or 0 through
                    // WebViewOptReport.
                    x5Available = b;
                    x5CallbackReceived = true;
                    new WebViewOptReport().reportX5Init(x5Available ? 1 : 0);
                }

                @Override
                public void onCoreInitFinished() {
                    LogUtil.i(TAG, "QbSdk.initX5Environment -> onCoreInitFinished");
                }
            });

        } catch (Exception e){
            // Any exception is logged and not rethrown, so startup continues.
            LogUtil.e(TAG, "exception occurred while call QbSdk.initX5Environment()", e);
        }
    }


    public static void initX5ForMainProcess() {
        if(mainProcessChecked) {
            LogUtil.i(TAG, "checkAndInitX5ForMainProcess -> already checked");
            return;
        }
        mainProcessChecked = true;
        initX5Environment();
        initX5Core();
        WebViewConfig.getInstance().registerCallback();
    }

    public static void initX5Core() {
        // Guarded apart from mainProcessChecked, so a direct call and the call from
        // initX5ForMainProcess share a single start of AppInitializer.
        if(!coreInitStarted) {
            coreInitStarted = true;
            AppInitializer.instance.init();
        }
    }

    // Routes known hosts through the proxy host and appends the proxy id before any fragment.
    public static String rewriteFastestUrl(WebView webView, String url) {
        boolean rewrite = false;
        // For an empty url or with the proxy switch off, the url is returned as given.
        if (!TextUtils.isEmpty(url) && WnsEnvironmentSwitchAgent.isWebViewProxyEnabled()) {
            try {
                String host = new URL(url).getHost();
                // Hosts are compared exactly, so web.songs.example does not match this first
                // branch; replace then swaps every occurrence of the text in the whole url, not
                // only in the host.
                if (host.equals("songs.example")) {
                    url = url.replace("songs.example", "proxy.songs.example");
                    rewrite = true;
                } else if (host.equals("web.songs.example")) {
                    url = url.replace("web.songs.example", "proxy.songs.example/_tde_/web_songs_example/_tde_");
                    rewrite = true;
                } else if (host.equals("api.songs.example")) {
                    url = url.replace("api.songs.example", "proxy.songs.example/_tde_/api_songs_example/_tde_");
                    rewrite = true;
                }

                if (rewrite) {
                    String tdeId = WnsEnvironmentSwitchAgent.getWebViewProxyTdeId();
                    if (!TextUtils.isEmpty(tdeId)) {
                        String fragment = "";
                        // The id must go in the query; appending after "#" would put it inside the
                        // fragment instead.
                        int index = url.indexOf("#");
                        if (index > -1) {
                            fragment = url.substring(index);
                            url = url.substring(0, index);
                        }

                        if (url.contains("?")) {
                            url += "&_tde_id=" + tdeId;
                        } else {
                            url += "?_tde_id=" + tdeId;
                        }

                        url += fragment;
                    }

                    // Caching is turned off for every rewritten url, even when no tde id was
                    // added.
                    if (webView != null) {
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    // Bit 0x800 of the "_wv" flags asks for landscape; a missing or invalid value counts as 0x400.
    public static boolean isLandscapeUrl(String url) {
        String wv = Uri.parse(url).getQueryParameter("_wv");
        // A missing or non-numeric _wv makes parseLong throw and leaves -1; an explicit _wv=-1 is
        // likewise treated as 0x400.
        long value = -1L;

        try {
            value = Long.parseLong(wv);
        } catch (Exception e) {
            LogUtil.i(TAG, "handleUrlAction, exception occurred while parse string to long.");
        }

        long webviewFlag = value != -1L ? value : 0x400L;
        // Examples: _wv=2048 (0x800) or 3072 (0xC00) give true; 1024 (0x400) or a missing value
        // give false.
        if((0x800L & webviewFlag) > 0L) {
            LogUtil.i(TAG, "WebViewContainerActivity set LANDSCAPE_ORIENTATION");
            return true;
        } else {
            return false;
        }
    }

    public static void openWebView(String url) {
        // A null or empty url is logged and dropped without navigating.
        if (TextUtils.isEmpty(url)) {
            LogUtil.e("KaraWebViewHelper", "[startWebView] url = null !");
            return;
        }

        if (isLandscapeUrl(url)) {
            // Both routes pass the url, force the X5 flag on and stamp the click time from
            // elapsedRealtime, which counts from boot and ignores wall-clock changes.
            FragmentRouter.getInstance().build("/webview/openHorizontalPage")
                    .withString("JUMP_BUNDLE_TAG_URL",url)
                    .withBoolean("tag_use_x5", true)
                    .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime())
                    .navigation();
        } else {
            FragmentRouter.getInstance().build("/webview/openPage")
                    .withString("JUMP_BUNDLE_TAG_URL", url)
                    .withBoolean("tag_use_x5",true)
                    .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime())
                    .navigation();
        }
    }
}
