/*
 * DialogFragment that builds a KaraokeDialog with the fragment's theme and registers itself for
 * that dialog's show and dismiss callbacks. Those callbacks are empty here for subclasses to
 * override. show() is skipped with a warning once the FragmentManager has saved its state.
 */
package com.tencent.karaoke.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.component.utils.LogUtil;

import infra.app.dialog.DialogLifecycleCallback;

import java.util.Objects;

/**
 * 描述 : 用这个类替代android自带的v4_DialogFragment<br>
 */
public class KaraokeDialogFragment extends AppCompatDialogFragment implements DialogLifecycleCallback {

    @NonNull
    @Override
    public KaraokeDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = this.getContext();
        // Fails fast with NullPointerException when the fragment is not attached to a context.
        Objects.requireNonNull(context);
        KaraokeDialog dialog = new KaraokeDialog(context, this.getTheme());
        dialog.setLifecycleCallback(this);

        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // the show is dropped instead.
        if (manager != null && !manager.isStateSaved()) {
            super.show(manager, tag);
        } else {
            LogUtil.w("KaraokeDialogFragment", "[show]dialog host state has been saved, dialog can't be show");
        }
    }

    @Override
    public void onDialogShow() {
    }

    @Override
    public void onDialogDismiss() {
    }
}
