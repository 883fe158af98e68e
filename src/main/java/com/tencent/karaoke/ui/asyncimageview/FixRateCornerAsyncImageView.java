/*
 * Makes the corner-clipped image view's height follow its width. When widthHeightRate is positive,
 * onMeasure replaces the height spec with an exact height of width divided by the rate. The rate
 * comes from an XML attribute or from setWidthHeightRate. Zero or a negative rate leaves the
 * parent's height spec untouched.
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.resources.StyleableIds;

/**
 * 固定宽高比的ImageView，高度由宽度除以宽高比得出
 */

public class FixRateCornerAsyncImageView extends CornerAsyncImageView {

    /**
     * Width divided by height. For example, 1.5 on a 300px-wide spec gives an exact height of
     * 200px.
     */
    public float widthHeightRate = 0;

    public FixRateCornerAsyncImageView(Context context) {
        this(context, null);
    }

    public FixRateCornerAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixRateCornerAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.FixRateCornerAsyncImageView);
        widthHeightRate = array.getFloat(StyleableIds.FixRateCornerAsyncImageView_rate, 0);
        array.recycle();
    }


    public void setWidthHeightRate(float rate) {
        widthHeightRate = rate;
        // invalidate only asks for a redraw; the height follows the new rate on the next measure
        // pass.
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpec = heightMeasureSpec;
        if (widthHeightRate > 0) {
            // The cast truncates: width 100 with rate 3 gives height 33.
            heightSpec = MeasureSpec.makeMeasureSpec( (int)(width/widthHeightRate), MeasureSpec.EXACTLY );
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
