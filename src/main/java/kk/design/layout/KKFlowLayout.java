/*
 * A view group that places visible children one after another along a line and wraps to a new line
 * when the next child would pass the right edge. In single-line mode it keeps them on one line and
 * can hide those that do not fit. onMeasure and onLayout walk the children with the same wrap
 * test: the first sizes the view and sets overflowFound, and the second positions children,
 * mirroring them in right-to-left layouts. itemSpacing separates items on a line, and lineSpacing
 * separates lines.
 */
package kk.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import kk.design.ThemeModeHelper;

import app.res4.StyleableRes;

public class KKFlowLayout extends ViewGroup implements ThemeModeHelper.ThemeModeView {
  /**
   * readAttributes resets this to false and reads no attribute for it or for the two flags below.
   */
  public boolean singleLineMode;//是否单行显示，默认false
  public int itemSpacing;//每个item的间距
  public int lineSpacing;//每行的间距
  public boolean hideOverflowView;//如果单行显示是否隐藏超出部分
  public boolean verticalCenter;//是否垂直居中
  /**
   * Written at the end of every onMeasure, so hasOverflow reflects the latest measure pass.
   */
  public boolean overflowFound;//是否有超出部分
  public KKFlowLayout(@NonNull Context context) {
    this(context,null);
  }

  public KKFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,  0);
  }

  public KKFlowLayout(@NonNull Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context,attrs,defStyleAttr,0);
  }
  public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,int defStyleRes) {
    singleLineMode = false;
    TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.KKFlowLayout,defStyleAttr,defStyleRes);
    lineSpacing = array.getDimensionPixelSize(StyleableRes.KKFlowLayout_kkFlowLineSpacing, 0);
    itemSpacing = array.getDimensionPixelSize(StyleableRes.KKFlowLayout_kkFlowItemSpacing, 0);
    int themeMode = array.getInt(StyleableRes.KKFlowLayout_kkThemeMode,0);
    array.recycle();
    setThemeMode(themeMode);
  }
  @Override public int[] onCreateDrawableState(int extraSpace) {
    int[] drawableState = ThemeModeHelper.getViewStateSet(this);
    int[] textViewDrawableState = super.onCreateDrawableState(extraSpace+drawableState.length);
    mergeDrawableStates(textViewDrawableState,drawableState);
    return textViewDrawableState;
  }
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // This is the right limit for content, measured from the left edge: with AT_MOST 300 and right
    // padding 16 it is 284. An UNSPECIFIED width leaves no practical limit.
    int maxWidth = ((widthMode== MeasureSpec.AT_MOST|| widthMode== MeasureSpec.EXACTLY) ? widthSize : Integer.MAX_VALUE) - getPaddingRight();
    int lineWidth = getPaddingLeft();
    int height = getPaddingTop();
    int lineTop = height;
    int width = 0;

    int lineHeight = 0;
    boolean overflow = false;
    int lastEndMargin = 0;

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility()== GONE) {
        //不可见的组件直接跳过。
        continue;
      }
      // measureChild applies this view's padding, but not the child's margins, to the child's
      // specs.
      measureChild(child,widthMeasureSpec,heightMeasureSpec);

      int childMargin = 0;
      int childEndMargin = 0;
      LayoutParams params = child.getLayoutParams();
      if (params instanceof MarginLayoutParams) {
        childMargin = ((MarginLayoutParams) params).leftMargin;
        childEndMargin = ((MarginLayoutParams) params).rightMargin;
      }
      // Only the left margin and width count in the wrap test: with a limit of 284, line width
      // 200, margin 8 and a child 80 wide, 288 exceeds 284 and the child wraps.
      if (lineWidth + childMargin+child.getMeasuredWidth() > maxWidth) {
        //换行显示
        if (isSingleLineMode()) {
          // In single-line mode without hiding, the child stays on the line past the limit and
          // still widens the measured content.
          overflow = true;
          if (isHideOverflowView()) {
            //如果隐藏溢出部分 直接跳过
            continue;
          }
        } else {
          //不是单行模式，换行后重置行宽和行高
          lineWidth = getPaddingLeft();
          // The new line starts lineSpacing below the lowest child bottom so far.
          lineTop = lineSpacing + height;
          lineHeight = 0;
        }
      }
      //累加计算行宽和行高
      int childRight = lineWidth + childMargin + child.getMeasuredWidth();

      int childHeight = child.getMeasuredHeight();
      // height follows the bottom of the tallest child on the current line, so it only moves when
      // a taller one appears.
      if (childHeight > lineHeight) {
        height = lineTop + childHeight;
        lineHeight = childHeight;
      }

      //最大宽度取最大布局长度
      if (childRight > width) {
        width = childRight;
      }
      //追加每个item的间距
      lineWidth += childMargin + childEndMargin + child.getMeasuredWidth() + itemSpacing;
      // The trailing itemSpacing never reaches the width, which is taken from childRight, and only
      // the last child's right margin is added after the loop.
      lastEndMargin = childEndMargin;
    }
    width += lastEndMargin + getPaddingRight();
    height+=getPaddingBottom();
    // resolveSize receives the spec size first and the content size last: AT_MOST 300 with content
    // 250 gives 250, EXACTLY gives 300, and UNSPECIFIED gives 250.
    width = resolveSize(widthSize, widthMode, width);
    height = resolveSize(heightSize, heightMode, height);

    setMeasuredDimension(width, height);
    overflowFound = overflow;
  }
  public boolean hasOverflow() {
    return overflowFound;
  }

  public static int resolveSize(int contentSize, int measureSpecMode, int maxSize) {
    switch (measureSpecMode) {
      case MeasureSpec.AT_MOST:
        return Math.min(maxSize, contentSize);
      case MeasureSpec.EXACTLY:
        return contentSize;
      case MeasureSpec.UNSPECIFIED:
      default:
        return maxSize;
    }
  }
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int count = getChildCount();
    if (count == 0) {
      return;
    }

    int lineHeight = 0;

    // In right-to-left layouts the start side is on the right, so the two paddings swap roles.
    final boolean isLayoutRtl = ViewCompat.getLayoutDirection(this)==ViewCompat.LAYOUT_DIRECTION_RTL;
    int start = isLayoutRtl?getPaddingRight():getPaddingLeft();
    int end = isLayoutRtl?getPaddingLeft():getPaddingRight();
    int lineBottom = getPaddingTop();
    int lineWidth = start;

    // Like lineWidth, which starts at the start padding, this limit is counted from the start
    // edge, using the width actually assigned by the parent.
    int innerWidth = right - left - end;
    // This is the height left between top and bottom padding, used only for vertical centering.
    int innerHeight = bottom - top - getPaddingTop() - getPaddingBottom();

    int lineTop = lineBottom;
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility()== GONE) {
        //不可见的View不占空间
        continue;
      }

      int childLeftMargin = 0;
      int childRightMargin = 0;
      LayoutParams params = child.getLayoutParams();
      if (params instanceof MarginLayoutParams) {
        childLeftMargin = MarginLayoutParamsCompat.getMarginStart((MarginLayoutParams) params);
        childRightMargin = MarginLayoutParamsCompat.getMarginEnd((MarginLayoutParams) params);
      }
      int totalWidth = childLeftMargin+child.getMeasuredWidth();
      if (lineWidth + totalWidth > innerWidth) {
        //行宽大于最大宽度的时候就换行
        if (singleLineMode) {//单行模式的情况
          if (hideOverflowView) {
            //隐藏溢出的View
            child.layout(0,0,0,0);
            continue;
          }
        } else {
          //不是单行模式，换行
          lineTop = lineSpacing + lineBottom;
          lineWidth = start;
          lineHeight = 0;
        }
      }
      int childLeft = lineWidth + childLeftMargin;
      int childRight = childLeft+child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      if (childHeight > lineHeight) {
        lineBottom = lineTop + childHeight;
        lineHeight = childHeight;
      }
      int childTop = lineTop;
      int childBottom = lineTop + childHeight;
      if (singleLineMode && verticalCenter) {
        //计算居中的top和bottom的值
        int padding = (innerHeight - (lineBottom - lineTop)) / 2;
        if (padding > 0) {
          childBottom += padding;
          childTop += padding;
        }
      }
      if (isLayoutRtl) {
        // Mirrors the horizontal position: the child's right edge, measured from the start side,
        // becomes its distance from the view's right edge.
        int offset = right - left - childRight;
        child.layout(offset,childTop,offset+(childRight-childLeft),childBottom);
      } else {
        child.layout(childLeft,childTop,childRight,childBottom);
      }

      lineWidth += childLeftMargin+childRightMargin;
      lineWidth+= child.getMeasuredWidth();
      lineWidth +=itemSpacing;
    }

  }
  @Override public void onViewAdded(View child) {
    super.onViewAdded(child);
    ThemeModeHelper.applyThemeFromParent(this,child);
  }

  public void setThemeMode(int themeMode) {
    ThemeModeHelper.setThemeMode(this,themeMode);
  }

  public boolean isHideOverflowView() {
    return hideOverflowView;
  }

  public boolean isSingleLineMode() {
    return singleLineMode;
  }

  public void setHideOverflowView(boolean hideOverflowView) {
    this.hideOverflowView = hideOverflowView;
    requestLayout();
  }

  public void setItemSpacing(int itemSpacing) {
    this.itemSpacing = itemSpacing;
    requestLayout();
  }

  public int getItemSpacing() {
    return itemSpacing;
  }

  public int getLineSpacing() {
    return lineSpacing;
  }

  public void setLineSpacing(int lineSpacing) {
    this.lineSpacing = lineSpacing;
    requestLayout();
  }

  public void setSingleLineMode(boolean singleLineMode) {
    this.singleLineMode = singleLineMode;
    requestLayout();
  }

  public void setVerticalCenter(boolean verticalCenter) {
    // Unlike the other setters, this one requests no layout, so the flag applies at the next
    // layout pass.
    this.verticalCenter = verticalCenter;
  }
}
