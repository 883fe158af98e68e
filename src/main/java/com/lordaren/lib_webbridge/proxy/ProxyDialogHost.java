/*
 * Lifecycle plugin that shows a dialog either through a DialogController, which adds fragments,
 * shows, hides and sets the title, or from a bundle plus display strings, and that can dismiss it.
 */
package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import web.bridge.LifecyclePlugin;

public interface ProxyDialogHost extends LifecyclePlugin{

    interface DialogController{
        void addFragment(Fragment fragment);
        void show();
        void hide();
        void setTitle(String title, boolean enabled);
    }
    void showDialog(Bundle args,DialogController controller);

    void showWithInfo(Bundle bundle, String title, String path, String params, String maskColor, String height, String usrVal, int intExtra, int uiCtrl, String tag, int orientation);

    void dismiss();

}
