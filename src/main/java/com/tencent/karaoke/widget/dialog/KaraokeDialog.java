/*
 * Dialog base that removes the title bar during construction, before any content is set. With no
 * theme it always requests FEATURE_NO_TITLE. With a theme it reads the theme's two no-title
 * attributes and requests the feature when either is true.
 */
package com.tencent.karaoke.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.Window;

import shared.ui.widget.res.values.ResStyleable;

import kk.design.dialog.ImmersionDialog;

public class KaraokeDialog extends ImmersionDialog {

    public KaraokeDialog(Context context) {
        super(context);
        initWindowStyle(context, 0);
    }

    public KaraokeDialog(Context context, int theme) {
        super(context, theme);
        initWindowStyle(context, theme);
    }

    private void initWindowStyle(Context context, int theme) {
        if (theme == 0) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            TypedArray a = context.obtainStyledAttributes(theme, ResStyleable.karaoke_dialog_styleable);
            boolean windowNoTitle = a.getBoolean(ResStyleable.karaoke_dialog_styleable_windowNoTitle, true);
            boolean androidWindowNoTitle = a.getBoolean(ResStyleable.karaoke_dialog_styleable_android_windowNoTitle, true);
            // Both attributes default to true when the theme omits them, so the title is kept only
            // when both resolve to false.
            if (windowNoTitle || androidWindowNoTitle) {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            a.recycle();
        }
    }

    public KaraokeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Delegates with theme 0, so this variant never has a title. It then applies cancelable
        // and the listener after construction.
        this(context, 0);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }
}
