/*
 * Pairs a Path with integer width and height, compared by value.
 */
package drawing

import android.graphics.Path

data class DrawPath(val width: Int, val height: Int, val path: Path)
