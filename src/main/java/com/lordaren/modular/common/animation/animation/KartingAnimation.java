/*
 * Plays a karting gift as a frame-by-frame sequence (entering, staying and leaving) below a top
 * margin of four elevenths of screen height. initViews sizes both GiftFrame children to the screen
 * width. It gives the main frame every name in frameNames over the total banner time, and keeps
 * tempFrame on a still first exit image. onFrame drives the rest: at the last entry frame it
 * starts a small diagonal move. At the first exit frame it swaps in tempFrame for one frame while
 * the main frame snaps back. setIncreaseDuration lengthens the move and the banner.
 */
package com.lordaren.modular.common.animation.animation;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.view.AnimationLayout;
import app.view.AnimationView;
import app.view.ViewStates;

import com.lordaren.modular.common.animation.widget.GiftFrame;

import util.AnimatorFactory;
import util.ScreenUtil;

public class KartingAnimation extends RelativeLayout implements AnimationView, AnimationLayout, GiftFrame.FrameListener {

    public GiftFrame frame;
    public GiftFrame tempFrame;

    public KartingAnimation(Context context) {
        this(context, null);
    }

    public KartingAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.gift_karting_animation_layout, this, true);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Replaced just below by params that carry topMargin.
        setLayoutParams(layoutParams);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // topMargin is a field initializer, so it is already set here: Java runs those after
        // super() and before the rest of this body.
        lp.topMargin = topMargin;
        setLayoutParams(lp);

        initViews();
    }

    public final void initViews() {
        frame = (GiftFrame) findViewById(ViewIds.gift_karting_img);
        tempFrame = (GiftFrame) findViewById(ViewIds.gift_karting_img_temp);

        int width = ScreenUtil.displayHelper.getScreenWidth();
        // Keeps a 500:660 aspect; for example, width 1080 gives 712800 / 500 = 1425.
        int height = width * 660 / 500;
        LayoutParams lp = new LayoutParams(width, height);
        lp.topMargin = ScreenUtil.displayHelper.scale(80);
        frame.setLayoutParams(lp);
        // The duration is 750 + 2000 + increaseDuration, read once here while increaseDuration is
        // still 0, giving 2750 ms; later setIncreaseDuration calls don't change it.
        frame.setFrames(frameNames, getTotalDuration());
        frame.setFrameListener(this);

        // Shares the same params object, so both frames occupy the same spot.
        tempFrame.setLayoutParams(lp);
        tempFrame.setFrames(new String[]{"karting_out00.png"}, 100);
        tempFrame.setFrame(0);
    }

    public final String[] frameNames = {
            "karting_in00.png",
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
            "karting_out14.png"
    };

    public Animator moveAnimator = null;
    public int topMargin = ScreenUtil.displayHelper.getScreenHeight() * 4 / 11;

    @Override
    public void onFrame(int index, int total) {
        // Index 11 is karting_in11, the last entry image.
        if (index == 11) {
            int currentX = (int) frame.getX();
            int currentY = (int) frame.getY();
            int[] startPos = new int[]{currentX, currentY};
            // Moves left W*18/500 and down W*13/500; at W = 1080 that is 38 px left and 28 px down
            // after integer division.
            int[] endPos = new int[]{currentX - ScreenUtil.displayHelper.getScreenWidth() * 18 / 500, currentY + ScreenUtil.displayHelper.getScreenWidth() * 13 / 500};
            moveAnimator = AnimatorFactory.move(frame, startPos, endPos);
            moveAnimator.setDuration(1000 + increaseDuration);
            moveAnimator.start();
        }
        // With total at 43, the length of frameNames, this is index 28, karting_out00. That is the
        // same image tempFrame holds, so the swap hides the jump back to x 0.
        if (index == total - 15) {
            if (moveAnimator != null) {
                moveAnimator.cancel();
            }
            tempFrame.setVisibility(VISIBLE);
            frame.setVisibility(GONE);
            frame.setX(0);
            frame.setY(ScreenUtil.displayHelper.scale(80));
        }
        // With total at 43 this is index 29, karting_out01, where the reset main frame shows
        // again.
        if (index == total - 14) {
            frame.setVisibility(VISIBLE);
            tempFrame.setVisibility(GONE);
        }
    }

    @Override
    public int getAnimationDuration() {
        return ViewStates.getState(this);
    }

    @Override
    public int getUserBarDuration() {
        return getUserBarBaseDuration() + increaseDuration;
    }

    @Override
    public int getUserBarStartTime() {
        return 750;
    }

    @Override
    public int getUserBarTop() {
        // Nine tenths of the screen width; for example, 972 at 1080.
        return (int) (ScreenUtil.displayHelper.getScreenWidth() * 0.9);
    }

    public int increaseDuration = 0;

    private int getUserBarBaseDuration() {
        return 2000;
    }

    private int getTotalDuration() {
        return getUserBarStartTime() + getUserBarDuration();
    }

    public void setIncreaseDuration(int duration) {
        if (duration <= 0) {
            increaseDuration = 0;
            return;
        }
        int userBarBaseDuration = getUserBarBaseDuration();
        int threshold = userBarBaseDuration;
        // Example: 3000 gives 3000 - 2000 + 600 = 1600, so the banner lasts 3600 ms and the move
        // 2600 ms; 2000 or less gives 0.
        if (duration > threshold) {
            increaseDuration = duration - userBarBaseDuration + 600;
        } else {
            increaseDuration = 0;
        }
    }

    @Override
    public void setShowGrayBackground(boolean showGrayBackground) {
        ViewStates.setShowGrayBackground(this, showGrayBackground);
    }
}
