/*
 * Round image view that strokes a circular border after the parent draws. It can also draw an
 * authentication icon, taken from authIconView, in the bottom-right corner. Border thickness,
 * colour and icon size come from XML attributes, with the icon defaulting to 12dp. onSizeChanged
 * records the view size in portraitX and portraitY, which onDraw needs to place the icon. Until a
 * size is known, onDraw logs and calls measure(0, 0).
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import app.resources.StyleableIds;
import app.context.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

/**
 * 圆形带边界头像ImageView
 */

public class RoundAsyncImageViewWithBorder extends RoundAsyncImageView {

    /**
     * Used to read the custom attributes; only the two- and three-argument constructors set it.
     */
    public Context themeContext;
    public static String TAG = RoundAsyncImageViewWithBorder.class.getSimpleName();
    // 默认的边界颜色
    public int defaultBorderColor = Color.WHITE;
    // 边界颜色
    public int borderColor = 0;
    // 边界宽度
    public float borderThickness = 0;
    // 是否画边
    public boolean borderEnabled = true;
    // 控件宽度
    public int centerX = 0;
    // 控件高度
    public int centerY = 0;

    // 认证Icon的View
    public ImageView authIconView;
    // 认证Icon的大小
    public int authIconSize = 0;
    
    //认证Icon的位置
    public int portraitX = 0;
    /**
     * Set by onSizeChanged to the view width and height. The icon's bottom-right corner is drawn
     * at (portraitX, portraitY).
     */
    public int portraitY = 0;

    public RoundAsyncImageViewWithBorder(Context context) {
        // Reads no attributes, so border thickness, border colour and icon size all stay 0.
        super(context);
    }

    public RoundAsyncImageViewWithBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeContext = context;
        setCustomAttributes(attrs);

    }

    public RoundAsyncImageViewWithBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        themeContext = context;
        setCustomAttributes(attrs);
    }

    private void setCustomAttributes(AttributeSet attrs) {
        TypedArray a = themeContext.obtainStyledAttributes(attrs, StyleableIds.RoundAsyncImageViewWithBorder);
        // Stored as a float but read as whole pixels.
        borderThickness = a.getDimensionPixelSize(StyleableIds.RoundAsyncImageViewWithBorder_border_thickness, 0);
        borderColor = a.getColor(StyleableIds.RoundAsyncImageViewWithBorder_border_outside_color, defaultBorderColor);
        authIconSize = a.getDimensionPixelSize(StyleableIds.RoundAsyncImageViewWithBorder_border_authIconSize, DisplayUtil.dpToPx(AppContext.getContext(), 12));
        a.recycle();
    }

    public void setBorderColor(int borderColor) {
        // No invalidate is requested, so the new colour shows on the next draw.
        this.borderColor = borderColor;
    }

    /**
     * A new Paint is built on every call. The circle is centred at half the stored width and
     * height (integer division) with radius border_width, and the stroke width always comes from
     * the borderThickness field.
     */
    public final void drawBorder(Canvas canvas, float border_width, int border_color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(border_color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderThickness);
        canvas.drawCircle(centerX / 2, centerY / 2, border_width, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!borderEnabled) {
            return;
        }
        // These fields receive the full width and height; drawBorder halves them to find the
        // centre.
        centerX = this.getWidth();
        centerY = this.getHeight();
        float center = 0;
        // Half the shorter side is the outer radius. The radius passed below works out to center
        // minus half the thickness, so the stroke ends at the view edge. For example, a 100x120
        // view with thickness 4 gives center 50 and radius 48, and the stroke spans 46 to 50.
        if (centerX < centerY) {
            center = centerX / 2.0F;
        } else {
            center = centerY / 2.0F;
        }
        //内边
        drawBorder(canvas, center - borderThickness * 2 + borderThickness + borderThickness / 2, borderColor);
        // The icon is drawn only after onSizeChanged has recorded a positive size, and only when
        // authIconView is set and visible.
        if (portraitX > 0 && portraitY > 0) {
            if (authIconView != null && authIconView.getVisibility() == View.VISIBLE) {
                // The icon must fit inside the view. For example, a 100x100 view with a 36px icon
                // translates to (64, 64) and draws a 36x36 square in the bottom-right corner.
                if(portraitY> authIconSize && portraitX > authIconSize) {
                    canvas.save();
                    canvas.translate(portraitX - authIconSize, portraitY - authIconSize);
                    Drawable d = authIconView.getDrawable();
                    if (d == null) {
                        return;
                    }
                    // The bounds are relative to the translated origin; restore undoes the
                    // translation.
                    d.setBounds(0, 0, authIconSize, authIconSize);
                    d.draw(canvas);
                    canvas.restore();
                }
            }
        } else {
            LogUtil.i(TAG, "In the UserAuthPortraitView :" + " mPortraitY == 0 or mPortraitX == 0");
            // A spec of 0 means UNSPECIFIED mode with size 0.
            this.measure(0, 0);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Full width and height, so the icon anchor is the view's bottom-right corner.
        portraitX = w;
        portraitY = h;
    }
}
