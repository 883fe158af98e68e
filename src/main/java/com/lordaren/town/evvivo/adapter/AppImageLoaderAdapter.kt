package com.lordaren.town.evvivo.adapter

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
import com.tencent.framework.evvivo.loader.EvvivoBusinessBundleInfo
import com.tencent.framework.evvivo.loader.adapter.LoaderImageLoader
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.tencent.mtt.hippy.adapter.image.HippyImageLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.town.evvivo.EvvivoReporter
import base.hippy.framework.core.global.HippyGlobal
import base.hippy.framework.core.global.util.SizeUtil
import base.hippy.framework.core.global.util.TaskRunner
import base.app.hippy.image.BlurTransformation
import base.app.hippy.image.ImageReport
import java.io.File
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class AppImageLoaderAdapter(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) :
    LoaderImageLoader(evvivoBusinessBundleInfo) {
    /**
     * In-flight Glide targets keyed by url.hashCode(), written in loadImage and removed on the
     * main thread when a load ends or the adapter is destroyed. A second load of the same URL
     * replaces the earlier entry, so only the latest one can be reached by cancel.
     */
    private val requests = ConcurrentHashMap<Int, EvvivoRequest>()

    /**
     * Cancelling on the main thread drops each callback and clears each target from Glide, so
     * results that arrive later reach no caller; the map is emptied afterwards.
     */
    override fun destroyIfNeed() {
        super.destroyIfNeed()
        TaskRunner.runOnMainThread {
            requests.values.forEach {
                it.cancel()
            }
            requests.clear()
        }
    }

    @SuppressLint("CheckResult")
    override fun fetchImage(url: String?, callback: HippyImageLoader.Callback?, param: Any?) {
        // When hasEngineIfNeed() is true the call returns without invoking the callback at all.
        if (hasEngineIfNeed()) {
            LogUtil.i(TAG, "engine destroy")
            return
        }
        val start = SystemClock.elapsedRealtime()
        // A null or empty URL is reported with code 3 and failed at once, before any cache or
        // Glide work.
        if (url.isNullOrEmpty()) {
            EvvivoReporter.reportImage(
                null,
                getBundleInfo(),
                ImageReport(
                    "",
                    SystemClock.elapsedRealtime() - start,
                    "image url is empty",
                    3
                )
            )
            callback?.onRequestFail(
                NullPointerException("image url is empty"),
                "image url is empty"
            )
            return
        }

        // The lookup uses the same url.hashCode() key that saveImage writes after a successful
        // load, so a URL loaded once is answered here without Glide.
        val target = getImage(url.hashCode())
        if (target != null) {
            val cropBitmapIgnore = url.contains("cropBitmap=false")

            var imgViewWidth: Int? = null
            var imgViewHeight: Int? = null

            // Sizes are read here only for the report. param must be a HashMap whose "props" value
            // is a HippyMap, or the casts throw; a URL containing cropBitmap=false skips the style
            // sizes.
            if (!cropBitmapIgnore && param != null) {
                (param as HashMap<*, *>)["props"]?.let {
                    (it as HippyMap).getMap("style")?.apply {
                        imgViewWidth = getInt("width")
                        imgViewHeight = getInt("height")
                    }
                }
            }

            EvvivoReporter.reportImage(
                target, getBundleInfo(), ImageReport(
                    url,
                    SystemClock.elapsedRealtime() - start,
                    "hit cache",
                    0,
                    imgViewHeight,
                    imgViewWidth
                )
            )

            callback?.onRequestSuccess(target)
            return
        }

        if (url.startsWith("file://")) {
            val localName = url.substring(7)
            val isFromAssets =
                localName.contains(File.separator).not()
            if (localName.isEmpty()) {
                callback?.onRequestFail(
                    RuntimeException("local image name is empty"),
                    url
                )
            } else if (isFromAssets) {
                loadImage("file:///android_asset/image/$localName", callback, param)
            } else {
                loadImage(url, callback, param)
            }
        } else {
            loadImage(url, callback, param)
        }
    }

    /**
     * Builds and starts one Glide request whose target is an EvvivoRequest; a null callback ends
     * the call because the result would have nowhere to go.
     */
    fun loadImage(url: String, callback: HippyImageLoader.Callback?, param: Any?) {
        if (callback == null) return

        var imgViewWidth: Int? = null
        var imgViewHeight: Int? = null
        val cropBitmapIgnore = url.contains("cropBitmap=false")

        if (!cropBitmapIgnore && param != null) {
            (param as HashMap<*, *>)["props"]?.let {
                (it as HippyMap).getMap("style")?.apply {
                    imgViewWidth = getInt("width")
                    imgViewHeight = getInt("height")
                }
            }
        }

        val context = HippyGlobal.context

        val option = Glide.with(context)
            .load(url)
        // A non-zero blur rate adds BlurTransformation with a quarter of the rate and forces
        // ARGB_8888 decoding, so kgEvvivoImageBlurRate=40 passes 10. Integer division means rates
        // 1 to 3 pass 0 but still add the transform.
        val blurRate = parseBlurRate(url)

        if (blurRate != 0) {
            option.apply(RequestOptions.bitmapTransform(BlurTransformation(blurRate / 4, 2)))
            option.format(DecodeFormat.PREFER_ARGB_8888)
        }

        val request = EvvivoRequest(url, callback, imgViewWidth, imgViewHeight)

        // The Glide size is overridden only when both style width and height are present, each
        // converted through SizeUtil.getPicSize.
        if (imgViewWidth != null && imgViewHeight != null) {
            option.override(
                SizeUtil.getPicSize(context, imgViewWidth!!),
                SizeUtil.getPicSize(context, imgViewHeight!!)
            )
        }

        // This check comes after the builder is prepared but before the request is tracked, so a
        // destroyed engine leaves nothing in requests and the callback is never called.
        if (hasEngineIfNeed()) {
            LogUtil.i(TAG, "engine destroy，dont request")
            return
        }
        // The request is tracked before into() so that destroyIfNeed can cancel it even if Glide
        // completes later.
        requests[url.hashCode()] = request
        option.listener(ImageLoadListener(url, request))
            .into(request)
    }

    /**
     * Returns the integer kgEvvivoImageBlurRate query value, or 0 when the key is absent, parsing
     * throws or the value is not an integer; for example ?kgEvvivoImageBlurRate=abc gives 0. The
     * contains check skips parsing URLs that cannot carry the key.
     */
    fun parseBlurRate(url: String): Int {
        if (!url.contains("kgEvvivoImageBlurRate")) return 0

        val uri: Uri = Uri.parse(url)
        return try {
            uri.getQueryParameter("kgEvvivoImageBlurRate") ?: "0"
        } catch (e: Exception) {
            "0"
        }.toIntOrNull() ?: 0
    }

    /**
     * Wraps the inherited lookup with timing and a report: code 3 for an empty URL, 0 when the
     * result holds a bitmap or GIF, and 4 otherwise, which includes a null result.
     */
    override fun getImage(url: String?, param: Any?): HippyDrawable? {
        val start = SystemClock.elapsedRealtime()
        val target = super.getImage(url, param)
        val elapsedRealtime = SystemClock.elapsedRealtime() - start

        // URLs longer than 70 characters are cut to their first 65 for the report, so a
        // 120-character URL is logged as 65 characters.
        val urlLogLimit = 70
        val logUrl = if (url?.isNotEmpty() == true && url.length > urlLogLimit) {
            url.substring(0, urlLogLimit - 5)
        } else {
            url
        }
        var imgViewWidth: Int? = null
        var imgViewHeight: Int? = null

        if (param != null) {
            (param as HashMap<*, *>)["props"]?.let {
                val style = (it as HippyMap).getMap("style")
                imgViewWidth = style?.getInt("width")
                imgViewHeight = style?.getInt("height")
            }
        }

        val report = when {
            url.isNullOrEmpty() -> {
                ImageReport(logUrl, elapsedRealtime, "empty source", 3)
            }
            target?.bitmap != null || target?.gif != null -> {
                ImageReport(
                    logUrl,
                    elapsedRealtime,
                    "",
                    0,
                    imgViewHeight,
                    imgViewWidth
                )
            }
            else -> {
                ImageReport(logUrl, elapsedRealtime, "decode error", 4)
            }
        }
        EvvivoReporter.reportImage(target, getBundleInfo(), report)

        return target
    }

    /**
     * Glide calls this listener before the target, and both methods return false so Glide still
     * passes the outcome on to EvvivoRequest.
     */
    class ImageLoadListener(
        private val url: String,
        private val request: EvvivoRequest
    ) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            LogUtil.d(TAG, "onLoadFailed uri = $url")
            // Only an HttpException among the root causes sets errorCode, which
            // EvvivoRequest.onLoadFailed then reports; other failures keep the default 0.
            e?.rootCauses?.find { it is HttpException }?.apply {
                (this as HttpException).let {
                    LogUtil.e(TAG, "loadImage error http code: ${it.statusCode}")
                    request.errorCode = it.statusCode
                }
            }
            request.errorCode = request.errorCode
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide deliver the resource to the EvvivoRequest target.
            return false
        }

    }

    /**
     * Glide target for one load, carrying the callback, the style size used for reporting and the
     * start time. It is an inner class so it can reach requests, saveImage and the engine check.
     */
    inner class EvvivoRequest(
        private val url: String,
        private var callback: HippyImageLoader.Callback?,
        private val width: Int?,
        private val height: Int?
    ) : SimpleTarget<Drawable>() {

        /**
         * Set when loadImage builds the request, so reported durations cover the whole Glide load.
         */
        val startTime = SystemClock.elapsedRealtime()

        var errorCode = 0

        /**
         * Removes the tracking entry, reports errorCode and fails the callback with no message.
         * errorCode is already set at this point because the listener runs first.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            LogUtil.i(
                TAG,
                "onLoadFailed url = ${url} ${(SystemClock.elapsedRealtime() - startTime)}, errorCode = $errorCode"
            )
            TaskRunner.runOnMainThread {
                requests.remove(url.hashCode())
            }
            EvvivoReporter.reportImage(
                null,
                getBundleInfo(),
                ImageReport(
                    url,
                    SystemClock.elapsedRealtime() - startTime,
                    "",
                    errorCode,
                    height,
                    width
                )
            )
            callback?.onRequestFail(RuntimeException(), null)
        }

        /**
         * Nulling callback first stops any result that is already queued from reaching the caller;
         * Glide.clear then stops and releases the target.
         */
        fun cancel() {
            callback = null
            val context = HippyGlobal.context
            Glide.with(context).clear(this)
        }

        /**
         * Bitmaps are wrapped, reported, delivered and cached at once. GIFs have their bytes
         * copied on a worker thread and finish on the main thread. Any other Drawable type
         * produces no report and no callback.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            TaskRunner.runOnMainThread {
                requests.remove(url.hashCode())
            }

            if (hasEngineIfNeed()) {
                LogUtil.i(TAG, "engine destroy")
                return
            }

            if ((resource is BitmapDrawable)) {
                val obj = HippyDrawable()
                obj.setData(resource.bitmap)
                EvvivoReporter.reportImage(
                    obj,
                    getBundleInfo(),
                    ImageReport(
                        url,
                        SystemClock.elapsedRealtime() - startTime,
                        "",
                        0,
                        height,
                        width
                    )
                )
                callback?.onRequestSuccess(obj)
                saveImage(url.hashCode(), obj, url)
            } else if (resource is GifDrawable) {
                // duplicate() gives the copy its own position and limit, and clear() resets them
                // to 0 and the capacity, so get fills the array with every byte without moving the
                // GIF's own buffer.
                TaskRunner.runOnWorkerThread {
                    if (hasEngineIfNeed()) {
                        LogUtil.i(TAG, "engine destroy")
                        return@runOnWorkerThread
                    }
                    val obj = HippyDrawable()
                    val gifBuffer = resource.buffer
                    val evvivoByteArray = ByteArray(gifBuffer.capacity())
                    (gifBuffer.duplicate().clear() as ByteBuffer).get(evvivoByteArray)
                    obj.setData(evvivoByteArray)
                    // The engine is checked again because it may have been destroyed while the
                    // bytes were being copied on the worker thread.
                    TaskRunner.runOnMainThread {
                        if (hasEngineIfNeed()) {
                            LogUtil.i(TAG, "engine destroy")
                            return@runOnMainThread
                        }
                        saveImage(url.hashCode(), obj, url)
                        EvvivoReporter.reportImage(
                            obj,
                            getBundleInfo(),
                            ImageReport(
                                url,
                                SystemClock.elapsedRealtime() - startTime,
                                "",
                                0,
                                height,
                                width
                            )
                        )
                        callback?.onRequestSuccess(obj)
                    }
                }
            }
        }

    }

    companion object {
        private const val TAG = "AppImageLoaderAdapter"
    }
}
