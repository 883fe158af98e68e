/*
 * Builds and sends one network request whose payload is a JceStruct, and turns the response into a
 * value for a result callback. create returns a builder, and build copies the builder's settings
 * onto a new call. If a LifecycleOwner was given, build also attaches an observer whose destroy
 * event sets the call's canceled flag. execute picks a listener from the lifecycle observer and
 * mode, then send hands the call and listener to RequestDispatcher unless the flag is already set.
 */
package com.lordaren.town.base.network.call

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.qq.taf.jce.JceStruct
import e.k.n.b.v.NetListener
import e.k.n.b.v.NetRequest
import e.k.n.b.v.NetResponse
import e.k.n.b.v.m.AsyncListener
import e.k.n.b.v.m.ObservedListener
import e.k.n.b.v.m.RequestDispatcher
import e.k.n.b.v.m.SyncListener
import e.k.n.b.v.m.WnsResult
import e.k.n.h.b.TaskRunner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so calls come only from WnsCallBuilder.build, which always passes
 * false for needEncode.
 */
class WnsCall<JceRsq : JceStruct> private constructor(
    cmd: String,
    id: Int,
    needLogin: Boolean,
    needEncode: Boolean,
    tag: String,
    extraTag: String
) : NetRequest(cmd, id, needLogin, needEncode, tag, extraTag) {

    /**
     * Turns request and response structs into text; set through the builder and stored on the
     * call.
     */
    interface Describer {

        fun describeRequest(req: JceStruct): String

        fun describeResponse(response: JceStruct): String
    }

    var describer: Describer? = null

    var userData: Any? = null

    var lifecycleObserver: LifecycleObserver? = null

    /**
     * Set only by the builder's lifecycle observer on destroy and never cleared, so a destroyed
     * owner stops every later send of this call.
     */
    private val canceled = AtomicBoolean(false)

    // 执行模式
    var mode = -1

    fun <JceRsp : JceStruct, A> execute(
        convert: Converter<JceRsq, JceRsp, A>,
        callback: ResultCallback<A>
    ) {
        // The lifecycle observer wins over mode: mode 1 with an owner still gets an
        // ObservedListener.
        if (lifecycleObserver != null) {
            // 与生命周期绑定的回调
            send(ObservedListener(convert, callback))
        } else {
            // Only mode 1 is synchronous; the default -1 and any other value fall through to
            // AsyncListener.
            if (mode == 1) {
                send(SyncListener(convert, callback))
            } else {
                send(AsyncListener(convert, callback))
            }
        }
    }

    fun <JceRsp : JceStruct> executeDefault(callback: ResultCallback<WnsResult<JceRsq, JceRsp>>) {
        execute(ResponseConverter(), callback)
    }

    /**
     * Cancellation is checked only here, before dispatch; a flag set after this point has no
     * effect in this method.
     */
    internal fun send(listener: NetListener) {
        if (isCanceled) {
            return
        }
        RequestDispatcher.send(this, listener)
    }

    val isCanceled: Boolean
        get() = canceled.get()

    interface Converter<JceRsq : JceStruct, JceRsp : JceStruct, A> {

        fun convert(request: NetRequest, response: NetResponse): A
    }

    /**
     * Wraps the request and response into a WnsResult without reading them; JceRsp only fixes the
     * result type.
     */
    internal class ResponseConverter<JceRsq : JceStruct, JceRsp : JceStruct> :
        Converter<JceRsq, JceRsp, WnsResult<JceRsq, JceRsp>> {

        override fun convert(request: NetRequest, response: NetResponse): WnsResult<JceRsq, JceRsp> {
            return WnsResult(request, response)
        }
    }

    interface ResultCallback<A> {
        fun onSuccess(result: A)
        fun <JceRsq : JceStruct> onFailure(
            request: WnsCall<JceRsq>,
            code: Int,
            msg: String?
        )
    }

    class WnsCallBuilder<JceRsq : JceStruct> internal constructor(
        private val cmd: String,
        private val request: JceRsq
    ) {
        var flags: Byte = 0
        var priority = 0
        var needsLogin = false
        var canceable = false
        var cmdId = -1
        var userData: Any? = null
        /**
         * The default is 20 * 1000 = 20000 ms, copied unchanged onto the call.
         */
        var timeout = 20 * 1000
        var sendTimes = 0
        var describer: Describer? = null
        private var lifecycleOwner: LifecycleOwner? = null
        var tag = ""
        var extraTag = ""
        var mode = -1

        /**
         * Each build makes a new call, and with an owner it registers a new observer, so two
         * builds add two observers.
         */
        fun build(): WnsCall<JceRsq> {
            val call = WnsCall<JceRsq>(
                cmd, cmdId, needsLogin, false, tag, extraTag
            )
            call.flags = flags
            call.userData = userData
            call.priority = priority
            call.timeout = timeout
            call.request = request
            call.sendTimes = sendTimes
            call.cancelable = canceable
            call.describer = describer
            call.mode = mode

            if (lifecycleOwner != null) {
                // with lifecycle
                val lifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        call.canceled.set(true)
                        // The observer's removal is posted to the main thread rather than done
                        // inside onDestroy.
                        TaskRunner.postOnMain {
                            owner.lifecycle.removeObserver(this)
                        }
                    }
                }
                call.lifecycleObserver = lifecycleObserver
                // AndroidX lifecycles require addObserver on the main thread; lifecycleOwner is
                // read again when the block runs.
                TaskRunner.runOnMain {
                    lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
                }
            }
            return call
        }

        /**
         * Shortcut for build plus the default converter, so the callback receives a raw WnsResult.
         */
        fun <JceRsp : JceStruct> execute(callback: ResultCallback<WnsResult<JceRsq, JceRsp>>) {
            build().executeDefault(callback)
        }

        fun setPriority(priority: Int): WnsCallBuilder<JceRsq> {
            this.priority = priority
            return this
        }

        fun setTimeoutMs(timeoutMs: Int): WnsCallBuilder<JceRsq> {
            this.timeout = timeoutMs
            return this
        }

        fun setLifecycleOwner(owner: LifecycleOwner?): WnsCallBuilder<JceRsq> {
            this.lifecycleOwner = owner
            return this
        }
    }

    companion object {

        @JvmStatic
        fun <JceRsq : JceStruct> create(cmd: String, req: JceRsq): WnsCallBuilder<JceRsq> {
            return WnsCallBuilder(cmd, req)
        }
    }
}
