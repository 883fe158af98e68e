/*
 * Inflates the town room layout into the given container and owns the lyric, big-screen and
 * gift-animation presenters shown in its three sub-containers. RoomUi calls are forwarded to those
 * presenters and do nothing until initPresenters has created them. Callers set the sing manager
 * and the big-screen listener, then call initPresenters, which builds each presenter once, binds
 * it to its view and registers it under a fixed name.
 */
package syvelor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.gift.PreloadResourceManager
import app.presenter.GiftAnimPresenter
import app.presenter.LyricPresenter
import app.rtc3.RoomAudioApi
import chorus.ChorusPlayer
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.town.room.tmetown.presenter.TmeTownBigScreenPresenter
import com.lordaren.town.room.tmetown.view.TmeTownBigScreenView
import com.lordaren.town.room.tmetown.view.TmeTownGiftAnimView
import com.lordaren.town.room.tmetown.view.TmeTownLyricView
import log.Logger
import mvp.Presenter
import mvp.RoomUi
import mvp.View2
import res.IdRes
import res.LayoutRes2

/**
 * 虚拟房间UI管理器
 */
class SyveLorUiManager(private val fragment: BaseFragment, container: ViewGroup) : RoomUi {
    /**
     * LinkedHashMap keeps the presenters in registration order, and each name can appear only
     * once.
     */
    private val presenters: MutableMap<String, Presenter<out View2>> = LinkedHashMap()
    /**
     * Inflating with a non-null container attaches the layout to that container and returns the
     * container itself, so rootView is the container and the lookups below search the inflated
     * children through it.
     */
    private val rootView: View =
        LayoutInflater.from(fragment.context).inflate(LayoutRes2.tme_town_room_ui, container)

    private val bigScreenContainer = rootView.findViewById<FrameLayout>(IdRes.tme_town_bigscreen_container)
    private val giftContainer = rootView.findViewById<FrameLayout>(IdRes.tme_town_giftview_container)
    private val lyricContainer = rootView.findViewById<FrameLayout>(IdRes.tme_town_lyric_container)

    private var lyricPresenter: LyricPresenter? = null
    private var bigScreenPresenter: TmeTownBigScreenPresenter? = null
    private var giftPresenter: GiftAnimPresenter? = null
    private var bigScreenListener: TmeTownBigScreenPresenter.ShowListener? = null
    private var singManager: ChorusPlayer? = null
    private var rtcManager: RoomAudioApi? = null

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance, and updateSingerMode
         * changes it for all managers at once.
         */
        private var singerMode = false
        fun updateSingerMode(enabled: Boolean) {
            singerMode = enabled
        }
    }

    override fun showGift(giftId: Int) {
        giftPresenter?.playGiftAnim(giftId)
    }

    override fun hideLyric() {
        Logger.i("TmeSyveLor", "hideLyric")
        lyricPresenter?.hideLyric()
    }

    override fun showLyric(currentTime: Long) {
        Logger.i("TmeSyveLor", "showLyric")
        lyricPresenter?.showLyric(currentTime)
    }

    override fun showBigScreen(isPlaying: Boolean, startPushStream: Boolean) {
        Logger.i("TmeSyveLor", "showBigScreen")
        bigScreenPresenter?.showBigScreen(isPlaying, startPushStream)
    }

    override fun setBigScreenListener(listner: TmeTownBigScreenPresenter.ShowListener) {
        this.bigScreenListener = listner
        // The listener is also stored so that initPresenters hands it to a bigScreenPresenter
        // created later.
        bigScreenPresenter?.setShowListener(listner)
    }

    /**
     * 注册组件不同功能的Presenter
     */
    fun registerPresenter(name: String, presenter: Presenter<out View2>) {
        // onAttach runs only for a new name, and before the presenter is stored. A duplicate name
        // throws IllegalArgumentException without attaching the new presenter or replacing the
        // existing entry.
        if (!presenters.containsKey(name)) {
            presenter.onAttach()
            presenters[name] = presenter
        } else {
            throw IllegalArgumentException("已经添加了名为$name" + "的presenter")
        }
    }

    /**
     * Each presenter is built only while its field is null, so repeated calls neither duplicate
     * views nor hit the duplicate-name exception. singManager is read at construction, so
     * setSingManager must come first for the presenters to see it.
     */
    fun initPresenters() {
        if (lyricPresenter == null) {
            lyricPresenter = LyricPresenter(fragment, singManager)
            val view = TmeTownLyricView(fragment, lyricContainer)
            view.bindPresenter(lyricPresenter!!)
            registerPresenter("TmeTownLyricPresenter", lyricPresenter!!)
        }
        if (bigScreenPresenter == null) {
            bigScreenPresenter = TmeTownBigScreenPresenter(fragment, singManager)
            // Applies a listener set earlier through setBigScreenListener before the view binds,
            // which covers the case where the listener arrives before the presenter exists.
            bigScreenListener?.let { bigScreenPresenter!!.setShowListener(it) }
            val view = TmeTownBigScreenView(fragment, bigScreenContainer)
            view.bindPresenter(bigScreenPresenter!!)
            registerPresenter("TmeTownBigScreenPresenter", bigScreenPresenter!!)
        }
        if (giftPresenter == null) {
            giftPresenter = GiftAnimPresenter(fragment)
            val view = TmeTownGiftAnimView(fragment, giftContainer)
            view.bindPresenter(giftPresenter!!)
            registerPresenter("TmeTownGiftAnimPresenter", giftPresenter!!)
        }
    }

    fun setSingManager(singManager: ChorusPlayer?) {
        this.singManager = singManager
        // Every call, including one with null, also triggers
        // PreloadResourceManager.onEnterMainPage.
        PreloadResourceManager.onEnterMainPage()
    }

    fun setRtcManager(rtcManager: RoomAudioApi?) {
        this.rtcManager = rtcManager
    }
}
