package app.flags

/**
 * Holds a single global on/off flag.
 */
class FeatureFlags {
    companion object {
        @JvmStatic
        var enabled: Boolean = false

        @JvmStatic
        fun isEnabled(): Boolean = enabled
    }
}
