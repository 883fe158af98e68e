/*
 * Shows a combo burst. It inflates a layout that holds two GiftBlowUp widgets and an image. The
 * widgets are fed randomly sized, coloured bubble views and rotated gift images, both starting
 * hidden. A main-thread handler drives later steps: BATTER_SHOW reveals the image, and CLOSE calls
 * finish. finish reports the end to the listener once, then clears it. startListener schedules
 * BATTER_SHOW 33 ms after its animator starts.
 */
package com.lordaren.karaoke.lib_animation.animation;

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
import com.lordaren.karaoke.lib_animation.widget.GiftBlowUp;

import common.karaoke.base.animation.ResourceConfig;
import common.karaoke.base.animation.callback.AnimationCallback;
import common.karaoke.base.animation.callback.AnimationUtil;
import common.karaoke.base.animation.callback.UserBarAnimation;
import common.karaoke.base.animation.util.ScreenUtil;
import common.karaoke.gift.res.DrawableRes;
import common.karaoke.gift.res.IdRes;
import common.karaoke.gift.res.LayoutRes;

public class BatterAnimation extends RelativeLayout implements UserBarAnimation {

    /**
     * Width of the centred burst area: 150dp in pixels. initViews uses it to place both bursts.
     */
    public static final int centerWidth = ScreenUtil.holder.dpToPx(150);

    /**
     * Message codes for the handler below.
     */
    private static final int CLOSE = 123;
    private static final int BATTER_SHOW = 126;

    public int[] bubbleLocation = new int[2];
    public int[] giftLocation = new int[2];

    public GiftBlowUp bubbleBlowUp;
    public GiftBlowUp giftBlowUp;

    public AsyncImageView blowImage;

    public AnimationCallback animationListener;
    public boolean isPlaying = false;

    public BatterAnimation(Context context) {
        this(context, null);
    }

    public BatterAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.gift_batter_animation_layout, this, true);
        LayoutParams params = new LayoutParams(-1, -1);
        setLayoutParams(params);
        initViews();

    }

    public GiftBlowUp.ViewFactory bubbleViewFactory = new GiftBlowUp.ViewFactory() {

        private int[] bubbleColors = {
                DrawableRes.gift_batter_bubble_blue,
                DrawableRes.gift_batter_bubble_green,
                DrawableRes.gift_batter_bubble_orange,
                DrawableRes.gift_batter_bubble_red,
                DrawableRes.gift_batter_bubble_sky,
                DrawableRes.gift_batter_bubble_yellow
        };

        @Override
        public View createView() {
            // Math.random()*10 + 15, cast to int, gives a bubble size from 15 to 24 dp.
            int size = (int) (Math.random() * 10 + 15);
            View giftView = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(ScreenUtil.holder.dpToPx(size), ScreenUtil.holder.dpToPx(size));
            giftView.setLayoutParams(layoutParams);

            // The floor of random()*6 gives an index from 0 to 5, so any of the six colours can be
            // picked.
            int index = (int) Math.floor(Math.random() * bubbleColors.length);
            giftView.setBackgroundResource(bubbleColors[index]);
            giftView.setVisibility(GONE);
            return giftView;
        }

    };

    /**
     * Field initializers run before the constructor body, so both factories exist by the time
     * initViews passes them to the blow-up widgets.
     */
    public GiftBlowUp.ViewFactory giftViewFactory = () -> {
        return createGiftView();
    };

    private View createGiftView() {
        // The gift size is 20 to 29 dp, and the rotation below is -80 to 79 degrees.
        int size = (int) (Math.random() * 10 + 20);
        AsyncImageView giftView = new AsyncImageView(getContext());
        giftView.setAsyncImage(getGiftUrl());
        LayoutParams layoutParams = new LayoutParams(ScreenUtil.holder.dpToPx(size), ScreenUtil.holder.dpToPx(size));
        giftView.setLayoutParams(layoutParams);

        int rotation = (int) (Math.random() * 160 - 80);
        giftView.setRotation(rotation);
        giftView.setVisibility(GONE);

        return giftView;
    }

    private String getGiftUrl() {
        throw null;
    }

    public final void initViews() {
        bubbleBlowUp = findViewById(IdRes.gift_batter_blow_up_bubble);
        giftBlowUp = findViewById(IdRes.gift_batter_blow_up_gift);
        blowImage = findViewById(IdRes.gift_batter_blow_img);
        ScreenUtil.ScreenHolder holder = ScreenUtil.holder;
        int topMargin = holder.dpToPx(160);

        // The blow-ups must be configured after inflation, since findViewById only works once the
        // layout is attached to this view.
        bubbleBlowUp.setConfig(1600, 25, bubbleViewFactory);
        bubbleBlowUp.setOriginY(topMargin);
        bubbleBlowUp.setScaleRange(0.5f, 1.5f, 1.5f);

        giftBlowUp.setConfig(1600, 5, giftViewFactory);
        giftBlowUp.setOriginY(topMargin);
        giftBlowUp.setScaleRange(1f, 3f, 3f);

        // The centre area's left edge is the screen middle minus half its width. For example, if
        // the screen is 1080 px wide and dpToPx(150) is 450 px, x = 540 - 225 = 315.
        bubbleLocation[0] = (holder.getScreenWidth() / 2) - (centerWidth / 2);
        giftLocation[0] = (holder.getScreenWidth() / 2) - (centerWidth / 2);
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setGrayBackground(this, show);
    }

    public final void finish() {
        if (animationListener != null) {
            animationListener.onAnimationEnd(this);
            // The listener is cleared after notifying, so a second finish cannot report the end
            // twice.
            animationListener = null;
        }
        isPlaying = false;
    }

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
        return -1;
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.holder.getUserBarTop();
    }

    public final void scheduleHide() {
        scheduleMessage(BATTER_SHOW);
    }

    public final void scheduleMessage(int msgWhat) {
        sendDelayedMessage(msgWhat, 33);
    }

    public final void sendDelayedMessage(int msgWhat, int delayMills) {
        // Message.obtain targets the handler itself; the null check guards the send.
        Message backMsg = Message.obtain(handler, msgWhat);
        if (backMsg != null) {
            handler.sendMessageDelayed(backMsg, delayMills);
        }

    }

    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {
            scheduleHide();
        }

    };

    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CLOSE:
                    finish();
                    break;
                case BATTER_SHOW:
                    blowImage.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which this handler
            // does not override.
            return false;
        }
    });

}
