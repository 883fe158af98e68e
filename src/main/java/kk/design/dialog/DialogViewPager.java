/*
 * A ViewPager whose height is always the offered width times the aspect ratio, as EXACTLY and
 * truncated; the default 2/3 turns width 1000 into 666. setAspectRatio ignores non-positive values
 * and does not request a layout, so a new ratio applies from the next measure pass.
 */
package kk.design.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class DialogViewPager extends ViewPager {
    public DialogViewPager(@NonNull Context context) {
        super(context);
    }

    public DialogViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float aspectRatio = 2f / 3f;

    public void setAspectRatio(float ratio) {
        if (ratio <= 0) {
            return;
        }

        aspectRatio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            (int) ((float) MeasureSpec.getSize(widthMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
