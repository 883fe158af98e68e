/*
 * Upgrade prompt dialog whose title, description, confirm and cancel views come from the
 * dialog_upgrade layout, built in one of two modes. Without Params it becomes non-cancelable and
 * wires only the confirm view to mListener. With Params, filled through Builder, onCreate passes
 * them to apply, which sets texts, visibility and cancel behaviour and forwards button taps to
 * DialogInterface listeners. The views are looked up in onCreate after setContentView, so none of
 * these settings reach the views until the dialog is created.
 */
package com.lordaren.modular.component.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog;

import app.upgrade2.CustomDialogIds;
import app.upgrade2.DialogLayoutIds;
import app.upgrade2.UpgradeStyleIds;

public class UpgradeDialog extends KaraokeBaseDialog {

    /**
     * Only the constructor without Params uses this; apply never reads it.
     */
    public View.OnClickListener mListener;
    private Params mParam;

    public UpgradeDialog(@NonNull Context context) {
        super(context, UpgradeStyleIds.upgrade_dialog_style);
    }

    public UpgradeDialog(@NonNull Context context, Params mParam) {
        super(context, UpgradeStyleIds.upgrade_dialog_style);
        this.mParam = mParam;
    }

    public void setOnClickListener(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * findViewById only finds these views after setContentView, so this must run from onCreate
     * after the layout is set. An empty or null title or confirm text leaves the layout's own text
     * in place, while the message is set even when it is null.
     */
    private void apply(Params params) {
        TextView titleTxtView = findViewById(CustomDialogIds.custom_dialog_title);
        TextView descriptionTxtView = findViewById(CustomDialogIds.custom_dialog_description);
        TextView confirmTxtView = findViewById(CustomDialogIds.custom_dialog_confirm);
        TextView cancelTxtView = findViewById(CustomDialogIds.custom_dialog_cancel);
        setCancelable(params.cancelable);
        // Passing a null dismissListener replaces any listener set earlier with none.
        setOnDismissListener(params.dismissListener);
        if (!TextUtils.isEmpty(params.title)) {
            titleTxtView.setText(params.title);
        }
        // Title visibility follows showConfirm, so showConfirm false hides the title view; the
        // confirm view's own visibility is never changed here.
        titleTxtView.setVisibility(params.showConfirm ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(params.confirmText)) {
            confirmTxtView.setText(params.confirmText);
        }
        cancelTxtView.setVisibility(params.showCancel ? View.VISIBLE : View.GONE);
        descriptionTxtView.setText(params.message);
        // A listener left unset makes its button's tap do nothing. The which argument is always 0.
        confirmTxtView.setOnClickListener(v -> {
            if (params.positiveListener != null) {
                params.positiveListener.onClick(UpgradeDialog.this, 0);
            }
        });
        cancelTxtView.setOnClickListener(v -> {
            if (params.negativeListener != null) {
                params.negativeListener.onClick(UpgradeDialog.this, 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLayoutIds.dialog_upgrade);
        // With no Params the dialog cannot be closed by back or by an outside touch; a confirm tap
        // only reaches mListener, and nothing here dismisses the dialog.
        if (mParam == null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            findViewById(CustomDialogIds.custom_dialog_confirm).setOnClickListener(new View.OnClickListener() {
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
     * Plain holder read once in onCreate; showConfirm and showCancel default to true and
     * cancelable to false.
     */
    public static class Params {

        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence confirmText;
        public boolean showConfirm = true;
        public boolean showCancel = true;
        public boolean cancelable;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

    }

    /**
     * Each setter writes into one shared Params and returns the builder for chaining. build hands
     * that same Params object to the dialog, so setters called after build but before the dialog's
     * onCreate still take effect.
     */
    public static class Builder {

        public Params params;

        public Builder(Context context) {
            params = new Params();
            params.context = context;
        }

        public UpgradeDialog build() {
            return new UpgradeDialog(params.context, params);
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            params.showCancel = showCancel;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener negativeListener) {
            params.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener positiveListener) {
            params.positiveListener = positiveListener;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            params.confirmText = confirmText;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setShowConfirm(boolean showConfirm) {
            params.showConfirm = showConfirm;
            return this;
        }

    }

}
