/*
 * Zips log files into the app's storage cache. Each create method asks TracerBase for a log file,
 * passing the current time and the given endTime. It names the target "<millis>_app.zip",
 * "_wns.zip" or "_flow.zip" and hands both files to zipToTarget, which returns the finished zip or
 * null. resolveCacheFile turns a bare name into a cache path through StorageCacheManager.
 */
package app.archive;

import android.text.TextUtils;

import app.context.AppContext;
import app.log3.TracerBase;
import app.storage.StorageCacheManager;

import java.io.File;
import java.util.Comparator;

public final class LogArchiveFiles {

    public static File createAppZipFile(long endTime) {
        final File logFile = zipToTarget(TracerBase.getAppLogFile(System.currentTimeMillis(), endTime),
                resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_app.zip"));
        return logFile;
    }

    public static File createWnsZipFile(long endTime) {
        final File logFile = zipToTarget(TracerBase.getWnsLogFile(System.currentTimeMillis(), endTime),
                resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_wns.zip"));
        return logFile;
    }

    public static File createFlowZipFile(long endTime) {
        final File logFile = zipToTarget(TracerBase.getFlowLogFile(System.currentTimeMillis(), endTime),
                resolveCacheFile(String.valueOf(System.currentTimeMillis()) + "_flow.zip"));
        return logFile;
    }

    public static File zipToTarget(File fileOrDir, File targetFile) {
        if (fileOrDir == null) return null;
        final long ts = System.currentTimeMillis();
        // Without a target, the archive goes to "<ts>.zip" in the cache; for example, ts 12345
        // gives "12345.zip". If the cache path can't be resolved, targetFile stays null, zipFile
        // returns false and this returns null.
        if (targetFile == null) {
            targetFile = resolveCacheFile(String.valueOf(ts) + ".zip");
        }
        return ZipUtils.zipFile(fileOrDir, targetFile) ? targetFile : null;
    }


    public static File resolveCacheFile(String fileName) {
        // A null or empty name, and an empty resolved path, both yield null rather than a File.
        if (TextUtils.isEmpty(fileName)) return null;

        final String path = StorageCacheManager.getInstance(AppContext.getContext()).resolvePath(fileName);
        if (TextUtils.isEmpty(path)) return null;
        return new File(path);
    }

    /**
     * Sorts oldest first. Comparing with branches rather than subtracting avoids overflow when a
     * long difference is cast to int; for example, 1000 against 2000 returns -1.
     */
    public final static Comparator<File> LAST_MODIFIED_ORDER = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            final long lastModified1 = file1.lastModified();
            final long lastModified2 = file2.lastModified();
            if (lastModified1 > lastModified2) {
                return 1;
            } else if (lastModified1 == lastModified2) {
                return 0;
            } else {
                return -1;
            }
        }
    };
}
