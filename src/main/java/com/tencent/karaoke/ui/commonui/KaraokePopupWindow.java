/*
 * Wraps dismissal and every showAsDropDown and showAtLocation overload of PopupWindow in
 * try/catch, so an exception thrown while showing or closing is logged instead of reaching the
 * caller. The constructors forward unchanged to PopupWindow.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.tencent.component.utils.LogUtil;

/**
 * 显示与关闭弹窗时捕获异常，异常时只打印日志
 */
public class KaraokePopupWindow extends PopupWindow {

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
		// Callers get no failure signal, and the log line holds only the exception's cause, which
		// prints as null for an exception that has none.
		try {
			super.dismiss();
		} catch (Exception e) {
			LogUtil.e("KaraokePopupWindow", "dismiss error e = " + e.getCause());
		}
	}

	@Override
	public void showAsDropDown(View anchor) {
		try {
			super.showAsDropDown(anchor);
		} catch (Exception e) {
			LogUtil.e("KaraokePopupWindow", "showAsDropDown error e = " + e.getCause());
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		try {
			super.showAtLocation(parent, gravity, x, y);
		} catch (Exception e) {
			LogUtil.e("KaraokePopupWindow", "showAtLocation error e = " + e.getCause());
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		try {
			super.showAsDropDown(anchor, xoff, yoff);
		} catch (Exception e) {
			LogUtil.e("KaraokePopupWindow", "showAsDropDown error e = " + e.getCause());
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		try {
			super.showAsDropDown(anchor, xoff, yoff, gravity);
		} catch (Exception e) {
			LogUtil.e("KaraokePopupWindow", "showAsDropDown error e = " + e.getCause());
		}
	}
}
