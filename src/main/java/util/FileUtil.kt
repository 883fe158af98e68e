package util

/**
 * File helpers of the picture chooser.
 */
object FileUtil {

    /**
     * The largest side, in pixels, a picture keeps on its way to the crop screen (its
     * ScaleDownTransformation bound); the path is not read.
     */
    @JvmStatic
    fun getClipSize(path: String?): Int = 2048
}
