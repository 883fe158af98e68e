/*
 * A seek bar whose track and thumb are replaced with app drawables in every constructor, after the
 * superclass has applied its own from attributes and style. Theme mode is passed to
 * ThemeModeHelper.
 */
package kk.design;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

import app.res4.DrawableIds;

/**
 * SeekBar
 */
public class KKSeekBar extends AppCompatSeekBar implements ThemeModeHelper.ThemeModeView {


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public KKSeekBar(Context context) {
        super(context);
        setupDrawables(context, null, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void setupDrawables(Context context, AttributeSet attrs, int defStyleAttr) {
        Drawable progressDrawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.kk_seekbar_bg, null);
        setProgressDrawable(progressDrawable);

        Drawable thumbDrawable = getResources().getDrawable(DrawableIds.kk_seekbar_thumb);
        setThumb(thumbDrawable);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public KKSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawables(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public KKSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrawables(context, attrs, defStyleAttr);
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }
}
