// Stand-in for the Hippy SDK (not available here): the engine's file locations.
package com.tencent.mtt.hippy.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** The engine's own folder (code cache and the like) under the app's files. */
    public static File getEvvivoFile(Context context) {
        return createDir(context.getFilesDir(), "hippy");
    }

    /** parent/name, made when missing; null when it can't be made. */
    public static File createDir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
