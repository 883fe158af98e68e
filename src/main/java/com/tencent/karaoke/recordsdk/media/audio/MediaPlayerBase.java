package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;

import app.playstatistic.PlayStatistic;
import stream.AudioPlayer;
import stream.AuxiliaryPlayer;
import stream.ChannelSwitchListener;
import stream.DelayListener;
import stream.DelayListener2;
import stream.WMEventListener;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base player that fans decoded audio out to listeners for two channel types, 1 and 2, and holds
 * the optional effect and pitch shifter.
 */
public abstract class MediaPlayerBase extends AbstractKaraPlayer implements AudioPlayer {

    public byte mode = 0;
    public AuxiliaryPlayer audioSink;
    public PlayStatistic audioBuffer;
    public WMEventListener stateListener;
    public DelayListener2 pcmListener;
    /**
     * Static, so it applies to every player, and it is read only when a pitch shifter is created;
     * changing it later leaves an existing shifter as it was.
     */
    public static boolean highQuality = false;
    public ByteBuffer scratchBuffer;
    public List<ChannelSwitchListener> decodeListeners;
    public List<DelayListener> firstChannelListeners;
    public List<DelayListener> secondChannelListeners;

    public PlayStartListener playStartListener;

    public PlayBlockListener playBlockListener;

    public MediaPlayerBase() {
        // Copy-on-write lists let the notify loops iterate while other threads add or remove
        // listeners, with no ConcurrentModificationException.
        decodeListeners = new CopyOnWriteArrayList<ChannelSwitchListener>();
        firstChannelListeners = new CopyOnWriteArrayList<DelayListener>();
        secondChannelListeners = new CopyOnWriteArrayList<DelayListener>();

    }

    public boolean running = false;
    public boolean enabled = true;
    public boolean effectEnabled = false;
    public PlaySeekRequest effectParams = null;
    public volatile AudioEffect effect = null;
    public PitchShiftImplement pitchShifter;
    public MixerCallback decodeCallback;
    public float tempo = 1.0f;

    /**
     * Channel type 1 goes to the first list and 2 to the second; any other value throws instead of
     * being ignored.
     */
    public void addListener(DelayListener listener, short channelType) {
        switch (channelType) {
            case 2:
                secondChannelListeners.add(listener);
                break;
            case 1:
                firstChannelListeners.add(listener);
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
    }

    /**
     * Unlike addListener, a channel value other than 1 or 2 is silently ignored here.
     */
    public void notifyData(byte[] data, int size, short channels) {
        if (channels == 1) {
            for (DelayListener listener : firstChannelListeners) {
                listener.onData(data, size);
            }
        } else if (channels == 2) {
            for (DelayListener listener : secondChannelListeners) {
                listener.onData(data, size);
            }
        }
    }

    /**
     * Channel 1 listeners are always notified before channel 2 listeners.
     */
    public void notifyBothChannels(int bufferSize, int sampleRate) {
        notifyChannel(bufferSize, sampleRate, (short) 1);
        notifyChannel(bufferSize, sampleRate, (short) 2);

    }

    public void notifyChannel(int bufferSize, int sampleRate, short channelType) {
        switch (channelType) {
            case 2:
                for (DelayListener listener : secondChannelListeners) {
                    listener.onDelay(bufferSize, sampleRate);
                }
                break;
            case 1:
                for (DelayListener listener : firstChannelListeners) {
                    listener.onDelay(bufferSize, sampleRate);
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
    }

    public void stopAllChannels() {
        stopChannel((short) 1);
        stopChannel((short) 2);
    }

    public void stopChannel(short channelType) {
        switch (channelType) {
            case 2:
                for (DelayListener listener : secondChannelListeners) {
                    listener.onStop();
                }
                break;
            case 1:
                for (DelayListener listener : firstChannelListeners) {
                    listener.onStop();
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }

    }

    /**
     * Removes from both lists, so the caller need not know which channel the listener was added
     * under.
     */
    public void removeListener(DelayListener listener) {
        firstChannelListeners.remove(listener);
        secondChannelListeners.remove(listener);
    }


    /**
     * Returns the input array unchanged unless the effect is enabled and an effect is set.
     */
    public byte[] applyEffect(byte[] result) {
        if (effectEnabled && effect != null) {
            if (effectParams != null) {

            }
            if (effect != null) {
                result = effect.process(result, null);
            }
        }
        return result;
    }

    /**
     * Returns false and does nothing unless the effect is enabled and present.
     */
    public boolean setTempo(float tempo) {
        if (effectEnabled && effect != null) {
            effect.setVolume(tempo);
            return true;
        }
        return false;

    }

    /**
     * The shifter is created lazily, and only for a non-zero delta, so a delta of 0 costs nothing.
     * If init fails, nothing is stored and the next non-zero call tries again. Once a shifter
     * exists, every value, including 0, goes to it.
     */
    public synchronized void setPitchShift(int noteDelta) {
        if (pitchShifter == null) {
            if (noteDelta != 0) {
                PitchShiftImplement implement = new PitchShiftImplement();
                int quality = 0;
                if (highQuality) {
                    quality = 1;
                }
                boolean success = implement.init(44100, 2, quality);
                if (success) {
                    implement.setPitchShift(noteDelta);
                    // 16 * 1024 = 16384 bytes, allocated only alongside a working shifter.
                    scratchBuffer = ByteBuffer.allocate(16 * 1024);
                    pitchShifter = implement;
                }
            }
        } else {
            pitchShifter.setPitchShift(noteDelta);
        }
    }

    /**
     * Nulls the field after release so a second call does nothing.
     */
    public void releaseEffect() {
        if (effect != null) {
            effect.release();
            effect = null;
        }
    }

    public void setPcmListener(DelayListener2 pcmListener) {
        this.pcmListener = pcmListener;
    }

    public interface MixerCallback {

        int onSizeChanged(int ow, int oh);

        int onFrame(int textureIn, PcmBuffer monoPcmDataIn, PcmBuffer monoAuxiliaryMusicIn,
                    PcmBuffer monoVocalPcmDataIn, PcmBuffer monoExtraPcmDataIn);

        void onStop();
    }
}
