/*
 * Writes a string to a file on whatever thread runs it, then reports the outcome through an
 * optional SaveCallback. run replaces any existing file and writes the bytes with writeBytes. It
 * calls onSuccess with the path only when that write returns true.
 */
package app.lyric2;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveLyricToFileRunnable implements Runnable {
    public SaveCallback callback;
    public String content;
    public String filePath;

    public SaveLyricToFileRunnable(String filePath, String content, SaveCallback callback) {
        this.filePath = filePath;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Returns true only after write completes. Null arguments, any Exception or any Error give
     * false, and the stream is closed in every case.
     */
    public static boolean writeBytes(File destFile, byte[] bytes) {
        if ((bytes == null) || (destFile == null))
            return false;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destFile);
            fos.write(bytes);
            return true;
        } catch (FileNotFoundException e) {
            LogUtil.e("SaveLyricToFileRunnable", e.toString());
        } catch (Error e) {
            LogUtil.e("SaveLyricToFileRunnable", e.toString());
        } catch (Exception e) {
            LogUtil.e("SaveLyricToFileRunnable", e.toString());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    LogUtil.e("SaveLyricToFileRunnable", e.toString());
                }
            }
        }

        return false;
    }

    @Override
    public void run() {
        boolean result = false;
        String path = this.filePath;
        String content = this.content;
        // Blank or null content, or a null path, skips writing entirely, so result stays false and
        // the callback receives onFailure.
        if ((content != null) && (content.trim().length() > 0) && (path != null)) {
            File desFile = new File(path);
            if (desFile.exists())
                desFile.delete();
            try {
                // A failed createNewFile is only logged. The write is still attempted, since
                // FileOutputStream can create the file itself.
                desFile.createNewFile();
            } catch (IOException e) {
                LogUtil.e("SaveLyricToFileRunnable", "run -> can not create file");
            }
            // getBytes encodes with the platform default charset.
            result = writeBytes(desFile, content.getBytes());
        }

        // Without a callback the outcome is not reported anywhere.
        if (callback == null)
            return;

        if (result)
            callback.onSuccess(path);
        else
            callback.onFailure();
    }

    public interface SaveCallback {
        void onFailure();

        void onSuccess(String path);
    }
}
