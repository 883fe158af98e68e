/*
 * A callback contract in which both methods pass a nullable song id and song name with each event.
 */
package player

/**
 * Told of the accompaniment player's state changes and of each whole percent of progress.
 */
interface PlayListener {
    fun onPlayStateChange(songId: String?, songName: String?, state: Int, isResume: Boolean)

    fun onPlayProgress(songId: String?, songName: String?, percent: Int)
}
