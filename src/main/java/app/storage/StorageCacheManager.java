/*
 * A lazily created singleton that joins a bare file name onto the app's cache folder. getInstance
 * uses double-checked locking on the volatile field, so the first caller's context is kept and
 * later arguments are ignored.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Resolves file names to paths in the app's cache folder.
 */
public class StorageCacheManager {
    private static volatile StorageCacheManager instance;

    private final Context context;

    private StorageCacheManager(Context context) {
        // Prefers the application context, so the singleton does not keep an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static StorageCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StorageCacheManager.class) {
                if (instance == null) {
                    instance = new StorageCacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The path of the name in the cache folder; null for an empty name or when there is no cache
     * folder.
     */
    public String resolvePath(String fileName) {
        File dir = context.getCacheDir();
        if (TextUtils.isEmpty(fileName) || dir == null) {
            return null;
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
