/*
 * Tests recording and playback against Robolectric's audio shadows. A fake microphone fills each
 * read with a continuing 16-bit ramp, so saved or captured PCM can be checked sample by sample. A
 * speaker listener copies every buffer written to an AudioTrack into played. The first test
 * records to a PCM file and plays it back through M4aPlayer, the second reads 20 ms blocks from
 * RecordAudioCapture, and the third drives M4aPlayer.PcmSaver through decode, seek and stop.
 * tearDown removes the source and the listener so neither outlives the test.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioTrack;

import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.audio.BasicKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.KaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer;
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import audiocapture.RecordAudioCapture;
import stream.StreamConfig;

/** The voice read from the microphone is saved by the recorder, and the saved file plays back as it was recorded. */
@RunWith(RobolectricTestRunner.class)
public class RecordPlaybackTest {
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker =
            (AudioTrack track, byte[] data, AudioFormat format) -> played.write(data, 0, data.length);
    /**
     * Next ramp value, kept across reads so the ramp continues from one block to the next; it
     * wraps when read back as a short. JUnit makes a new instance per test, so each test starts at
     * 0.
     */
    private int micSample;

    /** The microphone: a rising 16-bit ramp, one block at a time at the pace a 44.1 kHz mono microphone gives it. */
    private int readMic(byte[] data, int offset, int size) {
        // Writes little-endian, low byte first. With size 6 and micSample at 0, the block is 00 00
        // 01 00 02 00; an odd last byte is neither written nor counted.
        for (int i = 0; i + 1 < size; i += 2, micSample++) {
            data[offset + i] = (byte) micSample;
            data[offset + i + 1] = (byte) (micSample >> 8);
        }
        try {
            // 88200 bytes per second is 44100 samples times 2 bytes, so a 3528-byte block sleeps
            // 40 ms.
            Thread.sleep(size * 1000L / 88200);
        } catch (InterruptedException ignored) {
        }
        // Clearing bit 0 reports only the even count of bytes actually filled.
        return size & ~1;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(speaker);
    }

    @Test
    public void aRecordingPlaysBackAsRecorded() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return readMic(data, offset, size);
            }
        });
        File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.pcm");

        KaraRecorder recorder = RecorderFactory.createKaraRecorder(new StreamConfig(pcm.getPath()), null);
        assertTrue(recorder instanceof BasicKaraRecorder);
        // init must return 0, and the error callback throws, so any recorder error fails the test.
        assertEquals(0, recorder.init(code -> { throw new AssertionError("record error " + code); }));
        recorder.start(null);
        recorder.onPlayStart(true, 0);
        long deadline = System.currentTimeMillis() + 20000;
        // Waits for at least 32768 bytes (4 × 8192) to be saved, up to 20 seconds; the assertion
        // after stop checks the same floor on the final file.
        while (pcm.length() < 4 * 8192 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        recorder.stop();
        byte[] saved = Files.readAllBytes(pcm.toPath());
        assertTrue("saved " + saved.length, saved.length >= 4 * 8192);
        // What was saved is the microphone's ramp, sample after sample.
        for (int i = 2; i + 1 < saved.length; i += 2) {
            // Each little-endian sample must equal the previous one plus one, wrapping through
            // short, so no block was dropped, repeated or reordered.
            assertEquals("sample " + i / 2, (short) (sample(saved, i - 2) + 1), sample(saved, i));
        }

        // Added only after recording, so played holds nothing but the playback.
        ShadowAudioTrack.addAudioDataListener(speaker);
        M4aPlayer player = new M4aPlayer(pcm.getPath(), "", false);
        CountDownLatch prepared = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        M4AInformation[] info = new M4AInformation[1];
        player.addProgressListener(new OnProgressListener() {
            @Override
            public void onProgressUpdate(int position, int duration) {
            }

            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        player.prepare(i -> {
            info[0] = i;
            prepared.countDown();
        });
        assertTrue(prepared.await(20, TimeUnit.SECONDS));
        // Expected duration in ms is bytes / 2 mono samples, times 1000, divided by 44100. For
        // 32768 bytes that is 16384 samples, or 371 ms after integer division.
        assertEquals(saved.length / 2 * 1000L / 44100, info[0].getDuration());
        player.startPlayback();
        assertTrue(done.await(20, TimeUnit.SECONDS));
        player.stopPlayback();

        // The speaker got the recording, each mono sample on both channels.
        byte[] out = played.toByteArray();
        // Each output frame is 4 bytes, left then right. The loop checks that both halves match
        // and gathers the left samples, which must equal the saved file byte for byte.
        byte[] left = new byte[out.length / 2];
        for (int i = 0; i + 3 < out.length; i += 4) {
            assertEquals(sample(out, i), sample(out, i + 2));
            left[i / 2] = out[i];
            left[i / 2 + 1] = out[i + 1];
        }
        assertArrayEquals(saved, left);
    }

    @Test
    public void theRoomsCaptureHandsTheMicrophoneOnIn20msBlocks() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return readMic(data, offset, size);
            }
        });
        ByteArrayOutputStream heard = new ByteArrayOutputStream();
        CountDownLatch enough = new CountDownLatch(10);
        RecordAudioCapture capture = new RecordAudioCapture();
        capture.setDataListener("room", (data, size, sampleRate, channels, bits) -> {
            // 44100 samples per second × 2 bytes / 50 gives 1764 bytes per 20 ms mono block.
            assertEquals(44100 * 2 / 50, size);
            assertEquals(1, channels);
            heard.write(data, 0, size);
            enough.countDown();
        });
        capture.startCapture("room");
        assertTrue(enough.await(20, TimeUnit.SECONDS));
        capture.stopCapture("room");
        byte[] pcm = heard.toByteArray();
        // The ramp starts at 0, so a first sample of 0 shows the capture began with the
        // microphone's first read.
        assertEquals(0, sample(pcm, 0));
        for (int i = 2; i + 1 < pcm.length; i += 2) {
            assertEquals((short) (sample(pcm, i - 2) + 1), sample(pcm, i));
        }
    }

    /** After a seek back, saving the played accompaniment goes on from the seek position. */
    @Test
    public void savingGoesOnAfterASeek() throws Exception {
        File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "obb.pcm");
        // PcmSaver is an inner class, so it is created on an M4aPlayer instance.
        M4aPlayer.PcmSaver saver = new M4aPlayer("", pcm.getPath(), true).new PcmSaver(pcm.getPath(), 8192);
        saver.onDecode(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, 8);
        long deadline = System.currentTimeMillis() + 5000;
        // The file is written asynchronously; waiting for 8 bytes makes sure the first block is on
        // disk before the seek.
        while (pcm.length() < 8 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // After onSeek(0, 4), the test waits for the file to shrink to 4 bytes, under the same
        // 5-second deadline.
        saver.onSeek(0, 4);
        while (pcm.length() > 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        saver.onDecode(new byte[] {9, 9, 9, 9}, 4);
        saver.onStop();
        saver.join(5000);
        // Bytes 1 to 4 survive, and 5 to 8 are replaced by the four 9s written after the seek.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 9, 9, 9, 9}, Files.readAllBytes(pcm.toPath()));
    }

    private static short sample(byte[] data, int i) {
        // Little-endian: the low byte is masked to 0–255 and the high byte is sign-extended by the
        // shift, so bytes ff ff read as -1.
        return (short) ((data[i] & 0xff) | (data[i + 1] << 8));
    }
}
