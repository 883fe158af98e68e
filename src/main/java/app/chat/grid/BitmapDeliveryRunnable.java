/*
 * Hands a freshly drawn grid bitmap to the task's loader callback under the task's key, when
 * GridBitmapTask posts it.
 */
package app.chat.grid;

import android.graphics.Bitmap;

public class BitmapDeliveryRunnable implements Runnable {
    public final GridBitmapTask task;
    public final Bitmap bitmap;

    public BitmapDeliveryRunnable(GridBitmapTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.loader.callback.onBitmapReady(bitmap, task.key);
    }
}
