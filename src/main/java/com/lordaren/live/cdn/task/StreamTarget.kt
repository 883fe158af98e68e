/*
 * Keeps, for one stream target, the views and listeners bound to it and fans each stream event out
 * to them. Views are held weakly and pruned of collected entries whenever hasViews runs, and at
 * most about once a second at the start of dispatch. Listeners are held strongly until they are
 * unbound or reset. Every event is also added to an EventQueue, and bindListener and bindView
 * replay what eventQueue.events() returns so that late binders catch up. A first-frame callback on
 * each bound view sends onLoadStart to listeners once, and later binders get it during replay
 * instead.
 */
package com.lordaren.live.cdn.task

import android.os.SystemClock
import app.log2.RtcLogger
import com.lordaren.live.cdn.view.StreamLayout
import streamevent.StreamEvent
import streamlayout.StreamLayoutListener
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class StreamTarget(
    val targetId: Int,
    val url: String
) {
    /**
     * Time from elapsedRealtime of the last verifyViews pass, which dispatchEvent compares against
     * a 1000 ms window.
     */
    private var lastVerifyTime: Long = 0
    /**
     * Weak references let a bound StreamLayout be collected without unbindView; cleared entries
     * stay until verifyViews removes them.
     */
    private val views = mutableListOf<WeakReference<StreamLayout>>()
    private val listeners = mutableListOf<StreamLayoutListener>()
    /**
     * Must be reentrant: hasViews calls verifyViews, and unbindView calls findViewRef, and both of
     * those lock again while the lock is already held.
     */
    private val lock = ReentrantLock()

    private val tag by lazy { "SL-StreamTarget-$targetId" }
    private val eventQueue = EventQueue()

    /**
     * Set by the first first-frame callback from any view; reset does not clear it.
     */
    private var firstFrameDrawn: Boolean = false

    /**
     * Returns false for a listener already in the list. Replay and onLoadStart happen only while
     * at least one live view is bound.
     */
    fun bindListener(listener: StreamLayoutListener): Boolean {
        lock.withLock {
            if (listeners.contains(listener)) {
                RtcLogger.info(tag, "bindListener $listener, ignore")
                return false
            }

            RtcLogger.info(tag, "bindListener $listener")
            listeners.add(listener)

            // hasViews prunes collected refs first, so if every view was collected nothing is
            // replayed.
            if (hasViews()) {
                eventQueue.events().forEach { event -> notifyListener(listener, event) }

                // already have firstFrame call
                if (firstFrameDrawn) {
                    listener.onLoadStart(url)
                }
            }

            return true
        }
    }

    /**
     * Returns false if the same view is already bound. The callback is installed before the view
     * is added to the list.
     */
    fun bindView(view: StreamLayout): Boolean {
        val viewRef = findViewRef(view)
        if (viewRef != null) {
            RtcLogger.info(tag, "bindView $view, ignore")
            return false
        }

        // May fire more than once and from several views; the flag limits onLoadStart for
        // listeners to the first call.
        view.setFirstFrameCallback {
            if (!firstFrameDrawn) {
                firstFrameDrawn = true
                lock.withLock {
                    listeners.forEach {
                        RtcLogger.info(tag, "on FirstFrameCallback: $url")
                        it.onLoadStart(url)
                    }
                }
            }
        }

        lock.withLock {
            views.add(WeakReference(view))

            RtcLogger.info(tag, "bindView $view, views.size -> ${views.size}, mHasDraw $firstFrameDrawn")

            // Replay here goes only to the most recently added listener, and onLoadStart is
            // called for it once when the first frame is already drawn.
            eventQueue.events().forEach { event ->
                listeners.lastOrNull()?.let {
                    notifyListener(it, event)
                }
                // The new view gets every replayed event, but notifyView acts only on
                // TextureRendered and SizeChanged.
                notifyView(view, event)
            }

            // already have firstFrame call
            if (firstFrameDrawn) {
                listeners.lastOrNull()?.onLoadStart(url)
            }
        }

        return true
    }

    /**
     * Returns true only if a live view or a listener was notified. With no live views, listeners
     * are skipped too. For example, if all views were collected and two listeners remain, the
     * result is false, though the event is still queued.
     */
    fun dispatchEvent(event: StreamEvent): Boolean {
        // For example, with a last verify at 5000 ms, a dispatch at 5800 skips pruning, while one
        // at 6001 prunes.
        if (SystemClock.elapsedRealtime() - lastVerifyTime > 1000) {
            verifyViews()
        }

        // Queued before the lock and whether or not anyone is notified, so it is available for
        // later replay.
        eventQueue.add(event)

        var anyNotify = false
        lock.withLock {
            if (hasViews()) {
                views.forEach { ref ->
                    ref.get()?.let {
                        notifyView(it, event)
                        anyNotify = true
                    }
                }

                listeners.forEach {
                    notifyListener(it, event)
                    anyNotify = true
                }
            }
        }

        return anyNotify
    }

    /**
     * Every listener callback gets this target's url; TextureRendered and any other unmatched
     * event are dropped.
     */
    private fun notifyListener(listener: StreamLayoutListener, event: StreamEvent) {
        when (event) {
            is StreamEvent.LoadingChanged -> listener.onLoadingChanged(url, event.loading, event.cached)
            is StreamEvent.LayoutUpdated -> listener.onLayoutUpdated(url, event.layout)
            is StreamEvent.SizeChanged -> listener.onSizeChanged(url, event.width, event.height)
            is StreamEvent.DataLoaded -> listener.onDataLoaded(url, event.data)
            StreamEvent.Release -> listener.onRelease(url)
            StreamEvent.LoadFailed -> listener.onLoadFailed(url)
            StreamEvent.LoadSuccess -> listener.onLoadSuccess(url)
            else -> {
            }
        }
    }

    /**
     * A view only draws textures and reacts to resolution changes; all other events are ignored
     * here.
     */
    private fun notifyView(view: StreamLayout, event: StreamEvent) {
        when (event) {
            is StreamEvent.TextureRendered -> view.renderTexture(event.textureId, event.width, event.height)
            is StreamEvent.SizeChanged -> view.onResolutionChanged(event.width, event.height)
            else -> {
            }
        }
    }

   private fun findViewRef(view: StreamLayout): WeakReference<StreamLayout>? {
        lock.withLock {
            // A cleared reference yields null and never equals a real view, so only live bindings
            // match.
            return views.firstOrNull { it.get() == view }
        }
    }

    /**
     * Has a side effect: it prunes collected views and moves lastVerifyTime forward.
     */
    fun hasViews(): Boolean {
        verifyViews()
        return views.isNotEmpty()
    }

    /**
     * Returns null when no live view is bound, true if any live view has mute false, and false
     * otherwise.
     */
    fun hasUnmutedView(): Boolean? {
        lock.withLock {
            return if (hasViews()) {
                views.any { it.get()?.mute == false }
            } else {
                null
            }
        }
    }

    /**
     * firstFrameDrawn and the first-frame callbacks already set on views are left as they are.
     */
    fun reset() {
        lock.withLock {
            views.clear()
            listeners.clear()
            eventQueue.clear()
        }
    }

    fun unbindListener(listener: StreamLayoutListener): Boolean {
        lock.withLock {
            if (listeners.contains(listener)) {
                RtcLogger.info(tag, "unbindListener $listener")
                listeners.remove(listener)
                return true
            }

            RtcLogger.info(tag, "unbindListener $listener, ignore")
            return false
        }
    }

    /**
     * Only the weak reference is removed; the first-frame callback set in bindView stays on the
     * view.
     */
    fun unbindView(view: StreamLayout): Boolean {
        lock.withLock {
            val viewRef = findViewRef(view)
            if (viewRef != null) {
                views.remove(viewRef)
                RtcLogger.info(tag, "unbindView $view, views.size -> ${views.size}")
                return true
            }

            RtcLogger.info(tag, "unbindView $view, ignore")
            return false
        }
    }

    fun verifyViews() {
        lock.withLock {
            // Cleared refs are gathered into a separate list first so that views is not modified
            // while it is being filtered.
            val waste = views.filter { it.get() == null }
            if (waste.isNotEmpty()) {
                waste.forEach { views.remove(it) }
                RtcLogger.info(tag, "verifyViews remove ${waste.size} to ${views.size}")
            }
            lastVerifyTime = SystemClock.elapsedRealtime()
        }
    }
}
