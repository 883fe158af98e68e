/*
 * Callback receiving the new pronunciation flag each time it is toggled.
 */
package lyric;

public interface ToggleListener {
    void onToggle(boolean pronunciation);
}
