/*
 * Round async image view that strokes a circular border just inside the view after the image is
 * drawn, and can draw a small badge in its bottom-right corner. Border thickness, color and badge
 * size come from styled attributes. onSizeChanged records the view size and onDraw reads it; until
 * that size is known, onDraw skips the badge and forces a measure. The badge image is taken from
 * the drawable of a separate ImageView held in badgeView.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

import app.resources.StyleableIds;

import app.context.AppContext;

public class RoundAsyncImageViewWithBorder extends RoundAsyncImageView {
    public static String logTag = "RoundAsyncImageViewWithBorder";

    /**
     * Opaque white, used when the border color attribute is absent.
     */
    public int defaultBorderColor = 0xFFFFFFFF;
    public int borderOutsideColor = 0;
    public float borderThickness = 0.0f;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Badge side in pixels, 12dp when the layout does not set it.
     */
    public int badgeSize = 0;
    /**
     * Last size reported by onSizeChanged; zero until the first layout.
     */
    public int portraitX = 0;
    public int portraitY = 0;
    public boolean drawBorder = true;
    public ImageView badgeView;
    public Context context;

    public RoundAsyncImageViewWithBorder(Context context) {
        super(context);
    }

    public RoundAsyncImageViewWithBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setCustomAttributes(attrs);
    }

    public RoundAsyncImageViewWithBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setCustomAttributes(attrs);
    }

    private void setCustomAttributes(AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RoundAsyncImageViewWithBorder);
        borderThickness = a.getDimensionPixelSize(StyleableIds.RoundAsyncImageViewWithBorder_border_thickness, 0);
        borderOutsideColor = a.getColor(StyleableIds.RoundAsyncImageViewWithBorder_border_outside_color, defaultBorderColor);
        badgeSize = a.getDimensionPixelSize(StyleableIds.RoundAsyncImageViewWithBorder_border_authIconSize,
                DisplayUtil.dpToPx(AppContext.getContext(), 12.0f));
        a.recycle();
    }

    public void setBorderColor(int borderColor) {
        // Nothing is redrawn here; the color is used on the next draw.
        this.borderOutsideColor = borderColor;
    }

    /**
     * Method called on each instance of this class on draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawBorder) {
            return;
        }
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();

        int min = viewWidth < viewHeight ? viewWidth : viewHeight;
        float radius = min / 2.0f;
        // The radius reduces to half the shorter side minus half the thickness, so the stroke ends
        // at the view edge: an 80px-wide view with 4px thickness gives 40-8+4+2 = 38, stroking
        // from 36 to 40.
        drawBorderCircle(canvas, radius - borderThickness * 2.0f + borderThickness + borderThickness / 2, borderOutsideColor);
        if (portraitY <= 0 || portraitX <= 0) {
            LogUtil.i(logTag, "In the UserAuthPortraitView : mPortraitY == 0 or mPortraitX == 0");
            measure(0, 0); //强制重新测量
            return;
        }
        // The badge needs a visible badgeView and a view larger than the badge on both axes; it is
        // drawn with its top-left at (width-badgeSize, height-badgeSize).
        if (badgeView == null || badgeView.getVisibility() != View.VISIBLE || portraitY <= badgeSize || portraitX <= badgeSize) {
            return;
        }
        canvas.save();
        canvas.translate(portraitX - badgeSize, portraitY - badgeSize);
        Drawable badge = badgeView.getDrawable();
        if (badge == null) {
            return;
        }
        badge.setBounds(0, 0, badgeSize, badgeSize);
        badge.draw(canvas);
        canvas.restore();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        portraitX = w;
        portraitY = h;
    }

    public final void drawBorderCircle(Canvas canvas, float radius, int color) {
        // A fresh anti-aliased stroke paint is built on each call, and the center uses integer
        // halves, so a 101px width centers at 50.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderThickness);

        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
    }

}//end class
