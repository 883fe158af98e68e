/*
 * Answers CPU and GPU level queries from the BenchmarkCache entry first and computes missing parts
 * otherwise. The CPU path is synchronous: it tries the CPU table, then SimpleBenchmark, and merges
 * the result into any cached entry before saving. The GPU path returns a cached result only when
 * it is complete; otherwise it starts a GpuBenchmarkTask whose result arrives through the
 * callback.
 */
package benchmark;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

public class BenchmarkManager {
    public static BenchmarkInfo getCpuBenchmarkInfo(Context context) {
        try {
            BenchmarkInfo benchMarkFromSP = BenchmarkCache.getInstance().getBenchmarkInfo(context);
            // A cached entry whose CPU level is still 0 is refreshed instead of returned.
            if (benchMarkFromSP != null && benchMarkFromSP.cpuLevel != 0) {
                return benchMarkFromSP;
            }
            BenchmarkInfo panziMarkCpu = getInnerCpuBenchmarkInfo(context);
            if (panziMarkCpu == null || panziMarkCpu.cpuLevel == 0) {
                return null;
            }
            // Only the CPU fields are copied, so cached GPU data and the cached source are kept.
            if (benchMarkFromSP != null) {
                benchMarkFromSP.cpuLevel = panziMarkCpu.cpuLevel;
                benchMarkFromSP.cpuScore = panziMarkCpu.cpuScore;
                benchMarkFromSP.cpuModel = panziMarkCpu.cpuModel;
                Log.i("Benchmark", JsonUtils.jsonParser.toJson(benchMarkFromSP));
                BenchmarkCache.getInstance().saveBenchmarkInfo(benchMarkFromSP, false, context);
                return benchMarkFromSP;
            }
            BenchmarkCache.getInstance().saveBenchmarkInfo(panziMarkCpu, false, context);
            return panziMarkCpu;
        } catch (Exception e) {
            Log.e("Benchmark", "getCpuBenchMarkInfo exception:" + e.getMessage());
            return null;
        }
    }

    public static BenchmarkInfo getGpuBenchmarkInfo(Context context, Executor executor, BenchmarkCallback benchmarkCallback) {
        try {
            BenchmarkInfo benchMarkFromSP = BenchmarkCache.getInstance().getBenchmarkInfo(context);
            // Both level and score must be nonzero. An entry saved from SimpleBenchmark has a GPU
            // level but a score of 0, so it still starts the task.
            if (benchMarkFromSP != null && benchMarkFromSP.gpuLevel != 0 && benchMarkFromSP.gpuScore != 0.0f) {
                return benchMarkFromSP;
            }
            // A null return here means the result comes later through the callback. The task never
            // calls back when the GPU table has no matching row.
            if (executor == null) {
                new GpuBenchmarkTask(benchmarkCallback).execute(context);
                return null;
            }
            new GpuBenchmarkTask(benchmarkCallback).executeOnExecutor(executor, context);
            return null;
        } catch (Exception exp) {
            Log.e("Benchmark", "getGpuBenchMarkInfo exception:" + exp.getMessage());
            return null;
        }
    }

    public static BenchmarkInfo getInnerCpuBenchmarkInfo(Context context) {
        try {
            BenchmarkInfo lookupCpuBenchmark = new CpuBenchmarkLookup().getBenchmark(context);
            if (lookupCpuBenchmark == null) {
                return new SimpleBenchmark().analyze(context);
            }
            return lookupCpuBenchmark;
        } catch (Exception e) {
            Log.e("Benchmark", "getInnerCpuBenchMarkInfo exception:" + e.getMessage());
            return null;
        }
    }
}
