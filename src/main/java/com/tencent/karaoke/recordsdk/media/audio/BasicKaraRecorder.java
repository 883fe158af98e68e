/*
 * Records mono 16-bit PCM from the microphone through AudioRecord on a dedicated urgent-audio
 * thread, and hands each buffer to the base recorder's callback, processing and write routines.
 * init checks the shared state object, sizes the buffers, builds and checks the AudioRecord with a
 * retry pass, registers a silencing callback on Android Q and later, sets state 2 and starts
 * RecordThread. start, pause, resume and stop call the base method and then only change flags in
 * mCurrentState. The thread polls those flags on each loop to start recording, read, stop for a
 * pause or exit. Around playback start the thread measures start and read costs to estimate delay,
 * discards buffers until a delay count is reached, then writes or pads data to line the recording
 * up. When the thread leaves its loop it stops the recorder, reports the recorded length and
 * releases the recorder and listeners.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.annotation.SuppressLint;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.component.utils.LogUtil;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaToolExtKt;

import app.AppContextHolder;
import device.DeviceCheck;
import device.DeviceQuirks;
import stream.ErrorListener;
import stream.StreamConfig;
import stream.StreamFlagListener;
import util.TimeUtil;

import java.util.List;

/**
 * Builds on KaraRecorder and shares its state flags, delay fields, seek queue and listeners with
 * the inner RecordThread, which reads and writes them without further locking except where
 * mCurrentState is synchronized.
 */
public class BasicKaraRecorder extends KaraRecorder {
    private static final String TAG = "BasicKaraRecorder";
    // 录音方延时
    public int recordDelay = 0;
    /**
     * Set by startRecordThread and cleared by stop after the join, so a second stop call skips the
     * wait.
     */
    public RecordThread recordThread = null;
    /**
     * Holds getMinBufferSize for the current sampleRate, raised to at least 4096 bytes. It sizes
     * the AudioRecord, readBuffer and mRecordTotalDelayCount.
     */
    public int minBufferSize = 0;
    /**
     * Read by configureBuffers, setRecordParam and buildAudioRecorder, so a change takes effect
     * only on the next init.
     */
    public int sampleRate = 44100;
    /**
     * Counts read buffers that AudioActivityDetector judged silent. It is reported and reset to
     * zero when the thread releases its resources.
     */
    public int muteCount = 0;
    /**
     * Created on Android Q and later by registerRecordingCallback. It is kept so that
     * unregisterRecordingCallback can pass the same instance.
     */
    @Nullable
    public AudioManager.AudioRecordingCallback audioRecordingCallback;
    /**
     * Duration of one 4096-byte mono 16-bit read, as computed by TimeUtil.calcDuration.
     * configureBuffers recomputes it for the actual sampleRate, and onPlayStart and the delay
     * compensator divide by it.
     */
    public double bufferDurationUs = TimeUtil.calcDuration(4096, 44100, 1, 2);
    /**
     * Duration of minBufferSize bytes. It is returned by getBufferCapacity and compared with each
     * first read's cost.
     */
    public double bufferDurationMs;
    /**
     * Twice minBufferSize long, so the 4096-byte reads and the 2048-byte drain reads fit at offset
     * 0. With minBufferSize 4096, it holds 8192 bytes.
     */
    public byte[] readBuffer;
    /**
     * Recreated on each configureBuffers. It smooths the startRecording cost and the first read
     * cost that feed mRecordDelay.
     */
    @Nullable
    public RecordDelayParam delayCompensator;
    /**
     * Replaced by buildAudioRecorder and set to null by releaseAudioRecorder or by the thread on
     * exit. Callers must tolerate null between those points.
     */
    public AudioRecord audioRecord;
    /**
     * Held only around startRecording and its timing, so the elapsed time measures that call
     * alone.
     */
    public final Object recordLock = new Object();

    /**
     * startSyncPosition is passed to the base recorder unchanged, and is only logged here.
     */
    public BasicKaraRecorder(StreamConfig streamConfig, int startSyncPosition) {
        super(streamConfig, startSyncPosition);
        LogUtil.i(TAG, "startPosition = " + startSyncPosition);
    }

    // 初始化录音模块
    @Override
    @SuppressLint("NewApi")
    public synchronized int init(ErrorListener errListener) {
        // init runs only from state 16 or 1, and returns -5000 otherwise. The order matters:
        // buffers must be sized before the recorder is built, the recorder must exist before the
        // callback is registered, and state 2 must be set before the thread starts, because the
        // thread's first loop consumes it.
        LogUtil.i(TAG, "init");
        synchronized (mCurrentState) {
            if (!mCurrentState.hasState(16) && !mCurrentState.hasState(1)) {
                LogUtil.i(TAG, "init not valid,because currentstate is not right,mCurrentState=" + mCurrentState);
                return -5000;
            }
        }
        // A non-zero base result is returned as is, before any recorder is created.
        int ret = super.init(errListener);
        if (ret != 0) {
            LogUtil.i(TAG, "super.init error>>>errorCode = " + ret);
            return ret;
        }
        // Also resets the mute counters and the delay compensator, so counts from an earlier
        // session don't carry over.
        configureBuffers();
        if (!buildAudioRecorder()) {
            LogUtil.i(TAG, "init: buildAudioRecorder fail");
            return -3001;
        }
        // A recorder that was built but not initialized has already been released by
        // checkAudioRecorderState, with state 0 set. retryBuildAudioRecorder then gets two more
        // full build-and-check attempts.
        if (!checkAudioRecorderState(audioRecord)) {
            //重试构建AudioRecord对象
            if (!retryBuildAudioRecorder()) {
                return -3003;
            }
            LogUtil.i(TAG, "init: retry success");
            // On a successful retry, state 1 is set here, before the state 2 set below.
            mCurrentState.setState(1);
        }
        // Registration failures are only logged, so init still returns 0 without the silencing
        // callback.
        registerRecordingCallback();

        mCurrentState.setState(2);
        startRecordThread();
        return 0;
    }

    /**
     * Derives all buffer sizes from sampleRate and minBufferSize. It must run before
     * buildAudioRecorder, because the constructor takes minBufferSize.
     */
    public final void configureBuffers() {
        LogUtil.i(TAG, "init: before getMinBufferSize,the sampleRate = " + sampleRate);
        // Mono input and 16-bit PCM match the constructor below. This call can return a negative
        // error code, which the floor below replaces with 4096.
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        LogUtil.i(TAG, minBufferSize + " vs. " + 4096);
        // Example: a reported minimum of 3528 becomes 4096, while 7104 is kept.
        minBufferSize = minBufferSize < 4096 ? 4096 : minBufferSize;
        bufferDurationMs = (TimeUtil.calcDuration(minBufferSize, sampleRate, 1, 2));
        // Publishes sampleRate, 2 bytes per sample, 1 channel and minBufferSize to mRecordParam
        // for the base class.
        setRecordParam();
        readBuffer = new byte[2 * minBufferSize];
        //create delayCompensator,用来获取获取更为理想的最新一次的读取耗时
        delayCompensator = new RecordDelayParam();
        // Default discard threshold before onPlayStart replaces it. With minBufferSize 4096 it is
        // 4096 / 4096 + 2 = 3, and with 8192 it is 4.
        mRecordTotalDelayCount = minBufferSize / 4096 + 2;
        muteCount = 0;
        continuityMuteCount = 0;
        // Recomputed here because sampleRate may differ from the 44100 used in the field
        // initializer.
        bufferDurationUs = TimeUtil.calcDuration(4096, sampleRate, 1, 2);
    }

    /**
     * Releases any previous instance first, so a retry never leaks a recorder. Returns false and
     * sets state 0 if the constructor rejects the arguments or the permission.
     */
    public final boolean buildAudioRecorder() {
        LogUtil.i(TAG, "buildAudioRecorder: ");
        try {
            releaseAudioRecorder();
            // The last argument is the buffer size in bytes, which is minBufferSize after the 4096
            // floor.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            return true;
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, e.getMessage());
            e.printStackTrace();
            // State 0 is the same failure state that checkAudioRecorderState sets, and the thread
            // loop exits on it.
            mCurrentState.setState(0);
            return false;
        } catch (SecurityException e) {
            LogUtil.e(TAG, e.getMessage());
            e.printStackTrace();
            mCurrentState.setState(0);
            return false;
        }

    }

    /**
     * When playback really started (isDone), the number of buffers to discard is derived from the
     * combined delay. Otherwise mRecordIgnoreCount is set so high that no buffer is discarded.
     */
    @Override
    public void onPlayStart(boolean isDone, int startPosition) {
        LogUtil.i(TAG, "onPlayStart begin.");
        super.onPlayStart(isDone, startPosition);
        if (isDone) {
            // mRecordDelay and mPlayDelay are the base fields. mRecordDelay was set by
            // onRecordRead, not by the recordDelay field.
            long totalDelay = mRecordDelay + mPlayDelay;
            // The count goes up by 2 per discarded buffer, hence the factor 2, and + 0.5 rounds.
            // Example: a totalDelay of 3.2 times bufferDurationUs gives 6.4 + 0.5 = 6.9, so the
            // count is 6.
            mRecordTotalDelayCount = (int) ((totalDelay / bufferDurationUs * 2) + 0.5);
            LogUtil.i(TAG, "onPlayStart -> mPlayStartTime:" + mPlayStartTime
                    + ", totalDelay:" + totalDelay
                    + ", mLastRecordIgnoreTime:" + mLastRecordIgnoreTime
                    + ", mRecordTotalDelayCount:" + mRecordTotalDelayCount);
            // Starting at -1 instead of 0 makes one more discard necessary. With a count of 6, the
            // values 0, 2, 4, 6 reach it after three discards, while -1, 1, 3, 5, 7 need four.
            // This happens only when the last discard was more than 23 before mPlayStartTime.
            if (mLastRecordIgnoreTime > 0 && (mPlayStartTime - mLastRecordIgnoreTime) > 23L) {
                mRecordIgnoreCount = -1;
            } else {
                mRecordIgnoreCount = 0;
            }
        } else {
            // Integer.MAX_VALUE is at least any mRecordTotalDelayCount, so the thread writes every
            // buffer at once and never reaches the += 2 branch.
            mRecordIgnoreCount = Integer.MAX_VALUE;
        }
    }

    /**
     * 构建完AudioRecord后 检查对象的初始化状态。
     *
     * @param audioRecord 需要检查的audio对象
     * @return 是否合法
     */
    public final boolean checkAudioRecorderState(@Nullable AudioRecord audioRecord) {
        // A null recorder returns false without changing state, unlike a recorder that is not
        // initialized.
        if (audioRecord == null) {
            return false;
        }
        int recordState = audioRecord.getState();
        LogUtil.i(TAG, "checkAudioRecorderStateIsValidBeforeStart: recordState = " + recordState);
        // A failed check sets state 0 and releases the recorder, so a caller that retries must
        // build a new one.
        if (recordState != AudioRecord.STATE_INITIALIZED) {
            mCurrentState.setState(0);
            releaseAudioRecorder();
            return false;
        }
        return true;
    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        super.pause();
        synchronized (mCurrentState) {
            if (mCurrentState.hasState(0)) {
                LogUtil.i(TAG, "current state has been 0");
                return;
            }
            if (mCurrentState.hasState(8)) {
                LogUtil.i(TAG, "current state has been 8");
                return;
            }
            boolean changed = mCurrentState.changeState(4, 2);
            if (!changed) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            mCurrentState.setState(8);

        }
    }

    @Override
    public void resume() {
        // resume is a no-op in state 0 or 4. It requires state 8, and sets 4 so that the thread
        // restarts recording when it finds the recorder stopped.
        LogUtil.i(TAG, "resume, delegate to start");
        super.resume();
        synchronized (mCurrentState) {
            if (mCurrentState.hasState(0)) {
                LogUtil.i(TAG, "current state has been 0");
                return;
            }
            if (mCurrentState.hasState(4)) {
                LogUtil.w(TAG, "current state has been 4");
                return;
            }
            if (!mCurrentState.hasState(8)) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            mCurrentState.setState(4);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean setRecorderPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        // The recorder exists only between init and thread exit, so outside that window this
        // returns false.
        if (audioRecord != null) {
            return audioRecord.setPreferredDevice(audioDeviceInfo);
        }
        LogUtil.i(TAG, "setRecorderPreferredDevice,mARecorder is null");
        return false;
    }

    /**
     * 启动录音
     */
    @Override
    public void start(StreamFlagListener ll) {
        // start needs state 2 from init, and is a no-op if state 4 is already set. The thread
        // starts the AudioRecord itself when it next sees state 4.
        LogUtil.i(TAG, "start");
        super.start(ll);
        synchronized (mCurrentState) {
            if (mCurrentState.hasState(4)) {
                LogUtil.w(TAG, "current state has been 4");
                return;
            }
            if (!mCurrentState.hasState(2)) {
                throw new IllegalStateException("current status is: " + mCurrentState);
            }
            mCurrentState.setState(4);
        }
    }

    @Override
    public synchronized void stop() {
        // Sets state 16, which the thread checks at the bottom of each loop, then waits up to 4000
        // ms for the thread to finish releasing the recorder. A repeated call returns early on
        // state 16.
        LogUtil.i(TAG, "stop");
        super.stop();
        synchronized (mCurrentState) {
            if (mCurrentState.hasState(16)) {
                LogUtil.i(TAG, "current state has been 16");
                return;
            }
            mCurrentState.setState(16);
        }
        // When stop runs on the record thread itself, the join is skipped so the thread doesn't
        // wait on itself.
        if (recordThread != null && !recordThread.equals(Thread.currentThread())) {
            long start = System.currentTimeMillis();
            try {
                LogUtil.i(TAG, "stop -> begin wait");
                recordThread.join(4000L);
                long cost = System.currentTimeMillis() - start;
                LogUtil.i(TAG, "stop -> end wait,cost:" + cost);
                // Only the elapsed time of a join that was not interrupted is reported. It can be
                // the full 4000 ms if the thread is still running.
                reportJoin(cost);
            } catch (InterruptedException e) {
                LogUtil.w(TAG, e);
                LogUtil.w(TAG, "end wait because of exception ,cost:" + (System.currentTimeMillis() - start));
            }
            // Cleared even if the join timed out, so a later stop won't wait again.
            recordThread = null;
        }
    }

    /**
     * Only on Android Q and later, and only when a recorder exists. The callback runs on
     * AppContextHolder.executor and reports through mAudioSilenceEventImpl when the system
     * silences this recorder's session.
     */
    @SuppressLint("NewApi")
    public void registerRecordingCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        LogUtil.i(TAG, "registerAudioRecordConfigurationCallback: begin");

        AudioRecord rec = audioRecord;
        if (rec == null) {
            return;
        }
        try {
            audioRecordingCallback = new AudioManager.AudioRecordingCallback() {
                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {

                    // A null or empty configuration list is only logged.
                    if (configs == null || configs.isEmpty()) {
                        LogUtil.i(TAG, "onRecordingConfigChanged(): no AudioRecordingConfiguration");
                        return;
                    }
                    final int sz = configs.size();
                    // The session id is read from the current recorder each time the callback
                    // fires, so it matches whatever instance is installed then.
                    int kgeSessionId = getAudioRecord().getAudioSessionId();
                    for (int i = 0; i < sz; ++i) {
                        AudioRecordingConfiguration config = configs.get(i);
                        if (config == null) {
                            continue;
                        }
                        final int clientSessionId = config.getClientAudioSessionId();
                        LogUtil.i(TAG, "onRecordingConfigChanged() kgeSessionId=" + kgeSessionId
                                + ", index=" + i
                                + ", size=" + sz
                                + ", Config=" + formatRecordingConfiguration(config));
                        // Only a configuration with this recorder's session id that
                        // isClientSilenced triggers onFlagChanged(true). Other apps'
                        // configurations are just logged.
                        if (kgeSessionId == clientSessionId && config.isClientSilenced()) {
                            LogUtil.e(TAG, "onRecordingConfigChanged() ERROR: our app record is clientSilence!!!");
                            final FlagChangeListener listener = mAudioSilenceEventImpl;
                            if (listener != null) {
                                listener.onFlagChanged(true);
                            }
                        }
                    }
                }
            };
            // The registration call can throw. The exception is logged, while
            // audioRecordingCallback stays assigned.
            rec.registerAudioRecordingCallback(AppContextHolder.executor, audioRecordingCallback);
        } catch (Exception le) {
            LogUtil.e(TAG, le.getMessage());
            le.printStackTrace();
        }
    }

    /**
     * Returns null for a null configuration or below Android Q. The value labelled audioDeviceId
     * is the device type from getType(), or 0 when no device is attached.
     */
    public final String formatRecordingConfiguration(AudioRecordingConfiguration config) {
        if (config == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        int clientId = config.getClientAudioSessionId();
        boolean isClientSilenced = config.isClientSilenced();
        final int clientSource = config.getClientAudioSource();
        final int audioSource = config.getAudioSource();
        final AudioDeviceInfo audioDeviceInfo = config.getAudioDevice();
        int deviceId = (audioDeviceInfo != null) ? audioDeviceInfo.getType() : 0;

        StringBuilder sb = new StringBuilder()
                .append("{")
                .append("SessionId:").append(clientId)
                .append(", ")
                .append("isClientSilenced:").append(isClientSilenced ? "true" : "false")
                .append(", ")
                .append("ClientAudioSource:")
                .append(BriviTiaToolExtKt.audioRecordingConfiguration2HummanStr(clientSource))
                .append(", ")
                .append("AudioSource:")
                .append(BriviTiaToolExtKt.audioRecordingConfiguration2HummanStr(audioSource))
                .append(", ")
                .append("audioDeviceId:").append(deviceId)
                .append("}");

        return sb.toString();
    }

    /**
     * 注销录音配置回调
     */
    @SuppressLint("NewApi")
    public void unregisterRecordingCallback() {
        // Mirrors registerRecordingCallback: same API level check, and it needs the recorder that
        // the callback was registered on. It must therefore run before the recorder is released,
        // as releaseRecorderResources does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        AudioRecord rec = audioRecord;
        if (rec == null) {
            return;
        }
        try {
            AudioManager.AudioRecordingCallback cb = audioRecordingCallback;
            if (cb != null) {
                rec.unregisterAudioRecordingCallback(cb);
            }
        } catch (Exception le) {
            LogUtil.i(TAG, le.getMessage());
            le.printStackTrace();
        }
    }

    /**
     * The field is set to null only if release() returns normally. If release throws, the old
     * reference stays in place.
     */
    public final void releaseAudioRecorder() {
        try {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception le) {
            LogUtil.e(TAG, "release old audioRecorder error , errorMsg = " + le.getMessage());
            le.printStackTrace();
        }
    }

    /**
     * Two build-and-check attempts at most. buildAudioRecorder releases any earlier instance, and
     * a failed check releases the new one, so at most one recorder is alive after each attempt.
     */
    public final boolean retryBuildAudioRecorder() {
        int tryCount = 2;
        boolean result = false;
        while (tryCount-- > 0 && !result) {
            result = buildAudioRecorder();
            if (result) {
                result = checkAudioRecorderState(audioRecord);
            }
        }
        return result;
    }

    @Override
    public int getDelay() {
        // Returns this class's recordDelay, which reportStartDelay and onRecordRead update, not
        // the base mRecordDelay.
        return recordDelay;
    }

    /** 启动录音线程 */
    public final void startRecordThread() {
        // The name carries the creation time in milliseconds, so threads from successive inits can
        // be told apart in logs.
        recordThread = new RecordThread("KaraRecorder.RecordThread-" + System.currentTimeMillis());
        recordThread.start();
    }

    /**
     * 使录音startRecord有3次重试的机会
     * @param audioRecord 音源
     * @return 非负数为消耗的时间毫秒数，负数为错误码
     */
    public final long retryStartRecording(final AudioRecord audioRecord) {
        // Up to three startRecording calls, stopping at the first one that leaves the recorder in
        // RECORDSTATE_RECORDING. The result is the elapsed milliseconds of that call, or a
        // negative code. -3016 is kept once any attempt threw IllegalStateException. Example: if
        // the first attempt throws and the next two don't start, the result is -3016, not -3013.
        int count = 3;
        int errorCode = -3013;
        long ret = 0;
        while (count-- > 0) {
            try {
                synchronized (recordLock) {
                    long oldStart = SystemClock.elapsedRealtime();
                    this.audioRecord.startRecording();
                    ret = SystemClock.elapsedRealtime() - oldStart;
                }
            } catch (SecurityException e) {
                LogUtil.e(TAG, "retryStartRecording: AudioRecord.startRecording failed,limit = " + count);
                e.printStackTrace();
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "retryStartRecording get IllegalStateException. error>>>" + e.getMessage());
                e.printStackTrace();
                errorCode = -3016;
            }
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                return ret;
            }
        }
        LogUtil.i(TAG, "retryStartRecording: start fail");
        return errorCode;
    }

    public final void setRecordParam() {
        // bits holds bytes per sample (2 for 16-bit PCM), and framesPerBuffer holds the byte count
        // minBufferSize.
        mRecordParam.sampleRate = sampleRate;
        mRecordParam.bits = 2;
        mRecordParam.channelNum = 1;
        mRecordParam.framesPerBuffer = minBufferSize;
        LogUtil.i(TAG, "setRecordParam: recordParam = " + mRecordParam.toString());

    }

    // 排空录音数据
    public final void drainAudioRecord() {
        // After AudioRecord.stop, this reads up to five 2048-byte chunks into readBuffer and
        // discards them. It stops at the first read that returns zero or less, so at most 10240
        // bytes are consumed.
        int bufferSize = 2048;
        int count = 0;
        int i = 0;
        while (i++ < 5) {
            int ret = audioRecord.read(readBuffer, 0, bufferSize);
            if (ret > 0) {
                count++;
            } else {
                LogUtil.e(TAG, "AudioRecord read return count = " + ret);
                break;
            }
        }
        LogUtil.i(TAG, "read after audio record stop:" + count);
    }

    /**
     * 用于录音的线程
     */
    public class RecordThread extends BaseRecordThread {

        /**
         * The thread owns the recorder once started. It alone calls startRecording, read and stop,
         * and it releases everything when it exits.
         */
        public RecordThread(String name) {
            super(name);
        }

        /**
         * Runs once per recording start: it only acts while isFirst is false and then returns
         * true. A read slower than the buffer capacity adds the excess to recordDelay. Before play
         * start, mRecordDelay is predicted from the smoothed read cost. After play start, it is
         * firstReadCost minus bufferDurationUs, and a value above 400 becomes 150.
         */
        private boolean onRecordRead(boolean isFirst, long startCost, long readCost) {
            if (!isFirst) {
                // 读取耗时超过buffer容量时累加录音延时
                if (readCost > getBufferCapacity()) {
                    // Example: with a capacity of 92.8 and a read cost of 120, recordDelay grows
                    // by 27 after the int cast.
                    setRecordDelay((int) (getRecordDelay() + readCost - getBufferCapacity()));
                    if (mSingModel != null) {
                        mSingModel.notifyDelay(getRecordDelay());
                    }
                }
                if (getDelayCompensator() != null) {
                    readCost = getDelayCompensator().updateFirstReadCost(readCost, bufferDurationUs);
                }
                if (mIsWaitingForPlayStart) {
                    setRecordDelay(0);
                    if (getDelayCompensator() != null) {
                        mRecordDelay = getDelayCompensator().predictRecordDelay(readCost, bufferDurationUs);
                    }
                } else {
                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread",
                            "AudioRecord first read, after play : " + (SystemClock.elapsedRealtime()-mPlayStartTime));
                    if (getDelayCompensator() != null) {
                        long firstReadCost = getDelayCompensator().getFirstReadCost();
                        mRecordDelay = (int) (firstReadCost - bufferDurationUs);
                    }
                    if (mRecordDelay > 400) {
                        LogUtil.w("SimpleKaraRecorder.SimpleRecordThread", "run -> startCost:"
                                + startCost + ", read cost:" + readCost);
                        mRecordDelay = 150;
                    }
                }
                LogUtil.i("SimpleKaraRecorder.SimpleRecordThread",
                        "AudioRecord read, delay: " + mRecordDelay + ", read cost =" + readCost
                                + ", capacity = " + getBufferCapacity());
                // The caller stores this, so only the first read after a start or a pause reset
                // computes delay.
                isFirst = true;
            }
            return isFirst;
        }

        // 应用消息队列中seek请求
        private void applySeekRequest() {
            // Only the newest queued seek is applied and the older ones are dropped. It also
            // zeroes mSyncPosition and recordDelay, because a seek makes the earlier alignment
            // invalid. Locking mCurrentState again is allowed because Java monitors are reentrant.
            synchronized (mCurrentState) {
                if (!mSeekRequests.isEmpty()) {
                    PlaySeekRequest request = mSeekRequests.removeLast();
                    mSeekRequests.clear();
                    mSyncPosition = 0;
                    processSeekRequest(request);
                    setRecordDelay(0);
                    if (mSingModel != null) {
                        mSingModel.notifyDelay(getRecordDelay());
                    }
                }
            }
        }

        /**
         * Stores the startRecording cost as recordDelay. The delay listener fires here only once,
         * and only when the device quirk check allows it. Otherwise the listener stays set and the
         * read loop fires it with mRecordDelay.
         */
        private void reportStartDelay(int startCost) {
            setRecordDelay(startCost);
            if (mSingModel != null) {
                mSingModel.notifyDelay(getRecordDelay());
            }
            if (mOnDelayListener != null) {
                LogUtil.i("SimpleKaraRecorder.SimpleRecordThread",
                        "AudioRecord startRecording, delay: " + getRecordDelay());
                if (!DeviceQuirks.shouldSkipDelayCallback()) {
                    mOnDelayListener.onDelay(getRecordDelay());
                    mOnDelayListener = null;
                    reportRecordDelay(startCost);
                }
            }
        }

        /**
         * Reports and resets the mute counters only if any silent buffer was seen. It drops all
         * listeners, then unregisters the callback before releasing the recorder, because
         * unregistering needs the live instance.
         */
        private void releaseRecorderResources() {
            if (getMuteCount() > 0) {
                reportMute(getMuteCount(), continuityMuteCount);
                continuityMuteCount = 0;
                setMuteCount(0);
                mReportImpl = null;
            }
            mErrListener = null;
            mOnDelayListener = null;
            mRecListeners.clear();
            unregisterRecordingCallback();
            getAudioRecord().release();
            setAudioRecord(null);
            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "mARecorder release");
            mSeekRequests.clear();
        }

        @Override
        public void run() {
            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", getName() + " begin");
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            long startCost = 0; // 启动耗时
            boolean firstRead = false;
            boolean isFirst = false;
            int readCount;
            byte[] dealBytes;
            long startRead;
            while (true) {
                int readSize = 4096;
                // State 2 is consumed exactly once after init. Pending seeks are applied before
                // any recording starts.
                if (mCurrentState.hasState(2)) {
                    synchronized (mCurrentState) {
                        applySeekRequest();
                        mCurrentState.clearState(2);
                    }
                }
                if (mCurrentState.hasState(4)) {
                    applySeekRequest();
                    // 录音尚未开始时启动录音
                    if (getAudioRecord().getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                        // startCost is the milliseconds spent in startRecording, or a negative
                        // error code. On error the code goes to mErrListener and state 0 ends the
                        // loop.
                        startCost = retryStartRecording(getAudioRecord());
                        if (startCost < 0) {
                            mErrListener.onError((int) startCost);
                            mCurrentState.setState(0);
                            continue;
                        }
                        LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run -> AudioRecord.startRecording, before startCost = " + startCost);
                        if (getDelayCompensator() != null) {
                            startCost = getDelayCompensator().updateStartRecordCost(startCost);
                            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread",
                                    "run -> AudioRecord.startRecording, after startCost = " + startCost);
                        }
                        // If changeState(16, 0) returns true, a stop came in while starting. The
                        // pass is abandoned before any read.
                        if (mCurrentState.changeState(16, 0)) {
                            LogUtil.d("SimpleKaraRecorder.SimpleRecordThread", "run -> start recording, but stop sing");
                            continue;
                        }
                        // Removing any pending message 3 first leaves exactly one in the handler
                        // queue.
                        mHandler.removeMessages(3);
                        mHandler.sendEmptyMessage(3);
                        // Rechecked after the handler message, because the recorder can drop back
                        // to stopped. The error code depends on a device check and on whether an
                        // earlier start in this thread already succeeded (firstRead).
                        if (getAudioRecord().getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                            // 启动录音失败
                            LogUtil.e("SimpleKaraRecorder.SimpleRecordThread", "startRecording failed");
                            if (DeviceCheck.isAudioErrorDevice()) {
                                mErrListener.onError(-3020);
                            } else if (firstRead) {

                                mErrListener.onError(-3010);
                            } else {
                                mErrListener.onError(-3014);
                            }
                            mCurrentState.setState(0);
                            continue;
                        }

                        // The start cost is reported as the delay only before the first read has
                        // been measured, so restarts after a pause don't overwrite it.
                        if (!isFirst) {
                            reportStartDelay((int) startCost);
                        }
                        firstRead = true;
                    } else {
                        // A pass that doesn't start the recorder passes zero start cost to
                        // onRecordRead.
                        startCost = 0;
                    }
                    // Turns a pending sync time into a position. The remaining milliseconds are
                    // truncated toward zero to a multiple of 10, so 137 becomes 130 and -137
                    // becomes -130. The sync time is then cleared so it is applied once.
                    if (mSyncTimeMillis > 0) {
                        int ms = (int) (mSyncTimeMillis - System.currentTimeMillis());
                        ms = (ms / 10) * 10;
                        mSyncPosition = TimeUtil.toPosition(ms);
                        mSyncTimeMillis = 0;
                        LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "SyncPosition: " + mSyncPosition + " based on " + ms);
                    }
                    dealBytes = getReadBuffer();
                    startRead = SystemClock.elapsedRealtime();
                    // Reads 4096 bytes into offset 0 of readBuffer. The read cost is timed in
                    // milliseconds to estimate delay.
                    readSize = getAudioRecord().read(dealBytes, 0, readSize);
                    long readCost = SystemClock.elapsedRealtime() - startRead;
                    isFirst = onRecordRead(isFirst, startCost, readCost);
                    // Fires at most once. If reportStartDelay already delivered and cleared the
                    // listener, this is skipped.
                    if (mOnDelayListener != null) {
                        mOnDelayListener.onDelay(mRecordDelay);
                        mOnDelayListener = null;
                    }
                    // A read of zero or less is fatal: error -3007 is reported and state 0 ends
                    // the loop.
                    if (readSize <= 0) {
                        LogUtil.e("SimpleKaraRecorder.SimpleRecordThread", "AudioRecord read return count = " + readSize);
                        mErrListener.onError(-3007);
                        mCurrentState.setState(0);
                        continue;
                    }
                    //录音数据回传 callback，这里数据是原始的
                    if (mCallback != null) {
                        mCallback.onAudioData(getReadBuffer(), readSize);
                    }

                    // 录音数据处理
                    readCount = AudioUtil.process(getReadBuffer(), readSize);
                    // 静音检测
                    if (!AudioActivityDetector.hasSound(getReadBuffer(), readCount)) {
                        LogUtil.w("SimpleKaraRecorder.SimpleRecordThread", "AudioRecord read -> buffer is mute");
                        setMuteCount(getMuteCount() + 1);
                    }
                    // While waiting for play start nothing is written. Only the time of the buffer
                    // is kept, which onPlayStart compares with mPlayStartTime.
                    if (!mIsWaitingForPlayStart) {
                        // Once mRecordIgnoreCount has reached mRecordTotalDelayCount, each
                        // processed buffer is appended at the current length.
                        if (mRecordIgnoreCount >= mRecordTotalDelayCount) {
                            int begPos = mHasRecordLength;
                            updateHasRecordLength(readCount);
                            writeRecordData(getReadBuffer(), readCount, begPos);
                        } else {
                            // 丢弃播放开始前的录音数据，达到总延时后按实际延时补偿写入
                            mLastRecordIgnoreTime = SystemClock.elapsedRealtime();
                            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "ignore record : " + mRecordIgnoreCount
                                    + ", count:" + readCount + ", " + mLastRecordIgnoreTime + ", startRead:" + startRead);
                            // Each discarded buffer counts 2, matching the doubled count from
                            // onPlayStart.
                            mRecordIgnoreCount += 2;
                            if (mRecordIgnoreCount >= mRecordTotalDelayCount) {
                                // On the discard that reaches the threshold, the real delay since
                                // play start is compared with the expected mRecordDelay plus
                                // mPlayDelay. Example: expected 200 and measured 230 falls in the
                                // above-218 band, so 4096 bytes are written. Measured 203 falls in
                                // no band, so nothing is written for this buffer, but later
                                // buffers are written.
                                long delay = mLastRecordIgnoreTime - mPlayStartTime;
                                int expectDelay = mRecordDelay + mPlayDelay;
                                int begPos = mHasRecordLength;
                                // Too early: stepping back below the threshold means the next
                                // buffer is also discarded and the check repeats.
                                if (delay < expectDelay) {
                                    mRecordIgnoreCount -= 2;
                                } else if (delay > expectDelay + 50) {
                                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run -> insert compensate and record buffer of " + readCount);
                                    // More than 50 late: 2048 zero bytes of padding go first, then
                                    // the buffer just read.
                                    dealBytes = new byte[2048];
                                    updateHasRecordLength(2048);
                                    writeRecordData(dealBytes, 2048, begPos);
                                    begPos = mHasRecordLength;
                                    updateHasRecordLength(readCount);
                                    writeRecordData(getReadBuffer(), readCount, begPos);
                                } else if (delay > expectDelay + 36) {
                                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run -> insert record buffer of " + readCount);
                                    updateHasRecordLength(readCount);
                                    writeRecordData(getReadBuffer(), readCount, begPos);
                                } else if (delay > expectDelay + 18) {
                                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run -> insert compensate buffer of 4096");
                                    dealBytes = new byte[4096];
                                    // Copies the final 4096 bytes of readBuffer into a new array
                                    // and writes that copy.
                                    System.arraycopy(getReadBuffer(), getReadBuffer().length - 4096, dealBytes, 0, 4096);
                                    updateHasRecordLength(4096);
                                    writeRecordData(dealBytes, 4096, begPos);
                                } else if (delay > expectDelay + 5) {
                                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run -> insert compensate buffer of 2048");
                                    dealBytes = new byte[2048];
                                    System.arraycopy(getReadBuffer(), getReadBuffer().length - 2048, dealBytes, 0, 2048);
                                    updateHasRecordLength(2048);
                                    writeRecordData(dealBytes, 2048, begPos);
                                }
                            }
                            // Called after every discarded buffer, whether or not a band above
                            // wrote data.
                            tryResetRecordStaticsParams();
                        }
                    } else {
                        mLastRecordIgnoreTime = SystemClock.elapsedRealtime();
                    }
                }
                // 录音未启动时不调用AudioRecord.stop
                if (mCurrentState.hasState(8)) {
                    LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "run: enter into pause");
                    // Only a recorder that is actually recording is stopped, so a pause before the
                    // first start skips stop and drain.
                    if (getAudioRecord().getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "AudioRecord.stop, " + mCurrentState);
                        if (mIsNeedIgnore && !mIsWaitingForPlayStart) {
                            // 暂停前写入剩余的录音数据
                            for (readCount = 0; readCount < mRecordTotalDelayCount; readCount += 2) {
                                readSize = getAudioRecord().read(getReadBuffer(), 0, 4096);
                                if (readSize > 0) {
                                    readSize = AudioUtil.process(getReadBuffer(), readSize);
                                    int begPos = mHasRecordLength;
                                    updateHasRecordLength(readSize);
                                    writeRecordData(getReadBuffer(), readSize, begPos);
                                } else {
                                    LogUtil.e("SimpleKaraRecorder.SimpleRecordThread", "AudioRecord read return count = " + readSize);
                                    break;
                                }
                            }
                        } else {
                            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "is waiting for play start");
                        }
                        // 关闭录音
                        getAudioRecord().stop();
                        // Discards what is left in the recorder after stop, so a resume doesn't
                        // begin with stale audio.
                        drainRecorder();
                        // Resetting isFirst and the ignore time makes the next start measure delay
                        // again.
                        if (mIsNeedIgnore) {
                            mLastRecordIgnoreTime = 0;
                            isFirst = false;
                        }
                    }
                    // 处理暂停期间的seek请求
                    synchronized (mCurrentState) {
                        applySeekRequest();
                        // Clearing state 8 ends the pause handling. The thread keeps looping
                        // without reading until resume sets state 4.
                        mCurrentState.clearState(8);
                    }
                }

                // States 16 (stop) and 0 (error) both end the loop. A continue above skips this
                // check for that pass.
                if (mCurrentState.hasState(16) || mCurrentState.hasState(0)) {
                    break;
                }
            }
            // Seeks that were queued after the last pass are applied before the final length is
            // reported.
            applySeekRequest();
            // 停止录音
            if (getAudioRecord().getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", "AudioRecord.stop, " + mCurrentState);
                getAudioRecord().stop();

            }
            // mHasRecordLength includes any compensation padding written during alignment.
            reportRecordLength(mHasRecordLength);
            releaseRecorderResources();
            LogUtil.i("SimpleKaraRecorder.SimpleRecordThread", getName() + " exit");
        }
    }

    /**
     * Used only after AudioRecord.stop on the pause path.
     */
    private void drainRecorder() {
        drainAudioRecord();
    }

    /**
     * Compared in onRecordRead with read costs measured by SystemClock.elapsedRealtime in
     * milliseconds.
     */
    private double getBufferCapacity() {
        return (bufferDurationMs);
    }

    /**
     * May return null after release, so the thread calls it only while it still owns the recorder.
     */
    private AudioRecord getAudioRecord() {
        return audioRecord;
    }

    private void setAudioRecord(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    private int getRecordDelay() {
        return recordDelay;
    }

    /**
     * Updates this class's recordDelay, which getDelay returns. It is separate from the base
     * mRecordDelay.
     */
    private void setRecordDelay(int recordDelay) {
        this.recordDelay = recordDelay;
    }

    private int getMuteCount() {
        return muteCount;
    }

    private void setMuteCount(int muteCount) {
        this.muteCount = muteCount;
    }

    /**
     * Null until configureBuffers runs, so the thread checks it before each use.
     */
    private RecordDelayParam getDelayCompensator() {
        return delayCompensator;
    }

    /**
     * Every read, process and write in the thread goes through this one shared array, so data is
     * consumed before the next read overwrites it.
     */
    private byte[] getReadBuffer() {
        return readBuffer;
    }
}
