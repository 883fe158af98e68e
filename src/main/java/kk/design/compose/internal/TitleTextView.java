/*
 * A nickname view configured at construction as a single-line, vertically centred title through a
 * static helper that any KKTextView can share.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.RestrictTo;

import kk.design.KKTextView;
import kk.design.compose.KKNicknameView;

import marker.TitleChildMarker;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TitleTextView extends KKNicknameView implements TitleChildMarker {

    public TitleTextView(Context context) {
        super(context);

        applyTitleStyle(this);
    }

    /**
     * Text is held to one line and cut with a trailing ellipsis; the theme size, style and colour
     * are numeric indices passed on as they stand.
     */
    public static void applyTitleStyle(KKTextView view) {
        view.setSingleLine(true);
        view.setLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setThemeTextSize(6);
        view.setThemeTextStyle(1);
        view.setThemeTextColor(0);
        view.setGravity(Gravity.CENTER_VERTICAL);
    }
}
