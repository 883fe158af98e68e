/*
 * Draws a pulsing circle: a solid inner disc of fixed size and an outer disc that grows and fades,
 * repeating while started. The drawable is its own Runnable, and start posts it through
 * scheduleSelf. Each run turns elapsed time into progress and calls updateFrame, which sets the
 * outer radius and alpha, reports to the listener and posts the next run while running is set. One
 * cycle spans progress 0 to 2 at 700 ms per unit: the first half grows and fades the outer ring,
 * and the second half hides it and reports a separate fade progress. Sizes come from
 * onBoundsChange, so bounds must be set before the animation looks right.
 */
package drawables;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PulseCircleDrawable extends Drawable implements Animatable, Runnable {
    public final Paint solidPaint;
    public final Paint fadePaint;
    public final PulseListener listener;
    public final float ringWidth, padding;

    /**
     * Radii in pixels, set from the bounds; innerRadius stays at minRadius.
     */
    public float centerX, centerY;
    public float innerRadius, outerRadius;
    public float maxRadius, minRadius;
    /**
     * Runs from 0 to 2 over one cycle; a value just above 2 can occur for one frame before the
     * reset.
     */
    public float progress;

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final TimeInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

    public boolean running;
    public long startTime;

    public interface PulseListener {
        /**
         * @param progress 0~1
         */
        void onScaleProgress(@FloatRange(from = 0.0, to = 1.0) final float progress);

        /**
         * @param progress 0~1
         */
        void onFadeProgress(@FloatRange(from = 0.0, to = 1.0) final float progress);

        void onRunningChanged(final boolean running);
    }

    public PulseCircleDrawable(final float ringWidth, final float padding, final PulseListener listener) {
        this.listener = listener;
        this.ringWidth = ringWidth;
        this.padding = padding;
        solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        solidPaint.setStyle(Paint.Style.FILL);
        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        fadePaint.setStyle(Paint.Style.FILL);
    }

    public final void resetProgress() {
        progress = 0;
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * Up to 1, progress is eased with deceleration: 0.5 becomes 0.75, so alpha is 63 and the outer
     * radius is three quarters of the way from minRadius to maxRadius. Above 1, the outer disc is
     * hidden and, with a listener, progress minus 1 is eased both ways (1.5 gives 0.5) and sent as
     * fade progress.
     */
    public final void updateFrame() {
        float progress = this.progress;
        if (progress <= 1) {
            progress = decelerateInterpolator.getInterpolation(progress);
            fadePaint.setAlpha((int) ((1 - progress) * 255));
            outerRadius = minRadius + (maxRadius - minRadius) * progress;
            if (listener != null) listener.onScaleProgress(progress);
        } else {
            outerRadius = 0;
            if (listener != null) {
                progress = accelerateInterpolator.getInterpolation(progress - 1);
                listener.onFadeProgress(progress);
            }
        }
        // Checked on the raw value after this frame is set, so the next run starts a fresh cycle.
        if (this.progress >= 2) resetProgress();
        // Once running is cleared the chain of posts ends, which is how stop halts the loop.
        if (running) scheduleSelf(this, 16);
        invalidateSelf();
    }

    public void setColor(final int color) {
        solidPaint.setColor(color);
        fadePaint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final int saveCount = canvas.save();
        // The outer disc is drawn first so the solid inner disc covers its center.
        if (outerRadius > 0) canvas.drawCircle(centerX, centerY, outerRadius, fadePaint);
        if (innerRadius > 0) canvas.drawCircle(centerX, centerY, innerRadius, solidPaint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // Radii grow from half the shorter side: a 100 by 80 bounds with ringWidth 4 and padding
        // 20 gives radius 40, minRadius 44 and maxRadius 60, so both discs can reach past the
        // bounds.
        final float minBound = Math.min(bounds.width(), bounds.height());
        final float radius = minBound * .5f;
        minRadius = radius + ringWidth;
        maxRadius = radius + padding;
        innerRadius = minRadius;
        // Resets to the first frame so the new sizes show at once.
        progress = 0f;
        updateFrame();
    }

    @Override
    public void run() {
        // Elapsed uptime in units of 700 ms, so one full cycle takes 1400 ms.
        progress = (SystemClock.uptimeMillis() - startTime) / 700f;
        updateFrame();
    }

    @Override
    public void setAlpha(int alpha) {
        // Affects only the solid disc; updateFrame rewrites the fade paint's alpha on every
        // growing frame.
        solidPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        solidPaint.setColorFilter(colorFilter);
        fadePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start while running is ignored, so only one chain of runs is posted.
        if (running) return;
        running = true;
        resetProgress();
        scheduleSelf(this, 0);
        if (listener != null) listener.onRunningChanged(running);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        if (listener != null) listener.onRunningChanged(running);
        // Resets to the first frame after unscheduling, leaving the outer disc at minRadius and
        // fully opaque.
        progress = 0f;
        updateFrame();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
