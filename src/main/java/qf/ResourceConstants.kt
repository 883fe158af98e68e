/*
 * Builds file paths by appending folder names to ResAdapter.rootDir with no separator in between,
 * so the root must end with one. For a root of /data/res/, the name a.png gives
 * /data/res/gift/a.png.
 */
package qf

import daltelix.ResAdapter
import java.io.File

/**
 * Where the downloaded animation resources are kept: under the resource root the download adapters
 * share, one folder a kind.
 */
object ResourceConstants {

    /** The resource root the download adapters share. */
    val rootDir: String
        get() = ResAdapter.rootDir

    /** A gift's image, under the root's gift folder. */
    fun getGiftImagePath(name: String): String = rootDir + "gift" + File.separator + name

    /**
     * Computed on each read rather than stored, so it follows the root at call time.
     */
    object ConfigAnimationConstants {
        /** The config gift animations, one folder a resource id (the path ends with a separator). */
        val CONFIG_ANIMATION: String
            get() = ResAdapter.rootDir + "config_animation" + File.separator
    }
}
