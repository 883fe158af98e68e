/*
 * Arranges children left to right in rows and starts a new row when a child's margin-inclusive
 * width does not fit in the remaining inner width. onMeasure sums the row heights, each being its
 * tallest child's height plus margins, to get its own height. onLayout repeats the same row walk
 * to place children. Children usually come from setAdapter, which adds one view per adapter item
 * and forwards its clicks with its position to itemClickListener.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class FlowLayout extends ViewGroup {
    public BaseAdapter adapter;
    public OnItemClickListener itemClickListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Gives the layout MATCH_PARENT width and WRAP_CONTENT height when no params are attached
        // yet.
        if(getLayoutParams() == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These three overrides give every child MarginLayoutParams, which the casts in onMeasure
        // and onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Width available for children inside the horizontal padding.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = 0;

        // l2 and t2 are the next child's outer top-left corner. width2 is the width used in the
        // current row. height is the tallest child of the current row. height2 is the height of
        // all finished rows.
        int l2 = getPaddingLeft(), t2 = getPaddingTop();
        int width2 = 0, height2 = 0;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();

            int dw = layoutParams.leftMargin + layoutParams.rightMargin + w;

            int dh = layoutParams.bottomMargin + layoutParams.topMargin + h;

            // Row break in layout compares margin-inclusive width against the inner width, as
            // onMeasure does, so the two passes wrap at the same children.
            if (width2 + dw > width) {
                // Example: with an inner width of 100 and children of margin-inclusive widths 40,
                // 40 and 30, the third child breaks because 80+30 > 100.
                height2 += height;
                width2 = 0;
                l2 = getPaddingLeft();
                t2 = getPaddingTop() + height2;
                height = 0;
            }
            height = Math.max(dh, height);

            // The child's box sits inside its margins; the cursor then moves past the full
            // margin-inclusive width.
            view.layout(l2 + layoutParams.leftMargin, t2 + layoutParams.topMargin,
                    l2 + layoutParams.leftMargin + w, t2 + layoutParams.topMargin + h);
            l2 += dw;
            width2 += dw;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is always the spec size, whatever the spec mode.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = sizeWidth;
        int childCount = getChildCount();

        int rowWidth = 0, rowHeight = 0;
        int height = 0;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            // measureChild subtracts the padding but not the child's margins from the spec.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            availableWidth = sizeWidth - rowWidth - getPaddingLeft() - getPaddingRight();
            // For the first child, rowHeight is still 0, so a break there adds no height.
            if (view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin
                    > availableWidth) {
                height += rowHeight;
                rowHeight = 0;
                rowWidth = 0;
            }
            rowWidth += layoutParams.leftMargin + layoutParams.rightMargin + view.getMeasuredWidth();
            rowHeight = Math.max(
                    view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin,
                    rowHeight);
        }
        // Adds the last row, which the loop never closes.
        height += rowHeight;
        height += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(sizeWidth, height);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // The previous adapter's views go first, so calling this again replaces the items.
        removeAllViews();
        // Views are removed before this check, so a null or empty adapter leaves the layout empty.
        if(adapter == null || adapter.getCount() == 0) {
            return;
        }
        for(int i = 0; i < adapter.getCount(); i++) {
            // A new view is requested for each item with no convert view and no parent.
            View view = adapter.getView(i, null, null);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after
                    // setAdapter.
                    if(itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(view);
        }
        requestLayout();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View child, int pos);
    }
}
