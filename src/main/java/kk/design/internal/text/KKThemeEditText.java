/*
 * Edit text that reads a theme mode from the kkThemeMode attribute, default 0, hands it to
 * ThemeModeHelper, and adds the helper's state set to its drawable state so state-based resources
 * can react to the mode.
 */
package kk.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatEditText;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKThemeEditText extends AppCompatEditText implements ThemeModeHelper.ThemeModeView {

    public KKThemeEditText(Context context) {
        super(context);
        initAttributes(context, null, 0);

    }

    public KKThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);

    }

    public KKThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values come from the XML attributes, then defStyleAttr; the array is recycled before
        // setThemeMode, which does not use it.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKThemeEditText, defStyleAttr, 0);
        int themeMode = a.getInt(StyleableRes.KKThemeEditText_kkThemeMode, 0);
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
        // Extra slots are requested for the helper's states so mergeDrawableStates has room to
        // write them after the superclass states.
        int[] extraState = ThemeModeHelper.getViewStateSet(this);
        int[] states = super.onCreateDrawableState(extraSpace + extraState.length);
        EditText.mergeDrawableStates(states, extraState);
        return states;
    }
}
