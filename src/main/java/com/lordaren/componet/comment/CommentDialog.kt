/*
 * A bottom sheet dialog that remembers the view passed to either setContentView overload and, each
 * time the dialog starts, sets the sheet's peek height from ScreenUtil.peekHeight() and anchors
 * the sheet to the top, centered horizontally. If no content view has been set before onStart,
 * nothing is adjusted.
 */
package com.lordaren.componet.comment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.modular.common.base.util.ScreenUtil

class CommentDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : BottomSheetDialog(context, themeResId) {

    private var mContentView: View? = null

    private fun adjustHeight() {
        val contentView = mContentView ?: return
        // The cast and BottomSheetBehavior.from assume the content view sits directly inside the
        // sheet view that carries the bottom sheet behavior.
        val parent = contentView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = ScreenUtil.peekHeight()
        val lp = parent.layoutParams as CoordinatorLayout.LayoutParams
        lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        parent.layoutParams = lp
    }
    override fun onStart() {
        super.onStart()
        adjustHeight()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        mContentView = view
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        mContentView = view
    }
}
