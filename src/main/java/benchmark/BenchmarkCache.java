/*
 * Caches one BenchmarkInfo as JSON in a multi-process SharedPreferences file, reached through a
 * lazily created process-wide singleton. getBenchmarkInfo parses the stored string and
 * saveBenchmarkInfo overwrites it. Both go through getPreferences, which binds the file on the
 * first call that passes a non-null Context. Only entries with a non-empty source are written or
 * returned.
 */
package benchmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class BenchmarkCache {
    public static volatile BenchmarkCache instance = null;
    public SharedPreferences preferences = null;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static BenchmarkCache getInstance() {
        if (instance == null) {
            synchronized (BenchmarkCache.class) {
                if (instance == null) {
                    instance = new BenchmarkCache();
                }
            }
        }
        return instance;
    }

    /**
     * Once the preferences are set, later contexts are ignored; a null context before that returns
     * null.
     */
    public final SharedPreferences getPreferences(Context context) {
        if (this.preferences == null && context != null) {
            this.preferences = context.getSharedPreferences("benchmark_cache", Context.MODE_MULTI_PROCESS);
        }
        return this.preferences;
    }

    public BenchmarkInfo getBenchmarkInfo(Context context) {
        if (getPreferences(context) == null) return null;

        String string = getPreferences(context).getString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", "");
        if (!TextUtils.isEmpty(string)) {
            try {
                BenchmarkInfo benchmarkInfo = JsonUtils.jsonParser.fromJson(string, BenchmarkInfo.class);
                if (benchmarkInfo != null && benchmarkInfo.hasSource()) {
                    return benchmarkInfo;
                }
            } catch (Exception e) {
                // drop the unreadable cached entry
                getPreferences(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", "").apply();
            }
        }
        return null;
    }

    /**
     * Nothing is written when the flag is true, and all shown callers pass false. The JSON and the
     * update time are applied as two separate edits.
     */
    public void saveBenchmarkInfo(BenchmarkInfo benchmarkInfo, boolean z, Context context) {
        if (!z && benchmarkInfo != null && benchmarkInfo.hasSource() && getPreferences(context) != null) {
            String json = JsonUtils.jsonParser.toJson(benchmarkInfo);
            getPreferences(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", json).apply();
            getPreferences(context).edit().putLong("SP_KEY_KARAOKE_UPDATE_TIME", System.currentTimeMillis()).apply();
        }
    }
}
