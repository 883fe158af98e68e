/*
 * Static helpers behind a private constructor: the app context from AppContext, the save folder
 * from FileUtils2, bitmap recycling, and a preference key.
 */
package config;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordaren.modular.common.base.util.FileUtils2;

import app.context.AppContext;

/**
 * The context and the folder a page's saved pictures go to.
 */
public final class SingerConfigPathUtil {

    private SingerConfigPathUtil() {
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }

    public static String getSaveDir() {
        return FileUtils2.getSaveDir();
    }

    /** Frees a bitmap that is no longer drawn; null or already recycled ones are left alone. */
    public static void recycle(Bitmap bitmap) {
        // Recycling frees the pixel memory, so call it only once the bitmap is no longer drawn;
        // the checks let null and repeated calls pass without effect.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** The user's saved AI reverb id, in the user's own preferences. */
    public static final String KEY_REVERB_ID = "reverb_id";
}
