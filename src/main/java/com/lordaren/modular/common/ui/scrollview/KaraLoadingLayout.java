/*
 * Loading header built on AbstractLoadingLayout that inflates a refresh view and switches it
 * between three text states and a reset state. The constructor finds each child view once, and the
 * overridden callbacks only change text and visibility on them.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdRes;
import app.resources.LayoutIds;
import app.resources.StringIds;

import com.tencent.widget.prlv.internal.AbstractLoadingLayout;
import com.lordaren.modular.common.ui.commonui.DragTip;

public class KaraLoadingLayout extends AbstractLoadingLayout {

    public LinearLayout refreshView;
    public TextView refreshText = null;
    public DragTip dragTip = null;
    public ProgressBar progressBar = null;
    public View bottomMarginView;

    public KaraLoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public KaraLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this layout and keeps the content container, from which every other view
        // is looked up.
        refreshView = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds.widget_refreshablelistview_refresh_view, this)
                .findViewById(IdRes.refresh_list_refresh_content);
        refreshText = (TextView) refreshView.findViewById(IdRes.refresh_list_refresh_text);
        dragTip = (DragTip) refreshView.findViewById(IdRes.refresh_list_refresh_drag_tip);
        dragTip.setOverOffset(25);
        progressBar = (ProgressBar) refreshView.findViewById(IdRes.refresh_list_refresh_progressbar);
        bottomMarginView = refreshView.findViewById(IdRes.refresh_view_bottom_margin_view);

        refreshText.setVisibility(View.VISIBLE);
        bottomMarginView.setVisibility(View.VISIBLE);

        // Runs before the view is measured, when getMeasuredHeight() is still 0, so the initial
        // top padding is 0.
        reset();
    }

    @Override
    public void c() {
        refreshText.setText(StringIds.app_list_header_refresh_pull_down);
    }

    @Override
    public void b() {
        refreshText.setText(StringIds.app_list_header_refresh_let_go);
    }

    @Override
    public void a() {
        dragTip.setVisibility(GONE);
        progressBar.setVisibility(View.VISIBLE);
        refreshText.setText(StringIds.app_list_header_refresh_loading);
    }

    @Override
    public void reset() {
        progressBar.setVisibility(View.INVISIBLE);
        dragTip.setVisibility(View.VISIBLE);
        dragTip.setDragOffset(0);
        setPadding(0, -getMeasuredHeight(), 0, 0);
    }
}
