/*
 * An image view whose height is always one third of the offered width, rounded, and given as
 * EXACTLY regardless of the parent's height spec; for example, width 320 gives 106.67 + 0.5, which
 * truncates to 107.
 */
package kk.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import kk.design.KKImageView;

public class DialogHeaderView extends KKImageView {
    public DialogHeaderView(Context context) {
        super(context);
    }

    public DialogHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) ((float) width / 3 + 0.5f);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
