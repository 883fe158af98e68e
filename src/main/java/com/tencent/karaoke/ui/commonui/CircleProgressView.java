/*
 * Draws a ring progress indicator by painting, in this order, an optional solid or stroked disc, a
 * track arc, an optional centered square, a progress arc and an optional inner overlay disc, so
 * later layers cover earlier ones. Geometry and the two main colors are computed once, on the
 * first draw with a nonzero width, and kept in public fields. Both arcs start at the top and sweep
 * clockwise. The two Paint objects are shared between layers, so each layer sets its own color,
 * alpha and width before it draws.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ColorRes2;
import base.core.lib.app.AppContextHolder;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.DensityUtil;
import android.text.TextUtils;

/**
 * 带背景的圆环
 */
public class CircleProgressView extends View {
	public int strokeWidth;                // 线条宽度
	public int strokeWidthDp = 3;          // 线条宽度dp
	/**
	 * The track sweep is progress*360/maxProgress, so with this default maximum a progress of
	 * 2500000 draws a quarter ring.
	 */
	public int maxProgress = 10000000;     // 最大值
	public int secondaryMaxProgress = 10000000; // 最大二级进度值
	public int progress;         // 进度
	public int secondaryProgress; // 二级进度
	public int radius;           // 半径
	public int halfWidth;        // 半宽
	public String progressColor = "#e55e58";   // 进度的颜色
	public String trackColor = "#666666";      // 背静的颜色
	public String overlayColor = null;         // 覆盖层颜色 默认不覆盖层
	public String fillColor = null;            // 背景填充 默认无填充
	public int progressAlpha = 255;            // 进度条透明度
	public int trackAlpha = 255;               // 背景的透明度
	public int overlayAlpha = 255;             // 覆盖层透明度
	public int fillAlpha = 255;                // 填充层透明度
	public boolean strokeMode = false;         // 背景填充的是线圈 还是实心

	public boolean showTrack = true;          // 是否绘制背景track，默认绘制
	public boolean insideRectEnabled = false;// 是否在圈内显示一个矩形

	public int insideRectSize = DensityUtil.dp2px(AppContextHolder.getAppContext(), 3.0F);// 圈内矩形大小，距离圆环边的距离

	public int progressColorValue;             // 进度的颜色值
	public int trackColorValue;                // 背景的颜色值

	public final Paint arcPaint;
	public final Paint fillPaint;

	public RectF arcRect;

	public CircleProgressView(Context context) {
		this(context, null);
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 设置抗锯齿
		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		// 设置空心
		arcPaint.setStyle(Paint.Style.STROKE);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);

		// In the layout editor preview the view gets a blue background so its bounds are visible.
		if (this.isInEditMode()) {
			this.setBackgroundColor(getResources().getColor(ColorRes2.colorBlue));
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// halfWidth doubles as an already-measured flag: while the width is still 0 it stays 0 and
		// this block runs again on the next draw. The color strings are parsed only here, so a
		// later change to trackColor or progressColor shows only if halfWidth is reset to 0.
		if (halfWidth == 0) {
			halfWidth = this.getWidth() / 2;
			// Density is truncated to an int before the multiply. At density 3 the stroke is 9px,
			// and a 100px-wide view gets radius (100-9)/2 = 45 and an arcRect from 5 to 95, which
			// keeps the stroke inside the view.
			strokeWidth = (int) DisplayUtil.getCachedDensity() * strokeWidthDp;
			radius = (this.getWidth() - strokeWidth) / 2;
			arcRect = new RectF(halfWidth - radius, halfWidth - radius, halfWidth
					+ radius, halfWidth + radius);
			trackColorValue = Color.parseColor(trackColor);
			progressColorValue = Color.parseColor(progressColor);
		}

		if (halfWidth != 0) {
			//填充颜色
			if (!TextUtils.isEmpty(fillColor)) {
				// reset() clears the anti-alias flag and any style set earlier, and only the
				// stroke branch turns anti-aliasing back on; otherwise the disc uses the default
				// fill style.
				fillPaint.reset();
				fillPaint.setColor(Color.parseColor(fillColor));
				fillPaint.setAlpha(fillAlpha);
				if (strokeMode) {
					fillPaint.setAntiAlias(true);
					fillPaint.setStyle(Paint.Style.STROKE);
					fillPaint.setStrokeWidth(strokeWidth);
				}
				canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), radius, fillPaint);
			}

			if (showTrack) {
				// 绘制背景的环
				arcPaint.setColor(trackColorValue);
				arcPaint.setAlpha(trackAlpha);
				arcPaint.setStrokeWidth(strokeWidth);
				int arcSweepProgress = 0;
				//做一下保护，防止初始进度或最大进度不正确
				if (progress >= 0 && maxProgress > 0) {
					// The multiplication happens before the division, so progress 5000000 of
					// 10000000 gives 180 degrees; the product is a long, so it does not overflow.
					arcSweepProgress = (int) ((long) progress * 360 / maxProgress);
				}
				canvas.drawArc(arcRect, 270f, arcSweepProgress, false, arcPaint);
			}

			// 绘制进度的环
			arcPaint.setColor(progressColorValue);
			arcPaint.setAlpha(progressAlpha);
			arcPaint.setStrokeWidth(strokeWidth);

			// 绘制内部矩形
			if (insideRectEnabled) {
				// The square is centered on the canvas with a half-side of insideRectSize (3dp)
				// and drawn in the progress color. The style is switched to FILL and then
				// restored, so the arc that follows is still a stroke.
				Rect rect = new Rect((canvas.getWidth() >> 1) - insideRectSize, (canvas.getHeight() >> 1) - insideRectSize,
						(canvas.getWidth() >> 1) + insideRectSize, (canvas.getHeight() >> 1) + insideRectSize);
				Paint.Style style = arcPaint.getStyle();
				arcPaint.setStyle(Paint.Style.FILL);
				canvas.drawRect(rect, arcPaint);
				arcPaint.setStyle(style);
			}

			// 进度值不正确时画满整圈
			int secondArcSweepProgress = 360;
			//做一下保护，防止初始进度或最大进度不正确
			if (secondaryProgress >= 0 && secondaryMaxProgress > 0) {
				secondArcSweepProgress = (int) ((long) secondaryProgress * 360 / secondaryMaxProgress);
			}
			canvas.drawArc(arcRect, 270f, secondArcSweepProgress, false, arcPaint);

			// 填充遮盖色 由于小于圈的直径就可以 比线宽先少一点向内缩进
			if (!TextUtils.isEmpty(overlayColor)) {
				fillPaint.reset();
				fillPaint.setColor(Color.parseColor(overlayColor));
				fillPaint.setAlpha(overlayAlpha);
				// The radius shrinks by strokeWidthDp, used directly as pixels: with the example
				// above it becomes 45-3 = 42, which is less than the 9px stroke width.
				canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), radius - strokeWidthDp, fillPaint);
			}
		}

		super.onDraw(canvas);

	}

	/**
	 * 设置是否画圈内矩形，颜色通过进度条颜色设置
	 *
	 * @param enable 是否画圈内矩形
	 */
	public void setInsidePaintRect(boolean enable) {
		this.insideRectEnabled = enable;
	}
}
