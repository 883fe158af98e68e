/*
 * Sends each outcome to a single onResult on the main thread by posting to the base class's
 * main-looper handler. Results already marked overTime are dropped on the available, error and
 * decode paths, so after a timeout only onOverTime reaches onResult. Config-gift results are
 * delivered after decoding and cache the decoded config, while other types are delivered on
 * download success.
 */
package animres

import androidx.annotation.UiThread
import gift.GiftResHelper

abstract class MainThreadResStrategy<T> : BaseAnimResStrategy<T>() {
    @UiThread
    abstract fun onResult(result: BaseAnimResStrategy.ResResult<T>)
    override fun onDecodeSuccess(result: BaseAnimResStrategy.ResResult<T>) {
        // Set by the timeout, which has already delivered this result through onOverTime.
        if (result.overTime) {
            return
        }
        if (result.isConfigGift()) {
            getHandler().post { finishDecode<T>(result, this) }
        }
    }

    override fun onResAvailable(result: BaseAnimResStrategy.ResResult<T>) {
        if (result.overTime) {
            return
        }
        if (!result.isConfigGift()) {
            getHandler().post { finishResAvailable(this, result) }
        }
    }

    override fun onResError(result: BaseAnimResStrategy.ResResult<T>) {
        if (result.overTime) {
            return
        }
        getHandler().post { finishResError(this, result) }
    }

    override fun onOverTime(result: BaseAnimResStrategy.ResResult<T>) {
        getHandler().post { finishOverTime(this, result) }
    }

    companion object MainCompanion {
        fun <T> finishDecode(result: BaseAnimResStrategy.ResResult<T>, strategy: MainThreadResStrategy<T>) {
            // Uses key 0 when decodedRes is null.
            GiftResHelper.animCache.put(result.decodedRes?.resourceId ?: 0, result.decodedRes)
            strategy.onResult(result)
        }

        fun <T> finishResAvailable(strategy: MainThreadResStrategy<T>, result: BaseAnimResStrategy.ResResult<T>) {
            strategy.onResult(result)
        }

        fun <T> finishResError(strategy: MainThreadResStrategy<T>, result: BaseAnimResStrategy.ResResult<T>) {
            strategy.onResult(result)
        }

        fun <T> finishOverTime(strategy: MainThreadResStrategy<T>, result: BaseAnimResStrategy.ResResult<T>) {
            strategy.onResult(result)
        }
    }

}
