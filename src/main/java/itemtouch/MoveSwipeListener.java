/*
 * onMove's boolean reports whether the move was taken; onSwiped gives only the swiped item's
 * position.
 */
package itemtouch;

/**
 * Told of a drag move or a swipe by {@code ItemTouchHelperCallback}; adapter positions.
 */
public interface MoveSwipeListener {
    boolean onMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
