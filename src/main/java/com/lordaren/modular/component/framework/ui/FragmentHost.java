/*
 * Contract the hosting activity fulfils for BaseFragment: it accepts registration and removal of
 * key, touch, window and menu callbacks as fragments change visibility, and exposes the navigate
 * bar that the primary fragment drives.
 */
package com.lordaren.modular.component.framework.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface FragmentHost {
    void registerForKeyEvent(KeyEvent.Callback callback);

    void unregisterForKeyEvent(KeyEvent.Callback callback);

    void registerForTouchCallback(TouchCallback callback);

    void unregisterForTouchCallback(TouchCallback callback);

    void registerForWindowCallback(WindowCallback callback);

    void unregisterForWindowCallback(WindowCallback callback);

    void registerForMenuCallback(MenuCallback callback);

    void unregisterForMenuCallback(MenuCallback callback);

    NavigateBar getNavigateBar();

    interface TouchCallback {
        boolean onTouchEvent(MotionEvent event);
    }

    interface WindowCallback {
        void onWindowFocusChanged(boolean hasFocus);
    }

    /**
     * Empty marker; BaseFragment implements it only to join the host's menu callback registration.
     */
    interface MenuCallback {
    }

    interface NavigateBar {
        void setTitle(CharSequence title);

        void setBackVisible(boolean visible);

        void setVisible(boolean visible);
    }
}
