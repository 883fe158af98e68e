/*
 * Shows a gift animation overlay that fills its parent, with its top edge set by the screen
 * height. It inflates its layout into itself and hands two frame-sequence widgets their image-name
 * lists. The view starts no animation itself: it exposes three animator listeners that an outside
 * animation attaches. The start listener calls onDetach on the registered listener. The end
 * listener calls onAttach with this view and hides the side images, and the show listener makes
 * them visible again. The user-bar getters give the scheduling values, and delayStart changes the
 * start time they report.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.animation.AnimationConstants;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.animation.widget.GiftFrame;

import com.lordaren.modular.common.base.util.DisplayUtil;

public class NormalAnimation extends RelativeLayout implements AnimationView {

    public AsyncImageView normalImage;

    public AsyncImageView leftImage;

    public AsyncImageView rightImage;

    public GiftFrame starFrame;

    public GiftFrame lightFrame;

    public NormalAnimation(Context context) {
        this(context, null);
    }

    public NormalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true for attachToRoot adds the inflated children directly under this layout,
        // which is what lets initViews find them with findViewById on this view.
        LayoutInflater.from(context).inflate(LayoutIds.gift_normal_animation_layout, this, true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The top margin is half the screen height minus 120 dp. For example, a 1920 px screen
        // where 120 dp is 360 px gives 960 − 360 = 600 px.
        layoutParams.topMargin = (DisplayUtil.getScreenHeight()) / 2 - DisplayUtil.dpToPx(120);
        setLayoutParams(layoutParams);
        initViews();
    }

    /**
     * Must run after inflation. The casts require each id to resolve to the named widget type, and
     * a missing star or light frame would fail at setFrames.
     */
    public final void initViews() {
        normalImage = (AsyncImageView) this.findViewById(ViewIds.gift_animation_normal);
        leftImage = (AsyncImageView) this.findViewById(ViewIds.gift_animation_normal_left);
        rightImage = (AsyncImageView) this.findViewById(ViewIds.gift_animation_normal_right);
        starFrame = (GiftFrame) this.findViewById(ViewIds.gift_normal_star);
        lightFrame = (GiftFrame) this.findViewById(ViewIds.gift_normal_light);
        // The frame arrays are instance field initializers, which run right after super() returns,
        // so they are already filled when the constructor reaches initViews. The star frame gets
        // the background names and the light frame gets the smoke names, each with its own number.
        starFrame.setFrames(backgroundFrames, 1500);
        lightFrame.setFrames(smokeFrames, 1800);
    }

    public ViewListener listener;

    /**
     * The flag is not stored on this view but in ViewStates, keyed by this instance.
     */
    public void setShowGrayBackground(boolean show) {
        ViewStates.setState(this, show);
    }

    public int getAnimationDuration() {
        // Returns whatever int ViewStates holds for this instance, the same store that
        // setShowGrayBackground writes to.
        return ViewStates.getState(this);
    }

    public int getUserBarTop() {
        return AnimationConstants.getUserBarTop();
    }

    public int getUserBarDuration() {
        // A constant −1 for every instance.
        return -1;
    }

    public boolean delayStart = false;

    /**
     * Reports 1200 while delayStart is true and 0 otherwise, so delayStart must be set before the
     * bar's start time is read.
     */
    public int getUserBarStartTime() {
        if (delayStart) {
            return 1200;
        }
        return 0;
    }

    /**
     * Twenty-one names for the light frame; the order of the array is the order passed to
     * setFrames.
     */
    public String[] smokeFrames = {
            "smokeandstars01.png",
            "smokeandstars02.png",
            "smokeandstars03.png",
            "smokeandstars04.png",
            "smokeandstars05.png",
            "smokeandstars06.png",
            "smokeandstars07.png",
            "smokeandstars08.png",
            "smokeandstars09.png",
            "smokeandstars10.png",
            "smokeandstars11.png",
            "smokeandstars12.png",
            "smokeandstars13.png",
            "smokeandstars14.png",
            "smokeandstars15.png",
            "smokeandstars16.png",
            "smokeandstars17.png",
            "smokeandstars18.png",
            "smokeandstars19.png",
            "smokeandstars20.png",
            "smokeandstars21.png",
    };

    public String[] backgroundFrames = {
            "backgroundstars01.png",
            "backgroundstars02.png",
            "backgroundstars03.png",
            "backgroundstars04.png",
            "backgroundstars05.png",
            "backgroundstars06.png",
            "backgroundstars07.png",
            "backgroundstars08.png",
            "backgroundstars09.png",
            "backgroundstars10.png",
            "backgroundstars11.png",
            "backgroundstars12.png",
            "backgroundstars13.png",
            "backgroundstars14.png",
            "backgroundstars15.png",
            "backgroundstars16.png",
            "backgroundstars17.png",
            "backgroundstars18.png",
    };

    /**
     * Only reacts when its animation starts. With no listener registered, it does nothing.
     */
    public Animator.AnimatorListener startListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (listener != null) {
                listener.onDetach();
            }
        }
    };

    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (listener != null) {
                listener.onAttach(NormalAnimation.this);
            }
            // The side images are hidden after every end, even with no listener registered, so
            // they stay hidden until showListener's animation starts again.
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }
    };

    public Animator.AnimatorListener showListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            // The side images appear at the moment the animation carrying this listener begins,
            // not when it ends.
            leftImage.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
        }
    };
}
