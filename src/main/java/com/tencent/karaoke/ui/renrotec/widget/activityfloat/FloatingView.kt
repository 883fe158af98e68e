/*
 * A drag floating view whose layout id comes from a FloatConfig.
 */
package com.tencent.karaoke.ui.renrotec.widget.activityfloat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import lib.core.ui.widget.floating.config.FloatConfig

class FloatingView : AbstractDragFloatingView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onChildViewReady(child: View) {
    }

    override fun getLayoutId(): Int? = config.layoutId

    /**
     * The config is stored before the inherited initView runs again, and a new layout pass
     * follows.
     */
    fun setFloatConfig(config: FloatConfig) {
        this.config = config
        initView(context)
        requestLayout()
    }

}
