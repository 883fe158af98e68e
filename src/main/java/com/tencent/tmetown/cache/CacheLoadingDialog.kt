/*
 * Non-cancellable loading dialog built on ImmersionDialog that shows layout_cache_loading with an
 * optional tip line. Back presses and outside taps are ignored, so the caller must dismiss it.
 */
package com.tencent.tmetown.cache

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tencent.tmetown.R
import com.lordaren.modular.common.ui.dialog.common.ImmersionDialog

class CacheLoadingDialog : ImmersionDialog {

    private var mTipTextView: TextView? = null

    @JvmOverloads
    constructor(context: Context, themeResId: Int = R.style.CustomProgressDialog) : super(
        context,
        themeResId
    )

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cache_loading)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mTipTextView = findViewById(R.id.tvTip)
    }

    /**
     * mTipTextView is set only in onCreate, so calling this before the dialog is created throws. A
     * null or empty tip hides the line.
     */
    fun setTip(tip: String?) {
        if (TextUtils.isEmpty(tip)) {
            mTipTextView!!.visibility = View.GONE
        } else {
            mTipTextView!!.apply {
                visibility = View.VISIBLE
                text = tip
            }
        }
    }


}
