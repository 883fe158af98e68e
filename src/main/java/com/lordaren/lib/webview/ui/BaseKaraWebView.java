/*
 * Abstract fragment that hosts a pooled WebView through webViewProxy and ties the page to native
 * code. Calls from JavaScript enter through fromJsBridge, which offers them to webBridge and then
 * to the subclass hooks as intents; answers go back by loading javascript: URLs that call
 * window.kgbridge.execEventCallback. A page file request is stored in
 * uploadMessage/uploadMessageAboveL, shown as a photo/gallery dialog, and answered once from
 * onActivityResult, a permission result or a cancel via callbackForFileChoose. Image saving
 * downloads URLs or decodes base64 data off the main thread and posts the outcome back to the main
 * thread, addressed to the static jsBridgeName.
 */
package com.lordaren.lib.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadEvent;
import com.tencent.libunifydownload.TaskIdObj;
import com.tencent.libunifydownload.TaskInfo;
import com.tencent.libunifydownload.TaskParam;
import com.lordaren.town.room.roomcommon.utils.CommonRoomPermission;

import core.app.bridge.WebBridge;
import core.app.bridge.listener.WebViewListener;
import core.app.bridge.url.UrlParser;
import core.app.common.runtime.AppContext;
import core.app.common.runtime.AppContextHolder;
import core.app.common.runtime.AppRuntime;
import core.app.common.runtime.config.SwitchConfigReader;
import core.app.common.runtime.file.FileUtil;
import core.app.web.kara.client.DefaultChromeClient;
import core.app.web.kara.client.DefaultNavigationHandler;
import core.app.web.kara.client.DefaultResourceHandler;
import core.app.web.kara.client.state.WebViewState;
import core.app.web.kara.config.Constants;
import core.app.web.kara.permission.PermissionGroups;
import core.app.web.kara.util.DeviceIdUtil;
import core.base.thread.ThreadUtil;
import core.base.ui.permission.PermissionHelper;
import core.base.ui.widget.dialog.Dialog2;
import core.base.webview.api.ChromeClientHelper;
import core.base.webview.api.NavigationHandler;
import core.base.webview.api.ResourceHandler;
import core.base.webview.api.WebViewApi;
import core.base.webview.api.WebViewHostListener;
import core.base.webview.api.plugin.JsPluginHost;
import core.base.webview.api.plugin.PluginDispatcher;
import core.base.webview.api.plugin.PluginManager;
import core.base.webview.api.util.LogUtil2;
import core.base.webview.api.util.WebConfig;
import core.base.x5.pool.WebViewPool;
import core.base.x5.pool.WebViewProxy;
import core.media.capture.IntentLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseKaraWebView extends BaseWebViewFragment implements JsPluginHost, WebViewHostListener {
    public final String logTag = "KaraWebView_BaseKaraWebView";

    /**
     * Callback name used for every save-image reply; being static, it is shared by all instances
     * and keeps the last non-empty name chosen in showSaveImageDialog.
     */
    public static String jsBridgeName;
    /**
     * Source of the WebView; loadUrl2, callbackForFileChoose and the fromJsBridge reply paths
     * dereference it without a null check, so it must be set before they run.
     */
    public WebViewProxy webViewProxy;
    public String pendingUrl = "";
    public PluginManager pluginManager;
    /**
     * Gets first try at every JS call and receives the lifecycle and permission events forwarded
     * here; fromJsBridge uses it without a null check.
     */
    public WebBridge webBridge;

    public WebViewState webViewState = new WebViewState();

    public boolean firstLoad = true;

    public long pageFinishTime;

    public long startTime;

    /**
     * Elapsed-realtime stamp taken each time loadUrl2 actually loads on the main thread.
     */
    public long lastLoadStartTime;

    public long lastActionTime;

    /**
     * Set when the page failed to load; handleBackPressed then steps back two entries, or defers
     * to super when history has two or fewer, and clears it.
     */
    public boolean receiveError = false;
    public boolean forbidSlip = false;
    public NavigationHandler navigationHandler = new DefaultNavigationHandler(this);
    public ChromeClientHelper chromeClientHelper = new DefaultChromeClient(this);
    public ResourceHandler resourceHandler = new DefaultResourceHandler(this);

    public Set<WebViewListener> listeners = new HashSet<>();

    /**
     * Called by the proxy with an image URL and a callback name, which becomes jsBridgeName if the
     * user chooses to save.
     */
    public WebViewProxy.JsCallback jsCallback = (url, path) -> showSaveImageDialog(url, path);
    public boolean hasPendingCallback;

    // image to save once the storage permission is granted
    public String pendingDownloadUrl = "";


    /**
     * These finals have constant initializers, so they are constant variables and can serve as
     * case labels in onActivityResult; 5 and 6 must match the literals used in
     * AvatarChooseListener.
     */
    public final int fileChooserRequestCode = 5;
    public final int photoTakeRequestCode = 6;
    public final int recordVideoRequestCode = 10007;
    public final int defaultDelay = 500;

    /**
     * Opaque file-request callbacks from the page, passed untouched to webViewProxy.onFileChosen;
     * callbackForFileChoose and the cancel handler clear both after answering, so each request is
     * answered once.
     */
    public Object uploadMessage = null;
    /**
     * A non-null value selects the GET_CONTENT flow in AvatarChooseListener and the direct Uri
     * path in onActivityResult.
     */
    public Object uploadMessageAboveL = null;

    /**
     * Path of the photo being taken; read under photoTakeRequestCode, where callbackForFileChoose
     * sends it only if that file exists.
     */
    public String photoPath = "";
    public String videoFilePath;

    /**
     * Set to 5 when IntentLauncher.pickImage returns false.
     */
    public int pendingRequestCode = 0;


    public BaseKaraWebView() {
    }

    /**
     * Entry point for a page file request: stores both callbacks, then opens the chooser dialog
     * with no MIME type.
     */
    public void setUploadMessages(Object uploadMessage, Object uploadMessageAboveL) {
        this.uploadMessage = uploadMessage;
        this.uploadMessageAboveL = uploadMessageAboveL;
        showFileChooseDialog(null);
    }

    /**
     * Receives naIntent, whose extras keep JSON numbers and booleans typed and also carry the raw
     * JSON as originalData; returning true stops further handling.
     */
    public abstract boolean tryHandleNativeIntent(Intent intent);

    /**
     * Receives waIntent, where every extra is a string; returning true marks the call handled and
     * triggers the success reply when a callback was named.
     */
    public abstract boolean tryHandleWebIntent(Intent intent);

    public abstract void onImagePicked(String path);

    public abstract void onCameraResult(String value);

    /**
     * Receives the _wv query value of a loaded URL; handleUrlAction passes an empty string as url.
     */
    public abstract void handleWvAction(String wvAction, String url);


    /**
     * Item order matters: AvatarChooseListener treats index 0 as camera and 1 as gallery. Without
     * an activity it returns before building the dialog and the stored callbacks keep their
     * values.
     */
    public void showFileChooseDialog(String mimeType) {
        FragmentActivity act = getActivity();
        if (act == null) {
            LogUtil.e(logTag, "onClick -> return [activity is null].");
            return;
        }
        LogUtil.i(logTag, "click changeAvatar");
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(act);
        builder.setOnCancelListener(dialog -> onChooseDialogCancelled(dialog));
        builder.setItems(new String[]{"拍照", "从相册选取"}, new AvatarChooseListener(this, mimeType));
        Dialog2 dialog = builder.create();
        dialog.prepare();
        dialog.showDialog();
    }

    /**
     * Answers the page's pending request with a null Uri, then drops both callbacks so no later
     * result is delivered for it.
     */
    private void onChooseDialogCancelled(DialogInterface dialog) {
        LogUtil.i(logTag, "openFileChooser -> cancel choose-photo dialog");
        if (webViewProxy != null) {
            webViewProxy.onFileChosen(uploadMessage, uploadMessageAboveL, null);
        }
        uploadMessage = null;
        uploadMessageAboveL = null;
    }

    public void setForbidSlip(boolean forbid) {
        forbidSlip = forbid;
    }

    /**
     * Only logs; no window parameter is applied.
     */
    public void setWindowParams(String type, String subtype, String option) {
        LogUtil2.info(logTag, "#web setWindow do nothing");
    }

    /**
     * Only the type "back" acts, running the same history walk as a back press.
     */
    public void tryCloseWebView(String type) {
        LogUtil2.info(logTag, "#web tryCloseWebView: " + type);
        if ("back".equals(type)) {
            handleBackPressed();
        }
    }

    public void onLoadProgress(int progress) {
    }

    /**
     * Off the main thread the call is reposted and re-enters here through loadUrlOnMainThread,
     * where the looper check passes. After loading, any _wv parameter in the URL is dispatched
     * through handleUrlAction.
     */
    public void loadUrl2(String url) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            runOnUiThreadSafely(() -> loadUrlOnMainThread(url));
            return;
        }

        lastLoadStartTime = SystemClock.elapsedRealtime();
        webViewProxy.getWebView().loadUrl(url);
        handleUrlAction(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewState.setStartTime(SystemClock.elapsedRealtime());
        // Pool size comes from switch config key X5WebViewPoolSize with a default of 1, and the
        // pool preloads Constants.WEB_PRELOAD_URL.
        if (WebViewPool.isEnabled()) {
            WebViewPool.WebViewPoolBuilder builder = new WebViewPool.WebViewPoolBuilder(AppContext.getContext())
                    .setAppInfo(AppRuntime.getInstance().getAppInfo())
                    .setChannel("")
                    .setEnabled(true)
                    .setPoolSize(SwitchConfigReader.INSTANCE.getInt("SwitchConfig", "X5WebViewPoolSize", 1))
                    .setPreloadUrl(Constants.WEB_PRELOAD_URL);
            WebViewPool.init(builder);
        }
    }

    /**
     * Each lifecycle step is forwarded to webBridge after the fragment's own handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webBridge != null) {
            webBridge.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webBridge != null) {
            webBridge.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webBridge != null) {
            webBridge.onDestroy();
        }
    }



    /**
     * Only codes 2, 3 and 4 are handled here, and only when grantResults is non-empty; an empty
     * array, which Android sends for an interrupted request, leaves any pending file request open.
     * Every code, handled or not, is also passed to webBridge.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // On grant the camera is launched under photoTakeRequestCode and its path
                        // kept for onActivityResult; an exception is only logged.
                        try {
                            photoPath = IntentLauncher.takePhoto(photoTakeRequestCode, this, null);
                        } catch (Exception exception) {
                            LogUtil.i(logTag, "onRequestPermissionsResult: exception occur");
                        }
                    } else {    // permission denied case: use callbackForFileChoose(null) to cancel the current file choose action.
                        callbackForFileChoose(null);
                        PermissionHelper.showDeniedTip(303);
                    }
                }
                break;
            case 4:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Same pattern for video: the returned path is read back under
                        // recordVideoRequestCode.
                        try {
                            videoFilePath = IntentLauncher.recordVideo(recordVideoRequestCode, this);
                        } catch (Exception exception) {
                            LogUtil.i(logTag, "onRequestPermissionsResult: exception occur");
                        }
                    } else {
                        callbackForFileChoose(null);
                        PermissionHelper.showDeniedTip(303);
                    }
                }
                break;
            case 3:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LogUtil2.info(logTag, "onRequestPermissionsResult: has microphone permission");
                    } else {
                        LogUtil2.warn(logTag, "onRequestPermissionsResult: microphone permission denied.");
                    }
                    // Forwarded whether or not the grant succeeded, after logging the outcome.
                    CommonRoomPermission.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                }
                break;
            default:
                break;
        }
        if(webBridge != null){
            webBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Returns false while back is forbidden so the host handles it; otherwise the press is always
     * reported as consumed, even if handleBackPressed fell through to super.
     */
    @Override
    public boolean onBackPressed() {
        LogUtil2.info(logTag, "#web onBackPressed: ");
        if (isForbidSlip()) {
            LogUtil2.info(logTag, "#web onBackPressed: isForbidSlip");
            return false;
        }
        tryCloseWebView("back");
        return true;
    }

    // when true, back presses are not consumed by this page
    public boolean isForbidSlip() {
        return forbidSlip;
    }

    /**
     * Static bridge used by the anonymous download callback to report on this view.
     */
    public static void reportSaveResult(BaseKaraWebView view, boolean result) {
        view.notifySaveResultOnMainThread(result);
    }

    /**
     * Requests write storage permission with code 16 through PermissionHelper, keyed on
     * KaraWebView.class, and returns null as its Unit value.
     */
    public static Unit requestSaveImagePermission() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper.requestPermissions(KaraWebView.class, 16, permissions, PermissionHelper.getPermissionTip(permissions), false);
        return null;
    }

    /**
     * The step defaults to one entry back; after a load error, or when the current URL matches any
     * skip-back URL ignoring case, it becomes two. Example: history A, B, C with C in the skip
     * list gives goBackOrForward(-2), landing on A. When the WebView cannot go back, the
     * fragment's default back handling decides.
     */
    public boolean handleBackPressed() {
        LogUtil2.info(logTag, "#web dealOnBackPressedReal");
        int step = -1;
        if (receiveError) {
            // With at most two history entries the error case defers to super instead of stepping
            // back.
            if (webViewProxy.getHistorySize() <= 2) {
                LogUtil2.info(logTag, "super.onBackPressed() mReceiveError");
                return super.onBackPressed();
            }
            step = -2;
            receiveError = false;
        }
        if (webViewProxy != null && webViewProxy.getWebView() != null && webViewProxy.getWebView().canGoBack()) {
            ArrayList<String> arrayList = WebConfig.getInstance().getSkipBackUrls();
            for (int i = 0; i < arrayList.size(); i++) {
                if (webViewProxy != null && webViewProxy.getWebView() != null && webViewProxy.getWebView().getUrl().equalsIgnoreCase(arrayList.get(i))) {
                    step = -2;
                }
            }
            // Loading is stopped before navigating; the URL then reported by the proxy is run
            // through handleUrlAction so its _wv action applies.
            webViewProxy.getWebView().stopLoading();
            webViewProxy.getWebView().goBackOrForward(step);
            String url = webViewProxy.getUrl();
            if (!TextUtils.isEmpty(url)) {
                LogUtil2.info(logTag, "goBackOrForward, url: " + url);
                handleUrlAction(url);
            }
            return true;
        } else {
            LogUtil2.info(logTag, "super.onBackPressed() default");
            return super.onBackPressed();
        }
    }

    public void callbackForFileChoose(String path) {
        LogUtil.i(logTag, "callbackForFileChoose, path: " + path);
        if (uploadMessage == null && uploadMessageAboveL == null) {
            LogUtil.e(logTag, "callbackForFileChoose, cannot call back, mUploadMessage and mUploadMessageAboveL are both null.");
            return;
        }
        boolean callbackSuccess = false;
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Uri uri = Uri.fromFile(new File(path));
            try {
                webViewProxy.onFileChosen(uploadMessage, uploadMessageAboveL, uri);
                callbackSuccess = true;
            } catch (Exception exception) {
                LogUtil.e(logTag, "callbackForFileChoose -> onReceiveValue exception", exception);
            }
        }
        if (!callbackSuccess) {
            webViewProxy.onFileChosen(uploadMessage, uploadMessageAboveL, null);
        }
        uploadMessage = null;
        uploadMessageAboveL = null;
    }

    /**
     * Runs invokeJsCallback on the main handler, so callers on any thread can reply to the page.
     */
    public void postJsCallback(String key, String value) {
        AppContextHolder.getMainHandler().post(() -> invokeJsCallback(key, value));
    }

    /**
     * The key is quoted as a JS string but objectStr is inserted as is, so it must already be a
     * valid JS expression such as JSON; with no WebView the call is dropped.
     */
    private void invokeJsCallback(String jsCallback, String objectStr) {
        WebViewApi webView = webViewProxy == null ?
                null : webViewProxy.getWebView();
        if (webView != null) {
            LogUtil2.info(logTag, "js callback " + jsCallback + " " + objectStr);
            webView.loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback(" + toJsString(jsCallback) + "," + objectStr + ")");
        }
    }

    private static String toJsString(String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    public String getCurrentUrl() {
        if (webViewProxy == null || webViewProxy.getWebView() == null) {
            return "";
        }
        return webViewProxy.getWebView().getUrl();
    }

    /**
     * Returns 0 without starting anything.
     */
    @Override
    public int startPluginActivityForResult(PluginDispatcher paramPluginDispatcher, Intent paramIntent, byte paramByte) {
        return 0;
    }

    @Override
    public boolean onSchemeRequest(String action) {
        return false;
    }

    /**
     * Changes orientation only while the activity exists, is not finishing and isAlive holds;
     * otherwise it logs the state.
     */
    public void setScreenOrientation(final boolean isLandscape) {
        LogUtil2.info(logTag, "doChangeScreenTo, isLandscape: " + isLandscape);
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && isAlive()) {
            if (isLandscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            LogUtil2.warn(logTag, "act is null or is Finishing, or isAlive return false, act: " + activity + ", isAlive: " + isAlive());
        }
    }


    /**
     * Always returns -1, and ignores calls with an empty action or data. webBridge gets first try;
     * otherwise the JSON arguments are copied into two intents, the native hook is tried, and only
     * if it declines and the fragment is alive is the web hook tried.
     */
    @Override
    public int fromJsBridge(String action, String data) {
        LogUtil2.info(logTag, "[fromJsBridge] method: " + action + ", args: " + data);
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(data)) {

            // Bridge第一优先级
            if (webBridge.handle(action, data)) {
                LogUtil2.info(logTag, "[fromJsBridge] use webbridge: action = " + action);
                return -1;
            }

            Intent naIntent = new Intent();
            Intent waIntent = new Intent();
            naIntent.setAction(Intent.ACTION_VIEW);
            waIntent.setAction(Intent.ACTION_VIEW);
            if (naIntent.getStringExtra("internal_scheme_flag") == null) {
                naIntent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
                waIntent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
            }
            naIntent.putExtra("action", action);
            waIntent.putExtra("action", action);
            try {
                // Typed copy versus string copy: {"cb":"x","n":3,"ok":true} gives naIntent an int
                // 3 and boolean true but waIntent "3" and "true". Nested objects and arrays are
                // stored as JSON text in both; any other value, such as JSON null, is skipped.
                JSONObject jsonObject = new JSONObject(data);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (jsonObject.get(key) instanceof String) {
                        String value = (String) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, value);
                    } else if (jsonObject.get(key) instanceof Integer) {
                        int value = (Integer) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, Integer.toString(value));
                    } else if (jsonObject.get(key) instanceof Long) {
                        long value = (Long) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, Long.toString(value));
                    } else if (jsonObject.get(key) instanceof Double) {
                        double value = (Double) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, Double.toString(value));
                    } else if (jsonObject.get(key) instanceof Float) {
                        Float value = (Float) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, Float.toString(value));
                    } else if (jsonObject.get(key) instanceof Boolean) {
                        Boolean value = (Boolean) jsonObject.get(key);
                        naIntent.putExtra(key, value);
                        waIntent.putExtra(key, Boolean.toString(value));
                    } else if (jsonObject.get(key) instanceof JSONObject) {
                        JSONObject value = (JSONObject) jsonObject.get(key);
                        naIntent.putExtra(key, value.toString());
                        waIntent.putExtra(key, value.toString());
                    } else if (jsonObject.get(key) instanceof JSONArray) {
                        naIntent.putExtra(key, jsonObject.getJSONArray(key).toString());
                        waIntent.putExtra(key, jsonObject.getJSONArray(key).toString());
                    }
                }
            } catch (Exception exp) {
                // On a parse failure the callback, if it was copied before the failure, gets the
                // fail result; with no callback the quoted name is the text null.
                LogUtil2.error(logTag, "exception occurred", exp);
                String callback = naIntent.getStringExtra("callback");
                String feedback = DeviceIdUtil.getFailResult();
                //用户回调
                webViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback(" + toJsString(callback) + ",'" + feedback + "')");
                return -1;
            }

            // The raw arguments are attached to the native intent only.
            String callback = naIntent.getStringExtra("callback");
            naIntent.putExtra("originalData", data);
            if (!tryHandleNativeIntent(naIntent)) {
                if (!isAlive()) {
                    LogUtil.e(logTag, "Act is not alive.");
                } else if (tryHandleWebIntent(waIntent)) {
                    // Feedback is wrapped in single quotes, so the page receives it as a string;
                    // without a callback name no reply is sent.
                    if (TextUtils.isEmpty(callback)) {
                        return -1;
                    }

                    String feedback = DeviceIdUtil.getSuccessResult();
                    //用户回调
                    webViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback(" + toJsString(callback) + ",'" + feedback + "')");
                }
            }
        }
        return -1;
    }

    /**
     * Reads the _wv query parameter through UrlParser and hands it to handleWvAction; empty URLs
     * are ignored.
     */
    public final void handleUrlAction(String url) {
        LogUtil2.info(logTag, "handleUrlAction, url: " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String wvAction = UrlParser.parse(url).getString("_wv");
        handleWvAction(wvAction, "");
    }

    private void loadUrlOnMainThread(String url) {
        loadUrl2(url);
    }

    /**
     * Codes 5, 6 and 10007 belong to the file-chooser flow; any other code goes to the plugins
     * through PluginDispatcher.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(logTag, "onActivityResult -> requestCode: " + requestCode + ", resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        boolean isHandled = true;
        switch (requestCode) {
            case fileChooserRequestCode:
                LogUtil.i(logTag, "onActivityResult -> FILECHOOSER_RESULTCODE, resultCode: " + resultCode + ", mUploadMessageAboveL: " + uploadMessageAboveL);
                // GET_CONTENT path: a cancelled or failed pick sends a null Uri. Only
                // uploadMessageAboveL is passed and cleared here; uploadMessage keeps its value.
                if (uploadMessageAboveL != null) {
                    Uri uri = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        uri = data.getData();
                    }
                    webViewProxy.onFileChosen(null, uploadMessageAboveL, uri);
                    uploadMessageAboveL = null;
                } else {
                    // Picker path: the chosen file is read from the photo_path extra and checked
                    // by callbackForFileChoose.
                    Intent result = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data;
                    }
                    if (result != null && result.getExtras() != null) {
                        callbackForFileChoose(data.getExtras().getString("photo_path"));
                    } else {
                        callbackForFileChoose(null);
                    }
                }
                break;
            case photoTakeRequestCode:
                LogUtil.i(logTag, "onActivityResult -> PHOTO_TAKE_RESULTCODE, resultCode: " + resultCode);
                // resultCode is not checked; the file-exists test in callbackForFileChoose decides
                // whether the page gets the photo.
                callbackForFileChoose(photoPath);
                break;
            case recordVideoRequestCode:
                LogUtil.i(logTag, "onActivityResult -> RECORD_VIDEO_RESULTCODE, resultCode: " + resultCode);
                callbackForFileChoose(videoFilePath);
                break;
            default:
                isHandled = false;
                break;
        }

        if (!isHandled) {
            LogUtil.i(logTag, "onActivityResult, handle in webview-plugin");
            PluginDispatcher.dispatchActivityResult(pluginManager, requestCode, resultCode, data);
        }
    }

    // region SaveImage
    public void saveImage(final String data, final boolean toAlbum) {
        // Without storage permission the data is kept in pendingDownloadUrl and permission is
        // requested; no result is sent to the page yet. Otherwise http/https URLs are downloaded
        // and any other non-empty value is treated as base64 image data.
        if(!PermissionHelper.hasPermissions(this, PermissionGroups.STORAGE)) {
            pendingDownloadUrl = data;
            requestSaveImagePermission();
            return;
        }
        if (TextUtils.isEmpty(data)) {
            notifySaveResultOnMainThread(false);
        } else if (data.startsWith("http://") || data.startsWith("https://")) {
            downloadImage(data, toAlbum);
        } else {    // base64编码后的图片地址
            saveImageData(data, toAlbum);
        }
    }

    public final void saveImageData(String imageData, boolean toAlbum) {
        if (!TextUtils.isEmpty(imageData)) {
            // Decoding and writing run on the background executor; the result comes back through
            // notifySaveResultOnMainThread.
            ThreadUtil.BackgroundExecutor.execute(() -> saveBase64Image(imageData, toAlbum));
        } else {
            notifySaveResultOnMainThread(false);
        }
    }

    public final void downloadImage(String url, boolean toAlbum) {
        TaskIdObj taskIdObj = new TaskIdObj();
        // The target name is url.hashCode() plus .jpg, so the same URL always maps to the same
        // file in the save directory.
        TaskParam param = new TaskParam.Builder()
                .url(url).taskTag("WebView")
                .filePath(FileUtil.getSaveDir() + url.hashCode() + ".jpg")
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
                .build();
        IDownloadEvent downloadEvent = new IDownloadEvent() {

            @Override
            public void onDownloadFail(long taskid, TaskInfo taskInfo, int retCode) {
                LogUtil2.debug(logTag, "onDownloadFailed " + taskInfo.httpStatus + ", code " + retCode);
                reportSaveResult(BaseKaraWebView.this, false);
            }

            @Override
            public void onDownloadSuccess(long taskid, TaskInfo taskInfo) {
                LogUtil2.debug(logTag, "onDownloadSucceed");
                // The saved file is rebuilt from the task's filePath plus fileName.
                saveDownloadedImage(BaseKaraWebView.this, new File(taskInfo.filePath + taskInfo.fileName), toAlbum);
            }
        };
        // The return code is only logged; results reach the page through the download callbacks.
        final int result = DownloadInterface.beginDownload(param, downloadEvent, taskIdObj);
        LogUtil2.info(logTag, "result " + result);
    }

    public static void saveDownloadedImage(BaseKaraWebView view, File targetFile, boolean toAlbum) {
        view.saveImageFile(targetFile, toAlbum);
    }

    /**
     * A missing file reports failure; otherwise the saveToAlbum outcome is the result, with .jpg
     * appended to the file's own name.
     */
    public final void saveImageFile(File file, boolean toAlbum) {
        if (file == null || !file.exists()) {
            notifySaveResultOnMainThread(false);
        } else {
            notifySaveResultOnMainThread(FileUtil.saveToAlbum(file.getName() + ".jpg", file, getActivity(), toAlbum));
        }
    }

    /**
     * Posts to the main handler so the JS reply is loaded on the main thread; callable from
     * download and background threads.
     */
    public final void notifySaveResultOnMainThread(final boolean result) {
        AppContextHolder.getMainHandler().post(() -> sendSaveResultToJs(result));
    }

    /**
     * The path is the save dir, a separator and the data's hashCode, so identical data maps to one
     * file; an existing file reports success at once without calling saveToAlbum.
     */
    private void saveBase64Image(String imageData, boolean toAlbum) {
        String savePath = FileUtil.getSaveDir() + File.separator + imageData.hashCode() + ".jpg";
        LogUtil2.info(logTag, "save path " + savePath);
        if (new File(savePath).exists()) {
            notifySaveResultOnMainThread(true);
            return;
        }
        // Drops everything up to the first comma, the header of a data URL. Example:
        // data:image/png;base64,AAAA keeps AAAA; with no comma indexOf gives -1, so the whole
        // string is decoded.
        String base64Data = imageData.substring(imageData.indexOf(",") + 1);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(savePath);
            // Invalid base64 throws IllegalArgumentException and is reported as failure; an
            // OutOfMemoryError is only logged and sends no result.
            byte[] b = Base64.decode(base64Data, Base64.DEFAULT);
            fos.write(b);
            FileUtil.scanFile(savePath);
            notifySaveResultOnMainThread(true);
        } catch (Exception exception) {
            LogUtil2.info(logTag, "exception " + exception);
            notifySaveResultOnMainThread(false);
        } catch (OutOfMemoryError error) {
            LogUtil2.info(logTag, "error " + error);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after the stream is closed, whatever the outcome above; its return value is not
        // used.
        FileUtil.saveToAlbum(imageData.hashCode() + ".jpg", new File(savePath), getContext(), toAlbum);
    }

    /**
     * Replies to the callback named by the static jsBridgeName with {code:0} on success or
     * {code:-1} on failure.
     */
    private void sendSaveResultToJs(boolean success) {
        WebViewApi webView = webViewProxy == null ?
                null : webViewProxy.getWebView();
        if (webView != null) {
            String saveResult = "javascript:window.kgbridge && window.kgbridge.execEventCallback(" + toJsString(jsBridgeName) + ",{code:" + (success ? 0 : -1) + "})";
            webView.loadUrl(saveResult);
        }
    }

    /**
     * Skipped for an empty URL, a missing context or a finishing activity. Choosing save
     * overwrites jsBridgeName only when a callback name was given, so an earlier name can still be
     * in use.
     */
    private void showSaveImageDialog(String url, String callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Context act = getContext();
        if (act == null) {
            return;
        }
        if (act instanceof Activity) {
            if (((Activity) act).isFinishing()) {
                return;
            }
        }
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(act);
        builder.setMessage("是否保存图片");
        builder.setPositiveButton("保存", (dialog, which) -> {
            if (!TextUtils.isEmpty(callback)) {
                jsBridgeName = callback;
            }
            onSaveImageConfirmed(url, dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Always saves with toAlbum false, then closes the dialog.
     */
    private void onSaveImageConfirmed(String url, DialogInterface dialog, int which) {
        saveImage(url, false);
        dialog.cancel();
    }
    // end region

}
