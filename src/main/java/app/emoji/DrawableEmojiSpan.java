/*
 * Draws a drawable inline in text, sized to the current font. getSize reads the paint's ascent and
 * descent into the span, scales the drawable to that height while keeping its aspect ratio, and
 * sets its bounds. draw then places the drawable using those bounds and metrics, so drawing
 * depends on an earlier getSize. A drawable swapped in later reuses the measured bounds.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import richtext.EmojiSpan;

public class DrawableEmojiSpan extends DynamicDrawableSpan implements EmojiSpan {
    /**
     * Set once getSize has given the drawable bounds; ViewDrawableSpan reads it to decide whether
     * to invalidate its view.
     */
    public boolean sizeMeasured;

    public int ascent;

    public int descent;

    @NonNull
    public Drawable drawable;

    /**
     * One scratch object is shared by all spans, and updateMetrics is synchronized so concurrent
     * calls do not mix their values.
     */
    public static final Paint.FontMetricsInt sharedMetrics = new Paint.FontMetricsInt();

    public DrawableEmojiSpan(@NonNull Drawable drawable) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.drawable = drawable;
    }

    public static synchronized void updateMetrics(@Nullable Paint.FontMetricsInt fm, @NonNull Paint paint, @NonNull DrawableEmojiSpan span) {
        paint.getFontMetricsInt(sharedMetrics);
        if (fm != null) {
            fm.ascent = sharedMetrics.ascent;
            fm.descent = sharedMetrics.descent;
            fm.top = sharedMetrics.top;
            fm.bottom = sharedMetrics.bottom;
            fm.leading = sharedMetrics.leading;
        }
        span.descent = sharedMetrics.descent;
        span.ascent = sharedMetrics.ascent;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        // Copying the measured bounds lets the new drawable draw at the right size before the next
        // getSize runs; if nothing has been measured yet, the new drawable's bounds are left as
        // they are.
        Rect oldBounds = this.drawable.getBounds();
        if(!oldBounds.isEmpty()){
            drawable.setBounds(oldBounds);
        }
        this.drawable = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = this.getDrawable();
        Rect rect = drawable.getBounds();
        // Empty bounds mean getSize has not run yet or found no line height, so nothing is drawn.
        if (rect.isEmpty()) {
            return;
        }
        //在文字的 ascent 与 descent 之间垂直居中
        float cy = y + descent - rect.height() - (descent - ascent - rect.height()) / 2f;
        int save = canvas.save();
        // The translation moves the bounds' origin to (x, cy). Example: baseline 100, ascent -40,
        // descent 10 and a drawable 30 high give cy 70, so it spans 70 to 100, centered on the
        // line's middle at 85.
        canvas.translate(x, cy);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        updateMetrics(fontMetricsInt, paint, DrawableEmojiSpan.this);
        int h = descent - ascent;
        // A font height of zero or less returns zero width and leaves the bounds unset.
        if (h <= 0) {
            return 0;
        }
        int w;
        Drawable drawable = this.getDrawable();
        int intrinsicW = drawable.getIntrinsicWidth();
        int intrinsicH = drawable.getIntrinsicHeight();
        // Example: ascent -40 and descent 10 give h 50, and a 64 by 32 drawable gets width 50 / 32
        // * 64 = 100. A drawable that reports no intrinsic size is drawn square.
        if (intrinsicW > 0 && intrinsicH > 0) {
            w = (int) ((float) h / intrinsicH * intrinsicW);
        }else{
            w=h;
        }
        drawable.setBounds(0, 0, w, h);
        sizeMeasured=true;
        return w;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
