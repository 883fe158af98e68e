/*
 * Reports scroll offsets and a stop after 150ms without movement, and can scale down fling speed.
 */
package com.tencent.karaoke.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.tencent.component.utils.LogUtil;

public class FlingAdjustAbleScrollView extends ScrollView {

    public long lastChangeTime = -1L;//最后一次滚动位置变化的时间
    public int lastScrollY;// 上次记录的滚动位置
    public FlingAdjustAbleScrollView(Context context) {
        super(context);
    }

    public FlingAdjustAbleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int flingRate;

    public void setFlingRate(int flingRate){
        this.flingRate = flingRate;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if(scrollListener != null) {
            // computeScroll runs on each frame, so polling getScrollY here catches drags and
            // flings alike.
            int tmp = getScrollY();
            LogUtil.i("FlingAdjustAbleScrollView","tmp:" + tmp);
            if(tmp != lastScrollY) {
                lastScrollY = tmp;
                lastChangeTime = System.currentTimeMillis();
                scrollListener.onScrolled(lastScrollY);
            } else {
                // Fires once per run of movement: the timestamp returns to -1, so later unchanged
                // frames stay silent until the offset moves again.
                if(lastChangeTime != -1 && System.currentTimeMillis() - lastChangeTime  > 150){
                    scrollListener.onScrollStopped();
                    lastChangeTime = -1;
                }
            }
            // The frames end with the motion, so while a stop is pending one more is asked for.
            if(lastChangeTime != -1) {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * With flingRate 3, a velocity of 6000 becomes 2000 by integer division; zero or negative
     * leaves the velocity unchanged.
     */
    @Override
    public void fling(int velY) {
        if(flingRate>0) {
            super.fling(velY / flingRate);
        }else {
            super.fling(velY);
        }
    }

    public OnScrollListener scrollListener;
    public void setOnScrollListener(OnScrollListener l){
        scrollListener = l;
    }

    public interface OnScrollListener{
        void onScrollStopped();
        void onScrolled(int value);
    }
}
