package kk.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res4.StyleableRes;

import badge.Badge;
import badge.BadgeDrawable;
import badge.NumberFormatter;

/**
 * View that shows only a BadgeDrawable and sizes itself to the drawable's intrinsic size.
 */
public class KKBadgeView extends View implements Badge {

    //<editor-fold desc="# # # # # # # # V A R I A B L E S . F I E L D S . P A R A M E T E R S # # # # # # # #">

    public BadgeDrawable badge;

    //</editor-fold>

    //<editor-fold desc="= = = = = = = = C O N S T R U C T O R S . I N I T I A L I Z E R S = = = = = = = =">

    public KKBadgeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.KKBadgeView, defStyleAttr, 0);
        int gravity = typedArray.getInt(StyleableRes.KKBadgeView_android_gravity, Gravity.CENTER);
        int number = typedArray.getInt(StyleableRes.KKBadgeView_kkBadgeViewNumber, 0);
        typedArray.recycle();

        BadgeDrawable badge = BadgeDrawable.create(getContext(), gravity);
        badge.setNumber(number);
        // The callback lets the drawable ask this view to redraw; verifyDrawable must accept it
        // for that to work.
        badge.setCallback(this);

        this.badge = badge;
    }

    //</editor-fold>

    //<editor-fold desc="$ $ $ $ $ $ $ $ C A L L B A C K S    A N D    L I S T E N E R S $ $ $ $ $ $ $ $">

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable d = badge;
        if (d != null && d.isStateful()) {
            // Only redraw when setState reports that the state changed how the drawable looks.
            if (d.setState(getDrawableState())) {
                invalidateDrawable(d);
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable d = badge;
        if (d != null) {
            d.jumpToCurrentState();
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (badge != null) {
            badge.setHotspot(x, y);
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return who == badge || super.verifyDrawable(who);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable d = badge;
        if (d != null) {
            d.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        BadgeDrawable d = badge;
        if (d == null) {
            // Measure specs are ignored: the view always takes the badge's intrinsic size, or 0x0
            // without a badge.
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = badge;
        if (d != null) {
            d.draw(canvas);
        }
    }

    //</editor-fold>

    //<editor-fold desc="# # # # # # # # M E T H O D S . A C T I O N S . C L I C K S # # # # # # # #">

    public void setBadgeTheme(int themeCode) {
        if (badge != null) {
            badge.setColorState(themeCode);
        }
    }

    //</editor-fold>

    //<editor-fold desc="[ [ [ [ [ [ [ [ B A D G E    I M P L E M E N T A T I O N [ [ [ [ [ [ [ [">

    @Override
    public void setNumber(int number) {
        BadgeDrawable d = badge;
        if (d != null) {
            d.setNumber(number);
            // A new number can change the badge's intrinsic size; layout is only requested when
            // the measured size no longer matches.
            if (getMeasuredWidth() != d.getIntrinsicWidth() || getMeasuredHeight() != d.getIntrinsicHeight()) {
                requestLayout();
            }
        }
    }

    public void setGravity(int gravity) {
        BadgeDrawable d = badge;
        if (d != null) {
            d.setGravity(gravity);
        }
    }

    public void setNumberFormatter(@NonNull NumberFormatter formatter) {
        BadgeDrawable d = badge;
        if (d != null) {
            d.setTextFormatter(formatter);
            // The formatter can change the text and so the size, so layout is always requested
            // here.
            requestLayout();
        }
    }

    public int getNumber() {
        return badge == null ? 0 : badge.getNumber();
    }

    //</editor-fold>

}
