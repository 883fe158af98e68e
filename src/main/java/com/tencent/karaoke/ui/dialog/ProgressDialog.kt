/*
 * Shows a non-cancelable progress dialog built from the custom progress layout, with an optional
 * tip line. onCreate inflates the layout and finds the tip view. setTip must therefore run after
 * the dialog has been created, for example after show, or the !! access throws. An empty or null
 * tip hides the line.
 */
package com.tencent.karaoke.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tencent.karaoke.ui.dialog.common.ImmersionDialog
import app.resources.IdRes as IdResources
import app.resources.LayoutIds as LayoutResources
import app.resources.StyleIds as StyleResources

class ProgressDialog : ImmersionDialog {
    private var mTipTextView: TextView? = null

    /**
     * JvmOverloads also gives Java callers a one-argument constructor that uses the
     * CustomProgressDialog style.
     */
    @JvmOverloads
    constructor(context: Context?, theme: Int = StyleResources.CustomProgressDialog) : super(context, theme)

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.custom_progress_dialog_view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mTipTextView = findViewById<TextView>(IdResources.tvTip)
    }

    fun setTip(tip: String?) {
        if (TextUtils.isEmpty(tip)) {
            mTipTextView!!.setVisibility(View.GONE)
        } else {
            mTipTextView!!.setVisibility(View.VISIBLE)
            mTipTextView!!.setText(tip)
        }
    }
}
