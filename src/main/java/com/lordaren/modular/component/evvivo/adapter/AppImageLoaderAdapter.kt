package com.lordaren.modular.component.evvivo.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.adapter.LoaderImageLoader
import com.lordaren.modular.component.evvivo.EvvivoReporter
import app.evvivo.env.BlurTransformation
import app.evvivo.env.EvvivoImageLoadResult
import app.loader.DisplayUtil
import app.loader.ThreadUtils.postToLoaderThread as runOnLoaderThread
import app.loader.ThreadUtils.runOnMainThread
import app.startup2.EvvivoGlobal
import java.io.File
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class AppImageLoaderAdapter(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo):
    LoaderImageLoader(evvivoBusinessBundleInfo) {
    /**
     * Keyed by `uri.hashCode()`, so a second load of the same uri replaces the earlier entry;
     * removals and the clear in `destroyIfNeed` are posted to the main thread.
     */
    private val requestMap = ConcurrentHashMap<Int, EvvivoRequest>()
    override fun destroyIfNeed() {
        super.destroyIfNeed()
        // Cancelling nulls each callback and clears the Glide target, so loads still in flight
        // after destruction reach no caller.
        runOnMainThread {
            for (evvivoRequest in requestMap.values) {
                evvivoRequest.cancel()
            }
            requestMap.clear()
        }
    }

    /**
     * Glide target for one load; it captures its own start time so reported durations cover the
     * whole fetch.
     */
    inner class EvvivoRequest(
        private val uri: String,
        private var callback: HippyImageLoader.Callback?,
        private var viewHeight: Int?, private var viewWidth: Int?
    ) :
        SimpleTarget<Drawable?>() {
        fun cancel() {
            callback = null
            Glide.with(EvvivoGlobal.context).clear(this)
        }

        val startTime: Long = SystemClock.elapsedRealtime()
        /**
         * Stays 0 unless `GlideRequestListener` finds an HTTP root cause, which it sets before
         * Glide calls this target's `onLoadFailed`.
         */
        var errorCode = 0

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            LogUtil.i(TAG, "onLoadFailed url = $uri ${SystemClock.elapsedRealtime() - startTime}, errorCode = $errorCode")
            runOnMainThread { requestMap.remove(uri.hashCode()) }
            // The reported error code is the HTTP status, such as 404, or 0 for non-HTTP failures.
            EvvivoReporter.reportImage(null, bundleInfo,
                EvvivoImageLoadResult(
                    uri,
                    SystemClock.elapsedRealtime() - startTime,
                    "",
                    errorCode, viewHeight, viewWidth
                )
            )
            callback?.onRequestFail(RuntimeException(), null)
        }

        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable?>?
        ) {
            runOnMainThread { requestMap.remove(uri.hashCode()) }
            // The engine may have been destroyed while Glide was loading, so a late result is
            // dropped without a callback or cache entry.
            if (isDestroyed) {
                LogUtil.i(TAG, "engine destroy")
                return
            }
            // Drawables that are neither `BitmapDrawable` nor `GifDrawable` get no callback,
            // report or cache entry.
            if (resource is BitmapDrawable) {
                val bitmapDrawable = HippyDrawable()
                bitmapDrawable.setData(resource.bitmap)
                EvvivoReporter.reportImage(bitmapDrawable, bundleInfo, EvvivoImageLoadResult(uri, SystemClock.elapsedRealtime() - startTime, "", 0, viewHeight, viewWidth))
                callback?.onRequestSuccess(bitmapDrawable)
                cacheDrawable(uri.hashCode(), bitmapDrawable, uri)
            } else if (resource is GifDrawable) {
                // Copying the GIF bytes happens on the loader thread, and the destroyed check is
                // repeated after each thread hop because destruction can happen in between.
                runOnLoaderThread {
                    if (isDestroyed) {
                        LogUtil.i(TAG, "engine destroy")
                        return@runOnLoaderThread
                    }
                    val bitmapDrawable = HippyDrawable()
                    val byteBuffer = resource.buffer
                    val bytes = ByteArray(byteBuffer.capacity())
                    (byteBuffer.duplicate().clear() as ByteBuffer)[bytes]
                    bitmapDrawable.setData(bytes)
                    // Caching, reporting and the callback are done back on the main thread, in
                    // that order.
                    runOnMainThread {
                        if (isDestroyed) {
                            LogUtil.i(TAG, "engine destroy")
                            return@runOnMainThread
                        }
                        cacheDrawable(uri.hashCode(), bitmapDrawable, uri)
                        EvvivoReporter.reportImage(bitmapDrawable, bundleInfo, EvvivoImageLoadResult(uri, SystemClock.elapsedRealtime() - startTime, "", 0, viewHeight, viewWidth))
                        callback?.onRequestSuccess(bitmapDrawable)
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun fetchImage(
        uri: String?,
        callback: HippyImageLoader.Callback?,
        param: Any?
    ) {
        if (isDestroyed) {
            LogUtil.i(TAG, "engine destroy")
            return
        }
        val start = SystemClock.elapsedRealtime()
        // Empty uri is reported with code 3 and fails at once, before any cache lookup.
        if (uri.isNullOrEmpty()) {
            EvvivoReporter.reportImage(null, bundleInfo, EvvivoImageLoadResult("",
                SystemClock.elapsedRealtime() - start,
                "image url is empty",
                3))
            if (null != callback) {
                callback.onRequestFail(
                    NullPointerException("image url is empty"),
                    "image url is empty"
                )
            }
            return
        }
        val cachedBitmap = getCachedDrawable(uri.hashCode())
        if (cachedBitmap != null) {
            var viewWidth: Int? = null
            var viewHeight: Int? = null
            // Sizes from `props.style` are used only for the report here; `cropBitmap=false` in
            // the uri suppresses reading them.
            if (!uri.contains("cropBitmap=false") && param != null) {
                val props = (param as HashMap<String, Any>)["props"] as HippyMap?
                if (props != null) {
                    val style = props.getMap("style")
                    viewWidth = style?.getInt("width")
                    viewHeight = style?.getInt("height")
                }
            }
            EvvivoReporter.reportImage(cachedBitmap, bundleInfo, EvvivoImageLoadResult(uri, SystemClock.elapsedRealtime() - start, "hit cache", 0, viewHeight, viewWidth))
            callback?.onRequestSuccess(cachedBitmap)
            return
        }
        if (uri.startsWith("file://")) {
            val str = uri.substring(7)
            val hasFullUri = str.contains(File.separator)
            if (str.isEmpty()) {
                callback?.onRequestFail(RuntimeException("local image name is empty"),uri)
                return
            }
            // A bare file name refers to a bundled asset image
            if (!hasFullUri) {
                loadImage("file:///android_asset/image/$str", callback, param)
                return
            }
            loadImage(uri, callback, param)
            return
        } else {
            loadImage(uri, callback, param)
        }
    }

    /**
     * Returns 0 when the parameter is missing, absent after parsing, or not an integer;
     * `kgEvvivoImageBlurRate=20` returns 20.
     */
    fun parseBlurRate(uri: String): Int {
        if (!uri.contains("kgEvvivoImageBlurRate")) {
            return 0
        }
        val uri1 = Uri.parse(uri)
        return try {
            var blurRate = "0"
            try {
                blurRate = uri1.getQueryParameter("kgEvvivoImageBlurRate")!!
            } catch (ignore: Exception) {
            }
            blurRate.toInt()
        } catch (ignore: Exception) {
            0
        }
    }

    fun loadImage(
        uri: String,
        callback: HippyImageLoader.Callback?,
        param: Any?
    ) {
        var viewWidth: Int? = null
        var viewHeight: Int? = null
        // Without a callback there is nobody to deliver to, so no Glide request is started or
        // tracked.
        if (null == callback) {
            return
        }
        if (!uri.contains("cropBitmap=false") && param != null) {
            val props = (param as HashMap<String, Any>)["props"] as HippyMap?
            if (props != null) {
                val style = props.getMap("style")
                viewWidth = style?.getInt("width")
                viewHeight = style?.getInt("height")
            }
        }
        val request =
            Glide.with(EvvivoGlobal.context).load(uri)
        val blurRate = parseBlurRate(uri)
        // A rate of 20 gives `BlurTransformation(5, 2)`; rates 1 to 3 pass 0 as the first argument
        // because of integer division.
        if (blurRate != 0) {
            request.apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(blurRate / 4, 2)
                )
            )
            request.format(DecodeFormat.PREFER_ARGB_8888)
        }
        val evvivoTarget = EvvivoRequest(uri, callback, viewHeight, viewWidth)
        // Both style dimensions are needed; the dp values are converted to pixels so Glide decodes
        // at the view's size rather than the source size.
        if (viewWidth != null && viewHeight != null) {
            request.override(
                DisplayUtil.dpToPx(EvvivoGlobal.context, viewWidth.toFloat()),
                DisplayUtil.dpToPx(EvvivoGlobal.context, viewHeight.toFloat())
            )
        }
        // Checked just before the request is registered and started, so nothing is added to
        // `requestMap` after destruction.
        if (isDestroyed) {
            LogUtil.i(TAG, "engine destroy\uFF0Cdont request")
            return
        }
        requestMap[uri.hashCode()] = evvivoTarget
        // The listener returns false in both callbacks, so Glide still delivers the result to
        // `evvivoTarget`.
        request.listener(
            GlideRequestListener(
                uri,
                evvivoTarget
            )
        )
        request.into(evvivoTarget)
    }

    /**
     * Holds no state of its own; its only effect is writing the HTTP status into the paired
     * `EvvivoRequest`.
     */
    class GlideRequestListener(private val url: String,
                               private val request: EvvivoRequest
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            LogUtil.d(TAG, "onLoadFailed uri = $url")
            if (e != null) {
                // Only the first `HttpException` among the root causes is used; other causes leave
                // the code at 0.
                val httpException =
                    e.rootCauses.firstOrNull { it is HttpException } as HttpException?
                if (httpException != null) {
                    LogUtil.e(TAG, "loadImage error http code: ${httpException.statusCode}")
                    request.errorCode = httpException.statusCode
                }
            }
            request.errorCode = request.errorCode
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
    /**
     * Wraps the superclass's synchronous lookup to time it and report the outcome; the returned
     * drawable is passed through unchanged.
     */
    override fun getImage(uri: String?, param: Any?): HippyDrawable? {
        val start = SystemClock.elapsedRealtime()
        val bitmapDataWrapper = super.getImage(uri, param)
        val cost = SystemClock.elapsedRealtime() - start
        var targetUri = uri
        // Uris longer than 70 characters are reported by their first 65, so a 100-character uri is
        // logged as 65 characters.
        if (!uri.isNullOrEmpty() && uri.length > 70) {
            targetUri = uri.substring(0, 65)
        }
        var viewWidth: Int? = null
        var viewHeight: Int? = null
        if (param != null) {
            val props = (param as HashMap<String, Any>)["props"] as HippyMap?
            if (props != null) {
                val style = props.getMap("style")
                viewWidth = style?.getInt("width")
                viewHeight = style?.getInt("height")
            }
        }
        // Codes follow the same scheme as `fetchImage`: 3 for an empty source, 4 when the result
        // holds neither bitmap nor GIF data (including a null result), 0 with view sizes
        // otherwise.
        val result = when {
            uri.isNullOrEmpty() -> {
                EvvivoImageLoadResult(targetUri, cost, "empty source", 3)
            }
            bitmapDataWrapper?.bitmap == null && bitmapDataWrapper?.gif == null -> {
                EvvivoImageLoadResult(targetUri, cost, "decode error", 4)
            }
            else -> {
                EvvivoImageLoadResult(targetUri, cost, "", 0, viewHeight, viewWidth)
            }
        }
        EvvivoReporter.reportImage(bitmapDataWrapper, bundleInfo, result)
        return bitmapDataWrapper
    }

    companion object {
        private const val TAG = "AppImageLoaderAdapter"
    }
}
