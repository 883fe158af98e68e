/*
 * Paints one horizontal line along the bottom edge of its bounds. When the bounds change,
 * onBoundsChange caches the left edge and the line's centre y, and draw reuses them with the
 * current bounds width; until bounds are first set, both cached values stay 0. Intrinsic size
 * reports the constructor's width and thickness.
 */
package app.ui.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DividerDrawable extends Drawable {

    public final Paint paint = new Paint();
    public final int thickness;
    public final int width;
    public float startX = 0;
    public float lineY = 0;

    public DividerDrawable(int thickness, int width, int lineColor) {
        this.thickness = thickness;
        this.width = width;
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(thickness);
        // Round caps extend the line by half the thickness past each end, so with thickness 4 a
        // 100-wide line reaches from x -2 to 102.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        startX = bounds.left;
        // Centring the stroke half a thickness above bounds.bottom keeps it inside the bounds
        // vertically: bounds (0,0,100,20) with thickness 4 give lineY 18, so the stroke covers y
        // 16 to 20. Float division keeps an odd thickness exact, with 3 giving 1.5.
        lineY = bounds.bottom - thickness / 2f;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawLine(startX, lineY, startX + getBounds().width(), lineY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return thickness;
    }
}
