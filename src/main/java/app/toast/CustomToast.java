/*
 * Toast subclass that can bypass the system toast window. When setActivity has supplied a true
 * flag and an activity, show adds the toast's view straight into that activity's content
 * FrameLayout and removes it after a fixed delay. Otherwise it shows as a normal toast.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.res4.DimenRes;

public class CustomToast extends Toast {
    public Context context;
    /**
     * These fields keep false and null until setActivity is called, so a fresh instance behaves
     * like a plain Toast.
     */
    public boolean showInActivity = false;
    public Activity activity = null;

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置是否在activity内部显示和所在的activity
     *
     * @param showInActivity 是否在 activity 内部显示
     * @param activity 所在的 activity
     */
    public void setActivity(boolean showInActivity, Activity activity) {
        this.showInActivity = showInActivity;
        this.activity = activity;
    }

    public final void addToActivity() {
        int toastMarginVert = context.getResources().getDimensionPixelOffset(DimenRes.kk_dimen_toast_margin_vertical);
        // Needs a non-null activity, which show checks, and a view already set with setView, since
        // getView supplies the view added here.
        final FrameLayout root = (FrameLayout) activity.findViewById(android.R.id.content);
        final View view = getView();
        FrameLayout.LayoutParams viewGroupLP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Copies the toast's gravity; the x and y offsets are not applied, only equal top and
        // bottom margins.
        viewGroupLP.gravity = getGravity();
        viewGroupLP.bottomMargin = toastMarginVert;
        viewGroupLP.topMargin = toastMarginVert;
        root.addView(view, viewGroupLP);
        // LENGTH_LONG maps to 3500 ms and every other duration, including custom values, to 2000
        // ms; the removal is posted on the view's own queue.
        int duration = getDuration() == Toast.LENGTH_LONG ? 3500 : 2000;
        view.postDelayed(() -> removeFromLayout(root, view), duration);
    }

    public static void removeFromLayout(FrameLayout root, View view) {
        root.removeView(view);
    }

    @Override
    public void show() {
        //如果设置了在activity下显示,则把 toast 的 view 直接加到 activity 的内容布局中
        if (showInActivity && activity != null) {
            addToActivity();
        } else {
            // Used when the flag is false or no activity was given.
            super.show();
        }
    }
}
