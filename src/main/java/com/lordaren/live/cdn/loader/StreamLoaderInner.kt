/*
 * Keeps one StreamTask per URL, so every view and listener for that URL shares the same task.
 * bindView reuses or creates the task, attaches the view and starts a load for new tasks. load
 * waits for a beacon config, and stop releases and forgets the task. A per-URL stop counter lets a
 * pending load see a stop made in the meantime. Hardware support decides whether tasks render into
 * the layout's direct render view.
 */
package com.lordaren.live.cdn.loader

import app.beacon.BeaconAgent
import app.log2.RtcLogger
import com.lordaren.live.cdn.task.StreamTask
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.live.cdn.view.StreamLayout
import streamlayout.StreamLayoutListener

/**
 * 协调器，可以根据对应的url，获得相同的producer streamTask
 */
object StreamLoaderInner {

    private const val TAG = "SL-StreamLoaderInner"

    private var nextTaskId = 0

    private val tasks = HashMap<String, StreamTask>()

    private val stopCounts = HashMap<String, Int>()

    internal fun bindView(url: String, view: StreamLayout) {
        RtcLogger.i(TAG, "bindView url $url, view $view")
        val oldTask = getOrCreateTask(url)
        // Read before the task is rebound, so it tells whether the existing player already had a
        // video view.
        val hasView = oldTask?.player2?.videoView != null
        getOrCreateTask(url, true, view)?.let {
            it.bindView(view)
            view.bind()
        }
        // A new task is always loaded; an existing one is reloaded only without hardware support
        // and when its player had no view.
        if (oldTask == null || (!StreamConfig.instance.isHardwareSupported()&&!hasView)) {
            load(url)
        }
    }

    internal fun load(url: String) {
        RtcLogger.i(TAG, "load: $url")
        // Snapshot of the stop count: for example, null here but 1 when the config arrives means a
        // stop ran meanwhile, so the load is dropped.
        val stopCount = stopCounts[url]
        BeaconAgent.getInstance().addListener {
            if (stopCounts[url] != stopCount) {
                RtcLogger.i(TAG, "load: $url skipped, stopped before config arrived")
                return@addListener
            }
            if (it == null) {
                RtcLogger.e(TAG, "load: $url fail, config is null")
                return@addListener
            }
            // Runs once the config arrives unless the url was stopped meanwhile; creates the task
            // if it was stopped before this load or never bound.
            getOrCreateTask(url, StreamConfig.instance.isHardwareSupported())?.load(url, it)
        }
    }

    /**
     * Returns the cached task for the URL, giving it the layout's render view when hardware is not
     * supported; a new task is built and cached only when create is true.
     */
    private fun getOrCreateTask(url: String, create: Boolean = false, layout: StreamLayout? = null): StreamTask? {
        val oldTask = tasks[url]
        if (oldTask != null) {
            if(layout != null && !StreamConfig.instance.isHardwareSupported()){
                layout.directRenderView?.let { oldTask.setView(it) }
            }
            return oldTask
        }
        val taskId = nextTaskId++
        val task = if (!create) null else {
            if(StreamConfig.instance.isHardwareSupported()){
                StreamTask(taskId, url, null)
            } else {
                StreamTask(taskId, url, layout?.directRenderView)
            }
        }
        if (task != null) {
            RtcLogger.i(TAG, "create StreamTask($taskId) for $url")
            tasks[url] = task
        }
        return task
    }

    internal fun stop(url: String) {
        stopCounts[url] = (stopCounts[url] ?: 0) + 1
        val task = getOrCreateTask(url)
        if (task != null) {
            RtcLogger.i(TAG, "stop: $url")
            task.stop()
            task.release()
            tasks.remove(url)
        }
    }

    internal fun unbindView(url: String, view: StreamLayout) {
        RtcLogger.i(TAG, "unbindView url $url, view $view")
        getOrCreateTask(url)?.let {
            view.unbind()
            it.unbindView(view)
        }
    }

    internal fun addListener(url: String, listener: StreamLayoutListener) {
        val task = getOrCreateTask(url, true)
        task?.bindListener(listener)
    }

    internal fun removeListener(url: String, listener: StreamLayoutListener) {
        val task = getOrCreateTask(url)
        task?.unbindListener(listener)
    }
}
