/*
 * A blank spacer view whose only behaviour is theme mode. setThemeMode passes the mode to
 * ThemeModeHelper, and the drawable state includes the helper's state set so backgrounds can react
 * to the mode.
 */
package kk.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Space
 */
public class KKSpaceView extends View implements ThemeModeHelper.ThemeModeView{


    public KKSpaceView(Context context) {
        super(context);
    }

    public KKSpaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KKSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThemeMode(int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] states = ThemeModeHelper.getViewStateSet(this);
        // Asks the superclass for extra slots equal to the helper's state count, because
        // mergeDrawableStates writes into the array's free space.
        int[] drawableState = super.onCreateDrawableState(extraSpace + states.length);
        mergeDrawableStates(drawableState, states);
        return drawableState;
    }

}
