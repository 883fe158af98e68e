/*
 * It has a single callback taking the position, so a lambda can implement it.
 */
package stream;

/**
 * Told when a player's writes first stall (position 0): the track has reached its playing position.
 */
public interface WMEventListener {
    void onPositionReached(int position);
}
