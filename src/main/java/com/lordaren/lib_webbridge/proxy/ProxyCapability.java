/*
 * Lifecycle plugin that reports whether it is enabled and returns a float array.
 */
package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecyclePlugin;

public interface ProxyCapability extends LifecyclePlugin {

    boolean isEnabled();

    float[] getMatrix();
}
