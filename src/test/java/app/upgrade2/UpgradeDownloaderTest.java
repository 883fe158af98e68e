/*
 * Drives UpgradeDownloader against a LocalServer that serves files from its own directory, after
 * initialising the download engine. Listener turns the callbacks into a latch: onMessage carries
 * the saved path on success, onError carries the failure, and either one releases the waiting
 * test. Three outcomes are checked. A served file arrives byte for byte, a missing file reports an
 * error, and an uninitialised engine reports an error. In the last case the finally block
 * initialises the engine again for later tests.
 */
package app.upgrade2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.update.UpdateConfig;
import app.upgrade3.UpdateListener;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloaderTest {

    /**
     * The latch starts at 1, so whichever outcome callback comes first releases the test. The
     * fields are volatile because the callbacks can run on a thread other than the test's.
     */
    static class Listener implements UpdateListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile String savedPath;
        volatile Exception error;

        @Override public void onError(Exception e) { error = e; done.countDown(); }
        /**
         * Progress is ignored; only the final outcome is asserted.
         */
        @Override public void onProgress(float progress) { }
        @Override public void onMessage(String message) { savedPath = message; done.countDown(); }
    }

    @Test
    public void upgradePackageIsDownloadedToItsFile() throws Exception {
        LocalServer server = LocalServer.start();
        DownloadInterface.initInterface(RuntimeEnvironment.getApplication(), new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        byte[] apk = "a newer package".getBytes("UTF-8");
        // The file is written into the server's directory before the download starts, so the URL
        // below resolves to it.
        Files.write(new File(server.filesDir(), "upgrade.apk").toPath(), apk);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upgrade/upgrade.apk");

        // The downloader the upgrade configuration hands the SDK.
        Listener listener = new Listener();
        UpdateConfig config = new UpdateConfig();
        // The expected size passed is apk.length, and the third argument is the path the file is
        // saved to and later reported through onMessage.
        config.persistence.startDownload(server.fileUrl("upgrade.apk"), apk.length, target.getPath(), "", listener);

        // The SDK holds its events weakly: the downloader that keeps them must stay reachable.
        assertTrue(listener.done.await(30, TimeUnit.SECONDS));
        // Reading config.persistence after the wait keeps the downloader reachable until its
        // callback has arrived.
        assertNotNull(config.persistence);
        assertEquals(target.getPath(), listener.savedPath);
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aMissingPackageReportsAnError() throws Exception {
        LocalServer server = LocalServer.start();
        DownloadInterface.initInterface(RuntimeEnvironment.getApplication(), new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upgrade/none.apk");

        Listener listener = new Listener();
        UpgradeDownloader downloader = new UpgradeDownloader();
        // The server holds no none.apk, so this download must end in onError rather than
        // onMessage.
        downloader.startDownload(server.fileUrl("none.apk"), 0, target.getPath(), "", listener);

        assertTrue(listener.done.await(30, TimeUnit.SECONDS));
        // Using downloader after the wait keeps it from being collected while the engine still
        // holds its events weakly.
        assertNotNull(downloader);
        assertNotNull(listener.error);
    }

    @Test
    public void aDownloadTheEngineRefusesToStartReportsAnError() throws Exception {
        // The engine refuses every task while it is not initialised.
        DownloadInterface.uninitInterface();
        try {
            File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upgrade/refused.apk");
            Listener listener = new Listener();
            // No LocalServer is started here; the engine's refusal alone must produce the error,
            // within 5 seconds.
            new UpgradeDownloader().startDownload("http://localhost/upgrade.apk", 0, target.getPath(), "", listener);

            assertTrue(listener.done.await(5, TimeUnit.SECONDS));
            assertNotNull(listener.error);
        } finally {
            // Initialising again in finally leaves the engine usable for later tests even when an
            // assertion above fails.
            DownloadInterface.initInterface(RuntimeEnvironment.getApplication(), new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        }
    }
}
