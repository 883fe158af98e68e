package com.tencent.framework.evvivo.loader.adapter

import android.util.SparseArray
import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.EvvivoBusinessBundleInfo
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import app.base.evvivo.loader.core.bundle.ImageLoaderHost
import app.base.evvivo.loader.core.util.TaskRunner
import java.lang.ref.WeakReference

abstract class LoaderImageLoader(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) : HippyImageLoader(), ImageLoaderHost {
  public val bundleInfo: EvvivoBusinessBundleInfo = evvivoBusinessBundleInfo
  @Volatile
  var isDestroyed = false
    private set
  /**
   * Weak references let the garbage collector reclaim drawables no one else holds, so the cache
   * never keeps them alive.
   */
  private final val drawableCache = SparseArray<WeakReference<HippyDrawable>>()

  override fun updateBundleInfo(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) {
    bundleInfo.copyFrom(evvivoBusinessBundleInfo)
  }

  override fun destroyIfNeed() {
    isDestroyed = true
    // The flag takes effect at once, while the clearing is handed to TaskRunner.post.
    TaskRunner.post { drawableCache.clear() }
  }

  fun getCachedDrawable(key: Int): HippyDrawable? {
    val weakReference = drawableCache.get(key)
    val drawable = weakReference?.get()
    return if (drawable != null) {
      drawable
    } else {
      // A cleared reference means the drawable was collected, so the stale slot is removed.
      drawableCache.delete(key)
      null
    }
  }

  open fun cacheDrawable(key: Int, evvivoDrawable: HippyDrawable, description: String) {
    drawableCache.put(key, WeakReference(evvivoDrawable))
  }

  override fun getImage(source: String?, extra: Any?): HippyDrawable? {
    if (isDestroyed) {
      LogUtil.i(TAG, "engine destroy")
      return null
    }
    if (source == null || source.isEmpty()) {
      LogUtil.e(TAG, "source is empty")
      return null
    }
    val shouldCache = source.startsWith("data:") || source.startsWith("assets://")
    val key = source.hashCode()
    if (shouldCache) {
      val drawable = getCachedDrawable(key)
      if (drawable != null) {
        LogUtil.i(TAG, "hit cache")
        return drawable
      }
    }
    val evvivoDrawable = HippyDrawable()
    evvivoDrawable.setData(source)
    if (shouldCache) {
      // 缓存image
      val desc = if (source.length > 60) source.substring(0, 59) else "small base64"
      cacheDrawable(key, evvivoDrawable, desc)
    }
    return evvivoDrawable
  }

  companion object {
    private const val TAG = "LoaderImageLoader"
  }
}
