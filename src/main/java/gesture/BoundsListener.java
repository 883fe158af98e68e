/*
 * Single callback that receives a RectF each time the bounds change.
 */
package gesture;

import android.graphics.RectF;

public interface BoundsListener {
    void onBoundsChanged(RectF bounds);
}
