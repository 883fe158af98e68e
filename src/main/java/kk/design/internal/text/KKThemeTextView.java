/*
 * Text view that turns off font padding, reads a theme mode from the kkThemeMode attribute,
 * default 0, hands it to ThemeModeHelper, and merges the helper's state set into its drawable
 * state so state-based resources can react to the mode.
 */
package kk.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatTextView;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKThemeTextView extends AppCompatTextView implements ThemeModeHelper.ThemeModeView {

    public KKThemeTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);

    }

    public KKThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);

    }

    public KKThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);

    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // This will disable font's top/bottom space in the text height
        setIncludeFontPadding(false);
        // Values come from the XML attributes, then defStyleAttr; the array is recycled before
        // setThemeMode, which does not use it.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKThemeTextView, defStyleAttr, 0);
        int themeMode = a.getInt(StyleableRes.KKThemeTextView_kkThemeMode, 0);
        a.recycle();
        setThemeMode(themeMode);
    }

    /**
     * Can be called later to change the mode after construction.
     */
    public void setThemeMode(int themeMode) {
        ThemeModeHelper.setThemeMode(this, themeMode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] extraState = ThemeModeHelper.getViewStateSet(this);
        // Extra slots are requested for the helper's states so mergeDrawableStates has room to
        // write them after the superclass states.
        int[] states = super.onCreateDrawableState(extraSpace + extraState.length);
        TextView.mergeDrawableStates(states, extraState);
        return states;
    }
}
