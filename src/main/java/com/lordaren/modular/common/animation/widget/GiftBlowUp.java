/*
 * Scatters views outward from an origin point at a fixed rate until maxDuration has passed. Each
 * view moves, scales and fades over flyDuration and is then pooled for reuse. Callers set a
 * provider through setConfig, plus optional scales, fly time and origin, and then call start. A
 * main-looper Handler repeats scheduleBlowUp every 1000 / blowUpsPerSecond ms. Each tick takes a
 * pooled or newly created view and starts its AnimatorSet. When the set ends, RecycleListener puts
 * the view back in the pool; no view is ever removed from the layout.
 */
package com.lordaren.modular.common.animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import util.AnimatorFactory;
import util.ScreenUtil;

public class GiftBlowUp extends RelativeLayout {

    private ViewProvider viewProvider;
    private int maxDuration = 2000;
    private int blowUpsPerSecond = 10;
    private int flyDuration = 500;

    /**
     * position of this(origin of the scatter)
     */
    private int[] origin = {
            0, 0
    };

    private long startTime = 0;
    private float startScale = 1.0f;
    private float minScale = 1.0f;
    private float maxScale = 1.0f;

    private ArrayList<View> recycledViews = new ArrayList<View>();
    /**
     * Bound to the main looper, so every tick and every view change runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case WHAT_BLOW_UP:
                    scheduleBlowUp();
                    break;
            }
            return false;
        }
    });
    final static int WHAT_BLOW_UP = 100;

    public static interface ViewProvider {
        public View createView();
    }

    public GiftBlowUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A blowUpsPerSecond of 0 makes the delay division in sendDelayedMessage throw
     * ArithmeticException.
     */
    public void setConfig(int maxDuration, int blowUpsPerSecond, ViewProvider viewProvider) {
        this.maxDuration = maxDuration;
        this.blowUpsPerSecond = blowUpsPerSecond;
        this.viewProvider = viewProvider;
    }

    public void setFlyDuration(int flyDuration) {
        this.flyDuration = flyDuration;
    }

    public void setScales(float startScale, float minScale, float maxScale) {
        this.startScale = startScale;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        // With no provider, nothing is emitted, although startTime is still reset.
        if (viewProvider == null) {
            return;
        }
        // A y of 0 counts as unset, so an explicit setOriginY(0) is also replaced by half the
        // screen width.
        if (origin[1] == 0) {
            setOriginY(ScreenUtil.displayHelper.screenWidth() / 2);
        }
        scheduleBlowUp();
    }

    /**
     * Set y coordinates of origin to given value. x is half the screen width.
     */
    public void setOriginY(int y) {
        int width = ScreenUtil.displayHelper.screenWidth();
        origin[0] = width / 2;
        origin[1] = y;
    }

    /**
     * Periodically schedule a blow up animation.
     */
    private void scheduleBlowUp() {
        // With maxDuration 2000 and 10 per second, ticks come about every 100 ms, giving roughly
        // 20 views before this check stops the chain.
        if (System.currentTimeMillis() - startTime > maxDuration) {
            return;
        }
        View blowUp = getBlowUpView();
        animateBlowUp(blowUp);
        sendDelayedMessage(WHAT_BLOW_UP);
    }

    private View getBlowUpView() {
        View view = null;
        // The pool is FIFO. A new view must already carry non-null RelativeLayout.LayoutParams, or
        // the cast and margin writes fail.
        if (recycledViews.size() > 0) {
            view = recycledViews.remove(0);
        } else {
            view = viewProvider.createView();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Centers the view's blowUpViewSize box on the origin.
            lp.leftMargin = origin[0] - blowUpViewSize / 2;
            lp.topMargin = origin[1] - blowUpViewSize / 2;
            view.setLayoutParams(lp);
            this.addView(view);
        }
        return view;
    }

    /**
     * Animate one blow up view. The animation picks a random direction and move the view
     */
    private void animateBlowUp(View blowUp) {
        float angle = (float) (Math.random() * 360);
        int[] newPosition = randomScatterPosition(angle);

        AnimatorSet animatorset = new AnimatorSet();
        Animator move = AnimatorFactory.moveAnimator(blowUp,
                new int[]{origin[0] - blowUpViewSize / 2, origin[1] - blowUpViewSize / 2},
                newPosition);
        Animator scale = AnimatorFactory.scaleAnimator(blowUp,
                new float[]{startScale, minScale + (maxScale - minScale) * (float) Math.random()});
        Animator fade = AnimatorFactory.fadeAnimator(blowUp, 1.0f, 0.0f);
        // Acceleration keeps the view mostly opaque early and fades it faster near the end.
        fade.setInterpolator(new AccelerateInterpolator(1.2f));

        animatorset.playTogether(move, scale, fade);
        animatorset.setDuration(flyDuration);
        // Pooling caps how many views get created. With flyDuration 500 and a 100 ms interval,
        // only about 5–6 views are ever created.
        animatorset.addListener(new RecycleListener(blowUp));
        animatorset.start();
    }

    private final static int blowUpViewSize = ScreenUtil.displayHelper.scaleDp(20);

    /**
     * Picks a point at a random distance from the origin in the given angle
     *
     * @return new coordinates
     */
    private int[] randomScatterPosition(float angle) {
        // Both axes scale their offset by origin[0], which is half the screen width. Each axis
        // uses its own factor in [0.8, 1.05). For example, with angle 0 and origin x 540, the x
        // offset is 432 to 567 px.
        double radians = angle / 180 * Math.PI;
        int[] p = new int[2];
        // each coordinate gets its own random distance scale
        p[0] = origin[0] - blowUpViewSize / 2 + (int) (Math.cos(radians) * origin[0] * (Math.random() / 4 + 0.8f));
        p[1] = origin[1] - blowUpViewSize / 2 + (int) (Math.sin(radians) * origin[0] * (Math.random() / 4 + 0.8f));
        return p;
    }

    private void sendDelayedMessage(int what) {
        Message msg = Message.obtain(handler, what);
        if (msg != null) {
            // Integer division: a rate of 10 gives 100 ms, and any rate above 1000 gives a delay
            // of 0.
            handler.sendMessageDelayed(msg, 1000 / blowUpsPerSecond);
        }
    }

    private class RecycleListener extends AnimatorListenerAdapter {
        private View view;

        public RecycleListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Makes the recycled view visible again at the start of each new animation.
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Returns the view to the pool. Nulling the field drops this listener's reference to
            // it.
            recycledViews.add(view);
            view = null;
        }
    }
}
