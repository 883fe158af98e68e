/*
 * Shows the dialog in an immersive, full-screen window. show() sets window flags by API level and
 * then hands off to realShow(), which refuses to show when the context is null, is the application
 * context, or is an activity that is finishing. realShow() calls the base class show(), which
 * repeats those context checks before the platform Dialog shows the window. dismiss() applies the
 * same activity check before closing.
 */
package com.tencent.karaoke.ui.dialog.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;

import app.runtime.AppConfig;

/**
 * 沉浸式dialog
 */
public class ImmersionDialog extends KaraokeBaseDialog {

    private static final String TAG = "ImmersionDialog";
    /**
     * Hides the base class field of the same name. Each constructor assigns both fields from the
     * same context, so the checks here and in the base class see the same value.
     */
    public Context mContext;

    public ImmersionDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ImmersionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public ImmersionDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        try {
            if (mContext == null) {
                LogUtil.e(TAG, "dismiss context is null");
                return;
            }
            // Dismissing is skipped when the owning activity is finishing. A context that is not
            // an activity is still dismissed, with a warning. Any Throwable raised while closing
            // is discarded, so the caller never sees it.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                LogUtil.i(TAG, "dismiss");
                super.dismiss();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "dismiss . not activity mContext = " + mContext);
                super.dismiss();
            } else {
                LogUtil.e(TAG, "dismiss context is not activity or activity is finishing.");
            }
        } catch (Throwable ignored) {
        }
    }

    public void realShow() {
        if (mContext == null) {
            LogUtil.e(TAG, "realShow context is null");
            return;
        }

        // A dialog window cannot be shown with the application context, since that context carries
        // no activity window token, so the call stops here.
        if (mContext == mContext.getApplicationContext()) {
            LogUtil.e(TAG, "realShow context is applicationContext");
            return;
        }

        try {
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                LogUtil.i(TAG, "realShow");
                super.show();
            } else if (!(mContext instanceof Activity)) {
                LogUtil.w(TAG, "realShow . not activity mContext = " + mContext);
                super.show();
            } else {
                LogUtil.e(TAG, "realShow context is not activity or activity is finishing.");
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void show() {
        LogUtil.i(TAG, "show");
        // All flag changes below need the window, so nothing is shown without one.
        if (getWindow() == null) {
            LogUtil.e(TAG, "show()  this window is null");
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and up, the alternate input-method flag is cleared, the window goes
                // full screen, and the decor view lays out behind the system bars in sticky
                // immersive mode. The not-focusable flag is then cleared so the dialog can take
                // focus.
                if (getWindow().getDecorView() != null) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                realShow();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On API 19 and 20, only a translucent status bar is requested.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                realShow();
            } else {
                realShow();
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the window calls is logged and swallowed, except when
            // AppConfig.isDebug() is true; then it is rethrown to the caller.
            LogUtil.i(TAG, "show -> exception happen:" + e.getMessage());
            if (AppConfig.isDebug()) {
                throw e;
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ImmersionDialog.super.dismiss();
            }
        });
    }
}
