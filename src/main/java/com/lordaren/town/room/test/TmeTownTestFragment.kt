/*
 * Drives a manual test screen for a karaoke room: the inflated layout supplies buttons and a room
 * container, and onClick routes each button to one call on the RTC manager, the sing manager or
 * the lyric UI manager. onCreateView inflates the layout, then initPlayer builds the RTC manager,
 * wires it into a SingManager with a song downloader and lyric manager, and hands both to a
 * SyveLorUiManager bound to the container. The managers are fragment state shared by all handlers,
 * which use safe calls, so taps after a failed setup do nothing. Callbacks from the room,
 * downloads and the tone dialog only log or show toasts.
 */
package com.lordaren.town.room.test

import account.AccountManager
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.quarinor.AvInitializer
import chorus.SingManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.town.room.roomcommon.utils.CommonRoomPermission
import com.lordaren.town.room.rtc.TmeRtcManager
import com.lordaren.town.room.sing.manager.KaraSingLyricManager
import com.lordaren.town.room.tmetown.widget.TmeTownToneDialog
import app.ixvito.download.DownloadConfig
import room.karaoke.KaraSongDownloader
import app.rtc3.RoomEventListener
import app.session.SessionInfo
import sing.data.SingerInfo2
import app.sdk.StringUtils
import app.toast.ToastUtils
import res.IdRes
import res.LayoutRes2
import syvelor.SyveLorUiManager

class TmeTownTestFragment : BaseFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "TmeTownTestFragment"
    }

    private var rootView: View? = null
    /**
     * Looked up in onCreateView; when it is null, initPlayer creates no lyric controller and every
     * lyric and big screen button does nothing.
     */
    private var roomContainer: FrameLayout?= null
    private var rtcManager: TmeRtcManager? = null
    private var songPlayer: SingManager? = null
    private var lyricController: SyveLorUiManager? = null

    /**
     * Read once when the fragment is constructed; a null current uid becomes 0, which then feeds
     * both the enter-room param and the solo singer entry.
     */
    private val userId: Long = AccountManager.getInstance().currentUid ?: 0L
    /**
     * Each listener instance is created once per fragment and reused across initPlayer calls and
     * every opening of the tone dialog.
     */
    private val rtcCallback = RoomCallback()
    private val toneDialogListener = ToneDialogListener()

    /**
     * A fresh SessionInfo is built on each enter tap, so the signature reflects the token at tap
     * time; a null token passes null into StringUtils.convert.
     */
    private fun buildEnterRoomParam(): SessionInfo {
        val roomInfo = SessionInfo()
        roomInfo.sdkType = SDKType.TRTC
        roomInfo.roomId = 12345L
        roomInfo.userId = userId.toString()
        roomInfo.appId = "YOUR_TRTC_APP_ID"
        val signalInfo = SessionInfo.SignalInfo()
        signalInfo.signature = StringUtils.convert(AccountManager.getInstance().token?.let { String(it) })
        signalInfo.flags = 0
        signalInfo.scene = DownloadConfig.maxDownloadCount
        roomInfo.trtc = signalInfo
        return roomInfo
    }

    /**
     * Releases any previous managers before building new ones, so a second call does not leave the
     * old engine running; with no context it returns early, leaving both fields null.
     */
    private fun initPlayer() {
        rtcManager?.stopEngine()
        songPlayer?.destroy()
        rtcManager = null
        songPlayer = null
        val context = context ?: return
        AvInitializer.init()
        val tmeRtcManager = TmeRtcManager()
        this.rtcManager = tmeRtcManager
        // The state listener is attached before the manager is shared, so room events from any
        // later joinRoom reach RoomCallback.
        tmeRtcManager.setStateListener(rtcCallback)
        val singManager: SingManager = SingManager.Builder()
            .rtcManager(tmeRtcManager)
            .downloader(KaraSongDownloader())
            .singLyric(KaraSingLyricManager(context)).build()
        this.songPlayer = singManager
        // The lyric controller receives both managers before initPresenters runs; without a
        // container this whole step is skipped.
        roomContainer?.let {
            val lyricController = SyveLorUiManager(this@TmeTownTestFragment, it)
            this.lyricController = lyricController
            lyricController.setRtcManager(tmeRtcManager)
            lyricController.setSingManager(singManager)
            lyricController.initPresenters()
        }
    }

    /**
     * Every button gets this fragment as its listener and onClick dispatches on the view id; an id
     * missing from the layout yields null and is skipped silently.
     */
    private fun bindClickListeners() {
        rootView?.findViewById<View>(IdRes.tme_town_enter_room)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_exit_room)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_enable_mic)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_disable_mic)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_download_song)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_start_play)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_stop_play)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_pause_play)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_resume_play)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_switch_origin)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_switch_obb)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_start_solo_as_singer)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_start_chorus_as_singer)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_start_as_audience)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_stop_sing)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_show_lyric)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_hide_lyric)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_show_big_screen)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_show_big_screen_guest)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_show_tone_dialog)?.setOnClickListener(this)
        rootView?.findViewById<View>(IdRes.tme_town_web_debug)?.setOnClickListener(this)
    }

    private fun showToneDialog() {
        val context = context ?: return
        val singManager = this.songPlayer ?: return
        val dialog = TmeTownToneDialog(context, singManager, toneDialogListener)
        // A context that is not an Activity counts as not finishing; the dialog is built before
        // this check, so a closing activity only skips the show call.
        val isFinishing =
            if (context is Activity) (context.isFinishing) else false
        if (!isFinishing) {
            dialog.show()
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and any id not listed below falls through the when with no
        // action.
        v ?: return
        when (v.id) {
            IdRes.tme_town_show_lyric -> {
                lyricController?.showLyric(0)
            }
            IdRes.tme_town_hide_lyric -> {
                lyricController?.hideLyric()
            }
            IdRes.tme_town_show_big_screen -> {
                lyricController?.showBigScreen(true, false)
            }
            IdRes.tme_town_show_big_screen_guest -> {
                lyricController?.showBigScreen(false, false)
            }
            IdRes.tme_town_show_tone_dialog -> {
                showToneDialog()
            }
            IdRes.tme_town_enter_room -> {
                rtcManager?.joinRoom(buildEnterRoomParam(), false, false)
            }
            IdRes.tme_town_exit_room -> {
                rtcManager?.startEngine()
            }
            IdRes.tme_town_enable_mic -> {
                // The mic is enabled only inside the permission callback once access is granted; a
                // denial logs an error and shows a toast instead.
                CommonRoomPermission.checkRecordPermission(
                    this@TmeTownTestFragment,
                    false
                ) { isGranted ->
                    if (isGranted) {
                        rtcManager?.setMicEnabled(true)
                    } else {
                        LogUtil.e(
                            TAG,
                            "changeOnMicVideoState checkRecordAndCameraPermission 麦克风权限开启失败."
                        )
                        ToastUtils.showText("麦克风开启失败")
                    }
                }
            }
            IdRes.tme_town_disable_mic -> {
                rtcManager?.setMicEnabled(false)
            }
            IdRes.tme_town_download_song -> {
                // Download and play use the same song mid, so both buttons act on one song.
                downloadSong("003AhiQW4C3CZM")
            }
            IdRes.tme_town_start_play -> {
                songPlayer?.setSong("003AhiQW4C3CZM","")
            }
            IdRes.tme_town_stop_play -> {
                songPlayer?.release()
            }
            IdRes.tme_town_pause_play -> {
                songPlayer?.stop()
            }
            IdRes.tme_town_resume_play -> {
                songPlayer?.resume()
            }
            IdRes.tme_town_switch_origin -> {
                songPlayer?.setObbEnabled(false)
            }
            IdRes.tme_town_switch_obb -> {
                songPlayer?.setObbEnabled(true)
            }
            IdRes.tme_town_start_solo_as_singer -> {
                // Each of these four buttons replaces the whole singer list: the local user alone,
                // two fixed ids with extra per-entry values, one other id alone, or an empty list.
                songPlayer?.setSingerInfoList(arrayListOf(SingerInfo2(userId)))
            }
            IdRes.tme_town_start_chorus_as_singer -> {
                songPlayer?.setSingerInfoList(arrayListOf(
                    SingerInfo2(221921697, "", 1, 1),
                    SingerInfo2(370627370, "", 2, 2),
                ))
            }
            IdRes.tme_town_start_as_audience -> {
                songPlayer?.setSingerInfoList(arrayListOf(SingerInfo2(221921697)))
            }
            IdRes.tme_town_stop_sing -> {
                songPlayer?.setSingerInfoList(arrayListOf())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setNavigateBarVisible(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is found before initPlayer so the lyric controller can attach to it;
        // reversing the order would leave lyrics without a controller.
        rootView = inflateView(inflater, LayoutRes2.fragment_tme_town_test)
        roomContainer = rootView?.findViewById(IdRes.tme_town_room_container)
        initPlayer()
        bindClickListeners()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both managers are created in onCreateView and released here, in onDestroy, or when
        // initPlayer replaces them. The RTC manager is released before the sing manager that uses
        // it is destroyed.
        rtcManager?.stopEngine()
        songPlayer?.destroy()
    }

    /**
     * Each request gets a new DownloadListener, so every download reports its own result.
     */
    private fun downloadSong(songMid: String) {
        songPlayer?.loadSong(songMid, true, false, DownloadListener())
    }

    /**
     * A private nested class with no reference to the fragment, so it can only log and toast;
     * progress is ignored and failures are logged with no message to the user.
     */
    private class DownloadListener: download.DownloadListener {

        override fun onProgress(songMid: String, percent: Float) {

        }

        override fun onSuccess(songMid: String) {
            LogUtil.i(TAG, "onDownloadSuccess: songMid = $songMid")

            ToastUtils.showText("伴奏下载完成")
        }

        override fun onFail(songMid: String, errorCode: Int, errorStr: String?) {
            LogUtil.e(TAG, "onDownloadFailed: songMid = $songMid, errorCode = $errorCode, errorStr = $errorStr")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only logs tone dialog results; pitch values are logged as received, with no range check.
     */
    private class ToneDialogListener: TmeTownToneDialog.ToneListener {

        override fun onSwitchObbSuccess() {
            LogUtil.i(TAG, "switchObbSuccess")
        }

        override fun onUpdatePitch(pitch: Int) {
            LogUtil.i(TAG, "onClickUpdatePitch -> pitch = $pitch")
        }

        override fun onSwitchOriSuccess() {
            LogUtil.i(TAG, "switchOriSuccess")
        }
    }

    /**
     * Registered on the RTC manager in initPlayer; only room entry, exit and entry failure show
     * toasts, while mute, remote user, warning and SDK type events are ignored.
     */
    private class RoomCallback: RoomEventListener {
        override fun onRoomEntered(param: SessionInfo) {
            ToastUtils.showText("进房成功")
        }

        override fun onRoomExit(param: SessionInfo, errorCode: Int) {
            ToastUtils.showText("退房成功")
        }

        override fun onEnterFailed(param: SessionInfo, code: Int, subCode: Int, msg: String?) {
            ToastUtils.showText("进房失败")
        }

        override fun onMuteChanged(list: Array<String>, hasStream: Boolean) {

        }

        override fun onRemoteUsersUpdated(list: Array<String>, hasStream: Boolean) {

        }

        override fun onWarning(code: Int, msg: String?) {

        }

        override fun onSdkTypeChanged(type: SDKType) {

        }
    }
}
