/*
 * Connects a web page's sing bridge calls to one ChorusPlayer: each doAction override drives or
 * queries the player, replies through the request's callback and returns true. onCreate attaches
 * the lyric, play-state and chorus listeners to the player. Those listeners push events to the
 * page only after doActionRegisterSingStateEvent has stored the page's singEvent and set canSend,
 * and they stop once doActionUnregisterSingStateEvent clears both. Song download and seek are not
 * answered inside their action methods; SongDownloadCallback and SongSeekCallback reply later,
 * when the player reports back.
 */
package app.bridge.response

import account.AccountManager
import chorus.ChorusPlayer
import chorus.ChorusPlayerListener
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.GetMikeOprSectionTypeRsp
import com.lordaren.lib_webbridge.api.tme.media.GetPlayTimeRsp
import com.lordaren.lib_webbridge.api.tme.media.GetSingModeRsp
import com.lordaren.lib_webbridge.api.tme.media.GetSongStateReq
import com.lordaren.lib_webbridge.api.tme.media.GetSongStateRsp
import com.lordaren.lib_webbridge.api.tme.media.SetMuteSongReq
import com.lordaren.lib_webbridge.api.tme.media.SingEvent
import com.lordaren.lib_webbridge.api.tme.media.SingProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SingerInfo
import com.lordaren.lib_webbridge.api.tme.media.SongDownloadReq
import com.lordaren.lib_webbridge.api.tme.media.SongDownloadRsp
import com.lordaren.lib_webbridge.api.tme.media.SongSeekPositionEvent
import com.lordaren.lib_webbridge.api.tme.media.SongSeekPositionReq
import com.lordaren.lib_webbridge.api.tme.media.SongStateUpdateEvent
import com.lordaren.lib_webbridge.api.tme.media.SongStateUpdateReq
import com.lordaren.lib_webbridge.api.tme.media.SongVolumeUpdateReq
import com.lordaren.lib_webbridge.api.tme.media.SwitchRoleReq
import com.lordaren.lib_webbridge.api.tme.media.TownSingStateChangeReq
import com.lordaren.lib_webbridge.api.tme.media.TownSingStateChangeRspEventMsg
import com.lordaren.modular.common.base.util.NumberParseUtil
import com.lordaren.modular.common.base.util.ParseUtil
import com.lordaren.town.bean.recording.ChorusConfig
import lyric.LyricListener
import player.PlayListener
import sing.data.SingerInfo2
import web.bridge.BridgeContext
import web.bridge.BridgeRequest

/**
 * Holds the player it is built with for its whole life, and onDestroy calls destroy on that same
 * player.
 */
class SingProxyImpl(mSingManager: ChorusPlayer): SingProxyDefault() {

    /**
     * Event sink taken from the host's event manager on register. It is null before that and after
     * unregister or onDestroy, and then the ?. sends do nothing.
     */
    private var singEvent: SingEvent? = null
    /**
     * Gate shared by both listeners. It stays false until the page registers, so player events
     * before that are only logged, and unregister sets it back to false.
     */
    private var canSend = false
    private val singManager: ChorusPlayer =mSingManager


    companion object



    /**
     * Empty LyricListener handed to the player in onCreate. It overrides nothing, so every lyric
     * callback falls back to the interface's own default members.
     */
    private val songStateListener = object : LyricListener {
    }
    private val playStateListener = object : PlayListener{
        // Turns a player state change into a SongStateUpdate event for the page. For example,
        // playState 4 becomes state 2. A playState outside the five mapped values still sends an
        // event, with state left as the new event object set it.
        override fun onPlayStateChange(mid: String?, nowMid: String?, playState: Int, isReplay: Boolean) {
            LogUtil.i("TmeSingProxyImpl", "onPlayStateChange , songId :" + mid + " , state : " + playState + " , canSend: " + canSend)
            if (canSend){
                val msg = TownSingStateChangeRspEventMsg()
                msg.event = "SongStateUpdate"
                val eventMsg = SongStateUpdateEvent()
                // player state flags to the page's song state codes
                when(playState){
                    1 -> eventMsg.state = 0L
                    2 -> eventMsg.state = 1L
                    4 -> eventMsg.state = 2L
                    8 -> eventMsg.state = 3L
                    32 -> eventMsg.state = 4L
                }
                msg.data = eventMsg
                singEvent?.sendSingStateEvent(msg)
            }
        }

        override fun onPlayProgress(songId: String?, songName: String?, percent: Int) {
        }

    }
    private var chorusListener: ChorusPlayerListener = object : ChorusPlayerListener{
        // Forwards each play-time tick as a SongSeekPosition event whose timestamp is playTime
        // widened to Long, so 1500 becomes 1500L. Nothing is sent while canSend is false.
        override fun onPlayTimeUpdate(playTime: Int) {
            LogUtil.i("TmeSingProxyImpl","onChorusSetPlayTime , playTime : " + playTime + " , canSend: " + canSend)
            if (canSend){
                val msg = TownSingStateChangeRspEventMsg()
                msg.event = "SongSeekPosition"

                val eventMsg = SongSeekPositionEvent()
                eventMsg.timestamp = playTime.toLong()

                msg.data = eventMsg
                singEvent?.sendSingStateEvent(msg)
            }
        }

        override fun onTurnChanged(curTurn: ChorusConfig.ChorusTurn) {
        }

        override fun onSingerInfoUpdated(singers: java.util.ArrayList<SingerInfo2>) {
        }

    }
    override fun doActionGetMikeOprSectionType(action: BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp>?): Boolean {
        val rsp = GetMikeOprSectionTypeRsp()
        // 1 while the song is playing, otherwise 2
        rsp.type = if (singManager.isPlaying()) 1L else 2L
        LogUtil.i("TmeSingProxyImpl", "[doActionGetMikeOprSectionType] segment is : " + rsp.type)
        action?.callback?.callback(rsp)
        return true
    }

    override fun doActionGetPlayTime(action: BridgeRequest<DefaultRequest, GetPlayTimeRsp>?): Boolean {
        LogUtil.d("TmeSingProxyImpl", "[doActionGetPlayTime] ")
        val rsp = GetPlayTimeRsp()
        rsp.timestamp = singManager.getDuration().toLong()
        action?.callback?.callback(rsp)
        return true
    }

    override fun doActionGetSingMode(action: BridgeRequest<DefaultRequest, GetSingModeRsp>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "doActionGetSingMode")
        val rsp = GetSingModeRsp()
        rsp.isSupportChorus = singManager.isLoading
        LogUtil.i("TmeSingProxyImpl", "doActionGetSingMode -> isSupportChorus = " + rsp.isSupportChorus)
        action?.callback?.callback(rsp)
        return true
    }

    /**
     * Replies with a state code for the player's current mediaType, using the same 2/4/8/32 to
     * 1..4 mapping as the play-state listener. The request value is only checked for null and is
     * not otherwise read.
     */
    override fun doActionGetSongState(action: BridgeRequest<GetSongStateReq, GetSongStateRsp>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionGetSongState] ")
        val req = action?.value
        if (req == null){
            action?.callback?.callbackErr( -1, "[doActionGetSongState] req is NULL.")
            return true
        }
        val curPlayState = singManager.playerState.mediaType
        LogUtil.i("TmeSingProxyImpl", "curPlayState is : " + curPlayState)
        // other states get no answer
        when(curPlayState){
            // The null check on action?.value already proved action non-null, so callback is
            // reached without ?. here.
            2 -> {
                val rsp = GetSongStateRsp()
                rsp.state = 1L
                action.callback.callback(rsp)
            }
            4 -> {
                val rsp = GetSongStateRsp()
                rsp.state = 2L
                action.callback.callback(rsp)
            }
            8 -> {
                val rsp = GetSongStateRsp()
                rsp.state = 3L
                action.callback.callback(rsp)
            }
            32 -> {
                val rsp = GetSongStateRsp()
                rsp.state = 4L
                action.callback.callback(rsp)
            }
        }

        return true
    }

    /**
     * Takes the sing event sink from the host through the request context. If any link in that
     * chain is null, singEvent stays null while canSend still becomes true, so listener events
     * reach no one.
     */
    override fun doActionRegisterSingStateEvent(action: BridgeRequest<TownSingStateChangeReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionRegisterSingState] ")
        singEvent = action?.context?.host?.eventManager?.tmeEventManager?.singEvent
        canSend = true
        action?.callback?.callback(StatusCodeResponse(0))
        return  true
    }


    /**
     * The player is muted or unmuted only when a request value exists, but the page gets a
     * DefaultResponse in both cases.
     */
    override fun doActionSetMuteSong(action: BridgeRequest<SetMuteSongReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSetMuteSong] ")
        val req =action?.value
        if (req != null) {
            singManager.setMute(req.isMute)
        }
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override  fun doActionSongDownload(action: BridgeRequest<SongDownloadReq, SongDownloadRsp>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSongDownload] ")
        val req = action?.value
        if (req == null){
            action?.callback?.callbackErr( -1, "[doActionSongDownload] req is NULL.")
            return true
        }
        val songMid = req.songMid

        // isSelf is true only when a current uid exists and equals the requested uid parsed as
        // Long, with 0 passed to safeParseLong as the fallback. For example, req.uid "42" with
        // current uid 42 gives isSelf true.
        val selfUid: Long? = AccountManager.getInstance().getCurrentUid()
        val vodUid: Long = ParseUtil.safeParseLong(req.uid, 0)
        val isSelf = (selfUid != null) && (selfUid == vodUid)
        // A missing isPreload flag counts as false.
        val isPreload= (req.isPreload ?: false)
        LogUtil.i("TmeSingProxyImpl", "songMid : " + songMid + " ,vodUid : " + req.uid + ", isPreLoad = " + isPreload)
        // No reply is sent here. SongDownloadCallback answers once the player reports the download
        // as finished or failed.
        singManager.loadSong(songMid,isSelf,isPreload,  SongDownloadCallback(action))

        return  true
    }

    override  fun doActionSongSeekPosition(action: BridgeRequest<SongSeekPositionReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSongSeekPosition] ")
        val req =action?.value
        if (req == null){
            action?.callback?.callbackErr( -1, "[doActionSongSeekPosition] req is NULL.")
            return true
        }
        val songMid = req.songMid
        val timestamp =  req.timestamp
        LogUtil.i("TmeSingProxyImpl", "songMid : " + songMid + " ,position : " + timestamp)
        // timestamp is narrowed with toInt, so it keeps its value only inside Int range. The page
        // is answered by SongSeekCallback when the seek completes, not by this method.
        singManager.seekTo(timestamp.toInt(),SongSeekCallback(action))
        return true
    }

    override  fun doActionSongStateUpdate(action: BridgeRequest<SongStateUpdateReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSongStateUpdate] ")
        val req =action?.value
        if (req == null){
            action?.callback?.callbackErr( -1, "[doActionSongStateUpdate] req is NULL.")
            return true
        }
        // oprType is a Long, so the branches below match 0L to 3L. Any other value leaves the
        // player untouched and sends no reply.
        val oprType =  req.state
        val songMid = req.songMid
        val playSongId = req.playSongId
        LogUtil.i("TmeSingProxyImpl", "oprType : " + oprType + " , songMid : " + songMid + " , playSongId :" + playSongId)
        // 0: set song, 1: stop, 2: release, 3: resume
        when(oprType){
            0L ->{
                singManager.setSong(songMid,playSongId)
                action.callback.callback(StatusCodeResponse(0))
            }
            1L ->{
                singManager.stop()
                action.callback.callback(StatusCodeResponse(0))
            }
            2L ->{
                singManager.release()
                action.callback.callback(StatusCodeResponse(0))
            }
            3L ->{
                singManager.resume()
                action.callback.callback(StatusCodeResponse(0))
            }
        }
        return true
    }

    override  fun doActionSongVolumeUpdate(action: BridgeRequest<SongVolumeUpdateReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSongVolumeUpdate] ")
        val req = action?.value
        if (req == null){
            action?.callback?.callbackErr( -1, "[doActionSongVolumeUpdate] req is NULL.")
            return true
        }
        val songVolume = req.volume
        LogUtil.i("TmeSingProxyImpl", "volume : " +songVolume )
        // volume goes to the player through toInt, and status 0 is sent right away without waiting
        // on the player.
        singManager.setVolume(songVolume.toInt())
        action.callback.callback(StatusCodeResponse(0))

        return true
    }

    override  fun doActionSwitchRole(action: BridgeRequest<SwitchRoleReq, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionSwitchRole] ")
        val req =  action?.value
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionSwitchRole] req is NULL.")
            return true

        }
        // A request without a singer list is accepted but gets no reply. With a list, the
        // converted entries go to setSingerInfoList before status 0 is sent.
        if (req.singers!=null){
            LogUtil.i("TmeSingProxyImpl", "switchRole , singerList size is :" + req.singers.size)
            val result = convertSingers(req.singers)
            singManager.setSingerInfoList(result)
            action.callback.callback(StatusCodeResponse(0))
        }
        return  true
    }

    /**
     * Clears the sink and the gate together, so listener callbacks after this only log.
     */
    override  fun doActionUnregisterSingStateEvent(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i("TmeSingProxyImpl", "[doActionUnregisterSingState] ")
        singEvent = null
        canSend = false
        action?.callback?.callback(StatusCodeResponse(0))
        return true
    }


    /**
     * Registers all three listeners on the player. The play-state and chorus listeners still need
     * a later register call before they send anything.
     */
    override  fun onCreate(context: BridgeContext?) {
        singManager.setLyricListener(songStateListener)
        singManager.setPlayerListener(playStateListener)
        singManager.setChorusListener(chorusListener)
    }

    /**
     * Destroys the player and drops the event sink, so any later send through singEvent does
     * nothing.
     */
    override  fun onDestroy(context: BridgeContext?) {
        LogUtil.i("TmeSingProxyImpl", "onDestroy")
        singManager.destroy()
        singEvent = null
    }

    /**
     * Maps each bridge SingerInfo to a SingerInfo2 in the same order. The uid string is parsed to
     * Long with NumberParseUtil, singType and sectionType are narrowed with toInt, and the name
     * and avatars are passed through. An empty list gives an empty list.
     */
    fun convertSingers(singers: ArrayList<SingerInfo>): ArrayList<SingerInfo2> {
        val info: java.util.ArrayList<SingerInfo2> = java.util.ArrayList()
        for (singInfo in singers){
            val uidStr = singInfo.uid
            val uid = NumberParseUtil.parseLong(uidStr)
            val nickName = singInfo.nickName
            val singType = singInfo.oprSingType
            val sectionType = singInfo.oprSectionType
            val avatar = singInfo.avatar
            val virtualAvatar = singInfo.virtualAvatar
            LogUtil.i("TmeSingProxyImpl","changeToSingerInfo , uid : " + uid + " , name : " + nickName +
                    " singType : " + singType +
                    " , sectionType : " + sectionType +
                    " , avatar :" + avatar +
                    " , virtualAvatar = " + virtualAvatar)
            info.add(SingerInfo2(uid,nickName,singType.toInt(),sectionType.toInt(),avatar,virtualAvatar))
        }
        return info
    }



}
