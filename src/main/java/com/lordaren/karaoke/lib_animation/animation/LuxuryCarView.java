/*
 * Shows a sports car as a frame-by-frame animation with a star light overlay, both GiftFrame views
 * from an inflated layout. bindFrames gives the light 18 images over 1500 ms with a 750 ms delay
 * and applies a 1.2 scale. setCarType must be called to give the car its ten red or yellow frames
 * before playSingleCar. applyScale sizes this view, the car and the light from dp constants, and
 * getCarWidth reports the scaled width.
 */
package com.lordaren.karaoke.lib_animation.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lordaren.karaoke.lib_animation.widget.GiftFrame;

import app.karaoke.effect.base.util.ScreenUtil;
import app.karaoke.gift.res.R;

//跑车

public class LuxuryCarView extends RelativeLayout {
    public GiftFrame singleCar, lightFrame;
    public static final int carWidth = ScreenUtil.screen.dpToPx(170);
    public static final int singleCarHeight = ScreenUtil.screen.dpToPx(92);
    public static final int singleBottomMargin = ScreenUtil.screen.dpToPx(20);
    public static final int lightWidth = ScreenUtil.screen.dpToPx(156);
    public static final int carHeight = ScreenUtil.screen.dpToPx(94);
    public static final int lightTopGap = ScreenUtil.screen.dpToPx(5);
    public static final int lightPadding = ScreenUtil.screen.dpToPx(45);
    public static final int lightBottomMargin = ScreenUtil.screen.dpToPx(23);
    /**
     * Starts at 1.0, but bindFrames sets it to 1.2 through applyScale, so getCarWidth starts at
     * 170 dp times 1.2.
     */
    public float scale = 1.0f;

    public LuxuryCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gift_widget_sport_car, this, true);
        bindFrames();
    }

    public final void bindFrames() {
        singleCar = (GiftFrame) findViewById(R.id.gift_sport_car_single);
        lightFrame = (GiftFrame) findViewById(R.id.gift_sport_car_light);

        // starFrames is already filled here though declared below, since field initializers run
        // after super returns and before the rest of the constructor body.
        lightFrame.setFrames(starFrames,1500);
        lightFrame.setDelay(750);

        lightFrame.directLoad = true;
        singleCar.directLoad = true;
        applyScale(1.0f, 1.2f);
    }

    /**
     * this.scale is scale times screenFactor and sizes this view and the car, while the light uses
     * screenFactor alone. With screenFactor 1.0 the outer bottom margin is |0.95 - 1.0 - 0.05| =
     * 0.1 of 120 dp, about 12 dp; with 0.9 it is 0.
     */
    public void applyScale(float screenFactor, float scale) {
        this.scale = scale * screenFactor;

        ViewGroup.LayoutParams params = new LayoutParams((int) (carWidth * this.scale), (int) (carHeight * this.scale));
        ((LayoutParams) params).bottomMargin = (int) ((Math.abs(0.95 - screenFactor - 0.05) * ScreenUtil.screen.dpToPx(120)));
        ((LayoutParams) params).addRule(ALIGN_PARENT_BOTTOM);
        setLayoutParams(params);

        // The car keeps the container's scaled width but uses its own 92 dp base height.
        params = new LayoutParams((int) (carWidth * this.scale), (int) (singleCarHeight * this.scale));
        ((LayoutParams) params).bottomMargin = (int) (singleBottomMargin * screenFactor);
        ((LayoutParams) params).addRule(ALIGN_PARENT_BOTTOM);
        singleCar.setLayoutParams(params);

        // Sized by screenFactor only, and padded on the right by 45 dp scaled the same way.
        params = new LayoutParams((int) (lightWidth * screenFactor), (int) (carHeight * screenFactor));
        ((LayoutParams) params).bottomMargin = (int) (lightBottomMargin * screenFactor);
        lightFrame.setLayoutParams(params);
        lightFrame.setPadding(0, 0, (int) (lightPadding * screenFactor), 0);
    }

    public void playSingleCar() {
        singleCar.startAnimation();
    }

    public void playLight() {
        lightFrame.startAnimation();
    }

    public int getCarWidth() {
        return (int) (carWidth * scale);
    }

    public void setCarRepeat(int repeat){
        singleCar.setRepeat(repeat);
    }

    //0 = red; otherwise yellow
    public void setCarType(int type){
        // Either array has ten images, played over 400 ms.
        if(type == 0){
            singleCar.setFrames(redFrames,400);
        }else{
            singleCar.setFrames(yellowFrames,400);
        }
    }

    public final String[] redFrames = {
            "redsportscar01.png",
            "redsportscar02.png",
            "redsportscar03.png",
            "redsportscar04.png",
            "redsportscar05.png",
            "redsportscar06.png",
            "redsportscar07.png",
            "redsportscar08.png",
            "redsportscar09.png",
            "redsportscar10.png"
    };

    public final String[] yellowFrames = {
            "yellowsportscar01.png",
            "yellowsportscar02.png",
            "yellowsportscar03.png",
            "yellowsportscar04.png",
            "yellowsportscar05.png",
            "yellowsportscar06.png",
            "yellowsportscar07.png",
            "yellowsportscar08.png",
            "yellowsportscar09.png",
            "yellowsportscar10.png"
    };

    public final String[] starFrames = {
            "starlight01.png",
            "starlight02.png",
            "starlight03.png",
            "starlight04.png",
            "starlight05.png",
            "starlight06.png",
            "starlight07.png",
            "starlight08.png",
            "starlight09.png",
            "starlight10.png",
            "starlight11.png",
            "starlight12.png",
            "starlight13.png",
            "starlight14.png",
            "starlight15.png",
            "starlight16.png",
            "starlight17.png",
            "starlight18.png"
    };
}
