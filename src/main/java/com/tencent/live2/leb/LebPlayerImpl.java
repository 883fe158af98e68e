/*
 * Implements the V2TXLivePlayer API on top of three engines: a native stream receiver (playerJni),
 * a VideoPlayer that decodes and renders, and a RemoteAudioController for sound. The native
 * receiver hands encoded frames to onEncodedVideo, which posts them to the main looper for playerV
 * to decode. Render timestamps flow back to the receiver through onRenderFramePts and into the
 * reporter's sinks through updateStatus. Status values are written to TXCStatus under innerUserId
 * and read back by the two-second timer to build statistics. Session flags are cleared in
 * startPlay and stopPlayback, and every observer callback is posted to the main looper.
 */
package com.tencent.live2.leb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.liteav.basic.util.MainLooperHandler;
import com.tencent.liteav.basic.util.CpuUsageUtil;
import com.tencent.liteav.basic.util.TimeoutTimer;
import com.tencent.liteav.videobase.codec.EncodedVideoFrame;
import com.tencent.liteav.videobase.codec.VideoCodecType;
import com.tencent.liteav.videobase.common.SnapshotCallback;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.status.VideoEventListener;
import com.tencent.liteav.videobase.status.VideoEventType;
import com.tencent.liteav.videobase.status.VideoStatusType;
import com.tencent.liteav.videoengine.player.VideoPlayer;
import com.tencent.liteav.videoengine.render.VideoFrameCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 基于 TXLEBPlayerJNI 的 V2TXLivePlayer 实现
 */
public class LebPlayerImpl extends V2TXLivePlayer implements TimeoutTimer.TimeoutListener, VideoEventListener,
        VideoPlayer.VideoPlayerCallback, TXLEBPlayerJNI.Callback, RemoteAudioController.AudioEventListener {

    private static final String TAG = "TXLEBPlayerImpl";

    /**
     * Assigned only inside a runnable posted by setObserver, and read inside posted runnables, so
     * observer access happens on the main looper.
     */
    private V2TXLivePlayerObserver     observer;
    private final MainLooperHandler    mainHandler         = new MainLooperHandler(Looper.getMainLooper());
    private TXCloudVideoView           videoView;
    private V2TXLiveDef.V2TXLiveRotation  renderRotation   = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private V2TXLiveDef.V2TXLiveFillMode  renderFillMode   = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
    /**
     * Key for every TXCStatus read and write, and the id handed to the audio controller, native
     * receiver and reporter; generateUserId rebuilds it on each startPlay.
     */
    private String                innerUserId         = "";
    /**
     * Holds the Boolean carried by the DECODER_IS_HARDWARE status and decides which of the two
     * codec codes updateStatus reports for a codec.
     */
    private boolean                 innerSoftwareDecode = false;
    /**
     * Last payload type accepted by enableReceiveSeiMessage; it is reported with every SEI message
     * instead of being read from the payload.
     */
    private int                           innerSeiType        = 0;

    /**
     * Applied to each view passed to setRenderView, and checked by onTimeout before it writes the
     * overlay text.
     */
    private boolean                    debugViewShown      = false;
    private boolean                    enableReceiveSei    = false;
    private boolean                    isConnected         = false;
    /**
     * Both first-frame flags gate the loading and playing callbacks, so no stall or recovery is
     * reported for a track before its first frame.
     */
    private boolean                    isFirstVideoRecv    = false;
    private boolean                    isFirstAudioRecv    = false;
    private boolean isAudioLoading = false;
    /**
     * Set on the caller's thread before the post, so repeated block-begin notifications without an
     * end in between post only once.
     */
    private boolean                       isVideoBlock        = false;

    /**
     * True between startPlay and stopPlayback; used as the guard for stopPlay, isPlaying and net
     * state 3.
     */
    private boolean                       isStarted           = false;
    /**
     * A single instance that onTimeout refills and passes to the observer, so each
     * onStatisticsUpdate receives the same object.
     */
    private final V2TXLiveDef.V2TXLivePlayerStatistics statistics = new V2TXLiveDef.V2TXLivePlayerStatistics();

    /**
     * The public-facing player passed as the first argument of every observer callback in place of
     * this object.
     */
    private final V2TXLivePlayer           v2Player;
    private final RemoteAudioController playerA;
    private final VideoPlayer             playerV;
    private final TXLEBPlayerJNI          playerJni;
    private final TimeoutTimer            timeoutTimer;
    private final PlayerStatusReporter    pipeline;

    /**
     * Builds all engines once per instance. The audio controller receives this as its constructor
     * argument and again as its listener, and the timer is bound to the main looper.
     */
    public LebPlayerImpl(V2TXLivePlayer player, Context context) {
        v2Player = player;
        playerA = new RemoteAudioController(context, this);
        playerA.setListener(this);
        playerV = new VideoPlayer(this);
        playerJni = new TXLEBPlayerJNI();
        pipeline = new PlayerStatusReporter(context, this.playerJni, player);
        timeoutTimer = new TimeoutTimer(Looper.getMainLooper(), this);
    }

    /**
     * Pairs with OnNotifyVideoBlockEnd through isVideoBlock. onVideoLoading is sent only after the
     * first frame is rendered, and the log line is written only when an observer is present.
     */
    @Override
    public void OnNotifyVideoBlockBegin() {
        if (!isVideoBlock) {
            isVideoBlock = true;
            postToMain(new Runnable() {
                @Override
                public void run() {
                    if (observer != null) {
                        if (isFirstVideoRecv) {
                            observer.onVideoLoading(v2Player, new Bundle());
                        }
                        TXCLog.i(TAG, "OnNotifyVideoBlockBegin: video loading");
                    }
                }
            });
        }
    }

    /**
     * Clears the block only when a begin was recorded. The observer gets onVideoPlaying with
     * false, which separates a recovery from the first-frame call made in notifyEvent.
     */
    @Override
    public void OnNotifyVideoBlockEnd() {
        if (isVideoBlock) {
            isVideoBlock = false;
            postToMain(new Runnable() {
                @Override
                public void run() {
                    if (observer != null) {
                        if (isFirstVideoRecv) {
                            observer.onVideoPlaying(v2Player, false, new Bundle());
                        }
                        TXCLog.i(TAG, "OnNotifyVideoBlockEnd: video playing");
                    }
                }
            });
        }
    }

    // ============================================================== //
    // ================ 实现 V2TXLivePlayer 接口 ================== //
    // ============================================================= //

    /**
     * 回调视频帧给 App 层
     *
     * @param enable 是否开启视频帧监听
     * @param format 回调出来的视频格式
     * @param bufferType 回调出来视频格式的承载容器
     * @return 错误码，小于0表示失败
     */
    @Override
    public int enableObserveVideoFrame(boolean enable, V2TXLiveDef.V2TXLivePixelFormat format,
                                         V2TXLiveDef.V2TXLiveBufferType bufferType) {
        logInfo("setVideoFrameObserver: enable-" + enable + " format-" + format + " type-" + bufferType);
        // Stays null when enable is false, so the video player receives a null callback in that
        // case.
        VideoFrameCallback cb = null;
        if (enable) {
            cb = new VideoFrameCallback() {
                @Override
                public void onFrame(PixelFrame frame) {
                    // Frames that arrive before an observer is set, or null frames, are dropped
                    // and never queued.
                    if (observer == null || frame == null) {
                        return;
                    }
                    V2TXLiveDef.V2TXLiveVideoFrame v2Frame = new V2TXLiveDef.V2TXLiveVideoFrame();
                    v2Frame.pixelFormat = format;
                    v2Frame.bufferType = bufferType;
                    v2Frame.width = frame.getWidth();
                    v2Frame.height = frame.getHeight();
                    // Rotation is always 0 here, whatever rotation setRenderRotation applied.
                    v2Frame.rotation = 0;
                    v2Frame.data = frame.getData();
                    v2Frame.buffer = frame.getBuffer();
                    v2Frame.texture = new V2TXLiveDef.V2TXLiveTexture();
                    v2Frame.texture.textureId = frame.getTextureId();
                    // The GL context's runtime type decides which field is filled: EGL10 goes to
                    // eglContext10 and EGL14 to eglContext14. Any other type leaves both unset.
                    if (frame.getGLContext() instanceof javax.microedition.khronos.egl.EGLContext) {
                        v2Frame.texture.eglContext10 = (EGLContext) frame.getGLContext();
                    } else if (frame.getGLContext() instanceof android.opengl.EGLContext) {
                        v2Frame.texture.eglContext14 = (android.opengl.EGLContext) frame.getGLContext();
                    }
                    // The frame wrapper is built on the callback's thread, but it reaches the app
                    // on the main looper, and the observer is checked again there.
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (observer != null) {
                                observer.onRenderVideoFrame(v2Player, v2Frame);
                            }
                        }
                    });
                }
            };
        }
        // The same format and buffer type are converted for the video player and also stamped on
        // each outgoing frame; the method returns 0 whatever is passed.
        playerV.setFrameObserver(LiveEnumConverter.toPixelFormat(format), LiveEnumConverter.toBufferType(bufferType), cb);
        return 0;
    }

    /**
     * 开启/关闭音量大小提示
     *
     * @param intervalMs 回调的触发间隔，单位为 ms，如果小于等于0则会关闭回调
     * @return 错误码，小于0表示失败
     */
    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        logInfo("enableVolumeEvaluation: intervalMs-" + intervalMs);
        // Any non-positive interval becomes 0 before it reaches the audio controller. For example,
        // -5 is passed on as 0.
        if (intervalMs <= 0) {
            logInfo("enableVolumeEvaluation: disable volume evaluation.");
            intervalMs = 0;
        }
        playerA.setReportInterval(intervalMs);
        return 0;
    }

    /**
     * 接收 SEI 消息
     *
     * @param enable 是否接收
     * @param payloadType SEI 类型，仅支持 5、100、242、243
     * @return 错误码，小于0表示失败
     */
    @Override
    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        logInfo("enableReceiveSeiMessage: enable-" + enable + ", payloadType-" + payloadType);
        // Only 5, 100, 242 and 243 are accepted. Any other value, such as 6, returns -2 and leaves
        // the stored type, the flag and the receiver untouched.
        if (payloadType != 5 && payloadType != 242 && payloadType != 100 && payloadType != 243) {
            logError("enableReceiveSeiMessage payloadType invalid " + payloadType);
            return -2;
        }
        // Type and flag are stored even when enable is false. onReceiveSEIMessage checks the flag
        // when it delivers each message.
        innerSeiType = payloadType;
        enableReceiveSei = enable;
        playerJni.enableReceiveSeiMessage(enable, payloadType);
        return 0;
    }

    /**
     * 暂停音频流
     *
     * @return 错误码，小于0表示失败
     */
    @Override
    public int pauseAudio() {
        logInfo("pauseAudio:");
        // Pausing audio only mutes the controller; the stream keeps being received.
        playerA.setMuted(true);
        return 0;
    }

    /**
     * 暂停视频流
     *
     * @return 错误码，小于0表示失败
     */
    @Override
    public int pauseVideo() {
        logInfo("pauseVideo:");
        // Detaches the view before pausing but keeps videoView, so resumeVideo can reattach the
        // same view.
        playerV.setRenderView((TXCloudVideoView) null);
        playerV.pause();
        return 0;
    }

    /**
     * 恢复音频流
     *
     * @return 错误码，小于0表示失败
     */
    @Override
    public int resumeAudio() {
        logInfo("resumeAudio:");
        playerA.setMuted(false);
        return 0;
    }

    /**
     * 恢复视频流
     *
     * @return 错误码，小于0表示失败
     */
    @Override
    public int resumeVideo() {
        logInfo("resumeVideo:");
        // Reattaches whatever view is current at resume time, which may differ from the view
        // detached in pauseVideo.
        playerV.setRenderView(videoView);
        playerV.resume();
        return 0;
    }

    /**
     * 设置播放器缓存自动调整的最小和最大时间
     *
     * @param minAutoAdjustCacheTime 自动调整缓存模式下的最小缓存时间
     * @param maxAutoAdjustCacheTime 自动调整缓存模式下的最大缓存时间
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setCacheParams(float minAutoAdjustCacheTime, float maxAutoAdjustCacheTime) {
        logInfo("setCacheParams: min-" + minAutoAdjustCacheTime + " max-" + maxAutoAdjustCacheTime);
        playerA.setCacheParams(minAutoAdjustCacheTime, maxAutoAdjustCacheTime);
        return 0;
    }

    /**
     * 设置播放器回调
     *
     * @param observer 播放器事件回调
     */
    @Override
    public void setObserver(final V2TXLivePlayerObserver observer) {
        logInfo("setObserver: observer-" + observer);
        // The assignment is deferred to the main looper, so a callback already queued before this
        // runnable still sees the previous observer. The reporter is handed the same observer.
        postToMain(new Runnable() {
            @Override
            public void run() {
                LebPlayerImpl.this.observer = observer;
                pipeline.setObserver(LebPlayerImpl.this.observer);
            }
        });
    }

    /**
     * 设置音频播放的音量
     *
     * @param volume 音量大小
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setPlayoutVolume(int volume) {
        logInfo("setPlayoutVolume: volume-" + volume);
        playerA.setPlayoutVolume(volume);
        return 0;
    }

    /**
     * 设置视频画面的填充模式
     *
     * @param mode 填充模式，参见{@link V2TXLiveDef.V2TXLiveFillMode}，为 null 时使用填充模式
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        // A null mode becomes Fill, while the field's initial value is Fit.
        if (mode == null) {
            mode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
            logWarning("setRenderFillMode: param is null, fix it.");
        }
        logInfo("setRenderFillMode: mode-" + mode);
        // Stored so startPlay can apply it again to the freshly initialized video player.
        renderFillMode = mode;
        playerV.setFillMode(LiveEnumConverter.toFillMode(mode));
        return 0;
    }

    /**
     * 设置视频画面的旋转角度
     *
     * @param rotation 视频画面旋转角度
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        if (rotation == null) {
            // A null rotation falls back to 0 degrees and is stored like any other value.
            rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
            logWarning("setRenderRotation: param is null, fix it.");
        }
        logInfo("setRenderRotation: rotation-" + rotation);
        // Kept so startPlay can reapply it after the video player is reinitialized.
        renderRotation = rotation;
        playerV.setRotation(LiveEnumConverter.toVideoRotation(rotation));
        return 0;
    }

    /**
     * 设置视频画面的承载 View
     *
     * @param view 视频时间承载的 view
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setRenderView(final TXCloudVideoView view) {
        logInfo("setRenderView: cloud view-" + view);
        if (view != null) {
            // A new view takes on the current debug-overlay setting and is made visible before it
            // is attached.
            view.showLog(debugViewShown);
            view.setVisibility(View.VISIBLE);
        }
        setVideoView(view);
        return 0;
    }

    /**
     * 设置视频画面的承载 TextureView
     *
     * @param view 视频时间承载的 view
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setRenderView(TextureView view) {
        logInfo("setRenderView: texture view-" + view);
        // A TextureView is wrapped in TextureVideoView so the video player only deals with
        // TXCloudVideoView; null clears the view.
        setVideoView(view == null ? null : new TextureVideoView(view));
        return 0;
    }

    /**
     * 设置视频画面的承载 SurfaceView
     *
     * @param surfaceView 视频时间承载的 surfaceView
     * @return 错误码，小于0表示失败
     */
    @Override
    public int setRenderView(SurfaceView surfaceView) {
        logInfo("setRenderView: surface view-" + surfaceView);
        // The SurfaceView is wrapped in a new TXCloudVideoView on every call.
        setVideoView(new TXCloudVideoView(surfaceView));
        return 0;
    }

    @Override
    public int setProperty(String key, Object value) {
        // The key and value are only logged; nothing is applied, and 0 is returned.
        logInfo("setProperty do not work for webrtc url: key-" + key + " value-" + value);
        return 0;
    }

    @Override
    public int snapshot() {
        logInfo("snapshot: start.");
        // Returns 0 right away; the bitmap reaches the observer later through a post to the main
        // looper.
        playerV.takeSnapshot(new SnapshotCallback() {
            @Override
            public void onSnapshot(final Bitmap bitmap) {
                logInfo("snapshot: finish.");
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (observer != null) {
                            observer.onSnapshotComplete(v2Player, bitmap);
                        }
                    }
                });
            }
        });
        return 0;
    }

    /**
     * 开始播放音视频流
     *
     * @param url 音视频流播放地址
     * @return 错误码，小于0表示失败
     */
    @Override
    public int startPlay(String url) {
        logInfo("startPlay: url-" + url);
        // The id must exist before the audio controller, native receiver, reporter and status
        // writes below use it.
        generateUserId(url);

        // Each session initializes and starts the video player again, because stopPlayback
        // releases it.
        playerV.initialize();
        playerV.start();
        playerV.setCallback(LebPlayerImpl.this);
        playerV.setRenderView(videoView);
        playerV.setRotation(LiveEnumConverter.toVideoRotation(renderRotation));
        playerV.setFillMode(LiveEnumConverter.toFillMode(renderFillMode));
        // Clearing the flags lets this session report its own first audio and video frames and its
        // own block and loading transitions.
        isFirstVideoRecv = false;
        isFirstAudioRecv = false;
        isAudioLoading = false;
        isVideoBlock = false;

        // Set before the audio and native players start, so a net state 3 posted during startup
        // finds the player started and tears it down.
        isStarted = true;
        playerA.setStreamId(innerUserId);
        playerA.start();
        startJniPlayer(url);
        pipeline.start(url, innerUserId);
        TXCStatus.setValue(innerUserId, 7119, String.valueOf(url));
        // Fixed status codes are written under the new id alongside the URL.
        TXCStatus.setValue(innerUserId, 7111, 3);
        TXCStatus.setValue(innerUserId, 7112, 4);
        // The first argument is 0 and the second is 2000 ms; each timeout refreshes the statistics
        // in onTimeout.
        timeoutTimer.start(0, (int) TimeUnit.SECONDS.toMillis(2));
        return 0;
    }

    /**
     * 停止播放音视频流
     *
     * @return 错误码，小于0表示失败
     */
    @Override
    public int stopPlay() {
        logInfo("stopPlay:");
        // A second stopPlay, or one after a network-error teardown, only logs and returns 0.
        if (!isStarted) {
            logWarning("stopPlay: player have been stop.");
            return 0;
        }
        // The reporter and timer stop first, so no statistics are produced while the engines shut
        // down.
        pipeline.stop();
        timeoutTimer.stop();
        stopPlayback();
        return 0;
    }

    /**
     * 是否正在播放
     *
     * @return 1：正在播放<br>
     * 0：未播放<br>
     */
    @Override
    public int isPlaying() {
        return isStarted ? 1 : 0;
    }

    /**
     * 显示播放画面的统计信息浮层
     *
     * @param showDebugView 是否显示状态浮层，默认不显示
     */
    @Override
    public void showDebugView(boolean showDebugView) {
        logInfo("showDebugView: enable-" + showDebugView + " video view-" + videoView);
        // Stored even with no view, so the next setRenderView applies it.
        debugViewShown = showDebugView;
        if (videoView != null) {
            videoView.showLog(showDebugView);
        }
    }

    @Override
    public void onError(int error) {
        // Every error code goes down the same path; the observer receives -8 from
        // reportNetworkError, not this code.
        TXCLog.w(TAG, "onError: " + error);
        postToMain(new Runnable() {
            @Override
            public void run() {
                reportNetworkError();
            }
        });
    }

    @Override
    public void onRequestKeyFrame() {
        TXCLog.i(TAG, "onRequestKeyFrame: do nothing");
    }

    @Override
    public void onPlayoutVolumeUpdate(final int volume) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onPlayoutVolumeUpdate(v2Player, volume);
                }
            }
        });
    }

    @Override
    public void updateStatus(VideoStatusType key, Object value) {
        // Each case casts value to a fixed boxed type, so a value of another type throws
        // ClassCastException here.
        switch (key) {
            case STATUS_VIDEO_RENDER_AVARAGE_FPS:
                TXCStatus.setValue(innerUserId, 6002, (Double) value);
                break;
            case STATUS_VIDEO_CONSUMER_RECEIVE_FPS:
                TXCStatus.setValue(innerUserId, 5007, (Double) value);
                break;
            case STATUS_VIDEO_CONSUMER_WIDTH:
                TXCStatus.setValue(innerUserId, 6010, (Integer) value);
                break;
            case STATUS_VIDEO_CONSUMER_HEIGHT:
                TXCStatus.setValue(innerUserId, 6011, (Integer) value);
                break;
            case DECODER_IS_HARDWARE:
                innerSoftwareDecode = (Boolean) value;
                break;
            case DECODER_STREAM_CODEC_TYPE:
                // H265 maps to 2, or 3 when the stored flag is true; any other codec maps to 0, or
                // 1. For example, H264 with the flag true is written as 1.
                int codecType = value.equals(VideoCodecType.H265) ? (innerSoftwareDecode ? 3 : 2) :
                                                                             (innerSoftwareDecode ? 1 : 0);
                TXCStatus.setValue(innerUserId, 5004, codecType);
                break;
            case STATUS_VIDEO_FRAME_RENDER_TIME:
                // One rendered timestamp is fanned out to four sinks, for render time, interval,
                // jitter and delay.
                PlayerStatusReporter rpt = pipeline;
                if (rpt != null) {
                    long pts = (Long) value;
                    rpt.getRenderTimeSink().onFrameRendered(pts);
                    rpt.getRenderIntervalSink().onFrameRendered(pts);
                    rpt.getRenderJitterSink().onFrameRendered(pts);
                    rpt.getRenderDelaySink().onFrameRendered(pts);
                }
                break;
        }
    }

    @Override
    public void notifyError(VideoEventType code, String msg, String playInformationMap, Object... args) {
        TXCLog.w(TAG, "notifyError: code:" + code + " msg:" + msg);

        // Only an illegal-argument failure when the decoder starts reaches the observer, as -2.
        // Every other error is only logged.
        switch (code) {
            case ERR_VIDEO_DECODE_START_FAILED_ILLEGAL_ARGUMENT:
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (observer != null) {
                            observer.onError(v2Player, -2, "notifyError: " + msg, null);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void notifyEvent(VideoEventType code, final String msg, String playInformationMap, Object... args) {
        switch (code) {
            case EVT_VIDEO_DECODE_FIRST_FRAME_DECODED:
                logInfo("onPlayEvent: onFirstVideoFrameDecode.");
                // Records the tick at which the first frame was decoded; no observer callback is
                // sent here.
                TXCStatus.setValue(innerUserId, 5005, TXCTimeUtil.getTimeTick());
                break;
            case EVT_VIDEO_RENDER_FIRST_FRAME:
                // Only the first rendered frame per session sends onVideoPlaying with true, and it
                // also sets the flag that unlocks the block callbacks.
                if (!isFirstVideoRecv) {
                    logInfo("onPlayEvent: onRecvFirstVideoFrame.");
                    isFirstVideoRecv = true;
                    TXCStatus.setValue(innerUserId, 6001, TXCTimeUtil.getTimeTick());
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (observer != null) {
                                observer.onVideoPlaying(v2Player, true, new Bundle());
                            }
                        }
                    });
                }
                break;
            case EVT_VIDEO_CONSUMER_RESOLUTION_CHANGE: {
                // The width and height are read back from the status values that updateStatus
                // wrote under the same id.
                reportVideoResolution();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onlineLog(String log, Object... args) {
        // The log text is used as a format string for args.
        TXCLog.i(TAG, "onlineLog:" + String.format(log, args));
    }

    @Override
    public String getStreamId() {
        // Always returns null.
        return null;
    }

    @Override
    public void onDelayUpdate(int delayMs) {
        TXCStatus.setValue(innerUserId, 5006, delayMs);
    }

    @Override
    public void onRenderFramePts(long pts) {
        // Sends each rendered timestamp back to the native receiver.
        TXLEBPlayerJNI tmpA = playerJni;
        if (tmpA != null) {
            tmpA.notifyRenderFramePTS(pts);
        }
    }

    @Override
    public void onEvent(final int event, String param) {
        // The whole switch runs on the main looper, so isAudioLoading and isFirstAudioRecv change
        // only there for these events.
        postToMain(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case 2025:
                        TXCLog.i(TAG, "onEvent: audio playing");
                        // Event 2025 clears the loading state once. The nested post delays the
                        // observer call to a later message, and the call is dropped before the
                        // first audio frame.
                        if (isAudioLoading) {
                            isAudioLoading = false;
                            postToMain(new Runnable() {

                                @Override
                                public void run() {
                                    if (observer != null && isFirstAudioRecv) {
                                        observer.onAudioPlaying(v2Player, false, new Bundle());
                                    }
                                }
                            });
                        }
                        break;
                    case 2023:
                    case 2024:
                        TXCLog.i(TAG, "onEvent: audio loading");
                        // Events 2023 and 2024 set the loading state only once until a 2025 clears
                        // it. Before the first audio frame the flag still flips but no callback is
                        // sent.
                        if (!isAudioLoading) {
                            isAudioLoading = true;
                            postToMain(new Runnable() {

                                @Override
                                public void run() {
                                    if (observer != null && isFirstAudioRecv) {
                                        observer.onAudioLoading(v2Player, new Bundle());
                                    }
                                }
                            });
                        }
                        break;
                    case 2026:
                        // Only the first 2026 event per session records the tick and sends
                        // onAudioPlaying with true.
                        if (!isFirstAudioRecv) {
                            logInfo("onEvent: onRecvFirstAudioFrame.");
                            isFirstAudioRecv = true;
                            TXCStatus.setValue(innerUserId, 2033, TXCTimeUtil.getTimeTick());
                            postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (observer != null) {
                                        observer.onAudioPlaying(v2Player, true, new Bundle());
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onTimeout() {
        try {
            // Each rate is divided by 10 with integer division; for example, 257 becomes 25. A
            // failure is caught so the other statistics are still sent.
            int[] cpuRate = CpuUsageUtil.getProcessCpuRate();
            if (cpuRate != null && cpuRate.length == 2) {
                statistics.appCpu = cpuRate[0] / 10;
                statistics.systemCpu = cpuRate[1] / 10;
            }
        } catch (Exception e) {
            logWarning("TXCSystemUtil.getProcessCPURate: exception");
        }
        // Width, height and fps come from the values updateStatus stored. The bitrates are read
        // from keys this code never writes.
        statistics.width = TXCStatus.getIntValue(innerUserId, 6010);
        statistics.height = TXCStatus.getIntValue(innerUserId, 6011);
        statistics.fps = (int) TXCStatus.getDoubleValue(innerUserId, 6002);
        statistics.videoBitrate = TXCStatus.getIntValue(innerUserId, 7101);
        statistics.audioBitrate = TXCStatus.getIntValue(innerUserId, 7102);
        // The same statistics object is posted each time, so a later timeout can overwrite fields
        // before the observer reads them.
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onStatisticsUpdate(v2Player, statistics);
                }
                // The overlay text is refreshed only when the debug view is enabled and a view is
                // attached.
                if (debugViewShown && videoView != null) {
                    Bundle status = new Bundle();
                    status.putInt("AUDIO_CACHE", TXCStatus.getIntValue(innerUserId, 2007));
                    videoView.setLogText(status, null, 15001);
                }
            }
        });
    }

    /**
     * All options and the callback are set before start, so the receiver calls back into this
     * object from its first event. AAC, video, audio and flex FEC are on; encryption and H265 are
     * off.
     */
    private void startJniPlayer(String url) {
        playerJni.enableAAC(true);
        playerJni.enableEncryption(false);
        playerJni.enableH265(false);
        playerJni.enableReceiveAudio(true);
        playerJni.enableReceiveVideo(true);
        playerJni.enableFlexFec(true);
        playerJni.setUserId(innerUserId);
        playerJni.setCallback(this);
        playerJni.start(url);
    }

    private void stopJniPlayer() {
        playerJni.stop();
    }

    /**
     * Shared by stopPlay and the network-error path. It clears the session flags, then detaches
     * the view and callback before the video player is stopped and released. Audio stops next and
     * the native receiver stops last.
     */
    private void stopPlayback() {
        logInfo("stopPlayInner: ");
        isFirstVideoRecv = false;
        isFirstAudioRecv = false;
        isVideoBlock = false;
        isAudioLoading = false;
        isStarted = false;
        playerV.setRenderView((TXCloudVideoView) null);
        playerV.setCallback((VideoPlayer.VideoPlayerCallback) null);
        playerV.stop();
        playerV.release();
        playerA.stop();
        stopJniPlayer();
    }

    private void reportVideoResolution() {
        postToMain(new Runnable() {
            @Override
            public void run() {
                int height = TXCStatus.getIntValue(innerUserId, 6011);
                int width = TXCStatus.getIntValue(innerUserId, 6010);
                if (observer != null) {
                    observer.onVideoResolutionChanged(v2Player, width, height);
                }
            }
        });
    }

    /**
     * stopPlayback runs before the error is posted, so the observer already sees isPlaying()
     * return 0 inside onError. It also stops the reporter and the statistics timer, as stopPlay
     * does.
     */
    private void reportNetworkError() {
        pipeline.stop();
        timeoutTimer.stop();
        stopPlayback();
        // The observer gets -8 with an empty bundle after the teardown has already run.
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onError(v2Player, -8,
                            "The network is disconnected, and the rescue is invalid after multiple reconnections",
                            new Bundle());
                }
            }
        });
    }

    @Override
    public void onEncodedVideo(final EncodedVideoFrame frame) {
        // Encoded frames are decoded on the main looper in the order they were posted.
        postToMain(new Runnable() {
            @Override
            public void run() {
                playerV.decode(frame);
            }
        });
    }

    @Override
    public void onNetState(final int state) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                // State 1 sends onConnected once per instance through isConnected, 2 is only
                // logged, and 3 tears down only while started. That guard stops a second teardown
                // after stopPlay.
                switch (state) {
                    case 1: {
                        logInfo("onPlayEvent: network connected.");
                        if (!isConnected) {
                            isConnected = true;
                            postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (observer != null) {
                                        observer.onConnected(v2Player, new Bundle());
                                    }
                                }
                            });
                        }
                    }
                    break;
                    case 2: {
                        logWarning("onPlayEvent: disconnected, network is trying connect.");
                    }
                    break;
                    case 3: {
                        logError("onPlayEvent: stop play because of connect failed after trying.");
                        if (!isStarted) {
                            logWarning("stopPlay: player have been stop.");
                        } else {
                            reportNetworkError();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onReceiveSEIMessage(final byte[] payload) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                // Both the observer and the enable flag are checked at delivery time, and the
                // stored payload type is reported with the bytes.
                if (observer != null && enableReceiveSei) {
                    observer.onReceiveSeiMessage(v2Player, innerSeiType, payload);
                }
            }
        });
    }

    @Override
    public int onRequestVideoDecodeCacheNum() {
        // The decode cache count comes straight from the video player.
        return playerV.getDecodeCacheNum();
    }

    @Override
    public void onSetHWDecoderMaxCache(int sps, int max) {
        // Passes the receiver's values straight to the video player.
        playerV.setHWDecoderMaxCache(sps, max);
    }

    // 内部 ID 由 url 与当前时间戳的后四位组成
    private void generateUserId(String url) {
        // The id is the URL plus a dash and the tick modulo 10000. A tick of 1234567 gives
        // "url-4567", and a tick of 10042 gives "url-42" because leading zeros are not kept.
        this.innerUserId = String.format(Locale.ENGLISH, "%s-%d", url, TXCTimeUtil.getTimeTick() % 10000L);
    }

    private void postToMain(Runnable s) {
        // Every observer callback and frame decode in this class is funneled through this handler.
        mainHandler.post(s);
    }

    /**
     * The view is stored so resumeVideo and startPlay can attach it again, and it is attached now
     * even while playback is stopped.
     */
    private void setVideoView(final TXCloudVideoView view) {
        videoView = view;
        playerV.setRenderView(videoView);
        TXCLog.i(TAG, "update video view to %s", view);
    }

    private void logInfo(final String log) {
        TXCLog.i(TAG, "v2_api_leb_player_impl(" + this + ") " + log);
    }

    private void logWarning(final String log) {
        TXCLog.w(TAG, "v2_api_leb_player_impl(" + this + ") " + log);
    }

    private void logError(final String log) {
        TXCLog.e(TAG, "v2_api_leb_player_impl(" + this + ") " + log);
    }

    /**
     * Sets the inherited mVideoView field directly to the given TextureView, with the context
     * taken from that view.
     */
    public static class TextureVideoView extends TXCloudVideoView {
        public TextureVideoView(TextureView textureView) {
            super(textureView.getContext());
            mVideoView = textureView;
        }
    }
}
