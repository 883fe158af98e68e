/*
 * Checks how BenchmarkManager.getCpuBenchmarkInfo chooses a CPU tier. With no stored profile it
 * estimates a tier from the device, marks it SIMPLE and stores it as JSON under a preferences key.
 * On later calls the stored profile is returned instead of a new estimate. Both tests reach the
 * same preferences through the cache helper, so a value a test writes there is the value the
 * manager reads. A stored value that will not parse falls back to a fresh estimate.
 */
package benchmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BenchmarkManagerTest {

    private static SharedPreferences cache(Context context) {
        // The cache keeps the preferences it opened first for the process's life.
        return BenchmarkCache.getInstance().getPreferences(context);
    }

    @Test
    public void cpuTierIsEstimatedThenKeptAndACachedTierWins() {
        Context context = RuntimeEnvironment.getApplication();
        // No lookup row matches this device, so the tier comes from the device's own figures.
        BenchmarkInfo first = BenchmarkManager.getCpuBenchmarkInfo(context);
        assertNotNull(first);
        assertEquals("SIMPLE", first.source);
        assertTrue(first.cpuLevel >= 10 && first.cpuLevel <= 50);
        assertTrue(cache(context).getString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", "").contains("\"source\":\"SIMPLE\""));

        // commit writes synchronously, so the next call must already see this stored profile and
        // return level 40 from it.
        cache(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", "{\"cpu_level\":40,\"source\":\"ACME_ALL\"}").commit();
        assertEquals(40, BenchmarkManager.getCpuBenchmarkInfo(context).cpuLevel);
    }

    @Test
    public void anUnreadableCachedProfileIsDroppedAndRecomputed() {
        Context context = RuntimeEnvironment.getApplication();
        // The value is not valid JSON, yet a profile must still come back, and its SIMPLE source
        // shows it was estimated again.
        cache(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO_NEW", "{not json").commit();
        assertEquals("SIMPLE", BenchmarkManager.getCpuBenchmarkInfo(context).source);
    }
}
