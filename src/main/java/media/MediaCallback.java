/*
 * Callback interface for image-loaded, index-changed, page-selected, touch-move and image-saved
 * events; onTouchMove is the only method that returns a value.
 */
package media;

import android.graphics.Bitmap;

public interface MediaCallback {
    void onImageLoaded(Bitmap bitmap,boolean first);
    void onIndexChanged(int index);
    void onPageSelected(int index);
    boolean onTouchMove(float posX,float posY);
    void onImageSaved(Bitmap bitmap, String imgName);
}
