/*
 * Signs in as a guest, writes a PCM ramp to a file and plays it through RoomObbPlayer, while a
 * ShadowAudioTrack listener records and paces what reaches the speaker. It checks state, duration
 * and volume right after initAndPlay and waits for onComplete. It then compares the left channel
 * of the recorded stereo with the file byte for byte and checks the order of the states the play
 * listener saw.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import com.lordaren.town.room.roomcommon.RoomObbPlayer;
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import player.PlayListener;

/** The room's accompaniment player plays the song's file to the speaker, at the room's level, and tells its listeners. */
@RunWith(RobolectricTestRunner.class)
public class RoomObbPlayerTest {
    /**
     * Collects every byte written to the audio track across the whole play.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    /** The speaker: it takes the played PCM (44.1 kHz 16-bit stereo) at the pace it plays it. */
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (AudioTrack track, byte[] data, AudioFormat format) -> {
        played.write(data, 0, data.length);
        try {
            // 176400 bytes a second is 44.1 kHz of 16-bit stereo, so a 17640-byte write takes 100
            // ms.
            Thread.sleep(data.length * 1000L / (44100 * 4));
        } catch (InterruptedException e) {
            // Restores the interrupt flag, since the lambda cannot throw InterruptedException.
            Thread.currentThread().interrupt();
        }
    };

    @Before
    public void signIn() throws Exception {
        // the room's play settings are the signed-in user's
        GuestLoginTest.newProcess();
        GuestLoginTest.pressGuestButton(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // The listener is static on the shadow, so it is removed before the next test.
        ShadowAudioTrack.removeAudioDataListener(speaker);
        GuestLoginTest.newProcess();
    }

    @Test
    public void theAccompanimentPlaysToTheSpeaker() throws Exception {
        // The accompaniment: a 16-bit mono ramp of 32 KB.
        byte[] song = new byte[4 * 8192];
        // Sample k holds the value k, low byte first, giving 16384 samples from 0 to 16383, so any
        // dropped, repeated or swapped sample shows.
        for (int i = 0; i + 1 < song.length; i += 2) {
            song[i] = (byte) (i / 2);
            song[i + 1] = (byte) (i / 2 >> 8);
        }
        File obb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "obb.pcm");
        Files.write(obb.toPath(), song);
        ShadowAudioTrack.addAudioDataListener(speaker);

        RoomObbPlayer player = new RoomObbPlayer();
        List<Integer> states = new ArrayList<>();
        player.addPlayListener(new PlayListener() {
            @Override
            public void onPlayStateChange(String songId, String songName, int state, boolean isResume) {
                states.add(state);
            }

            @Override
            public void onPlayProgress(String songId, String songName, int percent) {
            }
        });
        CountDownLatch done = new CountDownLatch(1);
        player.addProgressListener(new OnProgressListener() {
            @Override
            public void onProgressUpdate(int position, int duration) {
            }

            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        AbstractRoomObbPlayer.PlayInfo info = new AbstractRoomObbPlayer.PlayInfo();
        info.setMediaId(obb.getPath());
        player.setPlayInfo(info, null);
        player.initAndPlay();

        assertEquals(2, player.getState());
        // 16384 samples at 44100 a second gives 16384000 / 44100 = 371 ms with integer division.
        assertEquals(song.length / 2 * 1000 / 44100, player.getDuration());
        // Without the KtvUseNormalObbVolume switch the room's 70 plays at half level.
        assertEquals(0.35f, player.getVolume(), 0.001f);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Idling runs the work posted to the main looper at completion before the final state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, player.getState());

        // The speaker got the song, each mono sample on both channels; the listeners heard start, prepare... stop.
        byte[] out = played.toByteArray();
        // Each 4-byte output frame starts with the left sample's two bytes, which land at i/2 in
        // left; for i = 4 that is left[2] and left[3].
        byte[] left = new byte[out.length / 2];
        for (int i = 0; i + 3 < out.length; i += 4) {
            left[i / 2] = out[i];
            left[i / 2 + 1] = out[i + 1];
        }
        // Equality also needs the output to be exactly twice the song's length, with no padding or
        // tail.
        assertArrayEquals(song, left);
        // If state 8 never arrived, indexOf gives -1 and the order check fails; the message shows
        // the full list.
        assertTrue(states.toString(), states.contains(2) && states.indexOf(2) < states.indexOf(8));
    }
}
