/*
 * Places children on a uniform grid of getColumnCount() by getRowCount() equal cells. Each child's
 * cell and span come from its own LayoutParams fields, read from custom XML attributes, rather
 * than from GridLayout's specs. Children not in the first column or row get a gap of mInnerPadding
 * on their left or top side. Each visible child is measured again with exact sizes when its
 * current size differs from its cell area. The layout-params overrides make children carry
 * HotThemeGridLayout.LayoutParams so those fields exist.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.lordaren.modular.common.base.util.EnvUtil;

import app.resources.StyleableIds;

public class HotThemeGridLayout extends GridLayout {

    public int mInnerPadding = 1;

    public HotThemeGridLayout(Context context) {
        super(context);
        // The density is cast to int, so 2.75 becomes a 2px gap.
        mInnerPadding = (int) EnvUtil.getDensity(context);
    }

    public HotThemeGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInnerPadding = (int) EnvUtil.getDensity(context);
    }

    public HotThemeGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInnerPadding = (int) EnvUtil.getDensity(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 总行数和列数
        final int rowSum = getRowCount();
        final int colSum = getColumnCount();

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // Integer division leaves any remainder unused at the right or bottom edge. For example, a
        // 301px inner width with 3 columns gives 100px cells.
        final int cellWidth = (r - l - paddingLeft - paddingRight) / colSum;
        final int cellHeight = (b - t - paddingTop - paddingBottom) / rowSum;

        final int childMaxCount = getChildCount();
        for (int i = 0; i < childMaxCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // 重新定位每一个孩子的坐标
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // A gap is added only for cells that do not touch the left or top edge.
                final int leftInnerPadding = lp.columnPosition == 0 ? 0 : mInnerPadding;
                final int topInnerPadding = lp.rowPosition == 0 ? 0 : mInnerPadding;

                final int childLeft = paddingLeft + lp.columnPosition * cellWidth + leftInnerPadding;
                final int childTop = paddingTop + lp.rowPosition * cellHeight + topInnerPadding;
                // A span of 0, which is the attribute default, is treated as 1 and written back
                // into the params.
                if (lp.columnSize == 0) {
                    lp.columnSize = 1;
                }
                if (lp.rowSize == 0) {
                    lp.rowSize = 1;
                }
                // Example: with cellWidth 100, column 1, span 2 and a gap of 2, the child starts
                // at padding+102 and is 198px wide, so it ends exactly at padding+300.
                int childWidth =   cellWidth * lp.columnSize - leftInnerPadding;
                int childHeight =  cellHeight * lp.rowSize - topInnerPadding;

                // 如果说child的大小正好子Cell大小一致,则不需要重新测量
                if (childWidth != child.getMeasuredWidth() || childHeight != child.getMeasuredHeight()) {
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                }

                child.layout(childLeft, childTop, childLeft + childWidth, childTop
                        + childHeight);
            }
        }
    }

    /**
     * Requests a layout so the new gap takes effect.
     */
    public void setInnerPadding(int padding) {
        mInnerPadding = padding;
        requestLayout();
    }

    @Override
    public GridLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new HotThemeGridLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other class fail this check, so the framework converts them through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof HotThemeGridLayout.LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected GridLayout.LayoutParams generateDefaultLayoutParams() {
        // Params built by wrapping keep position 0 and span 0, which places the child in cell
        // (0,0) with a span of 1.
        return new HotThemeGridLayout.LayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected GridLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new HotThemeGridLayout.LayoutParams(super.generateLayoutParams(p));
    }

    public static class LayoutParams extends GridLayout.LayoutParams {

        public int columnPosition;
        public int columnSize;
        public int rowPosition;
        public int rowSize;

        /**
         * Indexes into the HotThemeGridLayout styleable array used by the XML constructor.
         */
        public final static int columnPositionAttr = StyleableIds.HotThemeGridLayout_HotColumnPosition;
        public final static int columnSizeAttr = StyleableIds.HotThemeGridLayout_HotColumnSize;
        public final static int rowPositionAttr = StyleableIds.HotThemeGridLayout_HotRowPosition;
        public final static int rowSizeAttr = StyleableIds.HotThemeGridLayout_HotRowSize;

        public LayoutParams(GridLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // The finally block recycles the TypedArray even if reading an attribute throws.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.HotThemeGridLayout);
            try {
                // A missing attribute reads as 0; onLayout turns a 0 span into 1.
                columnPosition = a.getInt(columnPositionAttr, 0);
                columnSize = a.getInt(columnSizeAttr, 0);
                rowPosition = a.getInt(rowPositionAttr, 0);
                rowSize = a.getInt(rowSizeAttr, 0);
            } finally {
                a.recycle();
            }

        }

    }

}
