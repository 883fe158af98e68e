/*
 * Supplies the pictures and captions that a gift animation asks for, chosen by each resource's
 * tag. fetchImage sends image requests to loadAvatar. loadAvatar loads a URL asynchronously
 * through ImageBaseProxy, and ImageLoadListener or an empty URL falls back to the default header
 * bitmap from loadDefaultAvatar. fetchText sends text requests to loadTruncatedText, which strips
 * smiley codes and cuts the text with the companion's ellipsize before handing it to the callback.
 * Every result goes back through a callback rather than a return value, and the only instance
 * state is the constructor's context and giftInfo.
 */
package com.lordaren.karaoke.lib_animation.resource

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import common.karaoke.gift.effect.app.ResourceLoader
import common.karaoke.gift.effect.data.GiftInfo
import common.karaoke.ui.R
import common.media.animation.core.fetch.FetchResource
import common.media.animation.core.model.AnimationResource
import java.util.regex.Pattern

class FetchResourceImpl(val context: Context, private val giftInfo: GiftInfo) : FetchResource {

    /**
     * Stateless helpers for measuring and cutting text and for checking tags against VideoTag.
     */
    companion object TextHelper {
        /**
         * Matches markup such as "[em]e12[/em]" in any letter case; loadTruncatedText deletes
         * these before measuring.
         */
        private val smileyPattern = Pattern.compile("\\[em\\](e\\d{1,})\\[/em\\]", Pattern.CASE_INSENSITIVE)

        fun ellipsize(text: String?, width: Float, textSize: Float): String {
            if (text.isNullOrEmpty()) {
                return ""
            }

            // A width or text size below one pixel cannot fit anything, so the result is empty.
            if (width < 1 || textSize < 1) {
                return ""
            }

            val paint = Paint()
            paint.textSize = textSize
            // \uD83D\uDE2D = 大哭,双位的字符宽度固定,用它来计算双位字符的宽度，事实上,不同组合的双位宽度是不同不
            val widths = FloatArray(2)
            paint.getTextWidths(String(Character.toChars(0x1f62d)), widths)
            //作为基准值
            val smileWidth = widths[0] + widths[1]
            // 预先记录每一个符号的宽度，就不用多次措尺寸测量了
            val widthCache = FloatArray(text.length)
            // -1 marks a width not yet measured; the emoji pass below fills some slots first.
            widthCache.fill(-1F)
            val emojiPattern = Pattern.compile("[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]|[\u2700-\u27BF]")
            val matcher = emojiPattern.matcher(text)
            while (matcher.find()) {
                // The first char of an emoji match counts as one full emoji width and the rest of
                // the match counts as zero, so a surrogate pair is not counted twice.
                widthCache[matcher.start()] = smileWidth
                for (i in matcher.start() + 1 until matcher.end()) {
                    widthCache[i] = 0F
                }
            }

            //将内容过滤到满足大小的宽度
            var index = 0
            var currentWidth = 0F
            val w = FloatArray(1)
            while (index < text.length) {
                // Only unmeasured chars are measured here, one at a time.
                if (widthCache[index] < 0) {
                    paint.getTextWidths(text[index].toString(), w)
                    // 宽度为零的字符：不安全字符按表情宽度计算,否则计为零
                    if (w[0] > 0) {
                        widthCache[index] = w[0]
                    } else if (!isTextSafeChar(text[index])) {
                        widthCache[index] = smileWidth
                    } else {
                        widthCache[index] = 0F
                    }
                }

                currentWidth += widthCache[index]
                // Stops at the first char that overflows and takes its width back out, so
                // currentWidth is the width of text[0, index).
                if (currentWidth > width) {
                    currentWidth -= widthCache[index]
                    break
                }
                index++
            }

            //全部能满足，原样返回
            if (index == text.length) {
                return text
            }

            //超出了宽度，开始添加...
            paint.getTextWidths("...".get(0).toString(), w)
            // Adds the width of three dots, then the loop below drops chars from the end until the
            // prefix plus "..." fits. Example: width 80, twelve chars of 10px and a 3px dot. The
            // first loop stops at index 8 with 80, and the dots bring it to 89. Dropping one char
            // gives 79, so the result is the first 7 chars plus "...".
            currentWidth += w[0] * 3
            // 接着判断添加怎么样的内容了
            while (index >= 0) {
                if (index == 0) {
                    // With no char left, it returns two dots if they fit and an empty string
                    // otherwise.
                    return if (width >= w[0] * 2) ".." else ""
                }

                if (currentWidth > width) {
                    index--
                    currentWidth -= widthCache[index]
                } else {
                    val str = text.substring(0, index)
                    return "$str..."
                }
            }
            return ""
        }

        fun isKnownTag(tag: String?): Boolean {
            // A null or blank tag counts as known.
            if (tag.isNullOrBlank()) {
                return true
            }
            val all = VideoTag.values()
            for (v in all) {
                if (v.tag == tag) {
                    return true
                }
            }

            return false
        }

        fun areAllKnownTags(tags: String?): Boolean {
            if (tags == null) {
                return true
            }
            // Each comma-separated piece is trimmed, so "senderNick, receiverNick" passes and
            // "senderNick,foo" fails. Empty pieces pass because they are blank.
            val splitTags = tags.split(",").toTypedArray()
            splitTags.forEach {
                if (!isKnownTag(it.trim())) {
                    return false
                }
            }
            return true
        }

        fun isTextSafeChar(ch: Char): Boolean {
            //这几个符号视为不安全字符
            return if (ch == '\u263a' || ch == '\u2764' || ch == '\u270a' || ch == '\u270c' || ch == '\u270b' || ch == '\u261d') {
                // Apart from the six listed symbols, the check accepts NUL, tab, LF, CR and the
                // two ranges. Surrogate halves (0xD800–0xDFFF) and 0xFFFE/0xFFFF fall outside them
                // and return false.
                false;
            } else ch.toInt() == 0 || ch.toInt() == 0x9
                    || ch.toInt() == 0xA
                    || ch.toInt() == 0xD
                    || ch.toInt() in 0x20..0xD7FF
                    || ch.toInt() in 0xE000..0xFFFD
        }
    }

    override fun releaseResources(resources: MutableList<AnimationResource>) {
        // Only logs; no resource is freed here.
        LogUtil.i("Video-FetchResourceImpl", "releaseResource")
    }

    override fun fetchImage(resource: AnimationResource, result: (bitmap: Bitmap?) -> Unit) {
        LogUtil.i("Video-FetchResourceImpl", "fetchImage ${resource.tag}")
        when (resource.tag) {
            VideoTag.SenderAvatar.tag -> {
                // 存在发送者信息时直接抛出异常
                if (giftInfo.sender != null) {
                    throw NullPointerException()
                }
                loadAvatar(url = null, result = result)
            }
            VideoTag.ReceiverAvatar.tag -> {
                // 存在接收者信息时直接抛出异常
                if (giftInfo.receiver != null) {
                    throw NullPointerException()
                }
                loadAvatar(url = null, result = result)
            }
            VideoTag.TopAvatar.tag -> {
                // Only this tag uses a remote URL. Every other image tag gets the default avatar.
                loadAvatar(url = giftInfo.giftUrl, result = result)
            }
            else -> loadAvatar(url = null, result = result)
        }
    }

    override fun fetchText(resource: AnimationResource, result: (text: String?) -> Unit?) {
        LogUtil.i("Video-FetchResourceImpl", "fetchText ${resource.tag}")
        when (resource.tag) {
            VideoTag.SenderNick.tag -> {
                // 存在发送者信息时直接抛出异常
                if (giftInfo.sender != null) {
                    throw NullPointerException()
                }
                loadTruncatedText(null, result = result)
            }
            VideoTag.ReceiverNick.tag -> {
                // 存在接收者信息时直接抛出异常
                if (giftInfo.receiver != null) {
                    throw NullPointerException()
                }
                loadTruncatedText(null, result = result)
            }
            else -> loadTruncatedText("", result = result)
        }
    }

    /**
     * Each tag string is compared for equality with AnimationResource.tag in fetchImage, fetchText
     * and isKnownTag.
     */
    enum class VideoTag(val tag: String) {
        SenderAvatar("senderAvatar"), ReceiverAvatar("receiverAvatar"),
        TopAvatar("actualGift"),
        SenderNick("senderNick"), ReceiverNick("receiverNick");
    }

    fun loadDefaultAvatar(result: (bitmap: Bitmap?) -> Unit) {
        // The resources come from ResourceLoader's context, not the constructor's context. If that
        // is null, the callback receives null.
        val resources = ResourceLoader.getContext()?.resources
        var b: Bitmap? = null
        if (resources != null) {
            val drawable = resources.getDrawable(R.drawable.default_header)
            // Only a BitmapDrawable yields a bitmap. Any other drawable type falls through to a
            // null result.
            if (drawable != null && drawable is BitmapDrawable) {
                LogUtil.e("Video-FetchResourceImpl", "result img default header")
                b = drawable.bitmap
                result(b)
                return
            }
        }
        LogUtil.e("Video-FetchResourceImpl", "result img null")
        result(b)
        return
    }

    fun loadAvatar(url: String?, result: (bitmap: Bitmap?) -> Unit) {
        // A null or empty URL never reaches the image loader.
        if (url.isNullOrEmpty()) {
            return loadDefaultAvatar(result)
        }

        ImageBaseProxy.getInstance().loadImageAsync(context, url, -1, -1, null, ImageLoadListener(result, this))
    }

    class ImageLoadListener(
            private val result: (bitmap: Bitmap?) -> Unit, private val impl: FetchResourceImpl) : GlideImageLister {

        override fun onImageLoadFail(url: String?, options: AsyncOptions?) {
            // A failed load still invokes the callback, with the default avatar or null.
            impl.loadDefaultAvatar(result)
        }
        override fun onImageLoaded(url: String?, img: Drawable?, options: AsyncOptions?) {
            // A drawable that is not a BitmapDrawable is treated like a failure.
            if (img != null && img is BitmapDrawable) {
                result(img.bitmap)
            } else {
                impl.loadDefaultAvatar(result)
            }
        }
    }

    fun loadTruncatedText(text: String?, result: (text: String?) -> Unit?) {
        // Converting the Pattern with toRegex keeps its case-insensitive flag. Example:
        // "hi[EM]e3[/em]" becomes "hi" before measuring.
        val noEmojiText = text?.replace(smileyPattern.toRegex(), "")
        // Cut to fit 80px at text size 14. A null text reaches the callback as "".
        result(ellipsize(noEmojiText, 80f, 14f))
    }

}
