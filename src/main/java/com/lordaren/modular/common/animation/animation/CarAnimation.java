/*
 * Luxury car gift animation in a band 220 dp tall, set half the screen height down, that holds
 * left, center and right LuxuryCarView instances. A main-looper Handler launches one car per
 * message 10, 11 or 12. It resets and starts the car, then sends it through moveCar toward a
 * target offset from the screen center. moveCar chains a slide-in, a slow drift and a fading exit
 * that total 2500 ms, then restores the car's start pose. The center car's listener reports
 * onStart, and the right car's listener reports onAttach.
 */
package com.lordaren.modular.common.animation.animation;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import app.animation.AnimationConstants;
import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

import util.AnimatorFactory;
import util.ScreenUtil;

public class CarAnimation extends RelativeLayout implements AnimationView {
    public LuxuryCarView centerCar;
    /**
     * Gets onStart when the center car's run begins and onAttach when the center or right car's
     * run ends; null silences both.
     */
    public ViewListener animationCallback = null;
    /**
     * Half the screen height, e.g. 1920 × 2 / 4 = 960 px; this initializer runs before the
     * constructor body reads it.
     */
    public int topMargin = (ScreenUtil.displayHelper.getScreenHeight() * 2) / 4;
    /**
     * Attached to the right car's run; it reports onAttach at the end whatever isSpecialCar
     * returns.
     */
    public Animator.AnimatorListener carEndListener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animation) {
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            if (CarAnimation.this.animationCallback != null) {
                CarAnimation.this.animationCallback.onAttach(CarAnimation.this);
            }
        }
    };
    public Animator.AnimatorListener carStartListener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animation) {
            if (CarAnimation.this.animationCallback != null) {
                CarAnimation.this.animationCallback.onStart();
            }
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            // isSpecialCar returns false, so the center car's run also reports onAttach at its end
            // whenever a callback is set.
            if (!CarAnimation.this.isSpecialCar() && CarAnimation.this.animationCallback != null) {
                CarAnimation.this.animationCallback.onAttach(CarAnimation.this);
            }
        }
    };
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    CarAnimation.this.centerCar.resetCar();
                    CarAnimation.this.centerCar.startCar();
                    // With a 1080 px screen and a 300 px car, the centered x is (1080 − 300) / 2 =
                    // 390, and the center car stops 15 dp right of that.
                    int toX = (ScreenUtil.displayHelper.getScreenWidth() - CarAnimation.this.centerCar.getCarWidth()) / 2;
                    CarAnimation carAnimation = CarAnimation.this;
                    carAnimation.moveCar(carAnimation.centerCar, toX + ScreenUtil.displayHelper.dpToPx(15), CarAnimation.this.carStartListener);
                    return;
                case 11:
                    CarAnimation.this.leftCar.resetCar();
                    CarAnimation.this.leftCar.startCar();
                    // The left car stops 40 dp left of centered and gets no listener, so its run
                    // reports nothing.
                    int toX2 = (ScreenUtil.displayHelper.getScreenWidth() - CarAnimation.this.leftCar.getCarWidth()) / 2;
                    CarAnimation carAnimation2 = CarAnimation.this;
                    carAnimation2.moveCar(carAnimation2.leftCar, toX2 - ScreenUtil.displayHelper.dpToPx(40), null);
                    return;
                case 12:
                    CarAnimation.this.rightCar.resetCar();
                    CarAnimation.this.rightCar.startCar();
                    // The right car stops 70 dp right of centered and carries carEndListener.
                    int toX3 = (ScreenUtil.displayHelper.getScreenWidth() - CarAnimation.this.rightCar.getCarWidth()) / 2;
                    CarAnimation carAnimation3 = CarAnimation.this;
                    carAnimation3.moveCar(carAnimation3.rightCar, toX3 + ScreenUtil.displayHelper.dpToPx(70), CarAnimation.this.carEndListener);
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Assigned in initCars; the handler dereferences these, so car messages must not be handled
     * before construction finishes.
     */
    public LuxuryCarView leftCar;
    public LuxuryCarView rightCar;

    public CarAnimation(Context context) {
        this(context, null);
    }

    public CarAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.gift_car_animation_layout, this, true);
        LayoutParams layoutParams = new LayoutParams(-1, ScreenUtil.displayHelper.dpToPx(220));
        layoutParams.topMargin = this.topMargin;
        setLayoutParams(layoutParams);
        initCars();
    }

    public final void initCars() {
        this.leftCar = (LuxuryCarView) findViewById(ViewIds.gift_luxury_car_left);
        this.rightCar = (LuxuryCarView) findViewById(ViewIds.gift_luxury_car_right);
        this.centerCar = (LuxuryCarView) findViewById(ViewIds.gift_luxury_car_center);
        // The first updateLayout argument is largest for the center car and smaller for the
        // flanking ones; the second is 1.2 for all three.
        this.centerCar.updateLayout(1.0f, 1.2f);
        this.rightCar.updateLayout(0.7f, 1.2f);
        this.leftCar.updateLayout(0.65f, 1.2f);
        this.centerCar.setCarRepeat(8);
        this.rightCar.setCarRepeat(8);
        this.leftCar.setCarRepeat(8);
        // Matches the x where moveCar's slide-in starts: screen width minus half the car width.
        this.centerCar.setX(ScreenUtil.displayHelper.getScreenWidth() - (this.centerCar.getCarWidth() / 2));
    }

    /**
     * Static accessors that read an instance's cars, listeners and callback, or forward to
     * isSpecialCar and moveCar.
     */
    public static ViewListener callbackOf(CarAnimation animation) {
        return animation.animationCallback;
    }

    public static boolean specialCarOf(CarAnimation animation) {
        return animation.isSpecialCar();
    }

    public static LuxuryCarView centerCarOf(CarAnimation animation) {
        return animation.centerCar;
    }

    public static Animator.AnimatorListener startListenerOf(CarAnimation animation) {
        return animation.carStartListener;
    }

    public static void moveCarOf(CarAnimation animation, LuxuryCarView view, int toX, Animator.AnimatorListener listener) {
        animation.moveCar(view, toX, listener);
    }

    public static LuxuryCarView leftCarOf(CarAnimation animation) {
        return animation.leftCar;
    }

    public static LuxuryCarView rightCarOf(CarAnimation animation) {
        return animation.rightCar;
    }

    public static Animator.AnimatorListener endListenerOf(CarAnimation animation) {
        return animation.carEndListener;
    }

    /**
     * Fixed false here, which selects the 2500 ms user bar duration and lets carStartListener
     * report onAttach.
     */
    public final boolean isSpecialCar() {
        return false;
    }

    public int getAnimationDuration() {
        return ViewStates.getAnimationDuration(this);
    }

    public int getUserBarStartTime() {
        return 0;
    }

    public int getUserBarDuration() {
        // 2500 equals moveCar's 500 + 1500 + 500 ms; the special case would give 2850.
        return isSpecialCar() ? 2850 : 2500;
    }

    public void setShowGrayBackground(boolean show) {
        ViewStates.setShowGrayBackground(this, show);
    }

    /**
     * Plays three phases in sequence on carView, notifies endListener if one is given, and always
     * adds a listener that restores the start pose.
     */
    public final void moveCar(final LuxuryCarView carView, int toX, Animator.AnimatorListener endListener) {
        LogUtil.i("CarAnimation", "move begin -> left:" + toX);
        AnimatorSet carOnAnimation = new AnimatorSet();
        AnimatorSet carInSet = new AnimatorSet();
        // Phase one, 500 ms, decelerating: slides from screen width minus half the car width to
        // toX while scaling from 0.33 to 1.
        carInSet.playTogether(AnimatorFactory.translateX(carView, ScreenUtil.displayHelper.getScreenWidth() - (carView.getCarWidth() / 2), toX), AnimatorFactory.scale(carView, 0.33f, 1.0f));
        carInSet.setDuration(  500L);
        carInSet.setInterpolator(new DecelerateInterpolator(1.0f));
        // Phase two, 1500 ms: drifts 20 to the left, from toX to toX − 20.
        int toX2 = toX - 20;
        Animator leftAnimator = AnimatorFactory.translateX(carView, toX, toX2);
        leftAnimator.setDuration(1500L);
        AnimatorSet carOutSet = new AnimatorSet();
        // Phase three, 500 ms, accelerating: moves to x 20 while fading from 1 to 0 and scaling
        // from 1 to 2.
        carOutSet.playTogether(AnimatorFactory.translateX(carView, toX2, 20), AnimatorFactory.fade(carView, 1.0f, 0.0f), AnimatorFactory.scale(carView, 1.0f, 2.0f));
        carOutSet.setDuration(  500L);
        carOutSet.setInterpolator(new AccelerateInterpolator(1.0f));
        // Each phase starts when the previous one ends, so listeners on the set see one start and
        // one end for the whole 2500 ms run.
        carOnAnimation.playSequentially(carInSet, leftAnimator, carOutSet);
        // The caller's listener is added before the restore listener.
        if (endListener != null) {
            carOnAnimation.addListener(endListener);
        }
        carOnAnimation.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                // restore the car to its starting state
                carView.setAlpha(1.0f);
                // Resets the car to screen width minus a third of its width, scale 0.33 and full
                // opacity.
                carView.setX(ScreenUtil.displayHelper.getScreenWidth() - (carView.getCarWidth() / 3));
                carView.setScaleX(0.33f);
                carView.setScaleY(0.33f);
            }
        });
        carOnAnimation.start();
    }

    public int getUserBarTop() {
        return AnimationConstants.Companion.getUserBarTop();
    }
}
