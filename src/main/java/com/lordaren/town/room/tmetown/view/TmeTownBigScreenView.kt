/*
 * Full-screen karaoke overlay that acts as the view half of a presenter pair. It inflates its
 * layout once, caches the child views, and attaches itself to the given root only when showLoading
 * runs. Presenter callbacks then fill the lyric and MIDI containers, switch between a singer panel
 * and an idle panel with a logo, show one or two singers with avatars and background images, and
 * toggle status texts. The close button or mask detaches the overlay, empties both containers and
 * stops the presenter, so a later showLoading can attach it again. Some callbacks post to the main
 * thread; the rest touch views directly and expect the caller to be on it already.
 */
package com.lordaren.town.room.tmetown.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import base.BasePresenterView

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.ui.asyncimageview.RoundAsyncImageViewWithBorder
import com.lordaren.modular.component.framework.ui.BaseFragment

import app.AppContext
import app.wns.WnsConfigManager
import karaoke.view.KaraokePresenter
import karaoke.view.KaraokeView
import sing.data.SingerInfo2

import java.util.ArrayList

import kk.design.KKImageView
import kk.design.KKTextView

import res.DrawableRes2
import res.IdRes
import res.LayoutRes2

/**
 * fragment only supplies the context for inflation. root is passed to the base class and is also
 * the parent the overlay is added to and removed from.
 */
class TmeTownBigScreenView(private val fragment: BaseFragment, private val root: ViewGroup) :
    BasePresenterView<KaraokeView, KaraokePresenter>(root),
    KaraokeView {

    companion object {
        private const val LOG_TAG = "TmeTownBigScreenView"
    }


    /**
     * Root of the inflated layout, and the same instance on every attach and detach. Every other
     * view field below is found inside it.
     */
    private var bigScreenView: View? = null
    private var lyricContainer: FrameLayout? = null
    private var midiContainer: FrameLayout? = null
    private var closeButton: KKImageView? = null
    private var transMask: View? = null
    private var gameSongCoverBg: View? = null
    private var mainLayout: RelativeLayout? = null
    private var nobodySingLayout: FrameLayout? = null
    private var logoView: KKImageView? = null
    private var majorSingerInfoLayout: RelativeLayout? = null
    private var majorSingerAvatar: RoundAsyncImageViewWithBorder? = null
    private var majorSingerName: KKTextView? = null
    private var leftBgImage: AsyncImageView? = null
    private var chorusSingerInfoLayout: RelativeLayout? = null
    private var chorusSingerAvatar: RoundAsyncImageViewWithBorder? = null
    private var chorusSingerName: KKTextView? = null
    private var rightBgImage: AsyncImageView? = null
    /**
     * Singing effect images. setSide shows them per side, and showSingerList hides both for zero
     * or one singer.
     */
    private var leftEffect: KKImageView? = null
    private var rightEffect: KKImageView? = null
    /**
     * showError shows pauseText and hideLoading hides it. noLyricText is shared by showResult,
     * showDownloadFail and hideSingerList, so whichever of these runs last decides its text and
     * visibility.
     */
    private var pauseText: TextView? = null
    private var noLyricText: TextView? = null


    init {
        // The layout is inflated with no parent, so root layout params from the XML are not
        // applied. The view is attached later by showLoading and can be removed and re-added.
        bigScreenView =
            LayoutInflater.from(fragment.context)
                .inflate(LayoutRes2.tme_town_big_screen_layout, null)
        lyricContainer = bigScreenView?.findViewById(IdRes.big_screen_lyric_container)
        midiContainer = bigScreenView?.findViewById(IdRes.tme_town_midi_container)
        transMask = bigScreenView?.findViewById(IdRes.trans_mask_close)
        closeButton = bigScreenView?.findViewById(IdRes.tme_town_big_screen_close)
        gameSongCoverBg = bigScreenView?.findViewById(IdRes.tme_town_game_song_cover_bg)
        nobodySingLayout =
            bigScreenView?.findViewById(IdRes.tme_town_big_screen_nobody_sing_layout)
        mainLayout = bigScreenView?.findViewById(IdRes.tme_town_big_screen_main_layout)
        logoView = bigScreenView?.findViewById(IdRes.tme_town_logo)
        majorSingerInfoLayout = bigScreenView?.findViewById(IdRes.tmetown_major_singer_info_layout)
        majorSingerAvatar =
            bigScreenView?.findViewById(IdRes.tmetown_major_singer_info_avatar)
        majorSingerName = bigScreenView?.findViewById(IdRes.tmetown_major_singer_info_name)
        leftBgImage = bigScreenView?.findViewById(IdRes.tme_town_game_bg_iv_left)
        chorusSingerInfoLayout =
            bigScreenView?.findViewById(IdRes.tmetown_chorus_singer_info_layout)
        chorusSingerAvatar =
            bigScreenView?.findViewById(IdRes.tmetown_chorus_singer_info_avatar)
        chorusSingerName = bigScreenView?.findViewById(IdRes.tmetown_chorus_singer_info_name)
        rightBgImage = bigScreenView?.findViewById(IdRes.tme_town_game_bg_iv_right)
        leftEffect = bigScreenView?.findViewById(IdRes.tme_town_game_singing_effect_left)
        rightEffect = bigScreenView?.findViewById(IdRes.tme_town_game_singing_effect_right)
        pauseText = bigScreenView?.findViewById(IdRes.big_screen_pause)
        noLyricText = bigScreenView?.findViewById(IdRes.big_screen_no_lyric)
    }


    // Scales the cover background, singer layouts and singer images to the screen size
    private fun adjustLayoutSize() {
        val displayHeight = DisplayUtil.getRealScreenHeight(AppContext.getContext())
        val displayWidth = DisplayUtil.getRealScreenWidth(AppContext.getContext())
        LogUtil.i(LOG_TAG, "displayHeight :$displayHeight , displayWidth : $displayWidth ")
        // toInt truncates. For a 2000 x 1000 display, bgW is 1556 and bgH is 893.
        val bgW = (displayWidth * 0.7783251231527094).toInt()
        val bgH = (displayHeight * 0.8933333333333333).toInt()
        // Only the existing layoutParams are changed, with no new params set. This works because
        // the view has not been attached or laid out yet; the sizes are set before root.addView in
        // showLoading.
        gameSongCoverBg?.let {
            it.layoutParams?.width = bgW
            it.layoutParams?.height = bgH
        }
        // The main panel and the idle panel get the same size, so switching between them keeps the
        // overlay's footprint. For bgW 1556 and bgH 893 both become 1531 x 866.
        mainLayout?.layoutParams?.width = (bgW * 0.984).toInt()
        nobodySingLayout?.layoutParams?.width = (bgW * 0.984).toInt()
        mainLayout?.layoutParams?.height = (bgH * 0.97).toInt()
        nobodySingLayout?.layoutParams?.height = (bgH * 0.97).toInt()
        // The width comes from the unrounded height. For a display height of 1000, bgIvH is about
        // 380.6, giving a height of 380 and a width of 285.
        val bgIvH = displayHeight * 0.3805970149253731
        val bgIvW = (bgIvH * 0.75).toInt()
        leftBgImage?.let {
            it.layoutParams?.height = bgIvH.toInt()
            it.layoutParams?.width = bgIvW
        }
        rightBgImage?.let {
            it.layoutParams?.height = bgIvH.toInt()
            it.layoutParams?.width = bgIvW
        }
    }

    /**
     * Nothing is inflated here; that happened in init. It runs on every showLoading before the
     * attach, so sizes follow the current screen. setOnClickListener replaces any earlier listener
     * rather than adding another.
     */
    private fun inflateLayout() {
        LogUtil.i(LOG_TAG, "inflate layout")
        adjustLayoutSize()
        // Both the close button and the mask detach the overlay.
        closeButton?.setOnClickListener { onCloseClick(it) }
        transMask?.setOnClickListener {
            onTransMaskClick(
                it
            )
        }
        // Clicks on the main or idle panel only log; they do not close the overlay.
        mainLayout?.setOnClickListener { onSingerMainLayoutClick(it) }
        nobodySingLayout?.setOnClickListener {
            onNobodySingLayoutClick(
                it
            )
        }
    }

    private fun onCloseClick(clickView: View) {
        removeBigScreenView()
    }

    private fun onTransMaskClick(clickView: View) {
        removeBigScreenView()
    }

    private fun onSingerMainLayoutClick(clickView: View) {
        LogUtil.i(LOG_TAG, "click mSingerMainLayout")
    }

    private fun onNobodySingLayoutClick(clickView: View) {
        LogUtil.i(LOG_TAG, "click mNobodySingLayout")
    }

    override fun setSingerMode(isSinger: Boolean) {
        // The singer gets the shorter lyric area. On a 3x density screen this is 450 px versus 900
        // px.
        val layoutHeight = if (isSinger) DisplayUtil.dpToPx(150f) else DisplayUtil.dpToPx(300f)
        val lp = lyricContainer?.layoutParams
        lp?.height = layoutHeight
        // Reassigning layoutParams makes the view request a new layout. Changing the height field
        // alone would not resize an already-attached container.
        lyricContainer?.layoutParams = lp
    }

    override fun showContent() {
        // This only hides the lyric area. showLyricView and reset make it visible again.
        lyricContainer?.visibility = View.GONE
    }

    override fun hideLoading() {
        MainThreadUtils.runOnMainThread {
            pauseText?.visibility = View.GONE
        }
    }


    /**
     * Views are appended without clearing, so repeated calls stack lyric views in the FrameLayout.
     * Only clearLyricContainer or removeBigScreenView empties it.
     */
    override fun showLyricView(lyriView: View) {
        lyricContainer?.visibility = View.VISIBLE
        lyricContainer?.addView(lyriView)
    }

    override fun showMidiView(midiView: View) {
        // Visibility of this container is left to setSinger.
        midiContainer?.addView(midiView)
    }

    override fun showLoading() {
        MainThreadUtils.runOnMainThread {
            inflateLayout()
            // A view that already has a parent can't be added again. removeBigScreenView must
            // therefore run before the next showLoading.
            root.addView(bigScreenView)
        }
    }

    override fun showError() {
        MainThreadUtils.runOnMainThread {
            pauseText?.visibility = View.VISIBLE
        }
    }

    // Shows the singing effect on the left (0), the right (1) or both sides (2)
    override fun setSide(side: Int) {
        MainThreadUtils.runOnMainThread {
            // Any other side value leaves both effects as they were.
            when (side) {
                0 -> {
                    leftEffect?.visibility = View.VISIBLE
                    rightEffect?.visibility = View.GONE
                }
                1 -> {
                    leftEffect?.visibility = View.GONE
                    rightEffect?.visibility = View.VISIBLE
                }
                2 -> {
                    leftEffect?.visibility = View.VISIBLE
                    rightEffect?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showResult() {
        MainThreadUtils.runOnMainThread {
            // Sets a fixed message and shows it in the shared noLyricText.
            noLyricText?.text = "此歌曲没有填词，请您欣赏"
            noLyricText?.visibility = View.VISIBLE
        }
    }


    override fun setSinger(isSinger: Boolean) {
        // INVISIBLE keeps the container's space in the layout, so the surrounding views don't
        // shift when a non-singer views the screen.
        midiContainer?.visibility = if (isSinger) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun reset() {
        lyricContainer?.visibility = View.VISIBLE
    }

    /**
     * Detaches every lyric view so the same view can later be added to a container again.
     */
    fun clearLyricContainer() {
        lyricContainer?.removeAllViews()
    }

    fun clearMidiContainer() {
        midiContainer?.removeAllViews()
    }

    fun removeBigScreenView() {
        MainThreadUtils.runOnMainThread {
            // The containers are emptied after the overlay is detached, so a later showLyricView
            // or showMidiView starts from an empty container.
            root.removeView(bigScreenView)
            clearLyricContainer()
            clearMidiContainer()
            // The presenter comes from the base class and may be null, in which case nothing is
            // stopped.
            presenter?.stop()
        }
    }

    override fun showSingerList(singerList: ArrayList<SingerInfo2>?) {
        MainThreadUtils.runOnMainThread {
            // A null list only logs an error and leaves every view unchanged.
            if (singerList != null) {
                LogUtil.i(
                    LOG_TAG,
                    "current singerList size is :${singerList.size} list is :$singerList"
                )
                // A list with more than two singers matches no branch and changes nothing.
                when (singerList.size) {
                    // With no singers the main panel is shown but emptied: no singer info, effects
                    // or background images. The idle panel is hidden here; it is shown only by
                    // showDownloadFail(false).
                    0 -> {
                        nobodySingLayout?.visibility = View.GONE
                        mainLayout?.visibility = View.VISIBLE
                        majorSingerInfoLayout?.visibility = View.GONE
                        chorusSingerInfoLayout?.visibility = View.GONE
                        leftEffect?.visibility = View.GONE
                        rightEffect?.visibility = View.GONE
                        leftBgImage?.visibility = View.GONE
                        rightBgImage?.visibility = View.GONE
                    }
                    // One singer fills only the left and major slots from index 0. Both effects
                    // are hidden because nobody is paired.
                    1 -> {
                        nobodySingLayout?.visibility = View.GONE
                        mainLayout?.visibility = View.VISIBLE
                        leftBgImage?.visibility = View.VISIBLE
                        leftBgImage?.setAsyncImage(singerList[0].virtualAvatarUrl)
                        rightBgImage?.visibility = View.GONE
                        majorSingerInfoLayout?.visibility = View.VISIBLE
                        chorusSingerInfoLayout?.visibility = View.GONE
                        majorSingerAvatar?.setAsyncImage(singerList[0].avatarUrl)
                        majorSingerName?.text = singerList[0].nickName
                        leftEffect?.visibility = View.GONE
                        rightEffect?.visibility = View.GONE
                    }
                    2 -> {
                        nobodySingLayout?.visibility = View.GONE
                        mainLayout?.visibility = View.VISIBLE
                        leftBgImage?.visibility = View.VISIBLE
                        leftBgImage?.setAsyncImage(singerList[0].virtualAvatarUrl)
                        rightBgImage?.visibility = View.VISIBLE
                        rightBgImage?.setAsyncImage(singerList[1].virtualAvatarUrl)
                        majorSingerInfoLayout?.visibility = View.VISIBLE
                        chorusSingerInfoLayout?.visibility = View.VISIBLE
                        majorSingerAvatar?.setAsyncImage(singerList[0].avatarUrl)
                        majorSingerName?.text = singerList[0].nickName
                        chorusSingerAvatar?.setAsyncImage(singerList[1].avatarUrl)
                        chorusSingerName?.text = singerList[1].nickName
                        // A first-singer type of 1 picks one drawable pair and one border-colour
                        // order. Any other value picks the reversed drawables and swaps the two
                        // border colours between the avatars. Effect visibility itself is left to
                        // setSide.
                        if (singerList[0].sOprSingType == 1) {
                            leftEffect?.setImageResource(DrawableRes2.tme_town_sing_red_effect)
                            rightEffect?.setImageResource(DrawableRes2.tme_town_sing_blue_effect)
                            majorSingerAvatar?.setBorderColor(0xffff2d2d.toInt())
                            chorusSingerAvatar?.setBorderColor(0xff50a3ff.toInt())
                        } else {
                            leftEffect?.setImageResource(DrawableRes2.tme_town_sing_blue_effect_reverse)
                            rightEffect?.setImageResource(DrawableRes2.tme_town_sing_red_effect_reverse)
                            majorSingerAvatar?.setBorderColor(0xff50a3ff.toInt())
                            chorusSingerAvatar?.setBorderColor(0xffff2d2d.toInt())
                        }
                    }
                }
            } else {
                LogUtil.e(LOG_TAG, "current singerList is NULL")
            }
        }
    }

    override fun hideSingerList() {
        MainThreadUtils.runOnMainThread {
            noLyricText?.visibility = View.GONE
        }
    }



    override fun showDownloadFail(isDownLoadFail: Boolean) {
        MainThreadUtils.runOnMainThread {
            LogUtil.i(LOG_TAG, "showNoMusicLayout , isDownloadFail :$isDownLoadFail")
            // On failure only the message and logo change; the main and idle panels keep their
            // current visibility.
            if (isDownLoadFail) {
                noLyricText?.visibility = View.VISIBLE
                noLyricText?.text = "歌曲加载失败"
                logoView?.visibility = View.GONE
            } else {
                noLyricText?.visibility = View.GONE
                // The logo URL is read from remote config under these keys, with the third
                // argument as the fallback.
                val logoUrl = WnsConfigManager.getString2(
                    "Url",
                    "TmetownScreenLogoURL",
                    "https://images.example/music/photo_new/logo.png"
                )
                LogUtil.i(LOG_TAG, "current TMETOWN LOGO URL :$logoUrl")
                logoView?.setImageSource(logoUrl)
                logoView?.visibility = View.VISIBLE
                // This switches to the idle panel. A later showSingerList call hides it again and
                // brings back the main panel.
                nobodySingLayout?.visibility = View.VISIBLE
                mainLayout?.visibility = View.GONE
            }
        }
    }
}
