/*
 * Adds an integer state and mode to ReverbProcessor and redeclares its release method.
 */
package app.model3;

import audioframe.ReverbProcessor;

public interface Controller extends ReverbProcessor {
    int getState();
    void setState(int newState);

    void setMode(int advanced);

    @Override
    void release();
}
