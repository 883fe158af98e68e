/*
 * Builds 0..1 coordinates for a rectangle's corners and can rotate them in place.
 * computeNormalizedQuad writes x,y pairs for top-left, bottom-left, top-right and bottom-right
 * into the given array. rotateQuad then cycles those four pairs inside the same array.
 */
package quavivio.gl

import quavivio.FrameRect

object QuadCoords {

    /**
     * 把区域的四个角 (左上, 左下, 右上, 右下) 按画布尺寸归一化
     */
    fun computeNormalizedQuad(
        canvasWidth: Int, canvasHeight: Int,
        win: FrameRect, outputArray: FloatArray
    ): FloatArray {
        // Example: x 100 on a 400-wide canvas gives 0.25. The array must have at least 8 slots.
        outputArray[0] = win.x / canvasWidth.toFloat()
        outputArray[1] = win.y / canvasHeight.toFloat()

        outputArray[2] = win.x / canvasWidth.toFloat()
        outputArray[3] = (win.y + win.h) / canvasHeight.toFloat()

        outputArray[4] = (win.x + win.w) / canvasWidth.toFloat()
        outputArray[5] = win.y / canvasHeight.toFloat()

        outputArray[6] = (win.x + win.w) / canvasWidth.toFloat()
        outputArray[7] = (win.y + win.h) / canvasHeight.toFloat()
        return outputArray
    }

    /**
     * 四个顶点依次轮换，相当于旋转90度
     */
    fun rotateQuad(inputArray: FloatArray): FloatArray {
        // With the layout from computeNormalizedQuad, top-left takes the old bottom-left, and each
        // other corner shifts the same way. x and y always move together, and four calls restore
        // the input.
        var tmp: Float

        tmp = inputArray[0]
        inputArray[0] = inputArray[2]   // x1 -> x0
        inputArray[2] = inputArray[6]   // x3 -> x1
        inputArray[6] = inputArray[4]   // x2 -> x3
        inputArray[4] = tmp    // x0 -> x2

        tmp = inputArray[1]
        inputArray[1] = inputArray[3]   // y1 -> y0
        inputArray[3] = inputArray[7]   // y3 -> y1
        inputArray[7] = inputArray[5]   // y2 -> y3
        inputArray[5] = tmp    // y0 -> y2

        return inputArray
    }
}
