/*
 * Shows a car animation and a star-light animation as two GiftFrame children of an inflated
 * layout. Each frame is sized from dp constants times a scale factor. Construction links both
 * frames, gives the light 18 frames over 1500 ms with a 750 ms delay, and sets up a default layout
 * with deviceRatio 1 and scaleRatio 1.2. The car frames are assigned only in setCarType, so it
 * must be called before startCar.
 */
package com.lordaren.modular.common.animation.animation;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lordaren.modular.common.animation.widget.GiftFrame;

import util.ScreenUtil;

public class LuxuryCarView extends RelativeLayout {
    public GiftFrame carFrame;
    public GiftFrame lightFrame;
    /**
     * The product of scaleRatio and deviceRatio from the last updateLayout. getCarWidth reads it.
     */
    public float scale = 1f;

    /**
     * Converted from dp once, when the class loads, and shared by all instances.
     */
    public static final int carWidth = ScreenUtil.displayHelper.dp(170);
    public static final int carHeight = ScreenUtil.displayHelper.dp(92);
    public static final int singleCarBottomMargin = ScreenUtil.displayHelper.dp(20);

    public final String[] redCarNames = new String[]{
        "redsportscar01.png", "redsportscar02.png", "redsportscar03.png",
        "redsportscar04.png", "redsportscar05.png", "redsportscar06.png",
        "redsportscar07.png", "redsportscar08.png", "redsportscar09.png",
        "redsportscar10.png",
    };

    public final String[] yellowCarNames = new String[]{
        "yellowsportscar01.png", "yellowsportscar02.png", "yellowsportscar03.png",
        "yellowsportscar04.png", "yellowsportscar05.png", "yellowsportscar06.png",
        "yellowsportscar07.png", "yellowsportscar08.png", "yellowsportscar09.png",
        "yellowsportscar10.png",
    };

    public static final int lightWidth = ScreenUtil.displayHelper.dp(156);
    public static final int lightHeight = ScreenUtil.displayHelper.dp(94);
    public static final int smallMargin = ScreenUtil.displayHelper.dp(5);
    public static final int lightPaddingRight = ScreenUtil.displayHelper.dp(45);
    public static final int lightBottomMargin = ScreenUtil.displayHelper.dp(23);

    public final String[] starlightNames = new String[]{
        "starlight01.png", "starlight02.png", "starlight03.png",
        "starlight04.png", "starlight05.png", "starlight06.png",
        "starlight07.png", "starlight08.png", "starlight09.png",
        "starlight10.png", "starlight11.png", "starlight12.png",
        "starlight13.png", "starlight14.png", "starlight15.png",
        "starlight16.png", "starlight17.png", "starlight18.png",
    };

    public LuxuryCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.gift_widget_sport_car, this, true);
        setupFrames();
    }

    public final void setupFrames() {
        carFrame = findViewById(ViewIds.gift_sport_car_single);
        lightFrame = findViewById(ViewIds.gift_sport_car_light);
        lightFrame.setFrames(starlightNames, 1500);
        lightFrame.setDelay(750);

        // Both frames load their images through the frame's image-loader path.
        lightFrame.useImageLoader = true;
        carFrame.useImageLoader = true;
        updateLayout(1f, 1.2f);
    }

    /**
     * With the defaults (1, 1.2), scale is 1.2. The container is carWidth*1.2 wide and
     * lightHeight*1.2 tall. The light frame uses deviceRatio only, so it does not grow with
     * scaleRatio.
     */
    public void updateLayout(float deviceRatio, float scaleRatio) {
        scale = scaleRatio * deviceRatio;
        RelativeLayout.LayoutParams lp = new LayoutParams((int) (carWidth * scale),
                                                          (int) (lightHeight * scale));
        // Reduces to dp(120)*|0.9 - deviceRatio|. A deviceRatio of 1 gives dp(12), and 0.9 gives
        // 0.
        lp.bottomMargin = (int) (ScreenUtil.displayHelper.dp(120) * Math.abs((0.95 - deviceRatio - 0.05)));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(lp);

        LayoutParams lp2 = new LayoutParams((int) (carWidth * scale),
                                            (int) (carHeight * scale));
        // The car's bottom margin scales with deviceRatio only, so at ratio 1 it is dp(20).
        lp2.bottomMargin = (int) (deviceRatio * singleCarBottomMargin);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        carFrame.setLayoutParams(lp2);

        LayoutParams glp = new LayoutParams((int) (lightWidth * deviceRatio),
                                            (int) (lightHeight * deviceRatio));
        glp.bottomMargin = (int) (deviceRatio * lightBottomMargin);
        lightFrame.setLayoutParams(glp);
        lightFrame.setPadding(0, 0, (int) (lightPaddingRight * deviceRatio), 0);
    }

    /**
     * Type 0 chooses red and any other value chooses yellow. Either way, 10 frames play over 400
     * ms.
     */
    public void setCarType(int type) {
        if (type == 0) {
            carFrame.setFrames(redCarNames, 400);
        } else {
            carFrame.setFrames(yellowCarNames, 400);
        }
    }

    public void startCar() {
        carFrame.startAnimation();
    }

    public void startLight() {
        lightFrame.startAnimation();
    }

    /**
     * The car width after scaling. For example, dp(170) at scale 1.2 is dp(204), cut down to a
     * whole number.
     */
    public int getCarWidth() {
        return (int) (carWidth * scale);
    }

    public void setCarRepeat(int repeat) {
        carFrame.setRepeat(repeat);
    }
}
