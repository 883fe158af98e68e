/*
 * Places the views produced by a BaseAdapter left to right, wrapping onto a new row when the
 * current one is full, with the first row shortened by firstLineSubWidth. setAdapter registers an
 * observer, so every data change rebuilds all children through populateViews, and each child
 * reports its position to the item click listener. onMeasure computes the wrapped height and
 * allItemsFit. With foldEnabled, it stops at the first overflowing item instead of wrapping and
 * may notify the fold listener. onLayout repeats the same row walk to position the children.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.commonui.internal.KaraokeTagConfiguration;

import java.lang.ref.WeakReference;

/**
 * <p>一个基于 {@link BaseAdapter} 的 View 容器。</p>
 * <p>本View是一个View容器，对于存放的view大小没有要求。仅仅只是简单的布局。</p>
 * */
@SuppressWarnings("ALL")
public class KaraokeTagLayout extends ViewGroup {

    public static String TAG = "KaraokeTagLayout";

    public boolean foldEnabled; // 是否折叠子项
    public boolean allItemsFit = true; // 是否所有的子项都已经可以完全显示。它的值只会在 onMeasure 方法中被设置。

    public AdapterDataObserver dataSetObserver;
    public BaseAdapter adapter; // adapter 用于获取子项的控件。

    public ItemClickListener itemClickListener; // 子项点击事件监听器
    public int lineSpacing; // 行间距
    public int itemSpacing; // 元素间距 水平方向上
    /**
     * Pixels taken off the usable width of the first row only; set from attributes or through
     * setFirstLineSubWidth.
     */
    public int firstLineSubWidth = 0;
    /**
     * Set to true by populateViews and at the start of onLayout, and cleared once onLayout wraps
     * to a second row; onMeasure reads it to decide whether to fire the fold callback.
     */
    public boolean isFirstLine = true;

    /**
     * Held weakly, so the layout does not keep the listener alive; the caller must keep its own
     * reference.
     */
    public WeakReference<FoldListener> mFoldListener;

    public KaraokeTagLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KaraokeTagLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet, 0);
    }

    public KaraokeTagLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet, defStyleAttr);
    }

    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, adapter);
        }
    }

    /**
     * Rebuilds every child from scratch: old views are removed, and the adapter is asked for a
     * fresh view per position with no view to reuse. Each click listener captures its own index.
     */
    public final void populateViews() {
        isFirstLine = true;
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = adapter.getView(i, null, null);
            int position = i;
            convertView.setOnClickListener((v) -> notifyItemClick(position, v));
            addView(convertView);
        }
    }

    /**
     * Line spacing, tag spacing and the first-row reduction are all read from the XML attributes
     * through the configuration helper.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        KaraokeTagConfiguration kaokeTagConfiguration = new KaraokeTagConfiguration(context, attributeSet);
        lineSpacing = kaokeTagConfiguration.getLineSpacing();
        itemSpacing = kaokeTagConfiguration.getTagSpacing();
        firstLineSubWidth = kaokeTagConfiguration.getFirstLineSubWidth();
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int b1) {
        isFirstLine = true;
        int width = r - l;
        int realFirstLineWidth = width - firstLineSubWidth;
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        int pr = getPaddingRight();
        int itemLeft = pl; // 子项的x坐标
        int itemTop = pt; // 子项的y坐标
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            maxHeight = Math.max(childHeight, maxHeight);
            // 放不下了就换行。itemLeft + childWidth + pr = max
            if (itemLeft + childWidth + pr > (isFirstLine ? realFirstLineWidth : width)) {
                isFirstLine = false;
                itemTop += maxHeight + lineSpacing;
                itemLeft = pl;
                maxHeight = childHeight;
            }
            child.layout(itemLeft, itemTop, itemLeft + childWidth, itemTop + childHeight);
            itemLeft += childWidth + itemSpacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view requests no width of its own: resolveSize(0, spec) yields the spec's size only
        // for an exact spec and zero otherwise.
        int availableWidth = resolveSize(0, widthMeasureSpec);
        final int pl = getPaddingLeft();
        final int pr = getPaddingRight();
        final int usualWidth = getPaddingRight() + firstLineSubWidth;
        final int pt = getPaddingTop();
        final int pb = getPaddingBottom();
        // Reset on every measure and cleared at the first child that overflows its row, whether
        // that child then wraps or folds.
        allItemsFit = true; // 先假设所有的item都可以完全显示

        // Running cursor for the row walk. After the loop, the height is itemTop plus the last
        // row's height plus the bottom padding, resolved against the height spec.
        int itemLeft = pl; // 子项的x坐标
        int itemTop = pt; // 子项的y坐标
        int maxHeight = 0; // 本行的最大高度
        boolean onFirstLine = true;
        final int verticalPadding = pt + pb; // 上下padding之和
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The first child is measured with firstLineSubWidth added to the horizontal padding,
            // so it can't be wider than the shortened first row; the other children get only the
            // padding.
            child.measure(getChildMeasureSpec(widthMeasureSpec, pl + (i == 0 ? usualWidth : pr), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height)
            );
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            // Overflow test against the row limit, which on the first row is narrower by
            // firstLineSubWidth.
            if (itemLeft + childWidth + pr > (onFirstLine ? availableWidth - firstLineSubWidth : availableWidth)) {
                allItemsFit = false;
                if (foldEnabled) { // 折叠
                    // The callback fires only while the isFirstLine field is still true, that is,
                    // when populateViews ran after the last layout or the last layout did not
                    // wrap. Children after the break are not measured in this pass.
                    if (isFirstLine && mFoldListener != null) {
                        if (mFoldListener != null && mFoldListener.get() != null) {
                            mFoldListener.get().onFold();
                        }
                    }
                    break;
                }
                // 放不下了就换行。itemLeft + childWidth + pr = max.
                onFirstLine = false;
                itemTop += maxHeight + lineSpacing;
                itemLeft = pl;
                maxHeight = 0;
            }
            // Row height tracks the row's tallest child; it is reset to zero at each wrap before
            // the wrapped child is counted.
            maxHeight = Math.max(childHeight, maxHeight);
            itemLeft += childWidth + itemSpacing;
        }

        // 作出UI元素尽可能少的假设。仅仅只有尺寸。
        setMeasuredDimension(
                /* width*/ availableWidth,
                /* height*/
                resolveSize(
                        /* size */ 0 + itemTop + maxHeight + pb, // 加上竖直方向的padding
                        /* measureSpec */ heightMeasureSpec
                ));
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }


    public void setFirstLineSubWidth(int firstLineSubWidth) {
        this.firstLineSubWidth = firstLineSubWidth;
    }

    /**
     * 设置子项点击监听器
     * */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmFoldListener(FoldListener foldListener) {
        this.mFoldListener = new WeakReference<>(foldListener);
    }

    /**
     * 设置adapter。在本方法调用之后任何的mAdapter数据更改都会引起界面内容的更改。
     *
     * @param adapter adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        // A null adapter is ignored, and the current adapter stays attached.
        if (adapter == null) {
            return;
        }
        // The observer is moved from the previous adapter to the new one.
        if (dataSetObserver == null) {
            dataSetObserver = new AdapterDataObserver();
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
        // Children are built immediately; later changes arrive through the observer.
        populateViews();
    }

    public interface ItemClickListener {

        /**
         * 子项被点击回调
         *
         * @param position index
         * @param adapter  adapter
         */
        void onItemClick(int position, BaseAdapter adapter);
    }

    public interface FoldListener {

        void onFold();
    }

    /**
     * Rebuilds all children on every change notification; invalidation is left to the default
     * handling.
     */
    public class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            LogUtil.i(TAG, "onChanged: ");
            populateViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }
}
