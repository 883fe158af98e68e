/*
 * Subclasses map each drawable they are given to the drawable that is displayed.
 */
package web.drawable;

import android.graphics.drawable.Drawable;

/**
 * Turns the drawables an image view is given into the ones it shows.
 */
public abstract class ViewDrawableBase {
    public abstract Drawable wrap(Drawable drawable);
}
