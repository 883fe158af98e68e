/*
 * Contract for a source that loads, starts, stops and releases, passing AudioFrame values to a
 * FrameCallback and reporting errors by code and message.
 */
package anim.source

import app.media.frame.AudioFrame

interface AnimResource {

    interface FrameCallback {
        fun onFrame(source:AnimResource?,frame:AudioFrame?)
    }

    interface ErrorListener{
        fun onError(code: Int, message: String)
    }

    fun load()
    fun start()

    fun stop()
    fun setFrameCallback(callback:FrameCallback?)
    fun release()
}
