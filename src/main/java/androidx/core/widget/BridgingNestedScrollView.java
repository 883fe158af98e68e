/*
 * Makes NestedScrollView's scroll range callable as a public method. Otherwise it behaves like
 * NestedScrollView, since the constructors only forward.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BridgingNestedScrollView extends NestedScrollView {

    public BridgingNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public BridgingNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgingNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The override changes only visibility, and the value is the base class's own computation.
     */
    @Override
    public int getScrollRange() {
        return super.getScrollRange();
    }
}
