/*
 * Plays a karting gift effect: a frame sequence of a kart driving in, idling and driving out, plus
 * two side cars that fly across on numbered stages. The constructor inflates the layout, pushes it
 * down by topMargin, and sets up kartFrame with the full sequence and tempFrame with a single exit
 * frame. As frames advance, onFrameChanged drifts the kart after its last entry frame. It then
 * briefly swaps in tempFrame while the kart's position is reset. onStage must see stage 1 first,
 * because that creates the side cars; later stages fly the left car on even numbers and the right
 * car on odd ones.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lordaren.karaoke.lib_animation.widget.GiftFrame;

import shared.kit.effect.anim.base.AnimationUtil;
import shared.kit.effect.anim.base.StageListener;
import shared.kit.effect.anim.base.UserBarAnimation;
import shared.kit.effect.anim.util.AnimatorFactory;
import shared.kit.effect.anim.util.ScreenUtil;
import shared.kit.res.values.IdRes;
import shared.kit.res.values.LayoutRes;

public class KartingAnimation extends RelativeLayout implements UserBarAnimation, StageListener, GiftFrame.FrameChangeListener {

    /**
     * Extra time on top of the 2000 ms base, set by setIncreaseDuration and read by
     * getUserBarDuration and by the drift in onFrameChanged.
     */
    public int increaseDuration = 0;
    /**
     * Computed once per instance with integer division; for example, a width of 1080 gives 4320 /
     * 11 = 392.
     */
    public int topMargin = ScreenUtil.holder.getScreenWidth() * 4 / 11;

    public GiftFrame sideCarLeft;
    public GiftFrame sideCarRight;
    public GiftFrame kartFrame;
    public GiftFrame tempFrame;

    public KartingAnimation(Context context) {
        this(context, null);
    }

    public KartingAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.gift_karting_animation_layout, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.topMargin = topMargin;
        // This second setLayoutParams call, which carries topMargin, is the one that stays in
        // effect.
        setLayoutParams(params);

        initFrames();
    }

    /**
     * The sequence has 12 entry frames, the 4 idle frames repeated four times (16), and 15 exit
     * frames, for 43 in all. Index 11 is the last entry frame and index 28 the first exit frame.
     */
    public final String[] frameNames = {"karting_in00.png",
            "karting_in01.png",
            "karting_in02.png",
            "karting_in03.png",
            "karting_in04.png",
            "karting_in05.png",
            "karting_in06.png",
            "karting_in07.png",
            "karting_in08.png",
            "karting_in09.png",
            "karting_in10.png",
            "karting_in11.png",
            "karting_stay00.png",
            "karting_stay01.png",
            "karting_stay02.png",
            "karting_stay03.png",
            "karting_stay00.png",
            "karting_stay01.png",
            "karting_stay02.png",
            "karting_stay03.png",
            "karting_stay00.png",
            "karting_stay01.png",
            "karting_stay02.png",
            "karting_stay03.png",
            "karting_stay00.png",
            "karting_stay01.png",
            "karting_stay02.png",
            "karting_stay03.png",
            "karting_out00.png",
            "karting_out01.png",
            "karting_out02.png",
            "karting_out03.png",
            "karting_out04.png",
            "karting_out05.png",
            "karting_out06.png",
            "karting_out07.png",
            "karting_out08.png",
            "karting_out09.png",
            "karting_out10.png",
            "karting_out11.png",
            "karting_out12.png",
            "karting_out13.png",
            "karting_out14.png"};

    /**
     * The 750 ms start offset plus the user bar duration.
     */
    private int getTotalDuration() {
        return getUserBarStartTime() + getUserBarDuration();
    }

    public Animator flightAnimator = null;

    public final void initFrames() {
        kartFrame = (GiftFrame) findViewById(IdRes.gift_karting_img);
        tempFrame = (GiftFrame) findViewById(IdRes.gift_karting_img_temp);

        int size = ScreenUtil.holder.getScreenHeight();
        // The width is the screen height and the height keeps a 500:660 ratio; a height of 2000
        // gives 2000 x 2640. tempFrame shares this params object, so both frames cover the same
        // area.
        LayoutParams params = new LayoutParams(size, size * 660 / 500);
        params.topMargin = ScreenUtil.holder.dp(80);
        kartFrame.setLayoutParams(params);
        // Called from the constructor while increaseDuration is still 0, so the sequence gets 750
        // + 2000 = 2750 ms. A later setIncreaseDuration does not reach this call.
        kartFrame.setFrames(frameNames, getTotalDuration());
        kartFrame.setFrameListener(this);
        tempFrame.setLayoutParams(params);
        tempFrame.setFrames(new String[]{"karting_out00.png"}, 100);
        // tempFrame holds the first exit frame still, so it can stand in while the kart is
        // repositioned.
        tempFrame.setFrame(0);
    }

    @Override
    public int getAnimationDuration() {
        return AnimationUtil.computeDuration(this);
    }

    @Override
    public int getUserBarStartTime() {
        return 750;
    }

    @Override
    public int getUserBarDuration() {
        return getUserBarBaseDuration() + increaseDuration;
    }

    @Override
    public void setShowGrayBackground(boolean show) {
        AnimationUtil.setGrayBackground(this, show);
    }

    @Override
    public int getUserBarTop() {
        return (int) (ScreenUtil.holder.getScreenHeight() * 0.9);
    }

    /**
     * 设置增加的动画时长
     *
     * @param duration ms
     */
    public void setIncreaseDuration(int duration) {
        if (duration <= 0) {
            increaseDuration = 0;
        } else {
            final int durationBase = getUserBarBaseDuration();
            final int removeDuration = 600;
            if (duration <= durationBase) {
                increaseDuration = 0;
            } else {
                // For example, 3000 gives 3000 - 2000 + 600 = 1600, so getUserBarDuration becomes
                // 3600; requests up to 2000 add nothing.
                increaseDuration = duration - durationBase + removeDuration;
            }
        }
    }

    private int getUserBarBaseDuration() {
        return 2000;
    }

    @Override
    public void onFrameChanged(int index, int count) {
        // After the last entry frame, the kart drifts left and down from its current spot. A
        // screen height of 2000 gives an offset of -72, +52, lasting 1000 ms plus
        // increaseDuration.
        if (index == 11) {
            int[] prePos = {(int) kartFrame.getX(), (int) kartFrame.getY()};
            int[] midPos = {
                    prePos[0] - ScreenUtil.holder.getScreenHeight() * 18 / 500,
                    prePos[1] + ScreenUtil.holder.getScreenHeight() * 13 / 500
            };
            flightAnimator = AnimatorFactory.moveAnimator(kartFrame, prePos, midPos);
            int duration = increaseDuration + 1000;
            flightAnimator.setDuration(duration);
            flightAnimator.start();
        }
        // If count is the 43 frame names, this is index 28, the first exit frame. The drift is
        // cancelled, tempFrame covers the swap, and the kart jumps back to x 0 and 80 dp down,
        // matching its layout margin.
        if (index == count - 15) {
            // 时间达到，开始播放第三段序帧
            if (flightAnimator != null) {
                flightAnimator.cancel();
            }
            tempFrame.setVisibility(VISIBLE);
            kartFrame.setVisibility(GONE);
            kartFrame.setX(0);
            kartFrame.setY(ScreenUtil.holder.dp(80));
        }
        if (index == count - 14) {
            kartFrame.setVisibility(VISIBLE);
            tempFrame.setVisibility(GONE);
        }
    }

    @Override
    public void onStage(int stage) {
        if (stage == 1) {
            // stage 1, set frames

            // 初始化所有图片
            sideCarLeft = (GiftFrame) LayoutInflater.from(getContext()).inflate(LayoutRes.gift_small_flight, null, false);
            sideCarRight = (GiftFrame) LayoutInflater.from(getContext()).inflate(LayoutRes.gift_small_flight, null, false);
            sideCarLeft.setFrames(new String[]{"sideCar.png"}, 0);
            sideCarRight.setFrames(new String[]{"sideCar.png"}, 0);

            addView(sideCarLeft, 0, new LayoutParams(ScreenUtil.holder.dp(200), ScreenUtil.holder.dp(200)));
            addView(sideCarRight, 0, new LayoutParams(ScreenUtil.holder.dp(200), ScreenUtil.holder.dp(200)));
        } else {
            // Stage 0 and every other even stage fly the left car.
            if (stage % 2 == 0) {
                flyLeftSideCar();
            } else {
                flyRightSideCar();
            }
        }
    }

    public final void flyLeftSideCar() {
        // Starts at four fifths of the screen height across (the division comes first, so 2000
        // gives 1600) and 200 dp above the top. It then moves left by one screen width and down by
        // 80% of it, growing from 0.6 to 1 over 1000 ms.
        int[] preLeft = {ScreenUtil.holder.getScreenHeight() / 5 * 4, -ScreenUtil.holder.dp(200)};
        int[] endLeft = {preLeft[0] - ScreenUtil.holder.getScreenWidth(), preLeft[1] + ScreenUtil.holder.getScreenWidth() * 8 / 10};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                AnimatorFactory.moveAnimator(sideCarLeft, preLeft, endLeft),
                AnimatorFactory.scaleAnimator(sideCarLeft, 0.6f, 1.f)
        );
        set.setDuration(1000);
        set.start();
        sideCarLeft.startAnimation();
    }

    public final void flyRightSideCar() {
        // Starts one screen height across and 100 dp down, with the same displacement as the left
        // car, scaling from 0.7 to 1.1.
        int[] startPosition = {ScreenUtil.holder.getScreenHeight(), ScreenUtil.holder.dp(100)};
        int[] endPosition = {startPosition[0] - ScreenUtil.holder.getScreenWidth(), startPosition[1] + ScreenUtil.holder.getScreenWidth() * 8 / 10};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                AnimatorFactory.moveAnimator(sideCarRight, startPosition, endPosition),
                AnimatorFactory.scaleAnimator(sideCarRight, 0.7f, 1.1f)
        );
        set.setDuration(1000);
        set.start();
        sideCarRight.startAnimation();
    }
}
