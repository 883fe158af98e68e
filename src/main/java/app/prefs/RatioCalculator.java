/*
 * Combines the CPU and GPU benchmark scores into [cpu, gpu, 0.8·cpu + 0.2·gpu]; for example, cpu
 * 100 and gpu 50 give [100, 50, 90].
 */
package app.prefs;

import androidx.annotation.NonNull;

import app.context.AppContext;
import benchmark.BenchmarkInfo;
import benchmark.BenchmarkManager;

public class RatioCalculator {
    @NonNull
    public static float[] computeBlendedScore() {
        BenchmarkInfo cpuInfo = BenchmarkManager.getCpuBenchmarkInfo(AppContext.getApplication());
        BenchmarkInfo gpuInfo = BenchmarkManager.getGpuBenchmarkInfo(AppContext.getApplication(), Runnable::run, null);

        // A missing benchmark or a zero score yields three zeros instead of a partial result.
        if (cpuInfo == null || cpuInfo.cpuScore == 0 || gpuInfo == null || gpuInfo.gpuScore == 0) {
            return new float[3];
        }

        float cpuScore = cpuInfo.cpuScore;
        float gpuScore = gpuInfo.gpuScore;
        return new float[]{cpuScore, gpuScore, 0.8f * cpuScore + 0.2f * gpuScore};
    }
}
