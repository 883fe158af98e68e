/*
 * Shows a carousel of BannerItem pages in a ViewPager with an optional dot indicator, and can
 * advance the pages on a Handler timer. When looping is on and there is more than one item, the
 * adapter adds a copy of the last item before the first and a copy of the first after the last.
 * When a swipe settles on one of these copies, the view jumps to the real page without animation.
 * setData builds the adapter and indicator and selects the first real page. Each page event maps
 * the pager position to an item index for the indicator and the offset report, then goes on to an
 * optional outside listener.
 */
package com.lordaren.modular.common.ui.slide;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.context.AppContext;
import app.resources.DrawableRes2;
import app.resources.IdRes;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.base.util.DensityUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;
import com.lordaren.modular.common.ui.viewpager.SmoothViewPager;

import java.util.ArrayList;

/**
 * The view listens to its own pager, because init registers it, so every page event passes through
 * here before reaching onPageChangeListener.
 */
public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    public BannerAdapter adapter;
    public DotIndicator indicator;
    public ViewPager viewPager;
    public Context context;
    public Handler handler;
    // 设置滚动间隔
    public int scrollInterval = 5000;
    // 当前位置
    public int currentPosition = 0;
    /**
     * While true, the timer task is posted again, scrollInterval ms ahead, when a page is
     * selected, when scrolling goes idle, on attach and in setData.
     */
    public boolean autoScroll = false;
    /**
     * The count of real items, set by setData; with looping, pager positions 1..dataSize are real
     * items and positions 0 and dataSize+1 are copies.
     */
    public int dataSize = 0;
    // 是否用户操作时打断定时切换任务
    public boolean interruptByUser = false;
    // 是否能循环滑动，默认可以
    public boolean canLoop = true;
    // 默认显示view数量
    public int defaultViewCount = Integer.MAX_VALUE;
    // 是否需要隐藏indicator
    public boolean hideIndicator = false;

    /**
     * Receives raw pager positions, including the copy pages, after this view has done its own
     * handling.
     */
    public OnPageChangeListener onPageChangeListener = null;


    /**
     * The task does not post itself again; the next run is scheduled by onPageSelected or the idle
     * state. With a single item it only reports the banner's screen offset; with looping that
     * report passes the range check, without looping it is dropped.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && dataSize == 1) {
                reportItemPosition(adapter.getItems().get(viewPager.getCurrentItem()), 1);
            } else if (viewPager != null && autoScroll) {
                int tempIndex;
                tempIndex = viewPager.getCurrentItem();
                // Example with 3 looping items: from page 3 (the last real item) this goes to page
                // 4, the copy of item 0, and the idle handler then jumps to page 1.
                viewPager.setCurrentItem(tempIndex + 1);
            }
        }
    };

    /**
     * 轮播条目项需要实现的接口
     */
    public static interface BannerItem {

        String getImageUrl();

        /**
         * When this returns non-null, the adapter gives the view its click listener but does not
         * add it to the container. When it returns null, the adapter builds a rounded image view
         * loaded from getImageUrl instead.
         */
        View createView(Context context, ViewGroup container, int position);

        /**
         * BannerAdapter.onClick reaches this only when the clicked view carries the item as its
         * business tag or its View tag.
         */
        void onClick(View v);

        /**
         * banner显示在屏幕上的位置偏移量
         *
         * @param offset 当前banner在屏幕Y轴的偏移量
         */
        void onScreenOffset(float offset);
    }


    /**
     * 轮播条目点点指示器需要实现的接口
     */
    public static interface DotIndicator {
        // 设置点数目
        public void setDotCount(int count);

        // 更新被选中的点
        public void updateSelection(BannerItem bannerItem, int currentPosition, int preIndex, int count);

        /**
         * position here is the item index mapped from the pager position, not the raw pager
         * position.
         */
        public void updateScroll(BannerItem bannerItem, int position, float positionOffset, int positionOffsetPixels);

        /**
         * setData calls this before setDotCount so that a new data set does not add dots on top of
         * the old ones.
         */
        void removeAllViews();
    }

    /**
     * 轮播条目默认实现的指示器
     */
    public static class DefaultDot extends LinearLayout implements DotIndicator {

        public Context context;

        public DefaultDot(Context context) {
            super(context);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.context = context;
        }

        /**
         * Adds count dots, each 6dp square with a 10dp left margin, without removing existing
         * children; a count of 0 or 1 adds no dots, so a single item shows no indicator.
         */
        @Override
        public void setDotCount(int count) {
            LinearLayout.LayoutParams params;
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            if (count <= 1) {
                count = 0;
            }
            for (int i = 0; i < count; i++) {
                View child = new View(context);
                params = new LinearLayout.LayoutParams(
                        DensityUtil.dpToPx(AppContext.getContext(), 6.0f),
                        DensityUtil.dpToPx(AppContext.getContext(), 6.0f));
                params.gravity = Gravity.CENTER;
                params.leftMargin = DensityUtil.dpToPx(AppContext.getContext(), 10.0f);
                child.setBackgroundResource(DrawableRes2.point_normal);
                addView(child, params);
            }
        }

        /**
         * If either index has no child, no dot changes. If both indices are equal, that dot ends
         * in the normal state, because the second call wins.
         */
        @Override
        public void updateSelection(BannerItem bannerItem, int currentPosition, int preIndex, int count) {
            if (getChildAt(currentPosition) != null && getChildAt(preIndex) != null) {
                getChildAt(currentPosition).setBackgroundResource(DrawableRes2.point_light);
                getChildAt(preIndex).setBackgroundResource(DrawableRes2.point_normal);
            }
        }

        @Override
        public void updateScroll(BannerItem bannerItem, int position, float positionOffset, int positionOffsetPixels) {

        }
    }

    public BannerView(Context context) {
        super(context);
        init(context, null);
    }


    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 按下时若设置了用户操作打断，则停止自动滚动；分发异常时返回false
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN, and only with interruptByUser set, turns auto-scroll off; nothing here
        // turns it back on, so setAutoScroll or setScrollInterval is needed to resume.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && interruptByUser) {
            setAutoScroll(false);
        }
        // Any exception thrown during dispatch is caught, and the event is reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The Handler binds to the Looper of the thread that builds the view; the pager reuses this
     * view's attrs and gets a fixed id.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.handler = new Handler();
        // 初始化Viewpager
        viewPager = new SmoothViewPager(context, attrs);
        viewPager.setId(IdRes.banner_view);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager);
    }


    /**
     * 上报条目偏移量
     *
     * @param item 条目
     */
    public final void reportItemPosition(BannerItem item, int position) {
        // With looping, only real positions 1..dataSize are reported; without it, 0..dataSize-1.
        // Example with 3 looping items: the copy positions 0 and 4 are skipped.
        if ((canLoop && (position > dataSize || position < 1))
                || (!canLoop && (position > dataSize - 1 || position < 0))) {
            return;
        }
        // The value reported is this banner's Y on screen, not the page's; item only chooses who
        // receives it.
        final int[] location = new int[2];
        getLocationOnScreen(location);
        item.onScreenOffset(location[1]);
    }


    /**
     * @param overlay  是否遮盖
     * @param bigRect  banner 可滑动区域
     * @param indicate 指示器
     * @param hight    指示器高度
     * @param <T>
     */
    public <T extends ViewGroup & DotIndicator> void addIndicator(boolean overlay, Rect bigRect,
                                                                  T indicate, int hight) {
        // The indicator becomes a full-width child, hight px tall, anchored to the bottom. With
        // overlay and a rect, the rect becomes this view's padding, and a negative bottom margin
        // pushes the indicator down into the bottom padding. Turning clip-to-padding off keeps it
        // drawn there. Each call adds another child without removing a previous indicator.
        indicator = indicate;
        LayoutParams basicParams;
        basicParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                hight, Gravity.BOTTOM);
        if (overlay && bigRect != null) {
            setClipToPadding(false);
            setPadding(bigRect.left, bigRect.top, bigRect.right, bigRect.bottom);
            basicParams.setMargins(0, 0, 0, -bigRect.bottom);
        }
        addView((View) indicator, basicParams);
    }


    /**
     * 设置指示器
     *
     * @param indicate
     * @param hight
     * @param <T>
     */
    public <T extends ViewGroup & DotIndicator> void setIndicator(T indicate, int hight) {
        // Adds the indicator below the pager area without padding, with no overlay.
        addIndicator(false, null, indicate, hight);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // The wrap happens only once a swipe has settled. Page 0 jumps to page dataSize (the
            // real last item), and page dataSize+1 jumps to page 1, with no animation. Example
            // with 3 items: page 4 jumps to page 1.
            case ViewPager.SCROLL_STATE_IDLE:
                int item = viewPager.getCurrentItem();
                if (dataSize > 1 && canLoop) {
                    if (item == 0) {
                        viewPager.setCurrentItem(dataSize, false);
                    }
                    if (item == dataSize + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                // Restarts the full interval once motion stops, so a manual swipe delays the next
                // automatic one.
                if (autoScroll) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, scrollInterval);
                }
                break;

            // Cancels the timer while a swipe is in progress so that it cannot fire mid-swipe; it
            // is posted again at idle.
            case ViewPager.SCROLL_STATE_DRAGGING:
            case ViewPager.SCROLL_STATE_SETTLING:
                if (autoScroll) {
                    handler.removeCallbacks(autoScrollTask);
                }
                break;
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position maps to item index in the same way as in onPageSelected. Example with 3 looping
        // items: page 0 gives 2, page 4 gives 0, page 2 gives 1. With a single item the pager has
        // one page, so position 0 gives dataSize-1, which is 0.
        if (indicator != null) {
            int index;
            if (canLoop) {
                if (position == 0) {
                    index = dataSize - 1;
                } else if (position == dataSize + 1) {
                    index = 0;
                } else {
                    index = position - 1;
                }
            } else {
                index = position;
            }

            if (indicator != null) {
                indicator.updateScroll(adapter.getItems().get(index), index, positionOffset, positionOffsetPixels);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * The timer is posted again before the adapter check, so it restarts even when no data has
     * been set.
     */
    @Override
    public void onPageSelected(int position) {
        if (autoScroll) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, scrollInterval);
        }
        if (adapter == null) {
            return;
        }

        int index;
        if (canLoop) {
            if (position == 0) {
                index = dataSize - 1;
            } else if (position == dataSize + 1) {
                index = 0;
            } else {
                index = position - 1;
            }
        } else {
            index = position;
        }

        // Receives the raw position, so the range check in reportItemPosition skips copy pages.
        reportItemPosition(adapter.getItems().get(index), position);

        // currentPosition still holds the previous item index here. After a jump from a copy page,
        // the new and previous indices are equal, so the previous index is swapped for the other
        // end. Example with 3 items: copy page 4 (index 0) then page 1 (index 0), so
        // currentPosition 0 becomes 2 and updateSelection gets (0, 2) rather than (0, 0).
        if (canLoop) {
            if (position == 1 && currentPosition == 0) {
                currentPosition = (currentPosition == 0 ? dataSize - 1 : 0);
            } else if (position == dataSize && currentPosition == dataSize - 1) {
                currentPosition = (currentPosition == 0 ? dataSize - 1 : 0);
            }
        }
        if (indicator != null) {
            indicator.updateSelection(adapter.getItems().get(index), index, currentPosition, dataSize);
        }
        // Stores the item index, not the pager position, so the next selection passes it as the
        // previous index.
        currentPosition = index;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }


    /**
     * Runs only when no child took the event; it asks the ancestors not to intercept the rest of
     * the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer when the view returns to a window, because detaching cancelled it.
        if (autoScroll) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, scrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending task so that it cannot run while the view is detached.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * Both branches cancel first, so repeated calls never leave two tasks queued.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;

        if (autoScroll == false) {
            handler.removeCallbacks(autoScrollTask);
        } else {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, scrollInterval);
        }
    }

    public boolean getAutoScroll() {
        return this.autoScroll;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Null or empty data is ignored, and the previous items stay. The adapter is built once with
     * the canLoop and defaultViewCount in effect at that moment, so both must be set before the
     * first call to reach it.
     */
    public void setData(ArrayList<BannerItem> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        dataSize = data.size();
        if (adapter == null) {
            adapter = new BannerAdapter(context, canLoop, defaultViewCount);
            viewPager.setAdapter(adapter);
        }
        adapter.setItems(data);
        if (indicator == null) {
            // Without a caller-supplied indicator, a DefaultDot 16dp tall is used.
            setIndicator(new DefaultDot(context), DensityUtil.dpToPx(AppContext.getContext(), 16.0f));
        }
        if (hideIndicator) {
            ((View) indicator).setVisibility(GONE);
        }
        indicator.removeAllViews();
        indicator.setDotCount(dataSize);
        // The first real page is 1 with looping, because page 0 is the copy of the last item.
        int firstIndex = canLoop ? 1 : 0;

        //不切换的话indicator的选中态不正确，手动切换一次
        if (viewPager.getCurrentItem() == firstIndex) {
            onPageSelected(firstIndex);
        }
        viewPager.setCurrentItem(firstIndex, false);
        if (autoScroll) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, scrollInterval);
        }
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
        // A positive interval also turns auto-scroll on; zero or a negative value is stored and
        // leaves autoScroll as it was.
        if (this.scrollInterval > 0) {
            setAutoScroll(true);
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, scrollInterval);
        }
    }

    public int getScrollInterval() {
        return this.scrollInterval;
    }

    /**
     * 设置是否能循环播放
     *
     * @param can
     */
    public void setCanLoop(boolean can) {
        // Read by the index mapping in this view; an adapter that already exists keeps its own
        // loop flag.
        this.canLoop = can;
    }

    /**
     * 设置默认显示的view数量(不指定默认全部创建)
     */
    public void setDefaultViewCount(int count) {
        // Takes effect only through the adapter that setData builds.
        this.defaultViewCount = count;
    }


    /**
     * 是否用户操作时打断定时切换任务
     *
     * @param interrupt
     */
    public void setInterruptByUserAction(boolean interrupt) {
        this.interruptByUser = interrupt;
    }

    /**
     * getItemPosition returns POSITION_NONE, so each notifyDataSetChanged destroys every page and
     * instantiates them again.
     */
    public static class BannerAdapter extends PagerAdapter implements View.OnClickListener {
        public Context context;
        public ArrayList<BannerItem> items = new ArrayList<BannerItem>();
        public ArrayList<View> itemViews = new ArrayList<View>();
        // 是否能够循环播
        public boolean loop;
        public int defaultViewCount;

        public BannerAdapter(Context context, boolean loop, int defaultViewCount) {
            this.context = context;
            this.loop = loop;
            this.defaultViewCount = defaultViewCount;
        }

        /**
         * The guard allows only positions below the list size. Example with defaultViewCount 3:
         * there are slots 0..2, position 2 is stored in slot 2, and position 4 is not stored.
         */
        public final void cacheView(int position, View view) {
            if (itemViews != null && position < itemViews.size()) {
                itemViews.set(position%defaultViewCount, view);
            }
        }

        /**
         * Keeps the caller's list itself. The slot count comes from getCount after the items are
         * set, so it includes the copy pages unless defaultViewCount limits it.
         */
        public void setItems(ArrayList<BannerItem> items) {
            this.items = items;
            itemViews.clear();
            for (int i = 0, end = defaultViewCount == Integer.MAX_VALUE ? getCount() : defaultViewCount;
                 i < end; i++) {
                itemViews.add(null);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Example: 3 items with looping give 5 pages; 1 item gives 1 page either way.
            return loop && items.size() > 1 ? items.size() + 2 : items.size();
        }

        public ArrayList<BannerItem> getItems() {
            return this.items;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With no items, no page object is returned.
            if (items.size() == 0) {
                return null;
            }

            int tempIndex = 0;
            if (loop) {
                if (position == 0) {
                    tempIndex = items.size() - 1;
                } else if (position == items.size() + 1) {
                    tempIndex = 0;
                } else {
                    tempIndex = position - 1;
                }
            } else {
                tempIndex = position;
            }

            // Receives the item index, so a copy page builds a second view for the same item.
            View view = items.get(tempIndex).createView(context, container, tempIndex);
            if (view != null) {
                view.setOnClickListener(this);
                cacheView(position, view);
                return view;
            }

            // The fallback view is added to the container here and tagged with its item so that
            // onClick can find it.
            CornerAsyncImageView imageView = new CornerAsyncImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setCorner(DisplayUtil.dpToPx(AppContext.getContext(), 4.0f));
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            BannerItem bussinessTag = items.get(tempIndex);
            imageView.setAsyncDefaultImage(DrawableRes2.banner);
            imageView.setAsyncImage(items.get(tempIndex).getImageUrl());
            imageView.setBussinessTag(bussinessTag);
            imageView.setOnClickListener(this);
            container.addView(imageView);
            cacheView(position, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onClick(View v) {
            Object object;
            // Image views carry the item as their business tag; other views need the item set as
            // their View tag, or the click is ignored.
            if (v instanceof AsyncImageView) {
                AsyncImageView bannerImageView = (AsyncImageView) v;
                object = bannerImageView.getBusinessTag();
            } else {
                object = v.getTag();
            }
            if (object == null) {
                return;
            }
            BannerItem bannerItem = (BannerItem) object;
            bannerItem.onClick(v);
        }

    }


    /**
     * Replaces any previous listener; there is one slot only.
     */
    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
