/*
 * Does the same delivery as BitmapDeliveryRunnable, but GridBitmapTask posts this one when the
 * grid came from its cache file.
 */
package app.chat.grid;

import android.graphics.Bitmap;

public class CachedBitmapDeliveryRunnable implements Runnable {
    public final GridBitmapTask task;
    public final Bitmap bitmap;

    public CachedBitmapDeliveryRunnable(GridBitmapTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.loader.callback.onBitmapReady(bitmap, task.key);
    }
}
