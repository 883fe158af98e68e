/*
 * Holds mutable display state for one image: position, key, size, scale type, visibility, cache
 * and load flags, and two loader properties whose getters always return null.
 */
package app.media.image

import kk.design.ImageLoader
import com.lordaren.modular.common.animation.util.ScaleType

/**
 * 图片显示状态
 */
class ImageState {

    var index = 0

    var key: String? = null

    var visible: Boolean = false

    var size: Int = 0

    var cached: Boolean = false

    var scaleType = ScaleType.CENTER_CROP

    var loaded = false

    var sender: String? = null

    var receiver: String? = null

    val loader: ImageLoader?
        get() {
            return null
        }

    val fallbackLoader: ImageLoader?
        get() {
            return null
        }
}
