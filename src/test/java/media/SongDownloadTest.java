package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;
import com.tencent.lyric.data.Lyric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import account.AccountManager;
import app.model3.ItemInfo;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import app.town.TownIxviToInit;
import cache.LoadedObbligatoIdCache;
import download.DownloadListener;
import localserver.LocalServer;
import repository.SongRepository;
import room.karaoke.KaraSongDownloader;
import router.FragmentRouter;
import com.tencent.tmetown.SplashActivity;

/**
 * The room's song downloader, on the proxies the app registers at start (TownIxviToInit), loads a
 * song from the local server's song library: the song info request brings its word-timed lyric,
 * the address request its accompaniment, which downloads; the lyric is parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class SongDownloadTest {

    static class Result implements DownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean success;
        volatile int errorCode;

        @Override public void onProgress(String songMid, float percent) {
        }

        @Override public void onSuccess(String songMid) {
            success = true;
            done.countDown();
        }

        @Override public void onFail(String songMid, int errorCode, String errorStr) {
            this.errorCode = errorCode;
            done.countDown();
        }
    }

    private LocalServer server;

    /** A guest signed in as the app's login screen does it after consent, then the song proxies set as at start. */
    @Before
    public void setUp() throws InterruptedException {
        server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(app).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, consent).setup().get()
                .findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        login.findViewById(IdRes.btn_login_anonymous).performClick();
        long end = System.currentTimeMillis() + 20_000;
        while (AccountManager.get().getUid() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        DownloadInterface.initInterface(app,
                new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        TownIxviToInit.Companion.init(app);
    }

    @After
    public void tearDown() {
        LoadedObbligatoIdCache.removeId("song42");
    }

    private Result download(String songMid) throws InterruptedException {
        Result result = new Result();
        new KaraSongDownloader().downloadSong(songMid, true, false, result);
        long end = System.currentTimeMillis() + 30_000;
        while (!result.done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void aSongDownloadsWithItsLyric() throws Exception {
        File song = new File(server.filesDir(), "songs/song42");
        song.mkdirs();
        byte[] audio = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 0, 0, 0, 0, 'M', '4', 'A', ' ', 'i', 's', 'o', 'm'};
        Files.write(new File(song, "obbligato.m4a").toPath(), audio);
        Files.write(new File(song, "lyric.qrc").toPath(), ("[ti:Song]\n"
                + "[1000,1500]Hel(1000,500)lo(1500,1000)\n"
                + "[3000,2000]world(3000,2000)\n").getBytes(StandardCharsets.UTF_8));

        Result result = download("song42");

        assertTrue(result.success);
        ItemInfo files = SongRepository.INSTANCE.getResource("song42").getSongData();
        assertArrayEquals(audio, Files.readAllBytes(new File(files.names[0]).toPath()));
        Lyric lyric = files.icon.transLyric;
        assertEquals(2, lyric.size());
        assertEquals("Hello", lyric.mSentences.get(0).mText);
        assertEquals(1, lyric.findLineNo(3500));
    }

    @Test
    public void aSongTheServerDoesNotHoldFails() throws Exception {
        Result result = download("nosuchsong");

        assertEquals(-1, result.errorCode);
        assertNull(SongRepository.INSTANCE.getResource("nosuchsong"));
    }
}
