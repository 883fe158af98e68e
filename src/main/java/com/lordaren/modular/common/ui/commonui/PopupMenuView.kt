package com.lordaren.modular.common.ui.commonui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class PopupMenuView
protected constructor() : FrameLayout(null as Context?), View.OnClickListener {
    var menuListener: MenuListener? = null

    interface MenuListener {
        fun onMenuClick(viewId: View?)
    }

    // Forwards the clicked view to menuListener; nothing happens when none is set.
    override fun onClick(v: View?) {
        if (null != menuListener) {
            menuListener!!.onMenuClick(v)
        }
    }

    companion object
}
