/*
 * Vertical ScrollView that decides, on each touch event, whether the gesture scrolls this view or
 * goes to the children under the finger. dispatchTouchEvent compares the event with the previous
 * one stored in lastX and lastY. It checks whether the view is at its bottom and whether a
 * descendant under the point can still scroll toward its top. It then either feeds the event to
 * onTouchEvent behind a synthetic down, or re-sends it to the children behind a synthetic down.
 * onInterceptTouchEvent reads the same lastX and lastY, which change only after
 * super.dispatchTouchEvent returns, and listeners receive down, up and scroll positions.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.context.AppContext;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;

public class FeedMultiLayerScrollView extends ScrollView {
    /**
     * Tap threshold, computed once when the class loads. An up event closer than this on both axes
     * to the synthetic down is turned into a cancel.
     */
    public static final float touchSlop = DensityUtil.dpToPx(AppContext.getContext(), 10.0f);
    public TouchListener touchListener;
    /**
     * Coordinates of the previous event processed by dispatchTouchEvent, used to tell the
     * direction of each move.
     */
    public float lastX = 0;
    public float lastY = 0;
    /**
     * True until onTouchEvent has received a synthetic down for the current run of self-handled
     * vertical events; the child branch sets it back.
     */
    public boolean pendingDown = true;
    /**
     * True until the children have received a synthetic down for the current run of child-handled
     * events; the self branch sets it back.
     */
    public boolean downDispatchAllowed = true;
    public boolean dragStarted = false;
    public float downX = 0;
    public float downY = 0;
    /**
     * When true, dispatch and interception fall back to plain ScrollView behaviour, and lastX and
     * lastY stop being updated.
     */
    public boolean customHandlingDisabled = false;
    public ScrollViewListener scrollViewListener = null;
    public int currentScrollY = 0;
    /**
     * When true, move events are swallowed without dispatch so nothing scrolls, while other
     * actions pass through.
     */
    public boolean touchDisabled = false;

    /**
     * Returns true if a descendant under (x, y), given in v's coordinates, can scroll vertically
     * in direction -delta; with checkSelf false the root itself is not tested. Adding v's scroll
     * offset turns the point into content coordinates before each child's bounds are checked.
     * Example: the finger moves from y 300 to 320, so delta is 20 and a child is asked
     * canScrollVertically(-20), that is, whether it can still scroll toward its top.
     */
    public boolean canScrollAt(View v, boolean checkSelf, int delta, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            // Count backwards - let topmost views consume scroll distance first.
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()
                        && canScrollAt(child, true, delta, x + scrollX - child.getLeft(),
                        y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        return checkSelf && v.canScrollVertically(-delta);
    }


    public FeedMultiLayerScrollView(Context context) {
        super(context);
    }

    /**
     * Runs before every other check, so listeners see down and up even while touchDisabled or
     * customHandlingDisabled is set.
     */
    public final void notifyTouchListener(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouchDown(event);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onTouchUp(currentScrollY);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        notifyTouchListener(ev);
        if (touchDisabled) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        if (customHandlingDisabled) {
            return super.dispatchTouchEvent(ev);
        }
        // Despite the name, true when the view is scrolled to its bottom: offset plus inner height
        // equals the first child's height, e.g. 1200 + 800 == 2000. Requires a first child.
        boolean swipingUp = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) == getChildAt(0).getHeight();
        // 2 is the value of MotionEvent.ACTION_MOVE.
        boolean isMove = (2 == ev.getAction());
        boolean swipingDown = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY;
        boolean movingUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY;
        boolean canScroll = canScrollAt(FeedMultiLayerScrollView.this, false, (int) ((ev.getY() - lastY)), (int) ev.getX(), (int) ev.getY());
        // Pulling down while already at the top: plain dispatch, last position is kept
        if (isMove && swipingDown && !movingUp && getScrollY() == 0) {
            // Because lastX and lastY are not updated on this path, later moves are measured from
            // the older point and the distance keeps growing.
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
            return true;
        }
        // Self branch: taken when not at the bottom, or when pulling down with no scrollable child
        // under the finger, except for a move that pulls down over a scrollable child.
        if ((!swipingUp || (swipingDown && !canScroll)) && !(isMove && swipingDown && canScroll)) {
            // Re-arms the synthetic down, so a later switch to the child branch starts a fresh
            // gesture in the children.
            downDispatchAllowed = true;
            if (Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY)) {
                int oldAction = ev.getAction();
                if (pendingDown) {
                    // The first self-handled vertical event after the child branch is presented as
                    // a down, so ScrollView's own drag tracking starts at this point.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    pendingDown = false;
                }
                try {
                    onTouchEvent(ev);
                } catch (IllegalArgumentException e) {
                    LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
                }
                // The same event object is dispatched next, so its real action must be restored.
                ev.setAction(oldAction);
            }
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
        } else {
            pendingDown = true;
            int oldAction = ev.getAction();
            if (downDispatchAllowed) {
                if (ev.getAction() != MotionEvent.ACTION_UP) {
                    // Children get a down at the current point for a gesture whose real down they
                    // may not have seen; later events in this run skip this.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    try {
                        super.dispatchTouchEvent(ev);
                    } catch (IllegalArgumentException e) {
                        LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
                    }
                    downDispatchAllowed = false;
                    dragStarted = true;
                    downX = ev.getX();
                    downY = ev.getY();
                    ev.setAction(oldAction);
                }
            }
            // Example with a 30 px slop: a down at (100, 500) and an up at (110, 515) give dx 10
            // and dy 15, so the children receive a cancel instead of an up.
            if (dragStarted && ev.getAction() == MotionEvent.ACTION_UP) {
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx < touchSlop && dy < touchSlop) {
                    dragStarted = false;
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
        }
        lastX = ev.getX();
        lastY = ev.getY();
        // Every event is reported as consumed, whichever branch ran.
        return true;
    }

    /**
     * Does not intercept an upward finger move at the bottom. Does not intercept a downward move
     * when a child under the finger can scroll up or this view is at its top. All other cases are
     * left to ScrollView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (customHandlingDisabled) {
            return super.onInterceptTouchEvent(ev);
        }
        if (2 == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY) {
            boolean swipingUp = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) == getChildAt(0).getHeight();
            if (swipingUp) {
                return false;
            }
        } else if (2 == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY) {
            boolean canScroll = canScrollAt(FeedMultiLayerScrollView.this, false, (int) ((ev.getY() - lastY)), (int) ev.getX(), (int) ev.getY());
            if (canScroll) {
                return false;
            } else {
                if (getScrollY() == 0) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public FeedMultiLayerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchListener {
        void onTouchDown(MotionEvent motionEvent);

        void onTouchUp(int scrollY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        currentScrollY = t;
        if (scrollViewListener != null) {
            scrollViewListener.onScrolled(FeedMultiLayerScrollView.this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrolled(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Returns the offset cached by onScrollChanged rather than a fresh getScrollY().
     */
    public int getMScrollY() {
        return currentScrollY;
    }

}
