/*
 * Plays an MP4 animation, driven by AnimConfig and GiftInfo, inside a container supplied by the
 * caller, and reports each outcome as a numeric event code. playAnimation runs its checks, gets a
 * view from obtainAnimView, attaches an AnimListenerExt, sizes the view with layoutAnimView and
 * starts playback through playVideo. The listener's completion and error bodies call releaseView,
 * which lowers the counter that was raised after a successful start, so animCount tracks the plays
 * in flight. lastView and forceStopAnim hold only the latest play, and release() and
 * forceStopAnim() act on that one view alone.
 */
package com.lordaren.karaoke.lib_animation.resource

import android.animation.Animator
import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.animplayer.AnimView
import com.lordaren.karaoke.lib_animation.widget.KaraAnimView
import lib.media.player.anim.AnimEvent
import lib.media.player.anim.callback.AnimListener
import lib.app.animation.core.model.AnimConfig
import lib.app.animation.core.model.GiftInfo
import lib.app.animation.core.util.ScreenUtil
import lib.app.base.common.config.SwitchConfig
import lib.app.base.common.util.AsyncTaskRunner
import lib.app.base.common.util.DisplayUtil
import lib.app.animation.core.ResourceLoader
import java.io.File
import java.lang.ref.WeakReference

/**
 * 视频类动画播放，处理检查、播放、销毁流程。
 */
class VideoQuaviVio {

    /**
     * Incremented for each call that gets past the checks; the value only goes to the listener for
     * its log lines.
     */
    private var animId = 0
    /**
     * Number of plays started and not yet released. It rises only when playVideo succeeds and
     * falls once per releaseView call, and playAnimation refuses new plays once it reaches 10.
     */
    private var animCount = 0
    /** 最近一次使用的AnimView引用 */
    private var lastView :WeakReference<AnimView>? = null
    /** 判断是否强制停止 */
    private var forceStopAnim  = false
    /** 缓存的AnimView */
    private val viewCache = ArrayList<WeakReference<AnimView>>()

    /**
     * 播放动画
     * @param viewGroup 动画容器
     * @param config 动画配置
     * @param giftInfo 动画相关信息
     * @param listener 动画开始/结束回调
     * @return 返回true开始播放动画，false则播放动画失败，不执行动画回调
     */
    fun playAnimation(viewGroup: ViewGroup, config: AnimConfig, giftInfo: GiftInfo, listener: Animator.AnimatorListener?): Boolean{
        LogUtil.i(TAG, "playAnimation $config, running count $animCount")

        // Returns false before any view is touched when called off the main thread.
        if(Looper.getMainLooper() != Looper.myLooper()){
            LogUtil.e(TAG, "playAnimation return, not in ui thread")
            reportCode(100)
            return false
        }

        // 防止播放过多动画
        if (animCount >= 10) {
            // With ten plays in flight the call is rejected and no callback runs.
            LogUtil.e(TAG, "too many animation running, ignore current play")
            reportCode(101)
            return false
        }
        //判断是否支持此tag
        if(!FetchResourceImpl.isTagSupported(config.tag())) {
            LogUtil.e(TAG, "tag not support: ${config.tag()}")
            reportCode(105)
            return false
        }

        //容器不可见时仅上报，仍继续播放
        if(!viewGroup.isShown){
            LogUtil.e(TAG, "view group is gone")
            reportCode(103)
        }
        LogUtil.i(TAG, "root width ${viewGroup.width} height ${viewGroup.height}")

        //礼物动画是否强制停止
        forceStopAnim = giftInfo.isForceStop
        // The field is overwritten on every call, so a later play whose isForceStop is false turns
        // off removal in forceStopAnim for an earlier play.
        LogUtil.i(TAG, "playAnim, mForceStopAnim=$forceStopAnim")

        //根据配置选择KaraAnimView或AnimView
        val animView = obtainAnimView(viewGroup, giftInfo.isKaraAnim)
        animView.i(false)

        //播放完成后不移除此view
        if (config.isKeepView) {
            // Kept views are also left attached by releaseView, which only lowers the counter for
            // them.
            animView.setAutoClearView(false)
        }

        // The pre-increment gives each play its own id; for example, the third play to get this
        // far gets 3.
        val lastAnimId = ++animId
        // The listener holds only weak references to the view and to the caller's listener, so if
        // the caller keeps no other reference, the start and end callbacks are skipped.
        val animListener = AnimListenerExt(animView, config, lastAnimId, listener)
        animView.setAnimListener(animListener)

        //未配置资源获取器时使用默认实现
        val fetcher  = config.fetchResource() ?: FetchResourceImpl(animView.context,giftInfo)
        animView.setFetchResource(fetcher)

        //视频播放次数
        if (giftInfo.isLoop) {
            // release() later sets the loop count back to 1 on the latest view.
            animView.setLoop(Integer.MAX_VALUE)
        } else {
            animView.setLoop(config.loop())
        }
        //KaraAnimView按缩放类型显示，否则手动布局
        if(giftInfo.isKaraAnim){
            (animView as? KaraAnimView)?.setScaleType(giftInfo.scaleType)
        }else{
            // The as? cast in the branch above does nothing when the cache hands back a plain
            // AnimView.
            layoutAnimView(
               viewGroup,
                animView,
                config.heightRatio(),
                config.align() == 1,
                config.bottomMargin(),
                config.fullWidth()
            )
        }


        //路径包含.mp4时直接使用，否则拼接 path/resource_{resourceId}/1.mp4
        val videoPath = if(config.path().contains(".mp4")) {
            config.path()
        } else {
            // Example: path /data/gift with resourceId 7 becomes /data/gift/resource_7/1.mp4. The
            // contains test matches .mp4 anywhere in the path, not only at the end.
            config.path() + File.separator + "resource_${giftInfo.resourceId}" + File.separator + "1.mp4"
        }
        LogUtil.i(TAG, "VideoAnim path is: $videoPath")

        // Modes 0 and 1 pass true to playVideo, which then sets view mode 1; any other value sets
        // mode 2.
        val videoMode = config.videoMode()
        //动画播放逻辑
        val success = playVideo(
            animView,
            videoPath,
            arrayOf(0, 1).contains(videoMode),
            config.fps()
        )
        if (success) {
            animCount++
            LogUtil.e(TAG, "play success! id $animId")
            // 容器可见时主动触发开始回调
            if(viewGroup.isShown){
                // Runs the listener's start body directly; its started flag turns any repeat into
                // a no-op.
                animListener.f()
            }
        }else{
            // Takes back the view that obtainAnimView added, so a failed call leaves the container
            // as it was and never invokes the caller's listener.
            viewGroup.removeView(animView)
            reportCode(102)
        }
        return success
    }

    /**
     * 在param 父容器中构建 或者 复用 AnimView 动画view
     *
     * @param viewGroup AnimView的父容器
     * @param skipCache 新建时是否使用KaraAnimView，并铺满父容器
     * @return 返回AnimView 动画view
     */
    private fun obtainAnimView(viewGroup: ViewGroup, skipCache:Boolean): AnimView {
        // obtain animation view
        var target :AnimView? = null
        // Walks the cache from its end, removing each entry it reads. Cleared references are
        // discarded until a live view turns up, and entries at lower indices stay cached.
        if (viewCache.size > 0) {
            for (ind in (viewCache.size - 1) downTo 0) {
                target = viewCache.removeAt(ind).get()
                if (target != null) {
                    break
                }
            }
        }
        if (target == null) {
            LogUtil.i(TAG, "create AnimView")
            // A reused view keeps its own class, so skipCache only decides the class of newly
            // created views.
            target = if(skipCache) KaraAnimView(viewGroup.context) else AnimView(viewGroup.context)
        }else{
            LogUtil.i(TAG, "get AnimView from cache")
        }
        // 不管什么状态都要执行这一步骤,需保证每次调用都执行到
        if(skipCache){
           // -1 for both sizes is MATCH_PARENT, so the view fills its parent.
           viewGroup.addView(target, -1, -1)
        }else{
            viewGroup.addView(target)
        }
        // Recorded on every call, so release() and forceStopAnim() act on the most recently
        // obtained view even if its play failed.
        lastView = WeakReference(target)
        return target
    }

    /**
     * 释放view，并减少正在播放的动画计数
     *
     * @param targetWef AnimView的弱引用
     * @param config 动画配置，判断是否保留AnimView
     */
    private fun releaseView(targetWef: WeakReference<AnimView>, config:AnimConfig) {
        if (config.isKeepView) {
            animCount--
            return
        }
        // If the view was already collected, nothing is removed, but the counter still drops.
        val target = targetWef.get()
        (target?.parent as? ViewGroup)?.removeView(target)
        animCount--
    }

    /**
     * 播放视频
     *
     * @param  animView AnimView 执行动画view
     * @param  video  动画具体路径
     * @param  useHardwareH265 为true时使用视频模式1，否则使用视频模式2
     * @param  fps 播放帧率
     * @return 返回true开始播放动画，false则播放动画失败，不执行动画回调
     */
    private fun playVideo(animView: AnimView, video:String, useHardwareH265: Boolean, fps: Int) :Boolean{
        val file = File(video)
        // Playback starts only for an existing regular file. Directories and missing paths return
        // false without touching the view.
        return if (file.exists() && file.isFile) {
            LogUtil.i(TAG, "play")
            animView.setVideoMode(if (useHardwareH265) 1 else 2)
            animView.setFps(fps)
            animView.o(file, false, true)
            true
        } else {
            false
        }
    }

    /**
     * 布局 AnimView 动画的布局形式
     *
     * @param viewGroup AnimView 父类view
     * @param animView   动画 AnimView
     * @param widthAndHeightRaw 动画的高宽比
     * @param isAlignTop 动画是否顶部对齐
     * @param bottomMagrinRatio 边距占屏幕高度的比例
     * @param isFullWidth 动画是否按父容器铺满
     */
    private fun layoutAnimView(viewGroup: ViewGroup, animView:View,
        widthAndHeightRaw: Double, isAlignTop: Boolean, bottomMagrinRatio: Double, isFullWidth: Boolean) {
        val lp = animView.layoutParams
        val screenUtil = ScreenUtil.holder
        val screenWidth = screenUtil.screenWidth()
        // The animation's height at screen width; for example, 1080 × 0.5 = 540.
        val srcHeight = (screenUtil.screenWidth() * widthAndHeightRaw).toInt()

        if (isFullWidth) {
            val parentWidth: Int
            val parentHeight: Int
            // A container that has not been measured falls back to the display width and the real
            // screen height.
            if(viewGroup.measuredWidth > 0){
                parentWidth = viewGroup.measuredWidth
                parentHeight = viewGroup.measuredHeight
            }else{
                parentWidth = animView.context?.let { DisplayUtil.screenWidth(it) } ?: screenUtil.screenWidth()
                parentHeight = getScreenHeight()
            }

            // Cross-multiplied aspect test that is true when the parent is relatively taller than
            // the source. Example: screen 1080, srcHeight 540, parent 1080×1920: 2,073,600 >
            // 583,200, so the view is scaled by 1920/540 ≈ 3.56 to 3840×1920.
            if(screenWidth * parentHeight > parentWidth * srcHeight){
                val ratio = parentHeight.toFloat() / srcHeight
                // Negative when the scaled width exceeds the parent; for example, (1080 − 3840) ×
                // 0.5 = −1380, which centers the overflow with equal negative side margins so the
                // view covers the parent.
                val diffWidth = (parentWidth - screenWidth * ratio) * 0.5f
                lp.width = (screenWidth * ratio).toInt()
                lp.height = (srcHeight * ratio).toInt()
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.leftMargin = diffWidth.toInt()
                    lp.rightMargin = diffWidth.toInt()
                    lp.topMargin = 0
                    lp.bottomMargin = 0
                }
            }else {
                // Example: a 1080×400 parent gives ratio 1.0, size 1080×540 and diffHeight (400 −
                // 540) × 0.5 = −70, which centers the view vertically.
                val ratio = parentWidth.toFloat() / screenWidth
                val diffHeight = (parentHeight - srcHeight * ratio) * 0.5f
                lp.width = (screenWidth * ratio).toInt()
                lp.height = (srcHeight * ratio).toInt()
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    lp.topMargin = diffHeight.toInt()
                    lp.bottomMargin = diffHeight.toInt()
                }
            }
        }else{
            lp.width = screenWidth
            lp.height = srcHeight
            if (lp is RelativeLayout.LayoutParams) {
                // The margin is a fraction of the screen height, e.g. 2000 × 0.1 = 200 px, used as
                // the top or bottom margin depending on isAlignTop.
                val marginDistance = (getScreenHeight() * bottomMagrinRatio).toInt()
                if (isAlignTop) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    lp.topMargin = marginDistance
                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    lp.bottomMargin = marginDistance
                }
            }
        }
        animView.layoutParams = lp
    }

    /**
     * @return 返回屏幕高度，用于适配全屏动画布局高度
     */
    private fun  getScreenHeight():Int {
        // getRealMetrics reports the full display size, including system decorations, for the
        // default display of the helper's current context.
        val windowManager = ResourceLoader.helper.currentContext()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null) {
            windowManager.defaultDisplay?.let { display ->
                val metrics = DisplayMetrics()
                display.getRealMetrics(metrics)
                return metrics.heightPixels
            }
        }
        return ScreenUtil.holder.screenHeight()
    }

    private fun reportCode(code:Int){
        // Every outcome, including the listener's errorType and 0 for completion, is reported
        // under the same event name.
        ResourceLoader.helper.reportEvent("kg.animation.video_play", code)
    }

    /**
     * 外界主动调用面板关闭，需要需对应动画view的状态
     */
    fun release(){
        val animView = lastView?.get()
        if(animView != null) {
            // Only the most recent view is touched; other plays still running keep their settings.
            animView.setLoop(1)
            animView.q()
        }
        forceStopAnim()
    }

    private fun onVideoStart(target: WeakReference<AnimView>, config: AnimConfig){
        //预留接口添加其他api接口
    }

    private fun forceStopAnim() {
        // A switch value of 0, which is also the default passed in, enables the removal; any other
        // value disables it.
        val enableForceStopAnim =
            SwitchConfig.instance().getInt(SWITCH_CONFIG_MODULAR, SWITCH_CONFIG_KEY_ENABLE_FORCE_STOP_ANIM, 0) == 0

        LogUtil.i(TAG, "forceStopAnim=$forceStopAnim, enableForceStopAnim=$enableForceStopAnim, $this")
        if (forceStopAnim && enableForceStopAnim) {
            val animView = lastView?.get()
            (animView?.parent as? ViewGroup)?.removeView(animView)
            lastView?.let { viewCache.remove(it) }
        }
    }

    /**
     *  动画播放回调，持有AnimView与外部监听的弱引用
     */
    inner class AnimListenerExt(animView: AnimView, val config: AnimConfig, val id : Int, listener: Animator.AnimatorListener?):
        AnimListener {

        /**
         * Weak, so the listener does not keep a removed view alive; releaseView handles a cleared
         * reference.
         */
        val viewRef: WeakReference<AnimView> = WeakReference(animView)
        val listenerRef: WeakReference<Animator.AnimatorListener?> = WeakReference(listener)
        /**
         * Lets onAnimationStart reach the caller at most once for this listener.
         */
        private var started = false

        override fun b(index: Int, animEvent: AnimEvent) {
        }

        /**
         * Releases the view, ends the caller's animation with a null Animator and reports
         * errorType as the event code.
         */
        override fun e(errorType: Int, errorMsg: String) {
            AsyncTaskRunner.execute{
                LogUtil.e(TAG, "onFailed: id $id,type $errorType, msg $errorMsg, config $config")
                releaseView(viewRef, config)
                listenerRef.get()?.onAnimationEnd(null)
                reportCode(errorType)
            }
        }

        override fun c() {
            LogUtil.i(TAG, "onVideoDestroy id $id $config")
        }

        /**
         * Same release and end sequence as the error body, but reports 0.
         */
        override fun a() {
            AsyncTaskRunner.execute {
                LogUtil.i(TAG, "onVideoComplete id $id, $config")
                releaseView(viewRef, config)
                listenerRef.get()?.onAnimationEnd(null)
                reportCode(0)
            }
        }

        override fun f() {
            AsyncTaskRunner.execute {
                // The check sits inside the task, so only the first task that runs notifies the
                // caller.
                if (started) return@execute
                started = true
                LogUtil.i(TAG, "onVideoStart id $id, $config")
                listenerRef.get()?.onAnimationStart(null)
                onVideoStart(viewRef, config)
            }
        }

        override fun d(animEvent: AnimEvent): Boolean {
            // Defers unchanged to the interface's default implementation.
            return super<AnimListener>.d(animEvent)
        }
    }

    companion object {
        private const val TAG = "VideoQuaviVio"
        private const val SWITCH_CONFIG_MODULAR = "SwitchConfig"
        /**
         * Key that forceStopAnim reads in the SwitchConfig module.
         */
        private const val SWITCH_CONFIG_KEY_ENABLE_FORCE_STOP_ANIM = "forceCloseAnim"
    }
}
