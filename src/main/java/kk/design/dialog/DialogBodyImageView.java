/*
 * An image view for dialog bodies that loads its stored source through ImageUtils each time it
 * attaches to a window, and can tie its height to its width. setSource only stores the object, so
 * a source set while the view is attached takes effect at the next attach.
 */
package kk.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import app.design.util.ImageUtils;

import kk.design.KKImageView;

public class DialogBodyImageView extends KKImageView {

    public DialogBodyImageView(Context context) {
        super(context);
    }

    public float aspectRatio = 0;
    public Object source;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImageUtils.setImage(this, source);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0 keeps the parent's height spec. Otherwise, for example, width 300 and ratio
        // 0.5 give 150.5, which truncates to an exact height of 150; the added 0.5 rounds positive
        // values to the nearest pixel.
        if (aspectRatio != 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) ((float) width * aspectRatio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public DialogBodyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogBodyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
