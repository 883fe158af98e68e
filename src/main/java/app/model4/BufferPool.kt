/*
 * Recycles byte arrays by exact size under one lock. obtain reuses a pooled array or allocates a
 * new one, and recycle keeps at most 8 arrays per size.
 */
package app.model4

import java.util.LinkedList

class BufferPool {
    private val buffersBySize = HashMap<Int, LinkedList<ByteArray>>()

    fun obtain(bufferSize: Int): ByteArray {
        synchronized(buffersBySize) {
            var pool = buffersBySize[bufferSize]
            if (pool == null) {
                pool = LinkedList<ByteArray>().also {
                    buffersBySize[bufferSize] = it
                }
            }
            return if (pool.size > 0) {
                pool.removeFirst()
            } else {
                ByteArray(bufferSize)
            }
        }
    }

    /**
     * Arrays of a size never obtained have no list and are dropped. Reused arrays keep their old
     * contents.
     */
    fun recycle(buffer: ByteArray) {
        synchronized(buffersBySize) {
            val bufferSize = buffer.size
            val pool = buffersBySize[bufferSize]
            if (pool != null && pool.size < 8) {
                pool.add(buffer)
            }
        }
    }
}
