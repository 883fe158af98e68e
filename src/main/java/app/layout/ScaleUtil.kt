/*
 * Returns the largest width and height with the given width-to-height ratio that fit inside the
 * given box.
 */
package app.layout

object ScaleUtil {
    fun fitSize(width: Int, height: Int, ratio: Float): Pair<Int, Int> {
        val scaledWidth = height * ratio
        // For example, a 100x100 box with ratio 2.0 gives a scaled width of 200, which exceeds
        // 100, so the result is 100x50.
        return if (scaledWidth > width) {
            Pair(width, (width / ratio).toInt())
        } else {
            Pair(scaledWidth.toInt(), height)
        }
    }
}
