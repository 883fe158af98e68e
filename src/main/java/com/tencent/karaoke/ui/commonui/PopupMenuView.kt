/*
 * Forwards clicks from any view that uses it as OnClickListener, such as menu items, to
 * menuListener together with the clicked view; while menuListener is null the click is dropped.
 */
package com.tencent.karaoke.ui.commonui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class PopupMenuView: FrameLayout, View.OnClickListener {

    interface MenuListener {
        fun onItemClick(view: View?)
    }

    var menuListener: MenuListener? = null

    protected constructor() : super(null)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onClick(view: View?) {
        menuListener?.onItemClick(view)
    }

    companion object
}
