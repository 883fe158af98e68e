/*
 * Hosts a web page inside a fragment. onViewCreated reads the fragment arguments, builds the title
 * bar, background and WebViewProxy, and wires the plugin engine, clients, JavaScript bridge and
 * LibWebBridge before calling loadPage. The page talks back in two ways. URL changes are turned
 * into an Intent by onUrlChanged and passed first to handleIntent, then to interceptIntent. Calls
 * to applyLightMode and applyWebViewOption reshape the title bar, status bar, window and
 * orientation, and these can arrive on any thread. The lifecycle callbacks keep isVisible, the
 * WebView and the bridge in step and report visibility to the page through callbackName.
 */
package com.lordaren.modular.component.webview.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import appcontext.AppContext;
import app.pool.PoolObject;
import app.util2.HandlerHolder;
import app.util2.IntentUrlParser;
import app.util2.ViewTags;
import app.webview.DimenRes;
import app.webview.DrawableRes2;
import app.webview.IdRes;
import app.webview.LayoutRes2;
import app.webview.StringRes2;
import webview.WebViewCore;
import app.webview.WebViewHelper;
import app.webview.bridge.LibWebBridgeImpl;
import app.webview.bridge.WebViewHolder;
import app.webview5.WebViewProxy;
import feedback2.FeedbackRouter;
import webcore.ICustomWebView;
import plugin.DefaultPlugins;
import plugin.Plugin;
import plugin.PluginConfig;
import plugin.PluginEngine;
import plugin.WebViewBridgeFactory;
import webbridge.LibWebBridge;
import web.util.UrlParamParser;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.webview.common.plugin.config.AuthorizeConfig;
import com.lordaren.modular.common.base.util.EnvUtil;
import com.lordaren.modular.common.base.util.JsonUtil;
import com.lordaren.modular.common.base.util.ToastUtils;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.webview.config.KaraWebViewAuthConfig;
import com.lordaren.modular.component.webview.ui.widget.CommonTitleBar;

import java.lang.ref.WeakReference;

import kk.design.KKButton;

import org.json.JSONObject;

/**
 * This is the route both container activities use for the vertical page when no target_fragment
 * extra is given; the horizontal subclass has its own path.
 */
@Route(path = "/webview/openFragmentPage")
public class KaraWebView extends BaseKaraWebView {

    /**
     * The JavaScript function that notifyVisibilityStatus calls; while it is null, visibility
     * changes are not reported to the page.
     */
    public String callbackName;
    /**
     * Read once per instance from a dimension resource and truncated to whole pixels.
     * applyWebViewOption adds titleBarOffset to it for both the title bar height and the content
     * top margin.
     */
    public int titleBarHeight =
            (int) AppContext.getResources().getDimension(DimenRes.common_title_bar_height); // 主题栏高度

    public int titleBarOffset = 0; // 主题栏额外的偏移量.

    public KKButton retryButton;
    /**
     * Set in onViewCreated from the _hwvbg URL parameter and applied to the content and error
     * layouts.
     */
    public int backgroundColor = Color.WHITE;

    /**
     * Set at the end of onPause, and cleared in onResume only when a WebView exists.
     */
    public boolean wasPaused = false;
    /**
     * When false, onPause still sends the hide events to the page but leaves the WebView itself
     * running.
     */
    public boolean pauseWebViewOnHide = true;

    /**
     * The last visibility sent to the page; updateVisibility compares against it so that each real
     * change produces exactly one callback.
     */
    public boolean isVisible = false;

    /**
     * Kept from onViewCreated so applyWebViewOption can honour hide_title_bar later; it is null
     * until then.
     */
    public Bundle arguments;

    /**
     * Overwritten from IS_TRANSPARENT_BG; when true, the WebView and its container get transparent
     * backgrounds.
     */
    public boolean transparentBackground = true;

    /**
     * Static so it can serve as a method reference. It opens the feedback page only when the
     * tapped view carries int tag 3; any other tag just logs.
     */
    public static void onRightTextClick(View v) {
        LogUtil.i("KaraWebView", "onRightClick");
        if (ViewTags.getIntTag(v) == 3) {
            FeedbackRouter.getFeedbackService().openFeedbackPage();
        }
    }

    /**
     * Hides loadingLayout before reloading so loadPage can show its loading state again.
     */
    private void onRetryClick(View view) {
        loadingLayout.setVisibility(View.GONE);
        loadPage();
    }

    @Override
    public boolean handleIntent(Intent data) {
        String action = data.getStringExtra("action");
        String paramJson = data.getStringExtra("param_json");
        LogUtil.i("KaraWebView", "[checkJsCallAction] action: " + action);
        if (TextUtils.isEmpty(action) || !isAlive2()) {
            LogUtil.e("KaraWebView", "checkJsCallAction, action is null or fragment is not alive, isAlive: " + isAlive2());
            return false;
        } else if (lifecycleHelper != null && lifecycleHelper.handleJsCall(action, paramJson)) {
            LogUtil.i("KaraWebView", "#web checkJsCallAction: bridge done");
            return true;
        }

        if ("webViewReport".equals(action)) {
            String callBackFunc = data.getStringExtra("callback");
            if (null != callBackFunc) {
                runJsCallback(callBackFunc, pageTimer.toJsonString());
            }
        }
        return false;
    }

    /**
     * Sends a JSON object whose status is the text "true" or "false", for example
     * {"status":"true"}, rather than a boolean.
     */
    public final void notifyVisibilityStatus() {
        if (null != callbackName) {
            JSONObject jsonObject = new JSONObject();
            JsonUtil.putString(jsonObject, "status", isVisible ? "true" : "false");
            runJsCallback(callbackName, jsonObject.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (lifecycleHelper != null) lifecycleHelper.dispatchActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.fragment_webview, container, false);
        webContainer = (ViewGroup) view;
        progressContainer = (FrameLayout) webContainer.findViewById(IdRes.content);
        titleBar = (CommonTitleBar) webContainer.findViewById(IdRes.title_bar);
        backButton = (ImageView) webContainer.findViewById(IdRes.back_view_button);
        return view;
    }

    @Override
    public void onPause() {
        LogUtil.i("KaraWebView", "onPause");

        updateVisibility(false);
        super.onPause();

        WebViewProxy webViewProxy = webViewManager;

        if (null != webViewProxy && null != webViewProxy.getWebView()) {
            // Each script checks that its handler exists before calling it, so a page that defines
            // neither handler sees no error.
            webViewProxy.getWebView().loadUrl("javascript:window.onKegeHide && window.onKegeHide()");
            webViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onKegeHide')");
            if (pauseWebViewOnHide) {
                webViewProxy.getWebView().onPause();
            }
        }

        wasPaused = true;

        LibWebBridge lwb = lifecycleHelper;
        if (null != lwb) {
            lwb.pause();
        } else {
            LogUtil.e("KaraWebView", "libWebBridge is null.");
        }
    }

    @Override
    public void onResume() {
        LogUtil.i("KaraWebView", "onResume");
        super.onResume();
        updateVisibility(true);

        WebViewProxy webViewProxy = webViewManager;
        if (null != webViewProxy && null != webViewProxy.getWebView()) {
            webViewManager.getWebView().onResume();
        }

        if (wasPaused && !(null == webViewManager || null == webViewManager.getWebView())) {
            wasPaused = false;
        }

        LibWebBridge lwb = lifecycleHelper;
        if (null != lwb) {
            lwb.resume();
        }

        LogUtil.i("KaraWebView", "on resume end");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pageTimer.setFragmentViewCreateTime(SystemClock.elapsedRealtime());
        Bundle arguments = getArguments();
        pageTimer.readClickTime(arguments);

        this.arguments = arguments;
        // tag_use_x5 defaults to true and is passed to the WebViewProxy constructor below.
        isFirstLoad = arguments.getBoolean("tag_use_x5", true);
        titleBarEnabled = arguments.getBoolean("tag_enable_qproxy");
        transparentBackground = arguments.getBoolean("IS_TRANSPARENT_BG", true);
        // From here on pendingTitle holds the page URL; later steps may decode and rewrite it
        // before loadPage loads it.
        pendingTitle = arguments.getString("JUMP_BUNDLE_TAG_URL");

        // An empty URL shows a toast and closes the fragment before any WebView is created.
        if (TextUtils.isEmpty(pendingTitle)) {
            ToastUtils.showToastText("\u4f20\u5165\u94fe\u63a5\u4e3a\u7a7a");
            finishFragment();
            return;
        }

        final boolean hideTitleBar = arguments.getBoolean("hide_title_bar", false); // 隐藏title
        final FrameLayout.LayoutParams layoutParams;
        if (hideTitleBar) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }

        titleBar.setOnRightTextClickListener(KaraWebView::onRightTextClick);

        titleText = titleBar.getRightText();
        // The right-hand text starts hidden and carries tag 0.
        titleText.setTag(0);
        titleText.setVisibility(View.GONE);
        avatarImage = titleBar.getRightImage();

        titleIcon = titleBar.getRightMenuBtn();
        titleBar.setOnBackLayoutClickListener(KaraWebView.this::onBackClick);

        backButton.setOnClickListener(KaraWebView.this::onCloseClick);
        errorLayout = view.findViewById(IdRes.webview_state_layout);
        loadingLayout = view.findViewById(IdRes.network_error_layout);

        retryButton = view.findViewById(IdRes.retry_load_button);
        retryButton.setOnClickListener(KaraWebView.this::onRetryClick);

        // _hwvbg is read as hex without the leading '#' and defaults to opaque white. For example,
        // ffff0055 becomes #ffff0055, parsed as ARGB with full alpha. Any parse failure falls back
        // to white.
        String hwvbg = UrlParamParser.parseParams(pendingTitle).getString("_hwvbg", "FFFFFFFF");
        try {
            backgroundColor = Color.parseColor("#" + hwvbg);
        } catch (Exception e) {
            backgroundColor = Color.WHITE;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(backgroundColor);
        progressContainer.setBackgroundDrawable(gradientDrawable);
        errorLayout.setBackgroundColor(backgroundColor);

        setNavigateBarVisible(false);

        // The url may arrive url-encoded
        if (pendingTitle.toLowerCase().startsWith("http%3a%2f%2f") || pendingTitle.toLowerCase().startsWith("https%3a%2f%2f")) {
            // Decoding happens only for a fully encoded http or https prefix, checked
            // case-insensitively; URLs that are already decoded pass through unchanged.
            pendingTitle = Uri.decode(pendingTitle);
        }

        int webViewTitleTheme = arguments.getInt("webview_title_theme");
        // 0 means no theme was passed; a nonzero resource id recolours both the title bar and the
        // hosting activity's status bar.
        if (0 != webViewTitleTheme) {
            titleBar.setBackgroundResource(webViewTitleTheme);
            final BaseActivity baseActivity = (BaseActivity) getActivity();
            {
                if (null != baseActivity) {
                    baseActivity.setStatusBackgroundResource(webViewTitleTheme);
                }
            }
        }

        try {
            // The page timer records a start and end time around the proxy constructor, so its
            // creation cost can be measured.
            createTime = SystemClock.elapsedRealtime();
            pageTimer.setWebViewStartCreateTime(createTime);
            webViewManager = new WebViewProxy(isFirstLoad, getActivity(), webViewListener, 0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            pageTimer.setWebViewCreateTime(elapsedRealtime);
        } catch (Exception e) {
            LogUtil.e("KaraWebView", "exception occurred while initialize webview");
            finishFragment();
            return;
        }

        // The rewrite receives the platform WebView only when the proxy is not using X5; otherwise
        // it receives null.
        pendingTitle = WebViewHelper.rewriteFastestUrl(webViewManager.isUseX5() ? null : (WebView) webViewManager.getWebView(), pendingTitle);

        if (hideTitleBar) {
            // With no title bar, the content frame loses its top margin here; applyWebViewOption
            // also checks hide_title_bar to keep it at zero.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
            if (null != params) {
                params.setMargins(0, 0, 0, 0);
                progressContainer.setLayoutParams(params);
            }
        }

        {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        View webView = webViewManager.getViewGroup();
        // Without a view group nothing below runs, so no plugins, bridge or page load happen.
        if (null == webView) {
            LogUtil.e("KaraWebView", "error: webView = null");
            return;
        }
        webView.setLayoutParams(layoutParams);
        if (transparentBackground) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webContainer.setBackgroundColor(Color.TRANSPARENT);
        }

        progressContainer.addView(webView);
        // The callback is held through a WeakReference, so the proxy does not keep it reachable.
        webViewManager.setLongClickListener(new WeakReference<>(saveImageCallback));

        // The plugin engine is built over a bridge on this fragment's WebView and registers the
        // default plugin set. It is then handed to the web client, the chrome client and the
        // WebView below.
        pluginHost = new PluginEngine(PluginConfig.DEFAULT,
                WebViewBridgeFactory.createBridge(webViewManager.getWebView(), getActivity(), this));
        Plugin[] plugins = new Plugin[]{
                DefaultPlugins.getDefault(),
        };
        pluginHost.register(plugins);

        // These three named interfaces are removed from the WebView before the fragment's own
        // bridge interface is added.
        webViewManager.getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        webViewManager.getWebView().removeJavascriptInterface("accessibility");
        webViewManager.getWebView().removeJavascriptInterface("accessibilityTraversal");

        ICustomWebView safeWebView = webViewManager.getWebView();
        // Both WebView types get the same two settings: media may play without a user gesture, and
        // text zoom is fixed at 100 percent.
        if (safeWebView instanceof com.tencent.smtt.sdk.WebView) {
            com.tencent.smtt.sdk.WebView webView1 = (com.tencent.smtt.sdk.WebView) safeWebView;
            webView1.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView1.getSettings().setTextZoom(100);
        } else if (safeWebView instanceof WebView) {
            WebView webView1 = (WebView) safeWebView;
            webView1.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView1.getSettings().setTextZoom(100);
        }


        if (!webViewManager.initSettings(titleBarEnabled)) {
            ToastUtils.showToastById(StringRes2.init_failed_please_retry);
            finishFragment();
        }

        // Content debugging is a static switch on each WebView class and is turned on only in
        // debug mode.
        if (WebViewCore.INSTANCE.isDebugMode()) {
            if (safeWebView instanceof com.tencent.smtt.sdk.WebView) {
                com.tencent.smtt.sdk.WebView webView1 = (com.tencent.smtt.sdk.WebView) safeWebView;
                com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(true);
            } else if (safeWebView instanceof WebView) {
                WebView webView1 = (WebView) safeWebView;
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        webViewManager.setWebViewClient2(pluginHost, new WeakReference<>(navigationHandler));
        webViewManager.setChromeClient(pluginHost, bridgeInterceptor);
        webViewManager.getWebView().setPluginEngine(pluginHost);
        webViewManager.addJavascriptInterface2(new WebViewHolder(this), "kg_postmessage_bridge");

        // Registers the class with AuthorizeConfig rather than an instance;
        // KaraWebViewAuthConfig's only constructor takes a Context.
        AuthorizeConfig.setClass(KaraWebViewAuthConfig.class);

        // Created last before loading. Until this runs, lifecycleHelper is null, and the null
        // checks in handleIntent, onPause, onResume and onActivityResult skip it.
        lifecycleHelper = new LibWebBridge();
        lifecycleHelper.init(new LibWebBridgeImpl(this,webContainer));

        loadPage();
    }

    @Override
    public boolean interceptIntent(Intent data) {
        LogUtil.i("KaraWebView", "[dispatchIntent]");
        return PoolObject.obtain().dispatch(getActivity(), data);
    }

    public final void updateVisibility(boolean visible) {
        // Only an actual change is reported, so repeated pause or resume calls do not send
        // duplicate callbacks.
        if (this.isVisible != visible) {
            this.isVisible = visible;
            notifyVisibilityStatus();
        }
    }

    @Override
    public void onUrlChanged(String url) {
        LogUtil.i("KaraWebView", "[dispatchJsCall]");
        Intent intent = IntentUrlParser.buildIntent(url);
        if (null == intent.getStringExtra("internal_scheme_flag")) {
            intent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
        }
        if (handleIntent(intent)) {
            return;
        }
        if (!isAlive2()) {
            LogUtil.e("KaraWebView", "Act is not alive.");
            return;
        }

        interceptIntent(intent);
    }

    public final void loadPage() {
        // Shares pendingTitle with onViewCreated and the retry button; the load start time is
        // stamped before every load, retries included.
        pageTimer.setWebViewStartLoadUrlTime(SystemClock.elapsedRealtime());
        loadUrl2(pendingTitle);
        // When the page has no progress bar, the error layout is used to show the loading state.
        if (!hasProgressBar) {
            showLoading(errorLayout);
        }
    }

    @Override
    public void applyLightMode(final String toParse, final String callbackId) {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            HandlerHolder.getMainHandler().post(() -> handleUrlActionOnMain(toParse, callbackId));
            return;
        }

        long status = -1;
        try {
            status = Long.parseLong(toParse);
        } catch (Exception e) {
            LogUtil.i("KaraWebView", "handleUrlAction, exception occurred while parse string to long.");
        }

        final FragmentActivity activity = getActivity();
        if (status == -1 || status == 1) {
            backButton.setImageResource(DrawableRes2.back_normal);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarLightMode(true);
            }
        } else {
            backButton.setImageResource(DrawableRes2.back_white_normal);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarLightMode(false);
            }
        }
    }


    @Override
    public void applyWebViewOption(final String toParse, final String callbackId) {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            HandlerHolder.getMainHandler().post(() -> handleWvActionOnMain(toParse, callbackId));
            return;
        }

        LogUtil.i("KaraWebView", "handleWvAction, value: " + toParse);
        // The value is a set of bit flags controlling title bar, status bar, full screen and orientation
        long status = -1;
        try {
            status = Long.parseLong(toParse);
        } catch (Exception e) {
            LogUtil.i("KaraWebView", "handleUrlAction, exception occurred while parse string to long.");
        }
        // An unparseable value or -1 becomes 0x400. That leaves the title bar at full height and
        // white, and takes only the 0x400 orientation branch.
        if (status == -1) {
            status = 0x400;
        }

        final ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        // Bit 0x1 collapses the title bar to height 0 and shows the floating back button instead.
        // Otherwise the bar gets titleBarHeight plus titleBarOffset and the back button is hidden.
        lp.height = (status & 0x1) > 0 ? 0 : titleBarHeight + titleBarOffset;
        titleBar.requestLayout();
        if ((status & 0x1) > 0) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        // The content frame drops its top margin when the bar is collapsed (0x1) or drawn
        // transparent over the content (0x1000000); hide_title_bar also forces 0. For example, 5
        // sets 0x1 and 0x4, giving margin 0, a white bar, a fullscreen window and no change of
        // orientation.
        int margin = (((status & 0x1) > 0) || ((status & 0x1000000) > 0)) ? 0 : (titleBarHeight + titleBarOffset);

        if (null != arguments && arguments.getBoolean("hide_title_bar", false)) {
            margin = 0;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
        params.setMargins(0, margin, 0, 0);
        progressContainer.setLayoutParams(params);

        BaseActivity activity = (BaseActivity) getActivity();

        // 0x1000000 makes the title bar fully transparent. With it, 0x2000000 selects a light
        // status bar and currentStatus "0", and its absence selects a dark one and "1". Without
        // 0x1000000 the bar is white with a light status bar. Status bar mode changes only when
        // the activity supports light mode.
        if ((status & 0x1000000) > 0) {
            String color = "#00000000";
            titleBar.setBackgroundColor(Color.parseColor(color));
            if ((status & 0x2000000) > 0) {
                currentStatus = "0";

                if (null != activity && activity.isLightModeSupport()) {
                    activity.setStatusBarLightMode(true);
                }
            } else {
                currentStatus = "1";

                if (null != activity && activity.isLightModeSupport()) {
                    activity.setStatusBarLightMode(false);
                }
            }
        } else {
            currentStatus = "0";

            titleBar.setBackgroundColor(Color.WHITE);
            if (null != activity && activity.isLightModeSupport()) {
                activity.setStatusBarLightMode(true);
            }
        }

        // 0x4 hides the top bar and switches the window to fullscreen; from Android P onward the
        // layout also extends into short-edge display cutouts.
        if ((status & 0x4) > 0 && null != activity) {
            EnvUtil.hideTopBar2(activity.getWindow());
            {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                WindowManager.LayoutParams lp2 = activity.getWindow().getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lp2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                activity.getWindow().setAttributes(lp2);
            }
        }

        // The orientation bits are checked in the order 0x200, 0x400, 0x800, and the first one set
        // wins. 0x200 lets the sensor decide; with none set, the orientation is left as it is.
        if ((status & 0x200) > 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            if ((status & 0x400) > 0) {
                changeScreenOrientation(false);
            } else {
                if ((status & 0x800) > 0) {
                    changeScreenOrientation(true);
                }
            }
        }

        runJsCallback(callbackId, new org.json.JSONObject().toString());
    }

    /**
     * Re-enters applyLightMode from the post made on the main handler.
     */
    private void handleUrlActionOnMain(String toParse, String callbackId) {
        applyLightMode(toParse, callbackId);
    }

    private void handleWvActionOnMain(String toParse, String callbackId) {
        applyWebViewOption(toParse, callbackId);
    }

    /**
     * The back area goes through tryCloseWebView with the reason "back", while the close button
     * finishes the fragment outright.
     */
    private void onBackClick(View view) {
        tryCloseWebView("back");
    }

    private void onCloseClick(View view) {
        finishFragment();
    }

    @Override
    public void setTitle2(CharSequence title) {
        // title must not be null, since toString is called on it.
        titleBar.setTitle(title.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onTitleChanged(String title) {
        LogUtil.i("KaraWebView", "[dispatchOtherCall]");
    }
}
