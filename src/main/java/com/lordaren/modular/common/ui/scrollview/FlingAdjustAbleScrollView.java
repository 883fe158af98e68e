/*
 * ScrollView that reports scroll positions while a scroll runs and a stop signal once the position
 * has held still for more than 150 ms. It can also slow flings by dividing their velocity by a
 * configurable rate.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.tencent.component.utils.LogUtil;

public class FlingAdjustAbleScrollView extends ScrollView {
    public int lastScrollY;
    public FlingScrollListener scrollListener;
    public int flingRate;
    /**
     * -1 means no stop is pending; otherwise it holds the wall-clock time of the last observed
     * change.
     */
    public long lastScrollTime = -1;

    public FlingAdjustAbleScrollView(Context context) {
        super(context);
    }

    /**
     * Called on each frame: a changed offset stamps the time and reports the position. An
     * unchanged offset more than 150 ms after the last change reports a stop and clears the stamp.
     * Example: a last change at 1000 ms and a still frame at 1151 ms trigger onScrollStopped.
     * Nothing happens without a listener.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scrollListener != null){
            int tmp = getScrollY();
            LogUtil.i("FlingAdjustAbleScrollView", "tmp:" + tmp);
            if (tmp != lastScrollY){
                lastScrollY = tmp;
                lastScrollTime = System.currentTimeMillis();
                scrollListener.onScrolled(lastScrollY);
            } else if (lastScrollTime != -1 && System.currentTimeMillis() - lastScrollTime > 150){
                scrollListener.onScrollStopped();
                lastScrollTime = -1;
            }
            // The frames end with the motion, so while a stop is pending one more is asked for.
            if (lastScrollTime != -1) {
                postInvalidateOnAnimation();
            }
        }
    }

    public FlingAdjustAbleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface FlingScrollListener{
        void onScrolled(int y);

        void onScrollStopped();
    }

    @Override
    public void fling(int velocityY) {
        // Integer division: velocity 6000 with rate 3 becomes 2000. A rate of zero or less leaves
        // the velocity unchanged.
        if (flingRate > 0){
            super.fling(velocityY / flingRate);
        } else {
            super.fling(velocityY);
        }
    }

    public void setOnScrollListener(FlingScrollListener listener){
        this.scrollListener = listener;
    }

    public void setFlingRate(int flingRate) {
        this.flingRate = flingRate;
    }
}
