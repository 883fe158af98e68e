/*
 * Plays the castle gift. A full-size GiftPreLoadFrame loads images from the configured resource
 * directory, and a close button sits at the top right. The frame's listener passes the start on to
 * animationListener. It reports the end once, then clears the listener. Clicking close hides the
 * view and cancels the frame's animations. initViews runs from the base constructor, before this
 * class's field initializers.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.karaoke.ui.widget.KButton;
import com.lordaren.karaoke.lib_animation.widget.GiftPreLoadFrame;

import common.karaoke.base.animation.ResourceConfig;
import common.karaoke.base.animation.ResourceLoader;
import common.karaoke.base.animation.callback.AnimationCallback;
import common.karaoke.base.animation.callback.AnimationProgressListener;
import common.karaoke.base.animation.callback.AnimationUtil;
import common.karaoke.base.animation.util.ScreenUtil;
import common.karaoke.gift.res.LayoutRes;

/**
 * 城堡动画
 */
public class CastleAnimation extends BaseAnimationLayout implements AnimationProgressListener {

    public AnimationCallback animationListener;
    public GiftPreLoadFrame preLoadFrame;

    public KButton closeButton;

    /**
     * These compile-time constants already hold their values when initViews runs from the base
     * constructor.
     */
    public final int totalDuration = 8000;
    public final int increaseThreshold = 4000;

    /**
     * These initializers run after initViews, so initViews must not rely on these fields.
     */
    public int startOffset = 21;
    public int endOffset = 72;
    public int increaseDuration = 0;

    public CastleAnimation(Context context) {
        this(context, null);
    }

    public CastleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {

        preLoadFrame = new GiftPreLoadFrame(getContext(), null);

        ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(preLoadFrame, frameParams);

        String resourcePath = ResourceLoader.helper.getResourcePath(ResourceConfig.holder.getResourceDir(), "");
        preLoadFrame.setImagePath(resourcePath);

        // The button is inflated without a parent, then added with layout params that pin it to
        // the top right: 135dp from the top and 15dp from the right.
        closeButton = (KButton) LayoutInflater.from(getContext()).inflate(LayoutRes.layout_kbutton, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, ScreenUtil.holder.dpToPx(135), ScreenUtil.holder.dpToPx(15), 0);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        addView(closeButton, layoutParams);

        preLoadFrame.setUserAnimationListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd(CastleAnimation.this);
                    // The listener is cleared after the first end, so a later end or cancel from
                    // the frame does not report twice.
                    animationListener = null;
                }
            }
        });
    }

    @Override
    public int getUserBarStartTime() {
        // The user bar waits 2000 ms before it appears.
        return 2000;
    }

    @Override
    public void onProgress(int currentFrame) {

    }


    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public int getUserBarTop() {
        // The user bar sits at two fifths of the screen height; for example, 2400 * 2 / 5 = 960
        // px.
        return ScreenUtil.holder.getScreenHeight() * 2 / 5;
    }

    public void close() {
        // The view is made INVISIBLE before the animations are cancelled, which keeps its layout
        // space.
        setVisibility(INVISIBLE);
        preLoadFrame.cancelAnimations();
    }

    public void setIncreaseDuration(int duration) {
        if (duration <= 0) {
            increaseDuration = 0;
        } else {
            // Only time beyond 4000 ms counts, plus 600. For example, 5000 gives 5000 - 4000 + 600
            // = 1600, while 3000 or anything up to 4000 gives 0.
            increaseDuration = duration > increaseThreshold ? duration - increaseThreshold + 600 : 0;
        }
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.getDuration(this);
    }
}
