/*
 * Reads CPU facts from Linux proc and sysfs files into a BenchmarkInfo: the hardware line of
 * /proc/cpuinfo, the number of cpuN entries under /sys/devices/system/cpu, and the highest
 * per-core cpuinfo_max_freq. readCpuInfo runs these steps in an order that matters, because the
 * frequency scan loops over the core count read just before it. readHardwareName serves the table
 * lookup on its own and falls back to Build.HARDWARE when /proc/cpuinfo gives no name. Failures
 * are absorbed and leave defaults or the UNKNOWN marker.
 */
package benchmark;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

public class CpuInfoReader {
    /**
     * readCoreCount must run before readMaxFrequency; otherwise cpuCoreNum is still 0 and no
     * frequency is read. Any Throwable silently stops the remaining steps.
     */
    public static void readCpuInfo(BenchmarkInfo info) {
        try {
            readHardware(info);
            readCoreCount(info);
            readMaxFrequency(info);
        } catch (Throwable unused) {
        }
    }

    public static void readMaxFrequency(BenchmarkInfo benchmarkInfo) {
        if (benchmarkInfo.cpuCoreNum <= 0) {
            return;
        }
        // Sentinels: both stay unchanged until one core's value parses, and that test decides
        // whether cpuCoreFreq is set at all. Only the maximum is stored.
        long freqMax = Long.MIN_VALUE;
        long freqMin = Long.MAX_VALUE;
        for (int i = 0; i < benchmarkInfo.cpuCoreNum; i++) {
            BufferedReader bufferedReader = null;
            try {
                // Cores are assumed to be numbered 0 to cpuCoreNum-1. A missing or unreadable file
                // just skips that core.
                File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
                if (file.exists() && file.canRead()) {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    String readLine = bufferedReader.readLine();
                    if (!TextUtils.isEmpty(readLine)) {
                        String trim = readLine.trim();
                        try {
                            long parseLong = Long.parseLong(trim);
                            if (parseLong > freqMax) {
                                freqMax = parseLong;
                            }
                            if (parseLong < freqMin) {
                                freqMin = parseLong;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        if (freqMax != Long.MIN_VALUE && freqMin != Long.MAX_VALUE) {
            // The sysfs value is in kHz and is divided by 1024; for example, 2841600 becomes
            // 2775.0.
            benchmarkInfo.cpuCoreFreq = freqMax / 1024.0f;
        }
    }

    public static void readCoreCount(BenchmarkInfo benchmarkInfo) {
        try {
            // listFiles returns null when the directory cannot be listed, and the resulting
            // exception sets the count to 0.
            benchmarkInfo.cpuCoreNum = new File("/sys/devices/system/cpu/").listFiles(new CpuCoreFilter()).length;
        } catch (Throwable th) {
            benchmarkInfo.cpuCoreNum = 0;
        }
    }

    /**
     * Stores the whole lowercased first line that contains hardware, such as hardware : xyz100.
     * Without such a line cpuNickName keeps its value; UNKNOWN is stored only when reading throws.
     */
    public static void readHardware(BenchmarkInfo benchmarkInfo) {
        BufferedReader bufferedReader = null;
        try {
            File file = new File("/proc/cpuinfo");
            if (file.exists() && file.canRead()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.toLowerCase().contains("hardware")) {
                        benchmarkInfo.cpuNickName = readLine.toLowerCase();
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            benchmarkInfo.cpuNickName = "UNKNOWN";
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

    /**
     * Returns that line lowercased with every hardware and colon removed and the whitespace kept.
     * For example, Hardware : xyz100 gives two spaces followed by xyz100, and callers strip the
     * spaces.
     */
    public static String readHardwareName() {
        BufferedReader bufferedReader = null;
        try {
            File file = new File("/proc/cpuinfo");
            if (file.exists() && file.canRead()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.toLowerCase().contains("hardware")) {
                        String replace = readLine.toLowerCase().replace("hardware", "").replace(":", "");
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return replace;
                    }
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // no hardware line in /proc/cpuinfo: fall back to the build's hardware name
            String hardware = Build.HARDWARE;
            // UNKNOWN is upper case while every other result is lowercased, so it cannot equal a
            // real name.
            return TextUtils.isEmpty(hardware) ? "UNKNOWN" : hardware.toLowerCase();
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                // Any failure while reading takes the same fallback as a missing hardware line.
                String hardware = Build.HARDWARE;
                return TextUtils.isEmpty(hardware) ? "UNKNOWN" : hardware.toLowerCase();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Accepts names that match cpu plus exactly one digit over the whole name, so cpu0 to cpu9
     * count and cpufreq or cpuidle do not.
     */
    static class CpuCoreFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            return Pattern.matches("cpu[0-9]", file.getName());
        }
    }
}
