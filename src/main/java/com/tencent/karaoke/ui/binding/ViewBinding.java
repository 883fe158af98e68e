/*
 * Minimal RecyclerView holder that keeps the item's root view in a final field for binding code.
 */
package com.tencent.karaoke.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewBinding for RecyclerView
 */
public class ViewBinding extends RecyclerView.ViewHolder {
	public final View boundView;

	public ViewBinding(View view) {
		super(view);
		boundView = view;
	}

}
