/*
 * Reads the total and available bytes of the primary external storage through StatFs on each call.
 */
package netinfo;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Reads the sizes of the external storage.
 */
public class StorageInfoHelper {
    /**
     * Null when no external storage is mounted or it can't be read.
     */
    public static StorageInfo getExternalStorage() {
        // Any state but mounted, including read-only, gives null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        try {
            File root = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(root.getPath());
            // Free is StatFs's available bytes, the space the app can use.
            return new StorageInfo(stat.getTotalBytes(), stat.getAvailableBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
