/*
 * Makes a horizontal pager page vertically by rotating touch coordinates a quarter turn around the
 * finger's down point before they reach the base pager. The pager still thinks it scrolls
 * sideways, while the page transformer cancels the horizontal offset and moves each page along Y
 * instead. onInterceptTouchEvent records downPoint on ACTION_DOWN before any conversion, and on
 * interception it records both points that toScrollEvent later needs. Only events from the primary
 * pointer pass shouldHandleEvent, so other pointers are dropped.
 */
package com.lordaren.modular.common.ui.viewpager;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public float[] downPoint = new float[]{0.0F, 0.0F};
    public float[] interceptPoint = new float[]{0.0F, 0.0F};
    public VerticalPageTransformer pageTransformer = new VerticalPageTransformer();
    /**
     * Page height used by the transformer when above zero; at zero or below, each page's own
     * height is used.
     */
    public int transformHeight = 0;

    public VerticalViewPager(Context context) {
        super(context);
        this.init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    /**
     * Accepts only events whose action index and pointer id are both 0, and only down, up, move,
     * cancel or pointer-up; it also rewrites pointer-up on the event in place.
     */
    public final boolean shouldHandleEvent(MotionEvent event) {
        boolean notHandled = false;
        boolean handled = notHandled;
        if (event.getActionIndex() == 0) {
            handled = notHandled;
            if (event.getPointerId(event.getActionIndex()) == 0) {
                handled = notHandled;
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_POINTER_UP:
                        // The primary pointer going up is treated as a plain up
                        event.setAction(MotionEvent.ACTION_UP);
                        handled = true;
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                        handled = true;
                        break;
                    default:
                        handled = notHandled;
                }
            }
        }

        return handled;
    }

    public final void recordDownPoint(MotionEvent event) {
        this.downPoint[0] = event.getX();
        this.downPoint[1] = event.getY();
    }

    public final void recordInterceptPoint(MotionEvent event) {
        this.interceptPoint[0] = event.getX();
        this.interceptPoint[1] = event.getY();
    }

    // Swaps the axes around the down point so vertical drags drive the horizontal pager
    public final MotionEvent convertEvent(MotionEvent event, float ratio, boolean withInterceptOffset) {
        if (!this.shouldHandleEvent(event)) {
            return event;
        } else {
            // Example at ratio 1 with down (100,200): a touch at (100,260) gives swappedX 160 and
            // swappedY 200, so a 60px downward drag reads as a 60px rightward one; at ratio 1.5 it
            // reads as 40px.
            float swappedX = this.downPoint[0] + (event.getY() - this.downPoint[1]) / ratio;
            float swappedY = this.downPoint[1] - (event.getX() - this.downPoint[0]) / ratio;
            float newX = swappedX;
            float newY = swappedY;
            // At the intercept moment the raw event equals downPoint, so the swapped point equals
            // downPoint and the offset moves it onto interceptPoint, letting scrolling resume
            // where the intercept left off.
            if (withInterceptOffset) {
                newX = swappedX + (this.interceptPoint[0] - this.downPoint[0]);
                newY = swappedY + (this.interceptPoint[1] - this.downPoint[1]);
            }

            long eventTime = SystemClock.uptimeMillis();
            // The new event carries a single pointer with the original down time and action, but
            // the current uptime as its event time.
            return MotionEvent.obtain(event.getDownTime(), eventTime, event.getAction(), newX, newY, event.getMetaState());
        }
    }

    public final void init() {
        // Reverse drawing order is on and the layer type is 0 for the transformed pages.
        this.setPageTransformer(true, this.pageTransformer, 0);
        // No overscroll: the edge glow would appear on the swapped axis.
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final MotionEvent toPageEvent(MotionEvent event) {
        return this.convertEvent(event, 1.0F, false);
    }

    public final MotionEvent toScrollEvent(MotionEvent event) {
        // The 1.5 ratio makes a page scroll by two thirds of the finger's travel.
        return this.convertEvent(event, 1.5F, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.shouldHandleEvent(event)) {
            return false;
        } else {
            // downPoint must be set before conversion, because convertEvent rotates around it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.recordDownPoint(event);
            }

            MotionEvent pageEvent = this.toPageEvent(event);
            boolean intercepted = super.onInterceptTouchEvent(pageEvent);
            if (intercepted) {
                // The raw point is stored as the new origin and the converted point as the
                // intercept offset.
                this.recordDownPoint(event);
                this.recordInterceptPoint(pageEvent);
            }

            return intercepted;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.shouldHandleEvent(event)) {
            return false;
        } else {
            try {
                MotionEvent scrollEvent = this.toScrollEvent(event);
                // A raw ACTION_POINTER_UP is already changed to ACTION_UP by shouldHandleEvent, so
                // this check only matches an event whose whole action value is ACTION_POINTER_UP.
                if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    scrollEvent.setAction(MotionEvent.ACTION_UP);
                }

                return super.onTouchEvent(scrollEvent);
            } catch (Exception e) {
                return false;
            }
        }
    }

    public class VerticalPageTransformer implements PageTransformer {
        public VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            // Pages beyond one page away are hidden.
            if (position < -1.0F) {
                view.setAlpha(0.0F);
            } else if (position <= 1.0F) {
                view.setAlpha(1.0F);
                // Example: at position 0.5 with an 800px tall page, translationX cancels the
                // pager's half-width shift and translationY becomes 400, moving the page half a
                // height down.
                view.setTranslationX((float) view.getWidth() * -position);
                position *= (float) (VerticalViewPager.this.transformHeight > 0 ? VerticalViewPager.this.transformHeight : view.getHeight());
                view.setTranslationY(position);
            } else {
                view.setAlpha(0.0F);
            }

        }
    }
}
