/*
 * Callback contract for frame animations; shouldStart defaults to true, so implementers override
 * it only to refuse a start.
 */
package app.resource2

import config.FrameConfig

interface AnimationListener {

    fun shouldStart(config: FrameConfig) = true

    fun onStep(frameIndex: Int, config: FrameConfig)

    fun onStart()

    fun onStop()

    fun onError(errorType: Int, errorMsg: String)

    fun onComplete()
}
