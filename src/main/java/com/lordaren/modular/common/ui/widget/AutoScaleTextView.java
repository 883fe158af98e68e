/*
 * Shrinks a text view's font one pixel at a time until the text, measured on one line, fits the
 * padded width times the line limit. The starting size is captured once in initTextSizes from the
 * XML text size, and a fit runs on each text change and on each width change.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoScaleTextView extends AppCompatTextView {
    public static float defaultTextSize = 48.0F;
    public static float baseMinTextSize = 0.0F;
    public float minTextSize;
    public float maxTextSize;
    public Paint paint;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initTextSizes();
    }

    public final void initTextSizes() {
        // A copy of the view's paint is measured at trial sizes, so the paint used for drawing
        // keeps its size until setTextSize is called.
        this.paint = new Paint();
        this.paint.set(this.getPaint());
        this.maxTextSize = this.getTextSize();
        if (this.maxTextSize <= baseMinTextSize) {
            this.maxTextSize = defaultTextSize;
        }

        this.minTextSize = baseMinTextSize;
    }

    // Shrinks the text size step by step until the text fits into the available lines
    public final void fitTextToWidth(String text, int width) {
        if (width > 0) {
            float availableWidth = width - this.getPaddingLeft() - this.getPaddingRight();
            int maxLines = this.getMaxLines();
            // Example: width 300, padding 10 on each side and 2 lines give 560px of single-line
            // room.
            availableWidth *= maxLines;
            float textSize = this.maxTextSize;

            // Each pass drops the size by 1px and measures again, stopping at the first fit or at
            // minTextSize, whichever comes first.
            for (this.paint.setTextSize(textSize); textSize > this.minTextSize && this.paint.measureText(text) > availableWidth; this.paint.setTextSize(textSize)) {
                --textSize;
                if (textSize <= this.minTextSize) {
                    textSize = this.minTextSize;
                    break;
                }
            }

            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.fitTextToWidth(text.toString(), this.getWidth());
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Height-only changes skip refitting, because the fit depends only on width.
        if (width != oldWidth) {
            this.fitTextToWidth(this.getText().toString(), width);
        }

    }
}
