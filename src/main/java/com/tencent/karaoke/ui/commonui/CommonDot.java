/*
 * An indicator dot that switches its background between two drawables; every constructor starts it
 * in the focused state.
 */
package com.tencent.karaoke.ui.commonui;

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
	 * true selects pager_focus_bg and false selects pager_normal_bg; each call replaces the whole
	 * background drawable.
	 */
	public void setStatus(boolean focus) {
		if (focus)
			setBackgroundResource(DrawableRes2.pager_focus_bg);
		else
			setBackgroundResource(DrawableRes2.pager_normal_bg);

	}

	public CommonDot(Context context) {
		super(context);
		setStatus(true);
	}

	public CommonDot(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setStatus(true);
	}
}
