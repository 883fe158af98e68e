/*
 * Callback that receives byte data as buffer slices, then a completion signal.
 */
package stream

/**
 * 数据监听器
 */
interface DataListener {
    fun onData(buffer: ByteArray, offset: Int, len: Int, now: Int)
    fun onComplete()
}
