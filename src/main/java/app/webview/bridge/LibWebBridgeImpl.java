/*
 * Implements the WebViewHost contract for a BaseKaraWebView fragment, giving bridge plugins access
 * to its context, fragment transactions, window settings and back handling. Results are sent to
 * the page as a script that calls window.kgbridge.execEventCallback with the quoted event or
 * callback name and the raw JSON payload. The sendEvent and callbackError paths post this work to
 * the main handler. onBridgeInit registers the fragment's lifecycle helper, adds its observers as
 * plugins, and then hands the fragment and container to the shared initializer.
 */
package app.webview.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util2.HandlerHolder;
import app.webview.IdRes;
import app.webview.ModuleHelper;
import app.webview.WebViewInitializer;
import app.webview5.WebViewProxy;
import web.bridge.LifecyclePlugin;
import web.bridge.WebViewHost;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import org.json.JSONException;
import org.json.JSONObject;

import webcore.ICustomWebView;

public class LibWebBridgeImpl implements WebViewHost {
    public BaseKaraWebView webView;
    public ViewGroup container;

    public final String logTag = "LibWebBridgeImpl";

    public LibWebBridgeImpl(BaseKaraWebView webView, ViewGroup container) {
        this.webView = webView;
        this.container = container;
    }

    @Override
    public Context getContext() {
        return webView.getContext();
    }

    @Override
    public View getKeyboardView() {
        return null;
    }

    @Override
    public void attachKeyboardFragment(Fragment fragment) {
        try {
            // Adds the keyboard fragment to the keyboard holder view without a back-stack entry,
            // so a back press does not pop it. Any transaction exception is logged, not thrown.
            webView.createTransaction().disallowAddToBackStack()//forbid pop backStack
                    .add(IdRes.webview_fragment_keyboard_holder, fragment).commit();
        } catch (Exception e) {
            LogUtil.e(logTag, "attachKeyboardFragment e=" + e.toString());
        }
    }

    @Override
    public void setWindow(String url, String title, String type) {
        webView.setWindow(url, title, type);
    }

    @Override
    public void setForbidSlip(boolean forbidSlip) {
        webView.setForbidSlip(forbidSlip);
    }

    @Override
    public Fragment getBaseFragment() {
        return webView;
    }

    @Override
    public String getCurrentUrl() {
        return webView.getCurrentUrl();
    }

    @Override
    public boolean dealOnBackPressed() {
        return webView.dealOnBackPressedReal();
    }

    @Override
    public void recycle() {
        // Recycling only hides the back button.
        webView.hideBackButton();
    }

    @Override
    public void callback(JSONObject params) {
        // Starts out empty, so a missing "callback" key ends in the early return below.
        String callback = "";
        try {
            callback = params.getString("callback");
        } catch (JSONException e) {
            LogUtil.e(logTag, "callBack: trans to json err ", e);
        }
        if (TextUtils.isEmpty(callback)) {
            LogUtil.e(logTag, "callback is null,do nothing ");
            return;
        }
        // The script runs only when both the manager and its web view exist. Otherwise the
        // callback is dropped without logging.
        WebViewProxy proxy = webView.webViewManager;
        ICustomWebView webview = null;
        if (proxy != null) {
            webview = proxy.getWebView();
        }
        if (webview != null) {
            String msg = params.toString();
            LogUtil.i(logTag, "callBack: " + callback + ",msg:" + msg);
            // The name is JSON-quoted so it forms a valid JS string literal, while params is
            // inserted as a raw object literal. The && guard skips the call when the page has no
            // kgbridge. For example, callback "cb1" with params {"callback":"cb1"} produces
            // execEventCallback("cb1",{"callback":"cb1"}).
            String script = "window.kgbridge && window.kgbridge.execEventCallback(" + JSONObject.quote(callback) + "," + msg + ")";
            // Escaping % as %25 stops the javascript: URL from percent-decoding the payload text.
            // For example, "50%" arrives in the page as "50%".
            webview.loadUrl("javascript:" + script.replace("%", "%25"));
        }

    }

    @Override
    public boolean sendEvent(String type, String msg) {
        LogUtil.i(logTag, "[webbridge](" + this + ") > sendEvent: " + type + ",msg:" + msg);
        // Because the work is posted to the main handler, this may be called from any thread. It
        // returns true before the script has run.
        HandlerHolder.getMainHandler().post(() -> evaluateEventCallback(type, msg));
        return true;
    }

    @Override
    public void finish() {
        webView.finishFragment();
    }

    @Override
    public void callbackError(String eventName, String msg) {
        LogUtil.i(logTag, "[webbridge] callBack: " + eventName + ",msg:" + msg);
        // Works like sendEvent, but the script is delivered through loadUrl with % escaping
        // instead of through evaluateJs.
        HandlerHolder.getMainHandler().post(() -> loadEventCallback(eventName, msg));
    }

    @Override
    public void onBridgeInit() {
        ModuleHelper.INSTANCE.register(webView.lifecycleHelper);
        for (LifecyclePlugin observer : webView.webObservers) {
            webView.lifecycleHelper.addPlugin(observer);
        }
        WebViewInitializer.Companion.getInstance().onBridgeInit(webView, container);
    }

    private void evaluateEventCallback(String type, String msg) {
        WebViewProxy proxy = webView.webViewManager;
        ICustomWebView webview = null;
        if (proxy != null) {
            webview = proxy.getWebView();
        }
        if (webview != null) {
            // Unlike loadEventCallback, this keeps the javascript: prefix inside the script and
            // passes it to evaluateJs without % escaping.
            String evaluateScript = "javascript:window.kgbridge && window.kgbridge.execEventCallback(" + JSONObject.quote(type) + "," + msg + ")";
            webview.evaluateJs(evaluateScript);
        }
    }

    private void loadEventCallback(String type, String msg) {
        WebViewProxy proxy = webView.webViewManager;
        ICustomWebView webview = null;
        if (proxy != null) {
            webview = proxy.getWebView();
        }
        if (webview != null) {
            String loadScript = "window.kgbridge && window.kgbridge.execEventCallback(" + JSONObject.quote(type) + "," + msg + ")";
            webview.loadUrl("javascript:" + loadScript.replace("%", "%25"));
        }
    }
}
