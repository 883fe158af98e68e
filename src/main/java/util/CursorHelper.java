/*
 * Hands a drawable resource id to a text view to draw as its cursor.
 */
package util;

import android.widget.TextView;

/**
 * Sets the cursor drawable of a text field.
 */
public final class CursorHelper {

    public static void setCursorDrawable(TextView view, int drawableRes) {
        view.setTextCursorDrawable(drawableRes);
    }
}
