/*
 * Corner-rounded async image view whose height follows its width at a fixed width-to-height ratio,
 * read from a styled attribute or set later; a ratio of zero or less leaves measuring to the
 * superclass.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.resources.StyleableIds;

public class FixRateCornerAsyncImageView extends CornerAsyncImageView {
    public float widthHeightRate = 0;
    public FixRateCornerAsyncImageView(Context context) {
        this(context, null);
    }

    public FixRateCornerAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixRateCornerAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.FixRateCornerAsyncImageView);
        widthHeightRate = arr.getFloat(StyleableIds.FixRateCornerAsyncImageView_rate, 0);
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size whatever its mode; with rate 1.5 a width of 300 forces an
        // exact height of 200, and the int cast truncates any fraction.
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (widthHeightRate > 0) {
            final int height = (int) (width / widthHeightRate);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setWidthHeightRate(float widthHeightRate) {
        // Only invalidates, so the new ratio is applied on the next measure pass.
        this.widthHeightRate = widthHeightRate;
        invalidate();
    }
}
