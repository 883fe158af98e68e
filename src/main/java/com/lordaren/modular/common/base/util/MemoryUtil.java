/*
 * Reports total device RAM in whole MiB from ActivityManager.MemoryInfo.totalMem, or 0 if any
 * exception occurs. The long division truncates before the result is widened, so 3,999,999,999
 * bytes gives 3814.0, not 3814.69.
 */
package com.lordaren.modular.common.base.util;

import android.app.ActivityManager;
import android.content.Context;

import app.context.AppContext;

public class MemoryUtil {
    public static double getTotalMemoryMb(){
        long totalMb = 0;
        try {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager mActivityManager = (ActivityManager) AppContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            mActivityManager.getMemoryInfo(memInfo);
            long totalMemoryByte = memInfo.totalMem;
            totalMb = totalMemoryByte / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalMb;
    }
}
