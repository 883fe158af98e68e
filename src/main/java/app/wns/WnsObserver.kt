/*
 * Handles WNS client callbacks; two of them act and the rest only write a debug log of their
 * arguments. onConfigUpdated forwards the map to WnsConfigManager.updateConfig2, which parses it
 * and notifies config listeners. onClientInfo logs each entry before passing the map to
 * FilePathUtil.instance.updateClientInfo.
 */
package app.wns

import android.os.Message
import app.log.WnsClientObserver
import com.tencent.component.utils.LogUtil

class WnsObserver : WnsClientObserver() {
    companion object {
        private const val TAG = "WnsObserver"
    }

    override fun onFileEvent(s: String, i: Int) {
        LogUtil.d(TAG, "onAuthFailed() called with: s = [$s], i = [$i]")
    }

    /**
     * A null or empty map reaches updateConfig2 too, which only logs a warning and leaves the
     * current config in place.
     */
    override fun onConfigUpdated(map: Map<String, ByteArray>?) {
        LogUtil.d(TAG, "onConfigUpdate() called with: map = [$map]")
        WnsConfigManager.updateConfig2(map)
    }

    override fun onCommandResult(i: Int, s: String, s1: String) {
        LogUtil.d(TAG, "onExpVersionLimit() called with: i = [$i], s = [$s], s1 = [$s1]")
    }

    override fun onClientInfo(clientInfo: MutableMap<String, String>?) {
        // A null map is logged as an error and returns early, so FilePathUtil is not called for
        // it.
        if (clientInfo == null) {
            LogUtil.e(TAG, "get Client Info but map is null")
            return
        }
        LogUtil.d(TAG, "client Info :: start")
        clientInfo.run {
            entries.forEach {
                LogUtil.d(TAG, "${it.key}\t${it.value}")
            }
        }
        FilePathUtil.instance.updateClientInfo(clientInfo)
    }

    override fun onErrorMessage(i: Int, s: String) {
        LogUtil.d(TAG, "onInternalError() called with: i = [$i], s = [$s]")
    }

    override fun onUnknownMessage(message: Message) {
        LogUtil.d(TAG, "onOtherEvent() called with: message = [$message]")
    }

    override fun onUploadResult(l: Long, i: Int, s: String) {
        LogUtil.d(TAG, "onServerLoginFailed() called with: l = [$l], i = [$i], s = [$s]")
    }

    override fun onUploadProgress(l: Long, i: Int) {
        LogUtil.d(TAG, "onServerLoginSucc() called with: l = [$l], i = [$i]")
    }

    override fun onNetworkChanged(i: Int, i1: Int) {
        LogUtil.d(TAG, "onServerStateUpdate() called with: i = [$i], i1 = [$i1]")
    }

    override fun onTimeSync(l: Long) {
        LogUtil.d(TAG, "onServiceConnected() called with: l = [$l]")
    }

    override fun onConnectionState(i: Int) {
        LogUtil.d(TAG, "onSuicideTime() called with: i = [$i]")
    }

    override fun onEventTime(i1: Int, l: Long) {
        LogUtil.d(TAG, "onWnsHeartbeat() called with: i = [$i1], l = [$l]")
    }

    /**
     * Only logs; a disconnect triggers no reconnect or state change in this class.
     */
    override fun onDisconnected() {
        LogUtil.d(TAG, "onlineStateUpdate() called")
    }
}
