/*
 * Default ProxyModeSetter: setMode ignores the requested mode and only logs, and the lifecycle
 * callbacks do nothing. Permission and activity results are passed on to PluginDispatcher with
 * this proxy as the origin.
 */
package app.bridge3;

import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyModeSetter;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;

public class DefaultMediaProxy implements ProxyModeSetter {

    @Override
    public void setMode(int mode) {
        // Any int, including negative or unknown modes, takes the same path: one log line and no
        // stored state.
        WebLogger.info("BridgeProxyMediaDefault", "pausePlayer: err");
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
