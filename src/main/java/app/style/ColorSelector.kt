/*
 * Groups the pressed, disabled and default ColorStyle values that the SelectorDrawables extensions
 * turn into state resources.
 */
package app.style

data class ColorSelector(
    val normal: ColorStyle,
    val click: ColorStyle,
    val disable: ColorStyle,
)
