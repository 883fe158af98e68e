/*
 * Plays a gift animation from an inflated layout holding a central gift image, left and right gift
 * images and two frame-by-frame star views, with its top edge 125 dp above the middle of the
 * screen. The private builders chain scale animators into one AnimatorSet, either for the central
 * gift or for the pair of side gifts. For the central gift, listeners on the first and third steps
 * start the star burst and the shining frames, so those sequences begin at fixed points of the
 * scale bounce. endListener makes the gift visible at start and reports start and end to
 * animCallback. The user bar queries return constants or values from ResourceConfig and
 * AnimationUtil.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.karaoke.lib_animation.widget.GiftFrame;

import app.karaoke.effect.base.ResourceConfig;
import app.karaoke.effect.base.anim.AnimationCallback;
import app.karaoke.effect.base.anim.AnimationUtil;
import app.karaoke.effect.base.anim.UserBarAnimation;
import app.karaoke.effect.base.util.AnimatorFactory;
import app.karaoke.effect.base.util.ScreenUtil;
import app.karaoke.gift.res.R;
import app.karaoke.gift.ui.listener.GiftListener;

/**
 * 礼物低端动画
 */
public class LowAnimation extends RelativeLayout implements UserBarAnimation {

    public GiftListener listener;
    /**
     * Cleared after onEnd, so each assigned callback hears onEnd at most once.
     */
    public AnimationCallback animCallback;
    //礼物
    public AsyncImageView giftView = null;
    public AsyncImageView leftGiftView = null;
    public AsyncImageView rightGiftView = null;
    public StarsBlowUp starsBlowUp = null;
    public ShiningProspect shiningProspect = null;
    /**
     * Converted to pixels once at class load; the frame classes place their views at shiningTop
     * minus half of starTop or lightTop.
     */
    public final static float bottomInset = ScreenUtil.screen.dpToPx(50);
    public final static float shiningTop = ScreenUtil.screen.dpToPx(160);
    public final static float starTop = ScreenUtil.screen.dpToPx(180);
    public final static float lightTop = ScreenUtil.screen.dpToPx(180);

    /**
     * Switches getUserBarStartTime between 800 and 0.
     */
    public boolean isUserBarDelay = false;

    public LowAnimation(Context context) {
        this(context, null);
    }

    public LowAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself; bindViews must run afterwards because it and the frame
        // classes look children up with findViewById.
        LayoutInflater.from(context).inflate(R.layout.gift_low_animation_layout, this, true);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // With a 1920 px screen and 375 px for 125 dp, the margin is 960 - 375 = 585.
        params.topMargin = (ScreenUtil.screen.getScreenHeight() / 2) - ScreenUtil.screen.dpToPx(125);
        setLayoutParams(params);
        bindViews();
    }

    /**
     * The StarsBlowUp and ShiningProspect constructors find their frame views inside this layout,
     * so they are created here, after inflation.
     */
    public final void bindViews() {
        giftView = (AsyncImageView) findViewById(R.id.aiv_gift);
        leftGiftView = (AsyncImageView) findViewById(R.id.aiv_gift_left);
        rightGiftView = (AsyncImageView) findViewById(R.id.aiv_gift_right);

        starsBlowUp = new StarsBlowUp();
        shiningProspect = new ShiningProspect();
    }

    /**
     * Shows the gift view when the animation starts and forwards start and end to animCallback
     * when one is set.
     */
    public Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (giftView != null) {
                giftView.setVisibility(View.VISIBLE);
            }
            if (animCallback != null) {
                animCallback.onStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (animCallback != null) {
                animCallback.onEnd(LowAnimation.this);
                animCallback = null;
            }
        }
    };

    /**
     * Starts the star burst frames when the animator it is attached to starts.
     */
    public AnimatorListenerAdapter blowUpListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {
            LogUtil.i("LowAnimation", "mStarsBlowUpLtn >>> onAnimationStart() >>> STARS BLOW UP");
            if (starsBlowUp != null) {
                starsBlowUp.startBlowUp();
            }

        }
    };

    /**
     * Attached to scaleUp2, the third step of getStep_2_Animator, so the shining begins as the
     * gift bounces back up.
     */
    public AnimatorListenerAdapter shiningListener = new AnimatorListenerAdapter() {
        //播放星光
        @Override
        public void onAnimationStart(Animator animation) {
            LogUtil.i("LowAnimation", "mShiningProspectLtn >>> onAnimationStart() >>> SHINING");
            if (shiningProspect != null) {
                shiningProspect.startShining();
            }
        }
    };

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.getAnimationDuration(this);

    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public int getUserBarStartTime() {
        return isUserBarDelay ? 800 : 0;
    }

    @Override
    public int getUserBarTop() {
        return ResourceConfig.config.getUserBarTopOffset();
    }


    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.showGrayBackground(this,show);
    }

    /**
     * Runs four steps one after another on giftView: scale 0.5 to 2.8 over 300 ms together with an
     * XY scale held at 1.0, back to 1.8 in 100 ms, up to 2.4 in 100 ms, then held at 2.4 for 900
     * ms, 1400 ms in all.
     */
    private Animator getStep_2_Animator() {

        Animator scaleUp1 = AnimatorFactory.createScaleAnimator(giftView, 0.5f, 2.8f);
        Animator scaleT = AnimatorFactory.createScaleXYAnimator(giftView, 1.0f, 1.0f);

        AnimatorSet scaleUpUp = new AnimatorSet();
        scaleUpUp.playTogether(scaleUp1, scaleT);
        // The duration set on the set is applied to both children.
        scaleUpUp.setDuration(300);
        scaleUpUp.addListener(blowUpListener);

        Animator scaleDown1 = AnimatorFactory.createScaleAnimator(giftView, 2.8f, 1.8f);
        scaleDown1.setDuration(100);

        Animator scaleUp2 = AnimatorFactory.createScaleAnimator(giftView, 1.8f, 2.4f);
        scaleUp2.setDuration(100);
        scaleUp2.addListener(shiningListener);

        Animator scaleUpT = AnimatorFactory.createScaleAnimator(giftView, 2.4f, 2.4f);
        scaleUpT.setDuration(900);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(scaleUpUp, scaleDown1, scaleUp2, scaleUpT);
        return set;
    }

    /**
     * Mirrors a similar bounce on both side views with no frame listeners: XY scale to 0 for 100
     * ms, then 0.33 to 1.8 over 300 ms with XY at 1.0, 1.8 to 1.2 and 1.2 to 1.6 in 100 ms each,
     * and a hold at 1.6 for 800 ms, 1400 ms in all.
     */
    private Animator getStep_2_Animator_Multi() {

        Animator scaleZero = AnimatorFactory.createScaleXYAnimator(leftGiftView, 0.0f, 0.0f);
        Animator scaleZeroR = AnimatorFactory.createScaleXYAnimator(rightGiftView, 0.0f, 0.0f);
        AnimatorSet setZero = new AnimatorSet();
        setZero.playTogether(scaleZero, scaleZeroR);
        setZero.setDuration(100);

        Animator scaleT = AnimatorFactory.createScaleXYAnimator(leftGiftView, 1.0f, 1.0f);
        Animator scaleTR = AnimatorFactory.createScaleXYAnimator(rightGiftView, 1.0f, 1.0f);
        Animator scaleUp1 = AnimatorFactory.createScaleAnimator(leftGiftView, 0.33f, 1.8f);
        Animator scaleUp1R = AnimatorFactory.createScaleAnimator(rightGiftView, 0.33f, 1.8f);
        AnimatorSet scaleUpUp = new AnimatorSet();
        scaleUpUp.playTogether(scaleT, scaleTR, scaleUp1, scaleUp1R);
        scaleUpUp.setDuration(300);

        Animator scaleDown1 = AnimatorFactory.createScaleAnimator(leftGiftView, 1.8f, 1.2f);
        Animator scaleDown1R = AnimatorFactory.createScaleAnimator(rightGiftView, 1.8f, 1.2f);
        AnimatorSet scaleDD1 = new AnimatorSet();
        scaleDD1.playTogether(scaleDown1, scaleDown1R);
        scaleDD1.setDuration(100);

        Animator scaleUp2 = AnimatorFactory.createScaleAnimator(leftGiftView, 1.2f, 1.6f);
        Animator scaleUp2R = AnimatorFactory.createScaleAnimator(rightGiftView, 1.2f, 1.6f);
        AnimatorSet scaleUU2 = new AnimatorSet();
        scaleUU2.playTogether(scaleUp2, scaleUp2R);
        scaleUU2.setDuration(100);

        Animator scaleUpT = AnimatorFactory.createScaleAnimator(leftGiftView, 1.6f, 1.6f);
        Animator scaleUpTR = AnimatorFactory.createScaleAnimator(rightGiftView, 1.6f, 1.6f);
        AnimatorSet scaleUpUpT = new AnimatorSet();
        scaleUpUpT.playTogether(scaleUpT, scaleUpTR);
        scaleUpUpT.setDuration(800);

        Animator scaleZeroT = AnimatorFactory.createScaleXYAnimator(leftGiftView, 1.0f, 0.0f);
        Animator scaleZeroTR = AnimatorFactory.createScaleXYAnimator(rightGiftView, 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(setZero, scaleUpUp, scaleDD1, scaleUU2, scaleUpUpT);
        return set;
    }

    /**
     * Wraps the frame view low_gift_light, playing the 18 background star images over 1200 ms with
     * repeat set to 1.
     */
    public class StarsBlowUp {

        public final String blowUpNames[] = {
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
                "backgroundstars18.png"
        };

        public GiftFrame frame = null;

        public StarsBlowUp() {
            setupFrame(1200, 1);
        }

        /**
         * The layout must contain this view with margin layout params, as both are cast without
         * checks.
         */
        public final void setupFrame(int duration, int repeat) {
            frame = (GiftFrame) findViewById(R.id.low_gift_light);
            frame.setFrames(blowUpNames, duration);
            frame.setRepeat(repeat);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
            // With the dp values above, 160 - 180 / 2 gives a top margin of 70 dp in pixels.
            params.topMargin = (int) (shiningTop - starTop / 2.0f);
            frame.setLayoutParams(params);
        }

        /**
         * Logs and returns when no frame was found.
         */
        public void startBlowUp() {
            if (frame == null) {
                LogUtil.e("LowAnimation", "StarsBlowUp >>> startAnimation() >>> mStarGiftFrame IS NULL!");
                return;
            }
            LogUtil.i("LowAnimation", "StarsBlowUp >>> start() >>> ");
            frame.startAnimation();
        }

    }

    /**
     * Wraps low_gift_shining, playing the 17 prospect star images over 1200 ms with repeat set to
     * 1.
     */
    public class ShiningProspect {

        public final String[] starNames = {
                "prospectsstar01.png",
                "prospectsstar02.png",
                "prospectsstar03.png",
                "prospectsstar04.png",
                "prospectsstar05.png",
                "prospectsstar06.png",
                "prospectsstar07.png",
                "prospectsstar08.png",
                "prospectsstar09.png",
                "prospectsstar10.png",
                "prospectsstar11.png",
                "prospectsstar12.png",
                "prospectsstar13.png",
                "prospectsstar14.png",
                "prospectsstar15.png",
                "prospectsstar16.png",
                "prospectsstar17.png"
        };
        public GiftFrame frame = null;

        public ShiningProspect() {
            setupFrame(1200, 1);
        }

        public final void setupFrame(int duration, int repeat) {
            frame = (GiftFrame) findViewById(R.id.low_gift_shining);
            frame.setFrames(starNames, duration);
            frame.setRepeat(repeat);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
            // lightTop equals starTop, so this frame gets the same 70 dp top margin as the star
            // burst.
            params.topMargin = (int) ((shiningTop - lightTop / 2.0f));
            frame.setLayoutParams(params);
        }

        public void startShining() {
            if (frame == null) {
                LogUtil.e("LowAnimation", "ShiningProspect >>> start() >>> mStarGiftFrame IS NULL!");
                return;
            }
            LogUtil.i("LowAnimation", "ShiningProspect >>> start() >>> ");
            frame.startAnimation();
        }
    }
}
