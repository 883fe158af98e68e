/*
 * Round async image view that fills a circle in a fixed resource color over the drawn image while
 * useMask is on, which is the default.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.context.AppContext;
import app.resources.ColorRes2;

/**
 * 加载特定图片时，需要添加一个圆形遮罩图层
 */
public class RoundAsyncImageViewWithMask extends RoundAsyncImageView {

    public Paint maskPaint = null;
    public boolean useMask = true;

    public RoundAsyncImageViewWithMask(Context context) {
        super(context);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!useMask) {
            return;
        }
        float cx, cy, radius;
        // Center and radius all come from half the canvas width, so the circle matches the view
        // only when it is square; width 120 gives center (60,60) and radius 60.
        cx = cy = canvas.getWidth() / 2;
        radius = cx;
        if (null == maskPaint) {
            // Created on the first masked draw and reused, so the color is read only once.
            maskPaint = new Paint();
            maskPaint.setColor(AppContext.getResources().getColor(ColorRes2.live_song_folder_list_user_mask));
        }
        canvas.drawCircle(cx, cy, radius, maskPaint);
    }

    public void setUseMask(boolean show) {
        this.useMask = show;
    }

}//end class
