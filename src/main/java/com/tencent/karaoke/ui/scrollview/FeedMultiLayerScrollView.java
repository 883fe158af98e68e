/*
 * Routes vertical drags between this ScrollView and scrollable views nested in it.
 * dispatchTouchEvent first reports DOWN and UP to the TouchListener. When the content is at its
 * bottom, or a child under the finger can still scroll, it hands events to the children and forges
 * an ACTION_DOWN so they start a gesture. Otherwise it scrolls itself by calling onTouchEvent
 * directly. Both it and onInterceptTouchEvent compare each event with lastX/lastY. Those are moved
 * on only at the end of dispatch, so the intercept check sees the previous event.
 */
package com.tencent.karaoke.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.tencent.component.utils.LogUtil;

import ext.base.common.app.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

/**
 * ScrollView 组件容器，支持水平滚动和垂直滚动等嵌套
 **/
public class FeedMultiLayerScrollView extends ScrollView {

    /**
     * Position of the previous event; |dy| > |dx| against it marks a vertical drag, and the sign
     * of dy gives its way.
     */
    public float lastX = 0 ;
    public float lastY = 0 ;
    //用来解决滑动冲突的变量
    public boolean sendDownPending=true;
    /**
     * True until a forged DOWN reaches the children, and reset by self-scrolling, so each run of
     * events given to children opens with exactly one DOWN.
     */
    public boolean canSendDown = true ;
    /**
     * Set when a forged DOWN went out at downX/downY, so a nearby UP can be turned into CANCEL.
     */
    public boolean hasSentDown = false ;
    public float downX = 0 ;
    public float downY = 0 ;

    /**
     * Tap tolerance of 10dp in pixels, e.g. 30px at density 3, computed once when the class loads.
     */
    public static final float touchSlop = DisplayUtil.dpToPx(AppContext.getContext(), 10.0F) ;
    public ScrollViewListener scrollViewListener = null;
    public TouchListener touchListener;

    /**
     * 如果true，不处理垂直滚动
     */
    public boolean scrollingDisabled;
    /**
     * 当前垂直滚动的偏移距离
     */
    public int lastScrollY = 0;
    /**
     * true: move没有被处理，直接返回true
     */
    public boolean moveBlocked = false;

    public FeedMultiLayerScrollView(Context context) {
        super(context);
    }

    public FeedMultiLayerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hit-tests children from last to first, so views drawn on top are asked first. The point is
     * shifted into each child by the parent's scroll and the child's left/top: parent scrollY 50,
     * y 120 and a child top of 100 give child y 70. A finger moving down gives direction > 0, so
     * canScrollVertically(-direction) asks whether content remains above. canMove false keeps the
     * root itself out of the answer.
     */
    public boolean canScroll(View mPrObject, boolean canMove, int direction, int x, int y) {
        if (mPrObject instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) mPrObject;
            int count = viewgroup.getChildCount();
            int scrollX = mPrObject.getScrollX();
            int scrollY = mPrObject.getScrollY();

            for (int i = count - 1; i >= 0; i--) {
                View childView = viewgroup.getChildAt(i);
                if (x + scrollX >= childView.getLeft()
                    && x + scrollX < childView.getRight()
                    && y + scrollY >= childView.getTop()
                    && y + scrollY < childView.getBottom()
                    && canScroll(childView, true, direction, x + scrollX
                    - childView.getLeft(), y + scrollY - childView.getTop())) {
                    return true;
                }
            }
        }
        return canMove && mPrObject.canScrollVertically(-direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollingDisabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // A finger moving up at the bottom is left uncaught, so a child can keep scrolling; other
        // DOWN and MOVE events fall to ScrollView's own drag detection.
        if (MotionEvent.ACTION_MOVE == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY) {
            // Equals the child height only at the bottom, e.g. scrollY 600 + height 1000, no
            // padding, against a 1600px child; the content child must be attached.
            int totalHeight = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom();
            int contentHeight = getChildAt(0).getHeight();
            //如果滚到底部了，就不需要再处理上滑了，直接交给子视图吧
            if (totalHeight == contentHeight) {
                return false ;
            }
        } else if(MotionEvent.ACTION_MOVE == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY) {
            // 子视图可以滚动或已在顶部时不拦截
            if(canScroll(this,false,(int)(ev.getY() - lastY),(int)ev.getX(),(int)ev.getY())) {
                return false ;
            }
            if(getScrollY() == 0) {
                return false ;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the blocked and disabled checks, so listeners hear every DOWN and UP.
        notifyTouch(ev);
        if (moveBlocked) {
            // ACTION_MOVE返回true，阻止继续处理
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            } else {
                // 其他事件直接交给父类
                return super.dispatchTouchEvent(ev);
            }
        }
        if (scrollingDisabled) {
            return super.dispatchTouchEvent(ev);
        }
        //滚动层滚到最底部时,此时总时总是占满屏幕,所以加上 padding
        int totalHeight = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom();
        int contentHeight = getChildAt(0).getHeight();
        //判断滚到了最底部
        boolean isScrollToBottom = totalHeight == contentHeight;
        //判断滑动方向
        boolean isVMove = MotionEvent.ACTION_MOVE == ev.getAction();
        boolean isVerticalDown = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY;
        boolean isVerticalUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY;
        // Computed for every action; the routing below uses it together with the bottom test and
        // the drag direction.
        boolean canVChildScroll = canScroll(this,false, (int)(ev.getY() - lastY),(int)ev.getX(),(int)ev.getY());

        //滚到最顶部时继续下拉，交给父类处理后直接返回
        if(isVMove && isVerticalDown && !isVerticalUp&&getScrollY()==0) {
            // Pulling down at the top only gets normal dispatch and returns early, so lastX/lastY
            // keep the older point. A pointer-index IllegalArgumentException from dispatch is
            // logged and dropped here and below.
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + ex);
            }
            return true;
        }

        //滚到最底部，或子控件可以纵向滚动时，把事件交给子控件
        if ((isScrollToBottom && (!isVerticalDown || canVChildScroll)) || (isVMove && isVerticalDown && canVChildScroll)) {
            //下次走另一分支时需要重新补发ACTION_DOWN
            sendDownPending=true;

            // The same event object is rewritten to DOWN for the forged dispatch, so its real
            // action must be put back for the second dispatch and the UP test.
            int bakAction=ev.getAction();
            //给子控件发送一次MotionEvent.ACTION_DOWN事件,保证子控件的action_down事件响应
            if (canSendDown&&ev.getAction()!=MotionEvent.ACTION_UP) {
                ev.setAction(MotionEvent.ACTION_DOWN);
                try {
                    super.dispatchTouchEvent(ev);
                } catch (IllegalArgumentException ex) {
                    LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + ex);
                }
                canSendDown=false;

                //作用：如果拦截了ACTION-DOWN 的话，而之后的事件中要将down send到子控件上，就做一次标记
                hasSentDown=true;
                downX=ev.getX();
                downY=ev.getY();

                ev.setAction(bakAction);
            }
            // Tap test: with a 30px slop, DOWN at (200, 500) and UP at (205, 508) are within slop
            // on both axes, so children receive CANCEL instead of UP.
            if(hasSentDown&&ev.getAction()==MotionEvent.ACTION_UP&&
                    Math.abs(ev.getX()-downX)<touchSlop&&
                    Math.abs(ev.getY()-downY)<touchSlop){
                //如果Up点和DOWN点没有经过touchslop的移动，就把UP改为CANCEL发送
                hasSentDown=false;
                ev.setAction(MotionEvent.ACTION_CANCEL) ;
            }
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + ex);
            }
        } else{
            // Back to self-scrolling, so the next hand-off to children forges a fresh DOWN.
            canSendDown=true;
            //纵向滑动时先由自身滚动
            if( Math.abs(ev.getX()-lastX) < Math.abs(ev.getY() - lastY)){
                // The first vertical event here goes to onTouchEvent as DOWN, so ScrollView starts
                // its drag at that point instead of moving by that event's distance.
                int bakAction=ev.getAction();
                //需要时先补发一次MotionEvent.ACTION_DOWN事件
                if (sendDownPending) {
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    sendDownPending=false;
                }
                try {
                    onTouchEvent(ev);
                } catch (IllegalArgumentException ex) {
                    LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + ex);
                }
                ev.setAction(bakAction);
            }

            // Normal dispatch still runs, so children see every event, including horizontal drags.
            try {
                super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + ex);
            }
        }

        // Only now does the previous position move on; the intercept calls made inside the
        // dispatches above used the prior event.
        lastX = ev.getX() ;
        lastY = ev.getY() ;
        return true;
    }

    /**
     * UP passes the offset kept by onScrollChanged, not a fresh getScrollY(); CANCEL and pointer
     * actions are ignored.
     */
    public final void notifyTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (touchListener != null) {
                    touchListener.onTouchDown(event);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onTouchUp(lastScrollY);
                }
                break;
            default:
                break;
        }
    }

    public int getMScrollY() {
        return lastScrollY;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        this.lastScrollY = t;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Overloads View.setOnTouchListener by parameter type; this listener is called only from
     * notifyTouch, apart from any View.OnTouchListener.
     */
    public void setOnTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged2(ScrollView view, int x, int y, int oldx, int oldy);
    }

    public interface TouchListener {
        void onTouchDown(MotionEvent event);
        void onTouchUp(int mScrollY);
    }
}
