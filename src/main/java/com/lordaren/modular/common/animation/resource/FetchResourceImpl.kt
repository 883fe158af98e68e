/*
 * Supplies text and bitmap resources to an animation, which asks for each one by key, using the
 * data in an ImageState. decodeText and decodeBitmap dispatch on the VideoTag key. Text goes
 * through deliverText, which strips [em] smiley codes and cuts the string to a fixed width with
 * ellipsize. Images go through loadImage, which loads a URL asynchronously and falls back to
 * loadDefaultBitmap when there is no URL or the load does not produce a bitmap. Results always
 * reach the caller through its callback rather than being returned.
 */
package com.lordaren.modular.common.animation.resource

import app.resource.DrawableIds
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import app.resource2.ResourceProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.ImageBaseProxy
import e7.ResourceRef
import app.animation.AnimationManager
import app.media.image.ImageState
import java.util.Arrays
import java.util.regex.Pattern

class FetchResourceImpl(val context: Context, giftInfo: ImageState) : ResourceProcessor {

    /**
     * Each tag string is a resource key compared in decodeText, decodeBitmap and isValidTag;
     * TopAvatar uses the key "actualGift".
     */
    enum class VideoTag(val tag: String) {
        SenderAvatar("senderAvatar"),
        ReceiverAvatar("receiverAvatar"),
        TopAvatar("actualGift"),
        SenderNick("senderNick"),
        ReceiverNick("receiverNick");
    }

    companion object TextHelper {

        private const val VIDEO_TAG = "Video-FetchResourceImpl"

        /**
         * Matches codes such as "[em]e12[/em]", an "e" followed by one or more digits between [em]
         * tags, in any letter case; group 1 holds the inner code.
         */
        val SMILEY_PATTERN: Pattern = Pattern.compile("\\[em\\](e\\d{1,})\\[/em\\]", Pattern.CASE_INSENSITIVE)

        /**
         * Cuts [str] so that it fits into [maxWidth] at [textSize], appending "..." when shortened.
         * Emoji are measured with the width of a reference emoji.
         */
        fun ellipsize(str: String?, maxWidth: Float, textSize: Float): String {
            // Null or empty text, or a width or text size below 1, yields "" rather than the
            // input.
            if (str.isNullOrEmpty() || maxWidth < 1F || textSize < 1F) {
                return ""
            }
            val paint = Paint()
            paint.textSize = textSize
            val firstCalculSize = FloatArray(2)
            // The reference width is the sum of both UTF-16 units of one emoji built from its code
            // point, so it covers a whole surrogate pair.
            val emojiW = String(Character.toChars(0x1F62D))
            paint.getTextWidths(emojiW, firstCalculSize)
            val emojiWidth = firstCalculSize[0] + firstCalculSize[1]

            // -1 marks characters whose width is not known yet
            val sizeOfCharacters = FloatArray(str.length)
            Arrays.fill(sizeOfCharacters, -1.0f)
            val p = Pattern.compile("[\ud83c\udf00-\ud83d\uddff]|[\ud83d\ude00-\ud83d\ude4f]|" +
                    "[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]|[\u2700-\u27bf]")
            val emojis = p.matcher(str)

            // For each emoji match the first char carries the whole emoji width and the rest of
            // the match counts 0, so a surrogate pair is not counted twice.
            while (emojis.find()) {
                sizeOfCharacters[emojis.start()] = emojiWidth
                var pos = emojis.start() + 1
                while (pos < emojis.end()) {
                    sizeOfCharacters[pos++] = 0f
                }
            }

            var totalSize = 0f
            val dimension = FloatArray(1)
            var i = 0
            // Adds widths left to right and stops at the first char that would overflow, so i ends
            // as the count of chars that fit.
            while (i < str.length) {
                if (sizeOfCharacters[i] < 0.0f) {
                    val currentChar = str[i]
                    paint.getTextWidths(currentChar.toString(), dimension)
                    if (dimension[0] > 0.0f) {
                        sizeOfCharacters[i] = dimension[0]
                    } else if (!isDisplayable(currentChar)) {
                        sizeOfCharacters[i] = emojiWidth
                    } else {
                        sizeOfCharacters[i] = 0.0f
                    }
                }
                totalSize += sizeOfCharacters[i]
                if (totalSize > maxWidth) {
                    totalSize -= sizeOfCharacters[i]
                    break
                }
                i++
            }
            // Everything fit, so the string is returned unchanged.
            if (i == str.length) {
                return str
            }
            paint.getTextWidths("..."[0].toString(), dimension)
            totalSize += dimension[0] * 3f
            // Drops chars from the end until the kept prefix plus three dots fits. Example:
            // maxWidth 80, ten chars 10 wide, dot 4: the first loop stops at i = 8 with total 80,
            // the dots make 92, dropping two chars gives 72, and the result is six chars plus
            // "...".
            while (i >= 0) {
                if (i == 0) {
                    // Not even one char fits beside the dots: ".." is returned if two dots fit,
                    // otherwise "".
                    return if (maxWidth >= 2f * dimension[0]) ".." else ""
                }
                if (totalSize <= maxWidth) {
                    break
                }
                i--
                totalSize -= sizeOfCharacters[i]
            }
            return str.substring(0, i) + "..."
        }

        /**
         * Returns false for the six listed symbol chars and for any char outside the listed
         * ranges, such as most control chars and surrogate halves.
         */
        fun isDisplayable(codePoint: Char): Boolean {
            return codePoint != '\u263a'
                    && codePoint != '\u2764'
                    && codePoint != '\u270a'
                    && codePoint != '\u270c'
                    && codePoint != '\u270b'
                    && codePoint != '\u261d'
                    && (codePoint == '\u0000'
                    || codePoint == '\u0009'
                    || codePoint == '\u000a'
                    || codePoint == '\u000d'
                    || codePoint in '\u0020'..'\ud7ff'
                    || codePoint in '\ue000'..'\ufffd')
        }

        /**
         * A null or blank tag counts as valid; otherwise it must equal one VideoTag string
         * exactly, including case.
         */
        fun isValidTag(tag: String?): Boolean {
            if (tag == null || tag.isBlank()) {
                return true
            }
            VideoTag.values().forEach {
                if (it.tag == tag) {
                    return true
                }
            }
            return false
        }

        /**
         * Null is valid; otherwise each comma-separated piece, trimmed, must pass isValidTag, so
         * "senderNick,,receiverNick" passes because the empty piece is blank.
         */
        fun areTagsValid(tags: String?): Boolean {
            if (tags == null) {
                return true
            }
            tags.split(",").forEach {
                if (!isValidTag(it.trim())) {
                    return false
                }
            }
            return true
        }

    }

    override fun preload(resources: List<ResourceRef>) {
        LogUtil.i(VIDEO_TAG,"releaseResource")
    }

    /**
     * Every branch ends in deliverText, so result always receives a string; null text comes back
     * as "" from ellipsize.
     */
    override fun decodeText(resource: ResourceRef, result: (String) -> Unit) {
        LogUtil.i(VIDEO_TAG,"fetchText ${resource.key}")
        when(resource.key) {
            VideoTag.SenderNick.tag -> {
                giftInfo.sender
                deliverText(null, result)
            }
            VideoTag.ReceiverNick.tag -> {
                giftInfo.receiver
                deliverText(null, result)
            }
            else -> deliverText("", result)
        }
    }

    /**
     * Only TopAvatar passes a URL, giftInfo.key; every other key goes to loadImage with null and
     * so gets the default bitmap.
     */
    override fun decodeBitmap(resource: ResourceRef, result: (Bitmap?) -> Unit) {
        LogUtil.i(VIDEO_TAG,"fetchImage ${resource.key}")
        when (resource.key) {
            VideoTag.SenderAvatar.tag -> {
                giftInfo.sender
                loadImage(null, result)
            }
            VideoTag.ReceiverAvatar.tag -> {
                giftInfo.receiver
                loadImage(null, result)
            }
            VideoTag.TopAvatar.tag -> loadImage(giftInfo.key, result)
            else -> loadImage(null, result)
        }
    }

    fun loadDefaultBitmap(result: (Bitmap?) -> Unit) {
        // Reads the drawable through AnimationManager.context, not this instance's context; if
        // that context is null or the drawable is not a BitmapDrawable, result gets null.
        val drawable = AnimationManager.context?.resources?.getDrawable(DrawableIds.default_header)
        if (drawable is BitmapDrawable) {
            LogUtil.e(VIDEO_TAG,"result img default header")
            result(drawable.bitmap)
        } else {
            LogUtil.e(VIDEO_TAG,"result img null")
            result(null)
        }
    }

    fun loadImage(url: String?, result: (Bitmap?) -> Unit) {
        // A null or empty URL calls back with the default bitmap synchronously and skips the async
        // loader.
        val path = if (url.isNullOrEmpty()) {
            loadDefaultBitmap(result)
            return
        } else {
            url
        }
        // ImageLoadCallback passes on the loaded bitmap or falls back to loadDefaultBitmap, so
        // result gets a bitmap or null either way.
        ImageBaseProxy.getInstance().loadImageAsync(
            context, path, -1, -1, null,
            ImageLoadCallback(result, this)
        )
    }

    fun deliverText(text: String?, result: (String) -> Unit) {
        // Smiley codes are removed before measuring so they take no width; null stays null.
        val reDealEmotion = text?.let { str ->
            SMILEY_PATTERN.toRegex().replace(str, "")
        }

        // Text is always fitted to width 80 at text size 14.
        result(ellipsize(reDealEmotion, 80F, 14F))
    }

    val giftInfo: ImageState = giftInfo
}
