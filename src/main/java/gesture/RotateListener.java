/*
 * Callback that receives a rotation in degrees around a focus point.
 */
package gesture;

public interface RotateListener {
    void onRotate(float degrees, float focusX, float focusY);
}
