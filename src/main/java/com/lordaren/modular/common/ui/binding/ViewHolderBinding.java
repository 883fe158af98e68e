/*
 * A deprecated view holder whose protected constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.lordaren.modular.common.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Do not use it.
 */
@Deprecated
public class ViewHolderBinding extends RecyclerView.ViewHolder {

    protected ViewHolderBinding() {
        super(null);
    }
}
