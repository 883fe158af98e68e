/*
 * Builds a small tree under the cache directory: 100 bytes at the top and 50 bytes in a subfolder.
 * It registers that tree and one missing path with StorageStat. It then checks that the size is
 * summed recursively to 150, saved in prefs under the stat's key, and that deleteFiles removes
 * both files.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.context.AppContext;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageStatTest {

    @Test
    public void cacheSizeIsCountedAndTheCacheCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        File dir = new File(app.getCacheDir(), "songs");
        // mkdirs on dir/a also creates dir itself, which the writes below need.
        new File(dir, "a").mkdirs();
        Files.write(new File(dir, "one").toPath(), new byte[100]);
        Files.write(new File(dir, "a/two").toPath(), new byte[50]);

        StorageStat stat = new StorageStat(true, "songs_cache");
        stat.addPath(dir.getPath());
        // A path that does not exist adds nothing to the total: 100 + 50 + 0 = 150.
        stat.addPath(new File(app.getCacheDir(), "none").getPath());
        stat.updateSize();
        assertEquals(150, stat.getTotalSize());
        // The size is kept for the next launch.
        assertEquals(150, StorageStat.Companion.getPrefs().getLong("songs_cache", 0));

        assertTrue(stat.deleteFiles());
        assertFalse(new File(dir, "one").exists());
        assertFalse(new File(dir, "a/two").exists());
    }
}
