/*
 * An image view with a randomly chosen square size, centered horizontally on the screen, whose
 * vertical center sits one screen width below the top. It starts with a leaf background. The image
 * is replaced when the load callback reports a result with rid 0; that result is handed to the
 * view's message queue and then set as the image drawable. The size is fixed in the constructor
 * and exposed through getSize.
 */
package com.lordaren.modular.common.animation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.animation.AnimationManager;
import app.resource.DrawableIds;

import com.lordaren.modular.common.base.util.DisplayUtil;

public class FlowerFrame extends ImageView{

    private AnimationManager.ResultListener imageLoadCallback;
    private String[] leafImages;

    @SuppressWarnings("deprecation")
    public FlowerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Math.random() is in [0, 1), so the size falls in [25dp, 60dp). A random value of 0.5,
        // for example, gives 17.5dp + 25dp = 42.5dp, truncated to whole pixels.
        size = (int) (Math.random() * DisplayUtil.dpToPx(35)) + DisplayUtil.dpToPx(25);

        leafImages = new String[]{"leaves01.png", "leaves02.png", "leaves03.png", "leaves04.png", "leaves05.png", "leaves06.png", "leaves07.png", "leaves08.png", "leaves09.png", "leaves10.png", "leaves11.png", "leaves12.png", "leaves13.png", "leaves14.png", "leaves15.png", "leaves16.png", "leaves17.png", "leaves18.png", "leaves19.png", "leaves20.png"};
        // Forwards each load result to onLeafImageLoaded.
        imageLoadCallback = new AnimationManager.ResultListener() {
            @Override
            public void onResult(int rid, String imageName, Drawable value) {
                onLeafImageLoaded(rid, imageName, value);
                }

            };
            setBackgroundResource(DrawableIds.leaves01);
        RelativeLayout.LayoutParams flower_params = new RelativeLayout.LayoutParams(this.size,this.size);
        flower_params.leftMargin = (DisplayUtil.getScreenWidth()-this.size)/2;
        // Subtracting half the size puts the frame's center at y = screen width.
        flower_params.topMargin = DisplayUtil.getScreenWidth()-(this.size/2);
        setLayoutParams(flower_params);
        setScaleType(ScaleType.FIT_XY);
    }

    private void onLeafImageLoaded(int rid, String imageName, Drawable value) {
        // Only rid 0 updates the image. Posting runs setImageDrawable later on this view's message
        // queue, not inside the callback.
        if( 0 == rid ){
            FlowerFrame.this.post(new Runnable() {
                @Override
                public void run() {
                    showLeafImage(value);
                }
            });
        }
    }

    public FlowerFrame(Context context) {
        this(context, null);
    }

    private int size;

    public int getSize() {
        return size;
    }

    private void showLeafImage(Drawable value) {
        setImageDrawable(value);
    }
}
