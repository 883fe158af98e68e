/*
 * Lifecycle plugin that takes a mode as an int of control bits.
 */
package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecyclePlugin;

public interface ProxyModeSetter extends LifecyclePlugin {

    void setMode(int ctrlBits);
}
