/*
 * Wraps drawables in DelegateDrawable. A drawable that is already a DelegateDrawable is returned
 * as it is, so repeated wrapping never nests, and new wrappers are marked with setWrapped(true).
 */
package web.drawable;

import android.graphics.drawable.Drawable;

import drawables.DelegateDrawable;

public class DrawableWrapper extends ViewDrawableBase {

    /**
     * 将一个Drawable包装成{@link DelegateDrawable}
     * 当Drawable为{@link DelegateDrawable}时忽略，否则构造{@link DelegateDrawable}返回
     */
    @Override
    public Drawable wrap(Drawable drawable) {
        if(drawable instanceof DelegateDrawable){
            return drawable;
        }
        DelegateDrawable delegateDrawable = new DelegateDrawable(drawable);
        delegateDrawable.setWrapped(true);
        return delegateDrawable;
    }

}
