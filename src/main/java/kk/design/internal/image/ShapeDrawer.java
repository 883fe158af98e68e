package kk.design.internal.image;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import app.graphics.OutlineUtils;

/**
 * 作为类 CircleImageView 的形状绘制接口
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ShapeDrawer {

    /**
     * Draws the content of this {@linkplain ShapeDrawer} with the given {@link Canvas} and {@link Paint}.
     *
     * @param canvas The surface on to which content will be drawn
     * @param paint  The paint with which content will be drawn
     */
    void drawContent(Canvas canvas, Paint paint);

    /**
     * Updates the shape for the given drawing area.
     *
     * @param borderRect a {@link RectF}, representing the area available for drawing
     * @param border     the border width the area is inset by
     * @param radiusSize the corner radius size
     * @param radiusFlag the corners to be rounded
     */
    void updatePath(RectF borderRect, float border, int radiusSize, int radiusFlag);

    /**
     * @param canvas a {@link Canvas} on which content is going to be drawn
     */
    void clipCanvas(Canvas canvas);

    /**
     * Provides the outline specific to this {@linkplain ShapeDrawer}
     *
     * @param outline an {@link Outline} container
     */
    @RequiresApi(
            api = Build.VERSION_CODES.LOLLIPOP
    )
    void applyOutline(Outline outline);

    interface DrawerProvider {
        /**
         * @return The drawer currently using
         */
        ShapeDrawer getDrawer();
    }

    class RectDrawer implements ShapeDrawer {

        public final Path path;

        public RectDrawer() {
            this.path = new Path();
        }

        @Override
        public void updatePath(RectF borderRect, float border, int radiusSize, int radiusFlag) {
            final Path path = this.path;
            path.reset();
            // Example: radius 12 with a 4 px border gives 8 px inner corners; 0 or less falls back
            // to a rectangle.
            final float radius = (float) radiusSize - border;

            if (radiusFlag == 0
                    || radius <= 0.0f) {
                path.addRect(borderRect, Path.Direction.CW);
            } else {
                final float[] cornerRadii = OutlineUtils.cornerRadii(radius, radiusFlag);
                path.addRoundRect(borderRect, cornerRadii, Path.Direction.CW);
            }
        }

        @Override
        public void drawContent(Canvas canvas, Paint paint) {
            canvas.drawPath(this.path, paint);
        }

        @Override
        public void applyOutline(Outline outline) {
            OutlineUtils.applyOutline(this, outline);
        }

        @Override
        public void clipCanvas(Canvas canvas) {
            canvas.clipPath(this.path);
        }
    }

    class CircleDrawer implements ShapeDrawer {

        public final Path path;
        public float x, y, radius;

        public CircleDrawer() {
            path = new Path();
        }

        @Override
        public void updatePath(RectF borderRect, float border, int radiusSize, int radiusFlag) {
            x = borderRect.centerX();
            y = borderRect.centerY();
            // The radius uses the smaller side, so the circle fits inside a non-square area;
            // border and radius arguments are unused.
            radius = Math.min(borderRect.height(), borderRect.width()) * 0.5f;
            final Path path = this.path;
            path.reset();
            path.addCircle(x, y, radius, Path.Direction.CW);
        }

        @Override
        public void drawContent(Canvas canvas, Paint paint) {
            // drawCircle gives the same shape as the path used for clipping.
            canvas.drawCircle(x, y, radius, paint);
        }

        @Override
        public void applyOutline(Outline outline) {
            OutlineUtils.applyOutline(this, outline);
        }

        @Override
        public void clipCanvas(Canvas canvas) {
            canvas.clipPath(this.path);
        }
    }
}
