/*
 * Hosts a web page in a fragment that has a title bar above a content frame. onCreateView inflates
 * the layout and captures its views. onViewCreated then reads the fragment arguments, builds the
 * WebViewProxy, wires plugins and JavaScript bridges, loads the URL and creates the WebBridge
 * last. Page requests arrive as schema strings in onImagePicked. They become Intents that go first
 * to tryHandleNativeIntent and, if that does not handle them, to tryHandleWebIntent.
 * handleWvAction reads a numeric flag word that sets up the title bar, status bar, fullscreen and
 * orientation. The pause and resume callbacks share the paused and visible fields to run the
 * page's hide and resume hooks and to report visibility to JavaScript.
 */
package com.lordaren.lib.webview.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.webview.common.plugin.config.AuthorizeConfig;
import com.lordaren.lib.webview.config.KaraWebViewAuthConfig;
import com.lordaren.town.base.intent.IntentHandleActivity;
import com.lordaren.town.base.ui.BaseHostActivity;

import app.common.widget.toast.ToastUtil;
import app.common.hybrid.engine.plugin.DefaultPlugins;
import app.common.hybrid.engine.plugin.JsPlugin;
import app.common.hybrid.engine.plugin.PluginContext;
import app.common.hybrid.engine.plugin.PluginHostFactory;
import app.common.hybrid.engine.plugin.PluginManager;
import app.common.hybrid.engine.log.LogUtil2;
import app.common.web.proxy.WebViewProxy;
import app.module.webview.core.R;
import app.module.webview.core.WebViewUtils;
import app.module.webview.core.bridge.BridgeListener;
import app.module.webview.core.bridge.PostMessageBridge;
import app.module.jsbridge.WebBridge;
import app.module.base.core.AppContext;
import app.module.base.core.intent.IntentDispatcher;
import app.module.base.core.util.JsonUtil;
import app.module.base.core.util.StatusBarUtil;

import java.lang.ref.WeakReference;

import kk.design.compose.KKTitleBar;

import org.json.JSONObject;

public class KaraWebView extends BaseKaraWebView {
    private static final String TAG = "KaraWebView";
    public KKTitleBar titleBar;
    public FrameLayout contentFrame;
    public ViewGroup rootView;

    public LinearLayout stateViewLayout;
    /**
     * Read once from a dimension resource when the fragment is constructed. handleWvAction adds
     * titleBarOffset to it to get both the title bar height and the content frame's top margin.
     */
    public int titleBarHeight = (int) AppContext.getResources().getDimension(R.dimen.common_title_bar_height);
    /**
     * Added to titleBarHeight in handleWvAction. It stays 0 unless other code assigns it.
     */
    public int titleBarOffset = 0;
    /**
     * Opaque white in ARGB form. onViewCreated applies it to the loading state layout, and then
     * replaces it with transparent when transparentBackground is set.
     */
    public int stateBgColor = 0xFFFFFFFF;
    public int titleBarColor = 0xFF000000;

    /**
     * Holds "0" or "1", set by handleWvAction. It is "1" only when the title bar is transparent
     * and the 0x2000000 bit is clear, which is also the only case where status bar light mode is
     * turned off.
     */
    public String statusBarMode = "0";
    /**
     * Set in onPause and cleared in onResume, so the page's resume hooks run only after a real
     * pause and not on the first resume.
     */
    public boolean paused = false;//是否paused
    /**
     * When false, onPause leaves the WebView running. onResume calls the WebView's onResume
     * whatever this value is.
     */
    public boolean pauseWebViewOnPause = true;
    /**
     * Changed only through setVisible2, which reports every change to JavaScript.
     */
    public boolean visible = false;//web是否可见

    /**
     * Loaded from the IS_TRANSPARENT_BG argument in onViewCreated, with false as the default.
     */
    public boolean transparentBackground = false;//透明背景标记

    /**
     * The fragment arguments, stored in onViewCreated. It stays null before that, so
     * handleWvAction null-checks it before reading hide_title_bar.
     */
    public Bundle arguments;

    /**
     * Name of the JavaScript callback that receives visibility changes. While it is null,
     * notifyVisibility sends nothing.
     */
    public String callbackName;

    /**
     * Navigation click handler attached to the title bar in onViewCreated. It passes "back" as the
     * reason to tryCloseWebView.
     */
    private void onBackClicked(View v) {
        tryCloseWebView("back");
    }

    @Override
    public void setTitle2(CharSequence title) {
        // Calls toString on the title, so a null title throws. It needs the titleBar from
        // onCreateView.
        titleBar.setTitle(title.toString());
    }

    /**
     * Target of the runnable posted to the UI thread. By the time it re-enters handleWvAction it
     * is on the main looper, so the thread check passes.
     */
    private void runWvAction(String action,String callback){
        handleWvAction(action,callback);
    }

    @Override
    public void handleWvAction(String value,String callback) {
        // View and window changes must happen on the main thread. A call from any other thread is
        // reposted and returns at once, so its callback is answered later from the UI thread.
        if(Looper.getMainLooper()!=Looper.myLooper()){
            runOnUiThreadSafely(()->runWvAction(value,callback));
            return;
        }
        LogUtil2.info(TAG, "handleWvAction, value: " + value);

        // -1 means "not given". A null or non-numeric value stays -1 and then gets the default. A
        // literal "-1" gets the default too.
        long v = -1;
        try {
            v = Long.parseLong(value);
        } catch (Exception e) {
            LogUtil2.info(TAG, "handleUrlAction, exception occurred while parse string to long.");
        }

        // default flags
        if (v == -1) {
            // The default 1024 is 0x400. Traced through below, it gives a full-height white title
            // bar, content pushed below it, status bar light mode on, no fullscreen, and
            // setScreenOrientation(false).
            v = 1024L;
        }

        // 0x1: no title bar, 0x1000000: transparent title bar
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Bit 0x1 collapses the title bar to height 0. Otherwise the height is titleBarHeight plus
        // titleBarOffset.
        params.height = (v & 1L) > (long) 0 ? 0 : (titleBarHeight + titleBarOffset);
        titleBar.requestLayout();

        int dialogInitOffset = 0;
        // Content is pushed down only when the title bar is shown and opaque. A transparent bar
        // (0x1000000) overlays the content, so the margin stays 0. For example, v = 0x1000000
        // keeps the bar's height but gives the content a margin of 0.
        if ((v & 1L) <= (long) 0 && (v & 0x1000000L) <= (long) 0) {
            dialogInitOffset = titleBarHeight + titleBarOffset;
        } else {
            dialogInitOffset = 0;
        }

        // The hide_title_bar argument wins over the flags, so the content always starts at the
        // top.
        if (arguments != null && arguments.getBoolean("hide_title_bar", false)) {
            dialogInitOffset = 0;
        }

        // The cast requires contentFrame to sit in a RelativeLayout. Any other parent layout
        // throws ClassCastException here.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) contentFrame.getLayoutParams();
        params2.setMargins(0, dialogInitOffset, 0, 0);
        contentFrame.setLayoutParams(params2);

        // The status bar calls below check this for null, so a missing host activity only skips
        // those steps.
        BaseHostActivity baseHostActivity = (BaseHostActivity) getActivity();
        // for dialog titlebar
        if ((v & 0x1000000L) > (long) 0) {
            // Bit 0x1000000 makes the title bar fully transparent. Bit 0x2000000 then chooses
            // light mode on (mode "0") or off (mode "1").
            titleBar.setBackgroundColor(Color.parseColor("#00000000"));
            if ((v & 0x2000000L) > (long) 0) {
                this.statusBarMode = "0";
                if (baseHostActivity != null && baseHostActivity.isLightModeSupport()) {
                    baseHostActivity.setStatusBarLightMode(true);
                }
            } else {
                this.statusBarMode = "1";
                if (baseHostActivity != null && baseHostActivity.isLightModeSupport()) {
                    baseHostActivity.setStatusBarLightMode(false);
                }
            }
        } else {
            // An opaque title bar is always white and always pairs with status bar light mode on.
            this.statusBarMode = "0";
            titleBar.setBackgroundColor(Color.WHITE);
            if (baseHostActivity != null && baseHostActivity.isLightModeSupport()) {
                baseHostActivity.setStatusBarLightMode(true);
            }
        }

        // 0x4: full screen without status bar
        if ((v & 4L) > (long) 0 && baseHostActivity != null) {
            StatusBarUtil.enableImmersive(baseHostActivity.getWindow());
            baseHostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            baseHostActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams attrs = baseHostActivity.getWindow().getAttributes();
            // Cutout mode exists only from API 28. There, short-edges mode lets the page draw into
            // the display cutout area. The attributes are written back so the window applies the
            // change.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            baseHostActivity.getWindow().setAttributes(attrs);
        }

        // for screen direction
        if ((v & 0x200L) > (long) 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if ((v & 0x400L) > (long) 0) {
            setScreenOrientation(false);
        } else if ((v & 0x800L) > (long) 0) {
            setScreenOrientation(true);
        }

        // The callback always receives the default result once the flags are applied, whichever
        // bits were set.
        postJsCallback(callback, JsonUtil.newResult().toString());
    }

    public final void notifyVisibility() {
        if (callbackName != null) {
            JSONObject result = new JSONObject();
            // The status is sent as the strings "true" and "false", not as JSON booleans.
            JsonUtil.put(result, "status", visible ? "true" : "false");
            postJsCallback(callbackName, result.toString());
        }
    }

    public final void setVisible2(boolean v) {
        // Notifies only on an actual change, so repeated resumes or pauses send no duplicate
        // events.
        if (visible != v) {
            visible = v;
            notifyVisibility();
        }
    }

    /**
     * 分发内部的Intent请求
     * <p>
     * 返回true表示已处理
     */
    @Override
    public boolean tryHandleNativeIntent(Intent intent) {
        // Extras read: action, param_json, and callback (for webViewReport). It returns false at
        // once when the action is empty or the fragment is not alive.
        String action = intent.getStringExtra("action");
        String paramJson = intent.getStringExtra("param_json");
        LogUtil2.info(TAG, "[checkJsCallAction] action: " + action);
        if (TextUtils.isEmpty(action) || !isAlive2()) {
            LogUtil2.error(TAG, "checkJsCallAction, action is null or fragment is not alive, isAlive: " + isAlive2());
            return false;
        }
        // The WebBridge gets the first chance. It is null until the end of onViewCreated, so early
        // calls skip straight to the checks below.
        if (webBridge != null && webBridge.handleAction(action, paramJson)) {
            LogUtil2.info(TAG, "#web checkJsCallAction: bridge done");
            return true;
        }
        // 处理需要返回对象的调用action
        if ("webViewReport".equals(action)) {
            String callback = intent.getStringExtra("callback");
            if (callback != null) {
                postJsCallback(callback, webViewState.toJson());
            }
        }
        return false;
    }

    /**
     * 分发Web Intent
     */
    @Override
    public boolean tryHandleWebIntent(Intent intent) {
        LogUtil2.info(TAG, "[dispatchIntent]");

        // The result comes entirely from the IntentDispatcher singleton, using the host activity.
        return IntentDispatcher.getInstance().dispatch(getActivity(), intent);
    }

    /**
     * 业务对象分发
     * 分为两个单独的Intent分支
     */
    @Override
    public void onImagePicked(String schema) {
        LogUtil2.info(TAG, "[dispatchJsCall]");
        // Turns the schema string into an Intent. The internal flag is added only when the schema
        // did not already carry one, so a value supplied by the schema is kept.
        Intent intent = IntentHandleActivity.parseIntentFromSchema(schema);
        if (intent.getStringExtra("internal_scheme_flag") == null) {
            intent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
        }

        // A true result means the intent was fully handled, so nothing further happens.
        if (tryHandleNativeIntent(intent)) {

        } else {
            // 判断当前Fragment是否已经被销毁
            if (!isAlive2()) {
                LogUtil2.error(TAG, "Act is not alive.");
            } else {
                tryHandleWebIntent(intent);
            }
        }
    }

    @Override
    public void onCameraResult(String callbackId) {
        // Only logs the call. The callbackId is not used.
        LogUtil2.info(TAG, "[dispatchOtherCall]");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The bridge sees activity results before the superclass handles them.
        if (webBridge != null) webBridge.dispatchActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the content and title_bar ids read here, and the
        // state_view_layout id read in onViewCreated. These fields must be set before
        // onViewCreated runs.
        View v = inflater.inflate(R.layout.fragment_webview, container, false);

        rootView = (ViewGroup) v;
        contentFrame = (FrameLayout) rootView.findViewById(R.id.content);
        titleBar = (KKTitleBar) rootView.findViewById(R.id.title_bar);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        LogUtil2.info(TAG, "onPause");
        // Visibility is reported as false before the superclass pauses.
        setVisible2(false);
        super.onPause();

        if (webViewProxy != null && webViewProxy.getWebView() != null) {
            // Both hooks are guarded with && inside the page, so a page without onKegeHide or
            // kgbridge just evaluates to nothing.
            webViewProxy.getWebView().loadUrl("javascript:window.onKegeHide && window.onKegeHide()");
            webViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onKegeHide')");
            if (pauseWebViewOnPause)
                webViewProxy.getWebView().onPause();
        }
        // Set even when there is no WebView, so the next onResume still tries the resume hooks.
        paused = true;
        if (null != webBridge) {
            webBridge.pause();
        } else {
            LogUtil2.error(TAG, "libWebBridge is null.");
        }
    }

    @Override
    public void onResume() {
        LogUtil2.info(TAG, "onResume");
        // Order: superclass, visibility true, WebView resumed, the resume hooks only after a
        // pause, then the bridge resumed.
        super.onResume();
        setVisible2(true);
        if (webViewProxy != null && webViewProxy.getWebView() != null) {
            webViewProxy.getWebView().onResume();
        }
        // Requires a prior pause and a live WebView. Otherwise paused stays set for a later
        // resume.
        if (paused && webViewProxy != null && webViewProxy.getWebView() != null) {
            webViewProxy.getWebView().loadUrl("javascript:window.onKegeResume && window.onKegeResume()");
            webViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onKegeResume')");
            paused = false;
        }
        if (webBridge != null) {
            webBridge.resume();
        }
        LogUtil2.info(TAG, "on resume end");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Creation timing starts here and ends at markCreateEnd, just before the URL is loaded.
        webViewState.markCreateStart(SystemClock.elapsedRealtime());
        Bundle arguments = getArguments();
        webViewState.recordArguments(arguments);
        this.arguments = arguments;
        // Reading the arguments requires the fragment to have been given arguments; null arguments
        // throw here. tag_use_x5 defaults to true and is passed to WebViewProxy. tag_enable_qproxy
        // defaults to false and is passed to initWebView.
        isEnabled = arguments.getBoolean("tag_use_x5", true);
        hasPendingCallback = arguments.getBoolean("tag_enable_qproxy");

        // 透明背景标记
        transparentBackground = arguments.getBoolean("IS_TRANSPARENT_BG", false);

        pendingUrl = arguments.getString("JUMP_BUNDLE_TAG_URL");

        // With no URL, the fragment shows a toast and finishes before any WebView is created.
        if (TextUtils.isEmpty(pendingUrl)) {
            ToastUtil.show("传入链接为空");
            finishFragment();
            return;
        }

        // Hides or shows the title bar from the hide_title_bar argument.
        boolean hideTitleBar = arguments.getBoolean("hide_title_bar", false);
        if (hideTitleBar) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        titleBar.setImmerseStatusBar(false);
        titleBar.setNavigationOnClickListener(this::onBackClicked);

        // 设置webview loading的样式
        stateViewLayout = (LinearLayout) view.findViewById(R.id.state_view_layout);
        stateViewLayout.setBackgroundColor(stateBgColor);
        // Initial setup of the loading state view.
        setNavigateVisible(false);

        // A URL that arrives fully percent-encoded is decoded once. For example, a value starting
        // "https%3A%2F%2F" matches after lowercasing, and Uri.decode turns each %2F back into "/".
        if (pendingUrl.toLowerCase().startsWith("http%3a%2f%2f") || pendingUrl.toLowerCase().startsWith("https%3a%2f%2f")) {
            pendingUrl = Uri.decode(pendingUrl);
        }

        // title bar背景资源id
        int titleId = arguments.getInt("webview_title_theme");
        if (titleId != 0) {
            titleBar.setBackgroundResource(titleId);
            BaseHostActivity activity = (BaseHostActivity) getActivity();
            if (activity != null) {
                activity.setStatusBackgroundResource(titleId);
            }
        }

        // WebViewProxy construction is timed into webViewState, and its start time is also stored
        // in webViewInitTime. Any exception ends the fragment.
        try {
            long startTime = webViewInitTime = SystemClock.elapsedRealtime();
            webViewState.markWebViewStart(startTime);
            webViewProxy = new WebViewProxy(isEnabled, getActivity(), navigationHandler, 0L);
            long endTime = SystemClock.elapsedRealtime();
            webViewState.markWebViewEnd(endTime);
        } catch (Exception e) {
            LogUtil2.error(TAG, "exception occurred while initialize webview");
            finishFragment();
            return;
        }

        // fixUrl is given the platform WebView only when the proxy is not on the X5 core.
        // Otherwise it gets null.
        pendingUrl = WebViewUtils.fixUrl(webViewProxy.isX5Core() ? null : (WebView) webViewProxy.getWebView(), pendingUrl);

        // 隐藏标题栏时去除contentFrame上方的空隙
        if (hideTitleBar) {
            // With the title bar hidden, the content frame's top margin is cleared so no gap is
            // left above the page.
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentFrame.getLayoutParams();
            if (contentParams != null) {
                contentParams.setMargins(0, 0, 0, 0);
                contentFrame.setLayoutParams(contentParams);
            }
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view1 = webViewProxy.getView();
        // Without a view, the method returns here. No page is loaded, no plugins are bound and no
        // WebBridge is created.
        if (view1 == null) {
            LogUtil2.error(TAG, "error: webView = null");
            return;
        }

        view1.setLayoutParams(params);

        // 处理背景为transparent的场景
        if (transparentBackground) {
            view1.setBackgroundColor(Color.TRANSPARENT);
            rootView.setBackgroundColor(Color.TRANSPARENT);
        }

        if (transparentBackground)
            stateViewLayout.setBackgroundColor(Color.TRANSPARENT);

        contentFrame.addView(view1);
        // jsCallback is held through a WeakReference, so the proxy does not keep it reachable.
        webViewProxy.bindJsCallback(new WeakReference<>(jsCallback));

        // The plugin host wraps the WebView, the activity and this fragment. Only the default
        // plugin set is registered.
        pluginManager = new PluginManager(PluginContext.INSTANCE, PluginHostFactory.create(
                webViewProxy.getWebView(), getActivity(), this));
        pluginManager.registerPlugins(new JsPlugin[]{DefaultPlugins.getDefault()});
        // Removes three JavaScript interface names that older platform WebViews register by
        // default, so page scripts cannot reach them.
        webViewProxy.getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        webViewProxy.getWebView().removeJavascriptInterface("accessibility");
        webViewProxy.getWebView().removeJavascriptInterface("accessibilityTraversal");

        // On failure, a retry toast is shown and finishFragment is called. The steps below still
        // run in this call.
        if (!webViewProxy.initWebView(hasPendingCallback)) {
            ToastUtil.show(R.string.init_failed_please_retry);
            finishFragment();
        }

        // The same pluginManager backs resource handling, the chrome client and the WebView's
        // plugin engine.
        webViewProxy.bindPluginEngine(pluginManager, new WeakReference<>(resourceHandler));
        webViewProxy.bindChromeClient(pluginManager, chromeClientHelper);
        webViewProxy.getWebView().setPluginEngine(pluginManager);

        // Pages reach PostMessageBridge under the name kg_postmessage_bridge.
        webViewProxy.addJavascriptBridge(new PostMessageBridge(this), "kg_postmessage_bridge");

        // The authorize config class is set before the URL is loaded.
        AuthorizeConfig.setClass(KaraWebViewAuthConfig.class);
        webViewState.markCreateEnd(SystemClock.elapsedRealtime());
        loadUrl2(pendingUrl);
        // The WebBridge is created after the load starts. Until then, the methods that use
        // webBridge check for null.
        webBridge = new WebBridge();
        webBridge.setListener(new BridgeListener(this, rootView));
    }
}
