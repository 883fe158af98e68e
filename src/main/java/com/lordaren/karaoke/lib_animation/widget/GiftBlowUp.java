/*
 * A full-size container that keeps emitting views from an origin point for a limited time, each
 * flying out in a random direction while it scales and fades. start records the start time, gives
 * the origin a default and calls spawn. spawn takes a recycled or new view, animates it, and
 * schedules message 100 on a main-looper handler that calls spawn again until maxDuration ms have
 * passed. When an animation ends, its view goes back to recycledViews for reuse. setConfig must
 * supply a viewFactory before start, or start returns without spawning anything.
 */
package com.lordaren.karaoke.lib_animation.widget;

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

import lib.shared.ui.anim.util.AnimatorFactory;
import lib.shared.ui.anim.util.DisplayUtil;

import java.util.ArrayList;

public class GiftBlowUp extends RelativeLayout {
    /**
     * Twenty dp; views are offset by half of this so that a box of this size is centered on the
     * origin.
     */
    public static final int baseSize = DisplayUtil.Companion.dpToPx(20);
    public int maxDuration = 2000;
    public int flyDuration = 500;
    /**
     * Views per second; the delay between spawns is 1000 / spawnRate ms, so 10 gives 100 ms, and 0
     * throws ArithmeticException.
     */
    public int spawnRate = 10;
    public int[] origin = new int[]{0, 0};
    public long startTime = 0;
    public float scaleStart = 1f;
    public float scaleMin = 1f;
    public float scaleMax = 1f;
    public ViewFactory viewFactory;
    public ArrayList<View> recycledViews = new ArrayList<>();
    /**
     * The main looper makes spawn and addView run on the UI thread; only message 100 triggers a
     * spawn.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                spawn();
            }
            return false;
        }
    });


    /**
     * view的工厂
     */
    public interface ViewFactory {
        View createView();
    }

    public GiftBlowUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View getBlowUpView() {
        if (recycledViews.size() > 0) {
            // A recycled view is already a child of this container and keeps the margins it was
            // given when it was created.
            return recycledViews.remove(0);
        }
        View view = viewFactory.createView();
        // The factory's view must already carry RelativeLayout.LayoutParams, or the cast fails. An
        // origin of (540,800) with a baseSize of 60 px gives margins of 510 and 770.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.leftMargin = origin[0] - baseSize / 2;
        params.topMargin = origin[1] - baseSize / 2;
        view.setLayoutParams(params);
        addView(view);
        return view;
    }

    public final void spawn() {
        // Once more than maxDuration ms have passed, no message is scheduled, so the spawn chain
        // ends.
        if (System.currentTimeMillis() - startTime > maxDuration) {
            return;
        }
        View view = getBlowUpView();
        animateBlowUp(view);
        sendDelayedMessage(100);
    }

    public final void animateBlowUp(View view) {
        float degrees = (float) (Math.random() * 360);
        int[] target = randomEndPoint(degrees);
        AnimatorSet set = new AnimatorSet();
        int[] start = new int[]{origin[0] - baseSize / 2, origin[1] - baseSize / 2};
        Animator move = AnimatorFactory.createMoveAnimator(view, start, target);
        // Each view scales from scaleStart to a random value in [scaleMin, scaleMax).
        Animator scale = AnimatorFactory.createScaleAnimator(view, new float[]{scaleStart, scaleMin + (scaleMax - scaleMin) * ((float) Math.random())});
        Animator fade = AnimatorFactory.createAlphaAnimator(view, 1f, 0f);
        // The accelerating fade keeps the view visible longer, then fades it quickly near the end.
        fade.setInterpolator(new AccelerateInterpolator(1.2f));
        set.playTogether(move, scale, fade);
        set.setDuration(flyDuration);
        set.addListener(new RecycleListener(view));
        set.start();
    }

    public final int[] randomEndPoint(float degrees) {
        int arrayX = origin[0] - baseSize / 2;
        int arrayY = origin[1] - baseSize / 2;
        int[] target = new int[2];
        // The distance is origin[0] times a factor in [0.8, 1.05), measured from the centered
        // start position. At 0 degrees with an origin x of 540 and a factor of 1, the x offset is
        // +540.
        target[0] = arrayX + (int) (Math.cos(degrees / 180f * Math.PI) * origin[0] * (0.8f + Math.random() / 4));
        target[1] = arrayY + (int) (Math.sin(degrees / 180f * Math.PI) * origin[0] * (0.8f + Math.random() / 4));
        return target;
    }

    public final void sendDelayedMessage(int what) {
        Message message = Message.obtain(handler, what);
        if (message != null) {
            // Message.obtain ties the message to this handler, and it is delivered after 1000 /
            // spawnRate ms.
            handler.sendMessageDelayed(message, 1000 / spawnRate);
        }
    }

    public void setConfig(int maxDuration, int spawnRate, ViewFactory viewFactory) {
        this.maxDuration = maxDuration;
        this.spawnRate = spawnRate;
        this.viewFactory = viewFactory;
    }

    public void setFlyDuration(int time) {
        this.flyDuration = time;
    }

    public void setScaleRange(float start, float min, float max) {
        scaleStart = start;
        scaleMin = min;
        scaleMax = max;
    }

    public void setOriginY(int value) {
        // Also fixes the x position at the horizontal center of the screen.
        origin[0] = DisplayUtil.Companion.getScreenWidth() / 2;
        origin[1] = value;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        if (viewFactory == null) {
            return;
        }
        // A y of 0 is treated as unset and defaults to half the screen width, so a 1080 px screen
        // gives an origin of (540,540).
        if (origin[1] == 0) {
            setOriginY(DisplayUtil.Companion.getScreenWidth() / 2);
        }
        spawn();
    }

    public class RecycleListener extends AnimatorListenerAdapter {
        public View view;

        public RecycleListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The view goes back to the pool for reuse, and the field is cleared so that this
            // listener no longer holds the view.
            recycledViews.add(view);
            view = null;
        }
    }
}
