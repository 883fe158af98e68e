/*
 * Handles web-bridge requests for a town room's singing features. Display requests go to the
 * syveLor UI manager, and playback requests go to the ChorusPlayer. State changes are pushed back
 * to the page as town state events. onCreate stores the bridge host and registers the big-screen
 * listener. onDestroy clears the host and closes the tone dialog, so any event raised afterwards
 * finds no host and is dropped. Most handlers answer a missing request value with error -1 and
 * still return true; the game-type handler returns false instead.
 */
package app.bridge.response

import android.app.Activity
import android.content.Context

import chorus.ChorusPlayer

import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.LyricShowReq
import com.lordaren.lib_webbridge.api.tme.media.OriginalStateUpdate
import com.lordaren.lib_webbridge.api.tme.media.ScreenShowReq
import com.lordaren.lib_webbridge.api.tme.media.ScreenStateUpdateEvent
import com.lordaren.lib_webbridge.api.tme.media.SetOriginalStateReq
import com.lordaren.lib_webbridge.api.tme.media.SetOriginalStateRsp
import com.lordaren.lib_webbridge.api.tme.media.SetToneReq
import com.lordaren.lib_webbridge.api.tme.media.SwitchGameTypeReq
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.ToneStateUpdateEvent
import com.lordaren.lib_webbridge.api.tme.media.TownSendGiftReq
import com.lordaren.lib_webbridge.api.tme.media.TownStateEventRspEventMsg
import com.lordaren.lib_webbridge.api.tme.media.TunePanelShowReq
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.ParseUtil
import com.lordaren.town.room.tmetown.presenter.TmeTownBigScreenPresenter
import com.lordaren.town.room.tmetown.widget.TmeTownToneDialog

import api.BridgeHost

import web.bridge.BridgeContext
import web.bridge.BridgeRequest

import syvelor.SyveLorUiManager

class TmeTownProxyImpl(
    private val syveLor: SyveLorUiManager,
    private val context: Context,
    private val singManager: ChorusPlayer
) : TmetownProxyDefault() {
    /**
     * Set in onCreate and cleared in onDestroy. Every event send goes through a null-safe chain on
     * it, so sends outside that window are skipped silently.
     */
    private var bridgeHost: BridgeHost? = null
    /**
     * Created by the first showToneDialog call and reused by later ones. It is dismissed and
     * dropped only in onDestroy.
     */
    private var toneDialog: TmeTownToneDialog? = null

    override fun onCreate(bridgeContext: BridgeContext?) {
        bridgeHost = bridgeContext?.host
        syveLor.setBigScreenListener(bigScreenListener)
    }

    override fun onDestroy(bridgeContext: BridgeContext?) {
        LogUtil.i(TAG, "onDestroy")
        bridgeHost = null
        // Dismissed before the reference is cleared, so a visible dialog is not left on screen
        // with nothing able to close it.
        toneDialog?.dismiss()
        toneDialog = null
    }

    /**
     * Hides syveLor's lyric. No reply is sent through the callback.
     */
    override fun doActionLyricHide(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionLyricHide")
        syveLor.hideLyric()
        return true
    }

    override fun doActionLyricShow(action: BridgeRequest<LyricShowReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            // A missing value is reported to the page as error -1, yet true is still returned,
            // marking the action as handled.
            action?.callback?.callbackErr(-1, "[doActionScreenShow] req is NULL.")
            return true
        }

        // The web value is converted with dpToPxSystem and then widened to Long, because showLyric
        // takes a Long.
        val realBottomMarginInPx = DisplayUtil.dpToPxSystem(req.bottom.toFloat())
        LogUtil.i(TAG, "doActionLyricShow , fromWeb: margin ${req.bottom}, after transfer bottom margin : $realBottomMarginInPx")
        syveLor.showLyric(realBottomMarginInPx.toLong())
        return true
    }

    override fun doActionScreenShow(action: BridgeRequest<ScreenShowReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionScreenShow] req is NULL.")
            return true
        }
        // Only exactly 1 means singer; 0, 2 or any other value is treated as not a singer.
        val isSinger = (req.isSinger == 1L)
        // player states 2 and 4 count as having a song
        val hasSong = singManager.playerState.mediaType == 2 || singManager.playerState.mediaType == 4
        LogUtil.i(TAG, "doActionScreenShow , isSinger : ${req.isSinger}  , hasSong :$hasSong")
        // hasSong comes from the player's state at the moment of the call, not from the request.
        syveLor.showBigScreen(isSinger, hasSong)
        return true
    }

    override fun doActionScreenHide(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // Replies with an empty DefaultResponse; this handler makes no other call.
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionSetOriginalState(action: BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp>?): Boolean {
        val req = action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionSetOriginalState] req is NULL.")
            return true
        }
        val state = req.state
        LogUtil.i(TAG, "doActionSetOriginalState state :$state")
        // State 0 turns obb on, and any other value turns it off; for example, 0 gives true and 1
        // gives false. No success reply is sent.
        singManager.setObbEnabled(state == 0L)
        return true
    }

    override fun doActionSetTone(action: BridgeRequest<SetToneReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionSetTone] req is NULL.")
            return true
        }
        val tune = req.tone
        LogUtil.i(TAG, "doActionSetTone tone :$tune")
        // The Long tone is narrowed with toInt before being passed as the effect level.
        singManager.setEffectLevel(tune.toInt())
        return true
    }

    override fun doActionSwitchGameType(action: BridgeRequest<SwitchGameTypeReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            // Unlike the other handlers, a missing value here returns false and sends no error
            // callback.
            return false
        }
        val gameType = req.gameType.toInt()
        // Game type 1 leaves playback alone. Any other value, such as 2, seeks the accompaniment
        // to 0 and clears the plugin.
        if (gameType != 1) {
            singManager.seekToAccTs(0)
            singManager.setPlugin(null)
        }
        return true
    }

    override fun doActionTownSendGift(action: BridgeRequest<TownSendGiftReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionSetOriginalState] req is NULL.")
            return true
        }
        val giftId = req.resourceId
        LogUtil.i(TAG, "doActionTownSendGift resId :$giftId")
        // resourceId is parsed with 0 passed as the fallback value for safeParseInt.
        syveLor.showGift(ParseUtil.safeParseInt(giftId, 0))
        return true
    }

    override fun doActionTunePanelHide(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // The isShowing check limits dismiss to a visible dialog, and a dialog never created is
        // skipped. The reply below is sent in every case.
        if (toneDialog?.isShowing == true) {
            toneDialog?.dismiss()
        }
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionTunePanelShow(action: BridgeRequest<TunePanelShowReq, DefaultResponse>?): Boolean {
        val req = action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionTunePanelShow] req is NULL.")
            return true
        }
        LogUtil.i(TAG, "doActionTunePanelShow ")
        showToneDialog()
        return true
    }

    /**
     * Created when the object is built, so it already exists when onCreate registers it with
     * syveLor.
     */
    private val bigScreenListener = object : TmeTownBigScreenPresenter.ShowListener {
        // Runs once the presenter reports the big screen ready. It sends ScreenStateUpdate with
        // state 1, or nothing if the host is gone.
        override fun onReady() {
            LogUtil.i(TAG, "onOpenBigScreen , sendMsg to Web")
            val msg = TownStateEventRspEventMsg().apply {
                event = "ScreenStateUpdate"
                data = ScreenStateUpdateEvent().apply {
                    state = 1L// 1: screen shown
                }
            }
            bridgeHost?.eventManager?.tmeEventManager?.tmetownEvent?.sendTownStateEvent(msg)
        }
    }

    /**
     * Given to the dialog when it is built. Each callback becomes a town state event: pitch
     * changes send ToneStateUpdate, and the two switch results send OriginalStateUpdate.
     */
    private val toneListener = object : TmeTownToneDialog.ToneListener {
        override fun onUpdatePitch(pitch: Int) {
            LogUtil.i(TAG, "onClickUpdatePitch -> pitch = $pitch")
            val msg = TownStateEventRspEventMsg().apply {
                event = "ToneStateUpdate"
                data = ToneStateUpdateEvent().apply {
                    // The Int pitch is widened to Long for the event field; for example, -2
                    // becomes -2L.
                    tone = pitch.toLong()
                }
            }
            bridgeHost?.eventManager?.tmeEventManager?.tmetownEvent?.sendTownStateEvent(msg)
        }

        override fun onSwitchOriSuccess() {
            LogUtil.i(TAG, "switchOriSuccess")
            val msg = TownStateEventRspEventMsg().apply {
                event = "OriginalStateUpdate"
                data = OriginalStateUpdate().apply {
                    // A switch to the original track is reported as isOriginal 1.
                    isOriginal = 1L
                }
            }
            bridgeHost?.eventManager?.tmeEventManager?.tmetownEvent?.sendTownStateEvent(msg)
        }

        override fun onSwitchObbSuccess() {
            LogUtil.i(TAG, "switchObbSuccess")
            val msg = TownStateEventRspEventMsg().apply {
                event = "OriginalStateUpdate"
                data = OriginalStateUpdate().apply {
                    // A switch to obb is reported as isOriginal 0, the mirror of the
                    // original-track callback.
                    isOriginal = 0L
                }
            }
            bridgeHost?.eventManager?.tmeEventManager?.tmetownEvent?.sendTownStateEvent(msg)
        }
    }

    fun showToneDialog() {
        LogUtil.i(TAG, "showToneDialog")
        val localContext = context
        val localSingManager = singManager
        // Built only once, so the context, player and listener are fixed at first creation and
        // reused by every later call.
        if (toneDialog == null) {
            toneDialog = TmeTownToneDialog(localContext, localSingManager, toneListener)
        }
        // Shows the dialog when the context is not an Activity, or when the Activity is not
        // finishing. Showing a dialog over a finishing Activity can fail with a window token
        // error.
        if (localContext !is Activity || !localContext.isFinishing) {
            toneDialog?.show()
        } else {
            // The dialog has still been created and stays stored in toneDialog even though it is
            // not shown.
            LogUtil.e(TAG, "showToneDialog error , localContext error")
        }
    }

    companion object {
        private const val TAG = "TmeTownProxyImpl"
    }
}
