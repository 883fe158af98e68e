/*
 * Shows and hides a container passed in by the caller, and forwards a refresh-complete callback.
 * Show and hide are both posted to a main-looper Handler, so they run later on the main thread in
 * the order they were posted. A single shown flag makes a repeated show or hide a no-op. The flag
 * belongs to the page view, not to a container, so once one container is shown, showing another is
 * skipped until a hide has run.
 */
package com.lordaren.modular.common.ui.commonui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordaren.modular.common.base.util.LoadingAnimUtils;

public class CommonPageView extends FrameLayout {

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public CommonPageView(Context context) {
        this(context, null);
    }

    public CommonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final Context context;
    public final LayoutInflater inflater;

    public  RefreshCompleteListener refreshCompleteListener;

    public View placeholderView;

    public boolean shown = false;

    /**
     * Static accessors for the shown field; setShown returns the value it stored.
     */
    public static boolean isShown(CommonPageView thiz) {
        return thiz.shown;
    }

    public static boolean setShown(CommonPageView thiz, boolean b) {
        return thiz.shown = b;
    }

    /**
     * The flag is checked when the runnable runs, not when it is posted. LoadingAnimUtils creates
     * its loading drawable only when the flag was false.
     */
    public void showContainer(final ViewGroup container) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isShown(CommonPageView.this)) {
                    return;
                }
                container.setVisibility(VISIBLE);
                LoadingAnimUtils.createLoadingDrawable();
                setShown(CommonPageView.this, true);
            }
        });
    }

    public void hideContainer(final ViewGroup container) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isShown(CommonPageView.this)) {
                    return;
                }

                container.setVisibility(View.GONE);

                setShown(CommonPageView.this, false);
            }
        });
    }

    /**
     * Routes every post on this view through the main-looper handler, so runnables run whether or
     * not the view is attached to a window.
     */
    @Override
    public boolean post(Runnable r) {
        return mainHandler.post(r);
    }

    public void setRefreshCompleteListener(RefreshCompleteListener listener) {
        this.refreshCompleteListener = listener;
    }

    /**
     * Passes the flag straight to the listener; if no listener is set, nothing happens.
     */
    public void setRefreshComplete(boolean isPlaceholderShown) {
        if (null != refreshCompleteListener) {
            refreshCompleteListener.onRefreshComplete(isPlaceholderShown);
        }
    }

    public interface RefreshCompleteListener {

        void onRefreshComplete(boolean isPlaceholderShown);
    }
}
