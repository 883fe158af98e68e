/*
 * Default ProxyToggle that always answers isPlaying with false and leaves its lifecycle callbacks
 * empty. Permission and activity results are handed to PluginDispatcher with itself as the source.
 */
package app.bridge3;

import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyToggle;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;

public class DefaultFeatureProxy implements ProxyToggle {

    @Override
    public boolean isPlaying() {
        // A constant false with no logging, unlike the other default proxies, so polling it writes
        // nothing.
        return false;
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
        // The Intent may be null and is forwarded as is.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

}
