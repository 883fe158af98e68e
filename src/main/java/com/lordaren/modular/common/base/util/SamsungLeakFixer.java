/*
 * Uses reflection on two vendor classes, on devices whose manufacturer string matches the one
 * checked here and that run below API 28. It clears a context reference held by a vendor clipboard
 * service, and points a vendor emergency-manager singleton's context at the Application. A missing
 * class or field, or a null instance, raises an exception that is only caught and logged.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.tencent.component.utils.LogUtil;

import deviceinfo.BuildInfo;

import java.lang.reflect.Field;

public class SamsungLeakFixer {

    @TargetApi(Build.VERSION_CODES.M)
    public static void fixSamsungLeak(Activity activity) {
        if (activity != null && BuildInfo.getManufacturer().equals("samsung")) {
            try {
                // API 28 and above returns early without touching either vendor class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    LogUtil.i("SamsungLeakUtil", "android 9.0 do not execute");
                    return;
                }

                Object clipboardService = activity.getSystemService(Class.forName("com.samsung.android.content.clipboard.SemClipboardManager"));
                if (clipboardService != null) {
                    Field contextField = clipboardService.getClass().getDeclaredField("mContext");
                    if (contextField != null) {
                        contextField.setAccessible(true);
                        // Nulling the service's mContext drops its reference to the context it was
                        // created with.
                        contextField.set(clipboardService, null);
                    }
                }
                {
                    // Runs even when the clipboard service is null. If sInstance is null, the
                    // instance-field set below throws NullPointerException, which the catch logs.
                    Class<?> managerClass = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
                    Field sInstanceField = managerClass.getDeclaredField("sInstance");
                    sInstanceField.setAccessible(true);
                    Object sInstance = sInstanceField.get(null);

                    Field mContextField = managerClass.getDeclaredField("mContext");
                    mContextField.setAccessible(true);
                    // Afterwards the singleton references the application rather than any
                    // activity.
                    mContextField.set(sInstance, activity.getApplication());
                }
            } catch (Exception e) {
                LogUtil.e("SamsungLeakUtil", "samsung leak", e);
            }
        }
    }

}
