/*
 * Finds, once per process, the directory used to cache image files and returns it as a path
 * string. getStorePath builds three candidates: one under Android/data/<package>/cache, one under
 * the external cache dir (or the internal one if there is none) and one under the internal cache
 * dir. handlePath then picks the first that exists or can be created, using checkPath to prepare
 * each.
 */
package com.tencent.karaoke.glide.utils;

import android.content.Context;

import com.tencent.component.utils.LogUtil;

import java.io.File;

public class CacheUtil {

    private static final String TAG = "GlideManager";

    /**
     * 设置图片存放到外部储存
     */
    private static boolean isUseExternalStorage = true;

    /**
     * 图片缓存目录v1
     */
    private static final String IMAGE_DIR_NAME_V1 = "image";
    /**
     * 图片缓存目录v2
     */
    public static final String IMAGE_DIR_NAME_V2 = "imageV2";

    /**
     * Filled by the first getCachePath call and reused after that, so later storage changes are
     * not seen.
     */
    private static String mCachePath;
    /**
     * Gives the path a trailing separator (for example "a/b" becomes "a/b/"). If a plain file sits
     * at that spot, it is deleted and directories are created in its place; a failed delete is
     * only logged.
     */
    private static String checkPath(String path) {
        String lSeparator = File.separator;
        String pre_fix;
        if (!path.startsWith(lSeparator)) {
            pre_fix = lSeparator + path;
        } else {
            pre_fix = "";
        }
        if (!path.endsWith(lSeparator)) {
            pre_fix = path + lSeparator;
        }
        File file = new File(pre_fix);
        if (file.exists() && !file.isDirectory()) {
            if (!file.delete()) {
                LogUtil.e(TAG, "file.exists() && !file.isDirectory() but delete fail path " + path);
            } else {
                file.mkdirs();
            }
        }
        return pre_fix;
    }//checkPath

    public static String getCachePath(Context context) {

        // The null check is repeated inside the lock so that two threads racing on the first call
        // compute the path only once.
        if (mCachePath == null) {
            synchronized (CacheUtil.class) {
                if (mCachePath == null) {
                    LogUtil.i(TAG, "patch getCachePath");
                    mCachePath = getStorePath(context, IMAGE_DIR_NAME_V2);
                }
            }
        }
        return mCachePath;
    }//getCachePath

    private static String getStorePath(Context context, String subDir) {

        // getExternalCacheDir returns null when external storage is unavailable, which makes the
        // internal cache dir the second candidate as well.
        String internalCache = context.getCacheDir().getAbsolutePath();
        File externalCacheDir = context.getExternalCacheDir();
        String pref = externalCacheDir == null ? internalCache : externalCacheDir.getAbsolutePath();

        String storePath = pref + File.separator + subDir;
        String internalPath = internalCache + File.separator + subDir;

        String appCachePath = "Android" + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "cache";
        // try the app's relative cache path first, then the external cache, then the internal cache
        if (appCachePath == null) {
            return handlePath(storePath, storePath, internalPath);
        }
        return handlePath(appCachePath + File.separator + subDir, storePath, internalPath);
    }

    /**
     * Tries path, then external_path, each accepted if it exists or can be created. Otherwise, or
     * on any exception, it returns internal_path as given, without creating it.
     */
    private static String handlePath(String path, String external_path, String internal_path) {
        try {
            String store_path = checkPath(path);
            File file = new File(store_path);
            if (!file.exists()) {
                if (file.mkdirs()) {
                    return file.getAbsolutePath();
                } else {
                    file = new File(checkPath(external_path));
                    if (!file.exists()) {
                        if (file.mkdirs()) {
                            return file.getAbsolutePath();
                        } else {
                            return internal_path;
                        }
                    } else {
                        return external_path;
                    }
                }
            } else {
                return file.getAbsolutePath();
            }
        } catch (Throwable e) {
            LogUtil.e(TAG, "handlePath error path "+path+ " external_path "+ external_path + " internal_path " +internal_path , e);
            e.printStackTrace();
        }
        return internal_path;
    }//end handlePath
}//CacheUtil
