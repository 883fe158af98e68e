/*
 * Flow layout that keeps one clicked item highlighted. The wrapped click listener returns the
 * previous item to normalBackground and gives the clicked item selectedBackground.
 */
package com.tencent.karaoke.ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.resources.DrawableRes2;

public class FlowLabelLayout extends FlowLayout {

    public Drawable normalBackground = getResources().getDrawable(DrawableRes2.shape_border_e7e7e7);
    public Drawable selectedBackground = getResources().getDrawable(DrawableRes2.shape_border_f04f43);

    public FlowLabelLayout(Context context) {
        this(context, null);
    }

    public FlowLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 选中的item
     */
    public View selectedView;

    /**
     * Highlighting happens only through this wrapper, so this must be called, even with null,
     * before clicks change any background.
     */
    @Override
    public void setItemClickListener(final ItemClickListener itemClickListener) {
        // The caller's listener is wrapped; a null listener is skipped on click.
        super.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectedView != null) {
                    selectedView.setBackground(normalBackground);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
                // selectedView is updated after the caller's listener runs, so inside that
                // callback it still points at the previous item. Clicking the same item again
                // resets its highlight and then reapplies it.
                selectedView = view;
                selectedView.setBackground(selectedBackground);
            }
        });
    }
}
