/*
 * Wraps a caller's decoded callback weakly: on success it first forwards the raw path, then
 * decodes that path with the request's decoder and delivers the result, while errors pass through
 * unchanged.
 */
package daltelix

import java.lang.ref.WeakReference

class DecodingCallback<AnyRsp> : ResCallback {
    /**
     * Held weakly so a pending request does not keep the caller alive; once it is collected, every
     * forward becomes a no-op.
     */
    private val callbackRef: WeakReference<DecodedCallback<AnyRsp>?>
    private val decoder: ResDecoder<AnyRsp>
    private val request: ResRequest

    constructor(
        originRequest: ResRequest,
        callback: DecodedCallback<AnyRsp>,
        decoder: ResDecoder<AnyRsp>
    ) {
        this.callbackRef = WeakReference<DecodedCallback<AnyRsp>?>(callback)
        this.request = originRequest
        this.decoder = decoder
    }

    override fun onSuccess(resPath: String) {
        val callback: ResCallback? = callbackRef.get()
        callback?.onSuccess(resPath)
        val c: DecodedCallback<AnyRsp>? = callbackRef.get()
        // The safe call means decoding runs only while the callback is still reachable,
        // synchronously and after the raw-path notification.
        c?.onDecoded(decoder.decode(request, resPath))
    }

    override fun onError(errorCode: Int) {
        val callback: ResCallback? = callbackRef.get()
        callback?.onError(errorCode)
    }
}
