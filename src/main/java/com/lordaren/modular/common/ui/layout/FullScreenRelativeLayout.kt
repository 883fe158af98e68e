/*
 * Stops the layout's measured height from shrinking: while fix is on, each measure pass uses the
 * largest height spec size seen so far, keeping the incoming mode.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import kotlin.math.max

open class FullScreenRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private var maxHeight = 0
    /**
     * When false, specs pass through unchanged, but maxHeight is kept and applies again once this
     * is set back to true.
     */
    var fix = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fix) {
            // 记录出现过的最大高度，测量时始终使用该高度
            maxHeight = max(maxHeight, MeasureSpec.getSize(heightMeasureSpec))
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
