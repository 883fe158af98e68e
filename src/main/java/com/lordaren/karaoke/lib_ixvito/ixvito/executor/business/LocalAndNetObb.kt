/*
 * Reads ObbData through a local handler first and, if that result check fails, hands the same data
 * to a NormalObb network flow. All of this runs in a coroutine launched by start. On success the
 * data is finished on the main dispatcher. stop cancels this scope and also stops the fallback
 * flow.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor.business

import com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb.ObbNoNetHandler
import com.lordaren.karaoke.lib_ixvito.common.data.obb.ObbData
import com.lordaren.karaoke.lib_ixvito.common.business.BaseBusiness
import com.lordaren.karaoke.lib_ixvito.common.handler.ExecutorUtils
import com.lordaren.karaoke.lib_ixvito.common.util.ScopeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalAndNetObb(data: ObbData) :
    BaseBusiness<ObbData>(data) {
    var handler: ObbNoNetHandler? = null
    var normalObb: NormalObb? = null
    override fun start() {
        launch {
            // 读本地
            handler = ObbNoNetHandler(data)
            results[handler!!] = handler!!.execute()
            if (ExecutorUtils.checkResult(results, 1)) {
                log("success")
                withContext(Dispatchers.Main) {
                    ExecutorUtils.finishObb(data)
                }
            } else {
                log("error")
                // Local copy unusable, fall back to the network download flow
                normalObb = NormalObb(data)
                normalObb!!.start()
            }
        }
    }

    override fun stop() {
        ScopeUtils.cancel(this)
        // normalObb stays null unless the local check failed, so the safe call skips it when no
        // fallback was started.
        normalObb?.stop()
    }

    override fun getTag(): String = "LocalAndNetObb"
}
