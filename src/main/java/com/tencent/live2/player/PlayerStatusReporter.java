/*
 * Gathers playback statistics for one stream every two seconds on the main thread and pushes them
 * out through StatusModule values, an observer warning and a StreamStatsReporter. start records
 * the id, starts a new reporter and schedules StatsTask. Each run of StatsTask calls collectStats
 * and reposts itself, until stop removes the pending post. collectStats reads values from
 * TXCStatus under the player id, writes the render sinks' counts through setStatusValue, warns the
 * observer when the block counter's max reaches 800, and then resets every sink so the next run
 * sees only new data.
 */
package com.tencent.live2.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.StreamStatsReporter;
import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.basic.module.StatusModule;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.util.CpuUsageUtil;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.liteav.videoengine.render.RenderTimeSink;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

import java.util.ArrayList;

public class PlayerStatusReporter extends StatusModule {
    /**
     * The periodic task that runs collectStats; schedule and unschedule share this one instance so
     * removeCallbacks can find its pending post.
     */
    private final StatsTask audioController;
    private final Context context;
    private final TXLEBPlayerJNI playerJni;
    /**
     * Bound to the main looper, so collectStats and the observer's onWarning run on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created anew on each start and set to null on stop; the null checks below skip it between
     * stop and the next start.
     */
    private StreamStatsReporter liteavPlayer;
    private String playerId;
    private V2TXLivePlayer livePlayer;
    private final RenderTimeSink rateCounter1s;
    private final RenderTimeSink rateCounter500ms;
    private final RenderTimeSink rateCounter200ms;
    private final RenderTimeSink videoBlockCounter;
    private V2TXLivePlayerObserver observer;

    public PlayerStatusReporter(Context context, TXLEBPlayerJNI playerJni, V2TXLivePlayer livePlayer) {
        this.context = context;
        this.playerJni = playerJni;
        audioController = new StatsTask();
        this.livePlayer = livePlayer;

        // The render path feeds these sinks through the getters below; collectStats reads and
        // resets them on every run.
        rateCounter1s = new RenderTimeSink(1000);
        videoBlockCounter = new RenderTimeSink(800);
        rateCounter500ms = new RenderTimeSink(500);
        rateCounter200ms = new RenderTimeSink(200);
    }

    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    public RenderTimeSink getVideoBlockCounter() {
        return videoBlockCounter;
    }

    public void start(String url, String id) {
        playerId = id;
        // setID ties the values later written by setStatusValue to this player id; stop clears it
        // again.
        setID(playerId);

        // The reporter gets the application context, so it does not keep a reference to the
        // caller's context.
        liteavPlayer = new StreamStatsReporter(context.getApplicationContext());
        liteavPlayer.setUrl(url);
        liteavPlayer.setIsPusher(false);
        liteavPlayer.setStreamId(playerId);
        liteavPlayer.start();
        // The first collection runs 2000 ms after start, not at once.
        schedule();
    }

    public void stop() {
        // Removing the pending post first ends the chain of collection runs before the reporter is
        // torn down.
        unschedule();
        if (liteavPlayer != null) {
            liteavPlayer.stop();
            liteavPlayer = null;
        }
        clearID();
    }

    public RenderTimeSink getRateCounter200ms() {
        return rateCounter200ms;
    }

    public RenderTimeSink getRateCounter500ms() {
        return rateCounter500ms;
    }

    public RenderTimeSink getRateCounter1s() {
        return rateCounter1s;
    }

    private void schedule() {
        if (handler != null) {
            // removeCallbacks in unschedule drops every pending post of this Runnable, so a single
            // call ends the chain.
            handler.postDelayed(audioController, 2000);
        }
    }

    private void unschedule() {
        if (handler != null) {
            handler.removeCallbacks(audioController);
        }
    }

    private void reportPlayerId() {
        // The list holds the current player id, or is empty when none is set, and is registered
        // under a fixed key on every collection.
        ArrayList<String> idList = new ArrayList<String>();
        if (playerId != null) {
            idList.add(playerId);
        }
        com.tencent.liteav.StreamIdRegistry.update("18446744073709551615", idList);
    }

    private void collectStats() {
        reportPlayerId();
        if (playerJni != null) {
            // Asks the native player to refresh its statistics; this call comes before the
            // TXCStatus reads below.
            playerJni.requestUpdateStatistics();
        }

        int[] cpuUsage = CpuUsageUtil.getCpuUsage();
        // Each CPU figure is divided by 10 with integer division; for example {253, 417} gives
        // "25/41%".
        String cpuInfo = cpuUsage[0] / 10 + "/" + cpuUsage[1] / 10 + "%";
        int audioBitrate = TXCStatus.getIntValue(playerId, 7102);
        int videoBitrate = TXCStatus.getIntValue(playerId, 7101);
        String serverIP = TXCStatus.getStringValue(playerId, 7110);
        int videoFps = (int) TXCStatus.getNumberValue(playerId, 6002);

        Bundle liveInfo = new Bundle();

        // The three sinks' counts are written under separate status keys, and the 500 ms sink also
        // supplies its total and max.
        setStatusValue(6004, rateCounter1s.getCount());
        setStatusValue(6003, rateCounter500ms.getCount());
        setStatusValue(6009, rateCounter200ms.getCount());

        setStatusValue(6005, rateCounter500ms.getTotal());
        setStatusValue(6006, rateCounter500ms.getMax());

        long videoBlockDuration = videoBlockCounter.getMax();
        // Example: a block counter max of 950 sends warning 2105 with EVT_BLOCK_DURATION 950,
        // while 799 sends nothing.
        if (videoBlockDuration >= 800) {
            Bundle extraInfo = new Bundle();
            extraInfo.putLong("EVT_UTC_TIME", TXCTimeUtil.getUtcTimeTick());
            extraInfo.putLong("EVT_BLOCK_DURATION", videoBlockDuration);
            extraInfo.putCharSequence("EVT_MSG", "Current video block for " + videoBlockDuration + "ms");

            if (observer != null) {
                observer.onWarning(livePlayer, 2105, "player video block happen.", extraInfo);
            }
        }

        // Resetting right after reading makes each value cover only the time since the previous
        // collection, about 2 s.
        videoBlockCounter.reset();

        rateCounter200ms.reset();
        rateCounter500ms.reset();
        rateCounter1s.reset();

        String audioInfo = TXCAudioEngine.getInstance().getPlayAECType()
                + " | "
                + TXCStatus.getIntValue(playerId, 2019) + "," + TXCStatus.getIntValue(playerId, 2020)
                + " | "
                + TXCAudioEngine.getInstance().getPlaySampleRate() + "," + TXCAudioEngine.getInstance().getPlayChannels();

        liveInfo.putString("AUDIO_PLAY_INFO", audioInfo);
        liveInfo.putInt("AUDIO_CACHE", TXCStatus.getIntValue(playerId, 2007));
        liveInfo.putInt("NET_JITTER", TXCStatus.getIntValue(playerId, 2018));
        // The raw status integer is divided by 1000, so 1500 becomes 1.5F.
        liveInfo.putFloat("AUDIO_CACHE_THRESHOLD", TXCStatus.getIntValue(playerId, 2021) / 1000.0F);
        // NET_SPEED is the sum of the two bitrates; for example 800 + 64 gives 864.
        liveInfo.putInt("NET_SPEED", videoBitrate + audioBitrate);
        liveInfo.putInt("VIDEO_FPS", videoFps);
        liveInfo.putInt("VIDEO_BITRATE", videoBitrate);
        liveInfo.putInt("AUDIO_BITRATE", audioBitrate);
        liveInfo.putCharSequence("SERVER_IP", serverIP);
        liveInfo.putCharSequence("CPU_USAGE", cpuInfo);

        if (liteavPlayer != null) {
            liteavPlayer.update();
        }
    }

    // Collects statistics and schedules the next run after 2 seconds.
    public class StatsTask implements Runnable {
        @Override
        public void run() {
            // The next run is posted after collecting, so the 2 s gap is measured from the end of
            // each collection and runs drift by however long collectStats takes.
            collectStats();
            schedule();
        }
    }
}
