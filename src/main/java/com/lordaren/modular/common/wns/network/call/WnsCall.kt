/*
 * Builds and sends a typed Jce request, then routes its response to a caller callback.
 * WnsCallBuilder collects the options and copies them onto a WnsCall in build(). When the builder
 * has a LifecycleOwner, it also attaches an observer that marks the call cancelled on destroy.
 * send() wraps the converter and callback in a handler chosen by lifecycle presence and mode, and
 * dispatch() hands it to InterceptorChain unless the call is already cancelled. execute() is the
 * common path: its converter packs the request and response into a CallResult.
 */
package com.lordaren.modular.common.wns.network.call

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import wns.callback.CallResult
import wns.callback.DirectCallbackHandler
import wns.callback.InterceptorChain
import wns.callback.LifecycleCallbackHandler
import wns.callback.WeakCallbackHandler
import com.qq.taf.jce.JceStruct
import java.util.concurrent.atomic.AtomicBoolean
import request.Request2
import request.Response2
import request.ResponseListener
import thread.MainThreadRunner

/**
 * The constructor is private, so calls are created through newBuilder(...).build() or the
 * builder's own execute.
 */
class WnsCall<JceRsq : JceStruct> private constructor(
    cmd: String,
    requestType: Int,
    canRetry: Boolean,
    isSupportPiece: Boolean,
    uid: String,
    targetUid: String
) : Request2(cmd, requestType, canRetry, isSupportPiece, uid, targetUid) {

    /**
     * Set by build() only when the builder had a lifecycleOwner; being non-null makes send() pick
     * LifecycleCallbackHandler whatever mode is.
     */
    var lifecycleObserver: LifecycleObserver? = null

    fun <JceRsp : JceStruct, AnyRsp> send(
        convert: ResponseConverter<JceRsq, JceRsp, AnyRsp>,
        callback: ResultCallback<AnyRsp>
    ) {
        // The order of checks matters: a lifecycle observer takes priority over mode. Mode 1 gives
        // the direct handler, and every other value, including the default -1 and 0, falls through
        // to the weak handler.
        if (lifecycleObserver != null) {
            dispatch(LifecycleCallbackHandler(convert, callback))
        } else if (mode == 1) {
            dispatch(DirectCallbackHandler(convert, callback))
        } else {
            dispatch(WeakCallbackHandler(convert, callback))
        }
    }

    fun dispatch(callback: ResponseListener) {
        // The flag is read only here at dispatch time, so a destroy that happens after this point
        // does not stop a call that has already entered InterceptorChain.
        if (!isCancelled) {
            val instance = InterceptorChain
            instance.execute(this, callback)
        }
    }

    /**
     * Uses a fresh ResponseFactory as the converter, so the callback receives the raw request and
     * response wrapped in a CallResult.
     */
    fun <JceRsp : JceStruct> execute(callback: ResultCallback<CallResult<JceRsq, JceRsp>>) {
        val factory = ResponseFactory<JceRsq, JceRsp>()
        send(factory, callback);
    }

    // AnyRsp 返回的泛型数据
    interface ResponseConverter<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp> {
        fun convert(request: Request2, response: Response2): AnyRsp
    }


    /**
     * Does no parsing; it only pairs the request with its response.
     */
    class ResponseFactory<JceRsq : JceStruct, JceRsp : JceStruct> :
        ResponseConverter<JceRsq, JceRsp, CallResult<JceRsq, JceRsp>> {
        override fun convert(request: Request2, response: Response2): CallResult<JceRsq, JceRsp> {
            return CallResult<JceRsq, JceRsp>(request, response);
        }
    }


    interface ResultCallback<AnyRsp> {

        fun onSuccess(rsp: AnyRsp)

        fun <JceRsq: JceStruct> onError(call: WnsCall<JceRsq>, errCode: Int, errMsg: String)

    }

    interface Codec {
        fun serializeRequest(req: JceStruct?): String

        fun serializeResponse(rsp: JceStruct?): String
    }

    companion object {
        @JvmStatic
        fun <JceRsq : JceStruct> newBuilder(cmd: String, req: JceRsq): WnsCallBuilder<JceRsq> {
            return WnsCallBuilder(cmd, req)
        }
    }

    /**
     * The only writer of cancelled shown is the lifecycle observer in build(), which sets it to
     * true on destroy and never resets it.
     */
    val isCancelled: Boolean
        get() = cancelled.get()

    private val cancelled: AtomicBoolean = AtomicBoolean(false)

    // 缓存的 UserData
    var extraData: Any? = null

    // 序列化
    var codec: Codec? = null


    /**
     * Copied from the builder; only the value 1 changes handler selection in send().
     */
    var mode: Int = -1

    class WnsCallBuilder<JceRsq : JceStruct>(
        private val cmd: String, private val req: JceRsq
    ) {
        private var serializeType: Byte = 0

        var requestType = -1

        /**
         * -1 默认
         * 0 WeakReference
         * 1 强引用
         */
        var mode = -1

        /**
         * 失败重试次数
         */
        private var retryCount: Int = 0

        /**
         * 是否支持重试
         */
        var canRetry: Boolean = false

        /**
         * 是否支持分包
         */
        var supportPiece: Boolean = false

        var extraData: Any? = null

        var sequence: Int = 0

        /**
         * 序列化方式
         */
        var codec: Codec? = null

        /**
         * 检测 lifecycle 自动释放
         */
        var lifecycleOwner: LifecycleOwner? = null

        private var timeout: Int = 20000

        fun setRetryCount(retryCount: Int): WnsCallBuilder<JceRsq> {
            this.retryCount = retryCount
            return this
        }

        internal var uid: String = ""

        internal var targetUid: String = ""

        fun setTimeout(timeout: Int): WnsCallBuilder<JceRsq> {
            this.timeout = timeout
            return this
        }

        fun <JceRsp : JceStruct> execute(callback: ResultCallback<CallResult<JceRsq, JceRsp>>) {
            build().execute(callback)
        }

        /**
         * Every builder field is copied onto the new call before the observer is registered, so a
         * destroy event can only cancel a call that is already configured.
         */
        fun build(): WnsCall<JceRsq> {
            val call: WnsCall<JceRsq> = WnsCall(
                cmd,
                requestType,
                canRetry,
                false,
                uid,
                targetUid
            )

            call.priority = serializeType
            call.extraData = extraData
            call.retryCount = retryCount
            call.timeout = timeout
            call.payload = req
            call.type = sequence
            call.supportsPiece = supportPiece
            call.codec = codec
            call.mode = mode

            if (lifecycleOwner != null) {
                val observer: LifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        // The call is marked cancelled before the observer is removed, so any
                        // later send() or dispatch() becomes a no-op.
                        call.cancelled.set(true)
                        // The removal is posted to the main thread rather than done inline during
                        // this lifecycle callback.
                        MainThreadRunner.postOnMain {
                            owner.lifecycle.removeObserver(this)
                        }
                    }
                }

                call.lifecycleObserver = observer
                // Lifecycle.addObserver must run on the main thread, which is why registration
                // goes through MainThreadRunner even when build() is called from elsewhere.
                MainThreadRunner.runOnMain {
                    lifecycleOwner?.lifecycle?.addObserver(observer)
                }
            }

            return call
        }
    }
}
