/*
 * Shows a confirm/cancel dialog from the chat_custom_dialog layout in one of two modes, chosen by
 * whether a DialogParams was passed in. The Builder fills one DialogParams and hands that same
 * object to the two-argument constructor, and onCreate then applies it to the title, message,
 * confirm and cancel views. With the one-argument constructor mParam stays null, and the dialog
 * only forwards confirm clicks to the listener given to setOnClickListener. The Builder passes its
 * params by reference, so builder changes made after build() but before onCreate still take
 * effect.
 */
package com.lordaren.town.chat.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog;

import app.chat3.LayoutRes2;
import app.chat3.StyleRes2;
import app.chat3.ViewIds;

public class ChatCustomDialog extends KaraokeBaseDialog {

    /**
     * Null selects the listener-only mode in onCreate; it is set only by the two-argument
     * constructor.
     */
    private DialogParams mParam;
    /**
     * Read only at click time and only in the listener-only mode, so it can be set after the
     * dialog is shown.
     */
    public View.OnClickListener mListener;

    /**
     * Defaults show the title and the cancel button, and leave the dialog non-cancelable;
     * dismissListener has no Builder setter and can only be set through the public params field.
     */
    public static class DialogParams {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence confirmText;
        public boolean showTitle = true;
        public boolean showCancel = true;
        public boolean cancelable;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnClickListener cancelListener;
    }

    /**
     * Each setter writes into the single params object and returns this for chaining; calling
     * build() twice yields two dialogs that share the same DialogParams.
     */
    public static class Builder {
        public DialogParams params;

        public Builder(Context context) {
            params = new DialogParams();
            params.context = context;
        }

        public ChatCustomDialog build() {
            return new ChatCustomDialog(params.context, params);
        }

        public Builder setCancelable2(boolean flag) {
            params.cancelable = flag;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setShowCancel(boolean show) {
            params.showCancel = show;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            params.confirmListener = listener;
            return this;
        }

        public Builder setConfirmText(String text) {
            params.confirmText = text;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            params.showTitle = show;
            return this;
        }
    }

    public ChatCustomDialog(@NonNull Context context) {
        super(context, StyleRes2.TUIKit_AlertDialogStyle);
    }

    /**
     * Must run after setContentView, since every findViewById here looks in that layout.
     */
    private void apply(DialogParams param) {
        final TextView title = findViewById(ViewIds.custom_dialog_title);
        final TextView message = findViewById(ViewIds.custom_dialog_description);
        final TextView confirm = findViewById(ViewIds.custom_dialog_confirm);
        final TextView cancel = findViewById(ViewIds.custom_dialog_cancel);

        setCancelable(param.cancelable);
        setOnDismissListener(param.dismissListener);
        // An empty or null title keeps whatever text the layout already has, for example "" with
        // showTitle true leaves the layout's title text visible.
        if (!TextUtils.isEmpty(param.title)) {
            title.setText(param.title);
        }
        title.setVisibility(param.showTitle ? View.VISIBLE : View.GONE);
        // Empty confirmText likewise keeps the layout's own button label.
        if (!TextUtils.isEmpty(param.confirmText)) {
            confirm.setText(param.confirmText);
        }
        cancel.setVisibility(param.showCancel ? View.VISIBLE : View.GONE);
        // Set without an emptiness check, so a null message clears the view's text.
        message.setText(param.message);

        // Without a listener a confirm click does nothing and a cancel click dismisses; the which
        // argument is always 0.
        confirm.setOnClickListener(v -> {
            if (param.confirmListener != null) {
                param.confirmListener.onClick(ChatCustomDialog.this, 0);
            }
        });
        cancel.setOnClickListener(v -> {
            if (param.cancelListener != null) {
                param.cancelListener.onClick(ChatCustomDialog.this, 0);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before either branch looks up views.
        setContentView(LayoutRes2.chat_custom_dialog);
        if (mParam == null) {
            // In this mode back presses and outside touches cannot close the dialog, the confirm
            // click does not dismiss by itself, and the cancel button gets no handler here.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            View btn = findViewById(ViewIds.custom_dialog_confirm);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(v);
                    }
                }
            });
        } else {
            apply(mParam);
        }
    }

    /**
     * Has no effect on a dialog built from DialogParams, whose confirm button uses confirmListener
     * instead.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public ChatCustomDialog(@NonNull Context context, DialogParams param) {
        super(context, StyleRes2.TUIKit_AlertDialogStyle);
        mParam = param;
    }
}
