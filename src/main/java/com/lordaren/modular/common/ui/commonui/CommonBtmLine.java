/*
 * A plain view whose three constructors all set the same bottom-line drawable as its background.
 * It holds no other state and draws nothing beyond that background.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources.DrawableRes2;

public class CommonBtmLine extends View {

    public CommonBtmLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(DrawableRes2.btm_line);
    }

    public CommonBtmLine(Context context) {
        super(context);
        setBackgroundResource(DrawableRes2.btm_line);
    }

    public CommonBtmLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(DrawableRes2.btm_line);
    }
}
