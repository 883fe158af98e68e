/*
 * Hosts a KoiView animation under a close button and reports its start and end to a ViewListener.
 * init adds the button, then the koi view at index 0. The koi start calls onDetach, and its end
 * stops the view and calls onAttach without clearing listener. The close button stops the view,
 * calls onAttach and clears listener. setIncreaseDuration turns a requested duration into extra
 * stay time above threshold.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.resource.LayoutIds;
import app.view.AnimationLayout;
import app.view.ViewListener;
import app.view.ViewStates;

import com.lordaren.modular.common.ui.widget.KButton;

import util.ScreenUtil;

public class KoiAnimation extends BaseAnimationLayout implements AnimationLayout {

    public KoiView koiView;
    public ViewListener listener;
    public KButton closeButton;

    public KoiAnimation(Context context) {
        this(context, null);
    }

    public KoiAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        // 关闭按钮
        closeButton = (KButton) LayoutInflater.from(getContext()).inflate(LayoutIds.layout_kbutton, null);
        int width = RelativeLayout.LayoutParams.WRAP_CONTENT, height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Right-aligned, scale(135) from the top and scale(15) from the right, as in
        // CastleAnimation.
        lp.setMargins(0, ScreenUtil.displayHelper.scale(135), ScreenUtil.displayHelper.scale(15), 0);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close reattaches through the listener when one is set and then clears it.
                koiView.stopAnimations();
                if (listener != null) {
                    listener.onAttach(KoiAnimation.this);
                }
                listener = null;
            }
        });
        addView(closeButton, lp);

        // The koi view is inserted below the button, so the button is drawn above it.
        koiView = new KoiView(getContext());
        koiView.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                koiView.stopAnimations();
                // Listener stays set here, so a later close click calls onAttach again.
                if (listener != null) {
                    listener.onAttach(KoiAnimation.this);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onDetach();
                }

            }
        });

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(koiView, 0, layoutParams);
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
        return 2000;
    }

    @Override
    public int getUserBarTop() {
        // Two fifths of screen height; for example, 2000 px gives 800.
        return ScreenUtil.displayHelper.getScreenHeight() * 2 / 5;
    }

    //设置横幅滞留增加参数
    public int increaseDuration = 0;
    /**
     * Requests at or below this add no stay time.
     */
    public int threshold = 4000;

    /**
     * Example: 5000 gives 5000 - 4000 + 700 = 1700, while zero and negatives return 0 early.
     */
    public void setIncreaseDuration(int duration) {
        if (duration <= 0) {
            increaseDuration = 0;
            return;
        }
        if (duration > threshold) {
            increaseDuration = duration - threshold + 700;
        } else {
            increaseDuration = 0;
        }
    }
}
