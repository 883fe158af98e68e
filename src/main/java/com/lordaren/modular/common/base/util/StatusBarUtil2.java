/*
 * Window helpers for an Activity. keepScreenOn sets or clears FLAG_KEEP_SCREEN_ON on the UI
 * thread, and setLightStatusBar hands the status-bar icon style to StatusBarHelper.
 */
package com.lordaren.modular.common.base.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;

import statusbar.StatusBarHelper;

/**
 * 窗口相关工具
 */
public class StatusBarUtil2 {

    /**
     * 在 UI 线程上设置或清除屏幕常亮标记
     *
     * @param keepOn 是否保持屏幕常亮
     */
    public static void keepScreenOn(final Activity activity, final boolean keepOn) {
        try {
            // The window is fetched on the calling thread. The try block covers only this and the
            // posting, not the flag change inside run(), which may execute after this method
            // returns.
            final Window window = activity.getWindow();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keepOn) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        // Clears the flag only when it is currently set, so turning off a screen
                        // that was never kept on leaves the window untouched.
                        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("WindowUtil", String.format("keepScreenOn -> exception [%s]", e.getMessage()));
        }
    }

    /**
     * 设置状态栏图标为深色（浅色状态栏）或恢复
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Mode 3 is passed as given, along with the light flag.
        new StatusBarHelper(activity).applyMode(3, light);
    }

}
