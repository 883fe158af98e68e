/*
 * Keeps one cache loading dialog in the public dialog field: each show dismisses the previous one,
 * then builds, stores and shows a new dialog.
 */
package app.cache

import android.content.Context
import android.content.DialogInterface

import com.tencent.tmetown.cache.CacheLoadingDialog

class CacheDialogHelper {
    @JvmField
    var dialog: CacheLoadingDialog? = null
    
    fun showDialog(context: Context, cancelListener: DialogInterface.OnCancelListener?) {
        // 清理已有弹窗
        dialog?.dismiss()
        CacheLoadingDialog(context).also {
            dialog = it
            if (it.isShowing) it.dismiss()
            // With a listener the user can cancel the dialog and the listener is told; without
            // one, only dismissDialog closes it.
            if (cancelListener != null) {
                it.setCancelable(true)
                it.setOnCancelListener(cancelListener)
            } else {
                it.setCancelable(false)
            }
            it.show()
        }
    }
    
    /**
     * The field is not cleared here, so it still refers to the dismissed dialog.
     */
    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
