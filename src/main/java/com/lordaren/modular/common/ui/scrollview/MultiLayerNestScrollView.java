/*
 * NestedScrollView that routes each touch event either to its own scrolling or to the children
 * under the finger. It tracks the previous event's position and detects when it is scrolled to the
 * bottom or a descendant can still scroll toward its top. dispatchTouchEvent re-sends events to
 * the children or to onTouchEvent behind a synthetic down when control changes sides.
 * onInterceptTouchEvent compares against the same stored position, which is updated only after the
 * superclass dispatch returns. A flag can make it intercept every event.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.context.AppContext;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;

public class MultiLayerNestScrollView extends NestedScrollView {
    /**
     * Distance below which an up on both axes resets dragStarted; computed once when the class
     * loads.
     */
    public static final float touchSlop = DensityUtil.dpToPx(AppContext.getContext(), 10.0f);
    public float lastX = 0;
    public float lastY = 0;
    /**
     * True until onTouchEvent has received a synthetic down for the current run of self-handled
     * vertical events.
     */
    public boolean pendingDown = true;
    /**
     * True until the children have received a synthetic down for the current run of child-handled
     * events.
     */
    public boolean downDispatchAllowed = true;
    public boolean dragStarted = false;
    public float downX = 0;
    public float downY = 0;
    public boolean scrollingEnabled = true;
    public boolean clickEnabled = true;

    public MultiLayerNestScrollView(Context context) {
        super(context);
    }

    public MultiLayerNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    /**
     * Reads the live offset from getScrollY().
     */
    public int getScrollYValue(){
        return getScrollY();
    }

    public void setEnableScrolling(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    public void setEnableClick(boolean enable) {
        this.clickEnabled = enable;
    }

    /**
     * Returns true if a descendant under (x, y), in v's coordinates, can scroll vertically in
     * direction -delta. The view's scroll offset is added so child bounds are compared in content
     * coordinates. Example: a move from y 300 to 320 asks a child canScrollVertically(-20),
     * whether it can still scroll toward its top.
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

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtil.i("MultiLayerNestScrollView", String.format("onSizeChanged -> w:%d, h:%d, oldw:%d, oldh:%d", w, h, oldw, oldh));
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void fling(int velocityY) {
        LogUtil.i("MultiLayerNestScrollView", "fling -> velocityY:" + velocityY + ", currentY:" + getScrollYValue());
        super.fling(velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With clicks disabled, every event is intercepted, so children receive nothing further.
        if (!isClickEnabled())
            return true;

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getX();
            float y = ev.getY();

            if (Math.abs(x - lastX) < Math.abs(y - lastY) && y < lastY) {
                // Despite the name, true when scrolled to the bottom: offset plus inner height
                // equals the first child's height. Requires a first child.
                boolean swipingUp = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) == getChildAt(0).getHeight();
                if (swipingUp) {
                    LogUtil.i("MultiLayerNestScrollView", "onInterceptTouchEvent -> has scrolled to bottom");
                    return false;
                }
            } else if (Math.abs(x - lastX) < Math.abs(y - lastY) && y > lastY) {
                boolean canScroll = this.canScrollAt(
                        MultiLayerNestScrollView.this,
                        false,
                        (int) (y - lastY),
                        (int) x,
                        (int) y
                );

                if (canScroll) {
                    LogUtil.i("MultiLayerNestScrollView", "onInterceptTouchEvent -> can scroll");
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean swipingUp = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) == getChildAt(0).getHeight();
        // 2 is the value of MotionEvent.ACTION_MOVE.
        boolean isMove = (2 == ev.getAction());
        boolean swipingDown = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY;
        boolean movingUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY;
        boolean canScroll = canScrollAt(MultiLayerNestScrollView.this, false, (int) ((ev.getY() - lastY)), (int) ev.getX(), (int) ev.getY());
        // Child branch: taken at the bottom unless pulling down over nothing scrollable, or on any
        // move pulling down over a scrollable child.
        if ((swipingUp && (!swipingDown || canScroll)) || (isMove && swipingDown && canScroll)) {
            pendingDown = true;
            int oldAction = ev.getAction();
            if (downDispatchAllowed) {
                if (ev.getAction() != MotionEvent.ACTION_UP) {
                    // Children get a down at the current point so they start a gesture; later
                    // events in this run skip this.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    try {
                        super.dispatchTouchEvent(ev);
                    } catch (IllegalArgumentException e) {
                        LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + e);
                    }
                    downDispatchAllowed = false;
                    dragStarted = true;
                    downX = ev.getX();
                    downY = ev.getY();
                    ev.setAction(oldAction);
                }
            }
            // Here an up within touchSlop only clears dragStarted; the event is still delivered as
            // an up.
            if (dragStarted && ev.getAction() == MotionEvent.ACTION_UP) {
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx < touchSlop && dy < touchSlop) {
                    dragStarted = false;
                }
            }
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + e);
            }
        } else {
            // Self branch: re-arms the synthetic down for children so the next switch starts a
            // fresh child gesture.
            downDispatchAllowed = true;
            if (Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY)) {
                int oldAction = ev.getAction();
                if (pendingDown) {
                    // The first self-handled vertical event is shown to onTouchEvent as a down so
                    // its own tracking starts at this point; the action is restored before the
                    // normal dispatch.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    pendingDown = false;
                }
                try {
                    onTouchEvent(ev);
                } catch (IllegalArgumentException e) {
                    LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + e);
                }
                ev.setAction(oldAction);
            }
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + e);
            }
        }

        lastX = ev.getX();
        lastY = ev.getY();
        // Every event is reported as consumed.
        return true;
    }
}
