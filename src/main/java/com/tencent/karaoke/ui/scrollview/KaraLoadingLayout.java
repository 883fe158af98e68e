/*
 * Pull-to-refresh header that inflates its own content, shows a text tip and a DragTip while
 * pulling and a progress bar while loading, and hides itself again on reset.
 */
package com.tencent.karaoke.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.ui.commonui.DragTip;
import com.tencent.widget.prlv.internal.AbstractLoadingLayout;

import ext.ui.widget.refresh.res.IdResources;
import ext.ui.widget.refresh.res.LayoutResources;
import ext.ui.widget.refresh.res.StringResources;

public class KaraLoadingLayout extends AbstractLoadingLayout {

    public TextView tipText = null;
    public DragTip dragTip = null;
    public ProgressBar progressBar = null;

    public LinearLayout contentLayout;

    public View bottomMarginView;

    public KaraLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public KaraLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the content and returns this, so the content is
        // found by id inside it.
        contentLayout = (LinearLayout)inflater.inflate(LayoutResources.widget_refreshablelistview_refresh_view, this)
                .findViewById(IdResources.refresh_list_refresh_content);

        tipText = (TextView) contentLayout.findViewById(IdResources.refresh_list_refresh_text);
        dragTip = (DragTip)contentLayout.findViewById(IdResources.refresh_list_refresh_drag_tip);
        dragTip.setOverOffset(25);
        progressBar = (ProgressBar)contentLayout.findViewById(IdResources.refresh_list_refresh_progressbar);
        bottomMarginView = contentLayout.findViewById(IdResources.refresh_view_bottom_margin_view);

        tipText.setVisibility(View.VISIBLE);
        bottomMarginView.setVisibility(View.VISIBLE);

        // Set initial view state
        reset();
    }

    @Override
    public void c() {
        tipText.setText(StringResources.app_list_header_refresh_pull_down);
    }

    @Override
    public void b() {
        tipText.setText(StringResources.app_list_header_refresh_let_go);
    }

    @Override
    public void a() {
        dragTip.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tipText.setText(StringResources.app_list_header_refresh_loading);
    }

    @Override
    public void reset() {
        // INVISIBLE keeps the bar's space, so the layout size does not change between states.
        progressBar.setVisibility(View.INVISIBLE);
        dragTip.setVisibility(View.VISIBLE);
        dragTip.setDragOffset(0);
        // A top padding of minus the measured height hides the header above its own top; in the
        // constructor nothing has been measured yet, so it is 0.
        setPadding(0, -getMeasuredHeight(), 0, 0);
    }
}
