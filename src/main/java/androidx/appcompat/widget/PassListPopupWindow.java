/*
 * Extends ListPopupWindow in two ways: callers can reach the PopupWindow it wraps, and the list it
 * shows is a PassDropDownListView. The constructors only forward to the matching super
 * constructors.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PassListPopupWindow extends ListPopupWindow {

    public PassListPopupWindow(@NonNull Context context) {
        super(context);
    }

    public PassListPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PassListPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PassListPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Exposes the wrapped PopupWindow so callers can act on it directly.
     */
    public PopupWindow getPopup() {
        return mPopup;
    }

    /**
     * The base class calls this when it builds its list, and hijackFocus is passed straight
     * through.
     */
    @NonNull
    @Override
    public PassDropDownListView createDropDownListView(Context context, boolean hijackFocus) {
        return new PassDropDownListView(context, hijackFocus);
    }
}
