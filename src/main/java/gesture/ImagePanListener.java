/*
 * Callback that receives the panned ImageView plus horizontal and vertical float deltas.
 */
package gesture;

import android.widget.ImageView;

public interface ImagePanListener {
    void onImagePan(ImageView imageView, float deltaX, float deltaY);
}
