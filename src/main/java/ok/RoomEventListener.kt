/*
 * Declares the callbacks a room listener receives: entering, exiting or failing to join, errors
 * and warnings with numeric codes, incoming bytes tagged with a room id string, streams added or
 * removed, SDKType changes and generic events carrying a Bundle.
 */
package ok

import android.os.Bundle

import app.session.SessionInfo

import com.lordaren.rtc.chain.rtc.room.model.SDKType

interface RoomEventListener {
    fun onError(sessionInfo: SessionInfo?, code: Int, subCode: Int, msg: String?)
    fun onEnterRoom(sessionInfo: SessionInfo?)
    fun onDataReceived(data: ByteArray?, roomUID: String?)
    fun onJoinFailed(sessionInfo: SessionInfo?, errorCode: Int)
    fun onExitRoom(code: Int, msg: String?)
    fun onSdkTypeChanged(type: SDKType?)
    /**
     * The array and its elements may be null; hasStream is passed alongside the list.
     */
    fun onStreamsAdded(list: Array<String?>?, hasStream: Boolean)
    fun onStreamsRemoved(list: Array<String?>?, hasStream: Boolean)
    fun onWarning(code: Int, msg: String?)
    fun onEvent(code: Int, msg: String?, bundle: Bundle?)
}
