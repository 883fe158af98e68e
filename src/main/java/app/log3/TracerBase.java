/*
 * Wraps a native logger: the constructor resolves the log and cache directories and gets a handle
 * from WnsNative.initLogger. Each write and flush goes to the LogSink delegate when one is set,
 * otherwise to the native handle when it is nonzero, otherwise it is dropped. The static log
 * method forwards to currentLogger, which only instances built with keepUntilFlushed true set. The
 * static show methods ask the native side for a file covering a time window of a given log.
 */
package app.log3;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tencent.wns.service.WnsNative;

import java.io.File;

import app.env.AppContextHolder;
import app.wns.migrate.MigratePaths;
import netinfo.StorageInfo;
import netinfo.StorageInfoHelper;

public class TracerBase {
    /**
     * When set, takes over every write and flush; the Throwable passed to write is not handed to
     * it.
     */
    public volatile LogSink delegate;
    /**
     * Zero means no native logger, which is the case when the constructor returns early.
     */
    public volatile long nativeHandle = 0L;

    public interface LogSink {
        void flush();

        void write(int level, String tag, String msg);
    }

    /**
     * Returns early, leaving nativeHandle at zero and currentLogger untouched, when the log
     * directory neither exists nor can be created.
     */
    public TracerBase(boolean keepUntilFlushed, String logFileName) {
        String logDir = buildLogDir();
        String cacheDir = buildCacheDir();
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        } else {
            Log.e("WnsTracer", "log path:" + logDir);
            Log.e("WnsTracer", "cache path:" + cacheDir);
            // Locking on the class serialises native initialisation across all instances.
            synchronized (TracerBase.class) {
                this.nativeHandle = WnsNative.initLogger(keepUntilFlushed, logDir, resolveLogFileName(logFileName), cacheDir);
            }
            if (keepUntilFlushed) {
                currentLogger = this;
            }
        }
    }

    /**
     * Does nothing until an instance built with keepUntilFlushed true has been constructed.
     */
    public static void log(int priority, String tag, String msg, Throwable tr) {
        TracerBase logger = currentLogger;
        if (logger != null) {
            logger.write(priority, tag, msg, tr);
        }
    }

    public static File getFlowLogFile(long millis, long timeSpan) {
        return showLogFile(millis, timeSpan, "flow.log", "reportFlow.log");
    }

    public static File getAppLogFile(long millis, long timeSpan) {
        return showLogFile(millis, timeSpan, "app.log", "reportClient.log");
    }

    public static File getWnsLogFile(long millis, long timeSpan) {
        return showLogFile(millis, timeSpan, "wns.log", "reportWns.log");
    }

    /**
     * A millis below 1 means now and a timeSpan below 1 means one day, so showLogFile(0, 0, name,
     * share) asks for the 86400000 ms ending now; returns null when the native side gives no path.
     */
    public static File showLogFile(long millis, long timeSpan, String logfileName, String shareName) {
        if (millis < 1L) {
            millis = System.currentTimeMillis();
        }
        if (timeSpan < 1L) {
            timeSpan = 86400000L;
        }
        String logPath = WnsNative.nativeShowLogFile(millis - timeSpan, millis, logfileName, buildLogDir(), shareName);
        if (logPath == null) {
            return null;
        }
        return new File(logPath);
    }

    public void flushLogs() {
        if (this.delegate != null) {
            this.delegate.flush();
        } else if (nativeHandle != 0L) {
            WnsNative.nativeFlushLog(this.nativeHandle);
        }
    }

    public void write(int level, String tag, String msg, Throwable tr) {
        if (this.delegate != null) {
            this.delegate.write(level, tag, msg);
        } else if (this.nativeHandle != 0L) {
            // On the native path the exception becomes part of the message as its stack trace, and
            // a null message is treated as empty.
            if (tr != null) {
                if (msg == null) {
                    msg = "";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(msg);
                sb.append(", Exception:");
                sb.append(Log.getStackTraceString(tr));
                msg = sb.toString();
            }
            WnsNative.nativeLog(this.nativeHandle, level, tag, msg);
        }
    }

    /**
     * Builds <internal files dir>/<root>_Cache/<app dir name>, using the alternate root in the
     * test environment, and tries to create it; a mkdirs failure is not reported.
     */
    public static String buildCacheDir() {
        String path;
        if (AppContextHolder.isTestEnv()) {
            path = MigratePaths.altRootDir;
        } else {
            path = MigratePaths.rootDir;
        }
        String root = File.separator;
        String cacheDir = path + "_Cache" + File.separator + AppContextHolder.getAppDirName();
        cacheDir = AppContextHolder.getInternalFilesDir() + root + cacheDir;
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Prefers a directory on external storage and falls back to <internal files dir>/<root>/<app
     * dir name>, whose creation failure is not reported.
     */
    public static String buildLogDir() {
        String path;
        if (AppContextHolder.isTestEnv()) {
            path = MigratePaths.altRootDir;
        } else {
            path = MigratePaths.rootDir;
        }
        String root = File.separator;
        String logDir = path + root + AppContextHolder.getAppDirName();
        StorageInfo storageInfo = StorageInfoHelper.getExternalStorage();
        // External storage is only tried when more than 8 MB are free; otherwise the internal files dir is used
        if (storageInfo != null) {
            if (storageInfo.getFreeBytes() > 8388608L) {
                String externalDir = null;
                // Above Android 9 the app-specific external files dir is used; older versions use
                // the shared external storage root only when WRITE_EXTERNAL_STORAGE is granted
                // (checkSelfPermission returns 0), else the app-specific dir.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // getExternalFilesDir may return null, which shows up here as a
                    // NullPointerException and leaves externalDir null, so the internal fallback
                    // is used.
                    try {
                        externalDir = AppContextHolder.getExternalFilesDir(null).getAbsolutePath() + root + logDir;
                    } catch (NullPointerException e) {
                        Log.e("WnsTracer", "android 10 or later getExternalFilesDir null:" + e);
                    }
                } else if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), "android.permission" +
                        ".WRITE_EXTERNAL_STORAGE") == 0) {
                    externalDir = Environment.getExternalStorageDirectory() + root + logDir;
                } else {
                    try {
                        externalDir = AppContextHolder.getExternalFilesDir(null).getAbsolutePath() + root + logDir;
                    } catch (NullPointerException e) {
                        Log.e("WnsTracer", "lower android getExternalFilesDir null:" + e);
                    }
                }
                // The external path is kept only if it already exists or mkdirs succeeds.
                if (externalDir != null) {
                    File logDirFile = new File(externalDir);
                    if (logDirFile.exists()) {
                        return externalDir;
                    }
                    if (logDirFile.mkdirs()) {
                        return externalDir;
                    }
                }
            }
        }
        String logDir2 = AppContextHolder.getInternalFilesDir() + File.separator + logDir;
        File logDirFile2 = new File(logDir2);
        if (!logDirFile2.exists()) {
            logDirFile2.mkdirs();
        }
        return logDir2;
    }

    /**
     * A null override keeps the default; an empty override keeps app.log, wns.log or flow.log and
     * turns any other default into app.log; "service" gives wns.log; any other override is used as
     * is, so default flow.log with override "service" gives wns.log.
     */
    public final String resolveLogFileName(String defaultFileName) {
        String hint = AppContextHolder.getLogNameOverride();
        if (hint == null) {
            return defaultFileName;
        }
        if ("".equals(hint)) {
            if ("app.log".equals(defaultFileName) || "wns.log".equals(defaultFileName) || "flow.log".equals(defaultFileName)) {
                return defaultFileName;
            }
            return "app.log";
        }
        if ("service".equals(hint)) {
            return "wns.log";
        }
        return hint;
    }

    /**
     * Assigned by each constructor given keepUntilFlushed true that gets past the directory check,
     * so the last such instance wins.
     */
    public static TracerBase currentLogger;
}
