/*
 * Runs an OpusHandler and then an OpusDownloadHandler, both built from the same OpusData inside a
 * coroutine launched by start. Their results go into the shared results map, which is checked with
 * a count of 2. On success the download handler and data are passed to ExecutorUtils.finishOpus;
 * on failure only an error is logged.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor.business

import com.lordaren.karaoke.lib_ixvito.ixvito.handler.live.OpusDownloadHandler
import com.lordaren.karaoke.lib_ixvito.common.data.opus.OpusData
import com.lordaren.karaoke.lib_ixvito.common.business.BaseBusiness
import com.lordaren.karaoke.lib_ixvito.common.handler.ExecutorUtils
import com.lordaren.karaoke.lib_ixvito.common.handler.opus.OpusHandler
import com.lordaren.karaoke.lib_ixvito.common.util.ScopeUtils
import kotlinx.coroutines.launch

class Opus(data: OpusData) :
    BaseBusiness<OpusData>(data) {
    override fun start() {
        launch {
            val songJceHandler = OpusHandler(data)
            val chorusHandler = OpusDownloadHandler(data)
            results[songJceHandler] = songJceHandler.execute()
            results[chorusHandler] = chorusHandler.execute()
            if (ExecutorUtils.checkResult(results, 2)) {
                log("success")
                ExecutorUtils.finishOpus(chorusHandler, data)
            } else {
                log("error")
            }
        }
    }

    override fun stop() {
        ScopeUtils.cancel(this)
    }

    override fun getTag(): String = "Opus"
}
