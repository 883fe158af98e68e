/*
 * Binds a remote user's video, keyed by room user id, either to a TXCloudVideoView placed inside a
 * caller-supplied container or to an unattached TXCloudVideoView on a given EGL context, then asks
 * TRTCCloud to draw that user into it. renderViews remembers the last container per user. A
 * repeated start on the same container reuses its video view, while a start on a new container
 * empties the old one first. releaseAll empties every remembered container and forgets them; it
 * makes no TRTCCloud call.
 */
package app.render2

import android.content.Context
import android.view.ViewGroup
import app.log2.RtcLogger
import app.rtc.stats.RenderContext
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import rtc.engine.RtcEngine

/**
 * trtcCloud may be null; views are still built and attached, but the startRemoteView and
 * showDebugView calls are skipped.
 */
internal class RemoteVideoRender(private val trtcCloud:TRTCCloud?) {

    companion object RenderCompanion {

    }

    /**
     * Maps room user id to the container last passed for that user, or null when that start had
     * none; LinkedHashMap keeps insertion order, so releaseAll visits containers in the order
     * users were first started.
     */
    private val renderViews = LinkedHashMap<String, ViewGroup?>()

    /**
     * Drops every existing child of the container before adding a fresh video view tagged with the
     * user id, so a container holds exactly one video view after this call.
     */
    private fun attachView(viewGroup: ViewGroup, roomUID: String): TXCloudVideoView {
        val txCloudVideoView = TXCloudVideoView(viewGroup.context)
        txCloudVideoView.userId = roomUID
        viewGroup.removeAllViews()
        viewGroup.addView(txCloudVideoView)
        return txCloudVideoView
    }

    /**
     * Checks only direct children and returns the first TXCloudVideoView; a video view nested
     * inside another layout is not found and yields null.
     */
    private fun findVideoView(viewGroup: ViewGroup): TXCloudVideoView? {
        for (i in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is TXCloudVideoView) {
                return childAt
            }
        }
        return null
    }

    /**
     * hasRemoteRender does not change how rendering is set up; it only triggers the warning at the
     * end when a container is also supplied.
     */
    fun start(roomUID: String, context: RenderContext?, hasRemoteRender: Boolean) {
        RtcLogger.logDebug(
            "RemoteVideoStreamRender",
            "TRTC",
            "start",
            "roomUID: $roomUID, context: $context"
        )
        val viewGroup = context?.containerView
        val videoView: TXCloudVideoView?

        val oldViewGroup = renderViews[roomUID]
        if (viewGroup != null) {
            // The first branch is taken when the new container equals the one remembered for this
            // user, meaning a repeated start into the same place.
            when (viewGroup) {
                oldViewGroup -> {
                    RtcLogger.logDebug(
                        "RemoteVideoStreamRender",
                        "TRTC",
                        "start",
                        "同一个view渲染"
                    )
                    // oldViewGroup is non-null here because it equals viewGroup; if its children
                    // were removed elsewhere, no video view is found and a new one is attached.
                    val cloudVideoView = oldViewGroup?.let { findVideoView(it) }
                    videoView = if (cloudVideoView == null) {
                        val view = attachView(viewGroup, roomUID)
                        RtcLogger.logDebug(
                            "RemoteVideoStreamRender",
                            "TRTC",
                            "start",
                            "同一个view渲染，创建新的TXCloudVideoView: $view"
                        )
                        view
                    } else {
                        RtcLogger.logDebug(
                            "RemoteVideoStreamRender",
                            "TRTC",
                            "start",
                            "同一个view渲染，使用已有的TXCloudVideoView"
                        )
                        cloudVideoView
                    }
                }
                else -> {
                    RtcLogger.logDebug(
                        "RemoteVideoStreamRender",
                        "TRTC",
                        "start",
                        "不同的view渲染"
                    )
                    val oldVideoView = oldViewGroup?.let { findVideoView(it) }
                    RtcLogger.logDebug(
                        "RemoteVideoStreamRender",
                        "TRTC",
                        "start",
                        "不同的view渲染，旧的TXCloudVideoView: $oldVideoView"
                    )
                    // The old container is emptied so the previous video view stops showing there;
                    // with no earlier container this does nothing.
                    oldViewGroup?.removeAllViews()

                    videoView = attachView(viewGroup, roomUID)
                    RtcLogger.logDebug(
                        "RemoteVideoStreamRender",
                        "TRTC",
                        "start",
                        "不同的view渲染，创建新的TXCloudVideoView: $videoView"
                    )
                }
            }
        } else {
            // Without a container, both the Android context and the EGL context are required to
            // build an off-screen view; if either is missing, null is passed to startRemoteView.
            val appContext: Context? = context?.context
            val eglContext = context?.eglContext
            if (appContext != null && eglContext != null) {
                videoView = TXCloudVideoView(appContext)
                videoView.setOpenGLContext(eglContext)
            } else {
                videoView = null
            }
        }

        trtcCloud?.startRemoteView(roomUID, videoView)
        // The container is recorded even when null, so the next start for this user compares
        // against it.
        renderViews[roomUID] = viewGroup
        // In debug mode the TRTC debug overlay is switched on with level 1 for the whole TRTCCloud
        // instance, not just this user.
        if (RtcEngine.wrapper.isDebugMode()) {
            // 开启状态通知
            trtcCloud?.showDebugView(1)
        }
        if (viewGroup != null && hasRemoteRender) {
            RtcLogger.logWarn(
                "RtcServiceTRTCWrapperImp",
                "TRTC",
                "startPullVideo",
                "同时设置了 view 和 remoteVideoRender，请检查是否合理。"
            )
        }
    }

    /**
     * Each remembered container loses its children, including the video views, and the map is
     * emptied.
     */
    fun releaseAll() {
        renderViews.forEach { (_, view) ->
            view?.removeAllViews()
        }
        renderViews.clear()
    }
}
