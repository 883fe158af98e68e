/*
 * Adapts TXLivePlayer callbacks for one player id into StreamListener calls and PlayerStats
 * records. onPlayEvent logs and reports every event code except 2012, then dispatches by code.
 * Some codes call the listener, some push a flag value for the player, and codes that aren't
 * listed only get the report. onNetStatus passes each non-null status bundle to PlayerStats.
 */
package com.lordaren.live.cdn.player

import android.os.Bundle
import app.log2.RtcLogger
import com.tencent.rtmp.ITXLivePlayListener
import stream.event.StreamListener
import stats.tx.PlayerStats
import stats.tx.PlayerStatus

internal class TXEventListener(
    val playerId: Int, private val mListener: StreamListener
) : ITXLivePlayListener {
    private val TAG: String by lazy { "SL-EventListener-$playerId" }
    override fun onPlayEvent(event: Int, param: Bundle?) {
        val data = if (param != null) {
            EventInfo(param)
        } else {
            null
        }
        // Code 2012 is the one whose bundle carries EVT_GET_MSG bytes; it is kept out of the log
        // and the event report, and its bytes go to onData below.
        if (event != 2012) {
            RtcLogger.info(TAG, "onPlayEvent $event, data $data")
            PlayerStats.reportCdnEvent(event, "", playerId)
        }
        // 按事件码分发给监听器，并记录统计标志
        when (event) {
            2003 -> mListener.onStart()
            2009 -> {
                // Bundle.getInt returns 0 for a missing key, so with a bundle present both values
                // are non-null; StreamPlayer drops zero sizes.
                val width: Int? = param?.getInt("EVT_PARAM1")
                val height: Int? = param?.getInt("EVT_PARAM2")
                RtcLogger.info(TAG, "video width $width height $height")
                if (width != null && height != null) {
                    mListener.onVideoSize(width, height)
                }
            }
            -2303 -> mListener.onError()
            -2301 -> {
                mListener.onClose()
                PlayerStats.pushEvent(playerId, 268435456)
            }
            -2304 -> {
                mListener.onError()
                PlayerStats.pushEvent(playerId, 536870912)
            }
            2012 -> {
                val message = param?.getByteArray("EVT_GET_MSG")
                if (message != null) {
                    mListener.onData(message)
                }
            }
            2026 -> mListener.onStop()
            -2305 -> mListener.onError()
            2108 -> PlayerStats.pushEvent(
                playerId, 2097152
            )
            2105 -> PlayerStats.pushEvent(
                playerId, 524288
            )
            2106 -> PlayerStats.pushEvent(
                playerId, 1048576
            )
            2101 -> PlayerStats.pushEvent(
                playerId, 65536
            )
            2102 -> PlayerStats.pushEvent(
                playerId, 131072
            )
            2103 -> PlayerStats.pushEvent(
                playerId, 262144
            )
        }
    }

    override fun onNetStatus(param: Bundle?) {
        param?.let {
            PlayerStats.reportStats(playerId, param)
        }
    }

    /**
     * Used only for the log line; each part is "KEY:value " and absent keys add nothing, so a
     * bundle holding only EVT_MSG prints just that part.
     */
    private class EventInfo(param: Bundle) {
        val time = format(param, "EVT_TIME")
        val msg = format(param, "EVT_MSG")
        val EVT_PLAY_URL = format(param, "EVT_PLAY_URL")

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(time)
            builder.append(msg)
            builder.append(EVT_PLAY_URL)
            return builder.toString()
        }
    }

    companion object {
        /**
         * Reads through PlayerStatus.getString; a null bundle or a missing value yields an empty
         * string.
         */
        private fun format(param: Bundle?, key: String): String {
            val str = param?.let { PlayerStatus.getString(it, key) }
            if (str != null) {
                return "$key:$str "
            }
            return ""
        }
    }
}
