/*
 * Makes a horizontal ViewPager behave as a vertical one. Touch events are rotated before the base
 * class sees them. onInterceptTouchEvent passes it an unscaled rotated copy. Once the base class
 * claims the gesture, the raw and rotated points are stored, so onTouchEvent can continue from the
 * same rotated position with vertical travel divided by 1.5. The page transformer installed in
 * init then undoes each page's horizontal offset and moves the page along Y instead. downPoint and
 * interceptPoint are shared state, so the down event must pass through onInterceptTouchEvent
 * before touch conversion gives sensible points.
 */
package com.tencent.karaoke.ui.viewpager;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * <p>
 * 描述 : 支持竖直滚动的viewpager
 * <p>
 * 主要实现: <br>
 * 1. OnInterceptTouchEvent: 拦截XY坐标并转换成水平方向上交给ViewPager进行处理;   <br>
 * 2. OnTouchEvent: 转换XY坐标后交给ViewPager处理. <br>
 * 3. 利用PageTransformer来实现Y轴移动.
 */

public class VerticalViewPager extends ViewPager {

    /**
     * Raw (x, y) of the finger at ACTION_DOWN. It is replaced by the raw point of the event the
     * base class chose to intercept.
     */
    public float downPoint[] = {0f, 0f};
    /**
     * Rotated (x, y) of the intercepted event. toTouchEvent offsets later points by its distance
     * from downPoint, so the base class sees one continuous drag.
     */
    public float interceptPoint[] = {0f, 0f};

    /**
     * Page height used by the transformer. A value of 0 or less makes each page use its own
     * height.
     */
    public int transformHeight = 0;

    public VerticalPageTransformer pageTransformer = new VerticalPageTransformer();

    //构造方法
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 获取transformHeight
     *
     * @return transformHeight
     */
    public static int getTransformHeight(VerticalViewPager viewPager) {
        return viewPager.transformHeight;
    }

    /**
     * 1. 判断MotionEvent是否合法
     */
    public final boolean isPrimaryPointerEvent(MotionEvent ev) {

        final int pointerIndex = ev.getActionIndex();
        // Only the first pointer, with id 0, counts; events from any other pointer index are
        // rejected. An ACTION_POINTER_UP of that pointer is rewritten in place to ACTION_UP on the
        // caller's event, so the base class sees the gesture end.
        if (pointerIndex == 0 && ev.getPointerId(pointerIndex) == 0) {
            final int maskedAction = ev.getAction() & MotionEvent.ACTION_MASK;
            if (maskedAction == MotionEvent.ACTION_POINTER_UP) {
                ev.setAction(MotionEvent.ACTION_UP);
            }

            switch (maskedAction) {
                // 只将pointerIndex==0, pointerId==0的事件当做主要事件处理
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * 2. 记录MotionEvent手指按下点
     */
    public final void saveDownPoint(MotionEvent ev) {
        downPoint[0] = ev.getX();
        downPoint[1] = ev.getY();
    }

    /**
     * 3. 记录OnInterceptTouchEvent可以拦截的点
     */
    public final void saveInterceptPoint(MotionEvent ev) {
        interceptPoint[0] = ev.getX();
        interceptPoint[1] = ev.getY();
    }

    /**
     * 5. 交给OnInterceptTouchEvent进行拦截的Event
     */
    public final MotionEvent toInterceptEvent(MotionEvent ev) {
        return convertEvent(ev, 1, false);
    }

    /**
     * 7. 坐标按1.5的比例缩小, 并叠加拦截点的偏移
     */
    public final MotionEvent toTouchEvent(MotionEvent ev) {
        return convertEvent(ev, 1.5f, true);
    }

    /**
     * 6. 转换对应的手势操作。
     * - 从downPoint开始，考虑X, Y轴方向距离。
     * - 根据手势滑动距离来偏移DX, 缩放倍数ratio
     *
     */
    public final MotionEvent convertEvent(MotionEvent ev, float ratio, boolean useInterceptPoint) {
        if (!isPrimaryPointerEvent(ev)) {
            return ev;
        }
        float x = ev.getY() / ratio;
        float y = -ev.getX() / ratio;
        // Rotation relative to the down point gives x = downX + (evY - downY) / ratio and y =
        // downY - (evX - downX) / ratio. With down (100, 200), event (110, 260) and ratio 1, the
        // result is (160, 190), so a 60 px drag down becomes 60 px to the right.
        x = downPoint[0] + (x - downPoint[1] / ratio);
        y = downPoint[1] + (y + downPoint[0] / ratio);
        if (useInterceptPoint) {
            // After an intercept, downPoint holds the raw intercept point. This makes the result
            // interceptPoint plus the scaled movement since the intercept.
            x = x + (interceptPoint[0] - downPoint[0]);
            y = y + (interceptPoint[1] - downPoint[1]);
        }

        // 构建可拦截的ev
        long curTime = SystemClock.uptimeMillis();
        // Builds a new single-pointer event stamped with the current time. Events that fail the
        // primary check are returned as the original object instead.
        ev = MotionEvent.obtain(ev.getDownTime(), curTime, ev.getAction(), x, y, ev.getMetaState());

        return ev;
    }

    /**
     * 初始化竖屏滚动相关设置
     */
    public final void init() {
        // Draws pages in reverse order and passes 0 (LAYER_TYPE_NONE) as the layer type for
        // transformed pages.
        setPageTransformer(true, pageTransformer, 0);
        //去掉滑到当前页时边缘高亮的边界效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 4. 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isPrimaryPointerEvent(ev)) {
            return false;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            saveDownPoint(ev);
        }

        //转换MotionEvent的x,y坐标,setPageTransformer本质是将每个点的x,y坐标转换为y,x坐标,
        //这里将x-y坐标反过来,就与转换后的x,y坐标保持一致了,即正常x,y坐标
        MotionEvent interceptEv = toInterceptEvent(ev);
        boolean result = super.onInterceptTouchEvent(interceptEv);
        // Re-anchors the conversion at the moment of interception, so onTouchEvent continues from
        // the point the base class last saw.
        if (result) {
            saveDownPoint(ev);
            saveInterceptPoint(interceptEv);
        }
        return result;
    }

    /**
     * 8. 交给ViewPager进行最后的处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isPrimaryPointerEvent(ev)) {
            return false;
        }
        // Any exception from conversion or from the base class is dropped, and the event is
        // reported as unhandled.
        try {
            MotionEvent touchEv = toTouchEvent(ev);

            if (ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
                touchEv.setAction(MotionEvent.ACTION_UP);
            }
            return super.onTouchEvent(touchEv);
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * ViewPager转换类
     * 1. 本质上, 左右移动(x坐标增/减) = 上下移动(y坐标增/减)
     */
    public class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1f) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);
            } else if (position <= 1f) { // [-1,1]
                view.setAlpha(1f);
                // Cancels the base class's horizontal page offset and moves the page by the same
                // fraction of its height. At position 0.5 with a 1080x1920 page this gives
                // translationX -540 and translationY 960.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * (getTransformHeight(VerticalViewPager.this) > 0
                        ? getTransformHeight(VerticalViewPager.this) : view.getHeight()));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }
}
