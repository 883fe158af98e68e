/*
 * A RecyclerView that passes its window attachment and every scroll-state change to one static
 * listener shared by all instances. When no listener is set, both overrides only run the framework
 * behavior.
 */
package com.lordaren.modular.common.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RecyclerItemListener;

public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context) {
        super(context, null);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalCallback != null) {
            globalCallback.onAttached(this);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (globalCallback != null) {
            globalCallback.onItemChanged(this, state);
        }
    }

    /**
     * Static, so one setter call affects every instance, including ones already created; setting
     * null turns the forwarding off.
     */
    public static RecyclerItemListener globalCallback;

    public static void setGlobalKRecyclerViewCallback(RecyclerItemListener callback) {
        globalCallback = callback;
    }
}
