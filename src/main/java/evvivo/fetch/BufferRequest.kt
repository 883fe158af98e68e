/*
 * Sends one binary request through the WNS sender and reports its outcome to a weakly held
 * ResultListener. send() first rejects commands the Evvivo environment declines, then fails fast
 * when there is no network, and otherwise hands the request and its private handler to the sender.
 * The handler forwards either the response data or the error code. It also passes back the
 * constructor's extra arguments so the caller can match the result to its request.
 */
package evvivo.fetch

import app.context.AppContext
import app.evvivo.env.EvvivoEnvDelegate
import app.res.StringRes2
import app.wns.WnsManager
import app.wns2.WnsRequest
import com.tencent.karaoke.glide.utils.NetworkUtils
import request.ErrorListener
import request.Request2 as Request
import request.ResponseListener
import request.Response2 as Response
import java.lang.ref.WeakReference

class BufferRequest(cmd: String, currentId: String?, requestBuffer: ByteArray, listener: WeakReference<ResultListener>, vararg other: Any?) : Request(cmd, currentId, ""), ErrorListener {
    private val command: String = cmd
    private val requestBuffer: ByteArray = requestBuffer
    val listener2: WeakReference<ResultListener> = listener
    private var otherArgs: Any? = null
    /**
     * Both callbacks return true and silently drop the result if the listener has been collected.
     * onData also drops it when the response is null.
     */
    private val handler: ResponseListener = object : ResponseListener {
        override fun onData(request: Request?, response: Response?): Boolean {
            val listener = listener2.get()
            if (listener != null && response != null) {
                // other is the constructor's vararg array, so callers find their first extra
                // argument at index 0.
                listener.onResult(response.errorCode, response.message, response.data, request?.body, other)
            }
            return true
        }

        override fun onError2(request: Request?, errorCode: Int, errorMessage: String?): Boolean {
            val listener = listener2.get()
            if (listener != null) {
                // Errors carry no response data and hand back the original buffer in place of the
                // request body.
                listener.onResult(errorCode, errorMessage, null, requestBuffer, other)
            }
            return true
        }
    }

    init {
        setBody(requestBuffer)
        otherArgs = other
    }

    fun send() {
        // Commands the Evvivo environment declines are reported with ERR_NOT_HANDLE before any
        // network check, so no request is sent.
        if (!EvvivoEnvDelegate.shouldHandle(command)) {
            listener2.get()?.onResult(ERR_NOT_HANDLE, null, null, requestBuffer, otherArgs)
            return
        }

        if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            WnsManager.getSenderManager().send(this, handler)
        } else {
            listener2.get()?.onResult(ERR_NO_NETWORK, AppContext.getResources().getString(StringRes2.app_no_network), null, requestBuffer, otherArgs)
        }
    }

    /**
     * Returns this so the timeout can be chained before send().
     */
    fun setTimeout(timeOut: Int): BufferRequest {
        timeout = timeOut
        return this
    }

    companion object {
        /** The Evvivo environment declines the command: the request's invalid code. */
        val ERR_NOT_HANDLE = Request.invalidCode

        /** No network: the same code as WnsRequest's. */
        val ERR_NO_NETWORK = WnsRequest.NO_NETWORK_CODE
    }
}
