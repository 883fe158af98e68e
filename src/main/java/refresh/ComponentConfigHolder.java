/*
 * A View drawn as one stroked arc, used as a refresh header or footer. The layout pushes the pull
 * distance through setVisibleDistance and the refresh flag through setRefreshing. onDraw turns
 * these into the arc's sweep. While refreshing, onDraw advances rotation and schedules the next
 * frame itself, so the spin keeps going until setRefreshing(false) or reset.
 */
package refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

/**
 * The default header and footer of {@link kk.design.widget.RefreshLayout}: an arc that grows
 * while the view is pulled out and turns round while refreshing.
 */
public class ComponentConfigHolder extends View implements RefreshHeader {

    public final float triggerDistance;
    public final float totalDistance;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public float visibleDistance = 0f;
    public boolean refreshing = false;
    public float rotation = 0f;

    public ComponentConfigHolder(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Distances are dp scaled to pixels: at density 3 the trigger is 168 px and the full pull
        // is 288 px.
        triggerDistance = 56 * density;
        totalDistance = 96 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF999999);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at the trigger distance whatever the spec asks, while the width
        // follows the default measure.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) triggerDistance);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn while the view is hidden and idle, and returning here also ends the
        // frame loop once refreshing stops.
        if (visibleDistance <= 0f && !refreshing) {
            return;
        }
        // The radius is a quarter of the height, so the centred circle spans half the height: at
        // 168 px high it is 84 px across.
        float radius = getHeight() / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // While pulling, the sweep grows with the pull and caps at a full circle, so half the
        // trigger distance gives 180 degrees. While refreshing, the sweep is a fixed 270 degrees.
        float sweep = refreshing ? 270f : 360f * Math.min(1f, visibleDistance / triggerDistance);
        // Subtracting 90 moves the start of the arc from the right of the circle to its top.
        canvas.drawArc(arcBounds, rotation - 90f, sweep, false, paint);
        if (refreshing) {
            // Each frame adds 12 degrees and wraps at 360, so one full turn takes 30 frames.
            rotation = (rotation + 12f) % 360f;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void setVisibleDistance(float distance, float animationProgress) {
        visibleDistance = distance;
        invalidate();
    }

    @Override
    public boolean isFrontDrawingOrder() {
        return false;
    }

    @Override
    public boolean interceptTriggerAnimate(Animation.AnimationListener listener) {
        // Returning false leaves the trigger animation and the listener call to the layout.
        return false;
    }

    @Override
    public float getTotalDistance() {
        return totalDistance;
    }

    @Override
    public float getTriggerDistance() {
        return triggerDistance;
    }

    @Override
    public void reset() {
        visibleDistance = 0f;
        refreshing = false;
        rotation = 0f;
        invalidate();
    }

    /**
     * Dragging is ignored: only the distance and the refresh flag change the drawing.
     */
    @Override
    public void setDragging(boolean isDragging) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // invalidate starts the draw loop. After refreshing is turned off, the next onDraw stops
        // scheduling frames.
        this.refreshing = refreshing;
        invalidate();
    }
}
