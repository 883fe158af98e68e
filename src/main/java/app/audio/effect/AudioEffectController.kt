/*
 * Wraps a native effect chain for reverb, a KaraMixer and a lazily created pitch shifter behind
 * the Controller interface. Construction sets up the chain at 48000 Hz stereo, applies stored
 * reverb tuning and starts the mixer. setState picks the reverb preset and setMode the pitch
 * offset, while mixReverb and processInput run on each audio buffer. chainLock keeps chain
 * processing and release apart.
 */
package app.audio.effect

import account.AccountManager
import app.base.AppRuntime
import app.model3.Controller
import app.wns.WnsConfigManager
import config.SingerConfigPathUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMixer
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectChain
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement
import logging.LogHelper
import pitch.PitchSupport
import reverb.ReverbType
import reverb.VolumeReporter

/**
 * 音频效果相关控制，封装混响、MVMixer混音、升降调相关逻辑
 */
class AudioEffectController : Controller {

    // 混音
    @Volatile
    private var mixer = KaraMixer()
    /**
     * Replaced in init by a fresh MixConfig whose sampleRate is 48000 before the mixer is
     * initialised with it.
     */
    private var mixConfig = MixConfig()

    /**
     * 本地音轨效果链，用于混响
     */
    private var effectChain: AudioEffectChain

    // 保证音效链操作的线程安全性
    private val chainLock = Any()

    /**
     * 升降调对象
     */
    @Volatile
    private var pitchShifter: PitchShiftImplement? = null

    /**
     * 升降调级别
     * pitchOffset == 0 不变调
     */
    private var pitchOffset = 0

    /**
     * 升降调的Buffer大小
     * 默认4
     */
    private var pitchDelayBufferSize = 4

    init {
        effectChain = AudioEffectChain()
        // The chain runs at 48000 Hz and 2 channels, the same rate later given to the mixer; a
        // negative result is only logged, so the controller keeps working with that chain.
        val resultCode = effectChain.init(48000, 2, null, true, null)
        effectChain.switchRebuildEffectChainBlock(true)
        if (resultCode < 0) {
            LogHelper.w(TAG, "AudioEffectChain init failed: $resultCode")
        }
        // A remote switch can override the default of 4. Only the log reads this value; getReverbDelayMs
        // still reports a fixed 4.
        pitchDelayBufferSize = WnsConfigManager.getInt2("SwitchConfig", "pitchDelayBufferSize", 4)
        LogHelper.i(TAG, "init -> pitchDelayBufferSize = $pitchDelayBufferSize")
        reportAudioChainInit(resultCode)
        //录音混响参数
        initRecordReverbParams()
        //MvMixer配置参数
        mixConfig = MixConfig()
        mixConfig.sampleRate = 48000
        mixer.init(mixConfig)
    }

    /** 接口注释见： [Controller.mixReverb] */
    override fun mixReverb(
        micBuf: ByteArray,  // 录音轨
        micCount: Int,       // 录音轨产生的数量
        reverbBuf: ByteArray,  // 伴奏轨
        reverbBufSize: Int       // 伴奏轨数量
    ): Int {
        // Holding chainLock stops release from freeing the chain while a buffer is being
        // processed.
        synchronized(chainLock) {
            val ret = effectChain.process(micBuf, micCount, reverbBuf, reverbBufSize)
            // The chain's result is returned unchanged; any value other than micCount, such as a
            // negative error, is only logged.
            if (ret != micCount) {
                LogHelper.w(TAG, "failed to reverb: $ret")
            }
            return ret
        }
    }


    /** 接口注释见： [Controller.processInput] */
    override fun processInput(
        inBuf: ByteArray,
        inSize: Int
    ): Int {
        // 如果没有设置偏移量，则不允许处理
        return if (pitchOffset == 0) {
            0
        } else pitchShifter?.process(inBuf, inSize) ?: -1
    }

    /** 接口注释见： [Controller.setState] */
    override fun setState(
        revType: Int   // 设置混响类型
    ) {
        if (ReverbType.isReverbType(revType)) {
            LogHelper.i(TAG, "shift -> reverb type:$revType")
            // Type 100 reads the reverb id saved under the current uid's preferences, 1001 if none
            // is stored, and passes it to shiftToAiReverb.
            if (revType == 100) {
                val uid = AccountManager.getInstance().uid
                val config = AppRuntime.getCommonUtil().getPrefsByKey(uid.toString())
                val id = config.getInt(
                    SingerConfigPathUtil.KEY_REVERB_ID,
                    1001
                )
                shiftToAiReverb(revType, id, null)
            } else {
                effectChain.setReverbEnabled(true)
                val startTime = System.currentTimeMillis()
                // Other reverb types are used directly as the reverb id; the timing only feeds the
                // log.
                effectChain.setReverbId(revType, 0)
                val endTime = System.currentTimeMillis()
                LogUtil.i("AudioEffectController", "shift -> setReverbID costTime = ${endTime - startTime} ms")
            }
        }
    }

    override fun setMode(offset: Int) {
        pitchOffset = offset
        // 首次设置非零偏移时创建升降调对象
        if (pitchShifter == null && pitchOffset != 0) {
            val usingNewPitch = PitchSupport.isNewPitchEnabled()
            LogHelper.d(TAG, "shiftPitch -> create pitch object. using new : $usingNewPitch")
            val pitch = PitchShiftImplement()
            // The last init argument is 1 when PitchSupport reports the new pitch enabled, else 0.
            pitch.init(44100, 2, if (usingNewPitch) 1 else 0)
            pitch.setPitchShift(offset)
            pitchShifter = pitch
        } else {
            pitchShifter?.setPitchShift(offset)
        }
    }

    /**
     * 设置录音混响参数：ktv、starScale0、starScale1、distant
     */
    private fun initRecordReverbParams() {
        val ktv = VolumeReporter.getFloatParam("key_ktv_param")
        val starScale0 = VolumeReporter.getFloatParam("key_star_param1")
        val starScale1 = VolumeReporter.getFloatParam("key_star_param2")
        val distant = VolumeReporter.getFloatParam("key_distant_param")
        LogHelper.i(
            TAG,
            "initRecordReverbParam -> ktv = $ktv, starScale0 = $starScale0, starScale1 = $starScale1, distant = $distant"
        )
        // The four stored values go to chain parameter slots 1 to 4 in this order.
        effectChain.setReverbParam(1, ktv)
        effectChain.setReverbParam(2, starScale0)
        effectChain.setReverbParam(3, starScale1)
        effectChain.setReverbParam(4, distant)
    }

    /**
     * Only type 100 enables reverb with the given id; any other type just logs and leaves the
     * chain unchanged.
     */
    fun shiftToAiReverb(revType: Int, id: Int, features: FloatArray?) {
        if (revType == 100) {
            effectChain.setReverbEnabled(true)
            val ret = effectChain.setReverbId(id, 0)
            LogHelper.i(TAG, "shiftToAiReverb -> reverb type:$revType  id:$id  ret:$ret")
        } else {
            LogHelper.i(TAG, "shiftToAiReverb -> not vip type")
        }
    }

    /**
     * Synchronized on the instance so release calls do not overlap; the mixer is destroyed before
     * chainLock is taken, so only the chain release waits for a running mixReverb.
     */
    @Synchronized
    override fun release() {
        LogHelper.i(TAG, "release begin.")
        // 释放混音器
        mixer.destory()

        // 与混响处理互斥，避免处理中释放
        synchronized(chainLock) {
            effectChain.release()
            LogHelper.i(TAG, "mChain release")
        }
        // 释放变调
        pitchShifter?.let {
            it.release()
        }
        // With the reference cleared, a later nonzero setMode builds a new shifter.
        pitchShifter = null

        LogHelper.i(TAG, "release end")
    }

    /**
     * The delay follows pitchOffset only: offset -2 gives 4, offset 0 gives 0, whatever the reverb
     * state.
     */
    override fun getReverbDelayMs(): Int {
        return if (pitchOffset == 0) 0 else 4
    }

    /**
     * Returns the pitch offset from setMode, not the reverb type given to setState.
     */
    override fun getState(): Int {
        return pitchOffset
    }

    fun reportAudioChainInit(resultCode: Int) {
        LogHelper.i(TAG, "reportAudioChainInit -> resultCode = $resultCode")
    }

    companion object {
        private const val TAG = "AudioEffectController"
    }
}
