/*
 * Abstract base for custom view groups that carry a theme mode: each constructor reads kkThemeMode
 * from attributes and style, defaulting to 0, and hands it to ThemeModeHelper. Drawable state is
 * widened by the helper's view states, and every child added later is passed to the helper with
 * this group as parent. Subclasses still supply layout, since ViewGroup leaves onLayout abstract.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res4.StyleableRes;

import kk.design.ThemeModeHelper;

public abstract class KKViewGroup extends ViewGroup implements ThemeModeHelper.ThemeModeView{

    public KKViewGroup(@androidx.annotation.NonNull Context context) {
        super(context);
        applyThemeAttributes(context, null, 0, 0);
    }

    public KKViewGroup(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        applyThemeAttributes(context, attrs, 0, 0);
    }

    public KKViewGroup(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyThemeAttributes(context, attrs, defStyle, 0);
    }

    /**
     * Final because constructors call it before any subclass constructor body runs.
     */
    public final void applyThemeAttributes(@androidx.annotation.NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr,
                                      int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKViewGroup, defStyleAttr,defStyleRes);
        final int  themeMode = a.getInt(StyleableRes.KKViewGroup_kkThemeMode, 0);

        a.recycle();

        setThemeMode(themeMode);
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this,mode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] viewStateSet = ThemeModeHelper.getViewStateSet(this);
        // Reserving the helper's state count here is what lets mergeDrawableStates append them
        // without running out of room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + viewStateSet.length);
        mergeDrawableStates(drawableState, viewStateSet);
        return drawableState;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ThemeModeHelper.applyThemeFromParent(this, child);
    }
}
