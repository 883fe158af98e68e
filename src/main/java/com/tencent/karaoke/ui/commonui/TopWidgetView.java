package com.tencent.karaoke.ui.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.ui.asyncimageview.RoundAsyncImageView;

import base.ui.kit.common.res.IdResources;
import base.ui.kit.common.res.LayoutResources;

public class TopWidgetView extends FrameLayout {

    public RoundAsyncImageView avatarView;
    public ImageView widgetView;

    public TopWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public TopWidgetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopWidgetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the two lookups below find the children inside
        // it. The ids must exist in that layout, otherwise the setters will hit a null view.
        LayoutInflater.from(context).inflate(LayoutResources.layout_top_widget, this, true);
        avatarView = (RoundAsyncImageView) findViewById(IdResources.tw_avatar);
        widgetView = (ImageView) findViewById(IdResources.tw_widget);
    }

    public void setAsyncImage(String avatarUrl) {
        avatarView.setAsyncImage(avatarUrl);
    }

    public void setWidget(int widgetResId) {
        widgetView.setImageResource(widgetResId);
    }
}
