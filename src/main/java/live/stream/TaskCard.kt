/*
 * Holds the stream layouts of one task id, keyed by string, together with that task's layout
 * listener. Iteration and the callback both go to the inner CallbackMap.
 */
package live.stream

import com.lordaren.live.cdn.view.StreamLayout
import streamlayout.StreamLayoutListener

internal class TaskCard(private val taskId: Int, val listener: StreamLayoutListener) {
    val streams = CallbackMap<String, StreamLayout>()

    inline fun forEachStream(action: (String, StreamLayout) -> Unit) {
        streams.forEachEntry(action)
    }

    /**
     * Passing null clears the stored callback.
     */
    fun setStreamsCallback(action: (() -> Unit)?) {
        streams.callback = action
    }

    override fun toString(): String = "TaskCard-$taskId: $streams"
}
