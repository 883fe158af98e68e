/*
 * Shows a dialog with title, message, confirm and cancel views, and works in two modes. In Builder
 * mode, Builder fills a fresh Params, and build() passes it with its context to the two-argument
 * constructor. After inflating the layout, onCreate calls apply to fill the views and wire the
 * listeners. In bare mode there are no Params: the dialog cannot be cancelled, and a confirm tap
 * goes to the listener given through setOnClickListener.
 */
package com.lordaren.town.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.karaoke.ui.dialog.common.KaraokeBaseDialog;

import lib.town.app.upgrade.DialogIds;
import lib.town.app.upgrade.DialogLayouts;
import lib.town.app.upgrade.DialogStyles;

public class UpgradeDialog extends KaraokeBaseDialog {
    /**
     * Set only by the two-argument constructor; null selects bare mode in onCreate.
     */
    private Params mParam;
    /**
     * Used only in bare mode. It is read at tap time, so a listener set after the dialog is
     * created still applies.
     */
    public View.OnClickListener mListener;

    public UpgradeDialog(@NonNull Context context) {
        super(context, DialogStyles.upgrade_dialog_style);
    }

    /**
     * Runs after setContentView, so the views exist; a listener field left null makes its
     * button's tap do nothing.
     */
    private void apply(Params param) {
        TextView title = (TextView) findViewById(DialogIds.custom_dialog_title);
        TextView message = (TextView) findViewById(DialogIds.custom_dialog_description);
        TextView confirm = (TextView) findViewById(DialogIds.custom_dialog_confirm);
        TextView cancel = (TextView) findViewById(DialogIds.custom_dialog_cancel);
        // Cancelable defaults to false in Params. The dismiss listener can only come from the
        // public field, since Builder has no setter for it.
        setCancelable(param.cancelable);
        setOnDismissListener(param.dismissListener);
        // An empty title or confirm text keeps whatever the layout provides; visibility is still
        // set separately.
        if(!TextUtils.isEmpty(param.title))
            title.setText(param.title);
        title.setVisibility(param.titleVisible ? View.VISIBLE:View.GONE);
        if(!TextUtils.isEmpty(param.confirmText))
            confirm.setText(param.confirmText);
        cancel.setVisibility(param.cancelVisible?View.VISIBLE:View.GONE);
        // The message is set even when null, which clears the layout's text.
        message.setText(param.message);
        // Both buttons pass 0 as which, so callers tell them apart by listener. A tap does not
        // dismiss the dialog, so the listener must do that.
        confirm.setOnClickListener(v -> {
            DialogInterface.OnClickListener listener = param.confirmListener;
            if(listener != null)
                listener.onClick(this, 0);
        });
        cancel.setOnClickListener(v -> {
            DialogInterface.OnClickListener listener = param.cancelListener;
            if(listener != null)
                listener.onClick(this, 0);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLayouts.dialog_upgrade);
        if(mParam == null){
            // Bare mode blocks both back-key cancel and outside touches.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            findViewById(DialogIds.custom_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read when tapped, so the latest listener is the one called.
                    View.OnClickListener listener = mListener;
                    if(listener != null)
                        listener.onClick(v);
                }
            });
        }else{
            apply(mParam);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public UpgradeDialog(@NonNull Context context, Params param) {
        super(context, DialogStyles.upgrade_dialog_style);
        mParam = param;
    }

    /**
     * Each Builder owns one Params, and every build() hands that same object to a new dialog.
     */
    public static class Builder{
        public Params params;
        public Builder(Context context){
            params = new Params();
            params.context = context;
        }

        public UpgradeDialog build(){
            return new UpgradeDialog(params.context, params);
        }

        /**
         * Controls whether the back key can cancel the dialog; the Params default is false.
         */
        public Builder setCancelable2(boolean cancelable){
            params.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message){
            params.message = message;
            return this;
        }

        public Builder setCancelVisible(boolean visible){
            params.cancelVisible = visible;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener){
            params.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener){
            params.confirmListener = listener;
            return this;
        }

        public Builder setConfirmText(String text){
            params.confirmText = text;
            return this;
        }

        public Builder setTitle(String title){
            params.title = title;
            return this;
        }

        public Builder setTitleVisible(boolean visible){
            params.titleVisible = visible;
            return this;
        }
    }

    /**
     * Holds the settings that apply copies onto the views. Title and cancel are visible by
     * default, and cancelable is false.
     */
    public static class Params {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence confirmText;
        public DialogInterface.OnClickListener cancelListener;
        public DialogInterface.OnClickListener confirmListener;
        public boolean cancelable;
        public DialogInterface.OnDismissListener dismissListener;
        public boolean titleVisible = true;
        public boolean cancelVisible = true;
    }
}
