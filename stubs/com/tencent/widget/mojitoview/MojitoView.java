package com.tencent.widget.mojitoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.mojito.MojitoCallback;
import app.mojito.MojitoEnterData;

/**
 * Stand-in for the image viewer widget of the maker's UI library (not in the repo, on no registry):
 * it holds the page's content view, shows it at full size at once (the library animates it in from
 * the origin rectangle and lets it be pinched and dragged), and on close hides it and tells the
 * callback it is dismissed.
 */
public class MojitoView extends FrameLayout {
    private MojitoCallback callback;
    private View content;

    public MojitoView(Context context) {
        super(context);
    }

    public MojitoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMojitoViewCallback(MojitoCallback callback) {
        this.callback = callback;
    }

    /** Adds the content; the view with the given id inside it is the part the library moves. */
    public void addContentView(View contentView, int dragViewId) {
        content = contentView;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show(int delay, MojitoEnterData origin, int targetWidth, int targetHeight) {
        setVisibility(VISIBLE);
        if (callback != null) {
            callback.onViewSettled(this);
        }
    }

    public void close() {
        if (content != null) {
            content.setVisibility(GONE);
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
