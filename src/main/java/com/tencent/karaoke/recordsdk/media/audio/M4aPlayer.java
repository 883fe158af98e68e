/*
 * Plays an M4A main track, and optionally a vocal track decoded in step with it, through a 44.1
 * kHz 16-bit stereo AudioTrack, with mixing, pitch shift, fade-in, effects and optional saving of
 * decoded PCM to a file. prepare creates the decoder, track, buffers, mixer and two threads.
 * PlayThread then loops on the shared PlayerState: it decodes, mixes and writes while in state 16,
 * and it waits in states 2, 32 and 64 until startPlayback, pausePlayback, seekTo or stopPlayback
 * change the state and call notifyAll. Pending seeks are taken from seekRequests by execSeek on
 * the play thread. State 128 or 256 makes the play thread release the decoder, track and listeners
 * and then exit.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import com.tencent.karaoke.audiobasesdk.crossFade.AudioCrossFadeBusiness;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.decodesdk.M4aDecoder;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;

import context.AppContextHolder;
import decode.AudioDecoder;
import device.DeviceQuirks;
import app.playstatistic.PlayStatistic;
import prelude.PreludeConfig;
import stream.AuxiliaryPlayer;
import stream.ChannelSwitchListener;
import stream.DataListener;
import stream.DelayListener;
import stream.ErrorListener;
import stream.FadeConfig;
import stream.FrameHandler;
import stream.FrameSource;
import stream.InitCallback;
import stream.SingStartListener;
import util.TimeUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * M4a解码播放 + PitchShift + 写入本地Pcm文件
 */

public class M4aPlayer extends MediaPlayerBase
{
	private static final String TAG = "KaraM4aPlayer";
	/**
	 * Static, so it is shared by every instance. It is persisted as "min_play_delay" in the
	 * "karaoke_play_delay" preferences, reloaded by prepare, and re-averaged by the play thread
	 * each time the output delay is measured.
	 */
	public static int minPlayDelay = 200;

	public String mainM4aPath;									// 伴奏的M4a文件地址
	public String vocalM4aPath;									// 人声的M4a文件地址

	public boolean saveEnabled;									// 是否保存pcm文件
	public String saveFilePath;									// 保存的pcm文件地址

	public boolean dualTrackMode;								// 是否使用双音轨模式

	public AudioTrack audioTrack;								// AudioTrack对象
	/**
	 * Volatile because startPlayback and execSeek set it on different threads. While it is true,
	 * run writes silence until frameIndex reaches frameThreshold, then counts buffers in
	 * ignorePlayCount up to recordDelayCount before calling notifyPlayStart.
	 */
	public volatile boolean playStartPending;					// 表示开始播放的标识
	/**
	 * Estimated output latency in ms, passed to notifyPlayStart. It starts at 1.5 ×
	 * trackBufferTime and is replaced by the measured value on the last silent frame.
	 */
	public int playDelay;										// 播放的延时Delay
	public double trackBufferTime;								// trackBuffer时间(ms)
	public int trackBufferSize;									// trackBuffer大小(byte个数)
	public PlayThread playThread;								// 播放线程
	public HandlerThread scheduleThread;						// 调度线程
	public Handler scheduleHandler;								// 调度线程的Handler
	public AudioDecoder decoder;								// 解码器
	public int frameIndex;										// 当前Frame的索引，播放frameThreshold帧以后，notifyPlayStart()

	/**
	 * With 11, the output delay is read on the eleventh silent write, when frameIndex is 10.
	 */
	public int frameThreshold = 11;								// frame Index的阈值
	/**
	 * Java zero-fills it on allocation, so writing it to the track plays silence while the output
	 * delay is measured.
	 */
	public byte[] passThroughBuffer;							// 播放延迟时的直通Buffer

	public PlayDelayCalculator playbackTracker;					// 播放延迟计算器
	public long lastWriteTime;									// 上一次播放时间

	/**
	 * Number of decoded buffers that must pass before start is notified; execSeek derives it from
	 * recordDelayTime.
	 */
	public int recordDelayCount;								// 录制的延时中断计数器
	public long recordDelayTime;								// 录制延时中断的时间计数器
	public SingStartListener singStartListener;					// 启动录制callback

	public int bufferedFrames = 0;

	public int currentPlayTime = 0;								// 当前歌曲播放进度(ms)

	public int ignorePlayCount = 0;								// 忽略RecordDelay播放的中断计数器(等于recordDelayCount时，表示播放真正开始)
	public byte[] mainPcmBuffer = null;							// 伴奏PCM缓存
	public byte[] vocalPcmBuffer = null;						// 人声PCM缓存
	public byte[] mixedPcmBuffer = null;						// 混音PCM缓存
	public byte[] delayBuffer = null;							// 延迟PCM缓存
	public int writeDelay = 0;									// 单位ms

	public boolean deferredStart = false;						// 是否开启延迟播放
	public int decodedSampleCount = 0;							// 人声模式下已解码的字节数（用于计算人声播放的进度）

	/**
	 * Delegates the main-track setup. An empty or null vocal path leaves vocalM4aPath null, which
	 * selects single-track decoding and makes switchVocal reject every mode except 0.
	 */
	public M4aPlayer(String obbM4a, String accaM4a, String obbPcm, boolean isSave) {
		this(obbM4a, obbPcm, isSave);
		if (!TextUtils.isEmpty(accaM4a)) {
			vocalM4aPath = accaM4a;
		} else {
			vocalM4aPath = null;
		}
	}

	/**
	 * Only stores the paths and a fresh PlayerState; the decoder, track and threads exist only
	 * after prepare.
	 */
	public M4aPlayer(String obbM4a, String obbPcm, boolean isSave) {
		mainM4aPath = obbM4a;
		saveFilePath = obbPcm;
		saveEnabled = isSave;
		state = new PlayerState();
		LogUtil.i(TAG, "obbM4a: " + obbM4a + ", obbPcm: " + saveFilePath + ", isSave: " + isSave);
	}

	/**
	 * The play thread updates this after each decode and each seek. While looping with released
	 * set, it keeps growing past the track duration.
	 */
	public int getPlayPosition() {
		return currentPlayTime;
	}

	/**
	 * 初始化播放器
	 */
	public void prepare(final InitCallback callback) {
		// Each failure sets state 256, reports its own error code through notifyError and returns
		// without calling the callback, so onPrepared runs only after every step has succeeded.
		// The order matters: the PlayThread constructor wraps the byte arrays allocated here, and
		// the loop reads audioTrack, decoder, mixerCallback and playStatistic on its first pass.
		LogUtil.i(TAG, "init begin.");
		decoder = new M4aDecoder();
		int ret;
		if (vocalM4aPath != null) {
			// The two-file init decodes main and vocal together; dualTrackMode is passed unchanged
			// to both paths.
			ret = decoder.init(mainM4aPath, vocalM4aPath, dualTrackMode);
		} else {
			ret = decoder.init(mainM4aPath, dualTrackMode);
		}
		if (ret != 0) {
			LogUtil.w(TAG, "init -> M4aDecoder init: " + ret);
			state.switchState(256);
			notifyError(-2006);
			return;
		}
		M4AInformation m4aInfo = decoder.getAudioInformation();
		if (m4aInfo == null) {
			decoder.release();
			state.switchState(256);
			notifyError(-2007);
			return;
		}

		int mChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
		// 值为AudioFormat.ENCODING_PCM_16BIT
		int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;

		int minBufferSize = AudioTrack.getMinBufferSize(44100, // 44100Hz
				mChannelConfig, mAudioFormat);
		LogUtil.i(TAG, "init -> AudioTrack.getMinBufferSize = "+ minBufferSize);
		if (minBufferSize == AudioTrack.ERROR || minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
			LogUtil.w(TAG, "init -> AudioTrack.getMinBufferSize failed: " + minBufferSize);
			state.switchState(256);
			notifyError(-2004);
			return;
		}

		int minBufBytes = minBufferSize;
		// The 8192-byte floor matches the decode buffers below. For example, a reported minimum of
		// 3528 becomes 8192, while 14144 is kept.
		if (minBufBytes < 8192) {
			minBufBytes = 8192;
		}

		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
				mChannelConfig, mAudioFormat, minBufBytes, AudioTrack.MODE_STREAM);
		trackBufferSize = minBufBytes;
		// trackBufferTime is the track buffer in ms. It is the unit for the block check, the delay
		// corrections and the minimum-delay rules in run.
		trackBufferTime = TimeUtil.bytesToMs(minBufBytes);
		LogUtil.i(TAG, "init -> mTrackBufferSize:" + trackBufferSize + ", mTrackBufferTime:" + trackBufferTime);

		playbackTracker = new PlayDelayCalculator();
		playbackTracker.start(audioTrack, 4, trackBufferSize);

		int audioTrackState = audioTrack.getState(); 
		// A track that failed to initialize is released and the field cleared before the error is
		// reported, so later code never uses it.
		if (audioTrackState != AudioTrack.STATE_INITIALIZED) {
			LogUtil.w(TAG, "init -> AudioTrack isn't STATE_INITIALIZED");
			state.switchState(256);
			audioTrack.release();
			audioTrack = null;
			notifyError(-2004);
			return;
		}

		long playTimeMark = SystemClock.elapsedRealtime();
		playbackTracker.stop();

		audioTrack.play();
		LogUtil.i(TAG, "init -> start play cost:" + (SystemClock.elapsedRealtime() - playTimeMark));
		audioTrack.setStereoVolume(0.7f, 0.7f);
		// Initial estimate only; for example, a 100 ms buffer gives 150 ms. The play thread
		// overwrites it after measuring.
		playDelay = (int) (trackBufferTime * 1.5);

		// Every work buffer is 8192 bytes. The delay buffer exists only with a vocal file;
		// PlayThread null-checks it and writeVocalBuffer returns early without a vocal path.
		passThroughBuffer = new byte[8192];
		mainPcmBuffer = new byte[8192];
		vocalPcmBuffer = new byte[8192];
		if (vocalM4aPath != null) {
			delayBuffer = new byte[8192];
		}
		mixedPcmBuffer = new byte[8192];

		// In state 2, run performs pending seeks and then waits for startPlayback.
		state.switchState(2);

		// PcmSaver opens or creates the file and starts its own writer thread. A file that cannot
		// be opened fails prepare with -2001.
		if (saveEnabled && !TextUtils.isEmpty(saveFilePath)) {
			LogUtil.i(TAG, "init: save pcm");
			PcmSaver pcmSaver;
			try {
				pcmSaver = new PcmSaver(saveFilePath, 8192);
			} catch(FileNotFoundException e) {
				LogUtil.w(TAG, e);
				state.switchState(256);
				notifyError(-2001);
				return;
			}
			addDecodeListener(pcmSaver, (short) 1);
		}

		// The persisted value overrides the static default only when an application context is
		// available.
		if (AppContextHolder.getContext() != null) {
			minPlayDelay = AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE).getInt("min_play_delay", 200);
		}

		mixerCallback = new MixStage();
		playStatistic = new PlayStatistic();

		// The thread starts at once, but in state 2 it only runs pending seeks and then blocks
		// until startPlayback or stopPlayback.
		playThread = new PlayThread("KaraM4aPlayer-PlayThread-" + System.currentTimeMillis());
		playThread.start();

		scheduleThread = new HandlerThread("KaraM4aPlayer.ScheduleThread-" + System.currentTimeMillis());
		scheduleThread.start();
		scheduleHandler = new Handler(scheduleThread.getLooper());

		callback.onPrepared(m4aInfo);
		LogUtil.i(TAG, "init end.");
	}

	/**
	 * 初始化播放器
	 *
	 * @param willPlay 是否需要保持播放状态
	 * @param callback 初始化完成后的回调
	 */
	public void prepareDeferred(boolean willPlay, InitCallback callback) {
		// When willPlay is true, the write-gap (play block) check in run is skipped; the flag is
		// read on every loop pass.
		deferredStart = willPlay;
		prepare(callback);
	}

	/**
	 * 暂停播放
	 */
	public void pausePlayback() {
		LogUtil.i(TAG, "pause");
		// Pause only moves 16 to 32. A repeated pause returns early, a finished track (64) is left
		// alone, and any other state goes to onInvalidState.
		synchronized (state) {
			if (state.hasState(32)) {
				return;
			}
			if (state.isInState(16)) {
				state.switchState(32);
			} else if (state.hasState(64)) {
				LogUtil.i(TAG, "pause -> has complete, so ignore");
			} else {
				onInvalidState();
			}
		}
	}

	/**
	 * 继续播放
	 */
	public void resumePlayback() {
		LogUtil.i(TAG, "resume, delegate to start");
		// Resume follows start's state rule, so it works from 32 and also from the prepared state
		// 2.
		startPlayback();
	}

	/**
	 * 设置播放音量(0.0~1.0)
	 */
	public void setPlayVolume(float volume) {
		// interceptVolume can consume the request before it reaches the track. Values are clamped,
		// so 1.3 becomes 1.0 and -0.2 becomes 0.0.
		if (interceptVolume(volume)) {
			return;
		}
		LogUtil.i(TAG, "setVolume=" + volume);
		if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
			if (volume < 0.0f) {
				volume = 0.0f;
			} else if (volume > 1.0f) {
				volume = 1.0f;
			}
			try {
				audioTrack.setStereoVolume(volume, volume);
			} catch (IllegalStateException e) {
				LogUtil.e(TAG, "setVolume,but occur error");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 开始播放
	 */
	public void startPlayback() {
		LogUtil.i(TAG, "start");
		started = true;
		// Clearing lastWriteTime keeps the first write after a start from being timed against an
		// old write and reported as a block. Clearing playStartPending means a plain start does
		// not wait for a record-delay count.
		lastWriteTime = 0L;
		playStartPending = false;
		if (playStartListener != null) {
			// Listeners receive onPlayStart(false, 0) even when the state check below rejects the
			// call.
			playStartListener.onPlayStart(false, 0);
		}
		synchronized (state) {
			// Start is allowed from 2 or 32. notifyAll wakes the play thread blocked in
			// waitWhileInState.
			if (state.hasState(16)) {
				return;
			}
			if (state.isInState(2, 32)) {
				state.switchState(16);
				state.notifyAll();
			} else {
				onInvalidState();
			}
		}
	}

	/**
	 * 停止播放
	 */
	@Override
	public void stopPlayback() {
		LogUtil.i(TAG, "stop");

		super.stopPlayback();

		// The schedule thread is quit before the state change and outside the lock.
		if (scheduleThread != null) {
			scheduleThread.quit();
		}

		synchronized (state) {

			if (state.hasState(128)) {
				LogUtil.i(TAG, "current state has been " + state);
				return;
			}

			// Any active state moves to 128. notifyAll wakes the play thread from any wait; it
			// then releases the decoder, track and listeners and exits. The field below is cleared
			// without joining the thread.
			if (state.isInState(16, 32, 64, 256, 2)) {
				state.switchState(128);
				state.notifyAll();
			} else {
				LogUtil.w(TAG, "stop on unexpected mCurrentState = " + state);
			}
		}

		playThread = null;
	}

	@Override
	public void seekTo(int position, int seekSeq, FrameHandler listener, FrameSource source) {
		super.seekTo(position, seekSeq, listener, source);

		// In 32 or 2 the play thread is blocked, so notifyAll lets it run execSeek. In 128 the
		// thread exits without seeking, so the listener is completed here directly. In 16, pending
		// requests are picked up after the next write.
		synchronized (state) {
			if (state.isInState(32, 2)) {
				// 唤醒播放线程执行seek
				state.notifyAll();
			} else if (state.hasState(128)) {
				listener.onSeekComplete();
			}
		}
	}

	/**
	 * 切换模式：伴奏，原唱，混音
	 */
	public boolean switchVocal(byte vocalMode) {
		LogUtil.i(TAG, "switchVocal: " + vocalMode + ", mModeVocal: " + mModeVocal);
		// Without a vocal file only mode 0 is accepted. Repeating the current mode returns true
		// without notifying anyone.
		if (vocalM4aPath == null && vocalMode != 0) {
			return false;
		}
		if (mModeVocal == vocalMode) {
			return true;
		}

		mModeVocal = vocalMode;
		if (playbackListener != null) {
			playbackListener.onVocalModeChanged(mModeVocal);
		}

		synchronized (channelSwitchListeners) {
			for (ChannelSwitchListener csListener : channelSwitchListeners) {
				// Modes 0 and 10 are reported to channel listeners as music-only; every other mode
				// reports false.
				boolean isMusic = mModeVocal == 0
						|| mModeVocal == 10;
				csListener.onChannelSwitch(isMusic);
			}
			return true;
		}
	}

	/**
	 * 播放线程：解码格式->PCM->目标格式
	 */
	public class PlayThread extends Thread {

		/**
		 * These PcmBuffer objects wrap the outer byte arrays by reference, so what the decoder
		 * writes into M4aPlayer's arrays is what mixBuffers reads. Their length stays the full
		 * array size (8192), not the decoded count.
		 */
		public PcmBuffer mainPcmBuffer;
		public PcmBuffer vocalPcmBuffer;
		public PcmBuffer delayBuffer;
		public PcmBuffer mixedPcmBuffer;
		/**
		 * Snapshot of mModeVocal taken once per buffer, so one write never mixes two modes.
		 */
		public int vocalMode;
		/**
		 * Set when the output delay is measured, or when a seek happens while the track is
		 * playing. notifyPlayStart subtracts the time elapsed since then.
		 */
		public long mPlayStartTime;
		/**
		 * Last underrun total seen from the track, so only increases are logged.
		 */
		public int underrunCount = 0;
		// cross fade start>>>>>>>>>>>>>>>>>>>>>
		public boolean fadeInSuccess;
		/**
		 * Fading is applied only while fadeInActive and fadeInReady are both true and
		 * fadeInBusiness is non-null. fadeInReady is set only after setFadeInMs succeeds, and
		 * fadeInActive is cleared when a fade step fails.
		 */
		public volatile boolean fadeInActive = false;
		public volatile boolean fadeInReady = false;

		public PlayThread(String name) {
			super(name);

			// 主伴奏的PcmBuffer参数
			mainPcmBuffer = new PcmBuffer();
			mainPcmBuffer.data = M4aPlayer.this.mainPcmBuffer;
			mainPcmBuffer.length = M4aPlayer.this.mainPcmBuffer.length;
			// 人声的PcmBuffer参数
			vocalPcmBuffer = new PcmBuffer();
			vocalPcmBuffer.data = M4aPlayer.this.vocalPcmBuffer;
			vocalPcmBuffer.length = M4aPlayer.this.vocalPcmBuffer.length;
			// 延迟的PcmBuffer参数
			if (M4aPlayer.this.delayBuffer != null) {
				delayBuffer = new PcmBuffer();
				delayBuffer.data = M4aPlayer.this.delayBuffer;
				delayBuffer.length = M4aPlayer.this.delayBuffer.length;
			}
			// 混合音频的参数
			mixedPcmBuffer = new PcmBuffer();
			mixedPcmBuffer.data = M4aPlayer.this.mixedPcmBuffer;
			mixedPcmBuffer.length = M4aPlayer.this.mixedPcmBuffer.length;
		}

		// quick fade in/out
		public byte[] fadeInPcmBuffer = M4aPlayer.this.mainPcmBuffer;
		/**
		 * One-element array so processFadeIn can return a length; it is reset to realReadNum
		 * before each call.
		 */
		public int[] fadeInLength = new int[1];
		public AudioCrossFadeBusiness fadeInBusiness;

		private void releaseAuxiliaryPlayer() {
			// Reads the shared field once so the null check and release act on the same object.
			AuxiliaryPlayer ap = auxiliaryPlayer;
			if (ap != null) {
				ap.release();
				auxiliaryPlayer = null;
			}
		}

		private void notifyPlayStart(int lastDuration) {
			// Reports lastDuration minus the amount by which the wait exceeded recordDelayTime.
			// For example, lastDuration 150, 120 ms elapsed and recordDelayTime 100 give 130; a
			// wait shorter than recordDelayTime reports lastDuration unchanged. The sing listener
			// fires once and is then dropped.
			long playEclapsedTime = SystemClock.elapsedRealtime() - mPlayStartTime;
			LogUtil.i(TAG, "notifyPlayStart begin. playWaitTime:" + playEclapsedTime + ", mIgnorePlayCount:" + ignorePlayCount);
			if(playStartListener != null){
				playStartListener.onPlayStart(true,  (int) (lastDuration - ((playEclapsedTime < recordDelayTime ? 0 : (playEclapsedTime - recordDelayTime)))));
			}else {
				LogUtil.w(TAG, "notifyPlayStart -> OnPlayStartListener is null");
			}
			if (singStartListener != null) {
				singStartListener.onSingStart();
				singStartListener = null;
			}else {
				LogUtil.w(TAG, "notifyPlayStart -> OnSingStartListener is null");
			}

		}

		private void releaseFadeIn() {
			// Called from the teardown branch of run. Both flags are cleared so that no later
			// buffer is faded.
			fadeInActive = false;
			if (fadeInBusiness != null)
			{
				fadeInBusiness.release();
				fadeInBusiness = null;
				LogUtil.i(TAG, "AudioCrossFadeBusiness,release()");
			}
			fadeInReady = false;
		}
		// cross fade end<<<<<<<<<<<<<<<<<<<<<<<<

		// execute seek
		private void execSeek() {
			PlaySeekRequest request; // 复制为非同步变量，注意下面的逻辑代码不需要进入同步区

			// Only the newest request runs; older ones are discarded together with it in clear.
			synchronized (seekRequests) {
				if (seekRequests.isEmpty()) {
					return;
				}
				// 只取最后一个seek
				request = seekRequests.getLast();
				seekRequests.clear();
			}

			// Null requests or negative positions are dropped without calling any listener.
			if (request == null || request.seekPosition < 0) {
				LogUtil.e(TAG, "execSeek, seekPosition < 0");
				return;
			}

			currentSeek = request;

			LogUtil.i(TAG, "execSeek, " + request);
			// The decoder may land somewhere other than the request. Its result is converted by
			// TimeUtil.frameToBytes with the decoder's frame size into the byte offset for
			// setSeekPoint, and currentPlayTime is read back from the decoder.
			int newSeekPosition = decoder.seekTo(request.seekPosition);
			currentPlayTime = decoder.getCurrentTime();

			if (playbackListener != null) {
				playbackListener.onPlayTimeUpdate(currentPlayTime);
			}

			LogUtil.i(TAG, "execSeek -> current play time:" + currentPlayTime);
			// set the seekPoint
			setSeekPoint(request.seekPosition, TimeUtil.frameToBytes(newSeekPosition, decoder.getFrameSize()));
			if (request.needPlayDelay) {
				// 有延迟播放的情况下，先置标识，等过一段时间后再notifyPlayStart
				playStartPending = true;
				// While in 16, frameIndex is kept so the silent measuring phase is not repeated;
				// otherwise it restarts from 0.
				if (!state.isInState(16)) {
					frameIndex = 0;
				}
				ignorePlayCount = 0;
				// 预处理recordDelayTime
				int adjustedRecordDelay = request.recordDelay;
				// With delay 1, the upfront duration from PreludeConfig is subtracted and the
				// result clamps at 0. For example, recordDelay 800 with upfront 500 gives 300, and
				// recordDelay 300 gives 0.
				if (request.delay == 1) {
					int skipPreludeStartRecordUpfrontDuration = PreludeConfig.getSkipPreludeStartRecordUpfrontDuration();
					if (adjustedRecordDelay < skipPreludeStartRecordUpfrontDuration) {
						LogUtil.e(TAG, "error, requestRecordDelay (" + adjustedRecordDelay + ") < getSkipPreludeStartRecordUpfrontDuration() = " + skipPreludeStartRecordUpfrontDuration);
						adjustedRecordDelay -= adjustedRecordDelay;
					} else {
						adjustedRecordDelay -= skipPreludeStartRecordUpfrontDuration;
					}
				}
				if (adjustedRecordDelay > 0) {
					// Converts the remaining delay into whole decode buffers plus one.
					// m4aSampleCountRemain is 8192/4096*4096 = 8192, so 20000 bytes gives
					// 20000/8192+1 = 3, and exactly 8192 bytes gives 2.
					int recordDelayBufCount = TimeUtil.msToBytes(adjustedRecordDelay);
					int m4aSampleCountRemain = M4aPlayer.this.mainPcmBuffer.length / 4096 * 4096;
					int minPlayBufCount = (recordDelayBufCount / (m4aSampleCountRemain)) + 1;
					recordDelayCount = minPlayBufCount;
					recordDelayTime = adjustedRecordDelay;
				} else {
					recordDelayCount = 0;
					recordDelayTime = 0;
				}

				LogUtil.i(TAG,
						"execSeek -> recordDelay:" + request.recordDelay + ",changeToRecordDelay:" + adjustedRecordDelay +
						", recordDelayCount:" + recordDelayCount);
			} else {
				playStartPending = false;
				recordDelayCount = 0;
				recordDelayTime = 0;
			}

			// If the track is playing, the start timer restarts now; otherwise flush drops audio
			// written before the seek.
			int palyState = audioTrack.getPlayState();
			if (palyState == AudioTrack.PLAYSTATE_PLAYING) {
				LogUtil.i(TAG, "execSeek -> AudioTrack is playing");
				mPlayStartTime = SystemClock.elapsedRealtime();
			} else {
				audioTrack.flush();
			}

			// Pitch shift state and its backlog in pitchBuffer are reset so that audio from before
			// the seek is not played afterwards.
			if (pitchShift != null) {
				int ret = pitchShift.seek();
				LogUtil.i(TAG, "execSeek -> pitch shift seek:" + ret);
				((Buffer) pitchBuffer).clear();
			}
			// The write delay is measured again from zero after every seek.
			writeDelay = 0;
			if (playbackListener != null) {
				playbackListener.onWriteDelay(writeDelay);
			}
			playStatistic.flush();
			request.listener.onSeekComplete();

			// start fade in
			if (request.delay == 1 && FadeConfig.INSTANCE.isFadeInEnabled()) {
				fadeInActive = true;
				if (fadeInBusiness == null)
				{
					fadeInBusiness = new AudioCrossFadeBusiness();
				}
				fadeInBusiness.setPcmSampleRate(44100);
				fadeInBusiness.setPcmChannel(2);
				fadeInBusiness.prepare();
				int ms = FadeConfig.INSTANCE.getFadeInMs();
				boolean setFadeRes = fadeInBusiness.setFadeInMs(0, ms);
				if (!setFadeRes)
				{
					LogUtil.i(TAG, "setFadeInMs():fail, ms = " + ms +
									", getLastErrorCode=" + fadeInBusiness.getLastErrorCode());
					fadeInActive = false;
				}
				else
				{
					fadeInReady = true;
				}
			}
			else
			{
				fadeInActive = false;
			}
		} // end of execSeek()

		@Override
		public void run() {
			LogUtil.i(TAG, this.getName() + " begin");

			long mTriggerTime = System.currentTimeMillis();
			Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

			int duration = decoder.getDuration();
			// progressNotified gates a one-time onPositionReached(0). delayNotified gates a
			// one-time write-delay report. writeCount and estimateWriteTime hold the 20-write
			// sample used on high-latency devices.
			boolean progressNotified = false;
			boolean delayNotified = false;
			int writeCount = 0;
			long estimateWriteTime = 0;

			while (true) {
				mTriggerTime = System.currentTimeMillis();
				// In state 2 the thread runs any pending seek, then blocks until another state is
				// set.
				if (state.hasState(2)) {
					execSeek();
					state.waitWhileInState(2);
				}

				if (state.hasState(16)) {
					// Real audio is decoded once no start is pending or frameThreshold silent
					// buffers have been written; otherwise the else branch writes silence.
					if (!playStartPending || frameIndex >= frameThreshold) {
						// While a start is pending and started is false, each buffer increments
						// ignorePlayCount, and start is notified when the count reaches
						// recordDelayCount. For example, a count of 3 notifies on the fourth
						// buffer, and a count of 0 on the first.
						if (!started && playStartPending) {
							releaseAuxiliaryPlayer();
							if (ignorePlayCount >= recordDelayCount) {
								LogUtil.i(TAG,
										"run -> before notify play start: getPlaybackHeadPosition:" +  audioTrack.getPlaybackHeadPosition());
								playStartPending = false;
								notifyPlayStart(playDelay);
							}
							ignorePlayCount++;
						}

						int realReadNum = 0;
						// Both arrays are filled in step, and one byte count is used for both
						// tracks.
						if (vocalM4aPath != null && hasVocal) {
							realReadNum = decoder.decode(M4aPlayer.this.mainPcmBuffer.length,
									M4aPlayer.this.mainPcmBuffer,
									M4aPlayer.this.vocalPcmBuffer.length,
									M4aPlayer.this.vocalPcmBuffer);
						} else {
							realReadNum = decoder.decode(M4aPlayer.this.mainPcmBuffer.length,
									M4aPlayer.this.mainPcmBuffer);
						}
						// A negative count sets 256, so the next pass reaches the release branch.
						if (realReadNum < 0) {
							state.switchState(256);
							notifyError(-2010);
							LogUtil.w(TAG, "mAacDecoder.decode error: " + realReadNum);
							continue;
						} else if (realReadNum == 0) {
							// At end of data with released set, decoding restarts at 0 and
							// seekCounter records the loop. Otherwise the state moves to 64 and
							// all channels stop.
							if (released) {
								LogUtil.i(TAG, "run -> mAacDecoder.decode finish, so seek to head");
								decoder.seekTo(0);
								seekCounter++;
								if (vocalM4aPath != null && hasVocal) {
									realReadNum = decoder.decode(M4aPlayer.this.mainPcmBuffer.length,
											M4aPlayer.this.mainPcmBuffer,
											M4aPlayer.this.vocalPcmBuffer.length,
											M4aPlayer.this.vocalPcmBuffer);
								} else {
									realReadNum = decoder.decode(M4aPlayer.this.mainPcmBuffer.length,
											M4aPlayer.this.mainPcmBuffer);
								}
							} else {
								state.switchState(64);
								LogUtil.i(TAG, "mAacDecoder.decode finish");
								stopAllChannels();
								continue;
							}
						} else if (realReadNum > M4aPlayer.this.mainPcmBuffer.length) {
							state.switchState(256);
							notifyError(-2010);
							LogUtil.w(TAG, "mAacDecoder.decode count: " + realReadNum
								+ " exceed length: "	+ M4aPlayer.this.mainPcmBuffer.length);
							continue;
						}

						int newPlayTime = decoder.getCurrentTime();
						if (released) {
							// Each restart adds a full duration. For example, duration 180000 ms,
							// seekCounter 2 and decoder time 5000 give 365000.
							currentPlayTime = seekCounter * duration + newPlayTime;
						} else {
							currentPlayTime = newPlayTime;
						}
						if (playbackListener != null) {
							playbackListener.onPlayTimeUpdate(currentPlayTime);
						}

						// 将主伴奏的PCM内容放到PcmBuffer中
						dispatchPcm(M4aPlayer.this.mainPcmBuffer, realReadNum, (short) 1);
						if (vocalM4aPath != null && hasVocal) {
							// 将人声的PCM内容放到PcmBuffer中
							dispatchPcm(M4aPlayer.this.vocalPcmBuffer, realReadNum, (short) 2);
						}

						vocalMode = mModeVocal;
						byte[] buffer = M4aPlayer.this.mainPcmBuffer;

						// With a mixer, output comes from mixedPcmBuffer, and vocal progress
						// counts decoded bytes only in mode 1. Without one, mode 0 plays main,
						// mode 1 plays vocal when present, and any other mode keeps main.
						if (mixerCallback != null) {						// 支持混音的情况
							mixerCallback.getMixDelay(currentPlayTime, duration);
							mixerCallback.mixBuffers(vocalMode, mainPcmBuffer, vocalPcmBuffer, delayBuffer, mixedPcmBuffer);
							if (vocalMode == 1) {							// 人声模式
								decodedSampleCount += realReadNum;
								if (playbackListener != null) {
									playbackListener.onVocalProgress((int) TimeUtil.bytesToMs(decodedSampleCount));
								}
							}
							buffer = mixedPcmBuffer.data;
						} else {
							// 兼容不支持混音的情况
							if (vocalMode == 0) { 							// 伴奏模式
								buffer = M4aPlayer.this.mainPcmBuffer;
							} else if (vocalMode == 1						// 人声模式
									&& vocalM4aPath != null) {
								buffer = M4aPlayer.this.vocalPcmBuffer;
								decodedSampleCount += realReadNum;
								if (playbackListener != null) {
									playbackListener.onVocalProgress((int) TimeUtil.bytesToMs(decodedSampleCount));
								}
							}
						}

						// 当使用PitchShift播放时
						if (pitchShift != null) {
							// 使用pitch shift对pcm数据进行转换
							int ret = pitchShift.process(buffer, realReadNum);
							if (ret > 0) {
								if (ret != realReadNum) {
									LogUtil.w(TAG, "run -> process ret:" + ret);
								}
								pitchBuffer.put(buffer, 0, ret);
								((Buffer) pitchBuffer).flip();
								if (pitchBuffer.remaining() < realReadNum) {
									Log.i(TAG, "run -> ret:" + ret + ", remaining:" + pitchBuffer.remaining());
									pitchBuffer.compact();
									continue;
								}
								pitchBuffer.get(buffer, 0, realReadNum);
								pitchBuffer.compact();
							} else if (ret == 0) {
								LogUtil.i(TAG, "run -> pitch process ret:" + ret);
								if (playStartPending && ignorePlayCount < recordDelayCount) {
									LogUtil.i(TAG, "run -> reduce count");
									ignorePlayCount--;
								}
								continue;
							} else {
								LogUtil.w(TAG, "run -> pitch process ret:" + ret);
								pitchShift.release();
								pitchShift = null;
							}
						}

						// A gap longer than three track buffers is reported as its excess over one
						// buffer. For example, 100 ms buffers and a 450 ms gap report 350.
						if (!deferredStart) {
							long eclapsedTime = SystemClock.elapsedRealtime();
							if (lastWriteTime != 0 && eclapsedTime - lastWriteTime > trackBufferTime * 3) {
								LogUtil.w(
										TAG,
										"run -> write interval time:"
											+ (eclapsedTime - lastWriteTime));
								if (playBlockListener != null) {
									playBlockListener
											.onPlayBlock((eclapsedTime - lastWriteTime)
													- (int) trackBufferTime);
								}
							}
							lastWriteTime = eclapsedTime;
						}
						playStatistic.updatePlayInfo(SystemClock.elapsedRealtime(), realReadNum);
						// start fade in
						if (fadeInActive && (fadeInBusiness != null) && fadeInReady)
						{
							// On failure fading stops and the unfaded buffer is played.
							if (fadeInPcmBuffer != null)
							{
								fadeInLength[0] = realReadNum;
								fadeInSuccess = fadeInBusiness.processFadeIn(buffer, realReadNum, fadeInPcmBuffer, fadeInLength);
								if (!fadeInSuccess)
								{
									LogUtil.i(TAG, "processFadeIn():fail,pcmBuf.size =" + buffer.length +
													"pcmLength =" +  realReadNum + "LastErrorCode =" + fadeInBusiness.getLastErrorCode());
									fadeInActive = false;
								}
								else
								{
									buffer = fadeInPcmBuffer;
								}
							}
						}
						// end fade in
						if (effectEnabled) {
							buffer = applyEffect(buffer);
						}
						long before = System.currentTimeMillis();
						// Exactly realReadNum bytes are written, whichever array the mixing, fade
						// or effect steps selected.
						int count = audioTrack.write(buffer, 0, realReadNum);
						long writeTime = System.currentTimeMillis()
								- before;

						if (!progressNotified && writeTime > 20) {
							progressNotified = true;
							if (positionListener != null) {
								positionListener.onPositionReached(0);
							}
						}
						// A write slower than 20 ms is reported once as extra delay (write time −
						// 20). On high-latency devices the largest of the first 20 writes is used
						// instead; for example, 65 ms gives 45. A value of 500 or more is reported
						// as 0.
						if (started) {
							// AudioTrack.write的时间大于20ms, 则把差值计差到playBuffer的delay中
							boolean needRecordDelay = false;

							if (!delayNotified) {
								boolean isFirstSdk = DeviceQuirks.isHighLatencyDevice();
								if (isFirstSdk) {
									writeCount++;
									LogUtil.i(TAG, "No."
											+ writeCount + " audiotrack.write cost " + writeTime);
									if (writeTime > estimateWriteTime) {
										estimateWriteTime = writeTime;
									}
									if (writeCount == 20) {
										// 采样20次write之后，取其中最大的耗时
										needRecordDelay = true;
										writeTime = estimateWriteTime;
									}
								} else if (writeTime > 20) {
									needRecordDelay = true;
								}
							}

							// 计算它的延时，通知播放延时
							if (needRecordDelay) {
								writeDelay = (int) writeTime - 20;
								if (writeDelay >= 500) {
									writeDelay = 0;
								}
								if (playbackListener != null) {
									playbackListener.onWriteDelay(writeDelay);
								}
								if (delayListener2 != null) {
									delayListener2.onDelay(writeDelay);
								}
								LogUtil.i(TAG, "mTrack.write mDelay = " + writeDelay);
								delayNotified = true;
							}
						}

						// -3, -2 and -6 are AudioTrack's ERROR_INVALID_OPERATION, ERROR_BAD_VALUE
						// and ERROR_DEAD_OBJECT, as named in the silent branch. State 256 ends the
						// loop, and only the first error listener receives -2000.
						if (count == -3
								|| count == -2
								|| count == -6) {
							LogUtil.w(TAG, "AudioTrack write fail: " + count);
							state.switchState(256);
							Iterator<ErrorListener> errListenerIterator = errorListeners
									.iterator();

							if (errListenerIterator.hasNext()) {
								ErrorListener listener = errListenerIterator
										.next();
								listener.onError(-2000);
							}
						}
						// getUnderrunCount is called only above API level N.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
							int newUnderrunCount = audioTrack.getUnderrunCount();
							if (newUnderrunCount > underrunCount) {
								LogUtil.i(TAG, "run -> UnderrunCount:" + newUnderrunCount);
								underrunCount = newUnderrunCount;
							}
						}
						Iterator<OnProgressListener> progressListenerIterator = progressListeners
								.iterator();
						while (progressListenerIterator.hasNext()) {
							OnProgressListener listenr = progressListenerIterator
									.next();
							listenr.onProgressUpdate(currentPlayTime, duration);
						}

						// Data listeners receive the whole main array and its full length, not
						// realReadNum, together with the current time.
						for (DataListener stateListener : stateListeners) {
							if (M4aPlayer.this.mainPcmBuffer != null) {
								stateListener.onData(M4aPlayer.this.mainPcmBuffer, 0, M4aPlayer.this.mainPcmBuffer.length, currentPlayTime);
							}
						}
					} else {
						// Silent phase: each write's byte count feeds playbackTracker, and the
						// last measuring frame derives playDelay from it.
						long writeStartTime = System.currentTimeMillis();
						int writeLength = audioTrack.write(passThroughBuffer, 0, passThroughBuffer.length);
						long writeOneFrameCost = System.currentTimeMillis() - writeStartTime;
						lastWriteTime = writeStartTime;
						if (writeLength == AudioTrack.ERROR_INVALID_OPERATION
								|| writeLength == AudioTrack.ERROR_BAD_VALUE
								|| writeLength == AudioTrack.ERROR_DEAD_OBJECT) {
							LogUtil.w(TAG, "AudioTrack write fail: " + writeLength);
							state.switchState(256);
							Iterator<ErrorListener> errorListenerIterator = errorListeners
									.iterator();
							if (errorListenerIterator.hasNext()) {
								ErrorListener listener = errorListenerIterator
										.next();
								listener.onError(-2000);
							}
						}

						// 记录延时，粗略记一下它的值
						playbackTracker.onFramesWritten(writeLength);
						LogUtil.i(TAG, "run -> write cost:" + writeOneFrameCost
								+ ", getPlaybackHeadPosition:" +  audioTrack.getPlaybackHeadPosition());
						if (frameIndex == frameThreshold-1) {
							int delay = playbackTracker.getDelay();
							// A delay no larger than one track buffer gets one buffer added. With
							// a buffer of at least 22576 bytes, a delay over 1.75 buffers loses a
							// whole buffer on high-latency devices and half a buffer elsewhere.
							// Otherwise, capped devices or platforms are limited to two buffers.
							if (delay > 0) {
								playDelay = delay;
								if (playDelay <= trackBufferTime) {
									LogUtil.i(TAG, "run -> delay is less than track buffer");
									playDelay += trackBufferTime;
								}
								if (trackBufferSize >= 22576 && playDelay > trackBufferTime * 1.75) {
									LogUtil.i(TAG, "run -> delay is much large than track buffer");
									boolean isFirstSdk = DeviceQuirks.isHighLatencyDevice();
									if (isFirstSdk) {
										playDelay -= trackBufferTime;
									} else {
										playDelay -= trackBufferTime / 2;
									}
								} else if (DeviceQuirks.isDelayCapDevice() || DeviceQuirks.isDelayCapPlatform()) {
									if (playDelay > trackBufferTime * 2) {
										playDelay = (int) trackBufferTime*2;
									}
								}
								// A minPlayDelay of 200 or more is replaced by this measurement. A
								// delay under 1.5× the minimum is raised to the minimum if it is
								// below 0.8× of it, then averaged as (delay + 4×min)/5 and
								// rounded; for example, min 150 and delay 130 give 146, and this
								// average is persisted. Otherwise the raw measurement is used if
								// min is below one buffer, and min is used if not.
								if (minPlayDelay >= 200) {
									minPlayDelay = playDelay;
								}
								if (playDelay < minPlayDelay *1.5) {
									if (playDelay < minPlayDelay * 0.8) {
										playDelay = minPlayDelay;
									}
									minPlayDelay =  (int)((playDelay + minPlayDelay * 4) / 5.0f + 0.5f);
									LogUtil.i(TAG, "run -> average play delay:" + minPlayDelay);
									AppContextHolder.getContext().getSharedPreferences("karaoke_play_delay", Context.MODE_PRIVATE).edit()
											.putInt("min_play_delay", minPlayDelay).apply();
								} else if (minPlayDelay < trackBufferTime) {
									playDelay = delay;
								} else {
									playDelay = minPlayDelay;
								}
							}
							// The wait reported by notifyPlayStart is timed from here.
							mPlayStartTime = SystemClock.elapsedRealtime();
							LogUtil.i(TAG, "run -> delay:" + delay + ", mStartPlayTime:" + mPlayStartTime + ", mPlayDelay:" + playDelay);
						}
						frameIndex++;
					}

					// After each write, a pending seek is applied under the state lock, between
					// buffers.
					synchronized (state) {
						execSeek(); // 在同步区内再调用一次
					}
				}

				// Pausing stops and flushes the track, runs any pending seek, then blocks. On a
				// return to 16, a paused track is restarted.
				if (state.hasState(32)) {
					int currentPlayState = audioTrack.getPlayState();
					if (currentPlayState == AudioTrack.PLAYSTATE_PLAYING) {
						LogUtil.i(TAG, "run -> pause play");
						audioTrack.pause();
						audioTrack.flush();
					}

					execSeek(); //尝试执行一次seek请求
					state.waitWhileInState(32);

					if (state.hasState(16)) {
						if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
							LogUtil.i(TAG, "run -> AudioTrack play after pause");
							audioTrack.play();
						}
					}
				}

				// Completion is announced, then the thread blocks in waitIfInState(64). Among the
				// calls shown, stopPlayback is the one that leaves 64 and notifies.
				if (state.hasState(64)) {
					for (OnProgressListener listener : progressListeners) {
						listener.onComplete();
					}

					for (DataListener stateListener : stateListeners) {
						stateListener.onComplete();
					}
					state.waitIfInState(64);
				}

				// Teardown releases the decoder, pitch shift, track, base resources, mixer and
				// fade, then clears every listener list and pending seek before the thread exits.
				if (state.isInState(128, 256)) {
					LogUtil.d(TAG, "run -> release all.");
					decoder.release();
					decoder = null;
					if (pitchShift != null) {
						pitchShift.release();
						pitchShift = null;
					}
					if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
						audioTrack.stop();
						audioTrack.release();
						audioTrack = null;
					}

					releaseResources();
					if (mixerCallback != null) {
						mixerCallback.onStop();
					}
					releaseFadeIn();
					progressListeners.clear();
					errorListeners.clear();
					frameListeners.clear();
					pendingListeners.clear();
					channelSwitchListeners.clear();
					seekRequests.clear();
					stateListeners.clear();

					LogUtil.i(TAG, this.getName() + " exit");
					break;
				}
			} // end of while(true)
		}
	} // end of class PlayThread

	/**
	 * 写入并保存音频数据到PCM文件线程
	 */
	public class PcmSaver extends HandlerThread implements DelayListener {

		/**
		 * Cleared on overload, on a failed write, and while a seek is being applied; onDecode
		 * drops data while it is false.
		 */
		public boolean workable = true;
		/**
		 * Set when a seek lands beyond the saved data, so saving stops instead of leaving a gap.
		 */
		public boolean pauseSaving = false;

		public Handler fileHandler = null;

		public RandomAccessFile pcmFile = null;
		/**
		 * Reusable direct buffers: 4 at first, and at most 8 are returned to the pool.
		 */
		public LinkedList<ByteBuffer> bufferPool = new LinkedList<ByteBuffer>();

		public KaraMediaCrypto cipher = null;

		/**
		 * Buffers written on the file thread; compared with mDecodeCount to detect a backlog.
		 */
		public int writtenCount = 0;
		public int bufferSize;

		public int mDecodeCount = 0;

		/**
		 * Opens the file for reading and writing, and starts the thread before creating the
		 * handler because getLooper needs a running thread. Names ending in ".ecm" enable
		 * encryption; a failed cipher init falls back to plain writing.
		 */
		public PcmSaver(String pcmName, int bufSize)
				throws FileNotFoundException {

			super("KaraM4aPlayer-FileThread-" + System.currentTimeMillis());

			pcmFile = new RandomAccessFile(pcmName, "rw");
			bufferSize = bufSize;

			this.start();
			fileHandler = new Handler(this.getLooper());

			for (int i = 0; i < 4; i++) {
				ByteBuffer bBuffer = ByteBuffer.allocateDirect(bufferSize);
				bufferPool.add(bBuffer);
			}

			if (pcmName.endsWith(".ecm")) {
				LogUtil.i(TAG, "encrypted pcm detected");
				cipher = new KaraMediaCrypto();

				int ret = cipher.java_init();
				if (ret < 0) {
					cipher.java_release();
					cipher = null;
				}
			}
		}

		/**
		 * Saving stops at once, and the file is adjusted on the file thread after any writes
		 * already posted. A position before the end truncates the file there and resumes saving;
		 * one beyond the end pauses saving; one equal to the length leaves pauseSaving as it was.
		 * An IOException closes the file and disables the saver.
		 */
		@Override
		public void onSeek(int timeMs, int pos) {
			if (!workable) {
				LogUtil.i(TAG, "onSeek -> thread is not workable, so ignore");
				return;
			}
			workable = false;
			bufferPool.clear();
			fileHandler.post(new Runnable() {

				@Override
				public void run() {
					if (pcmFile != null) {
						workable = true;
						// FileSeek
						long length = 0;
						try {
							length = pcmFile.length();
						} catch (IOException e) {
							try {
								pcmFile.close();
							} catch (IOException e1) {
								LogUtil.w(TAG, e1);
							}
							workable = false;
							pcmFile = null;
							return;
						}
						LogUtil.i(TAG, "onSeek -> seek position:" + pos + ", file length:" + length);
						// pos超出文件末尾时，暂停写入
						if (pos > length) {
							LogUtil.w(TAG, "seek exceed the file size, pause saving obbligato");
							pauseSaving = true;
						} else if (pos < length) {
							LogUtil.i(TAG, "seek, continue saving obbligato");
							pauseSaving = false;
							try {
								pcmFile.seek((long) pos);
								pcmFile.setLength((long) pos);
								LogUtil.i(TAG, "yes, file seek finish：" + pos);
							} catch (IOException e) {
								LogUtil.w(TAG, e);
								try {
									pcmFile.close();
								} catch (IOException e1) {
									LogUtil.w(TAG, e1);
								}

								workable = false;
								pcmFile = null;
							}
						}
					} else {
						LogUtil.i(TAG, "onSeek -> ignore seek request");
						if (pcmFile != null) {
							try {
								pcmFile.close();
							} catch (IOException e1) {
								LogUtil.w(TAG, e1);
							}
							pcmFile = null;
						}
					}
				}
			});
		}

		/**
		 * Copies data into a pooled or new direct buffer on the caller's thread, then writes it on
		 * the file thread. More than 500 buffers copied but not yet written disables saving
		 * permanently, because onSeek ignores a saver that is not workable. When encrypting, each
		 * buffer is encrypted with the current file position before the write. A zero-byte write
		 * or an IOException closes the file.
		 */
		@Override
		public void onDecode(final byte[] data, final int length) {
			if (!workable || pauseSaving) {
				return;
			}

			mDecodeCount++;
			if (mDecodeCount - writtenCount > 500) {
				// maybe OOM will happen
				LogUtil.w(TAG, String.format("Maybe OOM will happen! Decode:%d, Write:%d", mDecodeCount, writtenCount));
				workable = false;
				bufferPool.clear();
				return;
			}

			ByteBuffer tmpBuf = null;
			synchronized (bufferPool) {
				if (bufferPool.size() > 0) {
					tmpBuf = bufferPool.removeFirst();
				}
			}
			if (tmpBuf == null || tmpBuf.capacity() < length) {
				LogUtil.i(TAG, "ByteBuffer.allocateDirect: " + length);
				tmpBuf = ByteBuffer.allocateDirect(length);
			}
			tmpBuf.put(data, 0, length);

			final ByteBuffer b = tmpBuf;
			fileHandler.post(new Runnable() {

				@Override
				public void run() {
					if (workable) {
						if (pauseSaving) {
							return;
						}
						try {
							((Buffer) b).flip();

							FileChannel channel = pcmFile.getChannel();
							if (cipher != null && length > 0) {
								cipher.encryptByteBuffer((int) channel.position(), b, length);
							}
							int count = channel.write(b);
							if (count == 0) {
								LogUtil.i(TAG, "onDecode -> write data to file failed");
								workable = false;
								try {
									pcmFile.close();
								} catch (IOException e) {
									LogUtil.w(TAG, e);
								}
								pcmFile = null;
							}
							writtenCount++;

							((Buffer) b).clear();
							synchronized (bufferPool) {
								if (bufferPool.size() < 8) {
									bufferPool.add(b);
								}
							}
						} catch (IOException e) {
							LogUtil.w(TAG, e);
							workable = false;
							try {
								pcmFile.close();
							} catch (IOException e1) {
								LogUtil.w(TAG, e1);
							}

							pcmFile = null;
						}
					}
				}
			});
		}

		/**
		 * Posted to the file thread so it runs after all queued writes. It closes the file,
		 * releases the cipher and quits the looper.
		 */
		@Override
		public void onStop() {
			fileHandler.post(new Runnable() {

				@Override
				public void run() {
					if (pcmFile != null) {
						try {
							pcmFile.close();
						} catch (IOException e) {
							LogUtil.w(TAG, e);
						}
					}
					if (cipher != null) {
						cipher.java_release();
					}
					quit();
					LogUtil.i(TAG, "onStop -> file thread quit");
				}
			});
		}
	}

	/**
	 * 进行混音的类
	 */
	public class MixStage implements MediaPlayerBase.MixerCallback {
		public KaraMixer mixer;
		public MixStage() {
			// Initialized with a default MixConfig.
			mixer = new KaraMixer();
			MixConfig mixCfg = new MixConfig();
			mixer.init(mixCfg);
		}
		@Override
		public int getMixDelay(int currentTime, int totalTime) {
			return 0;
		}

		/**
		 * Modes 0 and 10 copy main, 1 copies vocal, and 2 mixes main, vocal and delay with
		 * KaraMixer; each returns mainPcm.length. Any other mode leaves dest untouched and returns
		 * 0, so the previous contents are played. Copies cover the full PcmBuffer length, not the
		 * decoded count.
		 */
		@Override
		public int mixBuffers(int mode, PcmBuffer mainPcm, PcmBuffer accPcm,
							  PcmBuffer delayPcm, PcmBuffer destPcm) {

			int length = 0;

			switch (mode) {
				case 0:			// 伴奏
					System.arraycopy(mainPcm.data, 0, destPcm.data, 0, mainPcm.length);
					length = mainPcm.length;
					break;
				case 10:
					System.arraycopy(mainPcm.data, 0, destPcm.data, 0, mainPcm.length);
					length = mainPcm.length;
					break;
				case 1:			// 原唱
					System.arraycopy(accPcm.data, 0, destPcm.data, 0, accPcm.length);
					length = mainPcm.length;
					break;
				case 2:			// 混音
					mixer.mix(mainPcm.data, accPcm.data, delayPcm.data,
							destPcm.data, mainPcm.length);
					length = mainPcm.length;
					break;
			}

			return length;
		}

		/**
		 * Releases the native mixer; run calls this once during teardown.
		 */
		@Override
		public void onStop() {
			if (mixer != null) {
				mixer.destory();
				mixer = null;
			}
		}
	}

	@Override
	public void onPlayEvent(int what, int arg1, int arg2) {
	}

	/**
	 * Handled as a seek to index with sequence 0 and no frame source.
	 */
	public void processFrame(int index, FrameHandler handler) {
		seekTo(index, 0, handler, null);
	}

	@Override
	public void onPositionUpdate(int msec) {
	}

	/**
	 * 写入原唱(人声)pcm音频数据
	 */
	@Override
	public void writeVocalBuffer(byte[] data, int position, int extra)
	{
		// delayBuffer keeps the latest bytes: old contents shift left by position bytes, and the
		// first position bytes of data fill the end. With 8192 bytes and position 1000, bytes
		// 1000..8191 move to 0..7191 and data[0..1000) fills 7192..8191. A position of 10000 fills
		// the whole buffer with data[1808..10000), the last 8192 bytes.
		if (vocalM4aPath == null) {
			return;
		}
		int bufLength = delayBuffer.length;
		int startPostion = 0;
		int destPosition;
		if (position < bufLength) {
			destPosition = bufLength - position;
			System.arraycopy(delayBuffer, position, delayBuffer, 0, destPosition);
		} else {
			startPostion = position - bufLength;
			position = bufLength;
			destPosition = 0;
		}
		System.arraycopy(data, startPostion, delayBuffer,
				destPosition, position);
	}

	/**
	 * Converts the decoded vocal byte count to ms with TimeUtil; a count of zero returns 0
	 * directly.
	 */
	public int getDecodedTimeMs() {
		return decodedSampleCount == 0 ? 0 : (int)TimeUtil.bytesToMs(decodedSampleCount);
	}

}
