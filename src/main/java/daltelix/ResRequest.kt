/*
 * Describes one resource fetch and starts it. A Builder, obtained from the companion, resolves the
 * adapter from the type and the scene from the tag, then copies its own settings into a new
 * request. fetch or fetchDecoded then wraps the caller's callback weakly, stores it on the request
 * and hands the request to the executor. When the type has no registered adapter, the caller gets
 * an error instead and nothing is executed.
 */
package daltelix

import com.lordaren.modular.common.daltelix.ExitStrategy
import com.lordaren.modular.common.daltelix.DalteLixPriority
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

class ResRequest {
    private val executor: RequestExecutor
    /**
     * Starts at 0; because it is atomic, it can be adjusted from several threads without a lock.
     */
    val pendingCount: AtomicInteger
    val scene: DownloadScene
    /**
     * fetch or fetchDecoded sets this to a weak wrapper, so holding the request does not keep the
     * caller's callback alive.
     */
    var callback: ResCallback? = null
    var exitStrategy: ExitStrategy
    var extra: Any? = null
    var priority: DalteLixPriority
    var resAdapter: ResAdapter? = null
    var resId: String
    var resTag: String = ""
    var resType: String = ""
    var retryCount: Int = 0

    private constructor(
        resId: String, resAdapter: ResAdapter?,
        downloadScene: DownloadScene, executor: RequestExecutor
    ) {
        priority = DalteLixPriority.NORMAL
        exitStrategy = ExitStrategy.FOLLOW_SCENE
        pendingCount = AtomicInteger(0)
        this.resId = resId
        this.resAdapter = resAdapter
        this.scene = downloadScene
        this.executor = executor
    }

    class Builder(
        private val executor: RequestExecutor,
        private val resAdapterManager: ResAdapterManager,
        private val sceneManager: SceneManager
    ) {
        private var maxRetries: Int = -1
        private var priority: DalteLixPriority = DalteLixPriority.NORMAL
        private var resAdapter: ResAdapter? = null
        private var resId: String = ""
        private var resTag: String = ""
        private var resType: String = ""
        private var retryTimes: Int = 0
        private var extra: Any? = null

        fun build(): ResRequest {
            // The adapter is looked up on every build, so an adapter registered later is picked up
            // when a builder is reused.
            resAdapter = resAdapterManager.getAdapter(resType)
            // An unseen tag creates and stores a new scene, and requests built with the same tag
            // receive the same scene object.
            val scene: DownloadScene = sceneManager.getOrCreateScene(resTag)
            val request: ResRequest = ResRequest(resId, resAdapter, scene, executor)
            // Retries are capped at 5: setRetryTimes(8) gives 5, setRetryTimes(2) gives 2, and
            // negative values pass through unchanged.
            request.retryCount = min(retryTimes, 5)
            request.priority = priority
            request.resTag = resTag
            request.resType = resType
            request.extra = extra
            return request
        }

        fun <AnyRsp> fetchDecoded(callback: DecodedCallback<AnyRsp>, resDecoder: ResDecoder<AnyRsp>) {
            val request: ResRequest = build()
            // No adapter registered for this resource type
            if (request.resAdapter == null) {
                // The error goes straight to the given callback without weak wrapping, and no
                // request is executed.
                callback.onError(10)
                return
            }
            request.fetchDecoded<AnyRsp>(callback, resDecoder)
        }

        fun fetch(callback: ResCallback) {
            val request: ResRequest = build()
            // No adapter registered for this resource type
            if (request.resAdapter == null) {
                callback.onError(10)
                return
            }
            request.fetch(callback)
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build, fetch or
         * fetchDecoded.
         */
        fun setPriority(p: DalteLixPriority): Builder {
            this.priority = p
            return this
        }

        fun setResId(id: String): Builder {
            this.resId = id
            return this
        }

        fun setResTag(s: String): Builder {
            this.resTag = s
            return this
        }

        fun setResType(type: String): Builder {
            this.resType = type
            return this
        }

        fun setRetryTimes(times: Int): Builder {
            this.retryTimes = times
            return this
        }
    }

    companion object Factory {
        fun createBuilder(
            executor: RequestExecutor,
            resAdapterManager: ResAdapterManager,
            sceneManager: SceneManager
        ): Builder {
            return Builder(executor, resAdapterManager, sceneManager)
        }
    }

    fun <AnyRsp> fetchDecoded(callback: DecodedCallback<AnyRsp>, resDecoder: ResDecoder<AnyRsp>) {
        // The callback is stored before the adapter check, so the executor already finds it on the
        // request; it must be set before execute because the executor receives only the request.
        this.callback = DecodingCallback<AnyRsp>(this, callback, resDecoder)
        if (resAdapter == null) {
            // Here the error goes directly to the caller's callback, not through the stored
            // wrapper.
            callback.onError(18)
            return
        }
        executor.execute(this)
    }

    fun fetch(callback: ResCallback) {
        // Wraps the callback weakly, like fetchDecoded, but with no decoding step.
        this.callback = WeakListener(callback)
        if (resAdapter == null) {
            callback.onError(18)
            return
        }
        executor.execute(this)
    }

    override fun toString(): String {
        // For example, type "image" and id "42" give "image_42"; the tag and retry count are not
        // part of it.
        return "${resType}_${resId}"
    }
}
