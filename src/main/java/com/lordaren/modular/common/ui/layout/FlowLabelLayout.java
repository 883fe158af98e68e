/*
 * Wraps the item click listener of a FlowLayout so the last clicked item shows a highlighted
 * border while the previously selected item goes back to the normal border. The selection is
 * tracked in selectedView and changes only through clicks routed via setItemClickListener.
 */
package com.lordaren.modular.common.ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.resources.DrawableRes2;

public class FlowLabelLayout extends FlowLayout {
    /**
     * The currently highlighted child, or null before the first click.
     */
    public View selectedView;
    public Drawable normalBackground;
    public Drawable selectedBackground;

    public FlowLabelLayout(Context context) {
        this(context, null);
    }

    public FlowLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalBackground = getResources().getDrawable(DrawableRes2.shape_border_e7e7e7);
        selectedBackground = getResources().getDrawable(DrawableRes2.shape_border_f04f43);
    }

    @Override
    public void setItemClickListener(final FlowLayout.OnItemClickListener listener) {
        // The wrapper registered with FlowLayout, not the caller's listener itself. Because of it,
        // highlighting only works after setItemClickListener has been called.
        super.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View child, int pos) {
                // The old selection is reset before the caller's listener runs. The new selection
                // is highlighted after it runs.
                if (selectedView != null) {
                    selectedView.setBackground(normalBackground);
                }
                // A null listener is skipped; the selection is still updated.
                if (listener != null) {
                    listener.onItemClick(child, pos);
                }
                selectedView = child;
                child.setBackground(selectedBackground);
            }
        });
    }
}
