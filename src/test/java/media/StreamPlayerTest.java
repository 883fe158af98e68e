/*
 * Plays hand-built HTTP-FLV files from a local server through StreamPlayer and compares the events
 * it reports with expected lists. The callback field turns each event into a name and appends it
 * to a shared list, which waitFor polls while idling the main looper. The flv, tag and amf helpers
 * assemble the bytes: a file header, a metadata tag, one video tag and one audio tag, then one
 * text tag per message. One test drives the stats singletons directly, with no stream.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordaren.live.cdn.player.StreamPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import stats.tx.DecodeStats;
import stats.tx.PlayerStats;
import stream.event.StreamCallback;
import stream.event.StreamEvent;
import telemetry.DeviceConfig;

/** A live stream (HTTP-FLV from the local server) played through the app's stream player. */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerTest {
    private LocalServer server;
    /**
     * Shared by everything a test runs, so each expected list holds all of that test's events in
     * the order they arrived.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each name is event.toString(), plus the width by height for a resolution and the UTF-8
     * payload for a business SEI, e.g. "Resolution 640x360".
     */
    private final StreamCallback callback = event -> {
        String name = event.toString();
        if (event instanceof StreamEvent.Resolution) {
            name += " " + ((StreamEvent.Resolution) event).getWidth() + "x" + ((StreamEvent.Resolution) event).getHeight();
        } else if (event instanceof StreamEvent.BusinessSei) {
            name += " " + new String(((StreamEvent.BusinessSei) event).getData(), StandardCharsets.UTF_8);
        }
        events.add(name);
    };

    @Before
    public void setUp() {
        // Each test gets a fresh server and writes its own file name.
        server = LocalServer.start();
    }

    @Test
    public void playsALiveStreamToItsEnd() throws Exception {
        String url = serve("live-play.flv", flv());
        StreamPlayer player = new StreamPlayer(1, callback, new TXCloudVideoView(RuntimeEnvironment.getApplication()));
        player.load(url, new DeviceConfig());
        waitFor("Disconnect");
        // Comparing the full list fixes the order and checks that each event came exactly once.
        assertEquals(List.of("Resolution 640x360", "VideoFrame", "FirstAudio", "BusinessSEI hello", "Disconnect"), events);
    }

    @Test
    public void aMissingStreamFailsThenReloadsAfterFiveSeconds() throws Exception {
        String url = server.fileUrl("live-late.flv");
        // Deleting the file first makes sure the URL names no file, so the first load fails.
        new File(server.filesDir(), "live-late.flv").delete();
        StreamPlayer player = new StreamPlayer(2, callback, new TXCloudVideoView(RuntimeEnvironment.getApplication()));
        player.load(url, new DeviceConfig());
        waitFor("Fail");
        serve("live-late.flv", flv());
        // Four seconds after the failure the file exists, but the player must not have retried
        // yet, so the list still holds only Fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("Fail"), events);
        // Two more seconds pass the five-second mark and let the reload run; its events follow
        // Fail, so index 1 is the resolution.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("Disconnect");
        assertEquals("Resolution 640x360", events.get(1));
    }

    @Test
    public void aChangedLayoutIsPassedOnAndARepeatedOneIsNot() throws Exception {
        String a = "{\"canvas\":{},\"regions\":[{\"uid\":\"a\",\"x\":0,\"y\":0,\"w\":640,\"h\":360}]}";
        String b = "{\"canvas\":{},\"regions\":[{\"uid\":\"a\",\"x\":0,\"y\":0,\"w\":320,\"h\":360},"
                + "{\"uid\":\"b\",\"x\":320,\"y\":0,\"w\":320,\"h\":360}]}";
        // Layouts a, b and b go in as three text messages. Two Layout events are expected, one for
        // a and one for the change to b, and none for the repeat.
        String url = serve("live-layout.flv", flv(a, b, b));
        StreamPlayer player = new StreamPlayer(3, callback, new TXCloudVideoView(RuntimeEnvironment.getApplication()));
        player.load(url, new DeviceConfig());
        waitFor("Disconnect");
        assertEquals(List.of("Resolution 640x360", "VideoFrame", "FirstAudio", "Layout", "Layout", "Disconnect"), events);
    }

    @Test
    public void aStreamStoppedRightAfterItsLoadDoesNotPlay() throws Exception {
        String url = serve("live-stopped.flv", flv());
        StreamPlayer player = new StreamPlayer(4, callback, new TXCloudVideoView(RuntimeEnvironment.getApplication()));
        Thread loader = new Thread(() -> player.load(url, new DeviceConfig()));
        loader.start();
        // Joining makes load return before stop is called; the second of polling that follows
        // gives any late event time to arrive.
        loader.join();
        player.stop();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(), events);
    }

    @Test
    public void eventsOfEachBoundPlayerGoToItsOwnStatus() {
        PlayerStats.INSTANCE.bindUrl("http://127.0.0.1/a.flv", 11);
        PlayerStats.INSTANCE.bindUrl("http://127.0.0.1/b.flv", 12);
        // Player 11's event of 2 must land only on the status found for its uid, while player 12's
        // status stays at 0.
        PlayerStats.INSTANCE.pushEvent(11, 2);
        assertEquals(2L, DecodeStats.INSTANCE.getOrCreateStatus(PlayerStats.INSTANCE.findUid(11)).getEvents());
        assertEquals(0L, DecodeStats.INSTANCE.getOrCreateStatus(PlayerStats.INSTANCE.findUid(12)).getEvents());
    }

    private void waitFor(String last) throws InterruptedException {
        // Up to 400 rounds of 50 ms, about 20 seconds, stopping once the event is seen; idling
        // runs the callbacks posted to the main looper.
        for (int i = 0; i < 400 && !events.contains(last); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events + " lacks " + last, events.contains(last));
    }

    private String serve(String name, byte[] data) throws Exception {
        // Overwrites any file of that name, then returns the server's URL for it.
        Files.write(new File(server.filesDir(), name).toPath(), data);
        return server.fileUrl(name);
    }

    /** An FLV stream: metadata 640x360, a key frame, an audio frame, a text message. */
    private static byte[] flv() {
        return flv("hello");
    }

    /** The same, with these text messages. */
    private static byte[] flv(String... texts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        amfString(meta, "onMetaData");
        meta.writeBytes(new byte[]{8, 0, 0, 0, 2});
        amfKey(meta, "width");
        amfNumber(meta, 640);
        amfKey(meta, "height");
        amfNumber(meta, 360);
        meta.writeBytes(new byte[]{0, 0, 9});
        tag(out, 18, meta.toByteArray());
        tag(out, 9, new byte[]{0x17, 0, 0, 0, 0});
        tag(out, 8, new byte[]{(byte) 0xaf, 1, 0x21});
        // Each message becomes its own tag after the audio tag, in the order given.
        for (String message : texts) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            amfString(text, "onTextData");
            amfString(text, message);
            tag(out, 18, text.toByteArray());
        }
        return out.toByteArray();
    }

    private static void tag(ByteArrayOutputStream out, int type, byte[] data) {
        int n = data.length;
        // The header is a type byte, three size bytes with the high byte first, and seven zero
        // bytes; a 5-byte payload writes 0, 0, 5 as its size.
        out.writeBytes(new byte[]{(byte) type, (byte) (n >> 16), (byte) (n >> 8), (byte) n, 0, 0, 0, 0, 0, 0, 0});
        out.writeBytes(data);
        // 11 is the length of that header, so the trailing four bytes give header plus data: 16
        // for a 5-byte payload.
        int size = n + 11;
        out.writeBytes(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
    }

    private static void amfString(ByteArrayOutputStream out, String s) {
        // A leading 2, then the length-prefixed bytes that amfKey writes.
        out.write(2);
        amfKey(out, s);
    }

    private static void amfKey(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // Two length bytes, high then low; write keeps only the low 8 bits, so "width" gives 0, 5
        // before its five bytes.
        out.write(b.length >> 8);
        out.write(b.length);
        out.writeBytes(b);
    }

    private static void amfNumber(ByteArrayOutputStream out, double v) {
        // A leading 0, then the double's 64 bits as eight bytes, most significant first.
        out.write(0);
        long bits = Double.doubleToLongBits(v);
        for (int i = 7; i >= 0; i--) {
            out.write((int) (bits >> (i * 8)));
        }
    }
}
