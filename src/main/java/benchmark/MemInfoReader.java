/*
 * Reads total memory from /proc/meminfo into BenchmarkInfo.memory in GB, leaving 0 when the file
 * cannot be read or holds no number.
 */
package benchmark;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemInfoReader {
    public static void readMemInfo(BenchmarkInfo benchmarkInfo) {
        BufferedReader bufferedReader = null;
        try {
            File file = new File("/proc/meminfo");
            if (file.exists() && file.canRead()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                // Only one line is read; if it has no digits, memory keeps its value.
                String readLine = bufferedReader.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                     // first line holds the total memory in kB; stored in GB
                     Matcher m = Pattern.compile("(\\d+)").matcher(readLine);
                     if (m.find()) {
                         // Takes the first run of digits; for example, 3915776 divided by 1048576
                         // gives about 3.73.
                         benchmarkInfo.memory = Float.parseFloat(m.group()) / 1048576.0f;
                     }
                }
            }
             if (bufferedReader == null) return;
        } catch (Throwable th) {
            // Any read failure resets memory to 0, which computeLevel treats as unknown.
            benchmarkInfo.memory = 0.0f;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
