/*
 * Layout whose onClick passes the clicked view on to menuListener. When no listener is set, the
 * click is ignored.
 */
package com.lordaren.modular.common.ui.commonui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PopupMenuView : FrameLayout, View.OnClickListener {
    protected constructor() : super(null as Context?)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var menuListener: MenuListener? = null

    interface MenuListener {
        fun onMenuClick(viewId: View?)
    }

    override fun onClick(v: View?) {
        if (null != menuListener) {
            menuListener!!.onMenuClick(v)
        }
    }

    companion object
}
