/*
 * Keeps track of at most one progress dialog: showDialog dismisses the previous one, then creates
 * and shows a new one that is cancelable only when a cancel listener is given.
 */
package app.ui.progress

import android.content.Context
import android.content.DialogInterface
import com.lordaren.modular.common.ui.dialog.ProgressDialog

class ProgressDialogHelper {

    private var progressDialog: ProgressDialog? = null

    fun showDialog(context: Context, cancelListener: DialogInterface.OnCancelListener?) {
        progressDialog?.dismiss()
        val dialog = ProgressDialog(context)
        progressDialog = dialog
        dialog.apply {
            if (this.isShowing) {
                this.dismiss()
            }
            if (cancelListener != null) {
                setCancelable(true)
                setOnCancelListener(cancelListener)
            } else {
                setCancelable(false)
            }
            show()
        }
    }

    fun dismissDialog() {
        // Does nothing when no dialog was shown or it is already hidden; the reference is kept.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
