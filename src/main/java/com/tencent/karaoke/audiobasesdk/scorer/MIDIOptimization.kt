/*
 * Builds a scorer from sample rate, channel count and bit depth, feeds it a note array, and hands
 * the groves it reports to every registered callback. init must precede startOptimization, which
 * otherwise returns -1.
 */
package com.tencent.karaoke.audiobasesdk.scorer

import java.util.concurrent.CopyOnWriteArrayList

class MIDIOptimization {

    private var score: IScore? = null

    /**
     * A copy-on-write list, so adding or removing callbacks during delivery doesn't disturb the
     * loop.
     */
    private var groveCallbacks: CopyOnWriteArrayList<GroveCallback> = CopyOnWriteArrayList()

    fun init(sample: Int, channel: Int, bitDepth: Int) {
        score = ScoreFacade.createScore(ScoreConfig.with {
            setSample(sample)
            setChannel(channel)
            setBitDepth(bitDepth)
            build()
        })
    }

    @Throws(InterruptedException::class)
    fun startOptimization(noteBuf: ByteArray?, times: IntArray?): Int {
        var ret = -1
        score?.let {
            // The count is times.size / 2, so times holds two ints per note: six ints give three
            // notes, and null times gives zero.
            ret = it.initWithNoteArray(noteBuf, times, (times?.size ?: 0) / 2, null, null, null)
        }
        if (ret == 0) {
            // Forward every grove the scorer reports to all registered callbacks
            score?.getAllGrove { items ->
                for (callback in groveCallbacks) {
                    callback.getAllGrove(items)
                }
            }
        }
        return ret
    }

    fun unInit() {
        groveCallbacks.clear()
        score?.finish()
    }

    fun addGroveCallback(callback: GroveCallback?) {
        if (callback != null) {
            groveCallbacks.add(callback)
        }
    }

    fun removeGroveCallback(callback: GroveCallback?) {
        if (callback != null) {
            groveCallbacks.remove(callback)
        }
    }
}
