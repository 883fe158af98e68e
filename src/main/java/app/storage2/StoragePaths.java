/*
 * Chooses the app's storage root once, when the class loads, and caches its absolute path in
 * rootPath. It prefers the app-specific external files directory when external storage reports
 * more than 50 MiB free and a "pcm" subfolder there exists or can be created. Otherwise it uses
 * the internal files directory plus DirNames.appDirName.
 */
package app.storage2;

import com.tencent.component.utils.LogUtil;

import java.io.File;

import app.context.AppContext;
import netinfo.StorageInfo;
import netinfo.StorageInfoHelper;

public class StoragePaths {

    public static final class DirNames {
        public static final String appDirName = "Tencent" + File.separator + "karaoke" + File.separator;
    }
    /**
     * Evaluated during class initialization, so resolveDir runs before the first getRootPath
     * returns.
     */
    public static volatile String rootPath = resolveDir().getAbsolutePath();

    public static File resolveDir() {
        boolean useExternal = false;
        StorageInfo info = StorageInfoHelper.getExternalStorage();
        if (info != null) {
            long availableBytes = info.getFreeBytes();
            // 50*1024*1024 = 52,428,800 bytes, and the free space must be strictly greater than
            // this.
            long MIN = 50*1024*1024L;
            useExternal = (availableBytes > MIN);
        }

        if (useExternal) {
            File startupDir = null;
            try {
                // A NullPointerException here is treated the same as having no external directory.
                startupDir = AppContext.getInstance().getExternalFilesDir(null);
            } catch(NullPointerException e) {
            }
            if (startupDir != null) {
                startupDir = new File(AppContext.getInstance().getExternalFilesDir(null), "pcm");
                // mkdir creates only the last level, so the check works only while the parent
                // directory exists.
                if (!startupDir.exists() && !startupDir.mkdir()) {
                    useExternal = false;
                }
            }
            else{
                useExternal = false;
            }
        }

        if (useExternal) {
            // Fetched again and null-checked, because the call can return null on either
            // invocation.
            File externalFilePathDir = AppContext.getInstance().getExternalFilesDir(null);
            if (externalFilePathDir != null) {
                LogUtil.i("FileUtilOnlyForStartup", "getFilePath -> use external storage");
                return new File(externalFilePathDir.getAbsolutePath() + File.separator);
            }
        }

        LogUtil.i("FileUtilOnlyForStartup", "getFilePath -> use internal storage");

        return new File(AppContext.getFilesDirectory(), DirNames.appDirName);
    }

    public static String getRootPath() {
        return rootPath;
    }
}
