/*
 * Fetches ObbData over the network by running four handlers in turn inside one coroutine. Each
 * outcome is stored in the shared results map, keyed by its handler. All four handlers are built
 * from the same data before any of them runs, and only the download handler receives the coroutine
 * scope. When the check with a count of 4 passes, the data is finished on the main dispatcher.
 * Otherwise data.callback gets error code -1.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor.business

import com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb.ObbDownloadHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb.ObbDownloadJceHandler
import com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb.ObbSongJceHandler
import com.lordaren.karaoke.lib_ixvito.common.data.obb.ObbData
import com.lordaren.karaoke.lib_ixvito.common.business.BaseBusiness
import com.lordaren.karaoke.lib_ixvito.common.handler.ExecutorUtils
import com.lordaren.karaoke.lib_ixvito.common.handler.obb.ObbExtraHandler
import com.lordaren.karaoke.lib_ixvito.common.util.ScopeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NormalObb(data: ObbData) : BaseBusiness<ObbData>(data) {
    var songJceHandler: ObbSongJceHandler? = null
    var downloadJceHandler: ObbDownloadJceHandler? = null
    var downloadHandler: ObbDownloadHandler? = null
    var extraHandler: ObbExtraHandler? = null

    override fun start() {
        launch {
            songJceHandler = ObbSongJceHandler(data)
            downloadJceHandler = ObbDownloadJceHandler(data)
            downloadHandler = ObbDownloadHandler(data)
            extraHandler = ObbExtraHandler(data)
            // The calls run one after another in this coroutine, so the song, download Jce and
            // extra handlers all return before the download handler starts.
            results[songJceHandler!!] = songJceHandler!!.execute()
            results[downloadJceHandler!!] = downloadJceHandler!!.execute()
            results[extraHandler!!] = extraHandler!!.execute()
            results[downloadHandler!!] = downloadHandler!!.execute(this)
            log("results:\n${results}")
            log("time:${time}")
            if (!ExecutorUtils.checkResult(results, 4)) {
                log("error")
                data.callback.onError(-1, "网络异常，伴奏下载失败，请检查网络设置")
            } else {
                withContext(Dispatchers.Main) {
                    ExecutorUtils.finishObb(data)
                }
                log("success")
            }
        }
    }

    override fun stop() {
        log("stopHandle")
        ScopeUtils.cancel(this)
    }

    override fun getTag(): String = "NormalObb"
}
