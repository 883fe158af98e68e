/*
 * RecyclerView with the same theme-mode handling as the other layouts here: each constructor reads
 * kkThemeMode, with 0 as default, and hands it to ThemeModeHelper, drawable state is extended with
 * the helper's view states, and added children are passed to the helper. It also reports to
 * DesignManager when it is attached to a window and on every scroll state change.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.DesignManager;
import app.res4.StyleableRes;

import kk.design.ThemeModeHelper;

public class KKRecyclerView extends RecyclerView implements ThemeModeHelper.ThemeModeView{

    public KKRecyclerView(@androidx.annotation.NonNull Context context) {
        super(context);
        applyThemeAttributes(context, null, 0, 0);
    }

    public KKRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        applyThemeAttributes(context, attrs, 0, 0);
    }

    public KKRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyThemeAttributes(context, attrs, defStyle, 0);
    }

    public final void applyThemeAttributes(@androidx.annotation.NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr,
                                      int defStyleRes) {
        // Unlike the scroll view, a default style resource is accepted too, though the
        // constructors always pass 0 for it.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKRecyclerView, defStyleAttr,defStyleRes);
        final int  themeMode = a.getInt(StyleableRes.KKRecyclerView_kkThemeMode, 0);

        a.recycle();

        setThemeMode(themeMode);
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this,mode);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the superclass attach, each time the view is attached to a window, not only
        // the first time.
        DesignManager.notifyViewClicked(this);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] viewStateSet = ThemeModeHelper.getViewStateSet(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + viewStateSet.length);
        mergeDrawableStates(drawableState, viewStateSet);
        return drawableState;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The new state is forwarded unchanged, after RecyclerView's own handling, for every
        // transition such as idle to dragging.
        DesignManager.dispatchViewEvent(this,state);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ThemeModeHelper.applyThemeFromParent(this, child);
    }
}
