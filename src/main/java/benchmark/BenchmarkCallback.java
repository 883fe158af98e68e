/*
 * Receives the GPU benchmark result that GpuBenchmarkTask reports from its worker thread.
 */
package benchmark;

public interface BenchmarkCallback {
    void onResult(BenchmarkInfo benchmarkInfo);
}
