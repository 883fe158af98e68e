/*
 * An eager singleton reached through get. init has an empty body, so calling it once or many times
 * changes nothing.
 */
package boot

/**
 * A stand-in: the "generic" startup task (SdkInitializer) initialises the one bootstrap object after the
 * globals; nothing in the first commit holds it or says what it does, so init does nothing.
 */
class BootstrapHolder private constructor() {
    fun init() {
    }

    companion object {
        private val instance = BootstrapHolder()

        fun get(): BootstrapHolder = instance
    }
}
