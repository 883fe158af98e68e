/*
 * Lays children out left to right in child order and wraps them onto new lines, up to maxLines.
 * onMeasure() computes each child's box into childBounds and records lineEndOffset, the right edge
 * of the first line. onLayout() then places each child from that table. When reverse is set, it
 * shifts every box right so the first line ends at the view's right edge. lineEndOffset survives
 * later measures and is reset only by removeAllViews().
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import base.kit.core.app.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

import java.util.Hashtable;

/**
 * 自动换行布局，按顺序排列控件
 *
 */
public class AutoWrapLinearLayout extends RelativeLayout {

    public int currentLeft;
    public int currentRight;
    public int currentTop;
    public int currentBottom;

    /**
     * A child that would start a line beyond this count gets no bounds entry, and neither do the
     * children after it.
     */
    public int maxLines = 2;
    public boolean reverse = false;
    public int maxLineWidth = 0;//每行最大的宽度
    public int lineEndOffset = 0; //反向布局时使用的偏移量

    public AutoWrapLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoWrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapLinearLayout(Context context) {
        super(context);
    }

    /**
     * 计算某个孩子的左上右下的位置
     */

    public Hashtable<View, ChildBounds> childBounds = new Hashtable<>();

    /**
     * Gap in pixels added after each child's width; marginBottom is the gap added between lines.
     */
    public int marginRight = DisplayUtil.dpToPx(AppContext.getContext(), 12);
    public int marginBottom = DisplayUtil.dpToPx(AppContext.getContext(), 12);



    /**
     * Sums measured width plus marginRight over the `first` children just before index last,
     * recursing one child back per call. For widths 100 and 80 with a 12 px margin,
     * sumChildWidths(2, 2) is 112 + 92 = 204, the left edge of child 2 on that line. A first of 0
     * gives 0.
     */
    public int sumChildWidths(int first, int last) {
        int sum = 0;
        if (first > 0) {
            sum = getChildAt(last - 1).getMeasuredWidth();
            sum += marginRight;
            sum += sumChildWidths(first - 1, last - 1);
        }
        return sum;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        for (int flag = 0; flag < childCount; flag++) {
            View child = getChildAt(flag);
            // Children past the maxLines break have no bounds entry and are laid out empty.
            ChildBounds childBound = childBounds.get(child);
                if (childBound == null) {
                    LogUtil.i("MyLayout","error");
                    child.layout(0, 0, 0, 0);
                } else {
                    if (!reverse) {
                        child.layout(childBound.left, childBound.top,
                                childBound.right, childBound.bottom);
                    } else {
                        // Shifts each box by measuredWidth - lineEndOffset. With a 300 px view and
                        // a first line ending at 192, every box moves 108 px right, so that line
                        // ends at 300; later lines move by the same amount.
                        int measuredWidth = getMeasuredWidth();
                        child.layout(childBound.left+measuredWidth-lineEndOffset, childBound.top,
                                childBound.right+measuredWidth-lineEndOffset, childBound.bottom);
                    }
                }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int lineNum = 1;
        // maxLineWidth is used only when it is positive and no wider than the width the parent
        // offers.
        int widthSize = maxLineWidth > 0 && maxLineWidth <= MeasureSpec.getSize(widthMeasureSpec) ?
                maxLineWidth : MeasureSpec.getSize(widthMeasureSpec);

        currentRight = currentLeft = currentTop = currentBottom = 0;
        childBounds.clear();
        int groupLineFirstFlag = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            ChildBounds childBound = new ChildBounds();
            View child = getChildAt(i);
            // The left edge is the summed width of the children already on this line, counted from
            // groupLineFirstFlag.
            currentLeft = sumChildWidths(i - groupLineFirstFlag, i);
            currentRight = currentLeft + child.getMeasuredWidth();
            // Wraps only when this child is not first on its line, so a child wider than the line
            // stays where it is.
            if (currentRight >= widthSize && i > groupLineFirstFlag) {
                // The first wrap fixes lineEndOffset at the right edge of the child just before
                // it, which is the end of line one.
                if(lineEndOffset == 0 && i > 0){
                    ChildBounds childBounds1 = childBounds.get(getChildAt(i - 1));
                    lineEndOffset = childBounds1.right;
                }
                lineNum++;
                if (lineNum > maxLines) {
                    break;
                }

                currentLeft = sumChildWidths(i - i, i);
                currentRight = currentLeft + child.getMeasuredWidth();
                // The new line's top moves down by this child's height plus marginBottom.
                currentTop += getChildAt(i).getMeasuredHeight() + marginBottom;
                groupLineFirstFlag = i;
            }
            currentBottom = currentTop + child.getMeasuredHeight();

            childBound.left = currentLeft;
            childBound.top = currentTop;
            childBound.right = currentRight;
            childBound.bottom = currentBottom;
            childBounds.put(child, childBound);
        }

        // With no wrap, the end of the single line is the right edge of the last child.
        if (lineEndOffset == 0) {
            lineEndOffset = currentRight;
        }

        // The height is the bottom of the last placed child.
        int heightSize = currentBottom;
        setMeasuredDimension(widthSize, heightSize);
    }

    //各个孩子的最后坐标
    public class ChildBounds {
        public int left, top, right, bottom;
    }

    public void setMaxline(int maxline){
        this.maxLines = maxline;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * The value is stored as given and used in pixel arithmetic in onMeasure(), just like the
     * dp-converted default.
     */
    public void setMarginBottom(int marginBottomInDp) {
        this.marginBottom = marginBottomInDp;
    }

    public void setMarginRight(int marginRightInDp) {
        this.marginRight = marginRightInDp;
    }

    public void setMaxLineWidth(int maxLineWidth) {
        this.maxLineWidth = maxLineWidth;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        lineEndOffset = 0;
    }
}
