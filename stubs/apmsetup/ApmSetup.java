// Stand-in for the maker's APM (performance monitoring) SDK's setup entry, which can't be had: init
// keeps the application whose activities and threads the SDK's monitors would watch; of the
// measurements only the marked startup step's time is taken.
package apmsetup;

import android.app.Application;
import android.os.SystemClock;

public class ApmSetup {
    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }

    private static volatile long initStart;
    /** The time the marked startup step took, in milliseconds (-1 until one has ended). */
    public static volatile long initCost = -1;

    public static void beginInit() {
        initStart = SystemClock.elapsedRealtime();
    }

    public static void endInit() {
        initCost = SystemClock.elapsedRealtime() - initStart;
    }
}
