/*
 * A DialogFragment that builds its dialog as a KaraokeDialog in the fragment's theme and passes
 * itself to the dialog's setLifecycleCallback; the two callbacks are empty here for subclasses to
 * override. show() is skipped with a warning once the FragmentManager has saved its state, since
 * committing the show transaction then throws IllegalStateException.
 */
package com.lordaren.modular.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.component.utils.LogUtil;

import java.util.Objects;

import lifecycle.DialogLifecycleCallback;

public class KaraokeDialogFragment extends AppCompatDialogFragment implements DialogLifecycleCallback {

    @Override
    @NonNull
    public KaraokeDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        @NonNull Context context = Objects.requireNonNull(getContext());
        // getTheme() returns 0 unless setStyle chose a theme, and with 0 KaraokeDialog always
        // hides the title bar.
        int theme = getTheme();

        KaraokeDialog dialog = new KaraokeDialog(context, theme);
        dialog.setLifecycleCallback(this);
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fm, @Nullable String tag) {
        if (fm != null && fm.isStateSaved() == false) {
            super.show(fm, tag);
        } else {
            LogUtil.w("KaraokeDialogFragment", "[show]dialog host state has been saved, dialog can't be show");
        }
    }

    @Override
    public void onDialogShown() {
    }

    @Override
    public void onDialogDismissed() {
    }
}
