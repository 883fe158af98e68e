/*
 * Plays a costly-gift effect in stages chained through animator listeners, with a rotating light,
 * side images and a star burst. The constructor inflates the layout, offsets the view to just
 * above mid-screen and runs initViews. initViews finds the children, configures the star burst and
 * asks AnimationManager to load bglight.png into the light image. flyListener's end runs
 * playAnimation, and the end of its rotation calls onAttach. flyListener's start and
 * delayListener's start both call onDetach. When showBackground is false, delayListener skips the
 * fly stage and starts playAnimation directly after 50 ms. Within this class, only endListener and
 * fadeListener are attached to animators.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import app.resource.DrawableIds;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.animation.widget.GiftBlowUp;

import util.AnimatorFactory;
import util.ScreenUtil;

public class CostlyAnimation extends RelativeLayout implements AnimationView {

    public ViewListener listener;

    /**
     * Also picks the banner start time: 800 ms with the background, 0 without it.
     */
    public boolean showBackground = true;

    public AsyncImageView image;
    public AsyncImageView leftImage;
    public AsyncImageView rightImage;
    public GiftBlowUp blowUpStar;
    public ImageView lightImage;
    /**
     * Builds one star for the burst: a square of scale(5) with the starlight background, hidden
     * until the burst shows it.
     */
    public GiftBlowUp.ViewProvider starCreator = () -> {
        View star = new View(getContext());
        int starSize = ScreenUtil.displayHelper.scale(5);
        LayoutParams lp = new LayoutParams(starSize, starSize);
        star.setLayoutParams(lp);
        star.setBackgroundResource(DrawableIds.starlight);
        star.setVisibility(GONE);
        return star;
    };

    public CostlyAnimation(Context context) {
        this(context, null);
    }

    public CostlyAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.gift_costly_animation_layout, this, true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Top margin is half the screen height less scale(120); for example, a 1600 px height with
        // scale(120) at 360 gives 440.
        layoutParams.topMargin = ScreenUtil.displayHelper.getScreenHeight() / 2 - ScreenUtil.displayHelper.scale(120);
        setLayoutParams(layoutParams);

        // Must follow the inflate call, since findViewById only finds the inflated children.
        initViews();
    }

    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                // Attached to the 2000 ms rotation, so the reattach happens when the light stops
                // spinning.
                listener.onAttach(CostlyAnimation.this);
            }
        }
    };

    public Animator.AnimatorListener flyListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            playAnimation();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            image.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onDetach();
            }
        }
    };

    public Animator.AnimatorListener lightListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            leftImage.setVisibility(VISIBLE);
            rightImage.setVisibility(VISIBLE);
        }
    };

    public Animator.AnimatorListener delayListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {
            // With the background shown, this start callback does nothing.
            if (!showBackground) {
                if (listener != null) {
                    listener.onDetach();
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        image.setVisibility(View.VISIBLE);
                        // The null argument does no harm: flyListener's end ignores it and just
                        // calls playAnimation, so the fly stage is skipped.
                        flyListener.onAnimationEnd(null);
                    }
                }, 50);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The star burst starts only when the delay animator ends, whatever showBackground is.
            blowUpStar.start();
        }
    };

    public Animator.AnimatorListener fadeListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            lightImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            lightImage.setVisibility(View.GONE);
        }
    };

    public final void playAnimation() {
        // Scale (200 ms) and rotation (2000 ms) start together, so the set ends with the rotation
        // after 2000 ms.
        AnimatorSet set = new AnimatorSet();
        Animator scaleAnim = AnimatorFactory.scale(lightImage, 0.5f, 1f);
        scaleAnim.setDuration(200);
        Animator rotationAnimator = AnimatorFactory.rotation(lightImage, 0, 360);
        rotationAnimator.setDuration(2000);
        rotationAnimator.addListener(endListener);
        set.playTogether(scaleAnim, rotationAnimator);
        // fadeListener shows the light while the set runs and sets it to GONE at the end.
        set.addListener(fadeListener);
        set.start();
    }

    public AnimationManager.ResultListener imageCallback = new AnimationManager.ResultListener() {

        private void showLightImage(Drawable drawable) {
            lightImage.setImageDrawable(drawable);
        }

        @Override
        public void onResult(int resultCode, String url, Drawable result) {
            // Only code 0 sets the image, and post runs the assignment on the view's UI thread.
            if (resultCode == 0) {
                post(() -> showLightImage(result));
            }
        }
    };

    public final void initViews() {
        image = (AsyncImageView) findViewById(ViewIds.gift_costly_img);
        leftImage = (AsyncImageView) findViewById(ViewIds.gift_costly_img_left);
        rightImage = (AsyncImageView) findViewById(ViewIds.gift_costly_img_right);
        blowUpStar = (GiftBlowUp) findViewById(ViewIds.gift_costly_blow_up_star);
        lightImage = (ImageView) findViewById(ViewIds.gift_costly_light);

        blowUpStar.setConfig(1000, 20, starCreator);
        blowUpStar.setOriginY(ScreenUtil.displayHelper.scale(160));
        blowUpStar.setScales(1f, 4f, 15f);

        // 加载底光
        AnimationManager animationMgr = AnimationManager.INSTANCE;
        String type = AnimationConstants.Companion.getTypeFive();
        String path = animationMgr.getPathFor(type, "bglight.png");
        // The light shows no drawable from this load until imageCallback posts it.
        animationMgr.loadImage(path, null, imageCallback);
    }

    @Override
    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public int getUserBarStartTime() {
        return showBackground ? 800 : 0;
    }

    @Override
    public int getUserBarTop() {
        return AnimationConstants.Companion.getTopOffset();
    }

    @Override
    public void setShowGrayBackground(boolean showGrayBackground) {
        ViewStates.setShowGrayBackground(this, showGrayBackground);
    }
}
