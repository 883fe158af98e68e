/*
 * A frame layout that inflates layout_top_widget into itself and exposes two of its children: a
 * round avatar image loaded from a URL and a plain image set from a resource id. Every constructor
 * leads to the three-argument one, so the children are looked up once, at construction.
 */
package com.lordaren.modular.common.ui.commonui;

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

    public TopWidgetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views under this frame, which is why findViewById on
        // this view finds them right after.
        LayoutInflater.from(context).inflate(LayoutIds.layout_top_widget, this, true);
        avatarView = findViewById(IdRes.tw_avatar);
        widgetView = findViewById(IdRes.tw_widget);
    }

    public void setAsyncImage(String url) {
        avatarView.setAsyncImage(url);
    }

    /**
     * Takes a drawable resource id and sets it directly on the widget image.
     */
    public void setWidget(int res) {
        widgetView.setImageResource(res);
    }
}
