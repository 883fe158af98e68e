package app.audio

import com.tencent.karaoke.audiobasesdk.KaraResampler

/**
 * KaraResampler 子类
 * 
 * 记录最近一次初始化时的输入格式。
 */
class AudioResampler : KaraResampler() {
    
    /** 输入采样率 */
    var inSampleRate: Int = -1 
          
    /** 输入声道数 */
    var inChannels: Int = -1

    /**
     * 初始化重采样器
     * 
     * @param inRate   输入采样率
     * @param inCh     输入声道数
     * @param outRate  输出采样率
     * @param outCh    输出声道数
     * @param mode     模式
     * @return 父类初始化的返回值
     */
    override fun init(inRate: Int, inCh: Int, outRate: Int, outCh: Int, mode: Int): Int {
        // Records the format before the parent init runs, so the recorded values change even when
        // the parent returns a failure code.
        inSampleRate = inRate
        inChannels = inCh
        return super.init(inRate, inCh, outRate, outCh, mode)
    }

    /**
     * 检查输入格式是否匹配
     * 
     * @param inRate 采样率
     * @param inCh   声道数
     * @return 是否匹配
     */
    fun isFormatMatch(inRate: Int, inCh: Int): Boolean {
        // Until init has been called both fields are -1, so this returns false for any real
        // format.
        return inSampleRate == inRate && inChannels == inCh
    }
}
