/*
 * Wraps the placeholder art through DelegateDrawable and lets the owning view push its measure
 * specs in through measure. From then on, the intrinsic sizes report the view's size instead of
 * the art's, and bounds changes reach the wrapped art. create is the entry point that tolerates
 * null.
 */
package drawables;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The placeholder of a plugin image view: it wraps the placeholder art and takes the size the view
 * is measured at as its own, so the art fills the view whatever its scale type.
 */
public class AppContext extends DelegateDrawable {

    public final int resId;
    public final View view;
    /**
     * A value of -1 means no size has been taken yet; each axis falls back to the art on its own.
     */
    public int measuredWidth = -1;
    public int measuredHeight = -1;

    public AppContext(int resId, Drawable drawable, View view) {
        super(drawable);
        this.resId = resId;
        this.view = view;
    }

    public static Drawable create(int resId, Drawable drawable, View view) {
        return drawable == null ? null : new AppContext(resId, drawable, view);
    }

    /**
     * Takes the sizes of exact or at-most specs; an unspecified spec keeps the art's own size.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: an EXACTLY 300 width with an UNSPECIFIED height stores 300 and -1, so the width
        // reports 300 and the height stays the art's.
        measuredWidth = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? -1 : View.MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? -1 : View.MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public int getIntrinsicWidth() {
        // Only a positive size wins: a spec of size 0 is stored as 0, yet the art's own width is
        // reported.
        return measuredWidth > 0 ? measuredWidth : delegate.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return measuredHeight > 0 ? measuredHeight : delegate.getIntrinsicHeight();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // The wrapped art is sized before the superclass sees the change.
        delegate.setBounds(bounds);
        super.onBoundsChange(bounds);
    }
}
