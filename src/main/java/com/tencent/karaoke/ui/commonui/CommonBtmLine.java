package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import base.ui.kit.common.res.DrawableResources;

/**
 * 通用底部线条
 */

public class CommonBtmLine extends View {
	public CommonBtmLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every constructor sets the same background, so the line looks the same whether it is
		// created from code or from XML.
		setBackgroundResource(DrawableResources.btm_line);
	}

	public CommonBtmLine(Context context) {
		super(context);
		setBackgroundResource(DrawableResources.btm_line);
	}

	public CommonBtmLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setBackgroundResource(DrawableResources.btm_line);
	}
}
