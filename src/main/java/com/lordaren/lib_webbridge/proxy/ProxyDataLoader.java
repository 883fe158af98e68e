/*
 * Lifecycle plugin that exposes a UserInfo2 store and requests data, delivering a String result
 * through a BridgeResultCallback rather than a return value.
 */
package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import web.bridge.BridgeResultCallback;
import web.bridge.LifecyclePlugin;

import model.UserInfo2;

public interface ProxyDataLoader extends LifecyclePlugin {

    UserInfo2 getStore();

    void requestData(Bundle args, long timestamp, long uid, long count, long type, String payload,
                     BridgeResultCallback<String> callback);

}
