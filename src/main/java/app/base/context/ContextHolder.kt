/*
 * Abstract room frame callback whose subclasses supply an optional Context and a release step.
 */
package app.base.context

import android.content.Context
import app.audio.callback.RoomFrameCallback

abstract class ContextHolder : RoomFrameCallback {

    abstract fun getContext3(): Context?

    abstract fun release()
}
