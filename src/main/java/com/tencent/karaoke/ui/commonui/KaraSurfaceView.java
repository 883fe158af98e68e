/*
 * Sizes a SurfaceView from the video's dimensions according to a scaling mode, and records the
 * computed size in realWidth and realHeight. Until both video dimensions are positive, the normal
 * SurfaceView measuring is used. In pop-up mode the computed size is only recorded, and the
 * incoming measure specs are passed through.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.tencent.component.utils.LogUtil;

public class KaraSurfaceView extends SurfaceView {
	/**
	 * volatile so that a mode set from another thread is seen by the next onMeasure; modes other
	 * than 1 and 3 keep getDefaultSize's result.
	 */
	public volatile int videoScalingMode = 2;
	public int videoWidth = 0;
	public int videoHeight = 0;
	public int realWidth = 0;
	public int realHeight = 0;

	public boolean isPopUp = false;//是否处于小窗口模式

	public KaraSurfaceView(Context context) {
		this(context, null);
	}

	public KaraSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getRealHeight() {
		return realHeight;
	}

	public int getRealWidth() {
		return realWidth;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (videoWidth > 0 && videoHeight > 0) {
			int width = getDefaultSize(videoWidth, widthMeasureSpec);
			int height = getDefaultSize(videoHeight, heightMeasureSpec);

			LogUtil.i("KaraSurfaceView", "scale mode:" + videoScalingMode);
			// 模式1：按视频比例缩放到可用区域内；模式3：使用视频原始尺寸
			if (videoScalingMode == 1) {
				// The aspect ratios are compared by cross-multiplying. With a 1920x1080 video in
				// 1080x1920 of space, 1920*1920 exceeds 1080*1080, so height becomes
				// 1080*1080/1920 = 607.
				if (videoWidth * height > width * videoHeight) {
					height = width * videoHeight / videoWidth;
				} else if (videoWidth * height < width * videoHeight) {
					width = height * videoWidth / videoHeight;
				}
			} else if (videoScalingMode == 3) {
				width = videoWidth;
				height = videoHeight;
			}

			realWidth = width;
			realHeight = height;

			if (isPopUp) {
				LogUtil.i("KaraSurfaceView", "onMeasure -> width:" + widthMeasureSpec + " height:" + heightMeasureSpec + ", mIsPopUp = " + isPopUp);
			} else {
				// Outside pop-up mode the computed pixel size replaces the specs before they are
				// handed to setMeasuredDimension.
				widthMeasureSpec = width;
				heightMeasureSpec = height;
			}
			setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * 设置video 的 scalemode
	 */
	public void setVideoScalingMode(int videoScalingMode) {
		// Does not request a layout, so the mode applies on the next measure pass.
		this.videoScalingMode = videoScalingMode;
	}

}
