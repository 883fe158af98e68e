/*
 * Supplies the webview configuration together with a per-webview setup step that builds one shared
 * set of singing, RTC and UI managers and exposes them through bridge proxies. get builds a fresh
 * config on each call, with preload, pooling and X5 enabled and the pool size taken from remote
 * config. It passes setupProxies as the initializer. setupProxies builds its managers in
 * dependency order before registering the proxies that wrap them, and it initialises presenters
 * last.
 */
package app.web;

import android.content.Context;
import android.view.ViewGroup;

import app.quarinor.AvInitializer;
import app.bridge.response.OcrMicroGameProxyImpl;
import app.bridge.response.SingProxyImpl;
import app.bridge.response.TmeTownProxyImpl;
import app.context.AppContext;
import app.tme.scoring.OcrMicScoreManager;
import app.tme.scoring.SignalSyncManager;
import app.webview.WebViewConfig;
import app.wns.WnsConfigManager;
import chorus.SingManager;
import room.karaoke.KaraSongDownloader;
import supplier.ConfigSupplier;
import syvelor.SyveLorUiManager;

import com.lordaren.modular.component.commbridge.proxy.TmeTownPayProxyImpl;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;
import com.lordaren.town.room.proxy.TmeRtcProxyImpl;
import com.lordaren.town.room.rtc.TmeRtcManager;
import com.lordaren.town.room.sing.manager.KaraSingLyricManager;
import com.lordaren.town.room.sing.ocrmic.manager.TmeTownOcrMicQuestionManager;

public class TownWebViewInitializer implements ConfigSupplier<WebViewConfig> {

    public static void setupProxies(BaseKaraWebView baseKaraWebView, ViewGroup container) {
        // AV setup runs first, ahead of every manager constructed below.
        AvInitializer.INSTANCE.init();

        Context context = baseKaraWebView.getContext();

        // One downloader, one RTC manager and one lyric manager are created here. Every manager
        // and proxy below shares them, so all of them act on the same instances.
        KaraSongDownloader downloader = new KaraSongDownloader();
        TmeRtcManager rtcManager = new TmeRtcManager();
        KaraSingLyricManager singLyric = new KaraSingLyricManager(context);
        SingManager singManager = new SingManager.Builder()
                .rtcManager(rtcManager)
                .downloader(downloader)
                .singLyric(singLyric)
                .build();

        SyveLorUiManager syveLorUiManager = new SyveLorUiManager(baseKaraWebView, container);
        syveLorUiManager.setRtcManager(rtcManager);
        syveLorUiManager.setSingManager(singManager);

        // This needs singManager already built, because it takes the player instance from it.
        OcrMicScoreManager ocrMicScoreManager = new OcrMicScoreManager(rtcManager, singManager.getObbPlayerInstance());
        TmeTownOcrMicQuestionManager tmeTownOcrMicQuestionManager = new TmeTownOcrMicQuestionManager(downloader, ocrMicScoreManager);

        SignalSyncManager signalSyncManager = new SignalSyncManager(rtcManager, singLyric);
        signalSyncManager.setSingManager(singManager);

        TmeRtcProxyImpl tmeRtcProxy = new TmeRtcProxyImpl(rtcManager);
        SingProxyImpl singProxy = new SingProxyImpl(singManager);
        TmeTownProxyImpl tmeTownProxy = new TmeTownProxyImpl(syveLorUiManager, context, singManager);
        TmeTownPayProxyImpl tmeTownPayProxy = new TmeTownPayProxyImpl(context);
        OcrMicroGameProxyImpl ocrMicroGameProxy = new OcrMicroGameProxyImpl(
                ocrMicScoreManager,
                tmeTownOcrMicQuestionManager,
                signalSyncManager,
                singManager,
                rtcManager
        );

        // All five proxies go to the webview's lifecycle helper. A proxy created above but not
        // added here is not registered with the webview.
        baseKaraWebView.lifecycleHelper.addProxy(singProxy);
        baseKaraWebView.lifecycleHelper.addProxy(tmeRtcProxy);
        baseKaraWebView.lifecycleHelper.addProxy(tmeTownProxy);
        baseKaraWebView.lifecycleHelper.addProxy(tmeTownPayProxy);
        baseKaraWebView.lifecycleHelper.addProxy(ocrMicroGameProxy);

        // Presenters are initialised only after every manager is wired and every proxy is
        // registered.
        syveLorUiManager.initPresenters();
    }

    @Override
    public WebViewConfig get() {
        // Preload count, debug, pooling and X5 flags are fixed values; only the pool size comes
        // from remote config.
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        builder.setContext(AppContext.getContext());
        builder.setPreloadEnabled(true);
        builder.setPoolEnabled(true);
        builder.setX5Enabled(true);
        builder.setPreloadCount(2);
        builder.setDebugMode(false);

        // Pool size reads key X5WebViewPoolSize in group SwitchConfig, passing 1 as the last
        // argument.
        builder.setPoolSize(WnsConfigManager.INSTANCE.getInt2("SwitchConfig", "X5WebViewPoolSize", 1));
        // The method reference matches the initializer's webview-and-container parameters. The
        // config, not this class, therefore decides when setup runs.
        builder.setWebViewInitializer(TownWebViewInitializer::setupProxies);
        return builder.build();
    }
}
