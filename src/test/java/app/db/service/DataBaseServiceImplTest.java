/*
 * Round-trips one local-music record through the database service on a worker thread. It saves the
 * record and finds it again by song id with every field intact, gets null for an unknown id, and
 * gets -1 when inserting null.
 */
package app.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.context.AppContext;

import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseServiceImplTest {

    @Test
    public void localMusicInfoIsSavedAndFoundAgain() throws Exception {
        // Set before the service is built, so that it has an application to work with.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // The database refuses the main thread; the song download runs on its own threads.
        Executors.newSingleThreadExecutor().submit(() -> {
            DataBaseServiceImpl service = new DataBaseServiceImpl();
            LocalMusicInfoCacheData song = new LocalMusicInfoCacheData();
            song.setSongMid("mid9");
            song.setSongName("song");
            song.setObbligatoFileMd5("md5");
            song.setHasQrc(true);
            song.setTimeStamp(12L);

            service.save(song);
            // findById returns a more general type, hence the cast.
            LocalMusicInfoCacheData found = (LocalMusicInfoCacheData) service.findById("mid9");
            assertEquals("song", found.getSongName());
            assertEquals("md5", found.getObbligatoFileMd5());
            assertEquals(true, found.getHasQrc());
            assertEquals(12L, found.getTimeStamp());
            assertNull(service.findById("none"));
            // Anything but local music info is refused.
            assertEquals(-1, service.insert(null));
            // Returning a value makes the lambda a Callable, so get below rethrows any assertion
            // failure from the worker, wrapped in an ExecutionException.
            return null;
        }).get();
    }
}
