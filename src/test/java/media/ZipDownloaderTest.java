/*
 * Starts ZipDownloader downloads from the local server into the app's cache directory and waits up
 * to 20 s on a Result latch that the first success or failure callback opens. One test checks that
 * a served file replaces an older copy at the target, byte for byte. The other checks that a URL
 * with no file behind it reports failure and leaves no file at the target. setUp initialises the
 * download SDK before each test's download starts.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;
import com.tencent.libunifydownload.TaskParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import daltelix.ZipDownloader;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ZipDownloaderTest {
    private LocalServer server;

    /**
     * Keeps the URL from whichever callback arrives first and opens the latch; progress is
     * ignored.
     */
    static class Result implements ZipDownloader.DownloadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile String succeeded;
        volatile String failed;

        @Override public void onSuccess(String url) {
            succeeded = url;
            done.countDown();
        }

        @Override public void onFailure(String url) {
            failed = url;
            done.countDown();
        }

        @Override public void onDownloadProgress(String url, long totalSize, float progress) {
        }
    }

    @Before
    public void setUp() {
        server = LocalServer.start();
        DownloadInterface.initInterface(RuntimeEnvironment.getApplication(),
                new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
    }

    @Test
    public void downloadsASongZipOverAnOldCopy() throws Exception {
        // Byte i is the low 8 bits of i*7 (i = 37 gives 259, stored as 3), so data out of place
        // would not match in the final compare.
        byte[] song = new byte[64_000];
        for (int i = 0; i < song.length; i++) {
            song[i] = (byte) (i * 7);
        }
        Files.write(new File(server.filesDir(), "obb.zip").toPath(), song);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "songs/obb.zip");
        target.getParentFile().mkdirs();
        // A three-byte old copy at the target: the final compare passes only if the download
        // replaced it.
        Files.write(target.toPath(), new byte[] {1, 2, 3});

        Result result = new Result();
        String url = server.fileUrl("obb.zip");
        // The SDK holds its events weakly; the downloader keeps them, so it must stay reachable.
        ZipDownloader downloader = new ZipDownloader();
        assertTrue(downloader.startDownload("song1", url, target.getPath(),
                TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL, result));

        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        assertNotNull(downloader);
        assertEquals(url, result.succeeded);
        assertArrayEquals(song, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aMissingZipReportsFailure() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "songs/none.zip");
        Result result = new Result();
        String url = server.fileUrl("none.zip");
        ZipDownloader downloader = new ZipDownloader();
        // The return value is not checked here; only the callback and the absence of the target
        // count.
        downloader.startDownload("none", url, target.getPath(), TaskParam.TaskPriority.TASK_PRIOTITY_LOW, result);

        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        // Using downloader after the wait keeps it reachable for the whole download, as in the
        // first test.
        assertNotNull(downloader);
        assertEquals(url, result.failed);
        assertFalse(target.exists());
    }
}
