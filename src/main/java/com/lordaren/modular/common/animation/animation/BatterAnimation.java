/*
 * Gift combo animation view that inflates a layout holding two GiftBlowUp emitters and a gift
 * image, and configures them at construction. The bubble emitter is fed plain views with random
 * colors and sizes, and the gift emitter is fed rotated gift images. Timing runs through a
 * main-looper Handler. Message 126, posted 33 ms after scheduleShowGift, makes the gift image
 * visible. Message 123 ends the run through resetAnimation, which notifies and clears
 * pendingAnimation and clears animating.
 */
package com.lordaren.modular.common.animation.animation;

import app.resource.DrawableIds;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.animation.widget.GiftBlowUp;

import app.animation.AnimationConstants;
import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

import util.ScreenUtil;

public class BatterAnimation extends RelativeLayout implements AnimationView {
    /**
     * Size in pixels from dpToPx(150); half of it is subtracted from the screen center to place
     * both emitters.
     */
    public static final int BLOW_UP_SIZE = ScreenUtil.displayHelper.dpToPx(150);
    public GiftBlowUp bubbleBlowUp;
    /**
     * Holds x at index 0 and y at index 1; initViews writes only index 0, so index 1 keeps its
     * initial 0.
     */
    public int[] bubbleOrigin;
    public GiftBlowUp giftBlowUp;
    public AsyncImageView giftImage;
    public int[] giftOrigin;
    public boolean animating = false;
    /**
     * When an animation using this listener starts, the gift image is scheduled to appear 33 ms
     * later.
     */
    public Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animation) {
            BatterAnimation.this.scheduleShowGift();
        }
    };
    /**
     * Listener that resetAnimation calls onAttach on and then clears, so each assignment is
     * notified at most once.
     */
    public ViewListener pendingAnimation;

    private String getGiftUrl() {
        throw null;
    }

    public BatterAnimation(Context context) {
        this(context, null);
    }

    public BatterAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bubbleOrigin = new int[2];
        this.giftOrigin = new int[2];
        LayoutInflater.from(context).inflate(LayoutIds.gift_batter_animation_layout, this, true);
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // initViews can use bubbleFactory and giftFactory here because all field initializers run
        // before the constructor body, even those declared further down.
        initViews();
    }

    public final void initViews() {
        this.bubbleBlowUp = (GiftBlowUp) findViewById(ViewIds.gift_batter_blow_up_bubble);
        this.giftBlowUp = (GiftBlowUp) findViewById(ViewIds.gift_batter_blow_up_gift);
        this.giftImage = (AsyncImageView) findViewById(ViewIds.gift_batter_blow_img);
        ScreenUtil.DisplayHelper displayHelper = ScreenUtil.displayHelper;
        // Both emitters share this 160 dp vertical origin.
        int originY = displayHelper.dpToPx(160);
        // The two emitters share the first config value of 1600 and differ in the second (25 for
        // bubbles, 5 for gifts), in their view factory, and in their scales (0.5, 1.5, 1.5 against
        // 1.0, 3.0, 3.0).
        this.bubbleBlowUp.setConfig(1600, 25, this.bubbleFactory);
        this.bubbleBlowUp.setOriginY(originY);
        this.bubbleBlowUp.setScales(0.5f, 1.5f, 1.5f);
        this.giftBlowUp.setConfig(1600, 5, this.giftFactory);
        this.giftBlowUp.setOriginY(originY);
        this.giftBlowUp.setScales(1.0f, 3.0f, 3.0f);
        // With a 1080 px wide screen and a BLOW_UP_SIZE of 450 px, x = 540 − 225 = 315, which
        // centers the emitter.
        this.bubbleOrigin[0] = (displayHelper.getScreenWidth() / 2) - (BLOW_UP_SIZE / 2);
        this.giftOrigin[0] = (displayHelper.getScreenWidth() / 2) - (BLOW_UP_SIZE / 2);
    }

    /**
     * Static forwarders that let outside code reach an instance's gift scheduling, gift image and
     * reset.
     */
    public static void showGift(BatterAnimation animation) {
        animation.scheduleShowGift();
    }

    public static AsyncImageView getGiftImage(BatterAnimation animation) {
        return animation.giftImage;
    }

    public static void reset(BatterAnimation animation) {
        animation.resetAnimation();
    }

    public int getAnimationDuration() {
        return ViewStates.getAnimationDuration(this);
    }

    public int getUserBarDuration() {
        return -1;
    }

    public int getUserBarStartTime() {
        return 0;
    }

    public int getUserBarTop() {
        return AnimationConstants.Companion.getUserBarTop();
    }

    public void setShowGrayBackground(boolean show) {
        ViewStates.setShowGrayBackground(this, show);
    }

    /**
     * Posts message 126, which the handler turns into showing the gift image.
     */
    public final void scheduleShowGift() {
        sendMessage(126);
    }

    public final void sendMessage(int what) {
        // Every message sent through here has the same fixed 33 ms delay.
        sendMessageDelayed(what, 33);
    }

    public final void sendMessageDelayed(int what, int delay) {
        // Message.obtain takes a pooled Message bound to the main-looper handler, so the delayed
        // work runs on the UI thread.
        Message msg = Message.obtain(this.handler, what);
        if (msg != null) {
            this.handler.sendMessageDelayed(msg, delay);
        }
    }

    public final void resetAnimation() {
        // The listener is notified once and then dropped, so a second reset only clears animating.
        ViewListener viewListener = this.pendingAnimation;
        if (viewListener != null) {
            viewListener.onAttach(this);
            this.pendingAnimation = null;
        }
        this.animating = false;
    }

    private View createGiftView() {
        // random is 0 to 9, so each gift view is 20 to 29 dp square.
        int random = (int) (Math.random() * 10.0d);
        AsyncImageView img = new AsyncImageView(getContext());
        img.setAsyncImage(getGiftUrl());
        img.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.displayHelper.dpToPx(20 + random), ScreenUtil.displayHelper.dpToPx(20 + random)));
        // Truncating a value in [−80, 80) gives a whole-degree rotation from −79 to 79.
        img.setRotation((int) ((Math.random() * 160.0d) - 80.0d));
        img.setVisibility(8);
        return img;
    }

    public GiftBlowUp.ViewProvider bubbleFactory = new GiftBlowUp.ViewProvider() {
        // Six bubble drawables; floor(random × 6) picks an index from 0 to 5 with equal odds.
        public int[] bubbleColors = {DrawableIds.gift_batter_bubble_blue, DrawableIds.gift_batter_bubble_green, DrawableIds.gift_batter_bubble_orange, DrawableIds.gift_batter_bubble_red, DrawableIds.gift_batter_bubble_sky, DrawableIds.gift_batter_bubble_yellow};

        @Override
        public View createView() {
            // Bubbles are 15 to 24 dp square.
            int random = (int) (Math.random() * 10.0d);
            View view = new View(BatterAnimation.this.getContext());
            view.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.displayHelper.dpToPx(15 + random), ScreenUtil.displayHelper.dpToPx(15 + random)));
            view.setBackgroundResource(this.bubbleColors[(int) Math.floor(Math.random() * this.bubbleColors.length)]);
            view.setVisibility(8);
            return view;
        }
    };
    public GiftBlowUp.ViewProvider giftFactory = new GiftBlowUp.ViewProvider() {
        @Override
        public final View createView() {
            return BatterAnimation.this.createGiftView();
        }
    };
    /**
     * Returning false from the callback lets the Handler's own handleMessage run too, and that
     * method does nothing by default.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message msg) {
            int i = msg.what;
            // Any message other than 123 or 126 is ignored.
            if (i != 123) {
                // 126: show the gift image
                if (i == 126) {
                    BatterAnimation.this.giftImage.setVisibility(0);
                }
            } else {
                // 123: finish the animation
                BatterAnimation.this.resetAnimation();
            }
            return false;
        }
    });
}
