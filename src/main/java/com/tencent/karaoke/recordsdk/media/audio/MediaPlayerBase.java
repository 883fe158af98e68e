/*
 * Shared plumbing for audio players: two listener lists, keyed by channel type, receive decoded
 * PCM, seek and stop notifications, and an optional effect and pitch shifter hold the processing
 * state. Type 1 always maps to frameListeners and type 2 to pendingListeners in every add,
 * dispatch, seek and stop method. Every field is public, so any holder of the player can swap
 * listeners, the effect or the shifter.
 */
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

public abstract class MediaPlayerBase extends AbstractKaraPlayer implements AudioPlayer {

    public byte mModeVocal = 0;
    public AuxiliaryPlayer auxiliaryPlayer;
    public PlayStatistic playStatistic;
    public WMEventListener positionListener;
    public DelayListener2 delayListener2;
    /**
     * Static, so every player shares it; it is read only when setPitchShift first builds a
     * shifter, and it picks quality 1 instead of 0.
     */
    public static boolean highQuality = false;
    public ByteBuffer pitchBuffer;
    public List<ChannelSwitchListener> channelSwitchListeners;
    public List<DelayListener> frameListeners;
    public List<DelayListener> pendingListeners;

    public PlayStartListener playStartListener;

    public PlayBlockListener playBlockListener;

    public MediaPlayerBase() {
        // Copy-on-write lists let listeners be added or removed while another thread iterates
        // them, without a ConcurrentModificationException; each loop sees a snapshot.
        channelSwitchListeners = new CopyOnWriteArrayList<ChannelSwitchListener>();
        frameListeners = new CopyOnWriteArrayList<DelayListener>();
        pendingListeners = new CopyOnWriteArrayList<DelayListener>();

    }

    public boolean started = false;
    public boolean hasVocal = true;
    public boolean effectEnabled = false;
    public PlaySeekRequest currentSeek = null;
    public volatile AudioEffect effect = null;
    public PitchShiftImplement pitchShift;
    public MixerCallback mixerCallback;
    public float tempo = 1.0f;

    /**
     * Type 1 goes to frameListeners, 2 goes to pendingListeners, and anything else throws.
     * Duplicates are kept, so a listener added twice gets each event twice.
     */
    public void addDecodeListener(DelayListener listener, short channelType) {
        switch (channelType) {
            case 2:
                pendingListeners.add(listener);
                break;
            case 1:
                frameListeners.add(listener);
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
    }

    /**
     * Unlike addDecodeListener, a channel value other than 1 or 2 is silently ignored here.
     */
    public void dispatchPcm(byte[] data, int size, short channels) {
        if (channels == 1) {
            for (DelayListener listener : frameListeners) {
                listener.onDecode(data, size);
            }
        } else if (channels == 2) {
            for (DelayListener listener : pendingListeners) {
                listener.onDecode(data, size);
            }
        }
    }

    /**
     * Notifies channel 1 listeners first and then channel 2, passing the same time and position to
     * both.
     */
    public void setSeekPoint(int timeMs, int pos) {
        notifyChannel(timeMs, pos, (short) 1);
        notifyChannel(timeMs, pos, (short) 2);

    }

    public void notifyChannel(int timeMs, int pos, short channelType) {
        switch (channelType) {
            case 2:
                for (DelayListener listener : pendingListeners) {
                    listener.onSeek(timeMs, pos);
                }
                break;
            case 1:
                for (DelayListener listener : frameListeners) {
                    listener.onSeek(timeMs, pos);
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
                for (DelayListener listener : pendingListeners) {
                    listener.onStop();
                }
                break;
            case 1:
                for (DelayListener listener : frameListeners) {
                    listener.onStop();
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }

    }

    /**
     * Removes from both lists because no channel is given; List.remove drops only the first
     * occurrence of a duplicate.
     */
    public void removeDecodeListener(DelayListener listener) {
        frameListeners.remove(listener);
        pendingListeners.remove(listener);
    }


    /**
     * Returns the input untouched unless effectEnabled is true and an effect is set; otherwise
     * returns what the effect yields, which may be a new array.
     */
    public byte[] applyEffect(byte[] result) {
        if (effectEnabled && effect != null) {
            if (currentSeek != null) {

            }
            // Re-reads the volatile field, so processing is skipped if releaseResources nulled it
            // between the two checks.
            if (effect != null) {
                result = effect.process(result, null);
            }
        }
        return result;
    }

    /**
     * Forwards the value to the effect's setVolume and returns true only when effectEnabled is
     * true and an effect exists; otherwise returns false and changes nothing.
     */
    public boolean interceptVolume(float tempo) {
        if (effectEnabled && effect != null) {
            effect.setVolume(tempo);
            return true;
        }
        return false;

    }

    /**
     * With no shifter, a delta of 0 does nothing and a nonzero delta builds one, initialized with
     * 44100, 2 and quality 0 or 1; if init fails, pitchShift stays null and the next nonzero call
     * retries. Once a shifter exists, every delta, 0 included, is forwarded to it.
     */
    public synchronized void setPitchShift(int noteDelta) {
        if (pitchShift == null) {
            if (noteDelta != 0) {
                PitchShiftImplement implement = new PitchShiftImplement();
                int quality = 0;
                if (highQuality) {
                    quality = 1;
                }
                boolean success = implement.init(44100, 2, quality);
                if (success) {
                    implement.setPitchShift(noteDelta);
                    pitchBuffer = ByteBuffer.allocate(16 * 1024);
                    pitchShift = implement;
                }
            }
        } else {
            pitchShift.setPitchShift(noteDelta);
        }
    }

    /**
     * Releases and nulls only the effect, so applyEffect and interceptVolume fall back to
     * pass-through; repeat calls do nothing.
     */
    public void releaseResources() {
        if (effect != null) {
            effect.release();
            effect = null;
        }
    }

    public void setDelayListener2(DelayListener2 delayListener2) {
        this.delayListener2 = delayListener2;
    }

    public interface MixerCallback {

        int getMixDelay(int currentTime, int totalTime);

        int mixBuffers(int mode, PcmBuffer mainPcm, PcmBuffer accPcm, PcmBuffer delayPcm, PcmBuffer destPcm);

        void onStop();
    }
}
