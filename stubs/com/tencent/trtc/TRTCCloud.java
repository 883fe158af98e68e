// Stand-in for the RTC SDK's engine (a device-and-server service that can't be had here). It keeps
// the room, role and audio state the project sets and answers with the listener events the real
// service sends, on the main thread: entering and leaving a room, switching role or room, custom
// commands. Custom audio is really passed through: each frame sent while the local user may speak
// is scaled by the capture volume, handed to the audio frame listener and measured for the
// volume callbacks. There are no other users, no network and no camera.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TRTCCloud {

    private static TRTCCloud sharedInstance;
    private static String logDirPath;
    private static int logLevel;
    private static boolean consoleEnabled;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Set<String> mutedRemoteUsers = new HashSet<>();
    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private x8.h_2 roomParams;
    private boolean inRoom;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean customAudioCapture;
    private boolean customAudioRendering;
    private boolean customVideoCapture;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean earMonitoring;
    private int captureVolume = 100;
    private int playoutVolume = 100;
    private int volumeEvaluationInterval;
    private long lastVolumeEvaluation;
    private int audioQuality;
    private int systemVolumeType;
    private boolean autoRecvAudio = true;
    private boolean autoRecvVideo = true;
    private String lastExperimentalApi;
    private String recordingPath;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud();
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    /**
     * Always returns this fixed string, unlike the real SDK, which reports the version of its
     * build, so code that parses or compares versions gets nothing meaningful here.
     */
    public static String getSDKVersion() {
        return "0.0.0-standin";
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    /**
     * The flag is ignored here; in the real SDK it decides whether the local log files are
     * compressed.
     */
    public static void setLogCompressEnabled(boolean enabled) {
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void destroySubCloud(TRTCCloud subCloud) {
        subCloud.exitRoom();
        subCloud.listener = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void post(Runnable event) {
        mainHandler.post(() -> {
            if (listener != null) {
                event.run();
            }
        });
    }

    public void enterRoom(x8.h_2 params, int scene) {
        if (params == null || params.a == 0 || (params.d == 0 && (params.e == null || params.e.isEmpty()))) {
            post(() -> {
                listener.onError(-3316, "invalid enter room params", null);
                listener.onEnterRoom(-3316);
            });
            return;
        }
        roomParams = params;
        role = params.f == TRTCCloudDef.TRTCRoleAnchor ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience;
        inRoom = true;
        final long start = SystemClock.elapsedRealtime();
        post(() -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        localAudioStarted = false;
        post(() -> listener.onExitRoom(0));
    }

    public void switchRoom(x8.o_2 config) {
        if (!inRoom || config == null) {
            post(() -> listener.onSwitchRoom(-3301, "not in a room"));
            return;
        }
        roomParams.d = config.a;
        roomParams.e = config.b;
        post(() -> listener.onSwitchRoom(0, ""));
    }

    public void switchRole(int role) {
        if (!inRoom) {
            post(() -> listener.onSwitchRole(-3301, "not in a room"));
            return;
        }
        this.role = role;
        post(() -> listener.onSwitchRole(0, ""));
    }

    public void ConnectOtherRoom(String param) {
        post(() -> listener.onConnectOtherRoom(null, inRoom ? 0 : -3301, inRoom ? "" : "not in a room"));
    }

    public void DisconnectOtherRoom() {
        post(() -> listener.onDisConnectOtherRoom(0, ""));
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedRemoteUsers.add(userId);
        } else {
            mutedRemoteUsers.remove(userId);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    /**
     * The volume is neither stored nor applied here; the real SDK sets how loudly that remote user
     * is played.
     */
    public void setRemoteAudioVolume(String userId, int volume) {
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        this.autoRecvAudio = autoRecvAudio;
        this.autoRecvVideo = autoRecvVideo;
    }

    public void enableCustomAudioCapture(boolean enable) {
        customAudioCapture = enable;
    }

    public void enableCustomAudioRendering(boolean enable) {
        customAudioRendering = enable;
    }

    public void enableCustomVideoCapture(boolean enable) {
        customVideoCapture = enable;
    }

    public long generateCustomPTS() {
        return SystemClock.elapsedRealtime();
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    /** Sends a frame of 16-bit little-endian PCM as the local user's voice. */
    public void sendCustomAudioData(x8.b_2 frame) {
        if (frame == null || frame.a == null || !customAudioCapture || !inRoom
                || role != TRTCCloudDef.TRTCRoleAnchor || localAudioMuted) {
            return;
        }
        x8.b_2 processed = new x8.b_2();
        processed.a = scale(frame.a, captureVolume);
        processed.b = frame.b;
        processed.c = frame.c;
        processed.d = frame.d != 0 ? frame.d : generateCustomPTS();
        TRTCCloudListener.TRTCAudioFrameListener frameListener = audioFrameListener;
        if (frameListener != null) {
            frameListener.onLocalProcessedAudioFrame(processed);
            frameListener.onMixedAllAudioFrame(processed);
        }
        long now = SystemClock.elapsedRealtime();
        if (volumeEvaluationInterval > 0 && (lastVolumeEvaluation == 0 || now - lastVolumeEvaluation >= volumeEvaluationInterval)) {
            lastVolumeEvaluation = now;
            x8.t_2 volume = new x8.t_2();
            volume.a = roomParams.b;
            volume.b = level(processed.a);
            final ArrayList<x8.t_2> volumes = new ArrayList<>();
            volumes.add(volume);
            post(() -> listener.onUserVoiceVolume(volumes, volume.b));
        }
    }

    /** Fills the frame with what the speaker would play: nobody else is here, so silence. */
    public void getCustomAudioRenderingFrame(x8.b_2 frame) {
        if (frame != null && frame.a != null) {
            java.util.Arrays.fill(frame.a, (byte) 0);
        }
    }

    private static byte[] scale(byte[] pcm, int volume) {
        byte[] out = new byte[pcm.length];
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            int scaled = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample * volume / 100));
            out[i] = (byte) scaled;
            out[i + 1] = (byte) (scaled >> 8);
        }
        return out;
    }

    /** The frame's loudness from 0 to 100: its peak against full scale. */
    private static int level(byte[] pcm) {
        int peak = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            peak = Math.max(peak, Math.abs((int) (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        return peak * 100 / 32768;
    }

    /**
     * Only checks room state and non-null data, and nothing is delivered. The real SDK also fails
     * when the limits are exceeded: 30 messages a second and 1 KB per message.
     */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return inRoom && data != null;
    }

    /**
     * No size check is made here, unlike the real SDK, which rejects SEI data over 1 KB because it
     * carries the data inside the video stream's frames.
     */
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        return inRoom && role == TRTCCloudDef.TRTCRoleAnchor && data != null;
    }

    public void callExperimentalAPI(String json) {
        lastExperimentalApi = json;
    }

    /**
     * This and the two setters below ignore the format and return 0. In the real SDK the format
     * sets the sample rate, channel count and samples per callback of the frames the listener
     * gets; here sendCustomAudioData hands frames on with the sender's own rate and channels.
     */
    public int setCapturedRawAudioFrameCallbackFormat(x8.c_2 format) {
        return 0;
    }

    public int setLocalProcessedAudioFrameCallbackFormat(x8.c_2 format) {
        return 0;
    }

    public int setMixedPlayAudioFrameCallbackFormat(x8.c_2 format) {
        return 0;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        return 0;
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        return 0;
    }

    /**
     * The frame is dropped; the real SDK encodes and sends it when custom video capture is
     * enabled.
     */
    public void sendCustomVideoData(x8.s_2 frame) {
    }

    public void setBeautyStyle(int style, int beauty, int white, int ruddiness) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void stopAllRemoteView() {
    }

    public void showDebugView(int mode) {
    }

    public void setNetworkQosParam(qos.NetworkQosParam param) {
    }

    public void setMixTranscodingConfig(rtcsdk.TranscodingConfig config) {
    }

    public void startPublishing(String streamId, int streamType) {
    }

    public void stopPublishing() {
    }

    public void startScreenCapture(Object encParams, x8.l_2 shareParams) {
        post(() -> listener.onScreenCaptureStarted());
    }

    public void pauseScreenCapture() {
        post(() -> listener.onScreenCapturePaused());
    }

    public void resumeScreenCapture() {
        post(() -> listener.onScreenCaptureResumed());
    }

    public void stopScreenCapture() {
        post(() -> listener.onScreenCaptureStopped(0));
    }

    public void startLocalRecording(x8.e_2 params) {
        recordingPath = params == null ? null : params.a;
        final String path = recordingPath;
        post(() -> listener.onLocalRecordBegin(path == null ? -1 : 0, path));
    }

    public void stopLocalRecording() {
        final String path = recordingPath;
        recordingPath = null;
        if (path != null) {
            post(() -> listener.onLocalRecordComplete(0, path));
        }
    }

    public void stopSpeedTest() {
    }
}
