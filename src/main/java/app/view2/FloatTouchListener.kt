/*
 * Callbacks for touch-down, touch-up and click on a view, each given the view itself.
 */
package app.view2

import android.view.MotionEvent
import android.view.View

interface FloatTouchListener {
    fun onTouchDown(view: View, event: MotionEvent)
    fun onTouchUp(view: View, event: MotionEvent)
    fun onClick(view: View)
}
