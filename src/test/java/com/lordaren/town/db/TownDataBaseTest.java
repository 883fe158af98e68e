/*
 * Stores a local song through the app's Room database, updates its download state, and reads it
 * back on a worker thread. The DAO's update returns how many rows it changed, so an update of an
 * unknown song is told apart by returning 0.
 */
package com.lordaren.town.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.localmusic.LocalMusicDao;
import app.localmusic2.LocalMusicEntity;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TownDataBaseTest {

    /**
     * Every field is fixed except the mid and the state. Two calls with the same arguments build
     * equal entities, which the read-back is compared against with equals.
     */
    private static LocalMusicEntity song(String mid, int state) {
        return new LocalMusicEntity(mid, "name", "singer", 10, "file", state, 5L, 1, 2, 3, 4, "/root",
                1, 100, 200, "cfg", 6, null, 0, null, 0, 7L, "md5", "md5s", true, 0, 2, "l", "q", "t", 9, "seg");
    }

    @Test
    public void songIsStoredUpdatedAndReadBack() throws Exception {
        // Room refuses the main thread; the app reaches the database from its worker threads.
        Executors.newSingleThreadExecutor().submit(this::storeAndReadBack).get();
    }

    private void storeAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        LocalMusicDao dao = TownDataBase.Companion.getDatabase(context).getLocalMusicDao();

        assertNull(dao.findBySongMid("mid1"));
        dao.insert(song("mid1", 0));
        assertEquals(song("mid1", 0), dao.findBySongMid("mid1"));

        // The update matches the stored row and returns 1; the state changes from 0 to 2.
        assertEquals(1, dao.update(song("mid1", 2)));
        assertEquals(2, dao.findBySongMid("mid1").getFileDownloadState());
        // An update of a song never stored changes no row.
        assertEquals(0, dao.update(song("other", 2)));
    }
}
