/*
 * Abstract full-size RelativeLayout base for animation views. Every constructor funnels into the
 * three-argument one, which turns on the gray background, sets match-parent layout params and then
 * calls the subclass's init. User bar timing defaults to start 0, duration -1 and top 0, and the
 * animation duration comes from ViewStates.
 */
package com.lordaren.modular.common.animation.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.view.AnimationView;
import app.view.ViewStates;

public abstract class BaseAnimationLayout extends RelativeLayout implements AnimationView {
    public boolean showGrayBackground;

    public abstract void init();

    public BaseAnimationLayout(Context context) {
        this(context, null);
    }

    public BaseAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.showGrayBackground = true;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // init runs inside this constructor, before a subclass's own field initializers, so it
        // must not rely on them.
        init();
    }

    public void setShowGrayBackground(boolean show) {
        this.showGrayBackground = show;
    }

    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    public int getUserBarStartTime() {
        return 0;
    }

    public int getUserBarDuration() {
        return -1;
    }

    public int getUserBarTop() {
        return 0;
    }
}
