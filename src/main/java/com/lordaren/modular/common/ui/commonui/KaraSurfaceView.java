/*
 * A SurfaceView that sizes itself from the video dimensions it is given. When both videoWidth and
 * videoHeight are positive, onMeasure starts from the size the parent offers and applies
 * scaleMode. It records the result in realWidth and realHeight and reports it as the measured
 * size. Otherwise it measures like a plain SurfaceView.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.tencent.component.utils.LogUtil;

public class KaraSurfaceView extends SurfaceView {

    public KaraSurfaceView(Context context) {
        this(context, null);
    }

    public KaraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 視頻渲染模式：1 等比缩放适应，3 使用视频原始尺寸
    public volatile int scaleMode = 2;

    /**
     * Any value other than 1 or 3, including the default 2, keeps the size the parent offers. This
     * setter does not request a new layout.
     */
    public void setVideoScalingMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int getRealWidth() {
        return realWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }

    private static final String TAG = "KaraSurfaceView";

    // 视频原始尺寸
    public int videoWidth = 0;
    // 视频原始尺寸
    public int videoHeight = 0;
    // 实际输出尺寸
    public int realWidth = 0;
    // 实际输出尺寸
    public int realHeight = 0;

    // 为true时不服从正常的onMeasure()逻辑，直接使用传入的MeasureSpec
    public boolean isPopUp = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth > 0 && videoHeight > 0) {
            // getDefaultSize returns the spec size when the parent sets a limit, and the video
            // size when it does not.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            LogUtil.i(TAG, "scale mode:" + scaleMode);
            switch (scaleMode) {
                case 1:
                    // Mode 1 shrinks one side to keep the video's aspect ratio. For example, a
                    // 1920x1080 video in 1000x1000: 1920*1000 > 1000*1080, so height becomes
                    // 1000*1080/1920 = 562 and width stays 1000.
                    if (videoWidth * height > width * videoHeight) {
                        height = width * videoHeight / videoWidth;
                    } else if (videoWidth * height < width * videoHeight) {
                        width = height * videoWidth / videoHeight;
                    }
                    break;
                case 3:
                    width = videoWidth;
                    height = videoHeight;
                    break;
            }
            realWidth = width;
            realHeight = height;
            // Pop-up mode still updates realWidth and realHeight, but hands the incoming values to
            // setMeasuredDimension unchanged.
            if (isPopUp) {
                LogUtil.i(TAG, "onMeasure -> width:" + widthMeasureSpec + " height:" + heightMeasureSpec + ", mIsPopUp = " + isPopUp);
            } else {
                widthMeasureSpec = width;
                heightMeasureSpec = height;
            }
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
