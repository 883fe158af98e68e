package app.pritadex

import android.os.Bundle

/**
 * Forwards biz data to the installed callback; the default callback does nothing.
 */
object BizDispatcher : PritaDex {
    /**
     * Starts as a no-op, so data sent before setEnv is dropped.
     */
    private var delegate: PritaDex = NoopPritaDex()

    override fun onData(data: Bundle?, bizBuffer: ByteArray?) {
        delegate.onData(data, bizBuffer)
    }

    /**
     * Replaces any earlier callback; only the latest one receives data.
     */
    fun setEnv(env: PritaDex) {
        delegate = env
    }
}
