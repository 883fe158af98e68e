/*
 * Lets the user drag and pinch-zoom a bitmap over a target rectangle, then springs it back so the
 * scale stays within limits and the bitmap keeps covering the rectangle. fitToView sets the
 * starting cover-and-centre matrix and the scale limits. onTouchEvent rebuilds drawMatrix from a
 * copy saved when the gesture starts. animateBack runs when a finger lifts; it corrects the matrix
 * with a 300 ms animation and then calls itself again. setImageBitmap must come before
 * setDrawingRect, because only the latter fits the image, and only once a bitmap is set.
 */
package com.tencent.connect.avatar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

@SuppressLint({ "FloatMath", "Recycle", "ClickableViewAccessibility" })
public class TouchZoomImageView extends ImageView {

	@SuppressWarnings("unused")
	public final String TAG = "TouchView";
	// drawMatrix is the live transform shown on screen. savedMatrix is its value when a drag or
	// pinch began; each move rebuilds drawMatrix from it, so deltas never accumulate.
	public Matrix drawMatrix = new Matrix();
	public Matrix savedMatrix = new Matrix();

	private static final int NONE = 0; // 初始状态
	private static final int DRAG = 1; // 拖动
	private static final int ZOOM = 2; // 缩放
	public PointF startPoint = new PointF();
	public PointF midPoint = new PointF();
	// ZOOM mode is entered only when this exceeds 10 px, so the pinch ratio never divides by a
	// near-zero value.
	public float startSpacing = 1f;
	public int touchMode = NONE; // 当前触屏模式

	public float offsetX, offsetY; // X/Y方向偏移量
	public float scale;
	// Set by fitToView: minScale is the cover scale, and maxScale keeps each scaled side at 2048
	// px or less, raised to minScale if it would be smaller.
	public float maxScale = 1; // 最大缩放比例
	public float minScale = 1;

	public boolean touched = false;
	// True while a snap-back animation runs; onTouchEvent swallows events meanwhile.
	public boolean animating = false;
	public Bitmap bitmap;
	public Rect drawingRect;

	public TouchZoomImageView(Context context) {
		super(context);

		drawingRect = new Rect();
		getDrawingRect(drawingRect);
		initMatrix();
	}

	/**
	 * 计算两点间距离
	 */
	public final float spacing(MotionEvent event) {
		// Fewer than two pointers gives 0, which fails the 10 px test in onTouchEvent.
		if (event.getPointerCount() < 2) {
			return 0;
		}
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 按图片超出绘图区域各边的比例计算缩放中心
	 */
	public final void computeClampedCenter(PointF center) {
		if (null == bitmap) {
			return;
		}
		float[] m = new float[9];
		drawMatrix.getValues(m);

		float dx = m[Matrix.MTRANS_X];
		float dy = m[Matrix.MTRANS_Y];
		// MSCALE_X stands in for both axes; every scale applied here is uniform.
		float s = m[Matrix.MSCALE_X];
		float width = bitmap.getWidth();
		float height = bitmap.getHeight();

		width *= s;
		height *= s;

		// Each side's overflow beyond the rect is floored at 1, so the weights are positive and
		// their sum is never zero. E.g. rect x 0..600 with 300 overflow on the left and 100 on the
		// right gives 600*300/400 = 450; with no overflow on either side the result is the middle,
		// 300.
		float dl = drawingRect.left - dx;
		if (dl <= 1) {
			dl = 1;
		}
		float dr = dx + width - drawingRect.right;
		if (dr <= 1) {
			dr = 1;
		}
		float dt = drawingRect.top - dy;
		if (dt <= 1) {
			dt = 1;
		}
		float db = dy + height - drawingRect.bottom;
		if (db <= 1) {
			db = 1;
		}

		float wt = dl + dr;
		float w = drawingRect.width() * dl / wt + drawingRect.left;
		float ht = dt + db;
		float h = drawingRect.height() * dt / ht + drawingRect.top;
		center.set(w, h);
	}

	/**
	 * 设置绘图区域
	 */
	public void setDrawingRect(Rect r) {
		// Keeps the caller's Rect object itself and refits only when a bitmap is already set.
		drawingRect = r;
		if (null != bitmap) {
			fitToView();
		}
	}

	public final void animateBack() {
		if (null == bitmap) {
			return;
		}

		Animation anim = null;
		float width = drawingRect.width();
		float height = drawingRect.height();
		float[] m = new float[9];
		drawMatrix.getValues(m);

		float dx = m[Matrix.MTRANS_X];
		float dy = m[Matrix.MTRANS_Y];
		float s = m[Matrix.MSCALE_X];

		// E.g. s=3 and maxScale=1.5: the matrix is scaled by 0.5 and applied at once, and the
		// animation starts at 2x, so the image appears to shrink from where it was.
		if (s > maxScale) {
			scale = maxScale / s;
			drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
			setImageMatrix(drawMatrix);
			anim = new ScaleAnimation(1 / scale, 1, 1 / scale, 1, midPoint.x,
					midPoint.y);
		} else if (s < minScale) {
			// Here the matrix changes but is not applied; the animation grows the old image. The
			// follow-up animateBack call finds s at minScale, applies the matrix and closes any
			// gap.
			scale = minScale / s;
			drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
			anim = new ScaleAnimation(1, scale, 1, scale, midPoint.x, midPoint.y);
		} else {
			float w = s * bitmap.getWidth();
			float h = s * bitmap.getHeight();
			boolean needTranslate = false;

			// dl and dt are how far the bitmap reaches past the rect's left and top; a negative
			// value means a gap. dr and db are the bitmap's extent right of and below those edges,
			// which must reach the rect's width and height.
			float dl = drawingRect.left - dx;
			float dr = w - dl;
			float dt = drawingRect.top - dy;
			float db = h - dt;

			// Left and top gaps align the bitmap edge to the rect. The right and bottom checks run
			// afterwards, so they win when both fire.
			if (dl < 0) {
				dx = drawingRect.left;
				needTranslate = true;
			}
			if (dt < 0) {
				dy = drawingRect.top;
				needTranslate = true;
			}
			if (dr < width) {
				dx = drawingRect.left - (w - width);
				needTranslate = true;
			}
			if (db < height) {
				dy = drawingRect.top - (h - height);
				needTranslate = true;
			}

			if (needTranslate) {
				// The animation starts at the old offset relative to the new position and slides
				// to zero. E.g. old dx 50 with rect left 0 gives tx 50, so the image slides 50 px
				// left into place.
				float tx = m[Matrix.MTRANS_X] - dx;
				float ty = m[Matrix.MTRANS_Y] - dy;

				m[Matrix.MTRANS_X] = dx;
				m[Matrix.MTRANS_Y] = dy;

				drawMatrix.setValues(m);
				setImageMatrix(drawMatrix);
				anim = new TranslateAnimation(tx, 0, ty, 0);
			} else {
				setImageMatrix(drawMatrix);
			}
		}

		if (anim != null) {
			animating = true;
			anim.setDuration(300);
			this.startAnimation(anim);			
			// Waits out the 300 ms, then posts to the UI thread to clear the animation and rerun
			// animateBack. Reruns repeat until a pass needs no correction.
			new Thread(new Runnable() {
				@Override
				public void run() {					
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}					
					post(new Runnable() {
						@Override
						public void run() {
							clearAnimation();
							animateBack();
						}
					});
					animating = false;
				}
			}).start();
		}
	}

	public final void initMatrix() {

	}

	public final void fitToView() {
		if (null == bitmap) {
			return;
		}

		// Only the translation and scale entries are overwritten; the rest keep drawMatrix's
		// values.
		float[] m = new float[9];
		drawMatrix.getValues(m);

		// The larger ratio makes the bitmap fill the rect both ways, and the overflow is split
		// evenly. E.g. rect 600x600 with bitmap 1200x800: scale 0.75 gives 900x600, offsetX =
		// left-150, offsetY = top, and maxScale = min(2048/1200, 2048/800) ≈ 1.71.
		float sx = (float) drawingRect.width() / bitmap.getWidth();
		float sy = (float) drawingRect.height() / bitmap.getHeight();

		float scale = Math.max(sx, sy);
		offsetX = drawingRect.left
				- ((float) bitmap.getWidth() * scale - drawingRect.width())
				/ 2.0f;
		offsetY = drawingRect.top
				- ((float) bitmap.getHeight() * scale - drawingRect.height())
				/ 2.0f;

		m[Matrix.MTRANS_X] = offsetX;
		m[Matrix.MTRANS_Y] = offsetY;
		m[Matrix.MSCALE_X] = scale;
		m[Matrix.MSCALE_Y] = scale;

		drawMatrix.setValues(m);

		maxScale = Math.min(2048.0f / (float) bitmap.getWidth(),
				2048.0f / (float) bitmap.getHeight());

		minScale = scale;
		if (maxScale < minScale) {
			maxScale = minScale;
		}

		this.setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (animating) {
			return true;
		}

		// Masking drops the pointer index bits, so second-finger events match the POINTER cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Starting from the matrix on screen continues the image from where the last gesture
			// left it.
			drawMatrix.set(this.getImageMatrix());
			savedMatrix.set(drawMatrix);
			startPoint.set(event.getX(), event.getY()); // 记录开始位置
			touchMode = DRAG; // 拖动
			break;

		case MotionEvent.ACTION_UP:
		// Lifting any finger ends the gesture; the remaining finger does not drag until the next
		// ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
			animateBack();
			touchMode = NONE;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			startSpacing = spacing(event);
			if (startSpacing > 10f) { // 指尖间距
				savedMatrix.set(drawMatrix);
				// 计算缩放中心
				computeClampedCenter(midPoint);
				touchMode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE: // 移动
			if (touchMode == DRAG) {
				// 按住单指拖动
				drawMatrix.set(savedMatrix);
				float dx = event.getX() - startPoint.x;
				float dy = event.getY() - startPoint.y;
				drawMatrix.postTranslate(dx, dy);
				setImageMatrix(drawMatrix);
			} else if (touchMode == ZOOM) {
				// 放大或缩小
				drawMatrix.set(drawMatrix);
				float spacing = spacing(event);
				if (spacing > 10f) { // 指尖间距
					drawMatrix.set(savedMatrix);
					// The ratio is relative to the pinch start; e.g. fingers moving from 100 to
					// 150 px apart scale savedMatrix by 1.5 around midPoint.
					float scale = spacing / startSpacing;
					drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
				setImageMatrix(drawMatrix);
			}
			break;
		}

		touched = true;
		// Consuming every event keeps MOVE and UP events coming to this view.
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);

		this.bitmap = bitmap;

		if (null != bitmap) {
			this.bitmap = bitmap;			
		}
	}

}
