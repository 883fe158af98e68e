/*
 * Fallback ProxyCapability for when no real capability is supplied. It reports itself disabled,
 * returns an empty matrix and ignores every lifecycle callback. Its only real work is forwarding
 * permission and activity results to PluginDispatcher, with itself as the source.
 */
package app.bridge3;

import android.content.Intent;

import com.lordaren.lib_webbridge.proxy.ProxyCapability;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;

public class DefaultCommonProxy implements ProxyCapability {

    @Override
    public float[] getMatrix() {
        // Returns a new zero-length array rather than null.
        return new float[0];
    }

    @Override
    public boolean isEnabled() {
        // Logs a fixed line on every call, then reports false.
        WebLogger.info("BridgeProxyCommonDefaul", "isArm32,default false");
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
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
