/*
 * Dialog that cannot be cancelled and shows a progress layout with an optional tip line. Its
 * content view and tip TextView are only set up in onCreate. setTip must therefore run after the
 * dialog has been created; otherwise the non-null assertion on the tip view throws.
 */
package com.lordaren.modular.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lordaren.modular.common.ui.dialog.common.ImmersionDialog
import app.resources.IdRes
import app.resources.LayoutIds
import app.resources.StyleIds

class ProgressDialog : ImmersionDialog {
    private var mTipTextView: TextView? = null

    /**
     * Uses the CustomProgressDialog style unless a theme is passed.
     */
    @JvmOverloads
    constructor(
        context: Context?, theme: Int = StyleIds.CustomProgressDialog
    ) : super(context, theme)

    constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.custom_progress_dialog_view)
        // Neither an outside touch nor back closes it; only code can dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mTipTextView = findViewById(IdRes.tvTip)
    }

    fun setTip(tip: String?) {
        // A null or empty tip hides the tip view instead of showing blank text.
        if (TextUtils.isEmpty(tip)) {
            mTipTextView!!.setVisibility(View.GONE)
        } else {
            mTipTextView!!.setVisibility(View.VISIBLE)
            mTipTextView!!.setText(tip)
        }
    }
}
