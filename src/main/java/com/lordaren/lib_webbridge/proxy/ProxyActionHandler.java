/*
 * Lifecycle-aware contract for starting a named action, toggling fullscreen, closing, and loading
 * page info. startAction reports its outcome through an ActionCallback, with separate left and
 * right callbacks and a third that carries JSON data.
 */
package com.lordaren.lib_webbridge.proxy;

import org.json.JSONObject;

import android.content.Context;

import web.bridge.LifecyclePlugin;

public interface ProxyActionHandler extends LifecyclePlugin {

    public interface ActionCallback {
        void onLeft();

        void onRight();

        void onOtherCallback(JSONObject data);
    }

    void startAction(Context context, String name, String cmd, String path, String params, ActionCallback callback);

    void setFullscreen(boolean fullscreen);

    void close();

    void loadInfo(String title, String path, String params, String usrVal, String style, boolean statusBarEnabled, int intExtra);

}
