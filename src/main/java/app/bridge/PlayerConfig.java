/*
 * Proxy configuration that always reports itself disabled and takes its matrix from
 * RatioCalculator's blended score.
 */
package app.bridge;

import app.bridge3.DefaultCommonProxy;
import app.prefs.RatioCalculator;

public class PlayerConfig extends DefaultCommonProxy {
    @Override
    public boolean isEnabled() {
        return false;
    }
    @Override
    public float[] getMatrix() {
        return RatioCalculator.computeBlendedScore();
    }
}
