/*
 * Lays out three gift images and two star frame sequences near the middle of the screen. Two
 * private builders put together AnimatorSet timelines: one moves giftView through four stages, and
 * the other moves the left and right gifts through five. Listeners attached to particular stages
 * start the star effects at set moments: StarsBlowUp when the first stage starts, ShiningProspect
 * when the third starts. animatorListener shows the gift and detaches the ViewListener when the
 * animation starts, and hands the view to it once when it ends. The gray-background flag and
 * animation duration are stored through ViewStates under this view.
 */
package com.lordaren.modular.common.animation.animation;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.animation.widget.GiftFrame;

import animation.AnimationCallback;
import app.animation.AnimationConstants;

import util.AnimatorFactory;
import util.ScreenUtil;

import app.view.AnimationView;
import app.view.ViewListener;
import app.view.ViewStates;

public class LowAnimation extends RelativeLayout implements AnimationView {

    public AsyncImageView giftView = null;
    public AsyncImageView leftGiftView = null;
    public AsyncImageView rightGiftView = null;
    public StarsBlowUp starsBlowUp = null;
    public ShiningProspect shiningProspect = null;


    /**
     * Pixel sizes computed once, when the class loads. Each star frame's top margin is baseTop
     * minus half its size, so dp(160) - dp(180)/2 = dp(70).
     */
    public static final float starOffset = ScreenUtil.displayHelper.dp(50);
    public static final float baseTop = ScreenUtil.displayHelper.dp(160);
    public static final float lightSize = ScreenUtil.displayHelper.dp(180);
    public static final float prospectSize = ScreenUtil.displayHelper.dp(180);
    /**
     * Chooses whether the user bar starts at 800 ms or at 0.
     */
    public boolean useLongStart = false;


    public ViewListener callback;
    /**
     * When the animation ends, it calls onAttach and then clears callback, so a second end event
     * does not notify again. When it starts, the gift is made visible before onDetach runs.
     */
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {

            if (null != callback) {
                callback.onAttach(LowAnimation.this);
                callback = null;
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (null != giftView) {
                giftView.setVisibility(VISIBLE);
            }

            if (null != callback) {
                callback.onDetach();
            }

        }
    };

    /**
     * Starts the background star frames when the stage it is attached to begins, which is the
     * first stage of the single-gift timeline.
     */
    public AnimatorListenerAdapter starsBlowUpListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
            LogUtil.i("LowAnimation", "mStarsBlowUpLtn >>> onAnimationStart() >>> STARS BLOW UP");
            if (starsBlowUp != null)
                starsBlowUp.start();
            getNullCallback();
        }

        private AnimationCallback getNullCallback() {
            return null;
        }


    };

    /**
     * Starts the shining frames when the third single-gift stage begins.
     */
    public AnimatorListenerAdapter shiningProspectListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
            LogUtil.i("LowAnimation", "mShiningProspectLtn >>> onAnimationStart() >>> SHINING");
            if (shiningProspect != null) {
                shiningProspect.start();
            }

        }
    };

    public LowAnimation(Context context) {
        this(context, null);
    }

    /**
     * Inflation must come before initViews, because the star helpers look up their frames by id in
     * their constructors. The top margin is half the screen minus dp(125). For example, a 2000 px
     * screen at density 3 gives 1000 - 375 = 625.
     */
    public LowAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.gift_low_animation_layout, this, true);



        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        );


        params.topMargin = ScreenUtil.displayHelper.getScreenHeight()/2 - ScreenUtil.displayHelper.dp(125);
        setLayoutParams(params);

        initViews();
    }

    /**
     * Builds the helpers only after the layout exists, since each one calls findViewById on this
     * layout.
     */
    public final void initViews(){
        giftView = findViewById(ViewIds.aiv_gift);
        leftGiftView = findViewById(ViewIds.aiv_gift_left);
        rightGiftView = findViewById(ViewIds.aiv_gift_right);
        starsBlowUp = new StarsBlowUp();
        shiningProspect = new ShiningProspect();
    }

    /**
     * The stages run in sequence. First a 300 ms stage: set.setDuration(300) applies to both the
     * bounce from 0.5 to 2.8 and the scale. Then 100 ms from 2.8 to 1.8, 100 ms from 1.8 to 2.4,
     * and 900 ms held at 2.4. The whole sequence takes 1400 ms.
     */
    private Animator getStep_2_Animator() {

        final Animator animator1 = AnimatorFactory.createBounce(giftView, 0.5f, 2.8f);
        final Animator animator2 = AnimatorFactory.createScale(giftView, 1f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2);
        set.setDuration(300);
        set.addListener(starsBlowUpListener);

        final Animator animator3 = AnimatorFactory.createBounce(giftView, 2.8f, 1.8f);
        animator3.setDuration(100);

        final Animator animator4 = AnimatorFactory.createBounce(giftView, 1.8f, 2.4f);
        animator4.setDuration(100);

        // Attached to the third stage, so the shining frames start 400 ms in, after stages of 300
        // and 100 ms.
        animator4.addListener(shiningProspectListener);

        final Animator animator5 = AnimatorFactory.createBounce(giftView, 2.4f, 2.4f);
        animator5.setDuration(900);

        final AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playSequentially(set, animator3, animator4, animator5);

        return animatorSet;
    }

    /**
     * Five sets in sequence, each moving both side gifts together: 100, 300, 100, 100 and 800 ms,
     * for 1400 ms in all. The duration set on each group overrides its children's durations.
     */
    private Animator getStep_2_Animator_Multi() {

        final Animator animator1 = AnimatorFactory.createScale(leftGiftView, 0f, 0f);
        final Animator animator2 = AnimatorFactory.createScale(rightGiftView, 0f, 0f);
        final AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(animator1, animator2);
        set1.setDuration(100);

        final Animator animator3 = AnimatorFactory.createScale(leftGiftView, 1f, 1f);
        final Animator animator4 = AnimatorFactory.createScale(rightGiftView, 1f, 1f);
        final Animator animator5 = AnimatorFactory.createBounce(leftGiftView, 0.33f, 1.8f);
        final Animator animator6 = AnimatorFactory.createBounce(rightGiftView, 0.33f, 1.8f);
        final AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(animator3, animator4, animator5, animator6);
        set2.setDuration(300);


        final Animator animator7 = AnimatorFactory.createBounce(leftGiftView, 1.8f, 1.2f);
        final Animator animator8 = AnimatorFactory.createBounce(rightGiftView, 1.8f, 1.2f);

        final AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(animator7, animator8);
        set3.setDuration(100);


        final Animator animator9 = AnimatorFactory.createBounce(leftGiftView, 1.2f, 1.6f);
        final Animator animator10 = AnimatorFactory.createBounce(rightGiftView, 1.2f, 1.6f);
        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(animator9, animator10);
        set4.setDuration(100);


        final Animator animator11 = AnimatorFactory.createBounce(leftGiftView, 1.6f, 1.6f);
        final Animator animator12 = AnimatorFactory.createBounce(rightGiftView, 1.6f, 1.6f);
        final AnimatorSet set5 = new AnimatorSet();
        set5.playTogether(animator11, animator12);
        set5.setDuration(800);

        AnimatorFactory.createScale(leftGiftView, 1f, 0f);
        AnimatorFactory.createScale(rightGiftView, 1f, 0f);


        final AnimatorSet set = new AnimatorSet();

        set.playSequentially(set1, set2, set3, set4, set5);

        return set;
    }

    @Override
    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    @Override
    public int getUserBarStartTime() {
        // A long start delays the user bar by 800 ms. Otherwise it starts at once.
        return useLongStart ? 800 : 0;
    }

    @Override
    public int getUserBarDuration() {
        return -1;
    }

    @Override
    public int getUserBarTop() {
        return AnimationConstants.Companion.getLargeWidth();
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        ViewStates.setState(this, show);
    }

    /**
     * An inner class, so findViewById looks in the enclosing layout. Its 18 frames play over 1200
     * ms, once.
     */
    public class StarsBlowUp {

        public GiftFrame starGiftFrame = null;
        public final String[] backgroundStarNames = new String[]{
            "backgroundstars01.png", "backgroundstars02.png", "backgroundstars03.png",
            "backgroundstars04.png", "backgroundstars05.png", "backgroundstars06.png",
            "backgroundstars07.png", "backgroundstars08.png", "backgroundstars09.png",
            "backgroundstars10.png", "backgroundstars11.png", "backgroundstars12.png",
            "backgroundstars13.png", "backgroundstars14.png", "backgroundstars15.png",
            "backgroundstars16.png", "backgroundstars17.png", "backgroundstars18.png",
        };

        public StarsBlowUp() {
            setup(1200, 1);
        }

        /**
         * The frame's layout params are cast to MarginLayoutParams, so its parent must supply
         * margin-capable params.
         */
        public final void setup(int duration, int repeat) {
            starGiftFrame = findViewById(ViewIds.low_gift_light);
            starGiftFrame.setFrames(backgroundStarNames, duration);
            starGiftFrame.setRepeat(repeat);
            ViewGroup.MarginLayoutParams
                    lp = (ViewGroup.MarginLayoutParams) starGiftFrame.getLayoutParams();
            lp.topMargin = (int) (baseTop - lightSize / 2);
            starGiftFrame.setLayoutParams(lp);

        }

        /**
         * If the frame was not found, it logs an error and returns instead of starting.
         */
        public void start() {
            if (null == starGiftFrame) {
                LogUtil.e("LowAnimation", "StarsBlowUp >>> startAnimation() >>> mStarGiftFrame IS NULL!");
                return;
            }
            LogUtil.i("LowAnimation", "StarsBlowUp >>> start() >>> ");
            starGiftFrame.startAnimation();
        }
    }

    /**
     * Same setup as StarsBlowUp, but with 17 frames and centred on prospectSize.
     */
    public class ShiningProspect {

        public GiftFrame starGiftFrame = null;
        public final String[] prospectStarNames = new String[]{
            "prospectsstar01.png", "prospectsstar02.png", "prospectsstar03.png",
            "prospectsstar04.png", "prospectsstar05.png", "prospectsstar06.png",
            "prospectsstar07.png", "prospectsstar08.png", "prospectsstar09.png",
            "prospectsstar10.png", "prospectsstar11.png", "prospectsstar12.png",
            "prospectsstar13.png", "prospectsstar14.png", "prospectsstar15.png",
            "prospectsstar16.png", "prospectsstar17.png",
        };

        public ShiningProspect() {
            setup(1200, 1);
        }

        public final void setup(int duration, int repeat) {
            starGiftFrame = findViewById(ViewIds.low_gift_shining);
            starGiftFrame.setFrames(prospectStarNames, duration);
            starGiftFrame.setRepeat(repeat);
            ViewGroup.MarginLayoutParams
                    lp = (ViewGroup.MarginLayoutParams) starGiftFrame.getLayoutParams();
            lp.topMargin = (int) (baseTop - prospectSize / 2);
            starGiftFrame.setLayoutParams(lp);

        }

        public void start() {
            if (null == starGiftFrame) {
                LogUtil.e("LowAnimation",
                          "ShiningProspect >>> start() >>> mStarGiftFrame IS NULL!");
                return;
            }
            LogUtil.i("LowAnimation", "ShiningProspect >>> start() >>> ");
            starGiftFrame.startAnimation();

        }
    }

}
