/*
 * Shows and hides a caller-supplied container by queuing the work on a main-looper Handler, so the
 * visibility changes and the pageVisible flag are always touched on the main thread, in the order
 * they were requested. The single pageVisible flag makes repeated show or hide requests no-ops,
 * whatever container is passed. A separate listener slot lets owners report when a refresh has
 * finished.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import base.core.lib.app.util.UiUtil;

/**
 * 页面容器，显示/隐藏操作通过主线程 Handler 投递执行
 */

public class CommonPageView extends FrameLayout {
	public final Context context;
	public final LayoutInflater inflater;
	public Handler handler = new Handler(Looper.getMainLooper());
	public RefreshCompleteListener refreshListener;
	public View contentView;
	public boolean pageVisible = false;

	public CommonPageView(Context context) {
		this(context, null);
	}

	public CommonPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inflater = LayoutInflater.from(context);

	}

	public void showPage(final ViewGroup container) {
		post(new Runnable() {
			@Override
			public void run() {
				// The flag is checked inside the queued task, so a show followed by a hide runs
				// both steps in order. Once the page is visible, UiUtil.notifyUpdate runs only on
				// the first show.
				if (pageVisible) return;
				container.setVisibility(View.VISIBLE);
				UiUtil.notifyUpdate();
				pageVisible = true;
			}
		});
	}

	public void hidePage(final ViewGroup container) {
		post(new Runnable() {
			@Override
			public void run() {
				if (!pageVisible) return;
				container.setVisibility(View.GONE);
				pageVisible = false;
			}

		});
	}


	/**
	 * Actions go straight to the main-looper Handler, so they run on the main thread whether or
	 * not this view is attached.
	 */
	@Override
	public boolean post(Runnable action) {
		return handler.post(action);
	}

	/**
	 * When no listener is set, the call does nothing.
	 */
	public void setRefreshComplete(boolean success) {
		if (refreshListener != null) {
			refreshListener.onRefreshComplete(success);
		}
	}

	public void setRefreshCompleteListener(RefreshCompleteListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public interface RefreshCompleteListener {
		/**
		 * 自定义刷新结束的回调
		 */
		void onRefreshComplete(boolean success);
	}
}
