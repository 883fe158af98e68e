/*
 * A dialog that requests a window without a title bar from each constructor, before any content is
 * set. With theme 0, which the cancelable constructor always passes, the no-title feature is
 * requested unconditionally; with a real theme it is requested when either the app-compat or the
 * platform windowNoTitle attribute is true, each defaulting to true when the theme leaves it out.
 */
package com.lordaren.modular.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.Window;

import androidx.annotation.NonNull;

import app.resources.StyleableIds;

import kk.design.dialog.ImmersionDialog;

public class KaraokeDialog extends ImmersionDialog {

    public KaraokeDialog(@NonNull Context context) {
        super(context);
        initWindowStyle(context, 0);
    }

    private void initWindowStyle(Context context, int themeResId) {
        if (themeResId == 0) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            final TypedArray typedArray = context.obtainStyledAttributes(themeResId, StyleableIds.karaoke_dialog_styleable);
            boolean showTitle = typedArray.getBoolean(StyleableIds.karaoke_dialog_styleable_windowNoTitle, true);
            boolean showTitle2 = typedArray.getBoolean(StyleableIds.karaoke_dialog_styleable_android_windowNoTitle, true);
            // Example: a theme that sets only android:windowNoTitle to false still gets no title,
            // because the other attribute is absent and defaults to true; both must be false to
            // keep the title.
            if (showTitle || showTitle2) {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            typedArray.recycle();
        }
    }

    public KaraokeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initWindowStyle(context, themeResId);
    }

    /**
     * 新建一个不带theme的Dialog
     *
     * @param context           上下文信息
     * @param cancelable        是否可取消
     * @param cancelListener    取消监听
     */
    public KaraokeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Chaining through theme 0 takes the unconditional no-title branch of initWindowStyle.
        this(context, 0);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }
}
