/*
 * A RecyclerView view holder that keeps its item view in a public final field.
 */
package com.lordaren.modular.common.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewBinding extends RecyclerView.ViewHolder {
    public final View view;
    public ViewBinding(View itemView) {
        super(itemView);
        view = itemView;
    }
}
