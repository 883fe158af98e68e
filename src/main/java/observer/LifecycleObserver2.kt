/*
 * Two callbacks with no arguments, one for each direction of the move.
 */
package observer

/**
 * Observes the app moving between foreground and background.
 */
interface LifecycleObserver2 {
    fun onForeground()

    fun onBackground()
}
