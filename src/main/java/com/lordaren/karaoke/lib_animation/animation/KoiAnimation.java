/*
 * Shows a koi gift effect in a KoiView with a close button over it, and forwards the view's
 * animator start and end to listener. The close button cancels the animations, reports the end
 * itself and clears listener. The user-bar methods return fixed timing and a position based on the
 * screen width. setIncreaseDuration computes the extra time above the 4000 ms base.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.karaoke.ui.widget.KButton;

import shared.kit.effect.anim.base.AnimationCallback;
import shared.kit.effect.anim.base.AnimationUtil;
import shared.kit.effect.anim.base.StageListener;
import shared.kit.effect.anim.util.ScreenUtil;
import shared.kit.res.values.LayoutRes;

public class KoiAnimation extends BaseAnimationLayout implements StageListener {

    public KoiView koiView;

    public AnimationCallback listener;
    public KButton closeButton;

    public int increaseDuration = 0;
    public int baseDuration = 4000;

    public KoiAnimation(Context context) {
        this(context, null);
    }

    public KoiAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        // The close button sits at the top right, 135 dp from the top and 15 dp from the right
        // edge.
        closeButton = (KButton) LayoutInflater.from(getContext()).inflate(LayoutRes.layout_kbutton, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, ScreenUtil.holder.dp(135), ScreenUtil.holder.dp(15), 0);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                koiView.cancelAnimations();
                if (listener != null) {
                    listener.onEnd(KoiAnimation.this);
                }
                // Clearing listener means a later end callback from koiView's animator finds it
                // null and does not report the end a second time.
                listener = null;
            }
        });
        addView(closeButton, params);

        koiView = new KoiView(getContext());
        koiView.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                koiView.cancelAnimations();
                if (listener != null) {
                    listener.onEnd(KoiAnimation.this);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
        // Index 0 puts the koi view behind the close button added before it.
        addView(koiView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.computeDuration(this);
    }

    @Override
    public int getUserBarStartTime() {
        return 2000;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    /**
     * 设置增加的动画时长
     * @param duration 增加的时长
     */
    public void setIncreaseDuration(int duration) {

        if (duration <= 0) {
            increaseDuration = 0;
        } else {
            final int durationBase = baseDuration;
            if (duration <= durationBase) {
                increaseDuration = 0;
            } else {
                // For example, 5000 gives 5000 - 4000 + 700 = 1700; values up to 4000 add nothing.
                increaseDuration = duration - durationBase + 700;
            }
        }
    }

    @Override
    public int getUserBarTop() {
        // 用户栏顶部为屏幕宽度的2/5
        return (int) (ScreenUtil.holder.getScreenWidth() * 2 / 5);
    }

    @Override
    public void onStage(int stage) {

    }
}
