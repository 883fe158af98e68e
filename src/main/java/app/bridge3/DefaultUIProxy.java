/*
 * Default ProxyActionHandler whose four action methods, startAction, loadInfo, close and
 * setFullscreen, each write one log line under a shared tag and ignore their arguments. Nothing is
 * shown, closed or resized. Lifecycle callbacks are empty, and permission and activity results are
 * forwarded to PluginDispatcher.
 */
package app.bridge3;

import android.content.Context;
import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyActionHandler;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;

public class DefaultUIProxy implements ProxyActionHandler {

    @Override
    public void startAction(Context context, String title, String message,
                            String confirm, String cancel, ActionCallback callback) {
        // The Context is unused and the ActionCallback is never invoked, so neither confirm nor
        // cancel is ever reported back.
        WebLogger.info("BridgeProxyUIDefault", "showDialog: err");
    }

    @Override
    public void loadInfo(String url, String quit, String btnTitleList, String action, String iconImageUrl, boolean showBtnQuit, int type) {
        WebLogger.info("BridgeProxyUIDefault", "showFloat: err");
    }

    @Override
    public void close() {
        WebLogger.info("BridgeProxyUIDefault", "closeFloat: err");
    }

    @Override
    public void setFullscreen(boolean show) {
        // The flag is neither stored nor applied; true and false produce the same log line.
        WebLogger.info("BridgeProxyUIDefault","setFloatShow: err");
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

}
