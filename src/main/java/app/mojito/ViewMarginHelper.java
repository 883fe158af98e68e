/*
 * Tracks a view's width, height and left/top margins in a separate copy, optionally writing each
 * change through to the view. Setters always update the copy; with apply true they also change the
 * view's own params in place and call setLayoutParams. Getters read only the copy.
 */
package app.mojito;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewMarginHelper {

    public View view;
    public ViewGroup.MarginLayoutParams originalParams;
    public ViewGroup.MarginLayoutParams params;

    public ViewMarginHelper(View view) {
        this.view = view;
        // The view must already hold MarginLayoutParams; other types throw on this cast, and null
        // fails just below.
        originalParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (originalParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) originalParams).gravity = Gravity.START;
        }
        // Only width and height are copied, so the copy's margins start at 0 and
        // getLeftMargin/getTopMargin report 0 until set, whatever the view's real margins are.
        params = new ViewGroup.MarginLayoutParams(originalParams.width, originalParams.height);
    }

    public void setHeight(float height, boolean apply) {
        // Rounds to nearest: 12.5f becomes 13 and 12.4f becomes 12.
        params.height = Math.round(height);
        if (apply) {
            originalParams.height = Math.round(height);
            view.setLayoutParams(originalParams);
        }

    }


    public void setLeftMargin(int margin, boolean apply) {
        params.leftMargin = (margin);
        if (apply) {
            originalParams.leftMargin = margin;
            view.setLayoutParams(originalParams);
        }
    }

    public void setTopMargin(int margin, boolean apply) {
        params.topMargin = (margin);
        if (apply) {
            originalParams.topMargin = margin;
            view.setLayoutParams(originalParams);
        }
    }


    public void setWidth(float width, boolean apply) {
        params.width = Math.round(width);
        if (apply) {
            originalParams.width = Math.round(width);
            view.setLayoutParams(originalParams);
        }
    }


    public int getHeight() {
        return params.height;
    }


    public int getLeftMargin() {
        return params.leftMargin;
    }


    public int getTopMargin() {
        return params.topMargin;
    }


    public int getWidth() {
        return params.width;
    }


}
