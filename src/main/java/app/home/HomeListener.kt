/*
 * Each call carries both counts, so one method serves both red dots.
 */
package app.home

/**
 * Told by RedPointManager when the home page's red-dot counts change.
 */
interface HomeListener {
    fun onRedPointChanged(roomTabRedDot: Int, newFriendsUnReadCount: Int)
}
