/*
 * Places each visible child on an even grid that this class computes itself, not through
 * GridLayout's own placement. In onLayout, the area inside the padding is split into
 * getColumnCount() equal columns and getRowCount() equal rows. Each child is sized and placed from
 * the column/row position and span stored in the nested LayoutParams. Every cell outside the first
 * column or first row loses innerPadding from its left or top edge. The generateLayoutParams and
 * checkLayoutParams overrides give every child the nested LayoutParams type, which onLayout casts
 * without a check.
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.lordaren.modular.common.base.util.DisplayUtil;
import app.resources.StyleableIds;

public class HotThemeGridLayout extends GridLayout {
    /**
     * Gap in pixels cut from the left and top of cells not in the first column or row; each
     * constructor replaces the initial 1 with DisplayUtil.getStatusBarHeight(context).
     */
    public int innerPadding = 1;

    public HotThemeGridLayout(Context context) {
        super(context);
        this.innerPadding = DisplayUtil.getStatusBarHeight(context);
    }

    @Override
    public GridLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new LayoutParams(getContext(), attributeSet);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Plain GridLayout.LayoutParams fail this check, so addView converts them through
        // generateLayoutParams(ViewGroup.LayoutParams) and the cast in onLayout holds.
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected GridLayout.LayoutParams generateDefaultLayoutParams() {
        // The wrapped params keep their custom position and size fields at 0, so such a child sits
        // in cell (0,0) and onLayout widens its spans to 1.
        return new LayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected GridLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(super.generateLayoutParams(p));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        // Integer division: with 1000 px and 3 columns each column is 333 px, and the leftover
        // pixel at the right stays empty.
        int widthSize = (r - l - paddingLeft - paddingRight) / getColumnCount();
        int heightSize = (b - t - paddingBottom - paddingTop) / getRowCount();

        int count = getChildCount();

        int left;
        int top;
        int right;
        int bottom;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {

                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int col = lp.columnPosition;
                int row = lp.rowPosition;

                // 首列和首行不留内边距
                int cellLeft = (col == 0 ? 0 : innerPadding);
                int cellTop = (row == 0 ? 0 : innerPadding);

                left = widthSize * col + paddingLeft + cellLeft;
                top = heightSize * row + paddingTop + cellTop;

                // A span of 0 means one cell; the value is written back into the params, so later
                // passes see 1.
                if (lp.columnSize == 0) {
                    lp.columnSize = 1;
                }
                if (lp.rowSize == 0) {
                    lp.rowSize = 1;
                }

                // Example: widthSize 333, innerPadding 10, column 1 spanning 2 gives left = 333 +
                // 10 = 343 and width = 666 - 10 = 656, so right = 999.
                int width = widthSize * lp.columnSize - (cellLeft);
                int height = heightSize * lp.rowSize - (cellTop);

                // Children are re-measured at the exact cell size only when it differs from their
                // last measurement, which avoids a measure pass on every layout.
                if (width != child.getMeasuredWidth() || height != child.getMeasuredHeight()) {
                    child.measure(
                            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    );
                }

                right = left + width;
                bottom = top + height;

                child.layout(left, top, right, bottom);

            }
        }
    }

    public static class LayoutParams extends GridLayout.LayoutParams {
        public static final int columnPositionAttr = StyleableIds.HotThemeGridLayout_HotColumnPosition;
        public static final int rowPositionAttr = StyleableIds.HotThemeGridLayout_HotRowPosition;
        public static final int columnSizeAttr = StyleableIds.HotThemeGridLayout_HotColumnSize;
        public static final int rowSizeAttr = StyleableIds.HotThemeGridLayout_HotRowSize;

        public int columnPosition;
        public int rowPosition;
        public int columnSize;
        public int rowSize;

        public LayoutParams(GridLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Missing attributes read as 0, and the TypedArray is recycled in finally even if a
            // read throws.
            TypedArray array = c.obtainStyledAttributes(attrs, StyleableIds.HotThemeGridLayout);
            try {
                columnPosition = array.getInt(columnPositionAttr, 0);
                columnSize = array.getInt(columnSizeAttr, 0);
                rowPosition = array.getInt(rowPositionAttr, 0);
                rowSize = array.getInt(rowSizeAttr, 0);
            } finally {
                array.recycle();
            }
        }
    }

    public void setInnerPadding(int innerPadding) {
        this.innerPadding = innerPadding;
        // onLayout reads innerPadding, so a new layout pass is needed for the change to show.
        this.requestLayout();
    }

    public HotThemeGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.innerPadding = DisplayUtil.getStatusBarHeight(context);
    }

    public HotThemeGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerPadding = DisplayUtil.getStatusBarHeight(context);
    }
}
