/*
 * Inflates layout_top_widget into itself and caches the avatar and widget image views from it. The
 * setters forward straight to those children.
 */
package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordaren.modular.common.ui.asyncimageview.RoundAsyncImageView;

import app.resources.IdRes;
import app.resources.LayoutIds;

public class TopWidgetView extends FrameLayout {

    public RoundAsyncImageView avatarView;
    public ImageView widgetView;

    public TopWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public TopWidgetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated exactly once and the fields
     * are set before either setter can run.
     */
    public TopWidgetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.layout_top_widget, this, true);
        avatarView = (RoundAsyncImageView) findViewById(IdRes.tw_avatar);
        widgetView = (ImageView) findViewById(IdRes.tw_widget);
    }

    /**
     * Loading is delegated to RoundAsyncImageView; this class keeps no copy of the URL.
     */
    public void setAsyncImage(String avatarUrl) {
        avatarView.setAsyncImage(avatarUrl);
    }

    /**
     * Takes a drawable resource id and replaces any previous widget image.
     */
    public void setWidget(int widgetResId) {
        widgetView.setImageResource(widgetResId);
    }
}
