/*
 * Gives each caller an id-tagged stream loader whose events reach a listener that is held only
 * weakly. At construction it registers a fixed forwarding listener with TaskExecutor through a new
 * TaskCard. That listener relays every callback to whichever listener setStreamListener last
 * stored. Events are dropped when no listener is set or the stored one has been garbage collected.
 */
package com.lordaren.live.cdn.proxy

import app.log2.RtcLogger
import loaderapi.StreamLoaderApi
import com.lordaren.karaoke.lib_stream_api.TXLayoutData
import java.lang.ref.WeakReference
import live.stream.TaskCard
import streamlayout.StreamLayoutListener

internal class StreamLoaderProxy(val id: Int): StreamLoaderApi {

    private val TAG by lazy {
        "SL-StreamLoaderProxy-$id"
    }

    /**
     * Weak so the proxy does not keep the caller's listener alive; get() yields null once that
     * listener is collected.
     */
    private var listenerRef: WeakReference<StreamLayoutListener?> = WeakReference(null)

    /**
     * A single stable object is handed to the TaskCard, so swapping the real listener later never
     * requires changing the card.
     */
    private val listener = object: StreamLayoutListener {
        override fun onDataLoaded(url: String, data: ByteArray) {
            listenerRef.get()?.onDataLoaded(url, data)
        }

        override fun onLoadingChanged(url: String, show: Boolean, showRetry: Boolean) {
            listenerRef.get()?.onLoadingChanged(url, show, showRetry)
        }

        override fun onSizeChanged(url: String, width: Int, height: Int) {
            listenerRef.get()?.onSizeChanged(url, width, height)
        }

        override fun onLoadStart(url: String) {
            listenerRef.get()?.onLoadStart(url)
        }

        override fun onLoadSuccess(url: String) {
            listenerRef.get()?.onLoadSuccess(url)
        }

        override fun onLoadFailed(url: String) {
            listenerRef.get()?.onLoadFailed(url)
        }

        override fun onLayoutUpdated(url: String, streamLayout: TXLayoutData) {
            listenerRef.get()?.onLayoutUpdated(url, streamLayout)
        }

        override fun onRelease(url: String) {
            listenerRef.get()?.onRelease(url)
        }

        override fun toString(): String {
            return "StreamLoaderProxy.mListener-$id"
        }
    }

    /**
     * Held strongly here because TaskCardList keeps only weak references, so the card stays
     * registered while this proxy is reachable.
     */
    private val card: TaskCard

    init {
        card = TaskExecutor.newTaskCard(id, listener)
    }

    override fun setStreamListener(listener: StreamLayoutListener?) {
        val prev = listenerRef.get()
        // The same listener, including null replacing null, returns early without logging.
        if (prev == listener) return
        RtcLogger.info(TAG,"setStreamListener: from $prev to $listener")
        listenerRef = if (listener == null) WeakReference(null) else WeakReference(listener)
    }
}
