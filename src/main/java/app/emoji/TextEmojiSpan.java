/*
 * Replaces the matched markup with a string drawn in the text's own paint. getSize measures the
 * string's glyph bounds and copies the paint's font metrics. draw writes the string at the
 * baseline, but only once those bounds are non-empty.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import richtext.EmojiSpan;

public class TextEmojiSpan extends ReplacementSpan implements EmojiSpan {

    public final String text;

    public final Rect bounds=new Rect();

    /**
     * Shared scratch metrics, guarded by the synchronized updateMetrics.
     */
    public static final Paint.FontMetricsInt sharedMetrics = new Paint.FontMetricsInt();

    public TextEmojiSpan(String text){
        this.text=text;
    }

    public static synchronized void updateMetrics(@NonNull Paint.FontMetricsInt fm
            , @NonNull Paint paint) {
        paint.getFontMetricsInt(sharedMetrics);
        fm.ascent = sharedMetrics.ascent;
        fm.descent = sharedMetrics.descent;
        fm.top = sharedMetrics.top;
        fm.bottom = sharedMetrics.bottom;
        fm.leading = sharedMetrics.leading;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if(bounds.isEmpty()){
            return;
        }
        canvas.drawText(this.text,0,this.text.length(),x,y,paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // getTextBounds gives the tight box around the glyphs, so the returned width is the ink
        // width, not the advance. An empty string gives empty bounds, and then nothing is drawn.
        paint.getTextBounds(this.text,0,this.text.length(),bounds);
        if(fm!=null){
            updateMetrics(fm,paint);
        }
        return bounds.width();
    }

}
