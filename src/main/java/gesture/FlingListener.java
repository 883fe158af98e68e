/*
 * Fling callback whose parameters mirror GestureDetector's onFling and return a boolean.
 */
package gesture;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
