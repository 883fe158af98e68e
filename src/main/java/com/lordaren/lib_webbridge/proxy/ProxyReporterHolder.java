/*
 * Lifecycle plugin that hands out a UgcDetail through getReporter.
 */
package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecyclePlugin;

import model.UgcDetail;

public interface ProxyReporterHolder extends LifecyclePlugin {

    UgcDetail getReporter();
}
