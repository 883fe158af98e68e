/*
 * Static helpers that ask the package manager for an installed app's APK path, and ask the
 * activity manager whether a process of this app is in the foreground. The two process checks
 * differ. isMainProcess matches only the package name and catches only SecurityException.
 * isWebViewProcess also matches the ":webview_process" name, skips null entries and returns false
 * on any exception.
 */
package com.lordaren.modular.common.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import appcontext.AppContext;

import com.tencent.component.utils.LogUtil;

import java.util.List;

public class ApkUtils2 {

    /**
     * Returns the package's sourceDir. Returns null when the name is null or empty or the package
     * is not installed.
     */
    public static String getApkPath(Context context, String packageName){
        if(TextUtils.isEmpty(packageName)) return null;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            return appInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only if some running process named exactly like the package has foreground importance.
     * It does not check which process is calling.
     */
    public static boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) AppContext.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE));
        String packageName = AppContext.getContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> processInfos = null;
        try {
            processInfos = am.getRunningAppProcesses();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // A null list, whether from the caught exception or from the system, counts as not in the
        // foreground.
        if(processInfos == null) return false;

        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.processName.equals(packageName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * For package "p" this matches processes named "p" or "p:webview_process", so it is also true
     * when only the main process is in the foreground.
     */
    public static boolean isWebViewProcess() {
        ActivityManager activityManager = ((ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE));
        String packageName = AppContext.getContext().getPackageName();
        String webviewPackageName = packageName + ":webview_process";

        List<ActivityManager.RunningAppProcessInfo> processInfos = null;
        try {
            processInfos = activityManager.getRunningAppProcesses();
        } catch (Exception e ) {
        	LogUtil.e("ApkUtil", "getRunningAppProcesses exception : " + e);
        	return false;
        }
        if(processInfos == null) return false;

        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if(info == null) {
                continue;
            }
            String processName = info.processName;
            if(processName != null
                    && (processName.equals(packageName) || processName.equals(webviewPackageName))
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }
}
