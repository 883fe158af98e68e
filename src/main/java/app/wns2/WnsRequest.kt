/*
 * Wraps a JCE request as a Request2, sends it through InterceptorChain when the network is up, and
 * routes the outcome to a weakly held WnsCallback. The constructor stores the request as payload
 * and registers itself, weakly, as the error listener. send() then either runs the chain with a
 * ListenerAdapter or reports NO_NETWORK_CODE at once. The adapter gets the callback back from the
 * request through getListener3(). The caller's listener must therefore stay strongly referenced
 * elsewhere, or the weak reference may be cleared and results are silently dropped.
 */
package app.wns2

import com.qq.taf.jce.JceStruct
import java.lang.ref.WeakReference
import netinfo.NetworkState
import request.ErrorListener
import request.Request2
import request.ResponseListener
import request.Response2
import wns.callback.InterceptorChain

/**
 * @see com.tencent.karaoke.common.network.call.WnsCall
 */
@Deprecated("废弃BaseRequest", ReplaceWith("com.tencent.karaoke.common.network.call.WnsCall"))
class WnsRequest<Rsp : JceStruct, Req : JceStruct>(
    cmd: String,
    toUid: String?,
    request: Req,
    listener: WeakReference<out WnsCallback<Rsp?, Req>>?,
    vararg other: Any?,
) : Request2(cmd, toUid), ErrorListener {

    companion object {
        @JvmField
        val NO_NETWORK_CODE = -1

        @JvmField
        val CANCELLED_CODE = -2
    }

    private val listenerRef: WeakReference<out WnsCallback<Rsp?, Req>>? = listener
    /**
     * Built once per request from the constructor varargs, so every result for this request
     * carries the same extra arguments.
     */
    private val adapter: ListenerAdapter<Rsp, Req> = ListenerAdapter(other)

    init {
        this.payload = request
        this.setErrorListener(WeakReference(this@WnsRequest))
    }

    fun send() {
        if (NetworkState.isNetworkAvailable()) {
            InterceptorChain.execute(this, adapter)
        } else {
            // Without a network the chain is skipped, and the callback gets a null response plus
            // the original request.
            listenerRef?.get()
                ?.onResult(
                    NO_NETWORK_CODE,
                    "网络不可用，请检查网络连接",
                    null,
                    this.payload as Req
                )
        }
    }

    fun getListener3() = listenerRef

    // The extra arguments are handed to the callback as a single array element.
    internal class ListenerAdapter<Rsp : JceStruct, Req : JceStruct>(val other: Array<out Any?>) : ResponseListener {
        override fun onError2(request: Request2?, errCode: Int, errMsg: String?): Boolean {
            val listener = (request as WnsRequest<Rsp, Req>).getListener3()
            listener?.get()?.onResult(errCode, errMsg, null, request.payload as Req, other)
            return false
        }

        override fun onData(request: Request2?, response: Response2?): Boolean {
            response ?: return false
            request ?: return false
            (request as WnsRequest<Rsp, Req>).getListener3()?.get()?.onResult(
                response.errorCode,
                response.message,
                response.payload as Rsp?,
                request.payload as Req?,
                other
            )
            return false
        }
    }
}
