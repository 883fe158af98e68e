/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one chosen side,
 * filled and optionally stroked with state-dependent colors. updatePath builds the shape into
 * arrowPath on each bounds change. It walks the rectangle clockwise from the top-right corner and
 * lets addArrow insert the arrow when it reaches the configured side. The padding rect reserves
 * arrowHeight on that side, so the body sits inside the bounds and the arrow tip reaches out to
 * the edge. The same path feeds drawing, the view outline and the arrow tip reported by
 * getArrowPoint.
 */
package drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BubbleDrawable extends Drawable {
    /**
     * When the outline is used, the stroke starts off and is only turned on by stroke mode 3 or by
     * an outline failure in mode 1.
     */
    public static final boolean outlineEnabled;

    static {
        outlineEnabled = true;
    }

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Path arrowPath = new Path();
    /**
     * A square two radii wide, moved to each corner in turn so that its edges and center give the
     * ends and control point of that corner's curve.
     */
    public final RectF arrowBounds = new RectF();
    public final Rect padding = new Rect();
    public final Point arrowPoint = new Point();
    /**
     * Arrow side: 1 left, 2 top, 3 right, 4 bottom; any other value gets no arrow and no padding.
     */
    public final int side;
    public final int radius;
    public final int arrowWidth;
    public final int arrowHeight;
    public final ColorStateList fillColors, strokeColors;

    /**
     * Distance along the arrow's edge to the arrow center, measured in drawing direction: from the
     * top on the right side, from the right on the bottom, from the bottom on the left, and from
     * the left on the top; -1 centers the arrow.
     */
    public float arrowOffset = -1;
    public boolean strokeEnabled = !outlineEnabled;
    /**
     * 1 follows the outline setting, 2 forces the stroke off, 3 forces it on.
     */
    public int strokeMode = 1;

    public BubbleDrawable(int radius, int side, int arrowWidth, int arrowHeight,
                            ColorStateList fillColors, ColorStateList strokeColors) {
        this.radius = radius;
        this.side = side;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.fillColors = fillColors;
        this.strokeColors = strokeColors;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(1);
        this.arrowBounds.set(0, 0, radius << 1, radius << 1);
        this.padding.set(side == 1 ? arrowHeight : 0,
                side == 2 ? arrowHeight : 0,
                side == 3 ? arrowHeight : 0,
                side == 4 ? arrowHeight : 0
        );
    }

    /**
     * Appends the arrow's three points to p only when side matches the configured side; l, t, r, b
     * are the body edges, and p must already be at the start of that edge, since the first lineTo
     * draws along it to the arrow base.
     */
    public final void addArrow(Path p,
                          float l, float t, float r, float b,
                          int side) {
        if (this.side != side) return;
        final boolean isVertical = side == 1 || side == 3;
        // The edge length: height for left and right, width for top and bottom.
        final float border = isVertical ? b - t : r - l;
        final float width2 = arrowWidth * .5f;
        final float arrowOffset = this.arrowOffset == -1 ? border * .5f : this.arrowOffset;
        final float between = Math.max(radius + width2, arrowOffset);
        // Clamps the arrow center to stay at least radius plus half the arrow width from both
        // ends, then steps back half a width to the base start. For example, with radius 8, width
        // 12, a right edge 100 long and offset -1: center 50, clamp range 14 to 86, offset 44, so
        // the base runs from t+44 to t+56 and the tip sits at t+50, arrowHeight to the right of r.
        final float offset = Math.min(between, border - (radius + width2)) - width2;
        // After the switch, l and t hold the point where the arrow rejoins the edge, and acx, acy
        // hold its tip.
        float ltx, lty, acx, acy;
        switch (side) {
            case 1: // left
                // The left edge is walked upward, so the base starts offset above the bottom and
                // rejoins one arrow width higher.
                ltx = l;
                lty = b - offset;
                t = lty - arrowWidth;
                // arrow center
                acx = ltx - arrowHeight;
                acy = lty - width2;
                break;
            case 2: // top
                ltx = l + offset;
                lty = t;
                l = ltx + arrowWidth;
                // arrow center
                acx = ltx + width2;
                acy = lty - arrowHeight;
                break;
            case 3: // right
                ltx = r;
                lty = t + offset;
                t = lty + arrowWidth;
                // arrow center
                acx = ltx + arrowHeight;
                acy = lty + width2;
                l = ltx;
                break;
            case 4: // bottom
            default:
                // The bottom edge is walked right to left, so the offset counts from r.
                ltx = r - offset;
                lty = b;
                l = ltx - arrowWidth;
                t = lty;
                // arrow center
                acx = ltx - width2;
                acy = lty + arrowHeight;
                break;
        }
        p.lineTo(ltx, lty);
        p.lineTo(acx, acy);
        p.lineTo(l, t);
        // The tip is truncated to whole pixels.
        arrowPoint.set((int) acx, (int) acy);
    }

    public final void updatePath() {
        final Rect bounds = getBounds();
        // Insets by half the stroke width so that a centered stroke stays inside the bounds.
        final float sw = strokeEnabled ? strokePaint.getStrokeWidth() * 0.5f : 0f;
        final float
                l = bounds.left + padding.left + sw,
                r = bounds.right - padding.right - sw,
                t = bounds.top + padding.top + sw,
                b = bounds.bottom - padding.bottom - sw;
        final RectF arrow = arrowBounds;
        final Path p = arrowPath;
        p.reset();
        // Top-right corner first: the path starts at the top of this corner box and curves down to
        // its right middle.
        arrow.offsetTo(r - arrow.width(), t);
        p.moveTo(arrow.centerX(), arrow.top);
        p.quadTo(arrow.right, arrow.top, arrow.right, arrow.centerY());
        // Each addArrow sits between two corners, after the curve that ends at the start of that
        // edge; calls for the other sides do nothing.
        addArrow(p, l, t, r, b, 3);

        // Each later corner moves the box, then draws the straight edge to it before its curve.
        arrow.offsetTo(arrow.left, b - arrow.height());
        p.lineTo(arrow.right, arrow.centerY());
        p.quadTo(arrow.right, arrow.bottom, arrow.centerX(), arrow.bottom);
        addArrow(p, l, t, r, b, 4);

        arrow.offsetTo(l, arrow.top);
        p.lineTo(arrow.centerX(), arrow.bottom);
        p.quadTo(arrow.left, arrow.bottom, arrow.left, arrow.centerY());
        addArrow(p, l, t, r, b, 1);

        arrow.offsetTo(arrow.left, t);
        p.lineTo(arrow.left, arrow.centerY());
        p.quadTo(arrow.left, arrow.top, arrow.centerX(), arrow.top);
        addArrow(p, l, t, r, b, 2);
        // Closing joins the top edge back to the starting point.
        p.close();
        invalidateSelf();
    }

    public void setArrowOffset(final float x) {
        arrowOffset = x;
        updatePath();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(arrowPath, fillPaint);
        if (strokeEnabled) {
            canvas.drawPath(arrowPath, strokePaint);
        }
    }

    public void setStrokeMode(int mode) {
        strokeMode = mode;
        if (mode == 3) strokeEnabled = true;
        else if (mode == 2) strokeEnabled = false;
        else strokeEnabled = !outlineEnabled;
        invalidateSelf();
    }

    public void setStrokeWidth(final float w) {
        strokePaint.setStrokeWidth(w);
        invalidateSelf();
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        if (outlineEnabled) {
            try {
                outline.setConvexPath(arrowPath);
                // Alpha 0.2 keeps the outline's shadow faint.
                outline.setAlpha(0.2f);
            } catch (Exception ignored) {
                // If the platform rejects the path as an outline, mode 1 falls back to drawing the
                // stroke so the edge still shows from the next draw.
                if (strokeMode == 1) strokeEnabled = true;
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath();
    }

    @Override
    public boolean onStateChange(int[] state) {
        super.onStateChange(state);
        // A state with no match in a list gives 0, fully transparent; the method always reports a
        // change, so every state change redraws.
        int color = fillColors.getColorForState(state, 0);
        fillPaint.setColor(color);
        color = strokeColors.getColorForState(state, 0);
        strokePaint.setColor(color);
        return true;
    }

    @Override
    public void setAlpha(final int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        // Reports the arrow padding so that content laid out by the host stays off the arrow.
        padding.set(this.padding);
        return true;
    }

    public Point getArrowPoint() {
        return arrowPoint;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
