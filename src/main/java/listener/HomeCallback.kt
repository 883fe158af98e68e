package listener

/**
 * Told by TabListenerManager when the home page switches tab.
 */
interface HomeCallback {
    fun onTabChanged(index: Int)
}
