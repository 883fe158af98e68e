/*
 * Picks, once at class load, the root directory where the app stores files, whether that root sits
 * on removable storage, and an optional external root path. The static block runs
 * resolveStorageDir, then isPathOnRemovableSd on the chosen path, then chooseExternalPath, and
 * finally places a .nomedia marker in the chosen directory. Both path choices depend on
 * getStorageSpace, which reads free space only when external storage is mounted, and compare it
 * against a 50 MB threshold. The results live in volatile static fields that the getters return
 * unchanged.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import app.AppContext;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class FilePathUtil {
    /**
     * 存储文件路径
     */
    public static volatile String basePath = null;

    /**
     * backup路径
     */
    public final static String backupPath = AppDirConstants.ROOT_DIR_NAME + File.separator + "backup";

    /**
     * 外部存储路径，基于 Environment.getExternalStorageDirectory()，不是 {@link AppContext#getContext()} getExternalFilesDir 提供的路径
     */
    public static volatile String externalPath;

    /**
     * 是否使用的是外置储存卡.
     */
    public static volatile boolean usingRemovableStorage = false;

    static {
        File storageDir = resolveStorageDir();
        basePath = storageDir.getAbsolutePath();
        // Overwrites the flag that resolveStorageDir just set, so the final value comes from
        // matching basePath against mounted removable volumes.
        usingRemovableStorage = isPathOnRemovableSd(basePath);
        // May be null when external storage is unmounted or has less than 50 MB free.
        externalPath = chooseExternalPath();
        try {
            // The .nomedia marker asks media scanners to skip the directory. createNewFile returns
            // false if the file already exists, and throws IOException if the directory is absent;
            // either failure is only logged.
            new File(storageDir, ".nomedia").createNewFile();
        } catch (IOException e) {
            LogUtil.i("FilePathBaseUtil", "create .nomedia file fail", e);
        }
    }

    /**
     * 50M
     */
    private static final long SPACE_LIMIT = 50 * 1024 * 1024;


    /**
     * 选择外部存储路径 {@link #externalPath}
     *
     * @return 外部存储路径
     */
    public static String chooseExternalPath() {
        // SPACE_LIMIT is a compile-time constant, so its value of 52,428,800 bytes is usable here
        // even though it is declared after the static block that calls this method.
        FileSpaceInfo spaceinfo = getStorageSpace();
        if (spaceinfo != null) {
            // This test is inclusive, so exactly 52,428,800 free bytes qualifies here, while
            // resolveStorageDir requires strictly more.
            if (SPACE_LIMIT <= spaceinfo.getAvailableBytes()) {
                LogUtil.i("FilePathBaseUtil", "getExternalDir -> use external storage");
                if (Environment.getExternalStorageDirectory() != null) {
                    return new File(Environment.getExternalStorageDirectory(),
                            AppDirConstants.ROOT_DIR_NAME).getAbsolutePath();
                }
            }
        }
        // Null when storage is unmounted, space is below the limit, or the storage directory is
        // null, so callers of getExternalPath must handle null.
        return null;
    }

    /**
     * 选择存储文件根路径，外部存储空间不足或不可用时使用内部存储
     *
     * @return 所选择的存储文件根路径
     */
    public static File resolveStorageDir() {
        boolean useExternal;
        FileSpaceInfo spaceinfo = getStorageSpace();
        if (spaceinfo != null) {
            // For example, 40 MB free fails and falls through to internal storage, while 60 MB
            // free passes.
            useExternal = SPACE_LIMIT < spaceinfo.getAvailableBytes();
        } else {
            useExternal = false;
        }
        if (useExternal) {
            File file = null;
            try {
                // A NullPointerException here is swallowed and treated as having no app-specific
                // external files directory.
                file = AppContext.getContext().getExternalFilesDir(null);
            } catch (NullPointerException e) {
            }
            if (null != file) {
                File externalFile =
                        new File(AppContext.getContext().getExternalFilesDir(null), "pcm");
                // The pcm subfolder doubles as a writability probe: if it is missing and mkdir
                // fails, external storage is abandoned; if it already exists, external use stands.
                if (!externalFile.exists()) {
                    useExternal = externalFile.mkdir();
                }
            } else {
                useExternal = false;
            }
        }

        if (useExternal) {
            // The directory is asked for again rather than reused, so a null here falls back to
            // the shared external storage root.
            File file = AppContext.getContext().getExternalFilesDir(null);
            if (null == file) {
                file = Environment.getExternalStorageDirectory();
                if (null == file) {
                    LogUtil.i("FilePathBaseUtil", "getFilePath -> use internal storage");
                    usingRemovableStorage = false;
                    return new File(AppContext.getFilesDir(),
                            AppDirConstants.ROOT_DIR_NAME);
                } else {
                    LogUtil.i("FilePathBaseUtil", "getFilePath -> use external storage");
                    // Reports whether the primary external storage is removable; the static
                    // initializer later replaces this value with the per-volume check.
                    usingRemovableStorage = Environment.isExternalStorageRemovable();
                    return new File(file, AppDirConstants.ROOT_DIR_NAME);
                }
            } else {
                LogUtil.i("FilePathBaseUtil", "getFilePath -> use external storage");
                usingRemovableStorage = Environment.isExternalStorageRemovable();
                // Unlike the other branches, no ROOT_DIR_NAME folder is appended, because the
                // app-specific files directory is itself the root.
                return new File(file.getAbsolutePath() + File.separator);
            }
        }

        LogUtil.i("FilePathBaseUtil", "getFilePath -> use internal storage");
        usingRemovableStorage = false;

        // Internal fallback of the app files directory plus ROOT_DIR_NAME, reached when free space
        // is at most 50 MB, when the state is unknown, or when pcm creation failed.
        return new File(AppContext.getFilesDir(), AppDirConstants.ROOT_DIR_NAME);
    }

    /**
     * 外部存储是否已挂载（可读写或只读）
     *
     * @return true 已挂载
     */
    public static boolean isExternalStorageMounted() {
        boolean mExternalStorageMounted = false;

        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // Read-only media counts as mounted, so a space query can still run against it.
                mExternalStorageMounted = true;
            }
        } catch (Exception e) {
        }

        return mExternalStorageMounted;
    }


    /**
     * 判断该路径是否属于已挂载的可拆卸SD卡路径
     */
    public static boolean isPathOnRemovableSd(String path) {
        LogUtil.i("FilePathBaseUtil", "isRemovableSDMounted -> filePath:" + path);
        StorageManager mStorageManager = (StorageManager)
                AppContext.getSystemService(Context.STORAGE_SERVICE);

        boolean rv = false;
        try {
            // 使用反射获取StorageVolume类的集合
            Method getVolumeList = StorageManager.class.getMethod("getVolumeList");
            getVolumeList.setAccessible(true);
            // getVolumeList is reached by reflection; a missing method or a non-array result ends
            // in the catch and yields false.
            Object invoke = (Object[]) getVolumeList.invoke(mStorageManager);
            if (invoke == null) {
                return rv;
            }

            // Each volume is probed by name through its own isRemovable, getPath and
            // getVolumeState methods.
            for (int i = 0; i < Array.getLength(invoke); i++) {
                Object storage = Array.get(invoke, i);
                // 判断是否支持热拔插
                boolean isRemovable = (boolean) storage.getClass().getMethod("isRemovable").invoke(storage);
                if (isRemovable) {
                    // 如果支持，则获取其目录
                    String getPath = (String) storage.getClass().getMethod("getPath").invoke(storage);

                    String getVolumeState = (String) mStorageManager.getClass().getMethod("getVolumeState", String.class)
                            .invoke(mStorageManager, getPath);
                    LogUtil.i("FilePathBaseUtil", "isSDMounted -> path:" + getPath + ", state:" + getVolumeState);
                    // 返回该可移动存储设备的状态
                    if (path.startsWith(getPath) && getVolumeState.equals(Environment.MEDIA_MOUNTED)) {
                        // The match is a string prefix on the volume path, and only a fully
                        // mounted volume counts; read-only does not.
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including a null volume state, makes the answer false.
            rv = false;
        }

        return rv;
    }

    /**
     * 获取存储文件根路径
     */
    public static String getBasePath() {
        return basePath;
    }

    /**
     * 获取外部储存卷的存储空间
     */
    @Nullable
    public static FileSpaceInfo getStorageSpace() {
        FileSpaceInfo storageSpace = null;
        try {
            if (isExternalStorageMounted()) {
                // Space is measured on the shared external storage root, not on the app-specific
                // directory.
                storageSpace = FileSpaceInfo.fromFile(Environment.getExternalStorageDirectory());
            }
        } catch (Exception e) {
        }

        return storageSpace;
    }

    public static String getExternalPath() {
        return externalPath;
    }

    public static boolean isRemovableStorage() {
        return usingRemovableStorage;
    }
}
