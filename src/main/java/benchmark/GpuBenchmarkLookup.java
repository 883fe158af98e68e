/*
 * Looks up this device's GPU score in the bundled benchmark_gpu_all asset, a comma-separated table
 * with a header line followed by rows of device model, GPU name and score. Rows are scanned in
 * order, and the first whose model equals the device model builds a BenchmarkInfo. Its GPU level
 * comes from the same score thresholds the CPU lookup uses.
 */
package benchmark;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import deviceinfo.BuildInfo;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GpuBenchmarkLookup {
    public final void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Exact case-insensitive match: the row is trimmed, and quotes and spaces are removed from the
     * device model only, so rows must be written without spaces. Model Ab 12 matches row ab12 but
     * not ab 12.
     */
    public final boolean matchesModel(String model) {
        if (TextUtils.isEmpty(model) || BuildInfo.getModel() == null) {
            return false;
        }
        return model.trim().equalsIgnoreCase(BuildInfo.getModel().replace("\"", "").replaceAll(" ", ""));
    }

    /**
     * Above 448 gives 50, above 303 gives 40, above 110 gives 30, above 91 gives 20, above 0 gives
     * 10, and anything else gives 0.
     */
    public static int levelFromScore(BenchmarkInfo info) {
        if (info.gpuScore > 448.0d) {
            return 50;
        }
        if (info.gpuScore > 303.0d) {
            return 40;
        }
        if (info.gpuScore > 110.0d) {
            return 30;
        }
        if (info.gpuScore > 91.0d) {
            return 20;
        }
        return info.gpuScore > 0.0d ? 10 : 0;
    }

    public final float parseScore(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            return 0.0f;
        }
    }

    /**
     * Fills only the device nickname, GPU name, score, level and source; the CPU fields stay at
     * their defaults.
     */
    public final BenchmarkInfo parseGpuLine(String[] strArr) {
        try {
            BenchmarkInfo info = new BenchmarkInfo();
            info.nickName = strArr[0];
            info.gpuNickName = strArr[1];
            info.gpuScore = parseScore(strArr[2]);
            info.gpuLevel = levelFromScore(info);
            info.source = "ACME_ALL";
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public BenchmarkInfo lookupGpuBenchmark(Context context) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = context.getAssets().open("benchmark_gpu_all");
            inputStreamReader = new InputStreamReader(inputStream, "UTF8");
            bufferedReader = new BufferedReader(inputStreamReader);
            // skip the header line
            bufferedReader.readLine();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    closeQuietly(inputStream, inputStreamReader, bufferedReader);
                    return null;
                }
                String[] split = readLine.split(",");
                // Rows that do not have exactly three fields are skipped.
                if (split.length == 3 && matchesModel(split[0])) {
                    Log.i("Benchmark", "searchInAll " + readLine);
                    BenchmarkInfo parseGpuLine = parseGpuLine(split);
                    closeQuietly(inputStream, inputStreamReader, bufferedReader);
                    return parseGpuLine;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(inputStream, inputStreamReader, bufferedReader);
            return null;
        } catch (Throwable th) {
            closeQuietly(inputStream, inputStreamReader, bufferedReader);
            throw th;
        }
    }

    public BenchmarkInfo getBenchmark(Context context) {
        return lookupGpuBenchmark(context);
    }
}
