package com.lordaren.live.cdn.util

import com.lordaren.karaoke.lib_stream_api.TXLayoutData
import com.tencent.rtmp.TXLivePlayer

object StreamUtil {

    /**
     * Debug override of hardware decode: 1 forces it on, 2 off, anything else keeps the setting.
     */
    @JvmStatic
    var cachedValue = 0

    /**
     * The player's play type for a stream url: RTMP for rtmp:// urls, HTTP-FLV otherwise.
     */
    fun getStreamType(url: String): Int =
        if (url.startsWith("rtmp://")) TXLivePlayer.PLAY_TYPE_LIVE_RTMP else TXLivePlayer.PLAY_TYPE_LIVE_FLV

    /**
     * A layout message is used only when it places at least one region.
     */
    fun isLayoutSupported(layoutData: TXLayoutData?): Boolean = !layoutData?.regions.isNullOrEmpty()
}
