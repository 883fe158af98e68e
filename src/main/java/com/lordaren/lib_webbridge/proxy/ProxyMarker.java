/*
 * Declares no members beyond those inherited from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecyclePlugin;

public interface ProxyMarker extends LifecyclePlugin {
}
