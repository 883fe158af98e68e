/*
 * Computes child positions in onMeasure and applies them in onLayout, so a measure pass must run
 * before layout for current bounds. onMeasure walks the children in order and builds a rectangle
 * per child from the running row width (via sumChildWidths) and the current row top, storing each
 * in childBounds. onLayout only copies those rectangles onto the children. In reverse mode,
 * rightOffset shifts every rectangle horizontally. rightOffset is kept across measure passes and
 * cleared only by removeAllViews.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;

import app.context.AppContext;

import java.util.Hashtable;

/**
 * Places measured children left to right and wraps to a new row when the next one would reach
 * maxWidth; children beyond maxLines get no bounds, so onLayout lays them out empty.
 */
public class AutoWrapLinearLayout extends RelativeLayout {

    /**
     * Scratch state of the most recent measure pass; recomputed from zero each time onMeasure
     * runs.
     */
    public int currentRight;
    public int totalHeight;
    public int currentLeft;
    public int currentTop;

    // 最大容纳行数
    public int maxLines = 2;
    public boolean reverse = false; // 是顺序还是倒序填充view
    public int maxLineWidth = 0;
    public int rightOffset = 0;
    public int marginRight;
    public int marginBottom;

    /**
     * Filled by onMeasure and read by onLayout; a child missing from the map gets zero-size
     * bounds.
     */
    public Hashtable<View, ChildRect> childBounds = new Hashtable<View, ChildRect>();

    public class ChildRect {
        public int left;
        public int right;
        public int top;
        public int bottom;

        public ChildRect() { }
    }

    public void setMaxline(int lines) {
        this.maxLines = lines;
    }

    public void setMarginRight(int margin) {
        this.marginRight = margin;
    }

    public void setMarginBottom(int margin) {
        this.marginBottom = margin;
    }

    public void setReverse(boolean set) {
        this.reverse = set;
    }

    public void setMaxLineWidth(int width) {
        this.maxLineWidth = width;
    }

    public AutoWrapLinearLayout(Context context) {
        super(context);
        // Default horizontal and vertical gaps of 12dp, converted to pixels.
        marginRight = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
        marginBottom = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
    }

    public AutoWrapLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        marginRight = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
        marginBottom = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
    }

    public AutoWrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        marginRight = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
        marginBottom = DensityUtil.dpToPx(AppContext.getContext(), 12.0f);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Cleared so the next measure pass derives rightOffset again from the new children.
        rightOffset = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            ChildRect childRect = childBounds.get(view);
            if (childRect != null) {
                if (reverse == false) {
                    view.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
                } else {
                    // Shifts the row block by measured width minus rightOffset. With a width of
                    // 300 and a rightOffset of 240, every child moves 60px right, so the first row
                    // ends at the right edge.
                    view.layout(childRect.left + getMeasuredWidth() - rightOffset, childRect.top,
                            childRect.right + getMeasuredWidth() - rightOffset, childRect.bottom);

                }
            } else {
                LogUtil.i("MyLayout", "error");
                view.layout(0, 0, 0, 0);
            }
        }
    }

    // 计算前num个view的width 总和
    public int sumChildWidths(int num, int top) {
        if (num > 0) {
            return sumChildWidths(num - 1, top - 1) + getChildAt(top - 1).getMeasuredWidth() + marginRight;
        } else {
            return 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxWidth = 0;
        // maxLineWidth applies only when it is positive and no larger than the width the parent
        // offers.
        if (maxLineWidth > 0 && maxLineWidth <= MeasureSpec.getSize(widthMeasureSpec)) {
            maxWidth = maxLineWidth;
        } else {
            maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        // Init
        currentLeft = 0;
        currentRight = 0;
        currentTop = 0;
        totalHeight = 0;
        // Without this, rectangles for removed views would stay in the map.
        childBounds.clear();

        int count = getChildCount();
        // layout 行数(计算填充一行多少, 从i - top个view )
        int lineNum = 1;
        int top = 0;
        for (int i = 0; i < count; i++) {
            ChildRect rect = new ChildRect();
            View child = getChildAt(i);
            // 计算填充第i个view的left坐标
            currentLeft = sumChildWidths(i - top, i);
            currentRight = currentLeft + child.getMeasuredWidth();
            // The i > top guard keeps the first child of a row in that row even when it alone is
            // wider than maxWidth.
            if (currentRight >= maxWidth && i > top) {// 嵌入该view就超过上限了
                // rightOffset stores the right edge of the last child on the first full row.
                if (rightOffset == 0 && i > 0) {
                    ChildRect r = childBounds.get(getChildAt(i - 1));
                    rightOffset = r.right;
                }
                lineNum++;
                // 如果超过最大容纳行数
                if (lineNum > this.maxLines) {
                    // Children from here on have no rect and are laid out empty.
                    break;
                }
                // 开始新一行填充,重新计算left, right, top
                currentLeft = sumChildWidths(i - i, i);
                currentRight = currentLeft + child.getMeasuredWidth();
                // The row advances by the wrapping child's height plus marginBottom, not by the
                // tallest child of the previous row.
                currentTop += getChildAt(i).getMeasuredHeight() + marginBottom;
                top = i;
            }
            int bottom = currentTop + child.getMeasuredHeight();
            rect.left = currentLeft;
            rect.top = currentTop;
            rect.right = currentRight;
            rect.bottom = bottom;
            // The last placed child's bottom becomes the layout's measured height.
            totalHeight = bottom;
            childBounds.put(child, rect);
        }
        // When nothing wrapped, rightOffset is the right edge of the last placed child.
        if (rightOffset == 0) {
            rightOffset = currentRight;
        }
        // 至此，子菜单高度可以计算出
        setMeasuredDimension(maxWidth, totalHeight);
    }
}
