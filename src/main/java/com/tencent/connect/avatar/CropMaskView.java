/*
 * Darkens everything outside a centred square with a translucent fill and outlines the square in
 * white. getCropRect works the square out once from the measured size, and onDraw and any other
 * caller then reuse it.
 */
package com.tencent.connect.avatar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class CropMaskView extends View {

	public Paint paint;
	public Rect cropRect;
	
	public CropMaskView(Context context) {
		super(context);
		
		initPaint();
	}
	
	/**
	 * The side is the smallest of height minus 140, width, and 640, and the square is centred.
	 * E.g. a 1080x1920 view gives min(1780, 1080, 640) = 640 at (220, 640). The rect is cached, so
	 * a later resize is not reflected.
	 */
	public Rect getCropRect() {
		if (cropRect == null) {
			cropRect = new Rect();
			
			final int min_padding = 60;
			final int min_text_height = 80;
			final int max_crop_size = 640;			
			
			int w = getMeasuredWidth();
			int h = getMeasuredHeight();
			int crop_size = Math.min(Math.min(h - min_padding - min_text_height, w), max_crop_size);
			int x = (w - crop_size) / 2;
			int y = (h - crop_size) / 2;
			
			cropRect.set(x, y, x + crop_size, y + crop_size);
		}
		return cropRect;		
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Rect rect = getCropRect();
		
		int w = getMeasuredWidth();
		int h = getMeasuredHeight();
		
		paint.setStyle(Paint.Style.FILL);		
		paint.setColor(Color.argb(100, 0, 0, 0));
		// Four strips that never overlap (top, bottom, then left and right between them), so the
		// alpha-100 fill is never painted twice on any pixel.
		canvas.drawRect(0, 0, w, rect.top, paint);
		canvas.drawRect(0, rect.bottom, w, h, paint);
		canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
		canvas.drawRect(rect.right, rect.top, w, rect.bottom, paint);		
		
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);		
		canvas.drawRect(rect.left, rect.top, rect.right - 1, rect.bottom, paint);
	}
	
	public final void initPaint() {
		paint = new Paint();
	}
}
