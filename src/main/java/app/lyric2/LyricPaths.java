/*
 * Maps a song id to its storage locations. getAppDirByDb picks the song's root folder from its
 * database record, each directory getter appends a fixed subfolder and tries to create it, and
 * each file getter appends a name built from the song id. Every per-song lookup therefore reads
 * the database, and it writes once when a record lacks a root. Obbligato files are named by hash
 * plus a suffix, and the result is null when no suffix is known.
 */
package app.lyric2;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData;

import java.io.File;

import app.proxy.HttpDnsService;
import app.proxy.ProxyRegistry;

public class LyricPaths {
    /**
     * The suffix comes from the registry's proxy, and with no proxy or a null suffix the method
     * returns null; for hash h1 and suffix .ext the result is the song's obbligato directory
     * followed by /h1.ext.
     */
    public static String getObbligatoFilePath(String songId, String fileHash) {
        String obbligatoDownloadUrl = null;
        String suffix = null;
        HttpDnsService ivKeyProxy = ProxyRegistry.INSTANCE.getIvKeyProxy();
        if (ivKeyProxy != null) {
            suffix = ivKeyProxy.getFileSuffix();
        }
        LogUtil.i("FileUtil", "suffix:" + suffix);
        // The check runs before the directory lookup, so a missing suffix causes no database read
        // and no folder creation.
        if (suffix == null) {
            return null;
        }
        obbligatoDownloadUrl = LyricPaths.getObbligatoDirectory(songId) + File.separator + fileHash + suffix;
        return obbligatoDownloadUrl;
    }

    /**
     * Builds the same path as getObbligatoFilePath, but with a suffix supplied by the caller; a
     * null suffix gives null.
     */
    public static String buildObbligatoPathFromDb(String songId, String fileHash, String suffix) {
        LogUtil.i("FileUtil", "createObbligatoAddressByDB -> suffix:" + suffix);
        String path = null;
        if (suffix == null) {
            return path;
        }
        path = LyricPaths.getObbligatoDirectory(songId) + File.separator + fileHash + suffix;
        return path;
    }

    public static String getAppDirByDb(String songMid) {
        ProxyRegistry registry = ProxyRegistry.INSTANCE;
        String appDir = null;
        LocalMusicInfoCacheData localMusicInfoCacheData = registry.getDatabaseProxy().getLocalMusicInfo(songMid);
        // Without a record the app directory is returned and nothing is saved, so the next call
        // queries the database again.
        if (localMusicInfoCacheData == null) {
            LogUtil.i("FileUtil", "getAppDirByDB -> obbligato not exist in database : " + songMid);
            appDir = registry.getAppProxy().getAppDir();
        } else {
            appDir = localMusicInfoCacheData.getFileRoot();
            // A root that is null, empty or the literal text null is replaced by the app directory
            // and saved back, so later calls find it stored.
            if (appDir == null || appDir.equals("") || appDir.equals("null")) {
                appDir = registry.getAppProxy().getAppDir();
                localMusicInfoCacheData.setFileRoot(appDir);
                LogUtil.i("FileUtil", "getAppDirByDB -> first store path：" + appDir);
                registry.getDatabaseProxy().saveLocalMusicInfo(localMusicInfoCacheData);
            }
        }
        return appDir;
    }

    /**
     * If mkdirs fails or throws SecurityException, flag stays false and a warning is logged, but
     * the path is still returned, so callers must cope with a folder that does not exist.
     */
    public static String getHashDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "hash";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    /**
     * Same create-and-log pattern as getHashDirectory, for the note subfolder; the qrc, txt, info
     * and obbligato getters below repeat it.
     */
    public static String getNoteDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "note";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    public static String getObbligatoDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "obbligato";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    public static String getInfoDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "info";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    /**
     * Unlike the per-song getters, this one ignores the database and always uses the app
     * directory; it does not check the mkdirs result and does not catch a SecurityException.
     */
    public static String getOpusDirectory() {
        String path = ProxyRegistry.INSTANCE.getAppProxy().getAppDir() + File.separator + "opus";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getQrcDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "qrc";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    public static String getTxtDirectory(String songId) {
        String path = LyricPaths.getAppDirByDb(songId) + File.separator + "txt";
        File file = new File(path);
        if (!file.exists()) {
            boolean flag = false;
            try {
                flag = file.mkdirs();
            }
            catch (SecurityException e) {
                LogUtil.i("FileUtil", "exception happen when mkdirs");
            }
            if (!flag) {
                LogUtil.w("FileUtil", "mkdirs failed:" + path);
            }
        }
        return path;
    }

    /**
     * The drumbeat and oke files share the note folder and are told apart by suffix; for example,
     * song 123 gives note/123.drumbeat.acc.
     */
    public static String getDrumbeatAccPath(String songId) {
        return LyricPaths.getNoteDirectory(songId) + File.separator + songId + ".drumbeat.acc";
    }

    public static String getDrumbeatOriPath(String songId) {
        return LyricPaths.getNoteDirectory(songId) + File.separator + songId + ".drumbeat.ori";
    }

    public static String getMd5Path(String songId) {
        return LyricPaths.getHashDirectory(songId) + File.separator + songId + ".md5";
    }

    /**
     * The hq_ prefix keeps this file apart from the one getMd5Path returns, for example
     * hash/hq_123.md5 beside hash/123.md5.
     */
    public static String getHqMd5Path(String songId) {
        return LyricPaths.getHashDirectory(songId) + File.separator + "hq_" + songId + ".md5";
    }

    public static String getHqInfoPath(String songId) {
        return LyricPaths.getInfoDirectory(songId) + File.separator + "hq_" + songId + ".info";
    }

    /**
     * The lrc, qrc and pronounce files share the qrc folder; song 123 gives 123_original.lrc,
     * 123_original.qrc and 123_pronounce.qrc.
     */
    public static String getLrcPath(String songId) {
        return LyricPaths.getQrcDirectory(songId) + File.separator + songId + "_original.lrc";
    }

    public static String getOkePath(String songId) {
        return LyricPaths.getNoteDirectory(songId) + File.separator + songId + ".oke";
    }

    /**
     * Names the file by song id under the obbligato folder, unlike the hash-and-suffix naming of
     * getObbligatoFilePath.
     */
    @Deprecated
    public static String getM4aPath(String songId) {
        return LyricPaths.getObbligatoDirectory(songId) + File.separator + songId + ".m4a";
    }

    public static String getInfoPath(String songId) {
        return LyricPaths.getInfoDirectory(songId) + File.separator + songId + ".info";
    }

    public static String getQrcPath(String songId) {
        return LyricPaths.getQrcDirectory(songId) + File.separator + songId + "_original.qrc";
    }

    public static String getRomaPath(String songId) {
        return LyricPaths.getQrcDirectory(songId) + File.separator + songId + "_pronounce.qrc";
    }

    /**
     * This is the only file placed in the txt folder, named after the song id plus _original.txt.
     */
    public static String getTxtPath(String songId) {
        return LyricPaths.getTxtDirectory(songId) + File.separator + songId + "_original.txt";
    }
}
