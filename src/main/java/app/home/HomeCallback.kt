/*
 * index is the position of the tab that was just selected.
 */
package app.home

/**
 * Told by TabListenerManager when the home page switches tab.
 */
interface HomeCallback {
    fun onTabSelected(index: Int)
}
