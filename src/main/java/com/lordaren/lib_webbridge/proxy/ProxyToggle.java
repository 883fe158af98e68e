/*
 * Lifecycle plugin that reports whether something is currently playing.
 */
package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecyclePlugin;

public interface ProxyToggle extends LifecyclePlugin {

    boolean isPlaying();
}
