/*
 * Wraps CpuProperty.getCpuFeatures with timing, logging and its own static cache, and tests the
 * result for ARM architecture bits.
 */
package app.io2;

import com.tencent.component.utils.LogUtil;

public class NativeCpuProperty {
    public static int cachedCpuInfo;

    public static int getCpuInfo() {
        // Any Throwable during measurement leaves info at 0, which keeps the cache unset, so a
        // later call measures again.
        if (cachedCpuInfo == 0) {
            int info = 0;
            try {
                info = measureCpuInfo();
            } catch (Throwable e) {
                LogUtil.e("KaraNativeProperty", e.getMessage());
            }
            cachedCpuInfo = info;
            LogUtil.i("KaraNativeProperty", "the cpu info is:"+cachedCpuInfo);
        }
        return cachedCpuInfo;
    }

    public static boolean hasCpuFeature() {
        int info = getCpuInfo();
        // Mask 9 is CPU_FEATURE_ARMv7 (0x1) plus CPU_FEATURE_ARMv8 (0x8), so the result is true if
        // either is present.
        return (info & 9) != 0;
    }

    public static int measureCpuInfo() {
        long startTime = System.currentTimeMillis();
        int features = CpuProperty.getCpuFeatures();
        LogUtil.d("KaraNativeProperty", "T2:" + (System.currentTimeMillis() - startTime));
        return features;
    }
}
