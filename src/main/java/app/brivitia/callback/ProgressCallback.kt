/*
 * Listener receiving integer progress updates and separate float value changes.
 */
package app.brivitia.callback

interface ProgressCallback {
    fun onProcessChanged(process: Int)
    fun onValueChanged(value: Float)
}
