/*
 * Runs the GPU table lookup on an AsyncTask worker thread. It merges the GPU fields into the
 * cached entry, or takes the lookup result as it is, then reports it to the callback and saves it.
 * Only the first Context argument is used.
 */
package benchmark;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class GpuBenchmarkTask extends AsyncTask<Context, Integer, Void> {
    public BenchmarkCallback callback;

    public GpuBenchmarkTask(BenchmarkCallback benchmarkCallback) {
        this.callback = benchmarkCallback;
    }

    @Override
    public Void doInBackground(Context... contextArr) {
        try {
            BenchmarkInfo tencentAllGPULevel = new GpuBenchmarkLookup().getBenchmark(contextArr[0]);
            // When no row matches, the task ends without calling the callback.
            if (tencentAllGPULevel == null) {
                return null;
            }
            BenchmarkInfo benchMarkFromSP = BenchmarkCache.getInstance().getBenchmarkInfo(contextArr[0]);
            if (benchMarkFromSP != null) {
                benchMarkFromSP.gpuNickName = tencentAllGPULevel.gpuNickName;
                benchMarkFromSP.gpuScore = tencentAllGPULevel.gpuScore;
                benchMarkFromSP.gpuLevel = tencentAllGPULevel.gpuLevel;
                benchMarkFromSP.nickName = tencentAllGPULevel.nickName;
            } else {
                benchMarkFromSP = tencentAllGPULevel;
            }
            // onResult runs on the worker thread, before the save. Clearing the field makes the
            // callback fire at most once and drops the reference.
            BenchmarkCallback benchmarkCallback = this.callback;
            if (benchmarkCallback != null) {
                benchmarkCallback.onResult(benchMarkFromSP);
                this.callback = null;
            }
            Log.i("Benchmark", JsonUtils.jsonParser.toJson(benchMarkFromSP));
            BenchmarkCache.getInstance().saveBenchmarkInfo(benchMarkFromSP, false, contextArr[0]);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
