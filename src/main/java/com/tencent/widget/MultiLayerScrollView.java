/*
 * Sends each touch event either to this ScrollView itself or to the child view under the finger,
 * so that nested scrollable children and the outer scroll take turns. dispatchTouchEvent compares
 * each event with the previous one to find a mainly vertical up or down move. It asks
 * canChildScroll whether a descendant under the point can still scroll that way and checks whether
 * the outer view is at its bottom. It then calls handleChildTouchEvent or handleTouchEvent, which
 * use the pendingDown and needActionDown flags to fake an ACTION_DOWN for whichever side is taking
 * over. onInterceptTouchEvent applies the same tests so that children keep the moves the outer
 * view declines.
 */
package com.tencent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.tencent.component.utils.LogUtil;

/**
 * 可以支持多层嵌套的ScrollView
 */
public class MultiLayerScrollView extends ScrollView {
    public float lastX = 0f;
    public float lastY = 0f;
    public boolean pendingDown = true;//是否需要给自身补发ACTION_DOWN事件
    public boolean needActionDown = true;//是否需要给子View补发ACTION_DOWN事件
    /**
     * Set after handleChildTouchEvent has sent children a synthetic ACTION_DOWN. downX and downY
     * keep where it was sent, for the slop test on ACTION_UP.
     */
    public boolean downDispatched = false;
    public float downX = 0f;
    public float downY = 0f;

    public float slopThreshold;//抬起点与补发的按下点距离小于该值时按取消处理

    /* 是否禁止拦截事件 */
    public boolean interceptDisabled = false;

    public ScrollViewListener scrollViewListener = null;
    public int lastScrollY = 0;
    public TouchListener touchListener;
    public boolean nestedScrolling = false;

    /* 是否开启边缘回弹 */
    public boolean edgeFlingEnabled = false;

    public MultiLayerScrollView(Context context) {
        super(context);
        slopThreshold = dpToPx(context, 10);
    }

    public MultiLayerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slopThreshold = dpToPx(context, 10);
    }

    public static int dpToPx(Context context, float value) {
        float scale = getDensity(context);
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        int intValue = (int) ((value * scale) + 0.5f);

        return (intValue);
    }

    public static float getDensity(final Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 判断当前位置下的子View能否在该方向上继续滚动
     * Need the point with scroll offsets excluded since this function needs a point to determine each child's bounds.
     */
    public boolean canChildScroll(View viewGroup, boolean isChild, int offsetY, int x, int y) {
        // At each level the group's scroll offset is added to turn the point into content
        // coordinates, then a child's left and top are subtracted to make the point child-local
        // before recursing.
        if (viewGroup instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewGroup;
            int offsetXGroup = viewGroup.getScrollX();
            int offsetYGroup = viewGroup.getScrollY();

            // Children are checked from last to first, so views drawn on top come first, and the
            // first hit that can scroll ends the search.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int xc = x + offsetXGroup;
                //1.Check if the point is within the bounds of the child view,inclucing its scroll position
                if (xc >= child.getLeft() && xc < child.getRight()) {
                    int yc = y + offsetYGroup;
                    //2.convert the point into the child's coordinates and check it recursively
                    if (yc >= child.getTop() && yc < child.getBottom()
                            && canChildScroll(child, true, offsetY, xc - child.getLeft(), yc - child.getTop())) {
                        return true;
                    }
                }
            }
        }
        //only children are checked, not the view the search started from
        return isChild && viewGroup.canScrollVertically(-offsetY);
    }

    @SuppressWarnings({"ConstantConditions", "TryWithIdenticalCatches"})
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        notifyTouchListener(ev);
        // While nestedScrolling is set, MOVE events are consumed without being dispatched, and
        // other actions pass through unchanged.
        if (nestedScrolling) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        if (interceptDisabled) {
            return super.dispatchTouchEvent(ev);
        }
        // Treats child 0 as the scroll content. Example: height 800, no padding, scrollY 1200 and
        // content height 2000 give 1200 + 800 == 2000, so onBottom is true.
        final boolean onBottom = this.getScrollY() + this.getHeight() - this.getPaddingTop() - this.getPaddingBottom() == this.getChildAt(0).getHeight();
        boolean isMove = MotionEvent.ACTION_MOVE == ev.getAction();
        // A move counts as vertical only when the y change is larger than the x change, and push
        // down means y grew, so the finger moved down the screen.
        boolean isPushDown = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY;   //push down motionevent
        boolean isPushUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY;

        //判断触摸点下的子View能否继续滚动
        boolean childMoving = canChildScroll(this, false, (int) (ev.getY() - lastY), (int) ev.getX(), (int) ev.getY());
        //在顶部下拉时直接交给ScrollView处理
        if (edgeFlingEnabled && isMove && isPushDown && !isPushUp && this.getScrollY() == 0) {
            // This path returns before lastX and lastY are updated, so the next event's direction
            // is measured from the last position recorded before it.
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
            return true;
        }
        //滑到底部，或下拉时子View仍可滚动，事件交给子View
        if (onBottom && (!isPushDown || childMoving) || isMove && isPushDown && childMoving) {
            handleChildTouchEvent(ev);
        } else {
            handleTouchEvent(ev);
            try {
                // The framework dispatch can throw IllegalArgumentException for a bad pointer
                // index. The exception is logged and dropped so the gesture continues.
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
        }
        lastX = ev.getX();
        lastY = ev.getY();

        //永远返回true
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // An upward vertical finger move at the bottom is left to the children, matching the
        // routing in dispatchTouchEvent.
        if (MotionEvent.ACTION_MOVE == ev.getAction()
                && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY) {
            boolean reachedEnd = this.getScrollY() + this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()
                    == this.getChildAt(0).getHeight();
            if (reachedEnd) {
                return false;
            }

        } else if (MotionEvent.ACTION_MOVE == ev.getAction()
                && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY) {   //push down motionevent
            // For a downward move, the outer view also declines to intercept when a child under
            // the point can still scroll or when it is already at the top.
            boolean canChildDown = canChildScroll(this, false, (int) (ev.getY() - lastY), (int) ev.getX(), (int) ev.getY());
            if (canChildDown) {
                return false;
            }
            if (this.getScrollY() == 0) {//在顶部时MultiLayerScrollView不处理下拉
                return false;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 垂直滑动时由自身处理触摸事件，必要时补发ACTION_DOWN
     */
    private void handleTouchEvent(MotionEvent ev) {
        needActionDown = true;
        // Despite its name, isPushUp here only tests that the move is more vertical than
        // horizontal, in either direction.
        boolean isPushUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY);
        if (isPushUp) {
            int action = ev.getAction();
            if (pendingDown) {
                // The first event after the children had the gesture is rewritten as DOWN, so the
                // ScrollView's own drag starts from this point.
                ev.setAction(MotionEvent.ACTION_DOWN);
                pendingDown = false;
            }
            try {
                onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
            // The original action is restored because the caller passes the same event to
            // super.dispatchTouchEvent next.
            ev.setAction(action);
        }
    }

    /**
     * 把事件分发给子View，必要时补发ACTION_DOWN，移动距离很小的抬起按取消处理
     */
    private void handleChildTouchEvent(MotionEvent ev) {
        // Set so that handing the gesture back to handleTouchEvent fakes a DOWN for the outer
        // view.
        pendingDown = true;
        int eventAction = ev.getAction();
        if (needActionDown && ev.getAction() != MotionEvent.ACTION_UP) {// 按键未松开的情况，模拟DOWN事件
            ev.setAction(MotionEvent.ACTION_DOWN);
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
            needActionDown = false;
            downDispatched = true;
            downX = ev.getX();
            downY = ev.getY();
            ev.setAction(eventAction);
        }

        if (downDispatched && ev.getAction() == MotionEvent.ACTION_UP) {
            // Example: with slopThreshold 30px, a synthetic DOWN at (100, 500) and an UP at (110,
            // 520), both gaps are under 30, so children get CANCEL instead of UP.
            if (Math.abs(ev.getX() - downX) < slopThreshold && Math.abs(ev.getY() - downY) < slopThreshold) {
                downDispatched = false;
                //移动距离很小时按CANCEL处理
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        try {
            super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
        }

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Kept for getMScrollY and for the position that onScrollFinished receives on ACTION_UP.
        lastScrollY = t;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    public int getMScrollY() {
        return lastScrollY;
    }

    /**
     * Takes the custom TouchListener rather than View.OnTouchListener, so it overloads View's
     * setter instead of replacing it.
     */
    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 滑动变化监听类
     *
     */
    public interface ScrollViewListener {
        void onScrollChanged2(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface TouchListener {
        void onScrollFinished(int yPosition);

        void onTouchDown(MotionEvent ev);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public final void notifyTouchListener(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onTouchDown(event);
                }
                break;
            // Reports lastScrollY as it stands when UP arrives; any scrolling that continues
            // afterwards is not reported here.
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onScrollFinished(lastScrollY);
                }
            default:
                break;
        }
    }

}
