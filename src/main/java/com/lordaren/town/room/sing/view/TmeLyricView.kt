/*
 * Wraps a record-style lyric view and its playback controller, and adds a countdown before the
 * first line, a banner showing the current chorus singer, per-sentence singer colors with composed
 * avatar bitmaps, and a one-node accessibility helper. Callers load text with setLyric, then
 * setSingerConfig tags sentences with role colors, and setChorusSingerHead loads head images whose
 * listener composes pointer-plus-head bitmaps and attaches them where the singer color changes.
 * updateByTime is the per-tick entry that drives the countdown, the banner and the controller in
 * that order. Work that changes lyric sentences is posted to the main thread, and the released
 * flag is checked between steps of the asynchronous head work.
 */
package com.lordaren.town.room.sing.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper

import avatar.HeadLoader

import com.tencent.component.utils.LogUtil
import com.tencent.lyric.data.Sentence
import com.tencent.lyric.data.SentenceAttachInfo
import com.tencent.lyric.widget.LyricViewRecord
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.ui.asyncimageview.RoundAsyncImageViewWithBorder
import com.lordaren.town.bean.recording.ChorusScore

import effect.EffectType

import app.image3.ImageInfo
import app.image3.ImageListener

import java.lang.ref.WeakReference

import kk.design.KKTextView

import lyric.LyricPlaybackController

import record.RecordHeadLayout

import res.DrawableRes2
import res.IdRes
import res.LayoutRes2

import app.songdata.LyricPack

class TmeLyricView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // Inflating with this as root attaches the layout into the FrameLayout, and each
        // findViewById!! throws at construction if the layout lacks that id.
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.tme_lyric_view, this)
        lyricView = rootView.findViewById<LyricViewRecord>(IdRes.qrc_record_lyric)!!
        // All time, mode, range and line-count calls below go through this controller, not
        // straight to the view.
        lyricController = LyricPlaybackController(lyricView)
        countDownViewer = rootView.findViewById<CountDownViewer>(IdRes.tme_lyric_count_down_viewer)!!
        chorusInfoLayout = rootView.findViewById<RelativeLayout>(IdRes.tme_chorus_info_layout)!!
        chorusSingerAvatar = rootView.findViewById<RoundAsyncImageViewWithBorder>(IdRes.tme_chorus_cur_section_singer_info_avatar)!!
        chorusSingerDesc = rootView.findViewById<KKTextView>(IdRes.tme_chorus_singer_info_desc)!!
        accessHelper = LyricAccessHelper(lyricView)

        // Singer A starts as the red side with fixed default captions, and setChorusSingerHead
        // replaces them.
        isRed = true
        aHeadUrl = ""
        aHeadDesc = "红麦演唱"
        bHeadUrl = ""
        bHeadDesc = "蓝麦演唱"
        // Touch is turned off both on the view and in the controller, and auto-scroll is off, so
        // the view does not react to user touches.
        lyricView.setIsDealTouchEvent(false)
        lyricView.lyricViewInternal.effectType = EffectType.DEFAULT
        lyricController.setAutoScroll(false)
        lyricController.setTouchable(false)
        // Starts with two visible lines, and setLineNumber can change this later.
        lyricController.setLineNumber(2)
        ViewCompat.setAccessibilityDelegate(lyricView, accessHelper)
    }

    private val rootView: View

    private val lyricView: LyricViewRecord

    private val lyricController: LyricPlaybackController
    private var lyricParams: LyricPack? = null

    /* 倒计时样式*/
    private val countDownViewer: CountDownViewer
    private var firstLineTime: Int = 0 // 第一句歌词的起始时间
    /**
     * True while the countdown is on screen, so it is started only once and hidden only once per
     * song; setLyric with a pack clears it.
     */
    private var countDownShowing: Boolean = false
    private var showCountDown: Boolean = true

    // 歌手头像
    private val chorusInfoLayout: RelativeLayout
    private val chorusSingerAvatar: RoundAsyncImageViewWithBorder
    private val chorusSingerDesc: KKTextView
    private var isRed: Boolean = true
    private var aHeadUrl = ""
    private var aHeadDesc = ""
    private var bHeadUrl = ""
    private var bHeadDesc = ""
    /**
     * Set by SingerConfigApplier for any non-null config and cleared by reset;
     * checkAndShowChorusInfo does nothing while it is false.
     */
    private var chorusEnabled: Boolean = false
    /**
     * Last sentence the banner was evaluated for, used to skip repeated work on the same sentence
     * or singer.
     */
    private var currentSentence: Sentence? = null
    private var showChorusInfo = false

    /**
     * Composed avatar bitmaps for roles a, b and z, paired by getHeadBitmapByColor with colorA,
     * colorB and colorZ, which SingerConfigApplier fills in.
     */
    private var bitmapA: Bitmap? = null
    private var bitmapB: Bitmap? = null
    private var bitmapZ: Bitmap? = null
    private var colorA = 0
    private var colorB = 0
    private var colorZ = 0
    /**
     * Pointer images are decoded lazily in generateChorusLyricHead and recycled by the head
     * listener once composing is done.
     */
    private var redPointer: Bitmap? = null
    private var bluePointer: Bitmap? = null
    private var greenPointer: Bitmap? = null
    /**
     * Raw head images from the loader, kept only long enough to be composed.
     */
    private var headBitmapA: Bitmap? = null
    private var headBitmapB: Bitmap? = null

    // 歌词无障碍
    private val accessHelper: LyricAccessHelper

    /**
     * A function object so the whole singer setup can be posted to the main thread as one unit; it
     * writes straight into the view's private fields.
     */
    private class SingerConfigApplier(
        private val config: ChorusScore?,
        private val view: TmeLyricView
    ) : () -> Unit {
        override fun invoke() {
            applySingerConfig()
        }

        private fun applySingerConfig() {
            // A null config returns before chorusEnabled is set, so the previous chorus state
            // stays as it was.
            if (config == null) {
                return
            }
            // Set before the role and lyric checks, so chorus handling is on even if the setup
            // below stops early.
            view.chorusEnabled = true
            val roles = config.roleSet()
            if (roles == null || roles.isEmpty()) {
                LogUtil.e(TAG, "setSingerConfig -> listRole is empty")
                return
            }
            val layout = view.lyricView.lyricViewInternal
            val lyric = layout.lyric
            if (lyric == null) {
                LogUtil.e(TAG, "setSingerConfig -> Lyric is null")
                return
            }
            // Every role's attach info gets the same left padding taken from the lyric layout.
            val lyricPadding = layout.leftAttachInfoPadding
            LogUtil.i(TAG, "setSingerConfig -> left padding:$lyricPadding")
            // 处理演唱者信息
            val sentences = lyric.sentenceList
            if (sentences == null) {
                LogUtil.e(TAG, "setSingerConfig -> sentences is null")
                return
            }
            val lineCount = sentences.size
            // One attach info per role is shared by all of its lines; titles a, b and z, in any
            // case, also record the role color for the avatar lookup, and other titles only color
            // their lines.
            for (key in roles) {
                val attachInfo = SentenceAttachInfo()
                attachInfo.mSentenceColor = key.colorValue // 颜色
                when (key.title.lowercase()) {
                    "a" -> {
                        view.colorA = key.colorValue
                    }
                    "b" -> {
                        view.colorB = key.colorValue
                    }
                    "z" -> {
                        view.colorZ = key.colorValue
                    }
                }
                attachInfo.mPadding = lyricPadding // 文字起始位置
                val listSection = config.getLines(key)
                if (listSection == null) {
                    continue
                }
                for (section in listSection) {
                    val num = section.lineNumber
                    // Line numbers past the end are logged and skipped, and null sentences are
                    // skipped as well.
                    if (num >= lineCount) {
                        LogUtil.e(
                            TAG,
                            "setSinger -> line number is bigger than Sentences size"
                        )
                        continue
                    }
                    val s = sentences[num] ?: continue
                    // If two roles list the same line, the role handled later wins.
                    s.mNormalLeftAttachInfo = attachInfo
                }
            }
            // 在演唱者切换的句子上复制一份attachInfo，用于绘制头像
            var lastSentence: Sentence? = null
            // Second pass: sentence 0 always gets its own copy, and a later sentence gets one only
            // when it and the sentence just before it both have attach info and their colors
            // differ. Example colors red, red, blue, blue, red give copies at 0, 2 and 4. A
            // sentence without info still becomes lastSentence, so red, none, blue gives no copy
            // on blue.
            for (index in 0 until lineCount) {
                if (index == 0) {
                    val firstSentence = sentences[index]
                    firstSentence.mBitmapLeftAttachInfo =
                        SentenceAttachInfo(firstSentence.mNormalLeftAttachInfo)
                    lastSentence = firstSentence
                    continue
                }
                val sentence = sentences[index]
                val sentenceAttachInfo = sentence.mNormalLeftAttachInfo
                if (sentenceAttachInfo != null) {
                    val preSentenceAttachInfo =
                        lastSentence?.mNormalLeftAttachInfo
                    if (preSentenceAttachInfo != null && preSentenceAttachInfo.mSentenceColor != sentenceAttachInfo.mSentenceColor) { // 颜色不相同，均需要独立创建Bitmap
                        sentence.mBitmapLeftAttachInfo =
                            SentenceAttachInfo(sentenceAttachInfo )
                    }
                }
                lastSentence = sentence
            }
            // Turns on drawing of attach info only after every sentence has been tagged.
            layout.drawAttachInfo = true
            LogUtil.i(TAG, "setSinger end")
        }
    }

    /**
     * 根据头像数据生成歌词展示信息；业务逻辑
     */
    fun generateChorusLyricHead() {
        // Builds bitmapA, bitmapB and bitmapZ by composing a pointer with a head; it is called
        // from the head listener after headBitmapA and headBitmapB are set.
        LogUtil.i(TAG, "generateChorusLyricHead begin")
        // An OutOfMemoryError while decoding leaves the pointer null, and that null is then passed
        // on to composeHead.
        if (redPointer == null) {
            try {
                redPointer = BitmapFactory.decodeResource(context.resources, DrawableRes2.redpointer_new)
            } catch (e: OutOfMemoryError) {
                LogUtil.e(TAG, "oom when decode resource")
                redPointer = null
                System.gc()
            }
        }
        if (bluePointer == null) {
            try {
                bluePointer = BitmapFactory.decodeResource(context.resources, DrawableRes2.bluepointer_new)
            } catch (e: OutOfMemoryError) {
                LogUtil.e(TAG, "oom when decode resource")
                bluePointer = null
                System.gc()
            }
        }
        // Released is checked before each compose, so a release partway through stops the rest.
        if (released) return
        try {
            // isRed chooses the pointer for head A and B gets the other one; with isRed false,
            // bitmapA is the blue pointer with headBitmapA and bitmapB is the red pointer with
            // headBitmapB.
            bitmapA = RecordHeadLayout.composeHead( if (isRed) redPointer else bluePointer , headBitmapA)
        } catch (e: Exception) {
            LogUtil.e(TAG, "exception when generateBitmap", e)
        }

        if (released) return

        try {
            bitmapB = RecordHeadLayout.composeHead(if (isRed) bluePointer else redPointer , headBitmapB)
        } catch (e: Exception) {
            LogUtil.e(TAG, "exception when generateBitmap", e)
        }
        if (greenPointer == null) {
            try {
                greenPointer = BitmapFactory.decodeResource(context.resources, DrawableRes2.greenpointer_new)
            } catch (e: OutOfMemoryError) {
                LogUtil.e(TAG, "oom when decode resource")
                greenPointer = null
                System.gc()
            }
        }
        if (released) return
        try {
            // Role z has no head image, so only the green pointer is composed.
            bitmapZ = RecordHeadLayout.composeHead(greenPointer ,null)
        } catch (e: Exception) {
            LogUtil.e(TAG, "exception when generateBitmap", e)
        }
    }

    private fun getHeadBitmapByColor(color: Int): Bitmap? {
        LogUtil.i(
            TAG, "mColorA=" + colorA
                    + ", mColorB=" + colorB
                    + ", mColorZ=" + colorZ
                    + ", color=" + color
                    + ", mIsRed=" + isRed
        )
        // Checks A, then B, then Z, so if two roles share a color the earlier one wins; an
        // unmatched color gives null, and that sentence gets no avatar.
        return if (color == colorA) bitmapA else if (color == colorB) bitmapB else if (color == colorZ) bitmapZ else null
    }

    /**
     * The countdown and banner are checked before the controller moves to the new time.
     */
    fun updateByTime(now: Int) {
        checkAndShowCountDown(now)
        checkAndShowChorusInfo(now)
        lyricController.updateTime(now)
    }

    /**
     * Updates the singer banner when playback reaches a sentence whose singer color differs from
     * the last one shown.
     */
    private fun checkAndShowChorusInfo(playTime: Int) {
        if (!chorusEnabled) {// 非合唱歌曲，不需要处理
            return
        }
        val lyric = lyricView.lyricViewInternal.lyric ?: return
        if (lyric.sentenceList == null){
            return
        }
        // 只更新每句歌词的结尾数据
        val curSentenceNo =
            lyricParams?.getLineIndexByEnd(playTime.toLong())
                ?: return
        // Index from the pack is checked against the view's sentence list before use.
        if (curSentenceNo < 0 || curSentenceNo >= lyric.sentenceList.size) {
            return
        }
        val sentence = lyric.getSentence(curSentenceNo) ?: return
        val curAttachInfo = sentence.mNormalLeftAttachInfo
        if (curAttachInfo == null) {
            return  //非演唱句
        }
        if ( sentence == currentSentence){
            return // 同一个句子，毋须重复
        }

        //同一个演唱者，是否需要重置当前句子
        val preAttachInfo = currentSentence?.mNormalLeftAttachInfo
        // Same color as the last shown sentence: the sentence moves forward but the banner is left
        // as it is.
        if (  preAttachInfo != null && curAttachInfo.mSentenceColor == preAttachInfo.mSentenceColor) {
            currentSentence = sentence// 将当前句设定为需要判断的句子
            return //同一个演唱者，毋须重复渲染
        }
        LogUtil.i(
            TAG,
            "checkAndShowChorusInfo -> now = " + playTime + ", curSentenceNo = " + curSentenceNo
        )
        currentSentence = sentence// 将当前句设定为需要判断的句子

        // The banner is only made visible here when showChorusInfo is set, and it is never hidden
        // here; reset hides it.
        if (showChorusInfo && chorusInfoLayout.visibility == View.GONE) {
            chorusInfoLayout.visibility = View.VISIBLE
        }
        sentence.mNormalLeftAttachInfo?.apply{
            val sentenceColor = this.mSentenceColor
            chorusSingerDesc.setTextColor(sentenceColor)
            // Only an exact match with MULTI_AVATAR_CLOLR_1 shows singer A, and any other color,
            // role z included, shows singer B's url and caption.
            if (sentenceColor == MULTI_AVATAR_CLOLR_1){
                chorusSingerAvatar.setAsyncImage( aHeadUrl)
                chorusSingerDesc.text = aHeadDesc
            }else{
                chorusSingerAvatar.setAsyncImage( bHeadUrl)
                chorusSingerDesc.text = bHeadDesc
            }
        }
    }

    //清空多人演唱相关的数据
    fun reset() {
        // Keeps the composed bitmaps and role colors but drops chorus gating, the banner and the
        // per-sentence avatar copies.
        chorusEnabled = false
        currentSentence = null
        chorusInfoLayout.visibility = View.GONE
        lyricView.lyricViewInternal.drawAttachInfo = false
        clearLyricHead()
    }

    public fun setHilightTextColor(color: Int){
        lyricView.lyricViewInternal?.setHilightTextColor(color)
    }

    /**
     * Clears only the bitmap attach infos; the normal color infos stay, so colored lines still
     * draw until drawAttachInfo is turned off.
     */
    private fun clearLyricHead() {
        MainThreadUtils.runOnMainThread {
            LogUtil.i(TAG, "clearLyricHead -> run start")
            val lyric = lyricView.getLyricViewInternal().getLyric()
            if (lyric != null) {
                val sentences = lyric.mSentences
                if (sentences != null) {
                    for (s in sentences) {
                        s.mBitmapLeftAttachInfo = null
                    }
                }
            }
            lyricController.refreshLyric()
        }
    }

    /**
     * Puts the composed avatar into each bitmap attach info made by SingerConfigApplier, then
     * refreshes so the heads appear.
     */
    private fun setHeadToLyric() {
        MainThreadUtils.runOnMainThread {
            LogUtil.i(TAG, "setHeadToLyric -> run start")
            val sentences = lyricView.getLyricViewInternal().getLyric()?.sentenceList ?: return@runOnMainThread
            val lineCount = sentences.size
            var lastSentence: Sentence? = null
            for (index in 0 until lineCount) {
                if (index == 0) {
                    val sentence = sentences[index]
                    val bitmapAttachInfo = sentence.mBitmapLeftAttachInfo
                    if (bitmapAttachInfo != null) {
                        bitmapAttachInfo.mBitmap = getHeadBitmapByColor(bitmapAttachInfo.mSentenceColor)
                    }
                    lastSentence = sentence
                    continue
                }
                val sentence = sentences[index]
                val sentenceAttachInfo = sentence.mBitmapLeftAttachInfo
                // Later sentences get a bitmap only when they have a copy and their normal color
                // differs from the previous sentence's, which is the same rule that created the
                // copies.
                if (sentenceAttachInfo != null && lastSentence!!.mNormalLeftAttachInfo.mSentenceColor != sentence.mNormalLeftAttachInfo.mSentenceColor) { // 颜色不相同，均需要重新生成bitmap
                    sentenceAttachInfo.mBitmap = getHeadBitmapByColor(sentenceAttachInfo.mSentenceColor)
                }
                lastSentence = sentence
            }
            LogUtil.i(TAG, "setHeadToLyric -> refresh lyric")
            lyricController.refreshLyric()
        }
    }

    /**
     * Passed straight to the controller.
     */
    fun setTimeRange(startMoment: Int, endMoment: Int) {
        lyricController.setTimeRange(startMoment, endMoment)
    }

    /**
     * 获取当前歌词上播放的句子
     * @return
     */
    fun getShowLyric(): String{
        val lineIndex = lyricParams?.getLineIndexByMid(getCurrentLyricTime().toLong()) ?: 0
        val size = lyricParams?.transLyric?.sentenceList?.size ?: 0
        if (lineIndex <= 0 || size <= 0){
            return ""
        }
        if (lineIndex > size - 1){
            return ""
        }
        val currLyric =  lyricParams?.transLyric?.getSentenceList()?.get(lineIndex)?.mText
        val nextLyric = if (lineIndex == size - 1) "" else lyricParams?.transLyric?.getSentenceList()?.
            get(lineIndex + 1)?.mText
        return currLyric + nextLyric
    }

    /**
     * 设置歌手头像
     * @param aHeadUrl
     * @param bHeadUrl
     */
    fun setChorusSingerHead(
        aHeadUrl: String,
        aHeadDesc: String,
        bHeadUrl: String,
        bHeadDesc: String,
        aIsRed: Boolean
    ) {
        // The fields are swapped when aIsRed is false so that the a fields always hold the
        // red-side singer, while the loader gets the arguments in the order given.
        LogUtil.i(TAG, "aHeadUrl:$aHeadUrl;bHeadUrl:$bHeadUrl")
        MainThreadUtils.runOnMainThread {
            this.isRed = aIsRed
            if (aIsRed) {
                this.aHeadUrl = aHeadUrl
                this.aHeadDesc = aHeadDesc

                this.bHeadUrl = bHeadUrl
                this.bHeadDesc = bHeadDesc

            } else {
                this.aHeadUrl = bHeadUrl
                this.aHeadDesc = bHeadDesc

                this.bHeadUrl = aHeadUrl
                this.bHeadDesc = aHeadDesc
            }
            // The listener is passed weakly, and the headListener field keeps it alive as long as
            // this view.
            HeadLoader(WeakReference(headListener)).loadHeads(aHeadUrl, bHeadUrl, true)
        }
    }

    /**
     * 无人模式，设置歌手头像
     * @param headUrl
     * @param headDesc
     * @param color
     */
    fun setSoloSingerHead(
        headUrl: String,
        headDesc: String,
        color: Int
    ) {
        // Solo mode shows the banner at once, whatever showChorusInfo is, and does not depend on
        // sentence colors.
        MainThreadUtils.runOnMainThread {
            chorusInfoLayout.visibility = View.VISIBLE
            chorusSingerAvatar.setAsyncImage(headUrl)
            chorusSingerDesc.setTextColor(color)
            chorusSingerDesc.setText(headDesc)
        }
    }

    /**
     * 设置当前模式
     * @param mode
     */
    fun setMode(mode: Int){
        lyricController.applyMode(mode)
    }

    /**
     * 是否显示歌手头像信息
     * @param show
     */
    fun setShowChorusInfo(show: Boolean) {
        this.showChorusInfo = show
    }

    /**
     * 设置歌词横向行数
     * @param count
     */
    fun setLineNumber(count: Int) {
        LogUtil.i(TAG, "setLineNumber -> count = $count")
        lyricController.setLineNumber(count)
    }

    /**
     * 配置歌词
     * @param lp 参数
     */
    fun setLyric(lp: LyricPack?) {
        // A new pack resets the countdown flag, so each song can count down again before its first
        // line.
        if (null != lp) {
            lyricController.setLyric(lp.transLyric, lp.lyric, lp.romaLyric)
            lyricParams = lp
            firstLineTime = lp.getStartTime()
            countDownShowing = false
        } else {
            lyricController.setLyric(null, null, null)
            lyricParams = null
            firstLineTime = 0
        }
    }

    fun setSingerConfig(config: ChorusScore?) {
        LogUtil.i(TAG, "setSingerConfig begin")
        // Posted to the main thread; the applier reads the lyric from the view, so setLyric must
        // have loaded it first or setup stops at the null-lyric check.
        MainThreadUtils.runOnMainThread(SingerConfigApplier(config, this))
    }

    /**
     * 重置歌词
     */
    fun resetLyricRecord() {
        lyricController.stop()
    }


    /*+++++++++++++++++++++++++++++++++****倒计时代码****++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /**
     * 设置显示倒计时
     * @param isShow
     */
    fun setShowCountDown(isShow: Boolean) {
        showCountDown = isShow
    }

    private fun checkAndShowCountDown(playTime: Int) {
        //当需要展示倒计时但是当前界面并没有显示, 检查此时播放时间, 并显示倒计时
        if (!countDownShowing) {
            // Starts only when the first line is 0 to 5000 ms ahead and countdown is allowed.
            // Example: firstLineTime 12000, playTime 8500 gives 3500 ms and startCountDown(3),
            // while playTime 6000 gives 6000 ms and nothing happens.
            if (firstLineTime > playTime && firstLineTime - playTime <= 5 * 1000 && showCountDown) {
                LogUtil.i(
                    TAG,
                    "checkAndShowCountDown -> startCountDown  mFirstLineTime = $firstLineTime"
                            + ", playTime = " + playTime
                            + ", count = " + (firstLineTime - playTime) / 1000
                )
                countDownShowing = true
                countDownViewer.visibility = View.VISIBLE
                countDownViewer.startCountDown((firstLineTime - playTime) / 1000)
                return
            }
        }

        //如果当前已经显示了, 检查当前播放时间, 如果超过了第一行歌词的时间戳, 则需下掉倒计时
        if (countDownShowing && firstLineTime < playTime) {
            LogUtil.i(TAG, "checkAndShowCountDown -> hideCountDown")
            countDownShowing = false
            countDownViewer.stopCountDown()
            countDownViewer.visibility = View.GONE
        }
    }

    /**
     * Stores the loaded heads, composes and attaches avatars, then recycles heads and pointers;
     * the composed bitmaps stay for later lookups.
     */
    private val headListener: ImageListener = object : ImageListener{
        override fun onImageReady(data: ImageInfo) {
            LogUtil.i(TAG, "HeadListener -> onSuccess")
                if (released) {
                    LogUtil.i(TAG, "onSuccess: has release,so return")
                    return
                }
                headBitmapA = data.originalBitmap
                headBitmapB = data.processedBitmap

                // Each head is recycled only when its own flag read from the image info is true.
                val resultA = data.isLoaded
                val resultB = data.isCancelled
                // Checked again because release may happen after the first check, and in that case
                // the heads are recycled without composing.
                if (released) {
                    //重复判断，避免中途释放
                    if (resultA && headBitmapA != null) {
                        headBitmapA?.recycle()
                        headBitmapA = null
                    }
                    if (resultB && headBitmapB != null) {
                        headBitmapB?.recycle()
                        headBitmapB = null
                    }
                    return
                }
                generateChorusLyricHead()
                setHeadToLyric()
                if (resultA && headBitmapA != null) {
                    headBitmapA?.recycle()
                    headBitmapA = null
                }
                if (resultB && headBitmapB != null) {
                    headBitmapB?.recycle()
                    headBitmapB = null
                }
                // Pointers are recycled after use, so the next call to generateChorusLyricHead
                // decodes them again.
                if (redPointer != null && !redPointer!!.isRecycled) {
                    redPointer?.recycle()
                    redPointer = null
                }
                if (bluePointer != null && !bluePointer!!.isRecycled) {
                    bluePointer?.recycle()
                    bluePointer = null
                }
                if (greenPointer != null && !greenPointer!!.isRecycled) {
                    greenPointer?.recycle()
                    greenPointer = null
                }
        }
    }

    fun getCurrentLyricTime(): Int = lyricController.currentTime

    /**
     * Volatile so a write on one thread is seen by the checks in the listener and in
     * generateChorusLyricHead.
     */
    @Volatile
    private var released = false

    /**
     * Shows the lyric view as one virtual accessibility node whose description is the text from
     * getShowLyric.
     */
    private inner class LyricAccessHelper internal constructor(
        host: View
    ) : ExploreByTouchHelper(host) {
        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
            virtualViewIds?.add(HOST)
        }

        /**
         * Every touch point maps to the single HOST node.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return HOST
        }

        override fun onPopulateNodeForVirtualView(
            virtualViewId: Int,
            node: AccessibilityNodeInfoCompat
        ) {
            // Bounds come from the lyric view's position and size within its parent.
            node.setBoundsInParent(Rect(lyricView.x.toInt(), lyricView.y.toInt(), lyricView.width, lyricView.height))
            node.isClickable = true
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
            node.contentDescription = getShowLyric()

        }

        override fun onPerformActionForVirtualView(
            virtualViewId: Int,
            action: Int,
            arguments: Bundle?
        ): Boolean {
            when (action) {
                // Click is the only action handled: it refreshes the node and announces a click,
                // and it returns false for other actions.
                AccessibilityNodeInfoCompat.ACTION_CLICK -> {
                    accessHelper.invalidateVirtualView(virtualViewId)
                    accessHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED)
                    return true
                }
            }
            return false

        }
    }


    /**
     * Hover goes to the helper first so explore-by-touch can focus the lyric node, and falls back
     * to normal handling otherwise.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        return accessHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)
    }


    companion object {
        private const val TAG = "TmeLyricView"
        /**
         * Color value compared in checkAndShowChorusInfo to choose singer A's banner.
         */
        private const val MULTI_AVATAR_CLOLR_1 = -53971
        /**
         * The one virtual view id used by LyricAccessHelper.
         */
        private const val HOST = 1

    }
}
