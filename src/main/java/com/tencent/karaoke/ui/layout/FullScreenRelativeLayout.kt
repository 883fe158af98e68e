/*
 * Keeps this RelativeLayout from shrinking: while fix is true, each measure pass uses the largest
 * height spec size seen so far, with the incoming mode, so a smaller offered height is ignored.
 */
package com.tencent.karaoke.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import kotlin.math.max

open class FullScreenRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Only ever grows; nothing resets it, even if fix is switched off and on again.
     */
    private var maxHeight = 0
    var fix = true
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fix) {
            maxHeight = max(maxHeight, MeasureSpec.getSize(heightMeasureSpec))
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
