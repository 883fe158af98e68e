/*
 * Callback that receives the moved View plus its horizontal and vertical deltas.
 */
package gesture;

import android.view.View;

public interface ViewMoveListener {
    void onViewMove(View view, float deltaX, float deltaY);
}
