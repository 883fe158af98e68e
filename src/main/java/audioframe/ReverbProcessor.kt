/*
 * Reverb stage: reports its delay in milliseconds, processes input, mixes reverb into mic buffers
 * and releases its resources.
 */
package audioframe

interface ReverbProcessor {

    fun getReverbDelayMs(): Int

    /**
     * 混音处理
     */
    fun mixReverb(micBuf: ByteArray, micCount: Int, reverbBuf: ByteArray, reverbBufSize: Int): Int

    /**
     * 输入数据处理
     */
    fun processInput(inBuf: ByteArray, inSize: Int): Int

    /**
     * 释放资源
     */
    fun release()
}
