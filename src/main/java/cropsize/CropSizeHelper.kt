/*
 * A single pure function tries the full width first and falls back to the full height; both
 * products are cut toward zero by toInt, so the result never exceeds either limit.
 */
package cropsize

/**
 * Size of a crop area of the given width-to-height ratio that fits inside maxWidth x maxHeight,
 * as large as it can be (the crop screen's frame and output size).
 */
object CropSizeHelper {

    /**
     * The width is maxWidth unless the height it gives would pass maxHeight; then the height is
     * maxHeight and the width follows from the ratio. Example: (640, 2048, 0.5625) gives 640 x 1137.
     */
    @JvmStatic
    fun calculate(maxWidth: Int, maxHeight: Int, ratio: Float): Pair<Int, Int> {
        val height = (maxWidth / ratio).toInt()
        if (height <= maxHeight) {
            return Pair(maxWidth, height)
        }
        // Example: (640, 1000, 0.5625) gives a height of 1137, which is over 1000, so the width
        // becomes 1000 * 0.5625 = 562 and the result is 562 x 1000.
        return Pair((maxHeight * ratio).toInt(), maxHeight)
    }
}
