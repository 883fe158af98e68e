/*
 * Shows a full-size gift animation through a preloaded frame with a close button over it, and
 * reports the animation's start and end to a ViewListener. init adds the frame and points it at
 * the image path for the type-four constant. It then adds the button, so the button draws on top
 * of the frame. The frame's start callback calls onDetach, and its end callback calls onAttach
 * once and then drops the listener. The close button only hides the view and stops the frame.
 * setIncreaseDuration turns a requested duration into extra banner stay time above baseDuration.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import app.resource.LayoutIds;
import app.view.AnimationLayout;
import app.view.ViewListener;
import app.view.ViewStates;

import com.lordaren.modular.common.animation.widget.GiftPreLoadFrame;
import com.lordaren.modular.common.ui.widget.KButton;

import util.ScreenUtil;

public class CastleAnimation extends BaseAnimationLayout implements AnimationLayout {

    public ViewListener listener;

    public final int maxDuration = 8000;
    /**
     * Threshold for setIncreaseDuration: only requested durations above 4000 add stay time.
     */
    public final int baseDuration = 4000;

    public GiftPreLoadFrame preloadFrame;
    public KButton closeButton;

    public CastleAnimation(Context context) {
        this(context, null);
    }

    public CastleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        preloadFrame = new GiftPreLoadFrame(getContext(), null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added first, so the close button added afterwards is drawn above it.
        addView(preloadFrame, layoutParams);

        String imageName = AnimationConstants.Companion.getTypeFour();
        String path = AnimationManager.INSTANCE.getPathFor(imageName, "");
        preloadFrame.setImagePath(path);

        // 关闭按钮
        closeButton = (KButton) LayoutInflater.from(getContext()).inflate(LayoutIds.layout_kbutton, null);
        int width = RelativeLayout.LayoutParams.WRAP_CONTENT, height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(0, ScreenUtil.displayHelper.scale(135), ScreenUtil.displayHelper.scale(15), 0);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addView(closeButton, lp);

        preloadFrame.setUserAnimationListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onDetach();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAttach(CastleAnimation.this);
                    // Cleared after one reattach, so a second end callback does nothing.
                    listener = null;
                }
            }
        });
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

    public void dismiss() {
        // INVISIBLE keeps the view's layout space, and the listener is not notified here.
        setVisibility(View.INVISIBLE);
        preloadFrame.stopAnimations();
    }

    public int margin = 21;
    public int size = 72;

    //设置横幅滞留增加参数
    public int increaseDuration = 0;

    /**
     * Example: 5000 gives 5000 - 4000 + 600 = 1600, while 4000 or less, zero and negatives all
     * give 0.
     */
    public void setIncreaseDuration(int duration) {
        if (duration <= 0) {
            increaseDuration = 0;
            return;
        }
        if (duration > baseDuration) {
            increaseDuration = duration - baseDuration + 600;
        } else {
            increaseDuration = 0;
        }
    }

}
