/*
 * An image view whose tint is a colour state list, so the icon's colour follows the view's state.
 * The resource overload resolves the list against the context's current theme. Both overloads end
 * in setImageTintList, and passing null clears the tint.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import kk.design.internal.image.KKThemeImageView;

/**
 * The kk icon: an image tinted with a colour list that follows the theme mode and the view state.
 */
public class KKIconView extends KKThemeImageView {

    public KKIconView(Context context) {
        super(context);
    }

    public KKIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThemeTintColor(@ColorRes int colorRes) {
        // The list is resolved when this is called, so a later theme change needs another call.
        setThemeTintColor(ResourcesCompat.getColorStateList(getResources(), colorRes, getContext().getTheme()));
    }

    public void setThemeTintColor(@Nullable ColorStateList tint) {
        setImageTintList(tint);
    }
}
