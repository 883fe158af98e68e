/*
 * A dialog tied to the host activity found from its context. show is skipped while the host is
 * gone or destroyed, and when the host is an AppCompatActivity, an observer dismisses the dialog
 * on ON_DESTROY. mShowing is set in onStart and cleared in onStop; it gates isShowing and the
 * automatic dismiss, and the callback is notified at the same two points. The observer holds both
 * the dialog and the activity only through weak references.
 */
package kk.design.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

import activities.ActivityUtils;
import lifecycle.DialogLifecycleCallback;

/**
 * 能够跟随宿主Activity的生命周期的Dialog。
 */
public class LifecycleDialog extends NonCrashDialog {

    private static final String TAG = "LifecycleDialog";

    private boolean mShowing = false;
    private boolean mAllowFollowHost = true;

    @Nullable
    private DialogLifecycleCallback mCallback;

    @Nullable
    private final LifecycleDialog.HostLifecycleObserver mLifecycleObserver;

    @Nullable
    private final WeakReference<Activity> mHostWeakReference;

    public LifecycleDialog(Context context) {
        this(context, 0);
    }

    public LifecycleDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Without an activity, there is neither a host reference nor an observer, so
        // checkHostIsActive always returns true.
        Activity activity = ActivityUtils.findActivity(context);

        if (activity == null) {
            mHostWeakReference = null;
            mLifecycleObserver = null;
            Log.w(TAG, "Suggest use activity, not:" + context);
        } else {
            mHostWeakReference = new WeakReference<>(activity);

            // A host that is a plain Activity gets no observer; its liveness is checked through
            // ActivityUtils.isDestroyed instead.
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity activity2 = (AppCompatActivity) activity;
                LifecycleDialog.HostLifecycleObserver observer
                    = mLifecycleObserver = new LifecycleDialog.HostLifecycleObserver(this, activity2);

                activity2.getLifecycle().addObserver(observer);
            } else {
                mLifecycleObserver = null;
            }
        }
    }

    /**
     * 是否跟随宿主activity的各种生命周期，默认true
     */
    public void setAllowFollowHost(boolean allowFollowHost) {
        mAllowFollowHost = allowFollowHost;
    }

    public void setLifecycleCallback(@Nullable DialogLifecycleCallback callback) {
        mCallback = callback;
    }

    /**
     * 检查宿主Activity是否仍处于活跃状态
     */
    public boolean checkHostIsActive() {
        if (mHostWeakReference == null) {
            // Note: 没有绑定，兼容处理
            return true;
        }

        Activity activity = mHostWeakReference.get();

        // If the activity has been collected, the host counts as inactive.
        if (activity == null) {
            return false;
        }

        if (mLifecycleObserver != null) {
            return LifecycleDialog.HostLifecycleObserver.isActive(mLifecycleObserver);
        } else {
            return !ActivityUtils.isDestroyed(activity);
        }
    }

    @Override
    public void show() {
        // An inactive host makes show log an error and return without showing anything.
        if (!checkHostIsActive()) {
            Log.e(TAG, "call show should with active host");
            return;
        }

        super.show();
    }

    @Override
    public boolean isShowing() {
        // Both the flag set in onStart and the framework's own showing state must hold.
        return mShowing && super.isShowing();
    }

    public void dismissByLifecycleObserver() {
        // With setAllowFollowHost(false), the dialog stays open when the host is destroyed.
        if (mAllowFollowHost) {
            if (mShowing) {
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mShowing = true;

        if (mCallback != null) {
            mCallback.onDialogShown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mShowing = false;

        if (mCallback != null) {
            mCallback.onDialogDismissed();
        }
    }

    public static class HostLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onHostDestroy() {
            // active is cleared first so that checkHostIsActive already reports false while the
            // dismiss runs.
            active = false;
            LifecycleDialog dialog = dialogRef.get();

            if (dialog != null) {
                dialog.dismissByLifecycleObserver();
            }

            AppCompatActivity activity = activityRef.get();

            if (activity != null) {
                // The observer unregisters itself, so it reacts to only one destroy event.
                activity.getLifecycle().removeObserver(this);
            }
        }

        @NonNull
        public final WeakReference<LifecycleDialog> dialogRef;

        @NonNull
        public final WeakReference<AppCompatActivity> activityRef;

        /**
         * This starts true and is only cleared in onHostDestroy.
         */
        public boolean active = true;

        public HostLifecycleObserver(@NonNull LifecycleDialog dialog, @NonNull AppCompatActivity activity) {
            this.dialogRef = new WeakReference<>(dialog);
            this.activityRef = new WeakReference<>(activity);
        }

        public static boolean isActive(HostLifecycleObserver observer) {
            return observer.active;
        }
    }
}
