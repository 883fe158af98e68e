/*
 * Gives animation layouts a common base. The layout fills its parent, and the user-bar methods
 * have defaults: top 0, start 0, duration -1. The constructor calls initViews before the
 * subclass's own field initializers run. As a result, a subclass field with an initializer that is
 * assigned in initViews gets overwritten afterwards.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import common.karaoke.base.animation.callback.AnimationUtil;
import common.karaoke.base.animation.callback.UserBarAnimation;
import common.karaoke.gift.logic.listener.GiftListener;

public abstract class BaseAnimationLayout extends RelativeLayout implements UserBarAnimation {

    public boolean showGrayBackground = true;
    public GiftListener layoutAnimation;

    public BaseAnimationLayout(Context context) {
        this(context, null);
    }

    public BaseAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
    }

    public int getAnimationDuration() {
        // The duration comes from AnimationUtil, which is given this view.
        return AnimationUtil.getDuration(this);
    }


    public int getUserBarTop() {
        return 0;
    }

    public int getUserBarStartTime() {
        return 0;
    }

    public int getUserBarDuration() {
        return -1;
    }


    @Override
    public void setShowGrayBackground(boolean show) {
        this.showGrayBackground = show;
    }

    public abstract void initViews();


}
