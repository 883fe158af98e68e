/*
 * Draws a 270-degree arc centred in the largest square that fits the view, and turns it by moving
 * the arc's start angle. While loading is true, each onDraw advances the angle by 10 degrees and
 * asks for another frame, so the arc moves one step per animation frame. It stops on the first
 * draw after stopLoading, and the arc stays drawn at its last angle.
 */
package kk.design;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc shown while something loads: {@link #startLoading()} sets it turning,
 * {@link #stopLoading()} stops it.
 */
public class KKLoadingView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public boolean loading = false;
    public float angle = 0f;

    public KKLoadingView(Context context) {
        this(context, null);
    }

    public KKLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF4F6E);
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    public void stopLoading() {
        loading = false;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float inset = paint.getStrokeWidth();
        // The stroke is centred on the path, so insetting by the full stroke width on each side
        // keeps it inside the view.
        final float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        final float left = (getWidth() - size) / 2f;
        final float top = (getHeight() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);
        canvas.drawArc(arcBounds, angle, 270f, false, paint);
        if (loading) {
            // For example, 355 + 10 gives 5 after the modulo, so the angle stays between 0 and
            // 360.
            angle = (angle + 10f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
