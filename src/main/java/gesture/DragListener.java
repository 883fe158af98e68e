/*
 * Single callback that receives horizontal and vertical drag deltas as floats.
 */
package gesture;

public interface DragListener {
    void onDrag(float deltaX, float deltaY);
}
