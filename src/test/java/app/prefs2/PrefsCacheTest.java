/*
 * Checks that PrefsCache, a singleton initialised with the application before use, stores strings,
 * ints and Serializable objects under keys. getValue returns each value read by the type of its
 * default, and returns the default when the key is gone. putValue refuses a value that is not
 * Serializable with an IllegalArgumentException.
 */
package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsCacheTest {

    /**
     * Static, so serializing it does not pull in the enclosing test instance, which is not
     * Serializable.
     */
    public static class Song implements Serializable {
        public String mid;
        public int plays;
    }

    @Test
    public void valuesAreStoredAndReadBackByTheirType() {
        PrefsCache cache = PrefsCache.getInstance();
        cache.init(RuntimeEnvironment.getApplication());
        Song song = new Song();
        song.mid = "mid1";
        song.plays = 3;

        cache.putValue("name", "tme");
        cache.putValue("count", 7);
        cache.putValue("song", song);

        assertEquals("tme", cache.getValue("name", ""));
        assertEquals(7, cache.getValue("count", 0));
        Song read = (Song) cache.getValue("song", new Song());
        assertEquals("mid1", read.mid);
        assertEquals(3, read.plays);

        cache.removeKey("count");
        assertEquals(-1, cache.getValue("count", -1));
        // song is still stored, yet a null default gives null: the default is what selects how the
        // stored value is read.
        assertNull(cache.getValue("song", null));
    }

    @Test
    public void aValueThatIsNotSerializableIsRefused() {
        PrefsCache cache = PrefsCache.getInstance();
        cache.init(RuntimeEnvironment.getApplication());
        assertThrows(IllegalArgumentException.class, () -> cache.putValue("thread", new Object()));
    }
}
