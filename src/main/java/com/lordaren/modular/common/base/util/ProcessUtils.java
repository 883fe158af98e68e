/*
 * Finds the calling process's name by matching its pid in the activity manager's list of running
 * processes. It then compares that name with the package name, or with the app's ":pushservice"
 * process name.
 */
package com.lordaren.modular.common.base.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        // Stays empty when the list is null or empty, no entry has this pid, or the lookup throws.
        // In those cases both checks below return false.
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null && processes.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 检查当前进程是否为主进程
     * @param context
     * @return true 主进程
     */
    public static boolean isMainProcess(Context context) {
        String pkgName = context.getPackageName();
        String currentProcessName = getCurrentProcessName(context);
        return pkgName.equals(currentProcessName);
    }

    /**
     * 检查当前进程是否为push进程
     */
    public static boolean isPushServiceProcess(Context context) {
        String curProcessName = getCurrentProcessName(context);
        // Built from the application's declared process name, which can differ from the package
        // name, with ":pushservice" appended.
        String pushServiceProcName = context.getApplicationInfo().processName + ":pushservice";
        return curProcessName.equals(pushServiceProcName);
    }
}
