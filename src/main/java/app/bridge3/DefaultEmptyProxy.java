/*
 * No-op ProxyMarker whose four lifecycle callbacks do nothing. Its only behavior is routing
 * permission and activity results to PluginDispatcher, passing this instance so the dispatcher
 * gets the receiving proxy.
 */
package app.bridge3;

import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyMarker;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;

public class DefaultEmptyProxy implements ProxyMarker {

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
        // Arguments go through untouched, including null or empty arrays.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }


}
