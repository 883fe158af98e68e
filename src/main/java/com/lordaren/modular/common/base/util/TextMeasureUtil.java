/*
 * isEmpty treats null the same as an empty string; the width helpers build a fresh paint on each
 * call, with the default typeface.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Text emptiness checks and text width measuring.
 */
public class TextMeasureUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static float measureTextWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * Cuts text to fit maxWidth pixels with an ellipsis at the end, measured at the text size whose
     * width for the whole text is desiredWidth.
     */
    public static String ellipsize(String text, int maxWidth, int desiredWidth) {
        // Text whose desired width already fits inside maxWidth is returned untouched.
        if (isEmpty(text) || desiredWidth <= maxWidth) {
            return text;
        }
        TextPaint paint = new TextPaint();
        // Scales the default size by desiredWidth over the measured width, so that the whole text
        // would be desiredWidth pixels wide; e.g. measured 200 and desired 400 doubles the size.
        // The max with 1 keeps the divisor from being zero.
        paint.setTextSize(paint.getTextSize() * desiredWidth / Math.max(1f, paint.measureText(text)));
        return TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }
}
