/*
 * Scrolling container that reads a theme mode from the kkThemeMode attribute in every constructor,
 * passes it to ThemeModeHelper, appends the helper's view states to its drawable state, and passes
 * each newly added child to the helper with itself as the parent.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.res4.StyleableRes;

import kk.design.ThemeModeHelper;

public class KKNestedScrollView extends NestedScrollView implements ThemeModeHelper.ThemeModeView {

    public KKNestedScrollView(@androidx.annotation.NonNull Context context) {
        super(context);
        applyThemeAttributes(context, null, 0);
    }

    public KKNestedScrollView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        applyThemeAttributes(context, attrs, 0);
    }

    public KKNestedScrollView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyThemeAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Final because every constructor calls it; a missing attribute, or null attrs, gives mode 0.
     */
    public final void applyThemeAttributes(@androidx.annotation.NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int styleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKNestedScrollView, styleAttr, 0);
        final int  themeMode = a.getInt(StyleableRes.KKNestedScrollView_kkThemeMode, 0);

        // The mode is already read, so the array can go back to the pool before the mode is
        // applied.
        a.recycle();

        setThemeMode(themeMode);
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this,mode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] viewStateSet = ThemeModeHelper.getViewStateSet(this);
        // Extra slots are reserved for the helper's states so mergeDrawableStates can copy them
        // into the trailing free space; without them the merge would have no room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + viewStateSet.length);
        mergeDrawableStates(drawableState, viewStateSet);
        return drawableState;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ThemeModeHelper.applyThemeFromParent(this,child);
    }
}
