/*
 * Resolves absolute paths for cache and files directories. It prefers app directories on external
 * storage and falls back to the app's internal cache or files directory when external storage is
 * not mounted or yields no root. External availability is read through the static mountState,
 * which the first check fills and which a media broadcast receiver keeps current; that receiver is
 * registered once on the application context. Subdirectory creation on both the external and
 * internal paths is serialized on STORAGE_LOCK, while ExternalDirs serializes its own directory
 * creation on its class object. The applyInnerStorage flag picks the cache-style tree when false
 * and a files-based "cache" tree when true.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.IOException;

import app.context.SingletonHolder;

public final class CacheDirUtil {
    /**
     * Builds per-package paths by hand under <external storage>/Android/data, as an alternative to
     * the platform's own external-directory calls.
     */
    public static class ExternalDirs {
        public static final File externalDataDir = new File(new File(Environment.getExternalStorageDirectory(),
                "Android"), "data");

        public static File getExternalDataDir() {
            return externalDataDir;
        }

        public static File getPackageCacheDir(String packageName) {
            return new File(new File(externalDataDir, packageName), "cache");
        }

        public static File getPackageFilesDir(String packageName) {
            return new File(new File(externalDataDir, packageName), "files");
        }

        /**
         * With applyInnerStorage false this defers to the platform, which may return null. With
         * true it returns Android/data/<package>/cache, creating it if missing and returning null
         * when creation fails.
         */
        @SuppressLint("NewApi")
        public static File getExternalCacheDirectory(Context context, boolean applyInnerStorage) {
            if (!applyInnerStorage) {
                return context.getExternalCacheDir();
            }

            // Locking on the class keeps two callers from racing through the exists/mkdirs pair.
            synchronized (ExternalDirs.class) {
                File dataDir = getPackageCacheDir("" + context.getPackageName());
                if (!dataDir.exists()) {
                    try {
                        //在外存数据目录禁止media扫描
                        File noMediaFile = new File(getExternalDataDir(), ".nomedia");
                        noMediaFile.createNewFile();
                    } catch (IOException e) {
                        LogUtil.i("InnerEnvironment", e.getMessage());
                    }

                    if (!dataDir.mkdirs()) {
                        Log.w("InnerEnvironment", "Unable to create external cache directory");
                        return null;
                    }
                }

                return dataDir;
            }
        }

        /**
         * Same scheme as the cache variant but under Android/data/<package>/files, with type
         * naming an extra subdirectory. A null type returns the base directory, and any failed
         * mkdirs returns null.
         */
        @SuppressLint("NewApi")
        public static File getExternalFilesDirectory(Context context, String type, boolean applyInnerStorage) {
            if (!applyInnerStorage) {
                return context.getExternalFilesDir(type);
            }

            synchronized (ExternalDirs.class) {
                File baseDir = getPackageFilesDir("" + context.getPackageName());

                if (!baseDir.exists()) {
                    try {
                        //在外存数据目录禁止media扫描
                        File noMediaFile = new File(getExternalDataDir(), ".nomedia");
                        // Unlike the cache variant, a failure to write the .nomedia marker here is
                        // swallowed without logging.
                        noMediaFile.createNewFile();
                    } catch (IOException e) {
                    }

                    if (!baseDir.mkdirs()) {
                        Log.w("InnerEnvironment", "Unable to create external files directory");
                        return null;
                    }
                }

                if (type == null) {
                    return baseDir;
                }
                File dataDir = new File(baseDir, type);

                if (!dataDir.exists()) {
                    if (!dataDir.mkdirs()) {
                        Log.w("InnerEnvironment", "Unable to create external media directory " + dataDir);
                        return null;
                    }
                }

                return dataDir;
            }
        }
    }

    public static boolean isEmpty(String string) {
        return (string == null) || (string.length() == 0);
    }

    /**
     * Tries the external subdirectory first. It is null only when storage is not mounted or no
     * external root resolves, and in that case the internal app directory is used. Neither branch
     * checks that mkdirs succeeded, so the returned path may not exist.
     */
    public static String getDirectory(Context context, String dir, boolean applyInnerStorage) {
        // 尝试获取外存中的目录
        String storagePath = getExternalSubDirectory(context, dir, applyInnerStorage);
        if (storagePath != null)
            return storagePath;

        return getAppSubDirectory(context, dir, applyInnerStorage);
    }

    public static String getExternalSubDirectory(Context context, String subDirectory, boolean applyInnerStorage) {
        String rootDirPath = getStorageRoot(context, applyInnerStorage);
        if (null == rootDirPath) {
            return null;
        }

        if (isEmpty(subDirectory)) {
            return rootDirPath;
        }

        // Anything at this path that is not a directory, such as a plain file, is deleted so
        // mkdirs can create the directory in its place.
        File dir = new File(rootDirPath + File.separator + subDirectory);
        if (!dir.exists() || !dir.isDirectory()) {
            synchronized (STORAGE_LOCK) {
                if (!dir.isDirectory()) {
                    dir.delete();
                    dir.mkdirs();
                } else if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        }
        return dir.getAbsolutePath();
    }

    public static String getStorageRoot(Context context, boolean applyInnerStorage) {
        // A read-only mount counts as not ready, so this returns null.
        if (!isStorageReady(context)) {
            return null;
        }
        File root = null;
        // Both branches pass false, so the platform directories are used: getExternalCacheDir()
        // for false, and getExternalFilesDir("cache"), i.e. Android/data/<package>/files/cache,
        // for true.
        if (!applyInnerStorage) {
            root = ExternalDirs.getExternalCacheDirectory(context, false);
        } else {
            root = ExternalDirs.getExternalFilesDirectory(context, "cache", false);
        }
        return null == root ? null : root.getAbsolutePath();
    }

    /**
     * Set once the media receiver is registered; volatile so the unsynchronized fast-path check in
     * registerMediaReceiver sees a write made under the lock.
     */
    public static volatile boolean receiverRegistered;
    public static final SingletonHolder<BroadcastReceiver, Void> mediaReceiverFactory = new SingletonHolder<BroadcastReceiver, Void>() {
        @Override
        public BroadcastReceiver create(Void input) {
            return new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Every matching media broadcast re-queries the storage state into mountState.
                    refreshMountState();
                }
            };
        }
    };

    /**
     * Double-checked registration: the flag is re-read under the factory's lock so only one caller
     * registers. A null context returns false and leaves the flag unset.
     */
    public static boolean registerMediaReceiver(Context context) {
        if (receiverRegistered) {
            return true;
        }
        if (null == context) {
            return false;
        }
        synchronized (mediaReceiverFactory) {
            if (receiverRegistered) {
                return true;
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
            intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
            intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            // Media broadcasts carry a file: URI, and an IntentFilter with actions but no data
            // scheme does not match intents that have data, so this line is needed for the
            // receiver to fire.
            intentFilter.addDataScheme("file");
            // Registering on the application context ties the receiver to the process rather than
            // to whichever component passed the context in.
            context.getApplicationContext().registerReceiver(mediaReceiverFactory.get(null), intentFilter);
            receiverRegistered = true;
        }
        return true;
    }

    private static final int STORAGE_MOUNTED = 0;
    private static final int STORAGE_MOUNTED_RO = 1;
    private static final int STORAGE_OFFLINE = 2;

    /**
     * -1 means not yet known; otherwise it holds one of the STORAGE_ constants.
     */
    public static int mountState = -1;

    public static int queryMountState() {
        int result;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            result = STORAGE_MOUNTED;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            result = STORAGE_MOUNTED_RO;
        } else {
            result = STORAGE_OFFLINE;
        }
        return result;
    }

    public static void refreshMountState() {
        try {
            // Exceptions from the state query are printed and leave the previous value in place.
            mountState = queryMountState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageMounted(Context context) {
        // Once a state is cached, later calls return it without querying and rely on the receiver
        // to refresh it.
        if (mountState != -1) {
            return mountState == STORAGE_MOUNTED ? true : false;
        } else {
            int state = queryMountState();
            // The fresh state is cached only when the receiver is in place. A null context still
            // gets the right answer this time, without storing a value that nothing would update.
            if (registerMediaReceiver(context)) {
                mountState = state;
            }
            return state == STORAGE_MOUNTED ? true : false;
        }
    }

    public final static Object STORAGE_LOCK = new Object();

    public static String getAppSubDirectory(Context context, String subDir, boolean applyInnerStorage) {
        // The root comes from getAppBaseCacheDir without a null check, and the subdirectory is
        // created the same way as on the external path.
        String rootDirPath = getAppBaseCacheDir(context, applyInnerStorage);
        if (isEmpty(subDir)) {
            return rootDirPath;
        }

        File dir = new File(rootDirPath + File.separator + subDir);
        if (!dir.exists() || !dir.isDirectory()) {
            synchronized (STORAGE_LOCK) {
                if (!dir.isDirectory()) {
                    dir.delete();
                    dir.mkdirs();
                } else if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        }
        return dir.getAbsolutePath();
    }

    public static boolean isStorageReady(Context context) {
        return isExternalStorageMounted(context);
    }

    public static String getAppBaseCacheDir(Context context, boolean applyInnerStorage) {
        // False gives the platform cache directory; true gives a "cache" folder inside the files
        // directory, e.g. <files>/cache.
        if (!applyInnerStorage) {
            return context.getCacheDir().getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath() + File.separator + "cache";
        }
    }
}
