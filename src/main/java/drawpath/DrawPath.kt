/*
 * Immutable value that pairs a graphics Path with an integer width and height.
 */
package drawpath

import android.graphics.Path

data class DrawPath(val width: Int, val height: Int, val path: Path)
