/*
 * Resolves the image disk-cache directory and keeps it for the process. getCachePath computes the
 * path once through getStorePath, which builds three candidates under the given folder name: the
 * proxy's image cache directory if a GlideManageProxy exists, then the app's external cache
 * directory, then the internal cache directory as the last resort. handlePath tries them in that
 * order and creates directories as needed, using checkPath to add separators and to clear a plain
 * file sitting where a directory should be.
 */
package com.tencent.karaoke.glide;

import android.content.Context;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.external_proxy.GlideManageProxy;

import java.io.File;
import java.util.HashMap;

public class GlideManager {

    public static final String IMAGE_DIR_NAME_V2 = "imageV2";
    private static long MAX_INNER_SIZE_LIMIT = 40 * 1024 * 1024;
    private static long MAX_SDCARD_SIZE_LIMIT = 100 * 1024 * 1024;
    private static long maxCacheSize = 100 * 1024 * 1024;
    private static final float remainSizeFactor = 0.8f;
    private static final String IMAGE_DIR_NAME_V1 = "image";
    private static final String TAG = "GlideManager";
    private static HashMap<String, String> mSDCardName2PathMap = new HashMap();
    private static volatile boolean mHasLoadSDCardName = false;

    private static String maxAvailableSizePath = "";
    private static long maxAvailableSize = 0;
    private static String storeRootPath = "";
    private static String mCachePath = null;
    private static boolean isUseExternalStorage = true;


    /**
     * 对文件路径字符串做Prefix和Suffix补全。（如：/karaoke/image/patch/。）
     *
     * @param path 待校验的路径
     * @return 添加prefix和suffix后的路径
     */
    static public String checkPath(String path) {
        String retPath = "";
        String file_separator = File.separator;
        // Example: "karaoke/image" becomes "/karaoke/image/", and a path that already has both
        // separators comes back unchanged; a null path throws NullPointerException.
        if (!path.startsWith(file_separator))
            retPath += file_separator;
        retPath += path;
        if (!path.endsWith(file_separator))
            retPath += file_separator;
        //make sure the dirctory exists
        File dir = new File(retPath);
        // A regular file at this path would block the directory, so it is deleted and the
        // directory is made in its place; a path that does not exist at all is not created here.
        if (dir.exists() && !dir.isDirectory()) {
            boolean bDel = dir.delete();
            if (!bDel)
                LogUtil.e(TAG, "file.exists() && !file.isDirectory() but delete fail path " + path);
            else
                dir.mkdirs();
        }
        return retPath;
    }


    public static String getCachePath(final Context context) {
        // Double-checked: the lock is taken only while the path is unset, so the store lookup runs
        // once and later calls return the stored string.
        if (mCachePath == null) {
            synchronized (GlideManager.class) {
                if (mCachePath == null) {
                    LogUtil.i(TAG, "patch getCachePath");
                    mCachePath = getStorePath(context, IMAGE_DIR_NAME_V2);
                }
            }
        }
        return mCachePath;
    }


    public static String getStorePath(final Context context, final String dir_name_v2) {
        final String original_path = context.getCacheDir().getAbsolutePath();
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the external
        // candidate then falls back to the internal cache directory.
        String external_path = externalCacheDir == null ? original_path : externalCacheDir.getAbsolutePath();
        GlideManageProxy glideManageProxy = GlideManageProxy.getProxy();
        if (glideManageProxy == null) {
            LogUtil.i("GlideManager", "proxy is null");
        }
        String file_separator = File.separator;
        String origin_path_new = external_path + file_separator + dir_name_v2;
        String magicPath = original_path + file_separator + dir_name_v2;
        String magic_path = magicPath;
        if (glideManageProxy == null) {
            // With no proxy, the external path is both the first and the second candidate, so a
            // failure goes straight to the internal path.
            return handlePath(origin_path_new, origin_path_new, magic_path);
        }
        return handlePath(glideManageProxy.getImageCacheDir(true) + file_separator + dir_name_v2, origin_path_new, magic_path);
    }

    public static String handlePath(String path, String external_path, String internal_path) {
        try {
            File dir = new File(checkPath(path));
            //make sure the dirctory exists
            if (!dir.exists()) {
                boolean ret = dir.mkdirs();
                if (!ret) {
                    // If the first directory cannot be made, an existing external directory is
                    // returned as the raw argument, without checkPath's separators.
                    dir = new File(checkPath(external_path));
                    if (dir.exists()) {
                        return external_path;
                    } else {
                        ret = dir.mkdirs();
                        if (!ret) {
                            dir = null;
                        }
                    }
                }
            }
            if (dir == null) {
                return internal_path;
            } else {
                // File drops the trailing separator that checkPath added, so the result ends in
                // the directory name.
                return dir.getAbsolutePath();
            }
        } catch (Throwable e) {
            // Any error, including a null path, gives the internal path.
            LogUtil.e(TAG, "handlePath error path " + path + " external_path " + external_path + " internal_path " + internal_path, e);
            e.printStackTrace();
        }
        return internal_path;
    }

}
