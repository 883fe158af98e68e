/*
 * Converts a pixel rectangle on a width-by-height canvas into four GL clip-space vertices. They
 * are written as x,y pairs in the order top-left, bottom-left, top-right, bottom-right into the
 * caller's array, which is also returned.
 */
package quavivio.gl

import quavivio.FrameRect

object GlCoords {

    fun toGlVertices(width: Int, height: Int, win: FrameRect, array: FloatArray): FloatArray {
        array[0] = toGlX(win.x / width.toFloat())
        array[1] = toGlY(win.y / height.toFloat())

        array[2] = toGlX(win.x / width.toFloat())
        array[3] = toGlY((win.y + win.h) / height.toFloat())

        array[4] = toGlX((win.x + win.w) / width.toFloat())
        array[5] = toGlY(win.y / height.toFloat())

        array[6] = toGlX((win.x + win.w) / width.toFloat())
        array[7] = toGlY((win.y + win.h) / height.toFloat())

        return array
    }

    fun toGlX(x: Float): Float {
        return x * 2 - 1
    }

    fun toGlY(y: Float): Float {
        // Flips the axis because screen y grows downward, giving 1 - 2y: y 0 maps to 1 and y 1
        // maps to -1.
        return (y * 2 - 2) * -1 - 1
    }

}
