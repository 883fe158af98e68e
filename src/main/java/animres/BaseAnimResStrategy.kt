/*
 * Fetches animation resources through DalteLixManager and bounds each fetch with a main-thread
 * timeout. requestRes creates a ResResult, reports readiness and posts a delayed timeout Message
 * keyed by a fresh taskId. It records that timeout in pendingTasks, then starts a decoded fetch
 * whose ResLoadCallback is kept in callbacks. When a callback fires, it treats the result as in
 * time only if the timeout message is still queued; in that case it cancels the timeout, and
 * otherwise it marks overTime. Subclasses receive every outcome through the abstract on* hooks and
 * decide how to deliver it.
 */
package animres

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Pair
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import app.effect.EffectConfig
import app.view.AnimationView
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.animation.adapter.AnimationType
import com.lordaren.modular.common.daltelix.DalteLixManager
import com.lordaren.modular.common.daltelix.DalteLixPriority
import gift.GiftResHelper
import gift.animation.AniResDecoder
import daltelix.DecodedCallback

/**
 * T is the caller's payload, carried as ResParam.info and through to each ResResult.
 */
abstract class BaseAnimResStrategy<T> {
    /**
     * Equality and hash cover resId, resType and info.
     */
    class ResParam<T>(val resId: String, val resType: AnimationType, val info: T) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResParam<*>) return false

            if (resId != other.resId) return false
            if (resType != other.resType) return false
            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId.hashCode()
            result = 31 * result + resType.hashCode()
            // A null info hashes as 0.
            result = 31 * result + (info?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AnimationResParam(resId=$resId, resType=$resType, info=$info)"
        }
    }

    /**
     * Equality includes prepareTime, which the callbacks reassign, so a result's hash changes
     * after it is created.
     */
    class ResResult<T>(val param: ResParam<T>, var prepareTime: Long) {
        val animType = param.resType
        val resId = param.resId
        /**
         * Every callback measures prepareTime from this instant.
         */
        val createdTime = System.currentTimeMillis()
        var resPath: String? = null
        /**
         * Stays 0 unless onError sets the real code.
         */
        var errorCode: Int? = 0
        var decodedRes: EffectConfig? = null

        @Volatile
        var overTime = false
        var animationPair: Pair<AnimationView, View>? = null
        /**
         * requestRes sets this to false only after onResNotReady has run, so that hook still sees
         * true.
         */
        var resReady = true


        fun isConfigGift(): Boolean {
            return animType == AnimationType.CONFIG_GIFT_ANIMATION
        }

        override fun toString(): String {
            // Begins with the default class-name-and-hash text, which uses the overridden
            // hashCode. The labels are appended with no separators.
            return StringBuffer(super.toString()).apply {
                append("isOverTime:")
                append(overTime)
                append("animationPair:")
                append(animationPair)
                append("errorCode:")
                append(errorCode)
                append("resid")
                append(resId)
            }.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResResult<*>) return false

            if (param != other.param) return false
            if (prepareTime != other.prepareTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = param.hashCode()
            result = 31 * result + prepareTime.hashCode()
            return result
        }


    }

    /**
     * One instance per request, tied to that request's result and taskId.
     */
    class ResLoadCallback<K>(private val strategy: BaseAnimResStrategy<K>, private val result: ResResult<K>, private val taskId: Int) :
        DecodedCallback<EffectConfig?> {


        override fun onSuccess(resPath: String) {
            result.resPath = resPath
            // This is overwritten again in onDecoded.
            result.prepareTime = System.currentTimeMillis() - result.createdTime
            // A pending timeout message means the result arrived in time
            if (strategy.getHandler().hasMessages(taskId)) {
                strategy.cancelTimeout(taskId)
                result.overTime = false
                strategy.onResAvailable(result)
            } else {
                // The timeout has already fired and handleOverTime has run, but the subclass still
                // gets the result, flagged overTime.
                result.overTime = true
                strategy.onResAvailable(result)
            }
            // Only onSuccess and onError remove the callback from callbacks. Unlike onError,
            // onSuccess does not call onFinished, which is left to onDecoded.
            strategy.removeCallback(this)
            LogUtil.i(TAG, "onResAvailable:" + result.toString())
        }

        override fun onError(errorCode: Int) {
            result.prepareTime = System.currentTimeMillis() - result.createdTime
            result.errorCode = errorCode
            if (strategy.getHandler().hasMessages(taskId)) {
                strategy.cancelTimeout(taskId)
                result.overTime = false
                strategy.onResError(result)
            } else {
                result.overTime = true
                strategy.onResError(result)
            }
            LogUtil.i(TAG, "onResError:" + result.toString())
            strategy.removeCallback(this)
            // The error path ends here, because no decode follows it.
            strategy.onFinished(result)
        }

        override fun onDecoded(decodedRes: EffectConfig?) {
            // Does not check the timeout; it relies on overTime having been set by onSuccess or
            // handleOverTime.
            result.prepareTime = System.currentTimeMillis() - result.createdTime
            result.decodedRes = decodedRes
            LogUtil.i(TAG, "onDecodeSuccess:" + result.toString())
            strategy.onDecodeSuccess(result)
            strategy.onFinished(result)
        }

    }

    companion object StrategyCompanion {
        private const val TAG = "BaseAnimationResStrategy"
        /**
         * Shared by all strategies and sent as the tag on every download. A change affects only
         * requests made afterwards.
         */
        var lifecycleKey = "all_lifecycle"
        /**
         * Runs on the main thread when the delayed message fires. Removing the entry makes a later
         * cancelTimeout for this id do nothing.
         */
        private fun <T> handleOverTime(result: ResResult<T>, startTime: Long, strategy: BaseAnimResStrategy<T>, taskId: Int) {
            result.overTime = true
            result.prepareTime = System.currentTimeMillis() - startTime
            LogUtil.i(TAG, "overTimeTask:" + result.toString())
            strategy.onOverTime(result)
            strategy.pendingTasks.remove(taskId)
        }
    }

    /**
     * Bound to the main looper, so timeout runnables and posted deliveries run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val loader = AniResDecoder()
    val pendingTasks = HashMap<Int, Runnable>()
    /**
     * Counts up from 1 for each request, separate from getTaskId's hash-based id.
     */
    private val taskSeq = AtomicInteger()
    fun getHandler(): Handler {
        return mainHandler
    }

    /**
     * Keeps each callback referenced until onSuccess or onError removes it.
     */
    val callbacks = ArrayList<ResLoadCallback<T>>()

    open fun getPriority(): DalteLixPriority {
        return DalteLixPriority.HIGH
    }



    /**
     * Passed as the retry count for each download.
     */
    open val taskType: Int
        get() = 5


    fun requestRes(resParams: ResParam<T>) {
        val startTime = System.currentTimeMillis()
        // prepareTime starts near 0, since startTime was read just before.
        val result = ResResult(resParams, System.currentTimeMillis() - startTime)

        // The request still goes ahead: the timeout and the fetch start whether or not the
        // resource is ready.
        if (!isResReady(resParams)) {
            onResNotReady(result)
            result.resReady = false
            LogUtil.i(TAG, "onResNotReadyYet:" + result.resId)
        }
        // Each request gets its own taskId, so its timeout is tracked separately in pendingTasks.
        val taskId = taskSeq.incrementAndGet()
        val runnable = Runnable {
            handleOverTime(result, startTime, this, taskId)
        }
        // Timeout message, identified by taskId
        val message = Message.obtain(mainHandler, runnable)
        // Callbacks find this message through hasMessages(taskId), which matches on what alone.
        message.what = taskId
        message.obj = mainHandler
        // The delay from getTimeout is in milliseconds.
        mainHandler.sendMessageDelayed(message, getTimeout(resParams.resType.toString(), resParams.resId))
        // Kept so cancelTimeout can pass the same runnable to removeCallbacks, which removes the
        // queued message.
        pendingTasks[taskId] = runnable

        val downloader = DalteLixManager.newDownloadBuilder()
            .setRetryTimes(taskType)
            .setResType(resParams.resType.toString())
            .setResId(resParams.resId)
            .setPriority(getPriority())
            .setResTag(StrategyCompanion.lifecycleKey)

        val callback = ResLoadCallback(this, result, taskId)
        // Added before the fetch starts, so a callback that completes at once can still remove
        // itself.
        synchronized(callbacks) {
            callbacks.add(callback)
        }
        downloader.fetchDecoded(callback, loader)
    }

    fun removeCallback(callback: ResLoadCallback<T>) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    fun cancelTimeout(taskId: Int) {
        // Does nothing if the timeout already fired or was cancelled.
        if (pendingTasks[taskId] != null) {
            val pendingTask = pendingTasks[taskId]
            mainHandler.removeCallbacks(pendingTask!!)
            pendingTasks.remove(taskId)
        }
    }

    /**
     * Not open, so subclasses can't override it. It is reached after onError and onDecoded.
     */
    fun onFinished(result: ResResult<T>) {

    }

    abstract fun onResAvailable(result: ResResult<T>)
    abstract fun onResError(result: ResResult<T>)
    abstract fun onDecodeSuccess(result: ResResult<T>)
    abstract fun onOverTime(result: ResResult<T>)
    abstract fun onResNotReady(result: ResResult<T>)

    /**
     * Derived from the params, so equal params share one id.
     */
    fun getTaskId(param: ResParam<T>): Int {
        return param.hashCode()
    }

    open fun getTimeout(animType: String, resId: String): Long {
        return GiftResHelper.getResWaitTime(animType, resId)
    }

    /**
     * Its own T shadows the class's T. requestRes treats the value from
     * DalteLixManager.needsDownload as the ready flag.
     */
    open fun <T> isResReady(resParam: ResParam<T>): Boolean {
        return DalteLixManager.needsDownload(resParam.resType.toString(), resParam.resId)
    }
}
