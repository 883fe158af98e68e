/*
 * Reads the kernel's /proc/cpuinfo text and parses it into an architecture level, feature flags
 * and a CPU variant, then folds those into a compact feature bitmask. readCpuInfo reads the file
 * and hands the text to parseCpuInfo. getCpuFeatures calls readCpuInfo and maps CpuInfo's arch and
 * feature bits onto the CPU_FEATURE_* bits, caching the result in a static field. The nested
 * CpuInfo holds the parsed values and both sets of bit constants.
 */
package app.io2;

import com.tencent.component.utils.LogUtil;

import java.io.IOException;
import java.io.RandomAccessFile;

public class CpuProperty {
    /**
     * Zero means not yet computed; a CPU that yields no mapped features also stays zero, so it is
     * read again on every call.
     */
    public static int cachedFeatures;

    public static int getCpuFeatures() {
        if (cachedFeatures == 0) {
            CpuInfo info = readCpuInfo();
            if (info != null) {
                // archLevel holds a single ARCH_* value, so at most one arch bit can map; ARMv8
                // text sets only the ARMv8 bit, not ARMv7.
                if ((info.archLevel & CpuInfo.ARCH_ARMV7) != 0)
                    cachedFeatures |= CpuInfo.CPU_FEATURE_ARMv7;

                if ((info.archLevel & CpuInfo.ARCH_ARMV8) != 0)
                    cachedFeatures |= CpuInfo.CPU_FEATURE_ARMv8;

                if ((info.featureFlags & CpuInfo.FEATURE_VFPv3) != 0)
                    cachedFeatures |= CpuInfo.CPU_FEATURE_VFPv3;

                if ((info.featureFlags & CpuInfo.FEATURE_NEON) != 0)
                    cachedFeatures |= CpuInfo.CPU_FEATURE_NEON;
            } else {
                LogUtil.i("CPUProperty", "getCpuInfo returns null.");
            }
        }

        return cachedFeatures;
    }

    public static CpuInfo parseCpuInfo(final String cpuinfo) {
        if (cpuinfo == null || "".equals(cpuinfo))
            return null;

        CpuInfo info = new CpuInfo();
        info.archLevel = 0;
        info.featureFlags = 0;
        // Variant defaults to 1; a parsed 0 or an unparsable value is also mapped to 1 below.
        info.cpuVariant = 1;
        info.bogoMips = 0.0;

        // The first match wins: text naming both ARMv7 and ARMv8 gets ARCH_ARMV7.
        if (cpuinfo.contains("ARMv5"))
            info.archLevel = CpuInfo.ARCH_ARMV5;
        else if (cpuinfo.contains("ARMv6"))
            info.archLevel = CpuInfo.ARCH_ARMV6;
        else if (cpuinfo.contains("ARMv7"))
            info.archLevel = CpuInfo.ARCH_ARMV7;
        else if (cpuinfo.contains("ARMv8"))
            info.archLevel = CpuInfo.ARCH_ARMV8;

        if (cpuinfo.contains("neon"))
            info.featureFlags |= CpuInfo.FEATURE_NEON;

        if (cpuinfo.contains("vfpv3"))
            info.featureFlags |= CpuInfo.FEATURE_VFPv3;

        // Requires a leading space and also matches " vfpv3", so such text sets both FEATURE_VFP
        // and FEATURE_VFPv3.
        if (cpuinfo.contains(" vfp"))
            info.featureFlags |= CpuInfo.FEATURE_VFP;

        String[] lines = cpuinfo.split("\n");
        for (String line : lines) {
            if (line.contains("CPU variant")) {
                int index = line.indexOf(": ");
                if (index >= 0) {
                    String varient = line.substring(index + 2);
                    try {
                        // Integer.decode accepts hex, so "0x2" yields 2 and "0x0" becomes 1.
                        info.cpuVariant = Integer.decode(varient);
                        if (info.cpuVariant == 0)
                            info.cpuVariant = 1;
                    } catch (NumberFormatException e) {
                        info.cpuVariant = 1;
                    }
                }
            } else if (line.contains("BogoMIPS")) {
                int index = line.indexOf(": ");
                if (index >= 0) {
                    // The value is read but not stored.
                    line.substring(index + 2);
                }
            } else if (info.archLevel == 0 && line.contains("CPU architecture")) {
                int index = line.indexOf(": ");
                if (index >= 0) {
                    // Read the CPU architecture.
                    String archno = line.substring(index + 2);
                    LogUtil.i("CPUProperty", "try fix cpu architecture..." + archno);

                    try {
                        int arch = Integer.parseInt(archno);
                        // CPU architecture 7 ==> armv7.
                        if (arch == 7) {
                            info.archLevel = CpuInfo.ARCH_ARMV7;
                        } else if (arch == 8) {
                            info.archLevel = CpuInfo.ARCH_ARMV8;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        return info;
    }

    /**
     * Reads at most the first 1024 bytes and cuts at the first NUL, since unfilled buffer bytes
     * stay zero; on IOException the text stays empty and parseCpuInfo returns null.
     */
    public static CpuInfo readCpuInfo() {
        String org = "";
        RandomAccessFile reader = null;
        try {
            byte[] buffer = new byte[1024];
            reader = new RandomAccessFile("/proc/cpuinfo", "r");
            reader.read(buffer);
            org = new String(buffer);
            int index = org.indexOf((char) 0);
            if (index != -1)
                org = org.substring(0, index);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }

        return parseCpuInfo(org);
    }

    public static class CpuInfo {
        // ! ARMv5TE or later architecture (includes support for THUMB).
        static final int ARCH_ARMV5 = 0x0001;

        // ! ARMv6 or later architecture.
        static final int ARCH_ARMV6 = 0x0010;

        // ! ARMv7 or later architecture.
        static final int ARCH_ARMV7 = 0x0100;

        // ! ARMv8 or later architecture.
        static final int ARCH_ARMV8 = 0x1000;

        // ! VFP co-processor.
        static final int FEATURE_VFP = 0x0001;

        // ! VFPv3 extension.
        static final int FEATURE_VFPv3 = 0x0010;

        // ! ARM "Advanced SIMD" (NEON) extension.
        static final int FEATURE_NEON = 0x0100;

        /**
         * Output bits for getCpuFeatures, a separate encoding from ARCH_* and FEATURE_*.
         */
        static final int CPU_FEATURE_ARMv7 = 0x0001;
        static final int CPU_FEATURE_VFPv3 = 0x0002;
        static final int CPU_FEATURE_NEON = 0x0004;
        static final int CPU_FEATURE_ARMv8 = 0x0008;

        public int cpuVariant;
        public int archLevel;
        public int featureFlags;

        public double bogoMips;
    }

}
