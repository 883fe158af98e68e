/*
 * process wraps a drawable in CircleDrawable, which forwards bounds, alpha, colour filter and
 * intrinsic size to the source. On every bounds change it rebuilds a circular clip path, and draw
 * applies that path around the source's own drawing.
 */
package e.j.c.f.d.a0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Turns any drawable into a round one: the result draws the source clipped to the circle inscribed
 * in its bounds (the round avatar's placeholders, images and press mask).
 */
public class MaskDrawableProcessor {

    public Drawable process(Drawable drawable) {
        // Null passes through, and a drawable that is already round is returned as it is, so
        // processing twice never nests wrappers.
        if (drawable == null || drawable instanceof CircleDrawable) {
            return drawable;
        }
        return new CircleDrawable(drawable);
    }

    static class CircleDrawable extends Drawable {
        final Drawable source;
        final Path clip = new Path();

        CircleDrawable(Drawable source) {
            this.source = source;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            source.setBounds(bounds);
            // The path is cleared first; without that, each resize would add another circle to the
            // clip.
            clip.reset();
            // Example: bounds of 200 x 100 give a circle of radius 50 centred at (100, 50), and
            // everything outside it is clipped.
            clip.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        }

        @Override
        public void draw(Canvas canvas) {
            // The canvas is saved and restored so the clip does not leak into later drawing on the
            // same canvas.
            int save = canvas.save();
            canvas.clipPath(clip);
            source.draw(canvas);
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return source.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return source.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            source.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            source.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The result is translucent because the area outside the circle is always left
            // transparent.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
