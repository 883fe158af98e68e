/*
 * Adds a checked state to the badge button through Checkable. setChecked acts only on a real
 * change: it stores the flag, refreshes the drawable state so onCreateDrawableState appends
 * state_checked, then calls the onCheckedChanged hook. performClick toggles first when
 * autoToggleOnClick is on, and accessibility events and node info report the same flag.
 */
package kk.design.internal.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;

import androidx.annotation.RestrictTo;

import app.res4.StyleableRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKCheckedButton extends KKBadgeButton implements Checkable {

    /**
     * Merged into the drawable state while checked, so selectors keyed on state_checked apply.
     */
    public static final int[] checkedStateSet = {
            android.R.attr.state_checked
    };

    public boolean autoToggleOnClick = true;

    public boolean checked = false;

    public KKCheckedButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Runs after KKBadgeButton's own init; the attribute defaults are the current field values, so
     * missing attributes leave unchecked and auto-toggle on, and onCheckedChanged fires during
     * construction only when android:checked is true.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        setClickable(true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKCheckedButton, defStyle, 0);
            boolean checked = a.getBoolean(StyleableRes.KKCheckedButton_android_checked, this.checked);
            boolean autoToggleOnClick = a.getBoolean(StyleableRes.KKCheckedButton_kkButtonAutoToggleOnClick, this.autoToggleOnClick);
            a.recycle();

            setChecked(checked);
            setAutoToggleOnClick(autoToggleOnClick);
        }

    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so state_checked has room to be merged.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setChecked(checked);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setCheckable(true);
        info.setChecked(checked);
    }

    @Override
    public boolean performClick() {
        if (autoToggleOnClick) {
            // Toggling before super.performClick lets click listeners read the new checked value.
            toggle();
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Repeating the current value skips the drawable refresh and the hook.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        onCheckedChanged(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    public KKCheckedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKCheckedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    // Hook for subclasses, called after the checked state changed.
    public void onCheckedChanged(boolean checked) {

    }

    public void setAutoToggleOnClick(boolean autoToggleOnClick) {
        this.autoToggleOnClick = autoToggleOnClick;
    }

}
