/*
 * Builds ViewParams from a view's position on screen and its size.
 */
package app.mojito

import android.view.View

import com.tencent.widget.mojitoview.ViewParams

/**
 * 创建 MojitoView 的 ViewParams
 */
class MojitoViewParamsFactory {
    companion object {
        fun createParams(imageView: View): ViewParams {
            val viewParams = ViewParams()
            val location = IntArray(2)
            imageView.getLocationOnScreen(location)
            viewParams.left = location[0]
            viewParams.top = location[1]
            // Right and bottom take the view's width and height. For example, a 200x100 view at
            // screen point (40, 300) gives left 40, top 300, right 200 and bottom 100.
            viewParams.right = imageView.width
            viewParams.bottom = imageView.height
            return viewParams
        }
    }
}
