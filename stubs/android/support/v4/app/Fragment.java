/*
 * Stand-in for the old Android support library Fragment that arouter-api 1.5.2 tests its route
 * targets against (the support library is not on Maven Central); the app's fragments are
 * androidx ones, so none is of this class.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    /**
     * Empty here; the real Fragment keeps args for getArguments.
     */
    public void setArguments(Bundle args) {
    }
}
