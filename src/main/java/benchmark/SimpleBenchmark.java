/*
 * Estimates a device level when no table row matches. analyze fills a fresh BenchmarkInfo through
 * the CPU, memory and display readers, and computeLevel maps those facts to a level from 10 to 50,
 * stored as both the CPU and GPU level.
 */
package benchmark;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class SimpleBenchmark {
    public static int computeLevel(BenchmarkInfo info) {
        int level = 50;
        if (info != null) {
            int sdkInt = info.sdkInt;
            // Below API 21 gives 10, 21 and 22 give 20, and 24 and 25 give 30.
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                return 10;
            } 
            
            if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // On API 23, memory under 3.5 GB gives 20, otherwise 30. With memory unknown, 8 or
                // more cores whose highest frequency is below 2252.8 give 20; anything else gives
                // 30.
                if (sdkInt <= Build.VERSION_CODES.M) {
                    float memory = info.memory;
                    if (memory > 0.0d) {
                        return memory < 3.5d ? 20 : 30;
                    }
                    if (info.cpuCoreNum <= 0 || info.cpuCoreFreq <= 0.0f) {
                        return 30;
                    }
                    return (info.cpuCoreNum < 8 || info.cpuCoreFreq >= 2252.800048828125d) ? 30 : 20;
                } else if (sdkInt > Build.VERSION_CODES.N_MR1) {
                    if (info.screenDpi >= 420 || info.screenHeight >= 2000) {
                        if (info.screenDpi < 560) {
                             float memory = info.memory;
                             if (memory > 0.0d && memory < 3.0d) {
                                 return 20;
                             }
                             if (memory > 0.0d && memory < 5.0d) {
                                 return 30;
                             }
                             return memory < 5.0d ? 40 : 50;
                        } else {
                            return 50;
                        }
                    } else {
                        return 30;
                    }
                } else {
                    return 30;
                }
            } else {
                return 20;
            }
        } else {
            level = 0;
        }
        return level;
    }

    public BenchmarkInfo analyze(Context context) {
        BenchmarkInfo info = new BenchmarkInfo();
        try {
            CpuInfoReader.readCpuInfo(info);
            MemInfoReader.readMemInfo(info);
            DisplayInfoReader.fillDisplayInfo(context, info);
        } catch (Throwable th) {
            Log.i("Benchmark", " BenchMarkQQMusic analyze error", th);
        }
        // For a non-null info computeLevel never returns 0, so this fallback always passes the
        // nonzero-level check in getCpuBenchmarkInfo.
        info.gpuLevel = info.cpuLevel = computeLevel(info);
        info.source = "SIMPLE";
        return info;
    }
}
