package kk.design.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A part of a dialog that makes its own view; the dialog stacks these views in its groups.
 */
public abstract class DialogItem<Item extends DialogItem<Item, V>, V extends View> {

    /**
     * @return the view to add to {@code parent} (not added yet), or null to add nothing
     */
    @Nullable
    public abstract V createView(@NonNull DialogBuilder dialog, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
}
