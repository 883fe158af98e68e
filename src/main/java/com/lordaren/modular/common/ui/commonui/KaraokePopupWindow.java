/*
 * A PopupWindow whose dismiss and each overridden show method call the platform method inside a
 * try/catch. Any Exception thrown there is logged under this class's tag and swallowed. Callers
 * get no return value or exception to tell them the popup failed to appear or close, so they
 * cannot assume its showing state changed.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.tencent.component.utils.LogUtil;

public class KaraokePopupWindow extends PopupWindow {

    private static final String TAG = "KaraokePopupWindow";

    public KaraokePopupWindow() {
        super();
    }

    public KaraokePopupWindow(Context context) {
        super(context);
    }

    public KaraokePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KaraokePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // Only the exception's cause goes into the log, and the exception is not rethrown.
            LogUtil.e(TAG, "dismiss error e = " + e.getCause());
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            LogUtil.e(TAG, "showAsDropDown error e = " + e.getCause());
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            LogUtil.e(TAG, "showAtLocation error e = " + e.getCause());
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
            LogUtil.e(TAG, "showAsDropDown error e = " + e.getCause());
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        } catch (Exception e) {
            LogUtil.e(TAG, "showAsDropDown error e = " + e.getCause());
        }
    }

}
