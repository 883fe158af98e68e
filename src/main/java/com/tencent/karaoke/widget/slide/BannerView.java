/*
 * Auto-scrolling, optionally looping banner built on a SmoothViewPager, with a dot indicator along
 * its bottom. In loop mode with more than one item the adapter adds two pages: page 0 repeats the
 * last item and page dataSize plus 1 repeats the first. When scrolling settles on one of these,
 * the pager jumps without animation to the matching real page. Auto-scroll posts
 * autoScrollRunnable on the handler after scrollInterval; selection, idle, attach and setData
 * repost it, and drag, settle and detach remove it. Pager callbacks map pager positions to data
 * indices and pass them to the Indicator, then forward the raw events to an optional outside
 * listener.
 */
package com.tencent.karaoke.widget.slide;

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

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.tencent.karaoke.ui.asyncimageview.CornerAsyncImageView;
import com.tencent.karaoke.ui.viewpager.SmoothViewPager;

import base.ui.widget.core.res.DrawableResources;
import base.ui.widget.core.res.IdResources;
import base.kit.common.env.AppContext;
import base.kit.common.env.util.DensityUtil;
import base.kit.common.env.util.ScreenUtil;

import java.util.ArrayList;

/**
 * Pager positions and data indices differ in loop mode, as index equals position minus 1 on real
 * pages; every callback below converts between them.
 */
public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener {
    /** The view pager displays all the data */
    public ViewPager viewPager;

    /**
     * Created by the first non-empty setData; the scroll and selection callbacks read its items.
     */
    public BannerAdapter adapter;

    public Context context;

    /**
     * Created on the thread that builds the view, which runs the auto-scroll runnable.
     */
    public Handler handler;

    public Indicator indicator;

    /** Time interval for auto scroll */
    public int scrollInterval = 5 * 1000;

    /** Current banner position, 0-based */
    public int currentPosition = 0;

    /** Whether allow auto scroll */
    public boolean autoScroll = false;

    /** Current data size */
    public int dataSize = 0;

    /** Set false if you don't want current auto scrolling been interrupted by user interactions */
    public boolean interruptByUserAction = false;

    /** Whether enable the loop effect */
    public boolean canLoop = true;

    /** Number of item view slots kept by the adapter */
    public int defaultViewCount = Integer.MAX_VALUE;

    /** Whether to hide the indicator */
    public boolean hideIndicator = false;

    /**
     * PageChangeListener for outside
     */
    public ViewPager.OnPageChangeListener pageChangeListener = null;

    /**
     * The runnable does not repost itself; the next post comes from onPageSelected and the idle
     * state that the page change brings about.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Only one item: locate it instead of scrolling
            if (viewPager != null && dataSize == 1) {
                // With one item the adapter has a single page and nothing scrolls. Passing 1 as
                // the position satisfies the loop-mode range check in locateItem, so the item
                // still receives its on-screen position.
                locateItem(adapter.getItems().get(viewPager.getCurrentItem()), 1);
                return;
            }

            if (viewPager != null && autoScroll) {
                int currentItem = viewPager.getCurrentItem();
                // From the last real page this moves onto the repeated first page, and the idle
                // handler then jumps back to page 1.
                viewPager.setCurrentItem(currentItem + 1);
                return;
            }
        }
    };

    public BannerView(Context context) {
        super(context);
        init(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /** Initialize the banner view */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        handler = new Handler();

        viewPager = new SmoothViewPager(context, attrs);

        viewPager.setId(IdResources.banner_view);
        viewPager.addOnPageChangeListener(this);
        this.addView(viewPager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With interruptByUserAction set, any touch down turns auto-scroll off until
        // setAutoScroll(true) is called again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && interruptByUserAction) {
            setAutoScroll(false);
        }

        // Exceptions thrown while children handle the event are swallowed and the event is
        // reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Locate an item in the banner view
     * 
     * @param pos the pager position of the item
     */
    public final void locateItem(final BannerItem banner, final int pos) {
        // Valid pager positions are 1 to dataSize in loop mode and 0 to dataSize minus 1
        // otherwise, so the two repeated loop pages report nothing.
        if ((canLoop && (pos > dataSize || pos < 1)) || (!canLoop && (pos > dataSize - 1 || pos < 0))) {
            return;
        }

        final int[] location = new int[2];
        // Reports the vertical screen position of the whole banner, not of the item's view.
        this.getLocationOnScreen(location);
        banner.onLocation(location[1]);
    }

    /**
     * Supplies either a custom page view through createView, or null to get the default image view
     * built from getImageUrl.
     */
    public interface BannerItem {
        public View createView(Context inflator, ViewGroup container, int pos);

        public void onClick(View view);

        public String getImageUrl();

        public void onLocation(float y);
    }

    public <T extends ViewGroup & Indicator> void setIndicator(T indicator, int height) {
        addIndicator(false, null, indicator, height);
    }

    /**
     * The indicator fills the width at the bottom with the given height. When showAble is set and
     * a rect is given, the banner is padded and the indicator is shifted down by the bottom
     * padding, with padding clipping off so it draws inside that strip.
     */
    public <T extends ViewGroup & Indicator> void addIndicator(boolean showAble, Rect rect, T indicator, int height) {
        this.indicator = indicator;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height,
                Gravity.BOTTOM);
        if (showAble && rect != null) {
            this.setClipToPadding(false);
            this.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            params.setMargins(0, 0, 0, -rect.bottom);
        }
        this.addView((View) this.indicator, params);
    }

    public boolean getAutoScroll() {
        return autoScroll;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getScrollInterval() {
        return scrollInterval;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging or settling cancels the pending auto-scroll so it cannot fire in the middle of
        // a swipe.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
            case ViewPager.SCROLL_STATE_SETTLING:
                if (autoScroll) {
                    handler.removeCallbacks(autoScrollRunnable);
                }
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                int position = viewPager.getCurrentItem();
                // For example, with 3 items the pages are 0 to 4: resting on 0 jumps to 3, and
                // resting on 4 jumps to 1, both without animation.
                if (dataSize > 1 && canLoop) {
                    if (position == 0) {
                        viewPager.setCurrentItem(dataSize, false);
                    }
                    if (position == dataSize + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }

                // The timer restarts only once scrolling is idle, giving a full interval after
                // each manual or automatic move.
                if (autoScroll) {
                    handler.removeCallbacks(autoScrollRunnable);
                    handler.postDelayed(autoScrollRunnable, scrollInterval);
                }
                break;
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            // Maps the pager position to a data index, so the indicator receives indices such as
            // 2, 0 and 1 for pages 0, 4 and 1 when there are 3 items.
            int index = canLoop ? (position == 0 ? dataSize - 1 : (position == dataSize + 1 ? 0 : position - 1))
                    : position;
            if (indicator != null) {
                indicator.onDotScrolled(adapter.getItems().get(index), index, positionOffset, positionOffsetPixels);
            }
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reset timer for auto scroll
        if (autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }

        if (adapter == null) {
            return;
        }

        int index;
        if (canLoop) {
            // The same mapping as in onPageScrolled, so the repeated pages resolve to the last and
            // first items.
            index = position == 0 ? dataSize - 1 : (position == dataSize + 1 ? 0 : position - 1);
        } else {
            index = position;
        }

        // Receives the pager position, not the index, so the repeated loop pages are skipped by
        // its range check.
        locateItem(adapter.getItems().get(index), position);

        // After a wrap, the previous index handed to the indicator is rewritten to the item at the
        // other end. Landing on page 1 with previous index 0 reports dataSize minus 1, and landing
        // on page dataSize with previous index dataSize minus 1 reports 0 when there is more than
        // one item.
        if (canLoop) {
            if (position == 1 && currentPosition == 0) {
                currentPosition = currentPosition == 0 ? dataSize - 1 : 0;
            } else if (position == dataSize && currentPosition == dataSize - 1) {
                currentPosition = currentPosition == 0 ? dataSize - 1 : 0;
            }
        }

        if (indicator != null) {
            indicator.onDotSelected(adapter.getItems().get(index), index, currentPosition, dataSize);
        }
        // Updated only after the indicator call, so the indicator receives the old value as its
        // previous selection.
        currentPosition = index;

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = this.getParent();
        if (parent != null) {
            // Keeps the parent from taking over this gesture so swipes stay with the banner.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer on reattach because detaching removes it.
        if (autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Whether to allow the auto scroll
     * 
     * @param doOn if true, the auto scroll will be opened, false otherwise
     */
    public void setAutoScroll(boolean doOn) {
        this.autoScroll = doOn;
        if (!doOn) {
            handler.removeCallbacks(autoScrollRunnable);
            return;
        }

        // Removes before posting so at most one auto-scroll run is pending.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, scrollInterval);
    }

    /**
     * Whether enable the loop effect
     * 
     * @param on if true, the loop effect will be opened, false otherwise
     */
    public void setCanLoop(boolean on) {
        this.canLoop = on;
    }

    /**
     * Set the data for the data
     * 
     * @param items the banner items for the banner view
     */
    public void setData(ArrayList<BannerItem> items) {
        // Null or empty data is ignored and the current content stays.
        if (items == null || items.size() == 0) {
            return;
        }
        dataSize = items.size();
        if (adapter == null) {
            // The adapter copies canLoop and defaultViewCount only here, when it is first created.
            adapter = new BannerAdapter(context, canLoop, defaultViewCount);
            viewPager.setAdapter(adapter);
        }

        adapter.setItems(items);
        if (indicator == null) {
            // Without a custom indicator a 16dp DefaultDot is added.
            setIndicator(new DefaultDot(context), DensityUtil.dpToPx(AppContext.getAppContext(), 16f));
        }

        if (hideIndicator) {
            ((View) indicator).setVisibility(View.GONE);
        }

        // Remove all data firstly to re process the data
        indicator.removeAllViews();
        // Create one dot per item
        indicator.initDots(dataSize);

        // Page 1 is the first real item in loop mode because page 0 repeats the last one.
        int showPage = canLoop ? 1 : 0;
        // ViewPager fires onPageSelected only when the item changes, so selection is run by hand
        // when the pager is already on the start page.
        if (viewPager.getCurrentItem() == showPage) {
            onPageSelected(showPage);
        }

        // Show the locate position
        viewPager.setCurrentItem(showPage, false);
        if (autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }
    }

    /**
     * Set the default number of views
     * 
     * @param count, Integer.MAX_VALUE means show all data views
     */
    public void setDefaultViewCount(int count) {
        defaultViewCount = count;
    }

    /**
     * Set whether the auto scroll is interrupt by the user interaction
     * 
     * @param interrupted True means that the user interaction will contort the auto scrolling, false otherwise
     */
    public void setInterruptByUserAction(boolean interrupted) {
        this.interruptByUserAction = interrupted;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Set the auto scroll time interval, will open the auto scroll automatically
     * 
     * @param seconds nonnegative auto scrolling interval in milliseconds
     */
    public void setScrollInterval(int seconds) {
        // The value is used directly as a postDelayed delay in milliseconds; any positive value
        // also turns auto-scroll on.
        this.scrollInterval = seconds;
        if (scrollInterval > 0) {
            setAutoScroll(true);
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }
    }

    /**
     * Builds one page per pager position, plus the two repeated end pages in loop mode, and sends
     * clicks to the item shown on the clicked page.
     */
    public static class BannerAdapter extends PagerAdapter implements View.OnClickListener {
        /**
         * The list passed to setItems is stored as given, not copied.
         */
        public ArrayList<BannerItem> items = new ArrayList<BannerItem>();

        /**
         * The current item views
         */
        public ArrayList<View> itemViews = new ArrayList<View>();

        public Context context;

        public boolean loop;

        public int defaultViewCount;

        /**
         * @param loop Whether there is a loop effect
         */
        public BannerAdapter(Context context, boolean loop, int defaultViewCount) {
            this.context = context;
            this.loop = loop;
            this.defaultViewCount = defaultViewCount;
        }

        /**
         * Set the current banner view
         * 
         * @param position The banner view position in the adapter
         * @param view The banner view
         */
        public final void setItemView(int position, View view) {
            // Only positions below the slot count are stored, at position modulo defaultViewCount.
            if (itemViews != null && position < itemViews.size()) {
                itemViews.set(position % defaultViewCount, view);
            }
        }

        public ArrayList<BannerItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<BannerItem> items) {
            this.items = items;
            itemViews.clear();
            // Slot count is the page count, including the two loop pages, when defaultViewCount is
            // Integer.MAX_VALUE.
            for (int i = 0, size = defaultViewCount == Integer.MAX_VALUE ? this.getCount() : defaultViewCount; i < size; ++i) {
                itemViews.add(null);
            }
            // Together with POSITION_NONE from getItemPosition, this makes the pager rebuild every
            // page.
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup view, int pos, Object object) {
            view.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Two extra pages appear only when looping with more than one item, for example 3
            // items give 5 pages.
            return (loop && items.size() > 1) ? items.size() + 2 : items.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int pos) {
            // With no items no page is created.
            if (items.size() == 0) {
                return null;
            }
            Object object = null;
            int index = loop ? (pos == 0 ? items.size() - 1 : (pos == items.size() + 1 ? 0 : pos - 1)) : pos;

            object = items.get(index).createView(context, view, index);
            // A view returned by createView is not added to the container here, only given the
            // click listener and stored.
            if (object != null) {
                ((View) object).setOnClickListener(this);
                setItemView(pos, (View) object);
                return object;
            }

            CornerAsyncImageView qImg = new CornerAsyncImageView(context);
            qImg.setScaleType(ImageView.ScaleType.FIT_XY);
            qImg.setCorner(ScreenUtil.dpToPx(AppContext.getAppContext(), 4.0F));

            object = qImg;
            ((View) object).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            BannerItem item = items.get(index);
            qImg.setAsyncDefaultImage(DrawableResources.banner); // 设置默认图(如果不设，使用View默认的)
            qImg.setAsyncImage(items.get(index).getImageUrl());
            // The item stored as the business tag is what onClick reads back for this default
            // image view.
            qImg.setBussinessTag(item);

            ((View) object).setOnClickListener(this);
            ((ViewGroup) view).addView((View) object);
            setItemView(pos, (View) object);
            return object;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onClick(View view) {
            BannerItem banner = null;
            // AsyncImageView pages carry their item as a business tag, while other views must hold
            // it as their plain tag for clicks to reach the item.
            if (view instanceof AsyncImageView) {
                banner = (BannerItem) ((AsyncImageView) view).getBusinessTag();
            } else {
                banner = (BannerItem) view.getTag();
            }

            if (banner == null) {
                return;
            }
            banner.onClick(view);
        }
    }

    public interface Indicator {
        public void initDots(int count);

        /**
         * Matches ViewGroup's own method, so ViewGroup subclasses such as the bundled indicators
         * satisfy it.
         */
        public void removeAllViews();

        /**
         * Called while the banner is scrolling
         * 
         * @param item The item at the scrolled position
         * @param position The scrolled item index
         * @param positionOffset The offset from the position
         * @param positionOffsetPixels The offset in pixels
         */
        public void onDotScrolled(BannerItem item, int position, float positionOffset, int positionOffsetPixels);

        /**
         * Called when the indicator is selected
         * 
         * @param item The selected item
         * @param selected The selected indicator position
         * @param last The last selected indicator position
         * @param dataSize The banner data count
         */
        public void onDotSelected(BannerItem item, int selected, int last, int dataSize);
    }

    /**
     * Plain row of 6dp dots that only recolours the selected and previous dots and ignores
     * scrolling.
     */
    public static class DefaultDot extends LinearLayout implements Indicator {
        public Context context;

        public DefaultDot(Context context) {
            super(context);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attributeSet, int style) {
            super(context, attributeSet, style);
            this.context = context;
        }

        @Override
        public void initDots(int count) {
            // A single item or none builds no dots.
            count = count <= 1 ? 0 : count;
            this.setGravity(Gravity.CENTER);
            for (int i = 0; i < count; i++) {
                // 添加一个子View对象
                View v = new View(context);
                LayoutParams params = new LayoutParams(DensityUtil.dpToPx(AppContext.getAppContext(), 6f), DensityUtil.dpToPx(AppContext.getAppContext(), 6f));
                params.gravity = Gravity.CENTER;
                params.leftMargin = DensityUtil.dpToPx(AppContext.getAppContext(), 10f);
                v.setBackgroundResource(DrawableResources.point_normal);
                this.addView(v, params);
            }
        }

        @Override
        public void onDotSelected(BannerItem item, int index, int last, int dataSize) {
            // Lights the new dot and dims the previous one, skipping both when either index has no
            // child.
            if (this.getChildAt(index) != null && this.getChildAt(last) != null) {
                this.getChildAt(index).setBackgroundResource(DrawableResources.point_light);
                this.getChildAt(last).setBackgroundResource(DrawableResources.point_normal);
            }
        }

        @Override
        public void onDotScrolled(BannerItem item, int position, float positionOffset, int positionOffsetPixels) {
            // Plain dots do not animate while scrolling
        }
    }
}
