// Stand-in for the maker's APM (performance monitoring) SDK's setup entry, which can't be had: init
// keeps the application whose activities and threads the SDK's monitors would watch; nothing is
// measured here.
package apmsetup;

import android.app.Application;

public class ApmSetup {
    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }
}
