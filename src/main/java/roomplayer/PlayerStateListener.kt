/*
 * Two callbacks with no arguments, so no song or state data is passed.
 */
package roomplayer

/**
 * Told when the room player starts and stops singing.
 */
interface PlayerStateListener {
    fun onStart()

    fun onStop()
}
