/*
 * Produces one grid bitmap for GridImageLoader and posts it to the loader's callback through
 * runOnMainThread. It first tries a file in the cache directory named by the key. Only on a miss
 * does it fetch the images, draw the grid, save the file and record its path under the key.
 */
package app.chat.grid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import common.StoragePaths;
import tools.FileHelper;
import tools.ThreadManager;

import java.io.File;

/**
 * Grid图片处理，包含下载、缓存、组装等操作
 */
public class GridBitmapTask implements Runnable {
    public final GridImageLoader loader;
    public final String key;
    public final GridImageParams params;

    public GridBitmapTask(GridImageLoader loader, String key, GridImageParams params) {
        this.loader = loader;
        this.key = key;
        this.params = params;
    }

    @Override
    public void run() {
        boolean isCached = false;
        Bitmap bitmap = null;
        // The key alone decides reuse: an existing file under it is shown whatever the items now
        // are.
        File cachedFile = new File(StoragePaths.getCachePath() + key);

        if (cachedFile.exists() && cachedFile.isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(cachedFile.getPath(), options);
            // outWidth and outHeight are not positive when the file cannot be decoded, so a broken
            // cache file counts as a miss and is drawn again.
            isCached = options.outWidth > 0 && options.outHeight > 0;
        }

        if (!isCached) {
            loader.loadBitmaps(params);
            Bitmap output = loader.createGridBitmap(params);

            // Saved before delivery, so the next task with the same key decodes this file instead
            // of fetching every image again.
            FileHelper.saveBitmap(cachedFile, output);
            FileHelper.savePath(key, cachedFile.getAbsolutePath());

            ThreadManager.getInstance().runOnMainThread(new BitmapDeliveryRunnable(this, output));
        } else {
            ThreadManager.getInstance().runOnMainThread(new CachedBitmapDeliveryRunnable(this, bitmap));
        }
    }
}
