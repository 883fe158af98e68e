/*
 * Base EventSink that keeps one optional callback. Subclasses fetch it with getCallback, and it
 * can be replaced or cleared with null.
 */
package rtc

import app.event.EventSink

abstract class RtcEventCallbackHolder : EventSink {
    private var callback: ((String, Map<String, String>?) -> Unit)? = null
    fun getCallback() = callback

    fun setCallback(callback: ((String, Map<String, String>?) -> Unit)?) {
        this.callback = callback
    }
}
