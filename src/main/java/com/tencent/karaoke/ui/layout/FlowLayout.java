/*
 * Flow layout that places children in rows, starting a new row when the next child plus its
 * margins would pass the width inside the padding. onMeasure() measures every child and sums the
 * row heights. onLayout() repeats the same wrapping to place the children, so both passes must
 * agree on when to wrap. setAdapter() fills the layout with one view per adapter item and routes
 * clicks to itemClickListener with the item's position.
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {


    /**
     * item点击事件
     */
    public ItemClickListener itemClickListener;
    public BaseAdapter adapter;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Gives the view match-parent width and wrap-content height when no params have been
        // assigned yet.
        if (getLayoutParams() == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * These overrides give children MarginLayoutParams, which both layout passes cast each child's
     * params to.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        // 流式布局占用的宽
        int width = r - l - paddingLeft - paddingRight;
        // 当前行矩形
        int left = paddingLeft, top = paddingTop;
        // 当前行宽度
        int row = 0;
        // 当前行高
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int childMarginLeft = layoutParams.leftMargin;
            int childMarginRight = layoutParams.rightMargin;
            row += childWidth + childMarginLeft + childMarginRight;
            int childSize = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;

            // Layout wraps when the row exceeds width, as measure does: both count the child's
            // margins.
            if (row > width) {
                // 换行
                left = paddingLeft;
                top += lineHeight;
                lineHeight = childSize;
                // The wrapped child starts the new row's width and height.
                row = childWidth + childMarginLeft + childMarginRight;
            } else {
                // 不换行
                lineHeight = Math.max(childSize, lineHeight);
            }
            // 子控件的left值
            l = left + layoutParams.leftMargin;
            // 子控件的top值
            t = top + layoutParams.topMargin;
            // l, t, r and b are reused to hold the child's box, which sits inside its left and top
            // margins.
            r = left + layoutParams.leftMargin + childWidth;
            b = top + layoutParams.topMargin + childHeight;
            child.layout(l, t, r, b);
            // 更新left值
            left += childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父容器传入的宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 当前行宽度
        int row = 0;
        // 当前行高
        int lineHeight = 0;
        // 流式布局占用的高度
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            // widthMeasureSpec、heightMeasureSpec是父控件给子控件传下来的值
            // 在对child的measure期间，child宽高被确定
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Space left on the current row. For a 300 px width with no padding and two 120 px
            // children placed, a third 120 px child sees 60 px and wraps.
            int availableWidth = width - row - getPaddingLeft() - getPaddingRight();
            if (child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin > availableWidth) {
                // 换行
                height += lineHeight;
                // A first child wider than the row also lands here, adding a zero height before
                // it.
                row = 0;
                lineHeight = 0;
            }
            row += layoutParams.leftMargin + layoutParams.rightMargin + child.getMeasuredWidth();
            lineHeight = Math.max(child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin, lineHeight);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // The measured width is always the spec size, whatever the mode; the height is the sum of
        // the rows plus vertical padding.
        setMeasuredDimension(width, height);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseAdapter adapter) {
        // The previous adapter's views go first, so calling this again replaces the items.
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item view is built fresh, with no view to reuse and no parent. Changes to the
            // adapter's data are not observed, so another call is needed to refresh the items.
            View view = adapter.getView(i, null, null);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after setAdapter()
                    // still receives clicks.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }

                }
            });
            addView(view);
        }
        requestLayout();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * position is the adapter index of the clicked item.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
