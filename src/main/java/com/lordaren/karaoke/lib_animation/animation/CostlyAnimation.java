/*
 * Plays a costly-gift effect as a full-width overlay. The constructor inflates the layout, shifts
 * it down from the top, looks up the image, star-burst and light views, and starts loading the
 * light image. The public listener fields hold the callbacks that chain the stages once they are
 * attached to animators. The blow-up end starts the star burst, the image reveal's start shows the
 * center image and reports onStart, and its end runs playLightAnimation. The light rotation's end
 * then reports onEnd. startDelayEnabled switches between that reveal path and a 50 ms shortcut
 * fired from the blow-up start.
 */
package com.lordaren.karaoke.lib_animation.animation;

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

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.karaoke.lib_animation.widget.GiftBlowUp;

import shared.kit.effect.anim.ResourceConfig;
import shared.kit.effect.anim.ResourceLoader;
import shared.kit.effect.anim.base.AnimationCallback;
import shared.kit.effect.anim.base.AnimationUtil;
import shared.kit.effect.anim.base.UserBarAnimation;
import shared.kit.effect.anim.util.AnimatorFactory;
import shared.kit.effect.anim.util.ScreenUtil;
import shared.kit.res.values.DrawableRes;
import shared.kit.res.values.IdRes;
import shared.kit.res.values.LayoutRes;

public class CostlyAnimation extends RelativeLayout implements UserBarAnimation {

    public GiftBlowUp blowUpStar;
    public AsyncImageView centerImage;
    public AsyncImageView leftImage;
    public AsyncImageView rightImage;
    public ImageView light;

    public AnimationCallback listener;

    /**
     * When false, the blow-up start reports onStart itself and jumps straight to the light, and
     * getUserBarStartTime returns 0 instead of 800.
     */
    public boolean startDelayEnabled = true;

    /**
     * Field initializers run before the constructor body, so this factory is already set when
     * initViews hands it to the star burst from the constructor.
     */
    public GiftBlowUp.ViewFactory starFactory = this::createStar;

    public CostlyAnimation(Context context) {
        this(context, null);
    }

    public CostlyAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(LayoutRes.gift_costly_animation_layout, this, true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ScreenUtil.ScreenHolder screenHolder = ScreenUtil.holder;
        // The top margin is half the screen width minus 120 dp; for example, a width of 1080 with
        // dp(120) = 360 gives 540 - 360 = 180.
        params.topMargin = screenHolder.getScreenWidth() / 2 - screenHolder.dp(120);
        setLayoutParams(params);
        initViews();
    }

    /**
     * Builds one 5 dp square star view for the burst with the starlight background, starting GONE.
     */
    private View createStar() {
        View star = new View(getContext());
        int size = ScreenUtil.holder.dp(5);
        LayoutParams params = new LayoutParams(size, size);
        star.setLayoutParams(params);
        star.setBackgroundResource(DrawableRes.starlight);
        star.setVisibility(GONE);
        return star;
    }

    /**
     * Reports the end to listener when the 2000 ms rotation finishes. The set ends at the same
     * moment, because the rotation is its longest child.
     */
    public Animator.AnimatorListener lightEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                listener.onEnd(CostlyAnimation.this);
            }
        }
    };

    public final void playLightAnimation() {
        // Scale (200 ms) and rotation (2000 ms) run together, while lightListener on the set shows
        // the light at the start and hides it at the end.
        AnimatorSet lightSet = new AnimatorSet();
        Animator scaleLight = AnimatorFactory.scaleAnimator(light, 0.5f, 1);
        scaleLight.setDuration(200);
        Animator rotateLight = AnimatorFactory.rotateAnimator(light, 0, 360);
        rotateLight.setDuration(2000);
        rotateLight.addListener(lightEndListener);
        lightSet.playTogether(scaleLight, rotateLight);
        lightSet.addListener(lightListener);
        lightSet.start();
    }

    public Animator.AnimatorListener showImageListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            playLightAnimation();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // 图片展示
            centerImage.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onStart();
            }
        }
    };

    public Animator.AnimatorListener sideImagesListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            leftImage.setVisibility(VISIBLE);
            rightImage.setVisibility(VISIBLE);
        }
    };

    public Animator.AnimatorListener blowUpListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // 展示完成，播放星星爆炸动画
            blowUpStar.start();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Only with the delay off does the blow-up start report onStart; with it on, onStart
            // comes from showImageListener's start instead.
            if (!startDelayEnabled) {
                // 无延迟，展示图片
                if (listener != null) {
                    listener.onStart();
                }
                // After 50 ms, showImageListener's end handler is called with null. That handler
                // only runs playLightAnimation and never reads its argument, so null is harmless
                // here.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        centerImage.setVisibility(VISIBLE);
                        // 手动执行结束动画回调
                        showImageListener.onAnimationEnd(null);
                    }
                }, 50); // 延迟50毫秒
            }
        }
    };

    public Animator.AnimatorListener lightListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            light.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            light.setVisibility(GONE);
        }
    };

    public final void initViews() {
        centerImage = (AsyncImageView) findViewById(IdRes.gift_costly_img);
        leftImage = (AsyncImageView) findViewById(IdRes.gift_costly_img_left);
        rightImage = (AsyncImageView) findViewById(IdRes.gift_costly_img_right);

        blowUpStar = (GiftBlowUp) findViewById(IdRes.gift_costly_blow_up_star);
        light = (ImageView) findViewById(IdRes.gift_costly_light);

        // The factory lets the burst create its star views through createStar, and the burst
        // origin is placed 160 dp down.
        blowUpStar.setConfig(1000, 20, starFactory);
        blowUpStar.setOriginY(ScreenUtil.holder.dp(160));
        blowUpStar.setScaleRange(1.f, 4.f, 15f);

        ResourceLoader loader = ResourceLoader.INSTANCE;
        // The light image is looked up by name in the configured resource directory, and
        // imageCallback fills in light once it is delivered.
        String path = loader.getPath(ResourceConfig.holder.getResourceDir(), "bglight.png");
        loader.loadImage(path, null, imageCallback);
    }

    public ResourceLoader.LoadCallback imageCallback = new ResourceLoader.LoadCallback() {
        @Override
        public void onImageLoaded(int type, String path, final Drawable drawable) {
            // Only type 0 results are applied, and post queues setting the drawable on this view's
            // message queue rather than setting it inside the callback.
            if (type == 0) {
                post(() -> setDrawable(drawable));
            }
        }

        private void setDrawable(Drawable drawable) {
            light.setImageDrawable(drawable);
        }
    };

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.computeDuration(this);
    }

    @Override
    public int getUserBarStartTime() {
        // Matches the two start paths in blowUpListener: 800 with the delay on, 0 with it off.
        return startDelayEnabled ? 800 : 0;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setGrayBackground(this, show);
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.holder.getTopOffset();
    }
}
