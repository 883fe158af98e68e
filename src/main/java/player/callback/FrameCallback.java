/*
 * Receives bitmaps from a player: a cover, and frames with path and timestamp.
 */
package player.callback;

import android.graphics.Bitmap;

public interface FrameCallback {
    void onCover(Bitmap bitmap);

    void onFrame(String path, Bitmap bitmap, long timestamp);
}
