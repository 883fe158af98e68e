/*
 * A constraint layout whose background is a BubbleDrawable with an arrow mark, built from the
 * fields below. The constructor reads the fields from attributes, falling back to a transparent
 * fill and the kk_line border color. Setters that change shape or color replace the background
 * with a new drawable through updateArrowDrawable, while border width, border visibility and arrow
 * offset are pushed onto the existing one. Every setter returns early when the value is unchanged.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import drawables.BubbleDrawable;

import app.res4.ColorRes;
import app.res4.StyleableRes;
import app.design.util.ViewUtils;

/**
 * 带箭头的布局
 */
public class KKArrowLayout extends KKConstraintLayout {
  public int arrowRadius;//箭头的圆角
  public int arrowMarkWidth;//箭头的宽度
  public int arrowMarkHeight;//箭头的高度
  public int arrowDirection;//箭头方向
  public ColorStateList arrowBackgroundColor;//箭头的背景颜色
  public ColorStateList arrowBorderColor;
  /**
   * Not read from attributes; -1 is passed to the drawable until setArrowOffset changes it.
   */
  public float arrowOffset = -1;//箭头的偏移
  public float arrowBorderWidth = 1;
  public int arrowBorderVisible = 1;
  public BubbleDrawable arrowDrawable;
  public KKArrowLayout(@NonNull Context context) {
    this(context,null);
  }

  public KKArrowLayout(
      @NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,  0);
  }

  public KKArrowLayout(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context,attrs,defStyleAttr,0);
  }
  public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs,
        StyleableRes.KKArrowLayout,
        defStyleAttr,
        defStyleRes);
    // The fallbacks are the current field values, which are still 0 during construction, so a
    // missing attribute leaves a size of 0.
    arrowRadius = array.getDimensionPixelSize(StyleableRes.KKArrowLayout_kkArrowRadius,arrowRadius);
    arrowMarkWidth = array.getDimensionPixelSize(StyleableRes.KKArrowLayout_kkArrowMarkWidth,arrowMarkWidth);
    arrowMarkHeight = array.getDimensionPixelSize(StyleableRes.KKArrowLayout_kkArrowMarkHeight,arrowMarkHeight);
    arrowDirection = array.getInt(StyleableRes.KKArrowLayout_kkArrowDirection,arrowDirection);
    arrowBackgroundColor = array.getColorStateList(StyleableRes.KKArrowLayout_kkArrowBackgroundColor);
    arrowBorderColor = array.getColorStateList(StyleableRes.KKArrowLayout_kkArrowBorderColor);
    // Width and visibility go into locals, not the fields, so the setters below still see a change
    // and push it onto the drawable; the width falls back to 0.5dp converted to pixels.
    float arrowBorderWidth = array.getDimension(StyleableRes.KKArrowLayout_kkArrowBorderWidth,
        ViewUtils.dpToPx(context,0.5f));
    int arrowBorderVisible = array.getInt(StyleableRes.KKArrowLayout_kkArrowBorderVisible,this.arrowBorderVisible);
    array.recycle();

    if (arrowBackgroundColor==null) {
      arrowBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT);
    }
    if (arrowBorderColor==null) {
      arrowBorderColor = ResourcesCompat.getColorStateList(getResources(),ColorRes.kk_line,null);
    }
    // The drawable is built first with the field defaults, width 1 and visibility 1. When a read
    // value equals its field, the setter skips it, and the drawable already holds that value.
    updateArrowDrawable();
    setArrowBorderWidth(arrowBorderWidth);
    setArrowBorderVisible(arrowBorderVisible);
  }
  public final void updateArrowDrawable() {
    // A new drawable is built on every call, so width, stroke mode and offset are copied from the
    // fields to survive the rebuild.
    BubbleDrawable arrowDrawable = new BubbleDrawable(arrowRadius,
        arrowDirection,
        arrowMarkWidth,
        arrowMarkHeight,
        arrowBackgroundColor,
        arrowBorderColor);
    arrowDrawable.setStrokeWidth(arrowBorderWidth);
    arrowDrawable.setStrokeMode(arrowBorderVisible);
    arrowDrawable.setArrowOffset(arrowOffset);
    setBackground(arrowDrawable);
    this.arrowDrawable = arrowDrawable;
  }

  public Point getArrowPoint() {
    if (arrowDrawable == null) {
      // Before any drawable exists, the origin is returned.
      return new Point(0,0);
    }
    return arrowDrawable.getArrowPoint();
  }

  public void setArrowBackgroundColor(ColorStateList arrowBackgroundColor) {
    // Colors are compared by reference, so an equal but separate ColorStateList still rebuilds the
    // background.
    if (this.arrowBackgroundColor==arrowBackgroundColor) {
      return;
    }
    this.arrowBackgroundColor = arrowBackgroundColor;
    updateArrowDrawable();
  }

  public void setArrowBorderColor(ColorStateList arrowBorderColor) {
    if (this.arrowBorderColor==arrowBorderColor) {
      return;
    }
    this.arrowBorderColor = arrowBorderColor;
    updateArrowDrawable();
  }

  public void setArrowBorderVisible(int arrowBorderVisible) {
    if (arrowBorderVisible==this.arrowBorderVisible) {
      return;
    }
    this.arrowBorderVisible = arrowBorderVisible;
    // The null check covers calls made before the first drawable exists; updateArrowDrawable reads
    // the field later in any case.
    if (arrowDrawable != null) {
      arrowDrawable.setStrokeMode(arrowBorderVisible);
    }
  }

  public void setArrowBorderWidth(float arrowBorderWidth) {
    // This is an exact float comparison, so any difference, however small, is pushed to the
    // drawable.
    if (this.arrowBorderWidth==arrowBorderWidth) {
      return;
    }
    this.arrowBorderWidth = arrowBorderWidth;
    if (arrowDrawable != null) {
      arrowDrawable.setStrokeWidth(arrowBorderWidth);
    }
  }

  public void setArrowDirection(int arrowDirection) {
    // Direction, mark size and radius are constructor inputs of BubbleDrawable, so each of these
    // setters rebuilds it.
    if (this.arrowDirection==arrowDirection) {
      return;
    }
    this.arrowDirection = arrowDirection;
    updateArrowDrawable();
  }

  public void setArrowMarkHeight(int arrowMarkHeight) {
    if (this.arrowMarkHeight==arrowMarkHeight) {
      return;
    }
    this.arrowMarkHeight = arrowMarkHeight;
    updateArrowDrawable();
  }

  public void setArrowMarkWidth(int arrowMarkWidth) {
    if (this.arrowMarkWidth==arrowMarkWidth) {
      return;
    }
    this.arrowMarkWidth = arrowMarkWidth;
    updateArrowDrawable();
  }

  public void setArrowOffset(float arrowOffset) {
    if (this.arrowOffset==arrowOffset) {
      return;
    }
    this.arrowOffset = arrowOffset;
    if (arrowDrawable != null) {
      arrowDrawable.setArrowOffset(arrowOffset);
    }
  }

  public void setArrowRadius(int arrowRadius) {
    if (this.arrowRadius==arrowRadius) {
      return;
    }
    this.arrowRadius = arrowRadius;
    updateArrowDrawable();
  }

  public ColorStateList getArrowBackgroundColor() {
    return arrowBackgroundColor;
  }

  public ColorStateList getArrowBorderColor() {
    return arrowBorderColor;
  }

  public int getArrowBorderVisible() {
    return arrowBorderVisible;
  }

  public float getArrowBorderWidth() {
    return arrowBorderWidth;
  }

  public int getArrowDirection() {
    return arrowDirection;
  }

  public int getArrowMarkHeight() {
    return arrowMarkHeight;
  }

  public int getArrowMarkWidth() {
    return arrowMarkWidth;
  }

  public float getArrowOffset() {
    // Among the methods, only setArrowOffset changes this value.
    return arrowOffset;
  }

  public int getArrowRadius() {
    return arrowRadius;
  }
}
