/*
 * Adds a theme mode to the overlay image view. The mode is read from the kkThemeMode attribute
 * after the superclass constructor and handed to ThemeModeHelper. onCreateDrawableState then
 * appends the state set that ThemeModeHelper returns for this view. Drawables in this view, the
 * overlay list included, receive those states through the view's drawable state.
 */
package kk.design.internal.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

/**
 * [KKThemeImageView]
 *
 * 支持主题模式
 *
 * @see KKOverlayImageView
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KKThemeImageView extends KKOverlayImageView implements ThemeModeHelper.ThemeModeView {

    public KKThemeImageView(Context context) {
        super(context);

        applyThemeMode(context, null, 0);
    }

    public KKThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyThemeMode(context, attrs, 0);
    }

    public KKThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyThemeMode(context, attrs, defStyleAttr);
    }

    public final void applyThemeMode(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKThemeImageView, defStyleAttr, 0);
        // A missing attribute gives mode 0, which is still passed to setThemeMode.
        int themeMode = a.getInt(StyleableRes.KKThemeImageView_kkThemeMode, 0);
        a.recycle();
        setThemeMode(themeMode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] newState = ThemeModeHelper.getViewStateSet(this);
        // Extra space is reserved for the theme states, so mergeDrawableStates can append them to
        // the array the superclass creates.
        int[] drawableState = super.onCreateDrawableState(extraSpace + newState.length);
        mergeDrawableStates(drawableState, newState);
        return drawableState;
    }

    public void setThemeMode(int hint) {
        ThemeModeHelper.setThemeMode(this, hint);
    }
}
