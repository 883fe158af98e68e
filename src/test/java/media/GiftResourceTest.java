/*
 * Checks the gift resource path from listing to decoded config. setUp starts the local server,
 * initialises the download library and the app SDK, and polls the main looper until the gift
 * adapter is registered. list enters a ResourceItem for a served zip into the adapter's map. fetch
 * asks the manager's download builder for that id with an AniResDecoder and waits on the Result
 * latch. The tests check the decoded config, the unpacked files and the error codes for an
 * unlisted id and for an unserved zip.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lordaren.modular.common.animation.adapter.AnimationType;
import com.lordaren.modular.common.daltelix.DalteLixManager;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.effect.EffectConfig;
import app.effect.SequenceEffectConfig;
import daltelix.DecodedCallback;
import elderel.ResourceItem;
import gift.animation.AniResDecoder;
import gift.animation.ConfigGiftAnimationManager;
import localserver.LocalServer;
import qf.ResourceConstants;

/**
 * The consented start runs the "gift" task, which registers the gift resource adapter with the
 * resource downloader; a gift listed by the server is then fetched as the animation strategies fetch
 * it: its zip comes from the local server, is unpacked into the gift's folder and decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftResourceTest {

    /**
     * The latch counts down once, on either onDecoded or onError, so fetch returns after the first
     * terminal callback. onSuccess only records the path and does not release the latch. Fields
     * are volatile because the callbacks may run on another thread while the test thread reads
     * them.
     */
    static class Result implements DecodedCallback<EffectConfig> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile String path;
        volatile EffectConfig config;
        /**
         * Stays 0 unless onError runs, which is why the success test asserts error == 0.
         */
        volatile int error;

        @Override public void onSuccess(String resPath) {
            path = resPath;
        }

        @Override public void onDecoded(EffectConfig result) {
            config = result;
            done.countDown();
        }

        @Override public void onError(int code) {
            error = code;
            done.countDown();
        }
    }

    private final String type = AnimationType.CONFIG_GIFT_ANIMATION.toString();
    private LocalServer server;
    private ConfigGiftAnimationManager adapter;

    /** The consented start, as the splash screen runs it, until the gift task has registered its adapter. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LocalServer.start();
        DownloadInterface.initInterface(app,
                new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        privacy.AppContext.INSTANCE.initSdk(app);
        long end = System.currentTimeMillis() + 20_000;
        while (DalteLixManager.INSTANCE.getAdapter(type) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        adapter = DalteLixManager.INSTANCE.getAdapter(type);
        assertNotNull(adapter);
    }

    private Result fetch(String resId) throws InterruptedException {
        Result result = new Result();
        DalteLixManager.INSTANCE.newDownloadBuilder().setResType(type).setResId(resId)
                .fetchDecoded(result, new AniResDecoder());
        // Fails the test instead of hanging if neither terminal callback arrives within 20
        // seconds.
        assertTrue(result.done.await(20, TimeUnit.SECONDS));
        return result;
    }

    private void list(long resId, String zipName) throws InterruptedException {
        // once a list the app asked for before is in
        long end = System.currentTimeMillis() + 20_000;
        // Polls without idling the main looper, for at most 20 seconds, and goes on even if the
        // flag is still set at the deadline.
        while (adapter.getQuerying().get() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ResourceItem item = new ResourceItem();
        item.uResourceId = resId;
        item.strResUrl = server.fileUrl(zipName);
        // This value reappears in the marker file name checked after unpacking: "check" followed
        // by "c0ffee".
        item.strMd5 = "c0ffee";
        adapter.getResourceMap().put(resId, item);
    }

    @Test
    public void aListedGiftIsDownloadedUnpackedAndDecoded() throws Exception {

        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(server.filesDir(), "gift7.zip")))) {
            zip.putNextEntry(new ZipEntry("config.json"));
            // ImgCount [0,1] holds two entries, read back as two frame indexes. The frame entry is
            // three arbitrary bytes, not an image.
            zip.write("{\"Resourcetype\":1,\"Fps\":20,\"ImgCount\":[0,1],\"Ratio\":0.5}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("frames/0.png"));
            zip.write(new byte[] {1, 2, 3});
        }
        list(7L, "gift7.zip");
        // Listed but not yet on disk, the gift needs a download; after the fetch the same call
        // must return false.
        assertTrue(adapter.needsDownload("7"));

        Result result = fetch("7");

        assertEquals(0, result.error);
        SequenceEffectConfig config = (SequenceEffectConfig) result.config;
        assertEquals(20, config.getFps());
        assertEquals(2, config.getFrameIndexes().size());
        // The unpack folder is the config-animation root with the resource id appended, and
        // onSuccess must report exactly that path.
        File dir = new File(ResourceConstants.ConfigAnimationConstants.INSTANCE.getCONFIG_ANIMATION() + "7");
        assertEquals(dir.getPath(), result.path);
        assertTrue(new File(dir, "frames/0.png").isFile());
        assertTrue(new File(dir, "checkc0ffee").isFile());
        // After unpacking, nothing remains at the adapter's local path for the id.
        assertFalse(new File(adapter.getLocalPath("7")).exists());
        assertFalse(adapter.needsDownload("7"));
    }

    @Test
    public void aGiftTheServerDoesNotListOrServeFails() throws Exception {
        // not in the server's list: an unknown resource
        assertEquals(14, fetch("8").error);

        // listed, but its zip is not on the server: the download fails and nothing is unpacked
        list(9L, "missing9.zip");
        Result result = fetch("9");
        // The failed download must leave no unpack folder for id 9.
        assertEquals(12, result.error);
        assertFalse(new File(ResourceConstants.ConfigAnimationConstants.INSTANCE.getCONFIG_ANIMATION() + "9").exists());
    }
}
