/*
 * Mutable size and mode pair, both zero by default, with an empty companion.
 */
package renrotec

data class DragSpec(
    var size: Int = 0,
    var mode: Int = 0

) {
    companion object
}
