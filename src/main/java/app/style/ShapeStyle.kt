/*
 * Holds the shape settings for the generated drawables; strokeSize is only used when a stroke
 * colour is set.
 */
package app.style

data class ShapeStyle(
    val cornerRadius: Float,
    val width: Int,
    val height: Int,
    val strokeSize: Int? = null
)
