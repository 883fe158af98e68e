/*
 * Looks up this device's CPU score in the bundled benchmark_cpu_all asset, a comma-separated table
 * with a header line followed by rows of CPU name and score. The hardware name from CpuInfoReader,
 * with spaces removed, is checked against each row in order. The first row whose name it contains
 * becomes a BenchmarkInfo whose level comes from fixed score thresholds.
 */
package benchmark;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CpuBenchmarkLookup {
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
     * Substring match: the row name has its quotes and surrounding space removed and is
     * lowercased, and cpuModel is expected to be lowercase already. Example: row name xyz10
     * matches hardware xyz100 as well as xyz10, so row order decides which row wins.
     */
    public final boolean matchesModel(String model, String cpuModel) {
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        String trimmedModel = model.replace("\"", "").trim().toLowerCase();
        return cpuModel.contains(trimmedModel);
    }

    /**
     * Maps a score to 50, 40, 30, 20 or 10 by strict lower bounds, and to 0 only for scores of 0
     * or below. For example, 350 gives 40 and exactly 303 gives 30.
     */
    public static int levelFromScore(BenchmarkInfo info) {
        if (info.cpuScore > 448.0d) {
            return 50;
        }
        if (info.cpuScore > 303.0d) {
            return 40;
        }
        if (info.cpuScore > 110.0d) {
            return 30;
        }
        if (info.cpuScore > 91.0d) {
            return 20;
        }
        return info.cpuScore > 0.0d ? 10 : 0;
    }

    /**
     * Text that does not parse gives 0, which yields level 0. getCpuBenchmarkInfo then treats the
     * result as missing.
     */
    public final float parseScore(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            return 0.0f;
        }
    }

    public final BenchmarkInfo parseCpuLine(String[] strArr) {
        try {
            BenchmarkInfo info = new BenchmarkInfo();
            // Keeps the row's raw name, including any quotes.
            info.cpuModel = strArr[0];
            info.cpuScore = parseScore(strArr[1]);
            info.cpuLevel = levelFromScore(info);
            info.source = "ACME_ALL";
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public BenchmarkInfo lookupCpuBenchmark(Context context) {
        String readHardwareName = CpuInfoReader.readHardwareName();
        if (TextUtils.isEmpty(readHardwareName)) {
            return null;
        }
        // The UNKNOWN marker means CpuInfoReader found no name, so the table is not searched.
        if (!TextUtils.equals(readHardwareName, "UNKNOWN")) {
            String replaceAll = readHardwareName.replaceAll(" ", "");
            if (TextUtils.isEmpty(replaceAll)) {
                return null;
            }
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                inputStream = context.getAssets().open("benchmark_cpu_all");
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
                    // Rows that do not have exactly two fields are skipped.
                    if (split.length == 2 && matchesModel(split[0], replaceAll)) {
                        Log.i("Benchmark", "searchInAll " + readLine);
                        BenchmarkInfo parseCpuLine = parseCpuLine(split);
                        parseCpuLine.cpuNickName = replaceAll;
                        closeQuietly(inputStream, inputStreamReader, bufferedReader);
                        return parseCpuLine;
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
        return null;
    }

    public BenchmarkInfo getBenchmark(Context context) {
        return lookupCpuBenchmark(context);
    }
}
