/*
 * Folder paths come from AppContext's files or cache folder plus a subfolder, which is created on
 * demand and returned with a trailing separator so that callers can append a file name. Deletion
 * recurses depth-first, and copying recurses through folders using an 8 KB buffer. Saving to the
 * album copies or writes into the public Pictures folder and then asks the media scanner to index
 * the new file.
 */
package com.lordaren.modular.common.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.context.AppContext;

/**
 * File helpers of the app: its folders for images, saved pictures and face-wall audio, copying,
 * deleting, and saving pictures to the album.
 */
public class FileUtils2 {

    /**
     * Under the app's persistent files folder, unlike the two cache-based folders below, which the
     * system may clear.
     */
    public static String getImageDir() {
        return dir(AppContext.getFilesDir(), "image");
    }

    public static String getImageCacheDir() {
        return dir(AppContext.getApplication().getCacheDir(), "image");
    }

    public static String getTempImageDir() {
        return dir(AppContext.getApplication().getCacheDir(), "temp_image");
    }

    /** The album folder pictures are saved to. */
    public static String getSaveDir() {
        // When the public Pictures folder is unavailable, the app's files folder is used instead;
        // the empty name makes dir return that folder itself.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return dir(pictures != null ? pictures : AppContext.getFilesDir(), "");
    }

    public static String getFaceWallObbFilePath(String songMid) {
        // Example: songMid "abc" gives <files>/facewall/abc.obb; the .ori path differs only in its
        // extension.
        return dir(AppContext.getFilesDir(), "facewall") + songMid + ".obb";
    }

    public static String getFaceWallOriFilePath(String songMid) {
        return dir(AppContext.getFilesDir(), "facewall") + songMid + ".ori";
    }

    private static String dir(File parent, String name) {
        // An empty name means the parent itself. The result of mkdirs is ignored, so an existing
        // folder is fine, and the path is returned even if the folder could not be made.
        File dir = name.isEmpty() ? parent : new File(parent, name);
        dir.mkdirs();
        // The trailing separator lets callers join a file name by plain concatenation, as the
        // face-wall paths do.
        return dir.getAbsolutePath() + File.separator;
    }

    /** Creates the file and its folders; null when it can't be made. */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            // Creating the parent is best effort; if it failed, createNewFile throws IOException
            // and the method yields null.
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // An existing file is returned as it is, not truncated; exists is also true for a
            // folder at that path.
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /** Deletes a file or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles gives null for a plain file, so files skip the loop; children go first because
        // a folder deletes only when empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's failure is not reported; it shows only when the folder's own delete
                // returns false.
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        // A null path gives false instead of throwing.
        return path != null && delete(new File(path));
    }

    /** Deletes what the folder holds, and the folder itself too when deleteSelf. */
    public static void deletePath(String path, boolean deleteSelf) {
        File dir = new File(path);
        // A missing path or a plain file gives null children, so nothing inside is deleted; with
        // deleteSelf a plain file is still deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    public static boolean copyDirectory(File source, File target) {
        // Folders are mirrored recursively and their targets made as needed; the first failing
        // child stops the copy with false and leaves the earlier copies in place.
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                return false;
            }
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!copyDirectory(child, new File(target, child.getName()))) {
                        return false;
                    }
                }
            }
            return true;
        }
        // A plain file overwrites any existing target, and both streams close even if copying
        // throws.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Stops at end of stream, when read returns -1.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /** The file path a content or file uri stands for, or null. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri gives its path directly; other schemes go to the content resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Asks for the DATA column; the result is null when there is no cursor, no row, or the
        // query throws at runtime. A null resource is allowed in try-with-resources and is simply
        // not closed.
        try (Cursor cursor = AppContext.getApplication().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    public static void notifyMediaScan(String path) {
        // No mime types and no callback are given, so the caller never learns when indexing ends.
        MediaScannerConnection.scanFile(AppContext.getApplication(), new String[]{path}, null, null);
    }

    /** Copies the file into dir under name and lets the gallery know; a toast tells the outcome unless hidden. */
    public static boolean saveFileToDir(String name, File file, String dir, boolean hideToast) {
        File target = new File(dir, name);
        // The parent folder is checked or made first; copyDirectory then does the copy, so a
        // folder passed as the file is copied as a folder.
        boolean saved = target.getParentFile() != null && (target.getParentFile().exists() || target.getParentFile().mkdirs())
                && copyDirectory(file, target);
        if (saved) {
            // Only successful saves are handed to the scanner.
            notifyMediaScan(target.getAbsolutePath());
        }
        if (!hideToast) {
            ToastUtils.showToastText(saved ? "已保存到相册" : "保存失败");
        }
        return saved;
    }

    public static boolean saveToAlbum(String name, File file, Context context, boolean showToast) {
        // showToast is inverted to fit saveFileToDir's hide flag.
        return saveFileToDir(name, file, getSaveDir(), !showToast);
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // Written straight into the album folder and named by the current time in milliseconds.
        File target = new File(getSaveDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            // When compress returns false the method gives false and no scan is made.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Scanning starts only after try-with-resources has closed the stream, so the scanner sees
        // the complete file.
        notifyMediaScan(target.getAbsolutePath());
        return true;
    }
}
