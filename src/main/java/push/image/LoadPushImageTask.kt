/*
 * Loads one image from a URL through the async image proxy and gives the callback exactly one
 * outcome: a bitmap, a failure or a timeout. A delayed main-thread runnable races the image
 * listener, and whichever path first flips isActionProcessed delivers its result while the others
 * stay silent. isLoading is set on the first call and never cleared, so each instance starts at
 * most one load. The failure and loaded paths both remove the timeout runnable. Cancel, progress
 * and start events are only logged.
 */
package push.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.AppContextHolder
import app.main.MainThreadHandler
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import java.util.concurrent.atomic.AtomicBoolean

internal class LoadPushImageTask(
    private val timeoutMs: Long,
    private val url: String,
) {
    interface LoadCallback {
        fun onLoaded(resource: Bitmap)
        fun onLoadFailed()
        fun onTimeout()
    }

    private val isLoading = AtomicBoolean(false)
    // Set once a result (loaded, failed or timed out) has been delivered
    private val isActionProcessed = AtomicBoolean(false)

    fun load(callback: LoadCallback?) {

        LogUtil.i(TAG, "load >>> url=$url, ")
        // getAndSet checks and claims in one atomic step, so two concurrent callers cannot both
        // start a load.
        if (isLoading.getAndSet(true)) {
            LogUtil.w(TAG, "already loading image")
            return
        }

        // The same runnable instance is captured by the listener so removeCallbacks can drop
        // exactly this pending timeout.
        val timeoutRunnable = Runnable { handleTimeout(callback) }

        // The timeout clock starts here; an image result arriving earlier removes the runnable,
        // one arriving later finds the flag already claimed by handleTimeout.
        MainThreadHandler.getMainHandler().postDelayed(timeoutRunnable, timeoutMs)

        ImageBaseProxy.getInstance()
            .loadImageAsync(
                AppContextHolder.getContext(),
                url,
                object : GlideImageLister {
                    override fun onImageLoadFail(url: String?, asyncOptions: AsyncOptions?) {
                        LogUtil.w(TAG, "onImageFailed >>> url=$url")
                        // Failure is reported only if neither a timeout nor a load result was
                        // delivered first.
                        if (!isActionProcessed.getAndSet(true)) {
                            callback?.onLoadFailed()
                        }
                        MainThreadHandler.getMainHandler().removeCallbacks(timeoutRunnable)
                    }

                    override fun onImageLoaded(
                        url: String?,
                        drawable: Drawable?,
                        asyncOptions: AsyncOptions?
                    ) {
                        // The flag is claimed before the drawable is inspected, so even a result
                        // with no usable bitmap stops a later onTimeout.
                        val alreadyTimeout = isActionProcessed.getAndSet(true)
                        LogUtil.i(
                            TAG,
                            "onImageLoaded >>> url=$url, isActionProcessed=$alreadyTimeout"
                        )
                        var loaded = false
                        // Only a BitmapDrawable with a non-null bitmap counts as loaded; any other
                        // drawable or null falls through to onLoadFailed.
                        if (drawable is BitmapDrawable) {
                            drawable.bitmap?.run {
                                loaded = true
                                if (!alreadyTimeout) {
                                    callback?.onLoaded(this)
                                }
                            }
                        }
                        if (!loaded) {
                            LogUtil.w(
                                TAG,
                                "onImageLoaded >>> cannot get bitmap, url=$url, isActionProcessed=$alreadyTimeout"
                            )
                            if (!alreadyTimeout) {
                                callback?.onLoadFailed()
                            }
                        }
                        MainThreadHandler.getMainHandler().removeCallbacks(timeoutRunnable)
                    }

                    override fun onImageLoadCancel(url: String?, asyncOptions: AsyncOptions?) {
                        LogUtil.w(TAG, "onImageLoadCancel >>> url=$url")
                    }

                    override fun onImageProgress(url: String?, progress: Float, asyncOptions: AsyncOptions?) {
                        LogUtil.i(TAG, "onImageProgress >>> url=$url, progress=$progress")
                    }

                    override fun onImageStarted(url: String?, asyncOptions: AsyncOptions?) {
                        LogUtil.i(TAG, "onImageStarted >>> url=$url")
                    }
                }
            )
    }

    /**
     * Runs on the main thread after timeoutMs. It claims the flag even when the callback is null,
     * so later image results are then suppressed too.
     */
    private fun handleTimeout(callback: LoadCallback?) {
        val alreadyLoaded = isActionProcessed.getAndSet(true)
        LogUtil.i(TAG, "timeout >>> isActionProcessed=$alreadyLoaded, hasCallback=${callback != null}")
        if (!alreadyLoaded && callback != null) {
            callback.onTimeout()
        }
    }

    companion object {
        private const val TAG = "LoadPushImageTask"
    }
}
