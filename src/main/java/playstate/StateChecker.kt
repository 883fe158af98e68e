/*
 * Tests an int state for membership in a vararg list, so an empty list allows nothing.
 */
package playstate

/**
 * Whether the room player may act from its current state: only from one of the states given.
 */
object StateChecker {
    @JvmStatic
    fun isAllowed(state: Int, vararg allowed: Int): Boolean = allowed.contains(state)
}
