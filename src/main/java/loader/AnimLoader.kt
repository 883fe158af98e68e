/*
 * load builds a one-off MainThreadResStrategy for the request and passes its result to
 * onLoadSuccess or onLoadFailed. Both are called with the request's key and data, the resource
 * path and the error code.
 */
package loader

import animres.BaseAnimResStrategy
import animres.MainThreadResStrategy

/**
 * Loads an animation resource through the room's resource strategy (downloaded and unpacked when it
 * is not there yet, a config gift's config decoded and cached for the animations, all under the
 * strategy's deadline) and tells the result on the main thread.
 */
interface AnimLoader<T> {

    fun onLoadSuccess(result: AnimResource.Result<T>)

    fun onLoadFailed(result: AnimResource.Result<T>)

    fun load(request: AnimResource.Request<T>) {
        object : MainThreadResStrategy<T>() {
            override fun onResult(result: BaseAnimResStrategy.ResResult<T>) {
                // A missing path becomes an empty string and a missing error code becomes 0. The
                // success check below still fails on a null code, so a failed result can carry
                // code 0.
                val loaded = AnimResource.Result(request.key, request.data, result.resPath ?: "", result.errorCode ?: 0)
                // a config gift counts once its config is decoded; a late or failed load does not
                if (!result.overTime && result.errorCode == 0 && (!result.isConfigGift() || result.decodedRes != null)) {
                    onLoadSuccess(loaded)
                } else {
                    onLoadFailed(loaded)
                }
            }

            /**
             * A not-ready report is ignored; only onResult decides the outcome.
             */
            override fun onResNotReady(result: BaseAnimResStrategy.ResResult<T>) {
            }
        }.requestRes(BaseAnimResStrategy.ResParam(request.key, request.type, request.data))
    }
}
