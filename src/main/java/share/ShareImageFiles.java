/*
 * Helpers for image files in the social SDK's configured cache directory. They check that files
 * exist, write a drawable resource as PNG, write a share bitmap and raw image bytes to timestamped
 * files, and map a vid to a cache path. A few string tests check extensions and URL prefixes.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.share3.SocialSdkCore;
import config.SingerConfigPathUtil;

public class ShareImageFiles {
    /**
     * A null File gives false; otherwise the file must exist and have a length above zero.
     */
    public static boolean isFileUsable(File file) {
        return file != null && isFileNonEmpty(file.getAbsolutePath());
    }

    public static boolean isFileNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        File file = new File(str);
        return file.exists() && file.length() > 0;
    }

    /**
     * Returns the path of the cached PNG for resId, or null if the file cannot be opened for
     * writing.
     */
    public static String saveResourceAsPng(Context context, int resId) {
        FileOutputStream outputStream;
        File file = new File(SocialSdkCore.getInstance().getConfig().getCacheDir(),

                LoadStatus.toFileName(resId + "") + ".png");
        // A file already there is treated as a cache hit and returned without decoding the
        // resource.
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // The PNG is written only when decoding gave a bitmap with positive width and height.
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }

            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the cache-miss path where decoding gave null.
            SingerConfigPathUtil.recycle(bitmap);
        }

        return null;
    }

    public static File saveShareBitmap(Bitmap shareBitmap) {
        String str;
        FileOutputStream fos;
        // The name carries the current time in milliseconds, so two calls within the same
        // millisecond target the same file.
        str = "shareBitmap" + System.currentTimeMillis() + ".png";

        // An IOException is only printed, and the File is returned either way.
        File shareFile = new File(SocialSdkCore.getInstance().getConfig().getCacheDir(), str);
        try {
            fos = new FileOutputStream(shareFile);
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return shareFile;
    }

    /**
     * Only builds a path from LoadStatus.toFileName(vid); no file is created.
     */
    public static String getCachePath(String vid) {
        String str = LoadStatus.toFileName(vid);
        File file = new File(SocialSdkCore.getInstance().getConfig().getCacheDir(), str);
        return file.getAbsolutePath();
    }

    public static boolean isGifPath(String path) {
        return path.toLowerCase().endsWith(".gif");
    }

    public static boolean isPngPath(String path) {
        return path.toLowerCase().endsWith(".png");
    }

    public static boolean isHttpUrl(String url) {
        return url.toLowerCase().startsWith("http");
    }

    /**
     * The file is named by the current time in milliseconds; IO errors propagate to the caller,
     * and the stream is closed in finally before the bitmap is recycled.
     */
    public static File saveJpegBytes(byte[] data) throws IOException {
        File file = new File(SocialSdkCore.getInstance().getConfig().getCacheDir(),
                System.currentTimeMillis() + "_code" + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        SingerConfigPathUtil.recycle(bitmap);
        return file;
    }
}
