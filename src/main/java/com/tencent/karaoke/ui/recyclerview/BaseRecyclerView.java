/*
 * Forwards window-attach and scroll-state changes from every instance to one static
 * KRecyclerViewCallback, after the RecyclerView superclass has handled them. The callback is
 * installed through the static setter, and while it is null nothing is forwarded.
 */
package com.tencent.karaoke.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import base.ui.kit.widget.recycler.KRecyclerViewCallback;

public class BaseRecyclerView extends RecyclerView {
    /**
     * Static, so one callback serves every BaseRecyclerView in the process, and each call to the
     * setter replaces it for all of them.
     */
    public static KRecyclerViewCallback globalCallback;

    public BaseRecyclerView(Context context) {
        // The cast selects the two-argument RecyclerView constructor, because a bare null would be
        // ambiguous.
        super(context, (AttributeSet) null);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setGlobalKRecyclerViewCallback(KRecyclerViewCallback globalKRecyclerViewCallback) {
        globalCallback = globalKRecyclerViewCallback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalCallback != null) {
            globalCallback.onAttachedToWindow(this);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (globalCallback != null) {
            globalCallback.onScrollStateChanged(this, state);
        }
    }
}
