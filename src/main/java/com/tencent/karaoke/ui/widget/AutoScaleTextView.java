/*
 * Shrinks a TextView's font in 1 px steps until the text fits the width available across its line
 * limit. The size read at construction is the upper bound and baseMinTextSize the lower. A width
 * change and every text change refit the text using a private copy of the paint, so measuring
 * never alters the paint used for drawing.
 */
package com.tencent.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

//可以自动缩放字体的ScaleTextView
public class AutoScaleTextView extends AppCompatTextView {

    //默认最大字号
    public static float defaultMaxTextSize = 48;
    public static float baseMinTextSize;

    public Paint textPaint;            //当前paint

    public float maxTextSize;
    public float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSize();
    }

    //初始化当前textview字体相关参数
    public final void initTextSize() {
        //第一次进入，初始化所有参数
        textPaint = new Paint();
        textPaint.set(getPaint());

        maxTextSize = getTextSize();
        // A size at or below the floor, which is 0 unless baseMinTextSize is set, falls back to
        // defaultMaxTextSize.
        if (maxTextSize <= baseMinTextSize) {
            maxTextSize = defaultMaxTextSize;
        }
        minTextSize = baseMinTextSize;
    }

    //根据实际的长度调整字体的大小
    public final void fitTextToWidth(String textStr, int maxWidth) {
        if (maxWidth <= 0) {
            return;
        }

        // Treats all lines as one run: a width of 400, padding of 20 on each side and 2 max lines
        // give 720 px.
        float availableWidth = (float) (maxWidth - getPaddingLeft() - getPaddingRight()) * getMaxLines();
        float curMaxTextSize = maxTextSize;
        textPaint.setTextSize(curMaxTextSize);

        // Stops at the first size whose measured width fits, or clamps to minTextSize.
        while (curMaxTextSize > minTextSize && textPaint.measureText(textStr) > availableWidth) {
            curMaxTextSize -= 1;
            if (curMaxTextSize <= minTextSize) {
                curMaxTextSize = minTextSize;
                break;
            }
            textPaint.setTextSize(curMaxTextSize);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, curMaxTextSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextToWidth(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitTextToWidth(text.toString(), getWidth());
    }

}
