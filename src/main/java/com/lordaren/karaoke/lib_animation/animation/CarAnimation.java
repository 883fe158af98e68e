/*
 * Plays the car gift with three LuxuryCarView instances. Each car gets its own scale and is set to
 * repeat 8 times. Messages on the main-thread handler start each car: its own animation and light,
 * then moveCar toward a target near the screen centre. moveCar runs enter, drift and exit steps of
 * 500, 1500 and 500 ms, 2500 ms in all, which matches the non-luxury user-bar duration. The centre
 * car's listener reports the start and, outside luxury mode, the end. The right car's listener
 * reports the end.
 */
package com.lordaren.karaoke.lib_animation.animation;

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

import common.karaoke.base.animation.ResourceConfig;
import common.karaoke.base.animation.callback.AnimationCallback;
import common.karaoke.base.animation.callback.AnimationUtil;
import common.karaoke.base.animation.callback.UserBarAnimation;
import common.karaoke.base.animation.util.AnimatorFactory;
import common.karaoke.base.animation.util.ScreenUtil;
import common.karaoke.gift.logic.listener.GiftListener;
import common.karaoke.gift.res.IdRes;
import common.karaoke.gift.res.LayoutRes;

/**
 * 车的动画：分为普通模式和豪车模式
 */
public class CarAnimation extends RelativeLayout implements UserBarAnimation {
    public LuxuryCarView leftCar;
    public LuxuryCarView centerCar;
    public LuxuryCarView rightCar;

    public CarAnimation(Context context) {
        this(context, null);
    }

    public GiftListener controller;
    public AnimationCallback animationListener;
    /**
     * The view starts at half the screen height; for example, a 2400-px screen gives 2400 * 2 / 4
     * = 1200.
     */
    public int topMargin = ScreenUtil.holder.getScreenHeight() * 2 / 4;

    public CarAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.gift_car_animation_layout, this, true);
        // The view is 220dp tall and full width. The field initializer above has already run, so
        // topMargin is set here.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.holder.dpToPx(220));
        layoutParams.topMargin = topMargin;
        setLayoutParams(layoutParams);
        bindViews();
    }

    public final boolean isLuxuryMode() {
        // Returns false when no controller is set.
        if (controller != null) {
            throw null;
        }
        return false;
    }

    public final void bindViews() {

        leftCar = findViewById(IdRes.gift_luxury_car_left);
        rightCar = findViewById(IdRes.gift_luxury_car_right);
        centerCar = findViewById(IdRes.gift_luxury_car_center);

        centerCar.applyScale(1f, 1.2f);
        rightCar.applyScale(0.7f, 1.2f);
        leftCar.applyScale(0.65f, 1.2f);

        centerCar.setCarRepeat(8);
        rightCar.setCarRepeat(8);
        leftCar.setCarRepeat(8);

        // The centre car starts half its width left of the right screen edge, the same start x
        // that moveCar uses.
        centerCar.setX(ScreenUtil.holder.getScreenWidth() - centerCar.getCarWidth() / 2);
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setGrayBackground(this, show);
    }

    /**
     * Attached to the right car: its end reports this layout as finished.
     */
    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) { }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (animationListener != null) {
                animationListener.onAnimationEnd(CarAnimation.this);
            }
        }
    };

    /**
     * Attached to the centre car: it reports the start. It also reports the end, but only when not
     * in luxury mode.
     */
    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (animationListener != null) {
                animationListener.onAnimationStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isLuxuryMode()) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd(CarAnimation.this);
                }
            }
        }
    };

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.getDuration(this);
    }

    @Override
    public int getUserBarStartTime() {
        return 0;
    }

    @Override
    public int getUserBarDuration() {
        // The 2500 ms case equals the 500 + 1500 + 500 ms sequence built in moveCar.
        return isLuxuryMode() ? 2850 : 2500;
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.holder.getUserBarTop();
    }

    /**
     * 将车从屏幕右侧移动到目标位置，停留后向左消失
     *
     * @param car       要移动的车
     * @param left      停靠的目标位置
     * @param endAction 整个移动动画的监听，可为空
     */
    public final void moveCar(LuxuryCarView car, int left, final Animator.AnimatorListener endAction) {
        LogUtil.i("CarAnimation", "move begin -> left:" + left);
        AnimatorSet carAnimate = new AnimatorSet();
        AnimatorSet toRight = new AnimatorSet();
        // The car enters from half its width left of the right edge, slides to left and grows from
        // a third of its size to full size, slowing down as it goes.
        Animator translateScaleRight = AnimatorFactory.translateX(car, ScreenUtil.holder.getScreenWidth() - car.getCarWidth() / 2, left);
        Animator scaleSmall = AnimatorFactory.scale(car, 0.33f, 1f);
        toRight.playTogether(translateScaleRight, scaleSmall);
        toRight.setDuration(500);
        toRight.setInterpolator(new DecelerateInterpolator(1f));
        // The car drifts 20 px further left while it sits at its target.
        Animator stopBack = AnimatorFactory.translateX(car, left, left - 20);
        stopBack.setDuration(1500);
        AnimatorSet disappear = new AnimatorSet();
        // The car speeds off to x = 20, fading out and doubling in size.
        Animator toLeft = AnimatorFactory.translateX(car, left - 20, 20);
        Animator alpha = AnimatorFactory.alpha(car, 1f, 0.0f);
        Animator scaleBig = AnimatorFactory.scale(car, 1f, 2f);
        disappear.playTogether(toLeft, alpha, scaleBig);
        disappear.setDuration(500);
        disappear.setInterpolator(new AccelerateInterpolator(1f));
        carAnimate.playSequentially(toRight, stopBack, disappear);
        // The caller's listener is added before the reset listener, so it hears the end first.
        if (endAction != null) {
            carAnimate.addListener(endAction);
        }

        carAnimate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The car is put back near its start state (opaque, small, off to the right) so it
                // can play again. Its x uses a third of its width, not the half used when it
                // entered.
                car.setAlpha(1f);
                car.setX(ScreenUtil.holder.getScreenWidth() - car.getCarWidth() / 3);
                car.setScaleX(0.33f);
                car.setScaleY(0.33f);
            }
        });

        carAnimate.start();
    }

    /**
     * 主线程Handler，根据message触发对应车辆的动画
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MessageDef.CENTER_CAR_SHOW:
                    centerCar.playSingleCar();
                    centerCar.playLight();
                    // The target centres the car: for example, (1080 - 400) / 2 = 340 px, before
                    // the per-car dp offset. The left car is shifted 40dp left and the right car
                    // 70dp right.
                    int centerTarget = (ScreenUtil.holder.getScreenWidth() - centerCar.getCarWidth()) / 2;
                    moveCar(centerCar, centerTarget + ScreenUtil.holder.dpToPx(15), endListener);
                    break;
                case MessageDef.LEFT_CAR_SHOW:
                    leftCar.playSingleCar();
                    leftCar.playLight();
                    int leftTarget = (ScreenUtil.holder.getScreenWidth() - leftCar.getCarWidth()) / 2;
                    moveCar(leftCar, leftTarget - ScreenUtil.holder.dpToPx(40), null);
                    break;
                case MessageDef.RIGHT_CAR_SHOW:
                    rightCar.playSingleCar();
                    rightCar.playLight();
                    int rightTarget = (ScreenUtil.holder.getScreenWidth() - rightCar.getCarWidth()) / 2;
                    moveCar(rightCar, rightTarget + ScreenUtil.holder.dpToPx(70), startListener);
                    break;
                default:
                    break;
            }
        }
    };

    private static class MessageDef {
        private static final int LEFT_CAR_SHOW = 11;
        private static final int RIGHT_CAR_SHOW = 12;
        private static final int CENTER_CAR_SHOW = 10;
    }
}
