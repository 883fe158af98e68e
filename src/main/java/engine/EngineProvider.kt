/*
 * Keeps one replaceable, process-wide factory for RTC engines. The volatile companion field starts
 * with a default provider that builds DefaultRtcEngine and reports a zero timeout, and init swaps
 * that provider out.
 */
package engine

import app.log2.RtcLogger
import rtcengine.DefaultRtcEngine
import rtcengine.RtcEngine

abstract class EngineProvider {

    abstract fun createEngine(): RtcEngine
    abstract fun getTimeout(): Long

    companion object {
        @Volatile
        private var instance: EngineProvider? = DefaultEngineProvider()

        fun getInstance(): EngineProvider {
            // init accepts null, so a caller must not reach getInstance after init(null); the !!
            // would then throw.
            return instance!!
        }

        fun init(provider: EngineProvider?) {
            RtcLogger.i("","init")
            instance = provider
        }
    }

    class DefaultEngineProvider : EngineProvider() {
        override fun createEngine(): RtcEngine {
            return DefaultRtcEngine()
        }

        override fun getTimeout(): Long {
            return 0
        }
    }
}
