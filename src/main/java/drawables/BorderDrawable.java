/*
 * Holds a ColorStateList and pushes the colour for the current state into the shape's paint. This
 * happens whenever the list is set and whenever the drawable's state changes; applyColor is the
 * shared step and redraws only when the colour actually differs.
 */
package drawables;

import android.content.res.ColorStateList;
import android.graphics.drawable.ShapeDrawable;

/**
 * The border of a rounded image view: a stroked shape whose colour follows the view's state.
 */
public class BorderDrawable extends ShapeDrawable {

    public ColorStateList color;

    public ColorStateList getColor() {
        return color;
    }

    public void setColor(ColorStateList color) {
        this.color = color;
        applyColor(getState());
    }

    public final boolean applyColor(int[] state) {
        // A null list gives colour 0, which is fully transparent; a state with no entry takes the
        // list's default colour.
        final int newColor = color == null ? 0 : color.getColorForState(state, color.getDefaultColor());
        if (getPaint().getColor() == newColor) {
            // Returning false tells the state-change caller that nothing visible changed.
            return false;
        }
        getPaint().setColor(newColor);
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return color != null && color.isStateful();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return applyColor(stateSet);
    }
}
