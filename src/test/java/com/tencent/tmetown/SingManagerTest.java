/*
 * Drives a room page's sing actions from start to end under Robolectric. setUp signs in as a
 * guest, opens the page in the web view container and adds a SingProxyImpl around a SingManager,
 * so the jsbridge URLs the page loads reach that manager. call() acts as the page: it sends one
 * action and waits for the script that answers its callback. The test writes the song's files
 * under the local server, downloads the song and starts playback, with the speaker listener pacing
 * the shadow audio track. It then polls the lyric view until the player reports state 8. tearDown
 * removes the listener, destroys the manager and drops the cached song id.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.town.room.sing.manager.KaraSingLyricManager;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.widget.LyricViewInternalBase;
import com.tencent.lyric.widget.LyricViewRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import account.AccountManager;
import app.bridge.response.SingProxyImpl;
import app.webview.WebViewHelper;
import cache.LoadedObbligatoIdCache;
import chorus.SingManager;
import localserver.LocalServer;
import res.IdRes;
import room.karaoke.KaraSongDownloader;

/**
 * A room page's sing calls, on the sing proxy the room's web view gets (its song downloader, lyric
 * manager and sing manager built as TownWebViewInitializer builds them): the song downloads from the
 * local server, the accompaniment plays, the lyric view follows its play position and, once the page
 * names two singers, colours each line by its singer.
 */
@RunWith(RobolectricTestRunner.class)
public class SingManagerTest {
    /**
     * Built in setUp for each test and destroyed in tearDown; the proxy, the lyric view and the
     * player all come from it.
     */
    private SingManager singManager;
    /** The speaker: it takes the played PCM (44.1 kHz 16-bit stereo) at the pace it plays it. */
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (AudioTrack track, byte[] data, AudioFormat format) -> {
        try {
            // The write's length is divided by the bytes played per second, 44100 frames × 4 bytes
            // = 176400, so a 17640-byte write sleeps 100 ms and playback lasts about its real
            // length.
            Thread.sleep(data.length * 1000L / (44100 * 4));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the writing thread still sees the interruption.
            Thread.currentThread().interrupt();
        }
    };
    /**
     * call() sends actions through this view's client and reads its last loaded URL for the reply.
     */
    private WebView web;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.newProcess();
        // The downloader is set up by the start (the "downloader" task, after consent).
        DownloadInterface.uninitInterface();
        // This sign-in gives the account uid that the switchRole call below names as the first
        // singer.
        GuestLoginTest.pressGuestButton(app);

        // Opening the page starts WebViewContainerActivity; the next line takes that intent from
        // the application's started activities.
        WebViewHelper.openWebView("file:///android_asset/page.html");
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs a second of main-looper work so the page fragment is attached before it is looked
        // up.
        idle();
        // The container's first fragment is the page, and its lifecycle helper is where bridge
        // proxies are added.
        KaraWebView page = (KaraWebView) activity.getSupportFragmentManager().getFragments().get(0);
        singManager = new SingManager.Builder()
                .downloader(new KaraSongDownloader())
                .singLyric(new KaraSingLyricManager(activity))
                .build();
        // The proxy routes the page's songDownload, songStateUpdate and switchRole actions to this
        // test's manager.
        page.lifecycleHelper.addProxy(new SingProxyImpl(singManager));
        web = findWebView(page.getView());
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // The listener is added only once the song is downloaded, and it is removed here so later
        // audio writes run unpaced.
        ShadowAudioTrack.removeAudioDataListener(speaker);
        singManager.destroy();
        // Drops song44 from the loaded-id cache so the next run does not start with it marked as
        // loaded.
        LoadedObbligatoIdCache.removeId("song44");
        GuestLoginTest.newProcess();
    }

    /**
     * Advances the main looper's clock by one second and runs every task due in that time, delayed
     * ones included.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page's call, and the reply its callback gets (a new load of the page; waiting up to 30 s for it). */
    private JsonObject call(String action, String json) throws InterruptedException {
        // The reply is this script loaded into the web view: the callback name cb, a comma, the
        // JSON reply and a closing parenthesis.
        String prefix = "javascript:window.kgbridge && window.kgbridge.execEventCallback(\"cb\",";
        // Kept so the reply can be told apart from whatever the web view loaded before the call.
        String before = shadowOf(web).getLastLoadedUrl();
        // The page's call arrives as a jsbridge URL handed to the client, with the URI-encoded
        // JSON as its query.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://" + action + "?" + Uri.encode(json));
        long end = System.currentTimeMillis() + 30_000;
        String script = shadowOf(web).getLastLoadedUrl();
        // Idles the main looper and sleeps 20 ms per round until a new URL with the prefix appears
        // or 30 s pass; the sleep gives other threads time to post the reply.
        while ((script == null || script == before || !script.startsWith(prefix)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            script = shadowOf(web).getLastLoadedUrl();
        }
        // Fails, with the last URL as the message, when no reply came in time.
        assertTrue(script, script != null && script.startsWith(prefix));
        // Cuts off the prefix and the final character, so for execEventCallback("cb",{"code":0})
        // the parsed text is {"code":0}.
        return JsonParser.parseString(script.substring(prefix.length(), script.length() - 1)).getAsJsonObject();
    }

    @Test
    public void aSongDownloadsPlaysAndItsLyricFollows() throws Exception {
        // The accompaniment: 1.5 s of 16-bit mono PCM at 44.1 kHz; the lyric: two lines, at 0 and 1 s; the chorus:
        // singer a sings the first line, b the second.
        File song = new File(LocalServer.start().filesDir(), "songs/song44");
        song.mkdirs();
        // 44100 × 3 = 132300 zero bytes; 16-bit mono at 44.1 kHz is 88200 bytes a second, so this
        // is 1.5 s.
        Files.write(new File(song, "obbligato.m4a").toPath(), new byte[44100 * 3]);
        // Each line is [start,length] followed by its words with (offset,length): Hel at 0 for
        // 400, lo at 400 for 400, world at 1000.
        Files.write(new File(song, "lyric.qrc").toPath(), ("[0,800]Hel(0,400)lo(400,400)\n"
                + "[1000,400]world(1000,400)\n").getBytes(StandardCharsets.UTF_8));
        // Each line gives a singer, a start and an end, so a covers the first lyric line at 0 and
        // b the second at 1000.
        Files.write(new File(song, "chorus.cfg").toPath(), "a 0 900\nb 900 1500\n".getBytes(StandardCharsets.UTF_8));

        JsonObject downloaded = call("songDownload", "{\"callback\":\"cb\",\"songMid\":\"song44\",\"uid\":\"1\"}");
        assertEquals(0, downloaded.get("code").getAsInt());
        assertEquals(3, downloaded.getAsJsonObject("data").get("state").getAsInt());

        // The lyric view lives in the manager's own view, not in the page.
        LyricViewInternalBase lyric = ((LyricViewRecord) singManager.getView().findViewById(IdRes.qrc_record_lyric))
                .getLyricViewInternal();
        ShadowAudioTrack.addAudioDataListener(speaker);
        // This state update is what playback below follows from; its reply is not checked.
        call("songStateUpdate", "{\"callback\":\"cb\",\"songMid\":\"song44\",\"playSongId\":\"play1\",\"state\":0}");
        // While it plays, the lyric view shows the song's lyric at the line of the play position; the page makes
        // this user (a) and another (b) the singers.
        List<Integer> lines = new ArrayList<>();
        Lyric shown = null;
        long end = System.currentTimeMillis() + 20_000;
        // Polls until the player reports state 8, the value the asserts below expect at the song's
        // end, or until 20 s pass.
        while (singManager.getObbPlayerInstance().getState() != 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // switchRole is sent once, on the first pass that sees a lyric, so the singers are set
            // while the song plays; shown keeps that Lyric because the view's lyric is gone by the
            // end.
            if (shown == null && lyric.getLyric() != null) {
                shown = lyric.getLyric();
                call("switchRole", "{\"callback\":\"cb\",\"singers\":[{\"uid\":\"" + AccountManager.get().getUid()
                        + "\",\"nickName\":\"Me\",\"avatar\":\"\",\"virtualAvatar\":\"\",\"oprSingType\":1,\"oprSectionType\":1},"
                        + "{\"uid\":\"2\",\"nickName\":\"Ann\",\"avatar\":\"\",\"virtualAvatar\":\"\",\"oprSingType\":2,\"oprSectionType\":2}]}");
            }
            if (lyric.getLyric() != null && lyric.getCurrentLine() >= 0) {
                // Records the current line only when it changes, so a run of 0, 0, 1, 1 is kept as
                // [0, 1].
                if (lines.isEmpty() || lines.get(lines.size() - 1) != lyric.getCurrentLine()) {
                    lines.add(lyric.getCurrentLine());
                }
            }
            // Gives the player's thread time between polls.
            Thread.sleep(10);
        }
        // Runs the main-looper work left after the last state change before the asserts.
        idle();

        assertEquals(8, singManager.getObbPlayerInstance().getState());
        assertEquals("world", shown.getSentence(1).mText);
        assertEquals(Arrays.asList(0, 1), lines);
        // Each line is drawn in its singer's colour: this user's (a) red, the other's (b) blue.
        assertEquals(0xFFFF2D2D, shown.getSentence(0).mNormalLeftAttachInfo.mSentenceColor);
        assertEquals(0xFF50A3FF, shown.getSentence(1).mNormalLeftAttachInfo.mSentenceColor);
        // The song's end clears the lyric.
        assertNull(lyric.getLyric());
    }
}
