/*
 * An eager singleton that opens the private "bench_mark" preference file on each getPreferences
 * call; Android caches SharedPreferences by name, so repeated calls get the same object.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContext;

/**
 * The preference file that holds the device's benchmark score ("bench_mark_score") for BenchMarkManager.
 */
public class BenchMarkStorage {
    private static final BenchMarkStorage INSTANCE = new BenchMarkStorage();

    public static BenchMarkStorage getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return AppContext.getContext().getSharedPreferences("bench_mark", Context.MODE_PRIVATE);
    }
}
