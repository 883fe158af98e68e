/*
 * Divides pixels by the screen density and rounds; a null context returns the pixels unchanged.
 */
package web.util

import android.content.Context

/**
 * Pixel to density-independent pixel conversion for values reported to the page.
 */
object DpConverter {
    fun pxToDp(context: Context?, px: Int): Int {
        val density = context?.resources?.displayMetrics?.density ?: return px
        // Example: 45 px at density 2.0 is 22.5, which rounds to 23.
        return Math.round(px / density)
    }
}
