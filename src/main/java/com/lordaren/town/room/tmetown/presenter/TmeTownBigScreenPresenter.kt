/*
 * Presenter that links a chorus player to a karaoke big-screen view, moving the player's lyric and
 * accompaniment views into that screen and driving it from player callbacks. onAttach registers
 * the download, play-state, chorus and lyric listeners on the player, so it should run before
 * showBigScreen. showBigScreen takes the lyric view from its parent, remembering that parent in
 * container so stop can put it back. The flags isSinger, hasMidi and downloadFailed are set by
 * showBigScreen, initMidi and the callbacks, and are read again when play state 2 arrives.
 */
package com.lordaren.town.room.tmetown.presenter

import android.view.ViewGroup
import mvp.BasePresenter
import chorus.ChorusPlayer
import chorus.ChorusPlayerListener
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.town.bean.recording.ChorusConfig
import player.PlayListener
import karaoke.view.KaraokePresenter
import karaoke.view.KaraokeView
import download.DownloadListener
import sing.data.SingerInfo2

class TmeTownBigScreenPresenter(fragment: BaseFragment, private val singManager: ChorusPlayer?): BasePresenter<KaraokeView>(fragment), KaraokePresenter {

    companion object {
        private const val TAG = "TmeTownBigScreenPresenter"
    }
    private var container: ViewGroup? = null
    private var showListener: ShowListener? = null


    /**
     * Set true only in initMidi, for a singer while the player reports isPlayingChorus; state 2
     * reads it to decide whether a resume restarts the player.
     */
    private var hasMidi = false
    private var downloadFailed = false
    private var isSinger = false

    /**
     * A failure sets the flag and shows the failure at once; a success only clears the flag and
     * leaves the view as it is.
     */
    private val downloadCallback = object : DownloadListener {
        override fun onSuccess(songMid: String) {
            LogUtil.i(TAG, "onDownloadSuccess")
            downloadFailed = false
        }

        override fun onFail(songMid: String, errCode: Int, errMsg: String?) {
            LogUtil.i(TAG, "onDownloadFailed , code： $errCode , str: $errMsg")
            downloadFailed = true
            view?.showDownloadFail(downloadFailed)
        }

        override fun onProgress(songMid: String, progress: Float) {

        }
    }

    private val playStateCallback = object: PlayListener {
        override fun onPlayStateChange(songId: String?, songName: String?, state: Int, isResume: Boolean) {
            LogUtil.i(TAG, "onPlayStateChange , STATE is $state")
            // With the state 4 branch also hiding it, the loading indicator is hidden for every
            // state; state 4 additionally asks the player to prepare.
            if (state != 4) {
                view?.hideLoading()
            }
            when(state) {
                4 -> {
                    view?.hideLoading()
                    singManager?.prepare()
                }
                // State 8 clears all three flags, so the next song starts as a non-singer with no
                // MIDI view and no download failure.
                8 -> {
                    downloadFailed = false
                    hasMidi = false
                    isSinger = false
                    view?.showDownloadFail(false)
                }
                32 -> {
                    isSinger = false
                    view?.showDownloadFail(false)
                }
                // The lyric is rebuilt with isOpen false, so the lyric view stays where it is, and
                // playback restarts only on a resume after initMidi has set up the MIDI view.
                2 -> {
                    LogUtil.i(TAG, "hasMidi :$hasMidi , isSinger:$isSinger")
                    view?.setSinger(isSinger)
                    initLyric(false, isSinger)
                    view?.showSingerList(singManager?.getSingerInfoList())
                    if (isResume && hasMidi) {
                        singManager?.start()
                    }
                }
            }
        }

        override fun onPlayProgress(songId: String?, songName: String?, percent: Int) {

        }
    }


    private var chorusCallback: ChorusPlayerListener = object : ChorusPlayerListener {
        /**
         * 最新的切主人回调
         * @param curTurn 当前的切主人角色
         */
        override fun onTurnChanged(curTurn: ChorusConfig.ChorusTurn) {
            LogUtil.i(TAG, "onTurnChange ,curTurn is :$curTurn")
            // Without a singer list the turn change is ignored.
            val singerInfo = singManager?.getSingerInfoList() ?: return
            when (curTurn) {
                ChorusConfig.ChorusTurn.MY_TURN -> {
                    // The side is the list position whose sOprSectionType is 1; if several match,
                    // the last one wins, e.g. types [2, 1] give setSide(1).
                    for (i in 0 until singerInfo.size) {
                        if (singerInfo[i].sOprSectionType == 1) {
                            view?.setSide(i)
                        }
                    }
                }
                ChorusConfig.ChorusTurn.PEER_TURN -> {
                    for (i in 0 until singerInfo.size) {
                        if (singerInfo[i].sOprSectionType == 2) {
                            view?.setSide(i)
                        }
                    }
                }
                ChorusConfig.ChorusTurn.TOGETHER -> {
                    // TOGETHER uses the fixed index 2, whatever the singer list holds.
                    view?.setSide(2)
                }
                else -> {
                }
            }
        }

        /** 最新的参与人信息回调，通知外部显示
         * @param singerInfo 歌曲参与者列表
         */
        override fun onSingerInfoUpdated(singerInfo: ArrayList<SingerInfo2>) {
            LogUtil.i(TAG, "onSingerInfoChange ,singerSize is :${singerInfo.size}")
            view?.showSingerList(singerInfo)
        }

        /**
         * 伴奏播放时间更新回调
         */
        override fun onPlayTimeUpdate(time: Int) {
            LogUtil.i(TAG, "onChorusSetPlayTime, playTime = $time")
        }
    }

    private val emptyCallback = object : lyric.LyricListener {}

    private val resCallback: daltelix.ResCallback = ResCallback()

    class ResCallback: daltelix.ResCallback {
        override fun onSuccess(resPath: String) {
            LogUtil.i(TAG, "onResAvailable: resPath = $resPath")
        }

        override fun onError(errorCode: Int) {
            LogUtil.i(TAG, "onResError, errorCode= $errorCode")
        }
    }

    override fun onAttach() {
        registerCallbacks()
    }


    /**
     * The lyric view goes back into the saved container only if it has no parent now and a
     * container was recorded by initLyric.
     */
    override fun stop() {
        singManager?.setLineNum(3)
        singManager?.view?.let { view ->
            if (view.parent == null && container != null) {
                container?.addView(view)
            }
        }
    }

    /**
     * isSinger picks the line count (3 for singers, 6 otherwise), and isReady on the player
     * chooses between resetting the view and showing the content and result panels.
     */
    private fun initLyric(isOpen:Boolean, isSinger: Boolean) {
        val hasLyric = singManager?.isReady ?: false
        LogUtil.i(TAG, "initLyric ,hasLyric :$hasLyric , isOpen :$isOpen")
        view?.setSingerMode(isSinger)
        if (isSinger) {
            singManager?.setLineNum(3)
        } else {
            singManager?.setLineNum(6)
        }
        if (isOpen) {
            singManager?.view?.let { view ->
                if (view.parent != null) {
                    // The old parent is remembered before detaching, because a view can have only
                    // one parent and stop needs it to reattach the lyric view.
                    container = view.parent as ViewGroup
                    (view.parent as ViewGroup).removeView(view)
                    this.view?.showLyricView(view)
                } else {
                    this.view?.showLyricView(view)
                }
            }
        }
        if (hasLyric) {
            view?.hideSingerList()
            view?.reset()
        } else {
            view?.showContent()
            view?.showResult()
        }

    }

    private fun registerCallbacks() {
        singManager?.setChorusListener(chorusCallback)
        singManager?.setPlayerListener(playStateCallback)
        singManager?.setOnLoadListener(downloadCallback)
        singManager?.setLyricListener(emptyCallback)
    }

    /**
     * isSinger is stored for the later state 2 callback; whatever the song state, loading is shown
     * and the listener is told the screen is ready.
     */
    fun showBigScreen(isSinger: Boolean, hasSong: Boolean) {
        LogUtil.i(TAG, "showBigScreen , isSinger: $isSinger")
        this.isSinger = isSinger
        initLyric(true, isSinger)
        if (hasSong) {
            initMidi(isSinger)
            view?.showSingerList(singManager?.getSingerInfoList())
        } else {
            // With no song, the current download-failure flag is shown, so a failure reported
            // earlier stays visible.
            hasMidi = false
            view?.hideSingerList()
            view?.showDownloadFail(downloadFailed)
        }
        view?.showLoading()
        showListener?.onReady()
    }

    private fun initMidi(isSinger: Boolean) {
        // The work is handed to MainThreadUtils.runOnMainThread, so hasMidi is set only once this
        // body runs.
        MainThreadUtils.runOnMainThread {
            val canScore = singManager?.isPlayingChorus ?: false
            LogUtil.i(TAG, "initMidi , isSinger : $isSinger ，canScore :$canScore")

            view?.setSinger(isSinger)

            if (isSinger && canScore) {
                singManager?.accompanimentView?.let { view ->
                    this.view?.showMidiView(view)
                }

                val type = singManager?.playerState?.mediaType
                // The player is started here only when its media type is 2; otherwise playback
                // waits for the state callbacks.
                if (type == 2) {
                    singManager?.start()
                }
                hasMidi = true
            }
        }
    }

    /**
     * The listener set here receives onReady at the end of each showBigScreen call.
     */
    fun setShowListener(listner: ShowListener?) {
        showListener = listner
    }

    interface ShowListener {
        fun onReady()
    }
}
