/*
 * Holds two float weights, 0.9 and 0.1 by default, read through plain getters.
 */
package weights;

public class BlendWeights {
    public float primary = 0.9f;
    public float secondary = 0.1f;

    public float getPrimary() {
        return primary;
    }

    public float getSecondary() {
        return secondary;
    }
}
