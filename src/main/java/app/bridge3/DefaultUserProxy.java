/*
 * Default ProxyDataLoader: requestData only logs and never answers its callback, and getStore logs
 * and returns null. Lifecycle callbacks are empty, and permission and activity results go to
 * PluginDispatcher with this proxy as the source.
 */
package app.bridge3;

import android.content.Intent;
import android.os.Bundle;

import com.lordaren.lib_webbridge.proxy.ProxyDataLoader;
import web.bridge.BridgeContext;
import web.bridge.BridgeResultCallback;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;
import model.UserInfo2;

public class DefaultUserProxy implements ProxyDataLoader {


    @Override
    public void requestData(Bundle bundle, long usedPkgId, long targetPkgId, long pkgId,
                            long id, String type, BridgeResultCallback<String> callback) {
        // None of the ids, the type or the bundle are read, and the BridgeResultCallback is never
        // called, so the caller gets no String result at all.
        WebLogger.info("BridgeProxyUserDefault", "showCrossUserDialog: err");
    }

    @Override
    public UserInfo2 getStore() {
        WebLogger.info("BridgeProxyUserDefault", "getUserInfo: err");
        // Returns null, unlike the empty object from the UGC default proxy, so callers must
        // null-check.
        return null;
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
