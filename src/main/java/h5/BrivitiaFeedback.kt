/*
 * The flag only moves from false to true: the setter is private and nothing here clears it.
 */
package h5

/**
 * The in-ear feedback switch the recorder turns on when recording really starts.
 */
object BrivitiaFeedback {
    @JvmStatic
    var isOn: Boolean = false
        private set

    @JvmStatic
    fun turnOn() {
        isOn = true
    }
}
