/*
 * Declares the callbacks a MojitoView reports to: settling, reaching a scale limit, dismissal and
 * movement with two float values.
 */
package app.mojito

import com.tencent.widget.mojitoview.MojitoView

interface MojitoCallback {
        fun onViewSettled(mojitoView: MojitoView)
        fun onScaleLimit(isToMax: Boolean, isToMin: Boolean)
        fun onDismiss()
        fun onMove(
                view: MojitoView,
                moveX: Float,
                moveY: Float
        )
}
