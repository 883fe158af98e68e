/*
 * Lifecycle plugin that attaches a View using a Bundle of arguments; its AttachCallback type
 * declares no methods.
 */
package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;
import android.view.View;

import web.bridge.LifecyclePlugin;

public interface ProxyViewAttacher extends LifecyclePlugin {

    public interface AttachCallback {
    }

    void attachView(Bundle args, View view, AttachCallback callback);

}
