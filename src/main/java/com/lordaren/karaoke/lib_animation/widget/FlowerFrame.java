/*
 * A leaf image view with a random square size that places itself horizontally centered in a
 * RelativeLayout. The constructor sets the size, the leaf file names, the load callback, the
 * background, the layout parameters and the scale type. A loaded drawable is applied only for
 * index 0, and it is posted to the view's UI thread.
 */
package com.lordaren.karaoke.lib_animation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lib.shared.ui.anim.ResourceLoader;
import lib.shared.ui.anim.util.DisplayUtil;

public class FlowerFrame extends ImageView {
    public int size;
    public String[] leafImages;

    public int getSize() {
        return size;
    }

    public FlowerFrame(Context context) {
        this(context, null);
    }

    public FlowerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Math.random is in [0,1), so the size falls between 25 dp and just under 60 dp; at
        // density 2 a draw of 0.5 gives 70 × 0.5 + 50 = 85 px.
        size = (int) (DisplayUtil.Companion.dpToPx(35) * Math.random()) + DisplayUtil.Companion.dpToPx(25);
        leafImages = new String[]{
                "leaves01.png", "leaves02.png", "leaves03.png", "leaves04.png", "leaves05.png",
                "leaves06.png", "leaves07.png", "leaves08.png", "leaves09.png", "leaves10.png",
                "leaves11.png", "leaves12.png", "leaves13.png", "leaves14.png", "leaves15.png",
                "leaves16.png", "leaves17.png", "leaves18.png", "leaves19.png", "leaves20.png",
        };
        // A method reference bound to this instance, to be handed to a resource loader.
        loadCallback = this::onLeafLoaded;
        setBackgroundResource(lib.shared.base.R.drawable.leaves01);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // Centers the view horizontally: a screen 1080 px wide and a size of 100 give a left
        // margin of 490.
        params.leftMargin = (DisplayUtil.Companion.getScreenWidth() - size) / 2;
        // Screen width minus half the size, with integer division; 1080 and 100 give 1030.
        params.topMargin = DisplayUtil.Companion.getScreenWidth() - size / 2;
        setLayoutParams(params);
        setScaleType(ScaleType.FIT_XY);
    }

    public ResourceLoader.LoadCallback loadCallback;

    private void onLeafLoaded(int index, String sku, Drawable drawable) {
        if (index == 0) {
            // Posting runs the update on the view's UI thread, even when the loader calls back
            // from another thread.
            post(() -> applyDrawable(drawable));
        }
    }

    private void applyDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
