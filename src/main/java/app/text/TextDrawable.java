/*
 * Draws one piece of text centered in its bounds, shifted by a settable offset. The constructor
 * sets up the paint (white, anti-aliased, center-aligned, size converted from sp) and measures the
 * intrinsic width and height once. Later changes to the text, paint size or text do not update
 * those measurements.
 */
package app.text;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class TextDrawable extends Drawable {
	public Paint paint;
	public CharSequence text;
	public int offsetX = 0 , offsetY = 0;
	public int width, height;

	public TextDrawable(Resources res, CharSequence text, int textSize) {
		this.text = text;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xFFFFFFFF);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, res.getDisplayMetrics()));
		// Adding 0.5 before the int cast rounds to nearest, so 37.6 pixels becomes 38.
		width = (int) (paint.measureText(this.text, 0, this.text.length()) + 0.5);
		// With a null argument this returns the font's recommended line spacing, used as the
		// intrinsic height.
		height = paint.getFontMetricsInt(null);
	}

	public void setOffset(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		// save and restore keep the translate from shifting whatever the canvas draws next.
		int saveCount = canvas.save();
		canvas.translate(offsetX, offsetY);
		// y is the text baseline, so the glyphs sit mostly above the vertical center of the
		// bounds.
		canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.centerY(), paint);
		canvas.restoreToCount(saveCount);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}

	@Override
	public int getIntrinsicWidth() {
		return width;
	}

	@Override
	public int getOpacity() {
		return paint.getAlpha();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	public void setTextColor(int color) {
		paint.setColor(color);
	}
}
