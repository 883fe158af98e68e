/*
 * String helpers plus download-path building. getApkFilePath takes the APK's name, and
 * getDownloadFilePath joins it onto the app's external Downloads directory, which it gets from
 * FileSaveTask's context.
 */
package app.download;

import android.os.Environment;

import com.tencent.upgrade.bean.ApkBasicInfo;

import java.io.File;

import updater.FileSaveTask;

public class DownloadPaths {
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean safeEquals(String a, String b) {
        return a != null ? a.equals(b) : b == null;
    }

    public static String getDownloadFilePath(String fileName) {
        File downloadDir = FileSaveTask.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // When external storage gives no directory, the result is an empty string rather than a
        // path, so callers must check for it.
        if (downloadDir == null) {
            return "";
        }
        return downloadDir.getAbsolutePath() + File.separator + fileName;
    }

    public static String getApkFilePath(ApkBasicInfo apkBasicInfo) {
        return getDownloadFilePath(apkBasicInfo.getApkName());
    }
}
