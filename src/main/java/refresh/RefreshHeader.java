/*
 * The contract between RefreshLayout and its header or footer. The layout reports pull distance,
 * dragging and refreshing, and it asks the view for its trigger and total distances and whether it
 * draws in front.
 */
package refresh;

import android.view.animation.Animation;

/**
 * A header or footer view of {@link kk.design.widget.RefreshLayout}: it is told how far it is
 * pulled out and whether it is refreshing, and tells the layout its trigger and total distances.
 */
public interface RefreshHeader {

    void setVisibleDistance(float distance, float animationProgress);

    boolean isFrontDrawingOrder();

    /**
     * @return true when the header runs its own trigger animation and calls the listener itself
     */
    boolean interceptTriggerAnimate(Animation.AnimationListener listener);

    float getTotalDistance();

    float getTriggerDistance();

    void reset();

    void setDragging(boolean isDragging);

    void setRefreshing(boolean refreshing);
}
