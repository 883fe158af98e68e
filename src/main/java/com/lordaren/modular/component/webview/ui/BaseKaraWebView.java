/*
 * Hosts a web page inside a fragment and links it to native features. It shows loading and error
 * overlays, turns JavaScript bridge calls into Intents, steps back through web history, serves the
 * page's file chooser from the camera or gallery, and saves images from URLs or base64 data to the
 * album. Page events arrive through the callback objects built with this fragment. Results go back
 * to the page as javascript: URLs that call window.kgbridge.execEventCallback. Mutable fields such
 * as loadingShown, the two upload callbacks, lastCallbackId and pendingSaveUrl tie each request to
 * its later asynchronous result. UI changes are posted to the main handler, and subclasses supply
 * the title, intent and URL-option hooks.
 */
package com.lordaren.modular.component.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import appcontext.AppContext;
import app.wns.WnsConfigManager;
import app.ui.progress.CommonDialog;
import app.permission.PermissionUtil;
import photo.PhotoHelper;
import reporting.ReportHolder;
import web.util.UrlParamParser;
import useragent.UserAgentBuilder;
import webbridge.LibWebBridge;
import app.webview.bridge.BusinessCallbackImpl;
import app.webview.bridge.ChromeClientImpl;
import app.webview.bridge.PageClientImpl;
import webcore.BusinessCallback;
import webcore.ChromeCallback;
import webcore.ICustomWebView;
import webcore.JsBridgeHandler;
import webcore.PageCallback;
import web.bridge.LifecyclePlugin;
import plugin.PluginEngine;
import plugin.PluginListener;
import plugin.PluginResults;
import webprefs.WebPrefs;
import app.webview5.WebViewInitializer;
import app.webview5.WebViewProxy;
import app.webview2.WebViewOptReport;
import app.webview.AnimRes;
import app.webview.DrawableRes2;
import app.webview.IdRes;
import app.util2.HandlerHolder;
import app.util2.JsResponses;
import webutil.MimeTypeUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.view.AsyncImageView;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadEvent;
import com.tencent.libunifydownload.TaskIdObj;
import com.tencent.libunifydownload.TaskInfo;
import com.tencent.libunifydownload.TaskParam;
import com.tencent.smtt.sdk.WebView;
import com.lordaren.modular.common.base.util.FileUtils2;
import app.lyric2.NetworkUtil;
import com.lordaren.modular.component.webview.ui.widget.CommonTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract base for the web fragment. Subclasses must supply the title, URL and title change
 * hooks, the lightMode and _wv handlers, and the two Intent hooks that fromJsBridge uses to route
 * bridge calls.
 */
public abstract class BaseKaraWebView extends BaseWebViewFragment implements PluginListener, JsBridgeHandler {
    public final String TAG = "KaraWebView_BaseKaraWebView";

    /** 微页面加载的Loading View(RelativeLayout) */
    public RelativeLayout loadingLayout;
    /** 微页面加载失败的Error View (RelativeLayout) */
    public RelativeLayout errorLayout;
    /** WebView 的主容器 */
    public ViewGroup webContainer;
    /** WebView 管理 */
    public WebViewProxy webViewManager;
    /** 进度条 容器 */
    public FrameLayout progressContainer;
    /** 标题栏 */
    public CommonTitleBar titleBar;
    /** 标题栏左侧默认返回按钮 */
    public ImageView backButton;
    /** 标题栏中间容器 */
    public TextView titleText;
    /** 标题栏提示图标 */
    public ImageView titleIcon;
    /** 标题栏中间头像 */
    public AsyncImageView avatarImage;
    /**
     * Cleared in clearWebView and handed to PluginResults.dispatchActivityResult for request codes
     * this class does not consume itself.
     */
    public PluginEngine pluginHost;
    /** 监听webview生命周期 */
    public LibWebBridge lifecycleHelper;

    /** 页面被隐藏，暂停加载标记，避免隐藏后多次调用hideLoading */
    public volatile boolean loadingShown = false;
    /** 是否已展示过 进度条 */
    public boolean hasProgressBar = false;
    /** 是否接收过error */
    public boolean hasReceivedError = false;
    /** webview标题暂存 */
    public String pendingTitle = "";
    public String currentStatus = "0";
    /** 标题栏是否可用 */
    public boolean titleBarEnabled;
    public int bgColor = Color.BLACK;
    /** 当前页面打开的开始时间 */
    public long loadStartTime;
    /**
     * Stamped in loadUrl2 each time a URL is loaded.
     */
    public long urlLoadTime;
    public long pageFinishTime;
    /**
     * Used with pageFinishTime in onPageFinished to log the "all cost" time, measured from this
     * value to the end of the page load.
     */
    public long createTime;
    public WebViewOptReport pageTimer = new WebViewOptReport();
    public boolean isFirstLoad = true;
    /** 接受到错误 */
    public boolean receiveErrorPending = false;
    /** onBackPressed禁止滑动 */
    public boolean forbidSlip = false;
    /**
     * These three callback objects are built with this fragment, so page, chrome and business
     * events from the web view call back into its methods.
     */
    public BusinessCallback webViewListener = new BusinessCallbackImpl(this);
    public ChromeCallback bridgeInterceptor = new ChromeClientImpl(this);
    public PageCallback navigationHandler = new PageClientImpl(this);
    public Set<LifecyclePlugin> webObservers = new HashSet<LifecyclePlugin>();

    /**
     * 保存图片
     */
    public WebViewProxy.LongClickCallback saveImageCallback = (String url, String callback) -> showSaveImageDialog(url, callback);
    /**
     * Holds the URL that saveImage could not save because write-storage permission was missing at
     * the time.
     */
    public String pendingSaveUrl = "";
    /**
     * Static, so the last id set by any instance is the one notifySaveResult reports to; it is set
     * only when the user confirms the save dialog.
     */
    public static String lastCallbackId;

    /**
     * Does nothing when the URL is empty, there is no context, or the hosting activity is
     * finishing. Otherwise it shows a confirm dialog, and only the positive button stores the
     * callback id and starts saveImage.
     */
    private void showSaveImageDialog(final String imageUrl, final String callbackId) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        final CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setTitle("是否保存图片");
        builder.setPositiveButton("保存", (DialogInterface dialog, int which) -> {
            lastCallbackId = callbackId;
            saveImage(imageUrl, false);
            dialog.cancel();
        });
        builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> onCancelClicked(dialog, which));
        builder.show();
    }

    /**
     * Read by handleBack; while true, back presses are not consumed by this fragment.
     */
    public void setForbidSlip(boolean forbidSlip) {
        this.forbidSlip = forbidSlip;
    }

    @Override
    public abstract void setTitle2(CharSequence title);

    /**
     * Takes three arguments but only logs; subclasses may override it.
     */
    public void setWindow(String s, String s1, String s2) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "#web setWindow do nothing");
    }

    /**
     * Loads can be requested from any thread; off the main looper the call re-posts itself to the
     * main handler and returns, so the WebView is only touched on the main thread.
     */
    public void loadUrl2(String url) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            final String finalUrl = url;
            HandlerHolder.getMainHandler().post(() -> loadUrl2(finalUrl));
            return;
        }
        // Clears the error flag so onPageFinished and onProgressChanged treat the new load as
        // clean.
        hasReceivedError = false;
        urlLoadTime = SystemClock.elapsedRealtime();
        webViewManager.getWebView().loadUrl(url);
        // Applies the lightMode and _wv query parameters of the new URL after the load starts.
        handleUrlAction(url);
    }

    public abstract void onUrlChanged(String url);

    public abstract void onTitleChanged(String title);

    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }

    /**
     * Only the "back" source triggers navigation; any other value is just logged.
     */
    public void tryCloseWebView(String from) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "#web tryCloseWebView: " + from);
        if ("back".equals(from)) {
            dealOnBackPressedReal();
        }
    }

    public boolean isForbidSlip() {
        return forbidSlip;
    }

    public boolean isLoadingShown() {
        return loadingShown;
    }

    /**
     * Runs at the end of a page load: it fixes progress bar and back button visibility, hides the
     * loading overlay or shows the error view, records timing and reports it.
     */
    public void onPageFinished(ICustomWebView view, String url) {
        // The progress container is made visible only after a progress bar was used and no error
        // arrived during this load.
        if (hasProgressBar && !hasReceivedError) {
            progressContainer.setVisibility(View.VISIBLE);
        }
        // Tablets always lose the back button; on phones it is shown only when the title bar has
        // been collapsed to zero height.
        if (NetworkUtil.isTablet(progressContainer.getContext())) {
            backButton.setVisibility(View.GONE);
        } else if (titleBar.getLayoutParams().height == 0) {
            backButton.setVisibility(View.VISIBLE);
        }

        // With an error this shows the loading layout together with errorLayout; without one it
        // hides the loading layout.
        postLoadingState(loadingLayout, hasReceivedError);

        pageFinishTime = SystemClock.elapsedRealtime();
        // Cost is measured from loadStartTime: for example, a start of 1000 ms and a finish of
        // 1800 ms logs cost=800.
        LogUtil.i("KaraWebView_BaseKaraWebView", "#web#loadTime onPageFinished, cost=" + (pageFinishTime - loadStartTime) + ",all cost="
                + (pageFinishTime - createTime) + " , url: " + url);
        pageTimer.checkObraTra(url);
        pageTimer.setWebViewOnPageFinishTime(SystemClock.elapsedRealtime());

        pageTimer.setInstanceReport(view.getWebViewInstanceReport());
        pageTimer.reportToServer();

        // When the timer has not built its report JSON, the page is told the load finished through
        // both the window.onWebViewPageFinish hook and the kgbridge event callback.
        if (!pageTimer.isJsonBuilt()) {
            view.loadUrl("javascript:window.onWebViewPageFinish && window.onWebViewPageFinish()");
            view.loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onWebViewPageFinish')");
        }
    }


    /**
     * Subclasses overriding this must call super so the progress bar and loading overlay keep
     * tracking progress.
     */
    @CallSuper
    public void onProgressChanged(final int newProgress) {
        // Any progress of 1 or more reveals the progress bar once one is in use.
        if (hasProgressBar && newProgress >= 1 && progressContainer.getVisibility() != View.VISIBLE) {
            progressContainer.setVisibility(View.VISIBLE);
        }
        // A full 100 hides the loading overlay early, before onPageFinished runs.
        if (newProgress == 100 && isLoadingShown()) {
            postLoadingState(loadingLayout, false);
        }
    }

    /**
     * Always posts, so callers on any thread can hide the overlay or switch it to the error state.
     */
    public void postLoadingState(final ViewGroup layout, final boolean state) {
        HandlerHolder.getMainHandler().post(() -> updateLoadingState(layout, state));
    }

    /**
     * Stops the spinner animation and hides it in both cases. An error state keeps the layout
     * visible and shows errorLayout; otherwise the layout is hidden. The early return makes
     * repeated hides a no-op.
     */
    private void updateLoadingState(ViewGroup layout, boolean state) {
        if (!loadingShown && layout.getVisibility() == View.GONE) {
            return;
        }
        ImageView loadingImage = layout.findViewById(IdRes.loading_image_view);
        loadingImage.clearAnimation();
        loadingImage.setVisibility(View.GONE);
        if (state) {
            layout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // Reset in every path past the guard, so a later showLoading can show the overlay again.
        loadingShown = false;
    }

    /**
     * Subclasses must call super so that hasReceivedError, which onPageFinished reads, is set.
     */
    @CallSuper
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        hasReceivedError = true;
        if (hasProgressBar) {
            progressContainer.setVisibility(View.GONE);
        }
        postLoadingState(loadingLayout, true);
    }

    /**
     * The two pending file-chooser callbacks, held as Object and passed back through
     * webViewManager.onFileChooseResult; each is cleared to null once it has been answered.
     */
    public Object mUploadMessage = null;
    public Object mUploadMessageAboveL = null;
    /**
     * Request codes shared by startActivityForResult and onActivityResult; RECORD_VIDEO_RESULTCODE
     * is also passed on to the plugin engine.
     */
    public final int FILECHOOSER_RESULTCODE = 5;
    public final int PHOTO_TAKE_RESULTCODE = 6;
    public final int RECORD_VIDEO_RESULTCODE = 10007;
    /**
     * Set when a photo capture starts, and read in onActivityResult to hand the captured file back
     * to the page.
     */
    public String takePhotoPath = "";

    public String recordVideoPath;

    /**
     * Set to FILECHOOSER_RESULTCODE when the gallery branch finds the write-storage permission
     * missing.
     */
    public int pendingRequestCode = 0;

    /**
     * Entry point for the page's file input: it stores both callbacks and opens the chooser dialog
     * with no accept types.
     */
    public void setUploadMessages(Object uploadMessage, Object uploadMessageAboveL) {
        mUploadMessage = uploadMessage;
        mUploadMessageAboveL = uploadMessageAboveL;
        showChangeAvatarDialog(null);
    }

    /**
     * Offers two items: index 0 captures a photo into takePhotoPath, and index 1 picks from the
     * gallery. Cancelling the dialog answers the page with a null result.
     */
    public void showChangeAvatarDialog(final String acceptTypes) {
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            LogUtil.e("KaraWebView_BaseKaraWebView", "onClick -> return [activity is null].");
            return;
        }

        LogUtil.i("KaraWebView_BaseKaraWebView", "click changeAvatar");
        final CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
        builder.setOnCancelListener(dialog -> onChooseDialogCancelled(dialog));
        builder.setItems(new String[]{"拍照", "从相册选取"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        LogUtil.i("KaraWebView_BaseKaraWebView", "click 拍照");
                        takePhotoPath = PhotoHelper.takePhoto(PHOTO_TAKE_RESULTCODE, BaseKaraWebView.this,
                                () -> {
                                    return null;
                                });
                        break;

                    case 1:
                        LogUtil.i("KaraWebView_BaseKaraWebView", "click 从相册选取");
                        if (mUploadMessageAboveL != null) {
                            // for Android 5.0+
                            LogUtil.i("KaraWebView_BaseKaraWebView", "openFileChooser 5.0+");
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            if (MimeTypeUtil.isAnyType(acceptTypes)) {
                                i.setType("image/*");
                            } else {
                                i.setType(acceptTypes);
                            }
                            startActivityForResult(Intent.createChooser(i, "File Chooser"),
                                    FILECHOOSER_RESULTCODE);
                        } else {
                            // Without the newer callback, a write-storage permission check runs;
                            // the lambda is what PermissionUtil runs to process the permission
                            // result.
                            if (!PermissionUtil.checkWriteStoragePermission(
                                    BaseKaraWebView.this, FILECHOOSER_RESULTCODE, () -> {
                                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                                        PermissionUtil.processPermissionsResult(BaseKaraWebView.this, 17,
                                                permissions,
                                                PermissionUtil.createGrantResults(permissions),
                                                false);
                                        return null;
                                    })) {
                                pendingRequestCode = FILECHOOSER_RESULTCODE;
                            }
                        }
                        break;
                }
            }
        });

        CommonDialog mConfirmationDialog = builder.create();

        // The dialog is shown without a window title, so only the two items appear.
        mConfirmationDialog.requestNoWindowTitle();
        mConfirmationDialog.show();
    }

    /**
     * Answers both pending callbacks with a null Uri so the page's file input is not left waiting,
     * then drops them.
     */
    private void onChooseDialogCancelled(DialogInterface dialog) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "openFileChooser -> cancel choose-photo dialog");
        if (webViewManager != null) {
            webViewManager.onFileChooseResult(mUploadMessage, mUploadMessageAboveL, null);
        }
        mUploadMessage = null;
        mUploadMessageAboveL = null;
    }

    /**
     * Posts the show step and at the same time schedules the spinner for 4000 ms later, so short
     * loads only show the plain overlay.
     */
    @Override
    public void showLoading(final ViewGroup layout) {
        HandlerHolder.getMainHandler().post(() -> showLoadingGroup(layout));
        scheduleLoadingAnimation(layout);
    }

    /**
     * The flag makes repeated shows idempotent until updateLoadingState clears it.
     */
    private void showLoadingGroup(ViewGroup layout) {
        if (loadingShown) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        loadingShown = true;
    }

    public final void scheduleLoadingAnimation(final ViewGroup layout) {
        HandlerHolder.getMainHandler().postDelayed(() -> showLoadingAnimation(layout), 4000L);
    }

    /**
     * When it fires 4 s later, the spinner is skipped if the overlay was already hidden or the
     * error view is up.
     */
    private void showLoadingAnimation(ViewGroup layout) {
        if (!loadingShown && layout.getVisibility() == View.GONE) {
            return;
        }
        if (errorLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        ImageView loadingImage = layout.findViewById(IdRes.loading_image_view);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.setImageResource(DrawableRes2.loading_icon);
        Animation rotateAnim = AnimationUtils.loadAnimation(layout.getContext(), AnimRes.rotate_anim);
        rotateAnim.setInterpolator(new LinearInterpolator());
        loadingImage.startAnimation(rotateAnim);
    }

    /**
     * Always returns -1. Empty input or an action the lifecycle helper takes ends early. Otherwise
     * each top-level JSON field becomes an Intent extra: intent keeps native types, and baseIntent
     * holds every value as a string. For example, {"callback":"cb1","n":3} gives intent n=3 as an
     * int and baseIntent n="3".
     */
    @Override
    public int fromJsBridge(String action, String data) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "[fromJsBridge] method: " + action + ", args: " + data);

        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(data)) {
            return -1;
        }

        // Actions taken by the lifecycle helper are not turned into Intents at all.
        if (lifecycleHelper.tryHandle(action, data)) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "[fromJsBridge] use webbridge: action = " + action);
            return -1;
        }
        Intent intent = new Intent();

        // copy of the request whose extras are all strings
        Intent baseIntent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);
        baseIntent.setAction(Intent.ACTION_VIEW);
        if (intent.getStringExtra("internal_scheme_flag") == null) {
            intent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
            baseIntent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
        }

        intent.putExtra("action", action);
        baseIntent.putExtra("action", action);
        try {
            JSONObject jsonObject = new JSONObject(data);

            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // org.json yields Integer or Long for whole numbers and Double for decimals.
                // Nested objects and arrays are passed on as their JSON text, and any other value
                // type is dropped.
                if (jsonObject.get(key) instanceof String) {
                    intent.putExtra(key, (String) jsonObject.get(key));
                    baseIntent.putExtra(key, (String) jsonObject.get(key));
                } else if (jsonObject.get(key) instanceof Integer) {
                    intent.putExtra(key, ((Integer) jsonObject.get(key)).intValue());
                    baseIntent.putExtra(key, Integer.toString((Integer) jsonObject.get(key)));
                } else if (jsonObject.get(key) instanceof Long) {
                    intent.putExtra(key, ((Long) jsonObject.get(key)).longValue());
                    baseIntent.putExtra(key, Long.toString((Long) jsonObject.get(key)));
                } else if (jsonObject.get(key) instanceof Double) {
                    intent.putExtra(key, ((Double) jsonObject.get(key)).doubleValue());
                    baseIntent.putExtra(key, Double.toString((Double) jsonObject.get(key)));
                } else if (jsonObject.get(key) instanceof Float) {
                    intent.putExtra(key, (Float) jsonObject.get(key));
                    baseIntent.putExtra(key, Float.toString((Float) jsonObject.get(key)));
                } else if (jsonObject.get(key) instanceof Boolean) {
                    intent.putExtra(key, (Boolean) jsonObject.get(key));
                    baseIntent.putExtra(key, Boolean.toString((Boolean) jsonObject.get(key)));
                } else if (jsonObject.get(key) instanceof JSONObject) {
                    intent.putExtra(key, jsonObject.get(key).toString());
                    baseIntent.putExtra(key, jsonObject.get(key).toString());
                } else if (jsonObject.get(key) instanceof JSONArray) {
                    intent.putExtra(key, jsonObject.getJSONArray(key).toString());
                    baseIntent.putExtra(key, jsonObject.getJSONArray(key).toString());
                }
            }
        } catch (Exception e) {
            LogUtil.e("KaraWebView_BaseKaraWebView", "exception occurred", e);
            // If parsing failed before a "callback" extra was copied, this is null; toJsString
            // then writes the literal 'null' as the callback id.
            String callbackId = intent.getStringExtra("callback");
            String errorMsg = JsResponses.jsonParseError();

            webViewManager.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback("
                    + toJsString(callbackId) + ",'" + errorMsg + "')");
            return -1;
        }

        String callBack = intent.getStringExtra("callback");
        // Only the typed intent carries the raw JSON as originalData.
        intent.putExtra("originalData", data);
        // The subclass gets the typed intent first. If it declines and the fragment is alive, the
        // string-only copy goes to interceptIntent. When that returns true and the page gave a
        // callback id, the page receives an internal-error response.
        if (!handleIntent(intent)) {
            if (!isAlive2()) {
                LogUtil.e("KaraWebView_BaseKaraWebView", "Act is not alive.");
                return -1;
            } else if (interceptIntent(baseIntent)) {
                if (!TextUtils.isEmpty(callBack)) {
                    String errMsg = JsResponses.internalError();
                    webViewManager.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback("
                            + toJsString(callBack) + ",'" + errMsg + "')");
                }
            }
        }
        return -1;
    }

    @Override
    public boolean interceptUrl(String url) {
        return false;
    }

    @Override
    public int onPluginIntent(PluginResults bundleInfo, Intent intent, byte pluginScope) {
        return 0;
    }

    /**
     * Resolves the pending file chooser. An existing non-empty path is sent as a file Uri; a
     * missing file, null, or an exception in delivery sends null instead. Both callbacks are
     * always cleared after this, so each is answered at most once.
     */
    public void callbackForFileChoose(String filePath) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "callbackForFileChoose, path: " + filePath);
        if (mUploadMessage == null && mUploadMessageAboveL == null) {
            LogUtil.e("KaraWebView_BaseKaraWebView", "callbackForFileChoose, cannot call back, mUploadMessage and mUploadMessageAboveL are both null.");
            return;
        }
        boolean isOnRecive = false;
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            Uri uri = Uri.fromFile(new File(filePath));

            try {
                webViewManager.onFileChooseResult(mUploadMessage, mUploadMessageAboveL, uri);
                isOnRecive = true;
            } catch (Exception e) {
                LogUtil.e("KaraWebView_BaseKaraWebView", "callbackForFileChoose -> onReceiveValue exception", e);
            }
        }
        if (!isOnRecive) {
            webViewManager.onFileChooseResult(mUploadMessage, mUploadMessageAboveL, null);
        }
        mUploadMessage = null;
        mUploadMessageAboveL = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pageTimer.setFragmentCreateTime(SystemClock.elapsedRealtime());

        // Sets up the web core only when it is missing. The pool size comes from the
        // SwitchConfig/X5WebViewPoolSize config with a default of 1.
        if (WebViewInitializer.isCoreMissing()) {
            WebViewInitializer.init(new WebViewInitializer.ConfigBuilder(AppContext.getContext())
                    .setName(UserAgentBuilder.build())
                    .setPath("")
                    .setDebug(true)
                    .setLevel(WnsConfigManager.INSTANCE.getInt2("SwitchConfig", "X5WebViewPoolSize", 1))
                    .setReportListener(ReportHolder.reportListener));
        }
    }

    /**
     * Tears down the web view in this order: clear plugins, remove the kg_postmessage_bridge
     * interface from whichever WebView type is in use, detach the container, then stop, detach and
     * destroy the view. webViewManager is then null, which the null checks elsewhere rely on.
     */
    public final void clearWebView() {
        LogUtil.i("KaraWebView_BaseKaraWebView", "clearWebView");
        if (pluginHost != null) {
            pluginHost.clear();
        }
        if (null != webViewManager) {
            ICustomWebView webview = webViewManager.getWebView();
            if (null != webview && webview instanceof WebView) {
                ((WebView) webview).removeJavascriptInterface("kg_postmessage_bridge");
            } else if (webview != null && webview instanceof android.webkit.WebView) {
                ((android.webkit.WebView) webview).removeJavascriptInterface("kg_postmessage_bridge");
            }
            ViewGroup viewGroup = webViewManager.getViewGroup();
            if (viewGroup != null) {
                webContainer.removeView(viewGroup);
                webViewManager.getWebView().stopLoading();
                viewGroup.removeAllViews();
                viewGroup.destroyDrawingCache();
                webViewManager.getWebView().detach();
                webViewManager.getWebView().destroy();
            }
            webViewManager = null;
        }
    }

    /**
     * Returns true when it navigated inside web history. Otherwise it returns whatever the
     * parent's handleBack returns, which is used when there is no history or an error page with at
     * most two history entries.
     */
    public boolean dealOnBackPressedReal() {
        LogUtil.i("KaraWebView_BaseKaraWebView", "#web dealOnBackPressedReal");

        int goBackOrForwardValue = -1;
        if (receiveErrorPending) {
            goBackOrForwardValue = -2;
            // Stepping back two entries from an error page needs more than two entries of history;
            // with two or fewer the fragment's default back handling takes over instead.
            if (webViewManager.getHistorySize() <= 2) {
                LogUtil.i("KaraWebView_BaseKaraWebView", "super.onBackPressed() mReceiveError");
                return super.handleBack();
            }
            receiveErrorPending = false;
        }
        if (webViewManager != null && webViewManager.getWebView() != null && webViewManager.getWebView().canGoBack()) {
            // If the current URL matches a white-list entry, ignoring case, the step also becomes
            // -2, so that page is skipped on the way back.
            ArrayList<String> mWhiteUrlList = WebPrefs.getInstance().getWebViewWhiteList();
            for (int i = 0; i < mWhiteUrlList.size(); i++) {
                if (webViewManager != null && null != webViewManager.getWebView()
                        && webViewManager.getWebView().getUrl().equalsIgnoreCase(mWhiteUrlList.get(i))) {
                    goBackOrForwardValue = -2;
                }
            }
            webViewManager.getWebView().stopLoading();
            webViewManager.getWebView().goBackOrForward(goBackOrForwardValue);
            String currentUrl = webViewManager.getCurrentUrl();
            if (!TextUtils.isEmpty(currentUrl)) {
                LogUtil.i("KaraWebView_BaseKaraWebView", "goBackOrForward, url: " + currentUrl);
                // Re-applies lightMode and _wv from the URL now current, so the UI matches the
                // page navigated to.
                handleUrlAction(currentUrl);
            }
        } else {
            LogUtil.i("KaraWebView_BaseKaraWebView", "super.onBackPressed() default");
            return super.handleBack();
        }
        return true;
    }

    /**
     * Returns false only while forbidSlip is set, leaving the back press to the host. Otherwise it
     * tries web-history navigation and reports the press as consumed.
     */
    @Override
    public boolean handleBack() {
        LogUtil.i("KaraWebView_BaseKaraWebView", "#web onBackPressed: ");
        if (isForbidSlip()) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "#web onBackPressed: isForbidSlip");
            return false;
        } else {
            tryCloseWebView("back");
        }
        return true;
    }

    /**
     * Ignored when the activity is gone or finishing, or the fragment is not alive.
     */
    public void changeScreenOrientation(boolean isLandScape) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "doChangeScreenTo, isLandscape: " + isLandScape);
        Activity act = getActivity();
        if (act == null || act.isFinishing() || !isAlive2()) {
            LogUtil.w("KaraWebView_BaseKaraWebView", "act is null or is Finishing, or isAlive return " + "false, act: " + act + ", isAlive: " + isAlive2());
            return;
        }
        if (isLandScape) {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); //锁定为横屏
        } else {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //锁定为竖屏
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleHelper != null)
            lifecycleHelper.pause();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebView();
        if (lifecycleHelper != null) {
            lifecycleHelper.destroy();
        }
    }

    /**
     * Code 2 starts a photo capture and code 4 a video recording when the permission is granted; a
     * denial answers the file chooser with null. Code 3 is only logged. An empty grantResults
     * array changes nothing. Every result is then passed on to the lifecycle helper.
     */
    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            takePhotoPath = PhotoHelper.takePhoto(PHOTO_TAKE_RESULTCODE, this, null);
                        } catch (Exception e) {
                            LogUtil.i("KaraWebView_BaseKaraWebView", "onRequestPermissionsResult: exception occur");
                        }
                    } else {
                        callbackForFileChoose(null);
                    }
                }
                break;
            }
            case 4: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        try {
                            recordVideoPath = PhotoHelper.recordVideo(RECORD_VIDEO_RESULTCODE, this);
                        } catch (Exception e) {
                            LogUtil.i("KaraWebView_BaseKaraWebView", "onRequestPermissionsResult: exception occur");
                        }
                    } else {
                        callbackForFileChoose(null);
                    }
                }
                break;
            }
            case 3: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LogUtil.i("KaraWebView_BaseKaraWebView", "onRequestPermissionsResult: has microphone permission");
                    } else {
                        LogUtil.w("KaraWebView_BaseKaraWebView", "onRequestPermissionsResult: microphone permission denied.");
                    }
                }
                break;
            }
            default:
                break;
        }
        if(lifecycleHelper!=null){
            lifecycleHelper.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleHelper != null)
            lifecycleHelper.resume();
    }

    /**
     * hasFinish marks results consumed here. Any other code, and video recordings too, go on to
     * the plugin engine.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "onActivityResult -> requestCode: " + requestCode + ", resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        boolean hasFinish = true;
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                LogUtil.i("KaraWebView_BaseKaraWebView", "onActivityResult -> FILECHOOSER_RESULTCODE, resultCode: " + resultCode + ", mUploadMessageAboveL: " + mUploadMessageAboveL);
                // The newer callback receives the returned Uri directly, or null when the result
                // is not OK or there is no data. The older path reads a "photo_path" extra
                // instead.
                if (null != mUploadMessageAboveL) {
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    webViewManager.onFileChooseResult(null, mUploadMessageAboveL, result);
                    mUploadMessageAboveL = null;
                } else {
                    Intent intent = data != null && resultCode == Activity.RESULT_OK ? data : null;
                    if (intent == null || intent.getExtras() == null) {
                        callbackForFileChoose(null);
                    } else
                        callbackForFileChoose(intent.getExtras().getString("photo_path"));
                }
                break;

            case PHOTO_TAKE_RESULTCODE:
                LogUtil.i("KaraWebView_BaseKaraWebView", "onActivityResult -> PHOTO_TAKE_RESULTCODE, resultCode: " + resultCode);
                // Sends the path stored when the capture began; callbackForFileChoose turns a
                // missing file into a null result.
                callbackForFileChoose(takePhotoPath);
                break;

            case RECORD_VIDEO_RESULTCODE:
                LogUtil.i("KaraWebView_BaseKaraWebView", "onActivityResult -> RECORD_VIDEO_RESULTCODE, resultCode: " + resultCode);
                callbackForFileChoose(recordVideoPath);
                // falls through: the plugin engine also receives this result

            default:
                hasFinish = false;
                break;
        }
        if (!hasFinish) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "onActivityResult, handle in webview-plugin");
            PluginResults.dispatchActivityResult(pluginHost, requestCode, resultCode, data);
        }
    }

    /**
     * 保存图片权限
     */
    public void saveImage(String url, boolean isShowToast) {
        if (!PermissionUtil.checkWriteStorageDefault(this, () -> requestStoragePermission())) {
            pendingSaveUrl = url;
            return;
        }

        if (TextUtils.isEmpty(url)) {
            postSaveResult(false);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            downloadImage(url, isShowToast);
        } else {
            saveBase64ImageInBackground(url, isShowToast);
        }
    }

    /**
     * Static, so it can serve as the permission callback; it runs result processing for
     * KaraWebView with request code 16.
     */
    public static Unit requestStoragePermission() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionUtil.processPermissionsResult(KaraWebView.class, 16, permissions,
                PermissionUtil.createGrantResults(permissions), false);
        return null;
    }

    /**
     * Downloads to the save directory under the URL's hash code plus ".jpg". Success moves the
     * file to the album through onDownloadedImage, and failure reports a failed save to the page.
     * The begin result is only logged.
     */
    public final void downloadImage(String url, final boolean isShowToast) {
        TaskIdObj id = new TaskIdObj();

        TaskParam.Builder taskParamBuilder = new TaskParam.Builder()
                .url(url)
                .taskTag("WebView")
                .filePath(FileUtils2.getSaveDir() + url.hashCode() + ".jpg")
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH);

        IDownloadEvent event = new IDownloadEvent() {
            public void onDownloadProgress(long id, TaskInfo taskInfo, double speedInSecond) {
            }

            public void onDownloadFail(long id, TaskInfo taskInfo, int code) {
                LogUtil.d("KaraWebView_BaseKaraWebView", "onDownloadFailed " + taskInfo.httpStatus + ", code " + code);
                handleDownloadFail(BaseKaraWebView.this, false);
            }

            public void onDownloadStart(long id, TaskInfo taskInfo) {
                IDownloadEvent.super.onDownloadStart(id, taskInfo);
            }

            public void onHttpHeaderResp(long id, TaskInfo taskInfo, int state, Map headerMap) {
                IDownloadEvent.super.onHttpHeaderResp(id, taskInfo, state, headerMap);
            }

            public void onStreamData(long id, TaskInfo taskInfo, byte[] info, long startPoint, long length) {
                IDownloadEvent.super.onStreamData(id, taskInfo, info, startPoint, length);
            }

            public void onDownloadSuccess(long id, TaskInfo taskInfo) {
                LogUtil.d("KaraWebView_BaseKaraWebView", "onDownloadSucceed");
                // The saved file is rebuilt from the task's filePath and fileName fields joined
                // directly.
                handleDownloadSuccess(BaseKaraWebView.this, new File(taskInfo.filePath + taskInfo.fileName), isShowToast);
            }
        };

        int taskError = DownloadInterface.beginDownload(taskParamBuilder.build(), event, id);
        LogUtil.i("KaraWebView_BaseKaraWebView", "result " + taskError);
    }

    /**
     * A missing or absent file reports failure; otherwise the album save result is sent to the
     * page.
     */
    public final void onDownloadedImage(File downloadedFile, boolean isShowToast) {
        if (downloadedFile != null && downloadedFile.exists()) {
            boolean result = FileUtils2.saveToAlbum(downloadedFile.getName() + ".jpg", downloadedFile, getActivity(), isShowToast);
            postSaveResult(result);
        } else {
            postSaveResult(false);
        }
    }

    /**
     * Tells the page whether the save worked with {code:0} or {code:-1}, sent to the callback id
     * stored by the save dialog.
     */
    private void notifySaveResult(boolean result) {
        if (null != webViewManager && null != webViewManager.getWebView()) {
            webViewManager.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback("
                    + toJsString(lastCallbackId) + ",{code:" + (result ? 0 : -1) + "})");
        }
    }

    /**
     * Empty input reports failure at once; the decode and write run on a background thread pool.
     */
    public final void saveBase64ImageInBackground(final String base64, final boolean isShowToast) {
        if (TextUtils.isEmpty(base64)) {
            postSaveResult(false);
            return;
        }
        com.tencent.threadpool.d_2.d.d(() -> saveBase64Image(base64, isShowToast));
    }

    /**
     * The file name is the input's hash code, and an existing file of that name counts as success
     * without rewriting. Only the text after the first comma is decoded:
     * "data:image/png;base64,AAAA" becomes "AAAA". With no comma, indexOf gives -1 and the whole
     * string is decoded.
     */
    private void saveBase64Image(String base64, final boolean isShowToast) {
        int str = base64.hashCode();
        String filePath = FileUtils2.getSaveDir() + File.separator + str + ".jpg";
        LogUtil.i("KaraWebView_BaseKaraWebView", "save path " + filePath);
        File saveFile = new File(filePath);
        if (saveFile.exists()) {
            postSaveResult(true);
            return;
        }
        String imgContent = base64.substring(base64.indexOf(",") + 1);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            byte[] b = Base64.decode(imgContent, Base64.DEFAULT);
            fos.write(b);
            FileUtils2.notifyMediaScan(filePath);
            postSaveResult(true);
        } catch (OutOfMemoryError error) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "error " + error);
        } catch (Exception e) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "exception " + e);
            postSaveResult(false);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after the write attempt whenever the method did not return early above.
        FileUtils2.saveToAlbum(str + ".jpg", new File(filePath), getContext(), isShowToast);
    }

    /**
     * Reads lightMode and _wv from the URL's query and passes each to its subclass hook with an
     * empty title; an absent key reaches the hook as null.
     */
    public final void handleUrlAction(String url) {
        LogUtil.i("KaraWebView_BaseKaraWebView", "handleUrlAction, url: " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle params = UrlParamParser.parseParams(url);
        String lightMode = params.getString("lightMode");
        applyLightMode(lightMode, "");
        String webViewOption = params.getString("_wv");
        applyWebViewOption(webViewOption, "");
    }

    public abstract void applyLightMode(String lightMode, String title);

    public abstract void applyWebViewOption(String webViewOption, String title);

    public abstract boolean handleIntent(Intent intent);

    public abstract boolean interceptIntent(Intent intent);


    /**
     * Returns an empty string, not null, once the web view has been cleared.
     */
    public String getCurrentUrl() {
        if (null != webViewManager && null != webViewManager.getWebView()) {
            return webViewManager.getWebView().getUrl();
        }
        return "";
    }

    /**
     * Posts to the main thread. The method name is quoted with toJsString, while json is inserted
     * raw as a JavaScript expression, so callers must pass valid JSON or JS.
     */
    public void runJsCallback(String methodName, String json) {
        final String finalMethodName = methodName;
        final String finalArgs = json;
        HandlerHolder.getMainHandler().post(() -> callJsCallback(finalMethodName, finalArgs));
    }

    private void callJsCallback(String methodName, String json) {
        ICustomWebView webview = null == webViewManager ? null : webViewManager.getWebView();
        if (null != webview) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "js callback " + methodName + " " + json);
            webview.loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback(" + toJsString(methodName) + ","
                    + json + ")");
        }
    }

    /**
     * Builds a single-quoted JavaScript string literal; every character other than
     * ASCII letters, digits, '_', '-' and '.' is written as a \\uXXXX escape.
     */
    private static String toJsString(String value) {
        // String.valueOf turns null into "null", so a null id becomes the literal 'null'.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * 在主线程更新
     */
    public final void postSaveResult(final boolean isSuccess) {
        HandlerHolder.getMainHandler().post(() -> notifySaveResult(isSuccess));
    }

    /**
     * Static bridge used from the anonymous download listener, forwarding to the instance method.
     */
    public static void handleDownloadSuccess(BaseKaraWebView karaWebView, File file, boolean isShowToast) {
        karaWebView.onDownloadedImage(file, isShowToast);
    }

    /**
     * Reports the given flag as the save result; the download listener always passes false.
     */
    public static void handleDownloadFail(BaseKaraWebView karaWebView, boolean isSuccess) {
        karaWebView.postSaveResult(isSuccess);
    }

    public static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
