/*
 * Lays out adapter-supplied tag views left to right, wrapping onto new lines. setAdapter registers
 * an observer, and addItemViews rebuilds all children with click handlers whenever the data
 * changes. onMeasure wraps children to find the height. The first line wraps on the width less
 * firstLineSubWidth. With foldEnabled, onMeasure stops at the first wrap, notifies the
 * FoldListener and sizes the layout to one line. onLayout repeats the wrapping with the measured
 * sizes and clears hasNoWrap at its first wrap, and onMeasure reads that flag.
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.ui.commonui.internal.KaraokeTagConfiguration;

import java.lang.ref.WeakReference;

public class KaraokeTagLayout extends ViewGroup {

    public static String TAG = "KaraokeTagLayout";
    public int verticalSpacing; //竖直间距
    public int horizontalSpacing; //水平间距
    public BaseAdapter adapter;
    public DataChangeObserver dataSetObserver;
    public ItemClickListener itemClickListener;

    /**
     * When true, onMeasure stops at the first line break instead of adding more rows.
     */
    public boolean foldEnabled;
    /**
     * Held weakly, so the layout does not keep the listener alive; a collected listener is
     * skipped.
     */
    public WeakReference<FoldListener> foldListener;

    /**
     * Set by onMeasure: it stays true only if no child needed a new line.
     */
    public boolean singleLineFit = true;

    public int firstLineSubWidth = 0;

    /**
     * Reset by onLayout and addItemViews and cleared at onLayout's first wrap. onMeasure fires
     * onFold only while it is still true.
     */
    public boolean hasNoWrap = true; //当前行还没有换行符

    public KaraokeTagLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KaraokeTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KaraokeTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final KaraokeTagConfiguration config = new KaraokeTagConfiguration(context, attrs);
        verticalSpacing  = config.getLineSpacing();
        horizontalSpacing = config.getTagSpacing();
        firstLineSubWidth = config.getFirstLineSubWidth();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        hasNoWrap = true; //每次处理时都将首行解封

        int width = r - l; //获取布局宽度    （最终宽度）
        int firstLineWidth = width - firstLineSubWidth;
        int xPadding = getPaddingLeft();  //获取X横轴向初始距离
        int yPadding = getPaddingTop();   //获取Y竖轴向初始距离
        int rightPadding = getPaddingRight(); //获取X轴终点


        int xpos = xPadding;
        int ypos = yPadding;
        int childHeightMax = 0;

        for (int i = 0; i < getChildCount(); i++) {  //遍历每一个cell
            final View child = getChildAt(i);  //取出每一个孩子
            if (child.getVisibility() != GONE) {
                final int childw = child.getMeasuredWidth();  //保存这孩子的初始宽度值
                final int childh = child.getMeasuredHeight(); //保存这孩子的初始高度值
                childHeightMax = Math.max(childh, childHeightMax); //找出一行的cell中最高的高度
                // Example: width 300, firstLineSubWidth 60 and no padding make the first row wrap
                // past 240 px, later rows past 300 px.
                if (xpos + childw + rightPadding > (hasNoWrap ? firstLineWidth : width)) { //换行判断
                    hasNoWrap = false;
                    xpos = xPadding;
                    ypos = ypos + verticalSpacing + childHeightMax; //开启新一行
                    childHeightMax = childh;
                }
                child.layout(xpos, ypos, xpos + childw, ypos + childh); //开始布局排版cell
                xpos = xpos + childw + horizontalSpacing; //一个Cell的排版结束， 移动下一个Cell的初始X坐标
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = resolveSize(0, widthMeasureSpec); //用来得到布局的宽度
        final int xPadding = getPaddingLeft();  //获取X横轴向初始距离
        final int xPadding2 = getPaddingRight(); //获取X横轴终点距离
        int yPadding = getPaddingTop();  //Y竖轴初始距离
        int yPadding2 = getPaddingBottom();  //Y竖轴终点距离
        int maxHeight = 0;

        this.singleLineFit = true;
        int xpos = xPadding; //保存一个X值，每一个Cell所处的X坐标位置

        int ypos = yPadding; //保存一个Y值，第一行排第一行，第二行排第二行（具体位置看高度大小关系，下面说明），做递增即可实现。
        int childHeightMax = 0;
        boolean firstLine = true;



        for (int index = 0; index < getChildCount(); index++) { //遍历每一个cell
            final View child = getChildAt(index); //取得每个cell
            android.view.ViewGroup.LayoutParams lp = child.getLayoutParams(); //保存cell的这一个参数距离值
            // Only the first child has firstLineSubWidth taken from its available width, so it can
            // fit the shortened first line.
            int w = getChildMeasureSpec( widthMeasureSpec, xPadding + xPadding2 + (index == 0 ? firstLineSubWidth : 0), lp.width ); //测量宽度
            int h = getChildMeasureSpec(heightMeasureSpec, yPadding + yPadding2, lp.height); //测量高度
            child.measure(w, h);
            final int childHeight = child.getMeasuredHeight();  //测量高度
            final int childWidth = child.getMeasuredWidth();    //测量窗口宽带，用于判断cell是否会越过边框范围
            // Like layout, the first line wraps on the width less firstLineSubWidth.
            if(xpos + childWidth + xPadding2 > (firstLine ? widthSize - firstLineSubWidth : widthSize)){
                singleLineFit = false; //只要进行了换行，则说明肯定是多行
                if (foldEnabled) {
                    if (this.hasNoWrap) {
                        if (null != this.foldListener && null != foldListener.get()) {
                            foldListener.get().onFold();
                        }
                    }

                    // The break leaves ypos on the first row, so the measured height covers a
                    // single line.
                    break; //进行了折叠就只有一行了，break掉
                }
                firstLine = false;
                xpos  = xPadding;  //换行后，X值回到原位（当然，X值不一定都是这个距离值，这是由于left值作用而已，左右两边需要一定距离）
                // The finished row adds its tallest child's height.
                ypos  = ypos + verticalSpacing + childHeightMax;
                // Reset to 0 here, then the next step adds the wrapping child's height to the new
                // row.
                childHeightMax = 0;
            }
            childHeightMax = Math.max(childHeight, childHeightMax); //对本行cell进行遍历，找到最高的cell，并保存高度
            xpos  = xpos + childWidth + horizontalSpacing;
        }
        // Example: top padding 8, two rows of 30 px, spacing 10, bottom padding 8 gives 8 + 10 +
        // 30 + 30 + 8 = 86.
        maxHeight = ypos + childHeightMax + yPadding2; //加上最后一行的高度和底部空隙
        setMeasuredDimension(widthSize, resolveSize(maxHeight, heightMeasureSpec)); //测量得出布局多高
    }

    /**
     * 把adapter提供的标签view加到布局
     */
    public final void addItemViews() {

        hasNoWrap = true;

        // Every data change discards all tag views and asks the adapter for new ones, passing null
        // convertView and parent.
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, null);
            final int position = i;
            // The captured index is what onItemClick reports; the clicked view itself is not
            // passed on.
            view.setOnClickListener(v -> onItemClick(position, v));
            this.addView(view);
        }

    }

    /**
     * 点击事件
     *
     * @param position 位置
     * @param view     被点击view
     */
    private void onItemClick(final int position, final View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, adapter);
        }
    }

    public void setmFoldListener(FoldListener foldListener) {
        // Wrapped weakly; see the field foldListener.
        this.foldListener = new WeakReference<>(foldListener);
    }


    public class DataChangeObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            LogUtil.i(TAG, "onChanged: ");
            // Any adapter data change rebuilds every tag view.
            addItemViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    public interface FoldListener {
        void onFold();
    }

    public void setFirstLineSubWidth(int firstLineSubWidth) {
        this.firstLineSubWidth = firstLineSubWidth;
    }

    public void setAdapter(BaseAdapter adapter) {
        // A null adapter is ignored, and the previous adapter stays registered.
        if (adapter == null) {
            return;
        }
        // The observer is moved from the previous adapter to the new one.
        if (dataSetObserver == null) {
            dataSetObserver = new DataChangeObserver();
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
        // The views are built now, without waiting for an adapter change.
        addItemViews();
    }

    public void setItemClickListener(final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * {@link KaraokeTagLayout} 单元格回调接口
     */
    public interface ItemClickListener {
        void onItemClick(final int position, BaseAdapter adapter);
    }
}
