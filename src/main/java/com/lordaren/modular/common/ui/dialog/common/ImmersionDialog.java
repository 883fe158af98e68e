/*
 * Shows a dialog whose window is switched to fullscreen immersive-sticky mode before it appears,
 * and guards show and dismiss against a null, application or finishing-Activity context. show sets
 * the window flags, then calls realShow, which checks the context and hands off to
 * KaraokeBaseDialog.show. That method, like KaraokeBaseDialog.dismiss, repeats the same checks, so
 * each request is filtered twice. Errors in either path are caught and then logged or dropped
 * rather than thrown.
 */
package com.lordaren.modular.common.ui.dialog.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;

public class ImmersionDialog extends KaraokeBaseDialog {

    private static final String TAG = "ImmersionDialog";

    /**
     * Shadows KaraokeBaseDialog.mContext; each constructor here sets both fields to the same
     * context, so the two sets of checks agree.
     */
    public Context mContext;

    public ImmersionDialog(Context context) {
        super(context);
        mContext = context;
    }

    public ImmersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public ImmersionDialog(Context context, int theme)
    {
        super(context, theme);
        mContext = context;
    }

    @Override
    public void dismiss() {
        // Any Throwable from the dismiss chain is swallowed, so a dismiss that fails returns
        // quietly.
        try {
            if (mContext == null) {
                LogUtil.e(TAG, "dismiss context is null");
                return;
            }

            // A finishing Activity skips the dismiss; a non-Activity context, such as a theme
            // wrapper, is dismissed anyway.
            if (mContext instanceof Activity && (!((Activity) mContext).isFinishing())) {
                LogUtil.i(TAG, "dismiss");
                super.dismiss();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "dismiss . not activity mContext = " + mContext);
                super.dismiss();
            } else {
                LogUtil.e(TAG, "dismiss context is not activity or activity is finishing.");
            }
        } catch (Throwable e) {

        }
    }

    public void realShow() {
        if (mContext == null) {
            LogUtil.e(TAG, "realShow context is null");
            return;
        }

        // A dialog needs an Activity window token, so an application context is refused before
        // Dialog.show can fail on it.
        if (mContext == mContext.getApplicationContext()) {
            LogUtil.e(TAG, "realShow context is applicationContext");
            return;
        }

        try {
            if (mContext instanceof Activity && (!((Activity) mContext).isFinishing())) {
                LogUtil.i(TAG, "realShow");
                super.show();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "realShow . not activity mContext = " + mContext);
                super.show();
            } else {
                LogUtil.e(TAG, "realShow context is not activity or activity is finishing.");
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void show() {
        LogUtil.i(TAG, "show");

        // getWindow can be null here; with no window there are no flags to set, so nothing is
        // shown.
        if (this.getWindow() == null) {
            LogUtil.e(TAG, "show()  this window is null");
            return;
        }

        try {
            if (this.getWindow().getDecorView() != null) {
                // Flags are applied before realShow so the window first appears already
                // fullscreen; clearing FLAG_ALT_FOCUSABLE_IM and then FLAG_NOT_FOCUSABLE leaves
                // the window focusable with normal input-method behaviour.
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            realShow();
        }
        catch (RuntimeException runtimeException) {
            // Only RuntimeException is caught here; realShow already swallows its own failures.
            LogUtil.i(TAG, "show -> exception happen:" + runtimeException.getMessage());
        }

        final AnimatorSet allAnimSet = new AnimatorSet();
        allAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                ImmersionDialog.super.dismiss();
            }
        });
    }

}
