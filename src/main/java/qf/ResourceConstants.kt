package qf

import daltelix.ResAdapter
import java.io.File

/**
 * Where the downloaded animation resources are kept: under the resource root the download adapters
 * share, one folder a kind.
 */
object ResourceConstants {

    object ConfigAnimationConstants {
        /** The config gift animations, one folder a resource id (the path ends with a separator). */
        val CONFIG_ANIMATION: String
            get() = ResAdapter.rootDir + "config_animation" + File.separator
    }
}
