/*
 * Draws a row of text tabs bound to a ViewPager, with a thin full-width line along the bottom and
 * a rounded indicator underline that follows the pager as it is dragged or animated to a tab. The
 * tabs are TextView children of an internal horizontal container. After every measure, the
 * horizontal extent of each tab's text is cached in tabStarts and tabEnds. On each draw,
 * currentPosition, targetPosition and the pager's latest scroll position and fraction are turned
 * into indicatorOffset and indicatorWidth. Pager callbacks drive the state: a drag sets
 * isDragging, smoothScrollToTab sets isSettling, and the idle state clears both and takes the
 * anchor tab from the pager. setViewPager must be called before smoothScrollToTab or
 * setDefaultTab, because both use the pager.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.common.ui.commonui.CommonPagerAdapter;

import app.context.AppContext;
import app.resources.ColorRes2;
import app.resources.DimenRes;
import util.listener.FlagListener;

import java.util.ArrayList;

public class KaraTabLayout extends RelativeLayout {

    public static final float TAB_TEXT_SIZE;
    public static final int UNSELECTED_TEXT_COLOR;
    public static final int SELECTED_TEXT_COLOR;
    public static final int INDICATOR_COLOR;
    public static final int PRESS_COLOR;

    static {
        // Resolved once, when the class is loaded, from the application-wide resources, so every
        // instance shares the same size and colors.
        TAB_TEXT_SIZE = AppContext.getResources().getDimension(DimenRes.t14);
        UNSELECTED_TEXT_COLOR = AppContext.getResources().getColor(ColorRes2.colorDark);
        SELECTED_TEXT_COLOR = AppContext.getResources().getColor(ColorRes2.colorRed);
        INDICATOR_COLOR = AppContext.getResources().getColor(ColorRes2.colorRed);
        PRESS_COLOR = AppContext.getResources().getColor(ColorRes2.button_bg_press);
    }

    public final Context context;

    public Paint indicatorPaint = new Paint();
    public Paint bottomLinePaint = new Paint();
    public LinearLayout tabContainer;

    /**
     * Left and right x of each tab's text in this view's coordinates, indexed like the tab
     * children. Both lists are rebuilt by updateTabPositions and read by updateIndicator.
     */
    public ArrayList<Integer> tabStarts = new ArrayList<>();
    public ArrayList<Integer> tabEnds = new ArrayList<>();

    /**
     * Tab the indicator is anchored to. It is set by setSelect outside a scroll, by the idle
     * callback, by setDefaultTab, and one step at a time by updateIndicator during a drag.
     */
    public int currentPosition = 0;
    /**
     * Tab requested by smoothScrollToTab; it is read only while isSettling, to route the indicator
     * from currentPosition to it.
     */
    public int targetPosition = 0;
    public boolean isDragging = false;
    public boolean isSettling = false;

    public FlagListener tabClickListener;
    public ViewPager viewPager;
    public CommonPagerAdapter pagerAdapter;

    public int indicatorWidth = 0;
    public int indicatorOffset = 0;

    /**
     * Latest page index and fraction from onPageScrolled; their sum is the pager's fractional
     * position, e.g. 1 and 0.25 mean a quarter of the way from page 1 to page 2.
     */
    public int scrollPosition = 0;
    public float positionOffset = 0;

    /**
     * Passed as the flag to the tab listener on each page selection and then cleared;
     * smoothScrollToTab also clears it when a request is rejected.
     */
    public boolean isSelectionPending = false;

    public KaraTabLayout(final Context context) {
        this(context, null);
    }

    public KaraTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTabs();
    }

    /**
     * Recolors every tab so only position is highlighted; an out-of-range position is logged and
     * changes nothing. The anchor and scroll offset are reset only when no drag or settle is under
     * way, because during those the idle callback sets them once the pager stops.
     */
    private void setSelect(int position) {
        if (position < 0 || position >= tabContainer.getChildCount()) {
            LogUtil.e("KaraTabLayout", "error position");
            return;
        }
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabContainer.getChildAt(i);
            if (i == position) {
                tabView.setTextColor(SELECTED_TEXT_COLOR);
            } else {
                tabView.setTextColor(UNSELECTED_TEXT_COLOR);
            }
        }
        if (!isSettling && !isDragging) {
            currentPosition = position;
            setScrollOffset(position, 0f);
        }
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        // Children are drawn first so both lines are painted over the tab text, and the indicator
        // geometry is recomputed on every frame from the current scroll state.
        super.dispatchDraw(canvas);
        updateIndicator();
        canvas.save();
        // The bottom line sits on the last pixel row, and the indicator is drawn 1dp above it,
        // shifted right to the indicator's start.
        canvas.translate(0, getMeasuredHeight() - 1);
        canvas.drawLine(0f, 0f, getMeasuredWidth(), 0f, bottomLinePaint);
        canvas.translate(indicatorOffset, -DisplayUtil.dpToPx(
                AppContext.getContext(), 1f));
        canvas.drawLine(0f, 0f, indicatorWidth, 0f, indicatorPaint);
        canvas.restore();
    }

    /**
     * Each tab gets an equal slot of the measured width, and its label is centered in that slot.
     * With width 900 and 3 tabs the slot is 300, so a 100 px label on tab 1 spans 400 to 500. The
     * label width is measured from the text and the text size, and integer division drops any
     * remainder of the slot size.
     */
    public final void updateTabPositions() {
        tabStarts.clear();
        tabEnds.clear();
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabContainer.getChildAt(i);
            int tabWidth = (int) TextMeasureUtil.measureTextWidth(tabView.getText().toString(),
                    tabView.getTextSize());
            int start = getMeasuredWidth() / tabContainer.getChildCount() * i + (getMeasuredWidth() / tabContainer.getChildCount() - tabWidth) / 2;
            tabStarts.add(start);
            tabEnds.add(start + tabWidth);
        }
    }

    /**
     * Runs from the constructor. The indicator uses a 2.5dp stroke with round caps, and the bottom
     * line uses the press color. Tabs go into tabContainer and must be TextViews, because the
     * other methods cast every child to TextView.
     */
    public final void initTabs() {
        indicatorPaint.setColor(INDICATOR_COLOR);
        indicatorPaint.setStrokeWidth(DensityUtil.dpToPx(AppContext.getContext(), 2.5f));
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        bottomLinePaint.setColor(PRESS_COLOR);
        tabContainer = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tabContainer.setLayoutParams(params);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer);
    }

    /**
     * Works in three modes. At rest, the indicator covers the current tab's text. While dragging,
     * it moves one tab at a time through the gap between neighbouring tabs. While settling after
     * smoothScrollToTab, it travels from the current tab to the target through an intermediate
     * span.
     */
    public final void updateIndicator() {
        if (currentPosition < 0) {
            LogUtil.e("KaraTabLayout", "mCurrentPosition < 0");
            return;
        }
        if (currentPosition >= tabStarts.size() || currentPosition >= tabEnds.size()) {
            // recompute tab positions if they are missing for the current tab
            updateTabPositions();
            // Positions still don't cover the current tab, for example when there are no tabs yet,
            // so the previous indicator geometry is kept.
            if (currentPosition >= tabStarts.size() || currentPosition >= tabEnds.size()) {
                LogUtil.e("KaraTabLayout", "mTabStart.size = " + tabStarts.size() + " mTabContainer.getChildCount() = " + tabContainer.getChildCount());
                return;
            }
        }
        if (!isDragging && !isSettling) {
            indicatorOffset = tabStarts.get(currentPosition);
            indicatorWidth = tabEnds.get(currentPosition) - indicatorOffset;
        } else if (isDragging) {
            // Signed distance of the pager from the anchor tab, in pages; a negative value means
            // the pager is moving toward the left neighbour.
            float offset = scrollPosition + positionOffset - currentPosition;
            int leftPosition = currentPosition - 1;
            int rightPosition = currentPosition + 1;

            // There is no neighbour in the direction of travel at this end, so the indicator stays
            // where it was.
            if (leftPosition < 0 && offset <= 0) {
                return;
            }

            if (rightPosition > tabContainer.getChildCount() && offset > 0) {
                return;
            }
            // The pager is more than one page away, so the anchor steps one tab toward it and the
            // method recurses until the offset falls within one page.
            if (offset < -1 || offset > 1) {
                currentPosition = ((offset > 0) ? currentPosition + 1 : currentPosition - 1);
                updateIndicator();
            } else if (offset >= -1 && offset <= -0.5) {
                int startDiff = (tabEnds.get(leftPosition) - tabStarts.get(leftPosition));
                indicatorOffset = (int) (tabStarts.get(leftPosition) + startDiff * (offset + 1) * 2);
                int endDiff = (tabStarts.get(currentPosition) - tabEnds.get(leftPosition));
                indicatorWidth = (int) (tabEnds.get(leftPosition) + endDiff * (offset + 1) * 2 - indicatorOffset);
            } else if (offset > -0.5 && offset <= 0) {
                indicatorOffset = (int) ((tabStarts.get(currentPosition) - tabEnds.get(leftPosition)) * (offset + 0.5) * 2) + tabEnds.get(leftPosition);
                indicatorWidth = (int) (tabStarts.get(currentPosition) + (tabEnds.get(currentPosition) - tabStarts.get(currentPosition)) * (offset + 0.5) * 2 - indicatorOffset);
            } else if (offset > 0 && offset <= 0.5) {
                indicatorOffset = (int) (tabStarts.get(currentPosition) + (tabEnds.get(currentPosition) - tabStarts.get(currentPosition)) * offset * 2);
                indicatorWidth = (int) (tabEnds.get(currentPosition) + (tabStarts.get(rightPosition) - tabEnds.get(currentPosition)) * (offset) * 2 - indicatorOffset);
            } else if (offset > 0.5 && offset <= 1) {
                indicatorOffset = (int) (tabEnds.get(currentPosition) + (tabStarts.get(rightPosition) - tabEnds.get(currentPosition)) * (offset - 0.5) * 2);
                indicatorWidth = (int) (tabStarts.get(rightPosition) + (tabEnds.get(rightPosition) - tabStarts.get(rightPosition)) * (offset - 0.5) * 2 - indicatorOffset);
            }
        } else {
            // The intermediate span is the gap between the two tabs when they don't overlap, and
            // the average of their extents otherwise.
            float start1 = 0, end1 = 0;
            float start2 = tabStarts.get(currentPosition);
            float end2 = tabEnds.get(currentPosition);
            float start3 = tabStarts.get(targetPosition);
            float end3 = tabEnds.get(targetPosition);
            if (start2 > end3) {
                start1 = end3;
                end1 = start2;
            } else if (end2 < start3) {
                start1 = end2;
                end1 = start3;
            } else {
                start1 = (start2 + start3) / 2;
                end1 = (end2 + end3) / 2;
            }
            // Progress is normalized to 0..2 over the whole jump. Going from tab 0 at 100..200 to
            // tab 2 at 700..800 uses the gap 200..700, and pager position 1.0 gives 1/2*2 = 1, so
            // the indicator spans exactly 200..700. The first half morphs the current tab into the
            // gap, the second morphs the gap into the target, and any value outside 0..2 snaps to
            // the target.
            float offset = scrollPosition + positionOffset - currentPosition;
            offset = offset / (targetPosition - currentPosition) * 2;
            float start;
            float end;
            if (offset >= 0 && offset <= 1) {
                start = start2 + (start1 - start2) * offset;
                end = end2 + (end1 - end2) * offset;
            } else if (offset > 1 && offset <= 2) {
                start = start1 + (start3 - start1) * (offset - 1);
                end = end1 + (end3 - end1) * (offset - 1);
            } else {
                start = start3;
                end = end3;
            }
            indicatorOffset = (int) start;
            indicatorWidth = (int) (end - start);
        }
    }

    /**
     * Only records the pager position and requests a redraw; the indicator itself is recomputed in
     * dispatchDraw.
     */
    public final void setScrollOffset(int position, float offset) {
        this.scrollPosition = position;
        this.positionOffset = offset;
        invalidate();
    }

    /**
     * Only an in-range tab other than the current one starts a settle: it marks isSettling and
     * asks the pager for an animated page change, whose callbacks then move the indicator. Content
     * descriptions are updated with the requested index in every case, including a rejected one.
     */
    public void smoothScrollToTab(int position) {
        if (position < 0 || position >= tabContainer.getChildCount() || position == currentPosition) {
            isSelectionPending = false;
        } else {
            isSettling = true;
            targetPosition = position;
            viewPager.setCurrentItem(position, true);
        }
        updateContentDescriptions(position);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        LogUtil.i("KaraTabLayout", "onMeasure");
        // Tab positions depend on the measured width, so they are recomputed after every measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateTabPositions();
    }

    /**
     * Prefixes each tab's accessibility description with a selected or unselected marker, so
     * accessibility services can tell which tab is active.
     */
    public final void updateContentDescriptions(int selectedIndex) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabContainer.getChildAt(i);
            if (i == selectedIndex) {
                tabView.setContentDescription("已选中" + tabView.getText() + "tab");
            } else {
                tabView.setContentDescription("未选中" + tabView.getText() + "tab");
            }
        }
    }

    /**
     * currentPosition is assigned after the request, so the anchor becomes index at once, while
     * any settle started by smoothScrollToTab still animates the pager.
     */
    public void setDefaultTab(int index) {
        smoothScrollToTab(index);
        currentPosition = index;
    }

    /**
     * Installs a new CommonPagerAdapter on the given pager, replacing its adapter, and subscribes
     * to the pager's scroll events, which drive all indicator state.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.pagerAdapter = new CommonPagerAdapter();
        this.viewPager.setAdapter(pagerAdapter);

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // Called on every scroll frame; it only stores the position and invalidates.
                setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(final int position) {
                // Recolors the tabs and notifies the listener before the pending flag is cleared,
                // so the listener sees the flag as it stood.
                setSelect(position);
                if (tabClickListener != null) {
                    tabClickListener.onResult(position, isSelectionPending);
                }
                isSelectionPending = false;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                switch (state) {
                    // When the pager stops, both flags clear and the anchor is taken from the
                    // pager, so the indicator rests on the page actually shown.
                    case ViewPager.SCROLL_STATE_IDLE:
                        isDragging = false;
                        isSettling = false;
                        currentPosition = KaraTabLayout.this.viewPager.getCurrentItem();
                        setScrollOffset(currentPosition, 0f);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDragging = true;
                        break;
                    // The settling scroll state is ignored here; isSettling is set only by
                    // smoothScrollToTab.
                    default:
                        break;
                }
            }
        });
    }

    public int getCurrentTab() {
        return currentPosition;
    }

    public void setTabClickListener(FlagListener l) {
        this.tabClickListener = l;
    }
}
