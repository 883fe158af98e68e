/*
 * A plain View subclass that adds no behaviour and only forwards the three standard constructors
 * to View.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TitlePlayerView extends View {

    public TitlePlayerView(Context context) {
        super(context);
    }

    public TitlePlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitlePlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
