/*
 * Extends GradientDrawable so that fill and stroke colors follow the view state through color
 * lists, are scaled by a shared shape alpha, and have their corners rounded one by one through bit
 * flags. State changes, jumps and color-list setters all go through updateColors, which pushes new
 * colors into the base class and picks a pressed overlay color. Bounds changes rebuild clipPath
 * and the corner radii together. draw paints the overlay over the shape through that same path.
 * Color lists take effect only once all three have been set.
 */
package drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.design.util.ColorUtils;
import app.design.util.ViewUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StateGradientDrawable extends GradientDrawable {
    public int fillColor;
    public int strokeColor;
    /**
     * In pixels; 0 or less removes the stroke.
     */
    public int strokeWidth;
    /**
     * -1 means half the bounds height, giving round ends.
     */
    public int cornerRadius;
    /**
     * One hex digit per corner: 0x0001 top-left, 0x0010 top-right, 0x0100 bottom-right, 0x1000
     * bottom-left, in the order GradientDrawable takes radii; 0x1111 rounds all four.
     */
    public int cornerFlags;

    /**
     * Pressed overlay color; it is 0 when not pressed, and draw skips it then.
     */
    public int innerColor;
    /**
     * Shape alpha from 0 to 255, applied to the fill and stroke colors but not to the overlay.
     */
    public int alpha;

    public final Path clipPath = new Path();
    public final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public ColorStateList fillColors;
    public ColorStateList strokeColors;

    public ColorStateList innerColors;

    public StateGradientDrawable() {
        this(0);
    }

    public StateGradientDrawable(int strokeWidth) {
        alpha = 255;
        fillColor = 0;
        strokeColor = 0;
        innerColor = 0;
        cornerRadius = -1;
        cornerFlags = 0x1111;

        // Stored only; the stroke is applied when colors, alpha or width are next set.
        this.strokeWidth = strokeWidth;
        setShape(RECTANGLE);
    }

    public final void applyFillColor() {
        setColor(ColorUtils.scaleAlpha(fillColor, alpha));
    }

    public final void applyStroke() {
        // A zero color also removes the stroke, so a transparent stroke takes no width.
        if (strokeWidth <= 0 || strokeColor == 0) {
            setStroke(0, 0);
        } else {
            final int color = ColorUtils.scaleAlpha(strokeColor, alpha);
            setStroke(strokeWidth, color);
        }
        setSize(getIntrinsicWidth(), getIntrinsicHeight());
    }

    public void clipCanvas(Canvas canvas) {
        // Clips to the same rounded outline as the shape, for callers that draw content inside it.
        canvas.clipPath(clipPath);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final int color = innerColor;
        if (color != 0) {
            innerPaint.setColor(color);
            canvas.drawPath(clipPath, innerPaint);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    public final float cornerRadiusFor(int flag, float radius) {
        // A corner keeps the radius only if its bit is set in cornerFlags.
        return (flag & cornerFlags) == 0 ? 0 : radius;
    }

    public final boolean updateColors(int[] state) {
        final ColorStateList fillColors = this.fillColors;
        final ColorStateList strokeColors = this.strokeColors;
        final ColorStateList innerColors = this.innerColors;
        // Until all three lists are set, nothing changes and false is returned.
        if (fillColors != null && strokeColors != null && innerColors != null) {
            final int fillColor = ColorUtils.getColorForStates(fillColors, state);
            final int strokeColor = ColorUtils.getColorForStates(strokeColors, state);
            final int innerColor = ColorUtils.getColorForStates(innerColors, state);
            boolean invalidate = false;
            // A change in either color reapplies fill and stroke together.
            if (fillColor != this.fillColor || strokeColor != this.strokeColor) {
                this.fillColor = fillColor;
                this.strokeColor = strokeColor;
                applyFillColor();
                applyStroke();
                invalidate = true;
            }
            // The overlay only appears while the state includes pressed; otherwise it is 0.
            final int i = ViewUtils.containsPressedState(state) ? ColorUtils.scaleAlpha(innerColor, 25) : 0;
            if (i != this.innerColor) {
                this.innerColor = i;
                invalidate = true;
            }
            return invalidate;
        }
        return false;
    }

    public final void updateCornerPath() {
        final Rect r = getBounds();
        final Path p = clipPath;
        float[] radius = null;
        if (cornerFlags != 0) {
            // Example: a height of 40 with radius -1 gives 20, and flags 0x0011 give radii
            // 20,20,20,20,0,0,0,0, rounding only the top corners.
            float cr = cornerRadius == -1 ? (r.height() * .5f) : cornerRadius;
            if (cr > 0) {
                float r0 = cornerRadiusFor(0x0001, cr);
                float r1 = cornerRadiusFor(0x0010, cr);
                float r2 = cornerRadiusFor(0x0100, cr);
                float r3 = cornerRadiusFor(0x1000, cr);
                radius = new float[]{r0, r0, r1, r1, r2, r2, r3, r3};
            }
        }
        // When flags are 0 or the radius is not positive, radius stays null, which leaves square
        // corners in both the shape and the clip path.
        setCornerRadii(radius);
        p.reset();
        if (radius == null) {
            p.addRoundRect(new RectF(r), 0, 0, Path.Direction.CW);
        } else {
            p.addRoundRect(new RectF(r), radius, Path.Direction.CW);
        }
    }

    public void setFillColors(@NonNull ColorStateList fillColors) {
        this.fillColors = fillColors;
        updateColors(getState());
        invalidateSelf();
    }

    public void setShapeAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        // Out-of-range or unchanged values are ignored.
        if (alpha >= 0 && alpha <= 255 && this.alpha != alpha) {
            this.alpha = alpha;
            applyFillColor();
            applyStroke();
            invalidateSelf();
        }
    }

    public void setStrokeColors(@NonNull ColorStateList strokeColors) {
        this.strokeColors = strokeColors;
        updateColors(getState());
        invalidateSelf();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        applyStroke();
    }

    public void setInnerColors(@NonNull ColorStateList colors) {
        this.innerColors = colors;
        updateColors(getState());
        invalidateSelf();
    }

    public void setCornerRadiusPx(int radius) {
        cornerRadius = radius;
        updateCornerPath();
    }

    public void setCornerFlags(int flags) {
        this.cornerFlags = flags;
        updateCornerPath();
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState();
        // Brings the colors to the current state without waiting for a state change.
        updateColors(getState());
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateCornerPath();
    }

    @Override
    public boolean onStateChange(int[] state) {
        final boolean a = super.onStateChange(state);
        // Both calls always run; the result is true if either changed.
        final boolean b = updateColors(state);
        return b || a;
    }
}
