/*
 * Shows a row of TextView tabs kept in sync with a ViewPager, and draws a bottom divider plus an
 * indicator line under the selected tab's text. onMeasure rebuilds the pixel edges of each tab's
 * text in tabStarts and tabEnds. The page-change listener installed by setViewPager feeds the
 * scroll position into setScrollOffset, which invalidates the view. dispatchDraw then calls
 * updateIndicator to turn that position into indicatorOffset and indicatorWidth. The isDragging
 * and isAutoScrolling flags choose how the indicator moves: resting, following a drag, or
 * animating after selectTab. Both flags are cleared when the pager goes idle. setViewPager must
 * run before selectTab, and every child of tabContainer is cast to TextView.
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.commonui.CommonPagerAdapter;

import common.base.core.app.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import app.resources.ColorRes2;
import app.resources.DimenRes;
import util.listener.FlagListener;

import java.util.ArrayList;

public class KaraTabLayout extends RelativeLayout {
    private static final String tag = "KaraTabLayout";
    /**
     * These constants are read from AppContext resources when the class loads, so the application
     * context must be ready before the class is first used.
     */
    public static final float tabTextSize = AppContext.getResources().getDimension(DimenRes.t14);
    public static final int normalTextColor = AppContext.getResources().getColor(ColorRes2.colorDark);
    public static final int selectedTextColor = AppContext.getResources().getColor(ColorRes2.colorRed);
    public static final int indicatorColor = AppContext.getResources().getColor(ColorRes2.colorRed);
    public static final int bottomLineColor = AppContext.getResources().getColor(ColorRes2.button_bg_press);
    public ViewPager viewPager;
    public CommonPagerAdapter pagerAdapter;
    public LinearLayout tabContainer;

    public Paint indicatorPaint = new Paint();
    public Paint bottomLinePaint = new Paint();
    /**
     * Left and right pixel x of each tab's text, in the same order as the tabContainer children;
     * updateTabBounds rebuilds them on each measure.
     */
    public ArrayList<Integer> tabStarts = new ArrayList();
    public ArrayList<Integer> tabEnds = new ArrayList();
    /**
     * currentTab is the tab the indicator moves from; targetTab is the destination of a selectTab
     * animation.
     */
    public int currentTab = 0;
    public int targetTab = 0;
    public boolean isDragging = false;
    public boolean isAutoScrolling = false;

    public int indicatorWidth = 0;
    public int indicatorOffset = 0;

    /**
     * scrollPosition + positionOffset is the pager's fractional page position, for example 1.25
     * when a quarter of the way from page 1 to page 2.
     */
    public int scrollPosition = 0;
    public float positionOffset = 0;

    public final Context context;
    /**
     * 标签点击通知器（也可用于PageSelected通知器）
     */
    public FlagListener tabClickListener;

    /**
     * Passed to tabClickListener as the second argument of onResult on each page selection, then
     * reset to false.
     */
    public boolean ignorePageSelect = false;

    public KaraTabLayout(Context context) {
        this(context, null);
    }


    public KaraTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTabContainer();
    }

    public int getCurrentTab() {
        return this.currentTab;
    }

    /**
     * Recomputes indicatorOffset and indicatorWidth from the tab bounds and the scroll state.
     * Out-of-range state is logged and leaves the previous values in place.
     */
    public final void updateIndicator() {
        if (currentTab < 0) {
            LogUtil.e(tag, "mCurrentPosition < 0");
            return;
        }

        if (!(currentTab < tabStarts.size() && currentTab < tabEnds.size())) {
            // Stale bounds, such as after tabs were added since the last measure, are rebuilt once
            // before giving up.
            updateTabBounds();
            if (!(currentTab < tabStarts.size() && currentTab < tabEnds.size())) {
                LogUtil.e(tag, "mTabStart.size = " + tabStarts.size() + " mTabContainer.getChildCount() = " + tabContainer.getChildCount());
                return;
            }
        }

        if (!isDragging && !isAutoScrolling) {
            indicatorOffset = tabStarts.get(currentTab);
            indicatorWidth = tabEnds.get(currentTab) - indicatorOffset;
        } else {
            if (isDragging) {
                // 拖动时按滑动偏移量在相邻标签之间插值指示器位置和宽度
                float realTabPosition = scrollPosition + positionOffset;
                float realSelectedPosition = realTabPosition - currentTab;
                // Skips interpolation when scrolling left of tab 0, or right of the tab count with
                // a positive offset.
                if (!((currentTab - 1 < 0 && realSelectedPosition <= 0) || (currentTab + 1 > tabContainer.getChildCount() && realSelectedPosition > 0))) {
                    if (realSelectedPosition < -1 || realSelectedPosition > 1) {
                        // More than one page away: currentTab is moved one step toward the scroll
                        // and the method recurses, so currentTab itself changes during a fast
                        // drag.
                        currentTab += realSelectedPosition > 0 ? 1 : -1;
                        updateIndicator();
                        return;
                    }
                    if (realSelectedPosition >= -1 && realSelectedPosition <= -0.5) {
                        float leftWidth = tabEnds.get(currentTab - 1) - tabStarts.get(currentTab - 1);
                        indicatorOffset = (int) (leftWidth * (realSelectedPosition + 1) * 2 + tabStarts.get(currentTab - 1));
                        indicatorWidth = (int) ((tabStarts.get(currentTab) - tabEnds.get(currentTab - 1)) * (realSelectedPosition + 1) * 2 + tabEnds.get(currentTab - 1) - indicatorOffset);
                    } else if (realSelectedPosition > -0.5 && realSelectedPosition <= 0) {
                        indicatorOffset = (int) ((tabStarts.get(currentTab) - tabEnds.get(currentTab - 1)) * (realSelectedPosition + 0.5) * 2) + tabEnds.get(currentTab - 1);
                        indicatorWidth = (int) ((tabEnds.get(currentTab) - tabStarts.get(currentTab)) * (realSelectedPosition + 0.5) * 2 + tabStarts.get(currentTab) - indicatorOffset);
                    } else if (realSelectedPosition > 0 && realSelectedPosition <= 0.5) {
                        indicatorOffset = (int) ((tabEnds.get(currentTab) - tabStarts.get(currentTab)) * realSelectedPosition * 2 + tabStarts.get(currentTab));
                        indicatorWidth = (int) ((tabStarts.get(currentTab + 1) - tabEnds.get(currentTab)) * realSelectedPosition * 2 + tabEnds.get(currentTab) - indicatorOffset);
                    } else if (realSelectedPosition > 0.5 && realSelectedPosition <= 1) {
                        indicatorOffset = (int) ((tabStarts.get(currentTab + 1) - tabEnds.get(currentTab)) * (realSelectedPosition - 0.5) * 2 + tabEnds.get(currentTab));
                        indicatorWidth = (int) ((tabEnds.get(currentTab + 1) - tabStarts.get(currentTab + 1)) * (realSelectedPosition - 0.5) * 2 + tabStarts.get(currentTab + 1) - indicatorOffset);
                    }
                }

            } else {
                // 点击切换时先收缩到两个标签之间，再伸展到目标标签
                float startPixel = tabStarts.get(currentTab);
                float endPixel = tabEnds.get(currentTab);
                float tStartPixel = tabStarts.get(targetTab);
                float tEndPixel = tabEnds.get(targetTab);
                // xPixelSplit/yPixelSplit span the gap between the two tabs, for example current
                // [10,50] and target [110,150] give 50..110. Overlapping tabs use the average of
                // the two edges instead.
                float xPixelSplit = ((startPixel > tEndPixel) ? tEndPixel : ((endPixel < tStartPixel) ? endPixel : ((startPixel + tStartPixel) / 2)));
                float yPixelSplit = ((startPixel > tEndPixel) ? startPixel : ((endPixel < tStartPixel) ? tStartPixel : ((endPixel + tEndPixel) / 2)));
                float realTabPosition = scrollPosition + positionOffset;
                // Progress is scaled to 0..2. The first half shrinks the indicator onto the gap
                // and the second half stretches it onto the target. If targetTab equals
                // currentTab, the float division gives NaN or infinity, which falls to the last
                // branch and snaps to the target.
                float position = (realTabPosition - currentTab) / (targetTab - currentTab) * 2;
                if (position >= 0 && position <= 1) {
                    startPixel = startPixel + (xPixelSplit - startPixel) * (position);
                    endPixel = endPixel + (yPixelSplit - endPixel) * (position);
                } else if (position > 1 && position <= 2) {
                    position = position - 1;
                    startPixel = xPixelSplit + (tStartPixel - xPixelSplit) * (position);
                    endPixel = yPixelSplit + (tEndPixel - yPixelSplit) * (position);
                } else {
                    startPixel = tStartPixel;
                    endPixel = tEndPixel;
                }
                indicatorOffset = (int) startPixel;
                indicatorWidth = (int) (endPixel - startPixel);
            }
        }
    }


    public final void setScrollOffset(int position, float offset) {
        scrollPosition = position;
        positionOffset = offset;
        // Only stores the position; invalidate leads to dispatchDraw, which recomputes the
        // indicator.
        invalidate();
    }

    /**
     * Recolours the tab texts; the indicator and currentTab are snapped to position only when no
     * drag or animated switch is in progress, so it does not jump mid-animation.
     */
    private void setSelect(int position) {
        // Out-of-range positions leave colours and state untouched.
        if (position < 0 || position >= tabContainer.getChildCount()) {
            LogUtil.e(tag, "error position");
            return;
        }
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView curItem = (TextView) tabContainer.getChildAt(i);
            if (i == position) {
                curItem.setTextColor(selectedTextColor);
            } else {
                curItem.setTextColor(normalTextColor);
            }
        }
        if (!isAutoScrolling && !isDragging) {
            currentTab = position;
            setScrollOffset(position, 0);
        }
    }

    public void selectTab(int position) {
        if (position >= 0 && position < tabContainer.getChildCount() && position != currentTab) {
            // For a valid, different tab, the pager animates there. currentTab stays put until the
            // scroll goes idle, so the indicator animates from the old tab.
            isAutoScrolling = true;
            targetTab = position;
            viewPager.setCurrentItem(position, true);
        } else {
            ignorePageSelect = false;
        }

        // Content descriptions are refreshed for any position; an out-of-range one marks every tab
        // unselected.
        updateTabDescriptions(position);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Recomputed on every draw so the indicator follows the latest offset from
        // setScrollOffset.
        updateIndicator();
        canvas.save();
        //画分界线
        canvas.translate(0, getMeasuredHeight() - 1);
        canvas.drawLine(0, 0, getMeasuredWidth(), 0, bottomLinePaint);
        //画指示器
        canvas.translate(indicatorOffset, -DisplayUtil.dpToPx(AppContext.getContext(), 1));
        canvas.drawLine(0, 0, indicatorWidth, 0, indicatorPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtil.i(tag, "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Tab bounds depend on getMeasuredWidth, so they are rebuilt after every measure.
        updateTabBounds();
    }

    public final void updateTabBounds() {
        tabStarts.clear();
        tabEnds.clear();
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tabe = (TextView) tabContainer.getChildAt(i);
            int tabWidth = (int) TextMeasureUtil.measureTextWidth(tabe.getText().toString(), tabe.getTextSize());
            // Each tab gets an equal slot of width / tabCount with its text centred in it.
            // Example: width 300, 3 tabs, text 40 px gives tab 1 start 100 + 30 = 130 and end 170.
            // The bounds come from the text width, not from the TextView positions.
            int temp = getMeasuredWidth() / tabContainer.getChildCount() * i + (getMeasuredWidth() / tabContainer.getChildCount() - tabWidth) / 2;
            tabStarts.add(temp);
            tabEnds.add(temp + tabWidth);
        }
    }

    public final void initTabContainer() {
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(DisplayUtil.dpToPx(AppContext.getContext(), 2.5f));
        // The round cap extends the drawn line by half the stroke width past each end.
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        bottomLinePaint.setColor(bottomLineColor);
        tabContainer = new LinearLayout(this.context);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);

        this.addView(tabContainer);
    }

    public void setDefaultTab(int selectedIndex) {
        selectTab(selectedIndex);
        // Setting currentTab right after selectTab makes it equal targetTab, so a started
        // animation takes the snap-to-target branch in updateIndicator.
        this.currentTab = selectedIndex;
    }

    public void setTabClickListener(FlagListener listener) {
        this.tabClickListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        // A new CommonPagerAdapter replaces whatever adapter the pager had.
        this.pagerAdapter = new CommonPagerAdapter();
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Forwards the fractional page position that drives the indicator.
                KaraTabLayout.this.setScrollOffset(i, v);
            }

            @Override
            public void onPageSelected(int i) {
                KaraTabLayout.this.setSelect(i);

                if (tabClickListener != null) {
                    // The listener receives the page index and the current ignorePageSelect value
                    // before that flag is reset.
                    tabClickListener.onResult(i, ignorePageSelect);
                }
                ignorePageSelect = false;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                switch (i) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        isDragging = false;
                        isAutoScrolling = false;
                        // On idle both modes end, and currentTab is synced to the pager so the
                        // indicator rests exactly on the shown page.
                        currentTab = KaraTabLayout.this.viewPager.getCurrentItem();
                        setScrollOffset(currentTab, 0f);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // Settling leaves the flags as they are, so a released drag keeps using
                        // drag interpolation until idle.
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDragging = true;
                        break;
                }
            }
        });
    }

    public final void updateTabDescriptions(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView curItem = (TextView) tabContainer.getChildAt(i);
            if (i == position) {
                // Marks each tab as selected or not for accessibility services, using the tab's
                // text.
                curItem.setContentDescription("已选中" + curItem.getText() + "tab");
            } else {
                curItem.setContentDescription("未选中" + curItem.getText() + "tab");
            }
        }
    }
}
