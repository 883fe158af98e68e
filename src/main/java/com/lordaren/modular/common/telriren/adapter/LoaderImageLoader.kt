package com.lordaren.modular.common.telriren.adapter

import android.util.SparseArray
import app.loader.ThreadUtils
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import evvivo.patch.BundleInfoListener as UpdateHippyBundleInfoInterface
import java.lang.ref.WeakReference

/**
 * cache all evvivo drawable if source can't change (data: and assets:// sources)
 */
abstract class LoaderImageLoader(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) : HippyImageLoader(), UpdateHippyBundleInfoInterface {

    /**
     * Volatile so that getImage on any thread sees the flag that destroyIfNeed sets.
     */
    @Volatile
    var isDestroyed = false
        private set

    // Our business bundle info
    val bundleInfo = evvivoBusinessBundleInfo

    companion object {

        private const val TAG = "LoaderImageLoader"
    }

    // base64 drawable cache
    private val drawableCache = SparseArray<WeakReference<HippyDrawable>>()

    override fun destroyIfNeed() {
        isDestroyed = true
        // The flag is set before the clear is posted, so getImage returns null even while the
        // clear is still queued on the main thread.
        ThreadUtils.runOnMainThread {
            drawableCache.clear()
        }
    }

    fun getCachedDrawable(source: Int): HippyDrawable? {
        // A looked-up reference whose drawable was collected is deleted here, so stale entries do
        // not pile up.
        val drawableWR = drawableCache[source]
        val drawable = drawableWR?.get()
        if (drawable != null) {
            return drawable
        } else {
            drawableCache.delete(source)
        }
        return null
    }

    override fun getImage(source: String?, param: Any?): HippyDrawable? {
        if (isDestroyed) {
            LogUtil.i(TAG, "engine destroy")
            return null
        }
        if (source.isNullOrEmpty()) {
            LogUtil.e(TAG, "source is empty")
            return null
        }
        val mayBeCache = source.startsWith("data:") || source.startsWith("assets://")
        val hashCode = source.hashCode()
        if (mayBeCache) {
            val drawable = getCachedDrawable(hashCode)
            if (drawable != null) {
                LogUtil.i(TAG, "hit cache")
                return drawable
            }
        }
        return HippyDrawable().also { evvivoDrawable ->
            evvivoDrawable.setData(source)
            if (mayBeCache) {
                // This label only goes to cacheDrawable: a 100-character data URI gives its first
                // 59 characters, and anything of 60 characters or fewer gives the fixed text.
                val url = if (source.length > 60) source.substring(0, 59) else "small base64"
                cacheDrawable(hashCode, evvivoDrawable, url)
            }
        }
    }

    override fun onBundleInfo(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) {
        // bundleInfo is never reassigned, so incoming info is applied to the same object through
        // copyFrom.
        bundleInfo.copyFrom(evvivoBusinessBundleInfo)
    }

    /**
     * Open hook that subclasses may override. By default the drawable is held weakly, so the cache
     * alone does not keep it alive.
     */
    open fun cacheDrawable(hashCode: Int, evvivoDrawable: HippyDrawable, url: String?) {
        drawableCache.put(hashCode, WeakReference(evvivoDrawable))
    }
}
