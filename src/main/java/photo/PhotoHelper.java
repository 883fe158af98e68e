package photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import upload.UploadEnvHolder;

/**
 * Takes a photo or records a video for a page's file chooser: the camera writes to a new file in the app's
 * cache, whose path is returned; the result comes back to the fragment under the request code.
 */
public class PhotoHelper {

    public static String takePhoto(int requestCode, Fragment fragment, Function0<Unit> onFailed) {
        return capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", requestCode, fragment, onFailed);
    }

    public static String recordVideo(int requestCode, Fragment fragment) {
        return capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", requestCode, fragment, null);
    }

    /** Null, after onFailed, when there is no camera or it can't be started. */
    private static String capture(String action, String suffix, int requestCode, Fragment fragment, Function0<Unit> onFailed) {
        File dir = fragment.requireContext().getExternalCacheDir();
        File file = new File(dir != null ? dir : fragment.requireContext().getCacheDir(), "capture_" + System.currentTimeMillis() + suffix);
        Intent intent = new Intent(action);
        // From Android 7 the camera is handed the file as a content uri, under the upload FileProvider authority.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(fragment.requireContext(), UploadEnvHolder.INSTANCE.getUploadEnv().getKey(), file)
                : Uri.fromFile(file));
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            if (onFailed != null) {
                onFailed.invoke();
            }
            return null;
        }
        return file.getAbsolutePath();
    }
}
