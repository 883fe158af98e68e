/*
 * Sets up and runs audio playout for one remote stream in the shared TXCAudioEngine and passes its
 * volume and jitter events on to an AudioEventListener. The constructor initializes SdkConfig and
 * creates the engine instance. setStreamId should come before start, which pushes the stored
 * cache, mute, volume and volume-evaluation settings to the engine, registers this object for
 * stream events and starts remote audio. Mute and volume setters store the value and also apply it
 * at once, while cache params are only stored for the next start. Volume reporting uses a
 * main-thread VolumeTask that polls the engine at the chosen interval.
 */
package com.tencent.live2.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.AudioServerConfig;
import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.live2.V2TXLivePlayer;

public class RemoteAudioController implements com.tencent.liteav.audio.RemoteAudioStreamEventListener {
    private AudioEventListener listener;

    /**
     * onVolumeLevel is called from VolumeTask on the main thread; onJitterBuffer is called from
     * the engine's buffer notification.
     */
    public interface AudioEventListener {
        void onVolumeLevel(int level);

        void onJitterBuffer(int level, String info);
    }

    private final V2TXLivePlayer player;
    private final Handler mainHandler;
    /**
     * Zero means volume reporting is off; after setReportInterval any positive value is at least
     * 100 ms.
     */
    private int reportIntervalMs = 0;
    private VolumeTask volumeTask = null;
    /**
     * Key for every engine call; settings and listeners go to whatever id is set when each call is
     * made.
     */
    private String streamId = "";
    private boolean volumeEvaluation = false;
    private int playoutVolume = 100;
    private boolean muted;
    /**
     * In seconds; start uses these only when both are positive, otherwise it falls back to
     * AudioCacheDefaults.
     */
    private float cacheMinSeconds = 0.0F;
    private float cacheMaxSeconds = 0.0F;

    public RemoteAudioController(Context context, V2TXLivePlayer player) {
        this.player = player;
        mainHandler = new Handler(Looper.getMainLooper());
        // SdkConfig must be initialized before its engine config is read when creating the engine
        // below.
        com.tencent.liteav.basic.config.SdkConfig.getInstance().init(context);

        AudioServerConfig audioServerConfig = AudioServerConfig.loadFromSharedPreferences(context);
        TXCAudioEngine.CreateInstance(context, com.tencent.liteav.basic.config.SdkConfig.getInstance().getEngineConfig(),
                audioServerConfig.isAudioDeviceDSPEnabled());
    }

    // Polls the remote playout volume and reschedules itself while the interval is positive.
    public class VolumeTask implements Runnable {
        /**
         * startVolumeReport overwrites this before the first post; reposting stops once it is 0 or
         * below.
         */
        private int intervalMs = 300;

        private VolumeTask() {}

        @Override
        public void run() {
            if (player != null) {
                // isPlaying returns an int; the volume is reported only when it equals 1, but the
                // task keeps rescheduling either way.
                if (player.isPlaying() == 1) {
                    int volumeLevel = getVolumeLevel();
                    if (listener != null) {
                        listener.onVolumeLevel(volumeLevel);
                    }
                }
            }
            if (mainHandler != null && intervalMs > 0) {
                mainHandler.postDelayed(volumeTask, intervalMs);
            }
        }

        public void setIntervalMs(int intervalMs) {
            this.intervalMs = intervalMs;
        }
    }

    private void startVolumeReport() {
        if (player != null) {
            // Engine-side volume evaluation is switched on only when an interval is set.
            enableVolumeEvaluation(reportIntervalMs > 0, reportIntervalMs);
            if (reportIntervalMs > 0) {
                if (volumeTask == null) {
                    volumeTask = new VolumeTask();
                }
                volumeTask.setIntervalMs(reportIntervalMs);
                if (mainHandler != null) {
                    // Removing any pending post first makes a new interval replace the old
                    // schedule rather than add a second chain; the first report comes one interval
                    // later.
                    mainHandler.removeCallbacks(volumeTask);
                    mainHandler.postDelayed(volumeTask, reportIntervalMs);
                }
            }
        }
    }

    private void stopVolumeReport() {
        enableVolumeEvaluation(false, 0);

        if (mainHandler != null) {
            mainHandler.removeCallbacks(volumeTask);
        }

        // Dropping the task means the next startVolumeReport creates a new one.
        volumeTask = null;
        reportIntervalMs = 0;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void stop() {
        // Only the listeners and playback are stopped; stored mute, volume and cache values stay,
        // so a later start applies them again.
        TXCAudioEngine.getInstance().setRemoteAudioStreamEventListener(streamId, null);
        TXCAudioEngine.getInstance().setSetAudioEngineRemoteStreamDataListener(streamId, null);
        TXCAudioEngine.getInstance().stopRemoteAudio(streamId);
    }

    public int getVolumeLevel() {
        return TXCAudioEngine.getInstance().getRemotePlayoutVolumeLevel(streamId);
    }

    public void start() {
        TXCAudioEngine.enableAudioVolumeEvaluation(streamId, volumeEvaluation);

        // Example: min 1.0 s and max 3.0 s become 1000, 1000 and 3000 ms; if either value is 0,
        // the defaults are used instead.
        if (cacheMinSeconds > 0 && cacheMaxSeconds > 0) {
            TXCAudioEngine.getInstance().setRemoteAudioCacheParams(streamId,
                    false,
                    (int) (cacheMinSeconds * 1000),
                    (int) (cacheMinSeconds * 1000),
                    (int) (cacheMaxSeconds * 1000));
        } else {
            TXCAudioEngine.getInstance().setRemoteAudioCacheParams(streamId,
                    false,
                    (int) (com.tencent.liteav.basic.enums.AudioCacheDefaults.cacheTime * 1000),
                    (int) (com.tencent.liteav.basic.enums.AudioCacheDefaults.cacheTime * 1000),
                    (int) (com.tencent.liteav.basic.enums.AudioCacheDefaults.maxCacheTime * 1000));
        }

        TXCAudioEngine.getInstance().muteRemoteAudio(streamId, muted);
        TXCAudioEngine.getInstance().setRemotePlayoutVolume(streamId, playoutVolume);

        TXCAudioEngine.getInstance().setRemoteAudioStreamEventListener(streamId, this);
        TXCAudioEngine.getInstance().startRemoteAudio(streamId, true);
    }

    public void setReportInterval(int intervalMs) {
        if (intervalMs > 0) {
            // Intervals below 100 ms are raised to 100: 50 becomes 100, while 250 stays 250.
            reportIntervalMs = Math.max(intervalMs, 100);
            startVolumeReport();
        } else {
            // Zero or a negative value turns reporting off and also removes the pending task.
            reportIntervalMs = 0;
            stopVolumeReport();
        }
    }

    public void setMuted(boolean mute) {
        muted = mute;
        // Applied to the current stream at once and stored, so start applies it again.
        TXCAudioEngine.getInstance().muteRemoteAudio(streamId, mute);
    }

    public void setCacheParams(float minSeconds, float maxSeconds) {
        // Only stored; the engine sees these values on the next start.
        cacheMinSeconds = minSeconds;
        cacheMaxSeconds = maxSeconds;
    }

    public void setPlayoutVolume(int volume) {
        playoutVolume = volume;
        TXCAudioEngine.getInstance().setRemotePlayoutVolume(streamId, playoutVolume);
    }

    private void enableVolumeEvaluation(boolean enable, int intervalMs) {
        volumeEvaluation = enable;
        // start sends this flag to the engine again for the stream id current at that time.
        TXCAudioEngine.enableAudioVolumeEvaluation(streamId, volumeEvaluation);
    }

    public void setListener(AudioEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMelraLiaBufferNotify(String userId, int delay, String msg) {
        // Only delay and msg are forwarded; userId is not passed to the listener.
        if (listener != null) {
            listener.onJitterBuffer(delay, msg);
        }
    }
}
