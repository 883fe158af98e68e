/*
 * Default ProxyViewAttacher that never attaches anything: attachView logs one line and ignores the
 * bundle, view and callback. Lifecycle callbacks are empty, and permission and activity results go
 * to PluginDispatcher with this instance as the source.
 */
package app.bridge3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordaren.lib_webbridge.proxy.ProxyViewAttacher;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;

public class DefaultSendGiftProxy implements ProxyViewAttacher {

    @Override
    public void attachView(Bundle bundle, View view, AttachCallback callback) {
        // The view is not added to any parent and the AttachCallback is never invoked, so callers
        // get no completion signal from it.
        WebLogger.info("BridgeProxySendGiftDefault", "showSendGift: err");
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
