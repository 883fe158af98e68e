/*
 * Builds a gift animation overlay from an inflated layout, with three image views and two
 * frame-sequence views, and supplies the timing and position values that the user-bar animation
 * interface asks for. The constructor inflates the layout, positions this view, then looks up the
 * children, and findViews gives each frame view its list of image names. Most timing queries are
 * delegated to AnimationUtil or ResourceConfig; the user-bar start time depends only on
 * userBarDelayed. Three listener fields let outside animators drive this view: one reports the
 * start, one reports the end and hides the side images, and one shows the side images again.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.karaoke.lib_animation.widget.GiftFrame;

import lib.karaoke.effect.gift.ResourceConfig;
import lib.karaoke.effect.gift.animation.AnimationCallback;
import lib.karaoke.effect.gift.animation.AnimationUtil;
import lib.karaoke.effect.gift.animation.UserBarAnimation;
import lib.karaoke.effect.gift.util.ScreenUtil;
import lib.karaoke.module.resource.IdRes;
import lib.karaoke.module.resource.LayoutRes;

public class NormalAnimation extends RelativeLayout implements UserBarAnimation {
    public AsyncImageView giftImage;
    public AsyncImageView leftImage;
    public AsyncImageView rightImage;
    public GiftFrame lightFrame;
    public GiftFrame starFrame;

    public AnimationCallback callback;

    public String[] smokeFrames = {"smokeandstars01.png", "smokeandstars02.png", "smokeandstars03.png", "smokeandstars04.png", "smokeandstars05.png",
            "smokeandstars06.png", "smokeandstars07.png", "smokeandstars08.png", "smokeandstars09.png", "smokeandstars10.png",
            "smokeandstars11.png", "smokeandstars12.png", "smokeandstars13.png", "smokeandstars14.png", "smokeandstars15.png",
            "smokeandstars16.png", "smokeandstars17.png", "smokeandstars18.png", "smokeandstars19.png", "smokeandstars20.png",
            "smokeandstars21.png"};

    public String[] backgroundFrames = {"backgroundstars01.png", "backgroundstars02.png", "backgroundstars03.png", "backgroundstars04.png",
            "backgroundstars05.png", "backgroundstars06.png", "backgroundstars07.png", "backgroundstars08.png",
            "backgroundstars09.png", "backgroundstars10.png", "backgroundstars11.png", "backgroundstars12.png",
            "backgroundstars13.png", "backgroundstars14.png", "backgroundstars15.png", "backgroundstars16.png",
            "backgroundstars17.png", "backgroundstars18.png"};

    /**
     * Read only by getUserBarStartTime, which returns 1200 instead of 0 while this is true.
     */
    public boolean userBarDelayed = false;

    public NormalAnimation(Context context) {
        this(context, null);
    }

    public NormalAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the lookups in findViews rely on. The frame arrays already exist at this point because
        // field initializers run after super() returns.
        LayoutInflater.from(context).inflate(LayoutRes.gift_normal_animation_layout, this, true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Places the content 120dp above the vertical middle of the screen; for example, a
        // 1920px-tall screen at density 3 gives 960 - 360 = 600px.
        layoutParams.topMargin = ScreenUtil.Companion.getScreenHeight() / 2 - ScreenUtil.Companion.dp2px(120);
        setLayoutParams(layoutParams);
        findViews();
    }

    public final void findViews() {
        giftImage = (AsyncImageView) findViewById(IdRes.gift_animation_normal);
        leftImage = (AsyncImageView) findViewById(IdRes.gift_animation_normal_left);
        rightImage = (AsyncImageView) findViewById(IdRes.gift_animation_normal_right);
        starFrame = (GiftFrame) findViewById(IdRes.gift_normal_star);
        lightFrame = (GiftFrame) findViewById(IdRes.gift_normal_light);
        // Must run after the lookups above. The star frame gets 18 background names with 1500 as
        // the second argument, and the light frame gets 21 smoke names with 1800.
        starFrame.setFrames(backgroundFrames, 1500);
        lightFrame.setFrames(smokeFrames, 1800);
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.getAnimationDuration(this);
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setShowGrayBackground(this, show);
    }

    @Override
    public int getUserBarStartTime() {
        return userBarDelayed ? 1200 : 0;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.ConfigHolder.getUserBarTop();
    }

    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (callback != null) {
                callback.onAnimationStart();
            }
        }
    };

    /**
     * Notifies the callback before hiding the side images, so the callback still sees them
     * visible; a null callback only skips the notice.
     */
    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (callback != null) {
                callback.onAnimationEnd(NormalAnimation.this);
            }
            leftImage.setVisibility(GONE);
            rightImage.setVisibility(GONE);
        }
    };

    /**
     * Counterpart of endListener: makes both side images visible as soon as whichever animator it
     * is attached to starts.
     */
    public Animator.AnimatorListener showListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            leftImage.setVisibility(VISIBLE);
            rightImage.setVisibility(VISIBLE);
        }
    };
}
