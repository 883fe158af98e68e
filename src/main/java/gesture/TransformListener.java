/*
 * Three callbacks: move by deltas, zoom about a pivot, crop to edges.
 */
package gesture;

public interface TransformListener {
    void onMove(float deltaX, float deltaY);
    void onZoom(float deltaScale, float pivotX, float pivotY);
    void onCrop(float left, float top, float right, float bottom);
}
