/*
 * A plain View whose only job is to show the btm_line drawable as its background; each constructor
 * sets it right after the superclass constructor.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources.DrawableRes2;

/**
 * 通用底部线条
 */

public class CommonBtmLine extends View {
	public CommonBtmLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(DrawableRes2.btm_line);
	}

	public CommonBtmLine(Context context) {
		super(context);
		setBackgroundResource(DrawableRes2.btm_line);
	}

	public CommonBtmLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setBackgroundResource(DrawableRes2.btm_line);
	}
}
