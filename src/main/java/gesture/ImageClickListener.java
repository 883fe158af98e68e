/*
 * Single callback that receives the ImageView that was clicked.
 */
package gesture;

import android.widget.ImageView;

public interface ImageClickListener {
    void onImageClick(ImageView imageView);
}
