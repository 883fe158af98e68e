/*
 * Maps int codes to names; any unmatched code, such as 0, or 5 for pixel formats, comes back as
 * UNKNOWN.
 */
package frameformat

/** Names of the app's video buffer types and pixel formats, for the logs. */
object FrameFormats {
    fun bufferTypeName(bufferType: Int): String = when (bufferType) {
        1 -> "TEXTURE"
        2 -> "BYTE_ARRAY"
        3 -> "BYTE_BUFFER"
        else -> "UNKNOWN"
    }

    fun pixelFormatName(pixelFormat: Int): String = when (pixelFormat) {
        1 -> "I420"
        2 -> "NV21"
        3 -> "TEXTURE_2D"
        4 -> "TEXTURE_EXTERNAL_OES"
        9 -> "RGBA"
        else -> "UNKNOWN"
    }
}
