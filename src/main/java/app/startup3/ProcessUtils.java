/*
 * Resolves the current process name by trying three sources in a fixed order and storing the
 * answer in a shared static field. getProcessName first returns the cached value if it is
 * non-empty, then asks Application on newer platform levels, then calls ActivityThread by
 * reflection, and finally scans the running-process list for its own pid. The field is overwritten
 * after every attempt, so a null result is stored too and all three sources are tried again on the
 * next call.
 */
package app.startup3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * Null or empty both count as not yet resolved, because TextUtils.isEmpty checks for either.
     */
    public static String cachedProcessName;

    /**
     * 获取进程名
     * <p>
     * 依次尝试 Application.getProcessName()、反射 ActivityThread.currentProcessName()、AMS 进程列表，结果会被缓存
     *
     * @return 返回当前进程名
     */
    public static String getProcessName(@NonNull final Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        // Overwriting the cache even with null is harmless: the next check treats null as missing
        // and moves on to the next source.
        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // The last source's result is stored without a check, so a null here leaves the cache
        // unset and the next call repeats the whole chain.
        cachedProcessName = getRunningProcessName(context);
        return cachedProcessName;
    }

    /**
     * 通过ActivityManager的运行进程列表获取进程名
     *
     * @return 返回当前进程名
     */
    public static String getRunningProcessName(@NonNull Context context) {
        // NonNull is only an annotation, so this guard still returns null for a null context.
        if (context == null) {
            return null;
        }
        // Finds this process by matching its own pid in the list; if no entry matches, the method
        // falls through to null.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 通过反射的方式获取进程名
     *
     * @return 返回当前进程名
     */
    public static String getProcessNameByReflection() {

        String processName = null;

        try {
            ClassLoader appClassLoader = Application.class.getClassLoader();
            // Loads ActivityThread without initializing it, through the class loader that loaded
            // Application.
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread",
                    false, appClassLoader);
            Method method = activityThreadClazz.getDeclaredMethod(
                    "currentProcessName",
                    new Class<?>[0]);
            method.setAccessible(true);

            // A null receiver means the call works only if currentProcessName is static; otherwise
            // invoke throws and the catch returns null.
            Object str = method.invoke(null, new Object[0]);
            // The instanceof test also rejects null, so processName stays null unless a real
            // String comes back.
            if (str instanceof String) {
                processName = (String) str;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return processName;
    }

    /**
     * Android P 及以上直接通过 Application 获取进程名
     */
    public static String getProcessNameFromApplication() {
        // Application.getProcessName exists from API level 28 (P), so lower levels return null and
        // the caller tries the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        return null;
    }

}
