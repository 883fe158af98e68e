/*
 * Default ProxyReporterHolder: getReporter logs and returns an empty UgcDetail instead of null,
 * and the lifecycle callbacks are empty. Permission and activity results are forwarded to
 * PluginDispatcher with this proxy as the source.
 */
package app.bridge3;

import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyReporterHolder;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;
import model.UgcDetail;

public class DefaultUgcDetailProxy implements ProxyReporterHolder {

    @Override
    public UgcDetail getReporter() {
        WebLogger.info("BridgeProxyUgcDetailDef", "getUgcDetail: err");
        // A new instance on every call, so results are never shared between callers and are never
        // null.
        return new UgcDetail();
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
