/*
 * Keeps one registered factory in a shared instance and forwards directory lookups to it; a later
 * registration replaces the earlier one.
 */
package wrapperlog

import factory.RtcSubFactory

/** Where the SDK wrappers keep their logs: asks the registered factory. */
class LogDirs {
    private var factory: RtcSubFactory? = null

    fun registerFactory(factory: RtcSubFactory) {
        this.factory = factory
    }

    /** Null until a factory is registered. */
    fun getDir(type: Int): String? = factory?.getDir(type)

    companion object {
        @JvmStatic
        val manager = LogDirs()
        // Returns the same object as manager.
        @JvmStatic
        val instance get() = manager
    }
}
