/*
 * Coordinates stream loading for all TaskCards: whenever a card reports a change in its streams,
 * resources are prepared if needed and the wanted observers per URL are rebuilt and diffed against
 * the last snapshot. checkPrepareStatus moves INVALID to PREPARE and waits for the resource
 * manager's switch and config callbacks before becoming READY. doAfterTaskChanged merges every
 * card's streams into a map from URL to listeners and layouts. compareAndExecute then turns the
 * differences into load, stop, bind and listener calls on StreamLoaderInner.
 */
package com.lordaren.live.cdn.proxy

import resource.StreamResourceManager
import app.log2.RtcLogger
import com.lordaren.live.cdn.loader.StreamLoaderInner
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.live.cdn.util.runOnStreamScope
import com.lordaren.live.cdn.view.StreamLayout
import com.lordaren.rtc.tools.runTask
import live.stream.TaskCard
import streamlayout.StreamLayoutListener

internal object TaskExecutor {

    private var tag = "SL-TaskExecutor"

    private val cardList = TaskCardList()

    /**
     * Last applied snapshot: each URL mapped to the listeners and layouts observing it, replaced
     * as a whole after each diff.
     */
    private var taskMap = HashMap<String, MutableSet<Any>>()

    private var prepareStatus: PrepareStatus = PrepareStatus.INVALID

    /**
     * Example: going from {a:[L1], b:[L1]} to {b:[L1,V], c:[L2]} removes a, updates b so that V is
     * bound, and adds c with L2.
     */
    private fun compareAndExecute(from: HashMap<String, MutableSet<Any>>, to: HashMap<String, MutableSet<Any>>) {
        RtcLogger.info(tag, "compareAndExecute: $from --> $to")
        val duplicate = mutableSetOf<String>()
        from.forEach {
            duplicate.add(it.key)
            if (to.containsKey(it.key)) {
                onTaskUpdated(it.key, it.value, to[it.key]!!)
            } else {
                onTaskRemoved(it.key, it.value)
            }
        }
        to.forEach {
            if (!duplicate.contains(it.key)) {
                onTaskAdded(it.key, it.value)
            }
        }
    }

    /**
     * Each stream adds its card's listener and, when present, its layout, so a URL shared by two
     * cards collects both listeners. The LinkedHashSet keeps insertion order, which becomes the
     * order observers are attached in onTaskAdded.
     */
    private fun mergeTask(): HashMap<String, MutableSet<Any>> {
        val map = HashMap<String, MutableSet<Any>>()
        cardList.apply {
            RtcLogger.info(tag, "mergeTask: $this")
            forEachCard {
                it.forEachStream { streamUrl, layout ->
                    var set = map[streamUrl]
                    if (set == null) {
                        set = LinkedHashSet<Any>()
                        map[streamUrl] = set
                    }
                    set.add(it.listener)
                    if (layout != null) {
                        set.add(layout)
                    }
                }
            }
        }
        return map
    }

    /**
     * 外部调用入口，新建任务卡片并加入列表
     */
    internal fun newTaskCard(id: Int, l: StreamLayoutListener): TaskCard {
        val taskCard = TaskCard(id, l)
        RtcLogger.info(tag, "newTaskCard-${id}")
        // Every change in this card's streams re-enters the prepare check, which is what leads to
        // a new diff.
        taskCard.setStreamsCallback {
            checkPrepareStatus()
        }
        cardList.addCard(taskCard)
        return taskCard
    }

    /**
     * 检查当前资源是否准备好
     */
    private fun checkPrepareStatus() {
        // A disabled resource manager forces a fresh prepare even when the status was READY.
        if (!StreamResourceManager.getInstance().isEnabled) {
            prepareStatus = PrepareStatus.INVALID
        }
        // PREPARE does nothing: the pending resource callback runs the diff itself and reads all
        // cards at that moment, so no change is lost.
        when (prepareStatus) {
            PrepareStatus.INVALID -> {
                //资源未准备
                prepareSOAndConfig()
            }
            PrepareStatus.READY -> {
                doAfterTaskChanged()
            }
            else -> {}
        }
    }

    /**
     * 任务更新
     * @param fromList 之前的任务列表
     * @param toList 当前的任务列表
     */
    private fun onTaskUpdated(url: String, fromList: Set<Any>, toList: Set<Any>) {
        RtcLogger.info(tag, "onTaskUpdated: $url, $fromList --> $toList")
        // Example: going from {L1,V1} to {L1,V2} keeps L1, unbinds V1 and binds V2.
        val theSame = fromList.toMutableSet()
        theSame.retainAll(toList)
        val removed = fromList.toMutableSet()
        removed.removeAll(theSame)
        removed.forEach {
            onObserverRemoved(url, it)
        }
        val added = toList.toMutableSet()
        added.removeAll(theSame)
        added.forEach {
            onObserverAdded(url, it)
        }
    }

    /**
     * 加载所有资源，包括so和配置
     */
    private fun prepareSOAndConfig() {
        // Set before the asynchronous work, so checks arriving during loading do not start a
        // second prepare.
        prepareStatus = PrepareStatus.PREPARE
        runOnStreamScope {
            val supportSelfRender = StreamConfig.isHardwareSupported
            RtcLogger.info(tag,"prepareSOAndConfig: supportSelfRender ${supportSelfRender}")
            StreamResourceManager.getInstance().addSwitchListener {
                // Either failure resets the status to INVALID, so the next card change retries the
                // whole prepare.
                if (!it) {
                    RtcLogger.info(tag,"prepareSOAndConfig so fail")
                    prepareStatus = PrepareStatus.INVALID
                    return@addSwitchListener
                }
                StreamResourceManager.getInstance().addListener {
                    if (it == null) {
                        RtcLogger.info(tag,"prepareSOAndConfig config fail")
                        prepareStatus = PrepareStatus.INVALID
                        return@addListener
                    }
                    prepareStatus = PrepareStatus.READY
                    doAfterTaskChanged()
                }
            }
        }
    }

    private fun doAfterTaskChanged() {
        runOnStreamScope {
            RtcLogger.info(tag, "doAfterTaskChanged")
            val newList = mergeTask()
            // The diff uses a copy of the previous snapshot, and taskMap is replaced by the new
            // merge only afterwards, so the next change is compared against what was just applied.
            compareAndExecute(HashMap<String, MutableSet<Any>>(taskMap), newList)
            taskMap = newList
        }
    }

    /**
     * 有新的观察者[observer]，针对[url]流
     */
    private fun onObserverAdded(url: String, observer: Any) {
        runTask {
            RtcLogger.info(tag, "onObserverAdded: $url, $observer")
            // Observers of any other type are ignored.
            when (observer) {
                is StreamLayoutListener -> {
                    StreamLoaderInner.addListener(url, observer)
                }
                is StreamLayout -> {
                    StreamLoaderInner.bindView(url, observer)
                }
            }
        }
    }

    /**
     * 观察者[observer]，针对[url]流取消了观察
     */
    private fun onObserverRemoved(url: String, observer: Any) {
        runTask {
            RtcLogger.info(tag, "onObserverRemoved: $url, $observer")
            when (observer) {
                is StreamLayoutListener -> {
                    StreamLoaderInner.removeListener(url, observer)
                }
                is StreamLayout -> {
                    StreamLoaderInner.unbindView(url, observer)
                }
            }
        }
    }

    /**
     * 有新的任务[list]，针对[url]流
     */
    private fun onTaskAdded(url: String, list: Set<Any>) {
        runTask {
            RtcLogger.info(tag, "onTaskAdded: $url, $list")
            // The stream is loaded before its observers are attached.
            StreamLoaderInner.load(url)
            list.forEach {
                onObserverAdded(url, it)
            }
        }
    }

    /**
     * 任务[list]，针对[url]流取消
     */
    private fun onTaskRemoved(url: String, list: Set<Any>) {
        runTask {
            RtcLogger.info(tag, "onTaskRemoved: $url, $list")
            // Only the stream is stopped; the observers in list are not removed one by one here.
            StreamLoaderInner.stop(url)
        }
    }
}
