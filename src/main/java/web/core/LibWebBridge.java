/*
 * Joins a page host to a WebEventBridge. The proxy manager exists from construction, and init
 * builds the event bridge over the host and that manager, registers the plugin list, and gives the
 * host its chance to add proxies before the create step. Page calls then pass on as JSON or a
 * bundle, and lifecycle, activity-result and permission callbacks follow them. Most methods exist
 * under two names that do the same thing, and nearly all of them do nothing or return false until
 * init has run.
 */
package web.core;

import android.content.Intent;
import android.os.Bundle;

import com.lordaren.lib_webbridge.core.WebEventBridge;

import api.BridgeHost;
import web.bridge.BridgeCallback;
import web.bridge.BridgeContext;
import web.bridge.BridgeEventManager;
import web.bridge.BridgeProxyManager;
import web.bridge.DefaultBridgeContext;
import web.bridge.LifecyclePlugin;
import web.bridge.PluginRegistry;
import web.bridge.WebViewHost;
import web.util.WebLogger;

/**
 * The bridge of one page (a web view or a hybrid view): it owns the {@link WebEventBridge} with the
 * plugins of {@link PluginRegistry#getPlugins()}, and the {@link BridgeProxyManager} whose proxies
 * answer them. Page calls enter through tryHandle/handleJsCall/handleAction/dispatchAction; the
 * page's lifecycle reaches every plugin and proxy through the other methods.
 * webbridge.LibWebBridge is this class under the package the web view and hybrid hosts use.
 */
public class LibWebBridge implements BridgeHost {
    private static final String TAG = "LibWebBridge";

    /**
     * Built with this object, so proxies can be added before init; init hands this same manager to
     * every event bridge it builds.
     */
    private final BridgeProxyManager proxyManager = new BridgeProxyManager();
    /**
     * Null until init; getEventManager reads it without a check, so it needs init to have run
     * first.
     */
    private WebEventBridge webEventBridge;

    public LibWebBridge() {
        proxyManager.reset();
    }

    /**
     * Builds the bridge over the page host and registers the plugins; the host's onBridgeInit then
     * adds its proxies, which get onCreate after it.
     */
    public void init(WebViewHost host) {
        // Each call builds a new event bridge, so calling init again, directly or through setHost,
        // replaces the bridge while keeping the proxies already in the manager.
        webEventBridge = new WebEventBridge(this, host, proxyManager);
        webEventBridge.addPlugins(PluginRegistry.getPlugins());
        // Plugins are registered before the host adds its proxies, so onCreate2 below reaches
        // plugins and proxies together.
        webEventBridge.onRegister();
        host.onBridgeInit();
        webEventBridge.onCreate2();
    }

    /**
     * Another name for init, with the same steps.
     */
    public void setHost(WebViewHost host) {
        init(host);
    }

    public boolean addProxy(LifecyclePlugin proxy) {
        return proxyManager.setProxy(proxy);
    }

    /**
     * Despite its name, this adds to the proxy manager and not to the event bridge's plugin list.
     */
    public boolean addPlugin(LifecyclePlugin proxy) {
        return addProxy(proxy);
    }

    /**
     * Same as handleJsCall: both pass a null callback, so the reply goes through the host.
     */
    public boolean tryHandle(String action, String json) {
        return handleAction(action, json, null);
    }

    public boolean handleJsCall(String action, String json) {
        return handleAction(action, json, null);
    }

    /**
     * A call from the page: action and its JSON request. Without a callback the reply goes to the
     * page through the host. False when no plugin or proxy handles it.
     */
    public boolean handleAction(String action, String json, BridgeCallback callback) {
        if (webEventBridge == null) {
            WebLogger.error(TAG, "handleAction: bridge not initialised, action=" + action);
            return false;
        }
        // This class always passes 0 as the first argument.
        return webEventBridge.onWebBridgeJson(0, action, json, callback);
    }

    /**
     * A call given as a bundle whose "action" names it.
     */
    public boolean dispatchAction(Bundle bundle) {
        if (webEventBridge == null) {
            return false;
        }
        // The bundle must be non-null; if it has no "action", a null action is passed on, with the
        // whole bundle as the request.
        return webEventBridge.onWebBridge(0, bundle.getString("action"), bundle, null);
    }

    /**
     * Before init, pause and resume do nothing, whichever name is called.
     */
    public void pause() {
        if (webEventBridge != null) {
            webEventBridge.onPause2();
        }
    }

    public void onPause() {
        pause();
    }

    public void resume() {
        if (webEventBridge != null) {
            webEventBridge.onResume2();
        }
    }

    public void onResume() {
        resume();
    }

    public void destroy() {
        if (webEventBridge != null) {
            // The host is read before onDestroy2 and recycled only afterwards, so plugins and
            // proxies tear down while the host is still intact.
            WebViewHost host = webEventBridge.getWebview();
            webEventBridge.onDestroy2();
            host.recycle();
        }
    }

    /**
     * Forwards results unchanged, and only once init has run.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (webEventBridge != null) {
            webEventBridge.onActivityResult2(requestCode, resultCode, data);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchActivityResult(requestCode, resultCode, data);
    }

    /**
     * onRequestPermissionsResult reaches this method too, so both names behave the same.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (webEventBridge != null) {
            webEventBridge.onRequestPermissionsResult2(requestCode, permissions, grantResults);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onPermissionResult(requestCode, permissions, grantResults);
    }

    public BridgeProxyManager getProxyManager() {
        return proxyManager;
    }

    @Override
    public BridgeContext getBridgeContext() {
        // Before init, each call gets a new DefaultBridgeContext; after it, the event bridge
        // itself serves as the context.
        if (webEventBridge == null) {
            return new DefaultBridgeContext();
        }
        return webEventBridge;
    }

    @Override
    public BridgeEventManager getEventManager() {
        return webEventBridge.getJsEventSender();
    }

    /**
     * Sends an event to this page, wrapped as {"code":0,"data":...}.
     */
    @Override
    public boolean sendEvent(String type, String event, Object data) {
        if (webEventBridge == null) {
            return false;
        }
        // False before init; otherwise, whatever the event bridge returns for the event and data.
        return webEventBridge.sendEvent(event, data);
    }
}
