/*
 * Draws a drag indicator: a full gray circle plus a light arc whose sweep grows with dragOffset
 * relative to overOffset, reaching a full ring at overOffset. The circle geometry is computed
 * once, on the first draw, and cached behind layoutReady. setDragOffset triggers a redraw only
 * when the value changes, while the other setters take effect on the next draw.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.resources.ColorRes2;
import com.lordaren.modular.common.base.util.DensityUtil;

/**
 * 自定义进度条
 */

public class DragTip extends View {

	public Paint grayPaint = null;

	public Paint lightPaint = null;

	/**
	 * With the default of 75, a drag of 30 sweeps 30/75*360 = 144 degrees.
	 */
	public float overOffset = 75;  //拖动偏移达到该值时圆环画满

	public float dragOffset = 0;  //用户拖出了多少
	public float circleRadius = 0; //绘制环形的半径（中心点是View中心点，是半径）同时要留一个线宽的余量。
	public float strokeWidth = 2; //进度条的宽度，默认是2个dp。
	public float centerX = 0; //环形的X中心点。
	public float centerY = 0; //环形的Y中心点。
	public RectF arcRect = null;
	public boolean layoutReady = false; //提前设置一些特定的参数。避免所有的onDraw中都做了这些事情。

	public DragTip(Context context) {
		this(context, null);
	}

	public DragTip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragTip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 根据密度把2dp转成像素。
		strokeWidth = DensityUtil.dp2px(getContext(), 2.0f);
		grayPaint = new Paint();
		grayPaint.setAntiAlias(true);
		grayPaint.setStrokeWidth(strokeWidth);
		grayPaint.setColor(context.getResources().getColor(ColorRes2.drag_tip_gray));
		grayPaint.setStyle(Paint.Style.STROKE);
		lightPaint = new Paint();
		lightPaint.setAntiAlias(true);
		lightPaint.setStrokeWidth(strokeWidth);
		lightPaint.setColor(context.getResources().getColor(ColorRes2.drag_tip_light));
		lightPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!layoutReady) {
			// The width is halved in integer math before it is stored as a float, so a 41px width
			// gives centerX 20. The values are never recomputed after a later size change.
			centerX = getWidth() / 2;
			centerY = getHeight() / 2;
			circleRadius = centerX - strokeWidth;
			float rectWidth = circleRadius * 2 + strokeWidth;
			// For a square 40px view with a 4px stroke: circleRadius 16, rectWidth 36, and a rect
			// of (4,4,36,36), centered at (20,20) with radius 16 to match the gray circle.
			arcRect = new RectF(getWidth() - rectWidth, getHeight() - rectWidth, rectWidth, rectWidth);
			layoutReady = true;
		}
		canvas.drawColor(getResources().getColor(ColorRes2.transparent));
		canvas.drawCircle(centerX, centerY, circleRadius, grayPaint);
		// A zero overOffset would divide by zero, so only the gray circle is drawn.
		if (0 == overOffset) {
			return;
		}
		float angleDegree = dragOffset / overOffset * 360f;
		if (0 > angleDegree) {
			return;
		}
		// Drags beyond overOffset are capped at a full ring, and the arc starts at 3 o'clock (0
		// degrees).
		angleDegree = 360f < angleDegree ? 360f : angleDegree;
		canvas.drawArc(arcRect, 0, angleDegree, false, lightPaint);
	}

	public void setDragOffset(int offset) {
		// The redraw is skipped when the offset has not changed.
		if (dragOffset != (float) offset) {
			dragOffset = (float) offset;
			invalidate();
		}
	}

	/**
	 * No invalidate here, so the new threshold shows on the next redraw.
	 */
	public void setOverOffset(int offset) {
		overOffset = (float) offset;
	}

	/**
	 * Takes a resolved color value, not a resource id, and does not redraw by itself.
	 */
	public void setDragTipLightColor(@ColorInt int colorId) {
		lightPaint.setColor(colorId);
	}
}
