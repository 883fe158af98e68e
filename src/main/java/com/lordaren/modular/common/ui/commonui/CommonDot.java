/*
 * A dot view that switches its background between a focused drawable and a normal drawable. Each
 * constructor starts it in the focused state.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources.DrawableRes2;

public class CommonDot extends View {

    public CommonDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStatus(true);
    }

    /**
     * true picks the focus drawable and false the normal one; each call replaces the current
     * background.
     */
    public void setStatus(boolean enable) {
        if (enable) {
            setBackgroundResource(DrawableRes2.pager_focus_bg);
        } else {
            setBackgroundResource(DrawableRes2.pager_normal_bg);
        }
    }

    public CommonDot(Context context) {
        super(context);
        setStatus(true);
    }

    public CommonDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStatus(true);
    }
}
