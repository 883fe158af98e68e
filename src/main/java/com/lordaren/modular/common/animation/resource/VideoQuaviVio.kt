/*
 * Plays video effect animations by adding an AnimView to a host ViewGroup and configuring it from
 * a VideoEffectConfig and an ImageState. playAnimation checks the thread, the concurrency limit
 * and the tags, then gets a view from obtainView. It wires an AnimListenerExt, sizes the view with
 * applyLayout or a scale type, and starts the file through playFile. Listener callbacks run on the
 * main thread, detach the view and decrement runningCount, which caps concurrent plays at ten.
 * lastView and forceStop belong to the most recent playAnimation call and are read later by
 * stopAnim and releaseCachedView.
 */
package com.lordaren.modular.common.animation.resource

import android.animation.Animator
import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import app.effect.VideoEffectConfig
import app.media.image.ImageState
import app.resource2.AnimationListener
import config.FrameConfig
import app.animation.AnimationManager
import app.wns.WnsConfigManager
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.animplayer.AnimView
import com.lordaren.modular.common.animation.widget.KaraAnimView
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import java.io.File
import java.lang.ref.WeakReference

class VideoQuaviVio {
    /**
     * Pool of views held weakly; obtainView pops from the end and throws away entries whose view
     * has already been collected.
     */
    private val viewPool = ArrayList<WeakReference<AnimView>>()

    /**
     * 缓存正在播放的数量
     */
    private var runningCount = 0
    /**
     * Pre-incremented for each play, so the first listener id is 1; ids appear only in log lines.
     */
    private var animIdSeq = 0

    /**
     * 缓存正在播放的View，用于释放资源
     */
    private var lastView: WeakReference<AnimView>? = null

    /**
     * 是否处于强制停止状态
     */
    private var forceStop = false

    /**
     * Pops pool entries until one still holds a live view, otherwise creates a KaraAnimView when
     * useScaleTypeView is true and a plain AnimView when it is false. Either view is added to
     * viewGroup (match-parent in both dimensions for the scale-type case, default params
     * otherwise) and becomes lastView.
     */
    private fun obtainView(
        viewGroup: ViewGroup,
        useScaleTypeView: Boolean
    ): AnimView {
        var animView: AnimView? = null
        while (viewPool.isNotEmpty() && animView == null) {
            val tmp = viewPool.removeAt(viewPool.size - 1)
            animView = tmp.get()
        }
        if (animView == null) {
            LogUtil.i(TAG, "create AnimView")
            animView = if (useScaleTypeView) {
                KaraAnimView(viewGroup.context)
            } else {
                AnimView(viewGroup.context)
            }
        } else {
            LogUtil.i(TAG, "get AnimView from cache")
        }
        if (useScaleTypeView){
            viewGroup.addView(animView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            viewGroup.addView(animView)
        }

        lastView = WeakReference(animView)
        return animView
    }

    /**
     *  释放缓存AnimView实例
     */
    fun releaseCachedView() {
        // True when the remote switch value is 0, which is also the default when the key is
        // absent.
        val forceStopAnim = WnsConfigManager.getInt2("SwitchConfig", "forceCloseAnim", 0) == 0
        LogUtil.i(
            TAG,
            "forceStopAnim=$forceStop, enableForceStopAnim=$forceStopAnim, ${this@VideoQuaviVio}"
        )
        // Detaching goes ahead only when the last play set forceStop and the switch reads 0; in
        // every other case the view is left alone.
        if (!forceStop || !forceStopAnim) {
            return
        }
        lastView?.get()?.parent?.let {
            (it as? ViewGroup)?.removeView(lastView?.get())
        }
        // WeakReference keeps Object identity equality, so only that exact reference object is
        // removed from the pool.
        lastView?.let { viewPool.remove(it) }
    }

    /**
     * Holds the view and the caller's listener weakly, so a pending callback does not keep them
     * alive; id and config are kept for logs and for removeView.
     */
    private inner class AnimListenerExt(view: AnimView, val config: VideoEffectConfig, val id: Int,
                                  listener: Animator.AnimatorListener?) : AnimationListener {
        val viewRef: WeakReference<AnimView> = WeakReference(view)
        val listenerRef: WeakReference<Animator.AnimatorListener?> = WeakReference(listener)
        private var started = false

        override fun onComplete() {
            // Completion and error take the same path on the main thread: detach, call the
            // caller's onAnimationEnd with null, then report a code (0 for success, the player's
            // error type otherwise).
            MainThreadUtils.runOnMainThread {
                LogUtil.i(TAG, "onVideoComplete id $id, $config")
                removeView(viewRef, config)
                listenerRef.get()?.onAnimationEnd(null)
                reportErrorCode(0)
            }
        }

        override fun onStep(frameIndex: Int, config: FrameConfig) {}

        override fun onStop() {
            LogUtil.i(TAG, "onVideoDestroy id $id $config")
        }

        override fun onError(errorType: Int, errorMsg: String) {
            MainThreadUtils.runOnMainThread {
                LogUtil.e(TAG, "onFailed: id $id,type $errorType, msg $errorMsg, config $config")
                removeView(viewRef, config)
                listenerRef.get()?.onAnimationEnd(null)
                reportErrorCode(errorType)
            }
        }

        override fun onStart() {
            MainThreadUtils.runOnMainThread {
                // Because playAnimation also calls onStart directly, this flag makes sure the
                // caller's onAnimationStart runs only once per listener.
                if (started) return@runOnMainThread
                started = true
                LogUtil.i(TAG, "onVideoStart id $id, $config")
                listenerRef.get()?.onAnimationStart(null)
                onAnimStart(viewRef, config)
            }
        }
    }

    /**
     * A paused config leaves the view attached and only drops the count; otherwise the still-live
     * view is removed from its parent. Both paths decrement runningCount exactly once.
     */
    private fun removeView(viewRef: WeakReference<AnimView>, config: VideoEffectConfig) {
        if (config.paused) {
            runningCount--
            return
        }
        viewRef.get()?.let {
            val vp = it.parent as? ViewGroup
            vp?.removeView(it)
        }
        runningCount--
    }

    private fun onAnimStart(viewRef: WeakReference<AnimView>, config: VideoEffectConfig) {}

    /**
     * @param ratio 高宽比, 宽度固定为屏幕宽度
     * @param point 动画在高度上的位置，以屏幕高度的百分比决定
     */
    fun applyLayout(viewGroup: ViewGroup, view: View, ratio: Double, upToDown: Boolean, point: Double, full: Boolean) {
        // Width is always the screen width and height is width times ratio; e.g. 1080 × 1.5 gives
        // 1620.
        val lp = view.layoutParams
        // 视频宽高
        val videoWidth = DisplayUtil.getScreenWidth()
        val videoHeight = (videoWidth * ratio).toInt()
        // 屏幕宽高, 使用屏幕实际大小计算
        val screenWidth: Int
        val screenHeight: Int
        // Full-screen fitting uses the host's measured size once it has been laid out, and the
        // real screen size before that.
        if (full) {
            // 全屏动画查看宿主真实宽高
            if (viewGroup.measuredWidth > 0){
                screenWidth = viewGroup.measuredWidth
                screenHeight = viewGroup.measuredHeight
            }else{
                screenWidth = view.context?.let {
                    DisplayUtil.getRealScreenWidth(it)
                } ?:DisplayUtil.getScreenWidth()
                screenHeight = getScreenHeight()
            }
        } else {
            screenWidth = videoWidth
            screenHeight = videoHeight
        }
        var scale: Float
        // 全屏时根据屏幕比例决定X/Y轴对齐方式
        var offsetX = 0f
        var offsetY = 0f
        // Compares aspect ratios by cross-multiplying. Host 1080×2400 against video 1080×1620:
        // 2,592,000 > 1,749,600, so scale = 2400/1620 ≈ 1.48, width becomes 1600 and offsetX =
        // (1080−1600)/2 = −260, cropping both sides evenly.
        if (videoWidth * screenHeight > screenWidth * videoHeight) {
            // 高度撑满, X轴居中
            scale = screenHeight.toFloat() / videoHeight
            offsetX = (screenWidth - videoWidth * scale) / 2
        } else {
            // 宽度轴撑满, Y轴居中
            scale = screenWidth.toFloat() / videoWidth
            offsetY = (screenHeight - videoHeight * scale) / 2
        }
        // In the non-full case the "screen" is the video itself, so scale is 1 and both offsets
        // are 0; the sizes are then set directly.
        if (full) {
            lp.width = (videoWidth * scale).toInt()
            lp.height = (videoHeight * scale).toInt()
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.rightMargin = offsetX.toInt()
                lp.leftMargin = offsetX.toInt()
                lp.bottomMargin = offsetY.toInt()
                lp.topMargin = offsetY.toInt()
            }
        } else {
            lp.width = videoWidth
            lp.height = videoHeight
            if (lp is RelativeLayout.LayoutParams) {
                // point is a fraction of the real screen height; 0.2 on a 2400 px screen gives a
                // 480 px margin from the top or the bottom.
                val margin = (point * getScreenHeight()).toInt()
                if (upToDown) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    lp.topMargin = margin
                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    lp.bottomMargin = margin
                }
            }
        }
        view.layoutParams = lp
    }

    /**
     * Reads the real display metrics, which include the system bars, through
     * AnimationManager.context; falls back to DisplayUtil when there is no context or
     * WindowManager.
     */
    private fun getScreenHeight(): Int {
        val windowManager =
            AnimationManager.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = windowManager?.defaultDisplay
        return if (display != null) {
            val p = DisplayMetrics()
            display.getRealMetrics(p)
            p.heightPixels
        } else {
            DisplayUtil.getScreenHeight()
        }
    }

    /**
     * Returns false without touching the view unless path names an existing regular file; video
     * mode is 1 for horizontal and 2 otherwise.
     */
    private fun playFile(view: AnimView, path: String, isHorizontal: Boolean, fps: Int): Boolean {
        val file = File(path)
        return if (file.exists() && file.isFile) {
            LogUtil.i(TAG, "play")
            view.setVideoMode(if (isHorizontal) 1 else 2)
            view.setFps(fps)
            view.o(file, false, true)
            true
        } else {
            false
        }
    }

    fun playAnimation(
        viewGroup: ViewGroup,
        config: VideoEffectConfig,
        giftInfo: ImageState,
        listener: Animator.AnimatorListener?
    ): Boolean {
        LogUtil.i(TAG, "playAnimation $config, running count $runningCount")
        // Views may only be touched on the main looper; codes 100, 101 and 105 all reject the play
        // before any view is created.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            LogUtil.e(TAG, "playAnimation return, not in ui thread")
            reportErrorCode(100)
            return false
        }
        if (runningCount >= 10) {
            LogUtil.e(TAG, "too many animation running, ignore current play")
            reportErrorCode(101)
            return false
        }
        if (!FetchResourceImpl.areTagsValid(config.videoTags)) {
            LogUtil.e(TAG, "tag not support: ${config.videoTags}")
            reportErrorCode(105)
            return  false
        }
        // A hidden host is only reported with code 103; playback still goes ahead.
        if (!viewGroup.isShown) {
            LogUtil.e(TAG, "view group is gone")
            reportErrorCode(103)
        }
        LogUtil.i(TAG, "root width ${viewGroup.width} height ${viewGroup.height}")
        // Kept for releaseCachedView, which only detaches the view when this flag is set.
        forceStop = giftInfo.loaded
        LogUtil.i(TAG, "playAnim, mForceStopAnim=$forceStop")
        val animView = obtainView(viewGroup, giftInfo.cached)
        animView.i(false)
        if (config.paused) {
            animView.setAutoClearView(false)
        }
        val id = ++animIdSeq
        val listenerExt = AnimListenerExt(animView, config, id, listener)
        animView.setAnimListener(listenerExt)
        // An explicit videoInfo takes precedence over a resource fetcher built from giftInfo.
        animView.setFetchResource(config.videoInfo ?: FetchResourceImpl(animView.context, giftInfo))
        // A visible gift loops Int.MAX_VALUE times; otherwise config.scale is used as the loop
        // count.
        if (giftInfo.visible) {
            animView.setLoop(Int.MAX_VALUE)
        } else {
            animView.setLoop(config.scale)
        }
        if (giftInfo.cached) {
            (animView as? KaraAnimView)?.setScaleType(giftInfo.scaleType)
        } else {
            applyLayout(
                viewGroup,
                animView,
                config.ratio,
                config.posYType == 1,
                config.posY,
                config.fullScreen
            )
        }
        // Any recordPath containing ".mp4" is used as-is; otherwise recordPath "/a" with size 3
        // resolves to "/a/resource_3/1.mp4".
        val path = if (config.recordPath.contains(".mp4")) {
            config.recordPath
        } else {
            config.recordPath + File.separator +
                    "resource_${giftInfo.size}" + File.separator + "1.mp4"
        }
        LogUtil.i(TAG, "VideoAnim path is: $path")
        // Modes 0 and 1 count as horizontal.
        val result = playFile(animView, path, (config.mode in arrayOf(0, 1)), fps = config.fps)
        // The count rises only on success, matching the single decrement in removeView. On failure
        // the view is detached again and code 102 is reported.
        if (result) {
            ++runningCount
            LogUtil.e(TAG, "play success! id $animIdSeq")
            if (viewGroup.isShown) {
                listenerExt.onStart()
            }
        } else {
            (animView.parent as? ViewGroup)?.removeView(animView)
            reportErrorCode(102)
        }
        return result
    }

    /**
     * Acts only on the most recently obtained view: it sets a loop count of 1 before calling q,
     * then applies the forceStop rules in releaseCachedView.
     */
    fun stopAnim() {
        lastView?.get()?.let {
            it.setLoop(1)
            it.q()
        }
        releaseCachedView()
    }

    private fun reportErrorCode(errorCode: Int) {
        // Every outcome is sent under one command key, with the code as its argument.
        AnimationManager.sendCommand("kg.animation.video_play", errorCode)
    }

    companion object {
        private const val TAG = "VideoQuaviVio"
    }
}
