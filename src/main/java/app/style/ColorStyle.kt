/*
 * Holds text, background and optional stroke colours; @JvmOverloads lets Java callers leave out
 * the stroke colour.
 */
package app.style

data class ColorStyle @JvmOverloads constructor(
    val textColor: Int,
    val backgroundColor: Int,
    val strokeColor: Int? = null
)
