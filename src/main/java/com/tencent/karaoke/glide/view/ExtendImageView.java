/*
 * An AppCompatImageView that draws an optional mask over its image, across the whole view, only
 * while the view is pressed. drawableStateChanged triggers the redraw when the pressed state
 * flips.
 */
package com.tencent.karaoke.glide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the async image views build on. A mask set on it is drawn over the image while
 * the view is pressed.
 */
public class ExtendImageView extends AppCompatImageView {
    /**
     * Null means no mask, and onDraw then draws only the image.
     */
    private Drawable mMask;

    public ExtendImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImage(int resId) {
        setImageDrawable(getResources().getDrawable(resId));
    }

    public void setMask(int color) {
        // The ColorDrawable fills the view, so the color's alpha decides how much of the image
        // shows through.
        setMask(new ColorDrawable(color));
    }

    public void setMask(Drawable mask) {
        mMask = mask;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redrawing on press and release makes the mask appear and disappear; without a mask no
        // extra redraw is needed.
        if (mMask != null) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMask != null && isPressed()) {
            // Bounds are reset on every draw so the mask follows size changes.
            mMask.setBounds(0, 0, getWidth(), getHeight());
            mMask.draw(canvas);
        }
    }
}
