/*
 * Routes vertical drags between this NestedScrollView and scrollable views inside it.
 * dispatchTouchEvent hands events to the children, forging one ACTION_DOWN, when the content is at
 * its bottom or a child under the finger can still scroll. Otherwise it feeds vertical drags to
 * its own onTouchEvent and still dispatches normally. onInterceptTouchEvent uses the same bottom
 * and canScroll tests, and can instead take every event when clicks are disabled. lastX/lastY move
 * only at the end of dispatch, so both methods compare against the previous event.
 */
package com.tencent.karaoke.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.tencent.component.utils.LogUtil;

import ext.base.common.app.AppContext;
import com.lordaren.modular.common.base.util.DisplayUtil;

/**
 * ScrollView 组件容器，支持水平滚动和垂直滚动等嵌套
 * **/
public class MultiLayerNestScrollView extends NestedScrollView {
    public float lastX = 0 ;
    public float lastY = 0 ;

    public static final float touchSlop = DisplayUtil.dpToPx(AppContext.getContext(), 10.0F) ;

    //用来解决滑动冲突的变量
    public boolean sendDownPending=true;
    /**
     * Cleared after a forged DOWN reaches the children and set again by self-scrolling, so each
     * hand-off starts one fresh gesture.
     */
    public boolean canSendDown = true ;
    public boolean hasSentDown = false ;
    public float downX = 0 ;
    public float downY = 0 ;

    public boolean scrollingEnabled = true;

    /**
     * Read through isClickEnabled; when false, onInterceptTouchEvent takes every event.
     */
    public boolean clickEnabled = true;

    public MultiLayerNestScrollView(Context context) {
        super(context);
    }

    public MultiLayerNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void fling(int velocityY) {
        LogUtil.i("MultiLayerNestScrollView", "fling -> velocityY:" + velocityY + ", currentY:" + getScrollYValue());
        super.fling(velocityY);
    }

    public int getScrollYValue() {
        return getScrollY();
    }

    /**
     * Searches from the last child to the first, mapping the point into each child by the parent's
     * scroll and the child's left/top. Returns true if a hit descendant can scroll against
     * direction; a downward finger (direction > 0) asks canScrollVertically(-direction), i.e.
     * whether content remains above. canMove false keeps the starting view itself out of the
     * result.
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

    public void setEnableScrolling(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    public void setEnableClick(boolean enable) {
        this.clickEnabled = enable;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtil.i("MultiLayerNestScrollView", String.format("onSizeChanged -> w:%d, h:%d, oldw:%d, oldh:%d", w, h, oldw, oldh));
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isClickEnabled()){
            // Intercepting everything sends events to this view's own onTouchEvent rather than to
            // any child.
            return true;
        }

        if (MotionEvent.ACTION_MOVE == ev.getAction()) {
            float currentX = ev.getX();
            float currentY = ev.getY();

            // Only vertical MOVEs are inspected; DOWN and others go straight to NestedScrollView's
            // detection.
            if(Math.abs(currentX - lastX) < Math.abs(currentY - lastY)) {
                if(currentY < lastY) {
                    // At the bottom exactly when the offset plus the padded viewport equals the
                    // child height, e.g. 600 + 1000 against 1600; the content child must be
                    // attached.
                    int totalHeight = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom();
                    int contentHeight = getChildAt(0).getHeight();
                    //如果滚到底部了，就不需要再处理上滑了，直接交给子视图吧
                    if (totalHeight == contentHeight) {
                        LogUtil.i("MultiLayerNestScrollView", "onInterceptTouchEvent -> has scrolled to bottom");
                        return false;
                    }
                } else if(currentY > lastY) {
                    // 子视图可以滚动时不拦截
                    if(canScroll(this,false,(int)(currentY - lastY),(int)currentX,(int)currentY)) {
                        LogUtil.i("MultiLayerNestScrollView", "onInterceptTouchEvent -> can scroll");
                        return false ;
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //滚动层滚到最底部时,此时总时总是占满屏幕,所以加上 padding
        int totalHeight = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom();
        int contentHeight = getChildAt(0).getHeight();
        //判断滚到了最底部
        boolean isScrollToBottom = totalHeight == contentHeight;
        //判断滑动方向
        boolean isVMove = MotionEvent.ACTION_MOVE == event.getAction();
        boolean isVerticalDown = Math.abs(event.getX() - lastX) < Math.abs(event.getY() - lastY) && event.getY() > lastY;
        boolean isVertical = Math.abs(event.getX() - lastX) < Math.abs(event.getY() - lastY);
        int direction = 0;
        if (isVertical) {
            if (event.getY() < lastY) {
                // 向上滑动
                direction = -1;
            } else if (event.getY() == lastY) {
                // Y坐标没有变化
                direction = 0;
            } else {
                // 向下滑动
                direction = 1;
            }
        }
        // Routing below: at the bottom, children get all but downward drags, which they get only
        // if they can scroll up. Away from the bottom they get downward MOVEs they can scroll.
        // Everything else makes this view scroll itself.
        boolean canVChildScroll = canScroll(this,false, (int)(event.getY() - lastY),(int)event.getX(),(int)event.getY());
        //滚到最底部，或子控件可以纵向滚动时，把事件交给子控件
        if ((isScrollToBottom && (!isVerticalDown || canVChildScroll)) || (isVMove && isVerticalDown && canVChildScroll)) {
            //下次走另一分支时需要重新补发ACTION_DOWN
            sendDownPending=true;

            // The event object is rewritten to DOWN for the forged dispatch, so its real action is
            // restored before the second dispatch and the UP check.
            int bakAction=event.getAction();
            //给子控件发送一次MotionEvent.ACTION_DOWN事件,保证子控件的action_down事件响应
            if (canSendDown&&event.getAction()!=MotionEvent.ACTION_UP) {
                event.setAction(MotionEvent.ACTION_DOWN);
                try {
                    super.dispatchTouchEvent(event);
                } catch (IllegalArgumentException ex) {
                    LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + ex);
                }
                canSendDown=false;

                //作用：如果拦截了ACTION-DOWN 的话，而之后的事件中要将down send到子控件上，就做一次标记
                hasSentDown=true;
                downX=event.getX();
                downY=event.getY();

                event.setAction(bakAction);
            }
            // An UP within touchSlop of the forged DOWN, e.g. 5px off with a 30px slop, only
            // clears the mark and is still dispatched as UP.
            if(hasSentDown&&event.getAction()==MotionEvent.ACTION_UP&&
                    Math.abs(event.getX()-downX)<touchSlop&&
                    Math.abs(event.getY()-downY)<touchSlop){
                //Up点和DOWN点没有经过touchslop的移动，清除标记
                hasSentDown=false;
            }
            try {
                super.dispatchTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + ex);
            }
        } else{
            // Self-scrolling again, so the next hand-off forges a new DOWN.
            canSendDown=true;
            //纵向滑动时先由自身滚动
            if( Math.abs(event.getX()-lastX) < Math.abs(event.getY() - lastY)){
                // The first vertical event here reaches onTouchEvent as DOWN, so the nested drag
                // starts from this point instead of jumping by that event's distance.
                int bakAction=event.getAction();
                //需要时先补发一次MotionEvent.ACTION_DOWN事件
                if (sendDownPending) {
                    event.setAction(MotionEvent.ACTION_DOWN);
                    sendDownPending=false;
                }
                try {
                    onTouchEvent(event);
                } catch (IllegalArgumentException ex) {
                    LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + ex);
                }
                event.setAction(bakAction);
            }

            // Normal dispatch follows, so children still receive every event.
            try {
                super.dispatchTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                LogUtil.i("MultiLayerNestScrollView", "pointerIndex out of range :" + ex);
            }
        }

        // Updated last, so intercept calls made during the dispatches above saw the prior
        // position.
        lastX = event.getX() ;
        lastY = event.getY() ;
        return true;
    }
}
