/*
 * Pairs one StreamPlayer with a StreamTarget for a single url and serves as the player's
 * StreamCallback. Each reported event is fanned out through the target, and the result drives the
 * player's volume and a count of undelivered events. Player commands go through execTask, which
 * uses the main thread when the player has a render view and runOnStreamScope otherwise. Binding
 * calls pass straight through to the target.
 */
package com.lordaren.live.cdn.task

import app.log2.RtcLogger
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lordaren.live.cdn.player.StreamPlayer
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.live.cdn.util.runOnStreamScope
import com.lordaren.live.cdn.view.StreamLayout
import com.lordaren.rtc.tools.runOnMainThread
import streamevent.StreamCallback
import streamevent.StreamEvent
import streamlayout.StreamLayoutListener
import telemetry.DeviceConfig

class StreamTask(
    val taskId: Int,
    val url: String,
    private val renderView: TXCloudVideoView?
) : StreamCallback {

    private val target = StreamTarget(taskId, url)
    private val tag by lazy { "SL-StreamTask-$taskId" }
    /**
     * Created on first access, whether from dispatchEvent, execTask or load, with
     * StreamConfig.init() always running just before construction.
     */
    val player: StreamPlayer by lazy {
        StreamConfig.init()
        StreamPlayer(taskId, this@StreamTask, renderView)
    }

    /**
     * Counts consecutive undelivered events and returns to 0 on any delivery.
     */
    private var wasteCount: Int = 0

    override fun dispatchEvent(event: StreamEvent) {
        if (target.dispatchEvent(event)) {
            wasteCount = 0
            // keep the player silent unless sound is allowed and some bound view is unmuted
            if (player.getVolume() != 0) {
                // With volume 50, the flag off and every live view muted, hasUnmutedView is false,
                // so volume becomes 0. A null result (no live view) changes nothing.
                if (StreamConfig.isEnabledFlag || target.hasUnmutedView() == false) {
                    RtcLogger.info(tag, "dispatchEvent, setVolume 0")
                    player.setVolume(0)
                }
            } else {
                // Volume is restored to defaultCropRatio only when the flag is off and
                // hasUnmutedView is exactly true.
                if (!StreamConfig.isEnabledFlag && target.hasUnmutedView() == true) {
                    RtcLogger.info(tag, "dispatchEvent, setVolume ${StreamConfig.defaultCropRatio}")
                    player.setVolume(StreamConfig.defaultCropRatio)
                }
            }
        } else {
            // count events that reached no view or listener
            wasteCount++
            if (wasteCount % 100 == 0) {
                RtcLogger.warn(tag, "notice $url by wasteCheck: $wasteCount")
            }
        }
    }

    fun bindListener(listener: StreamLayoutListener) {
        RtcLogger.info(tag, "bindListener $listener")
        target.bindListener(listener)
    }

    fun bindView(view: StreamLayout) {
        RtcLogger.info(tag, "bindView $view")
        target.bindView(view)
    }

    fun execTask(action: () -> Unit) {
        if (player.getRenderView() == null) {
            runOnStreamScope(action)
        } else {
            runOnMainThread { action() }
        }
    }

    /**
     * The url parameter shadows the property, so the player loads the argument. Checking
     * getRenderView also creates the player if it does not exist yet.
     */
    fun load(url: String, conf: DeviceConfig) = if (StreamConfig.isHardwareSupported || player.getRenderView() != null) {
        execTask { player.load(url, conf) }
    } else {
        RtcLogger.warn(tag, "ignore load: sdk render but no view!")
    }

    fun release() {
        execTask { player.release() }
        // Runs right away on the caller's thread, independent of when execTask runs the release.
        target.reset()
    }

    fun unbindListener(listener: StreamLayoutListener) {
        RtcLogger.info(tag, "unbindListener $listener")
        target.unbindListener(listener)
    }

    fun unbindView(view: StreamLayout) {
        RtcLogger.info(tag, "unbindView $view")
        target.unbindView(view)
    }

    /**
     * Also decides the thread for later execTask calls, since execTask checks getRenderView.
     */
    fun setView(view: TXCloudVideoView) {
        player.setRenderView(view)
    }

    fun stop() {
        execTask { player.stop() }
    }

    override fun toString(): String {
        return "StreamTask-$taskId($url)"
    }
}
