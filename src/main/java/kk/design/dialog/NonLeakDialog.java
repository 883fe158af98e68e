/*
 * The constructor installs three ListenerProxy objects as the dialog's real show, cancel and
 * dismiss listeners, and the public setters write into the proxies' fields instead. When the
 * window detaches and checkHostIsActive reports the host gone, all three proxies are emptied. From
 * then on, whatever the dialog still holds points only at an empty proxy. Each proxy forwards an
 * event only while its listener is set.
 */
package kk.design.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * A dialog that lets go of its show, cancel and dismiss listeners once its host activity is gone,
 * so a listener that holds the activity does not keep it alive through the dialog's messages.
 */
public class NonLeakDialog extends LifecycleDialog {

    public final ListenerProxy showProxy = new ListenerProxy();
    public final ListenerProxy cancelProxy = new ListenerProxy();
    public final ListenerProxy dismissProxy = new ListenerProxy();

    public NonLeakDialog(Context context) {
        this(context, 0);
    }

    public NonLeakDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Calling super matters here: the overridden setters below only fill proxy fields, so they
        // could not install the proxies.
        super.setOnShowListener(showProxy);
        super.setOnCancelListener(cancelProxy);
        super.setOnDismissListener(dismissProxy);
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        // Replaces only the proxy's listener. The dialog keeps the same proxy, so a listener set
        // after a clear is called again.
        showProxy.showListener = listener;
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        cancelProxy.cancelListener = listener;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        dismissProxy.dismissListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While the host is still active the listeners are kept, so a dialog that is detached and
        // shown again keeps its callbacks.
        if (!checkHostIsActive()) {
            showProxy.clear();
            cancelProxy.clear();
            dismissProxy.clear();
        }
    }

    /**
     * Stands between the dialog and a listener; the dialog's messages hold the proxy, never the
     * listener itself.
     */
    public static class ListenerProxy implements DialogInterface.OnShowListener,
            DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
        @Nullable
        public DialogInterface.OnShowListener showListener;
        @Nullable
        public DialogInterface.OnCancelListener cancelListener;
        @Nullable
        public DialogInterface.OnDismissListener dismissListener;

        public void clear() {
            showListener = null;
            cancelListener = null;
            dismissListener = null;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Read once into a local so a clear between the check and the call cannot lead to a
            // call on null.
            final DialogInterface.OnShowListener l = showListener;
            if (l != null) l.onShow(dialog);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            final DialogInterface.OnCancelListener l = cancelListener;
            if (l != null) l.onCancel(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            final DialogInterface.OnDismissListener l = dismissListener;
            if (l != null) l.onDismiss(dialog);
        }
    }
}
