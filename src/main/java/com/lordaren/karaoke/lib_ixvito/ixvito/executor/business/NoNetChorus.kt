/*
 * Reads chorus data through a single ChorusHandler, with no network step, inside a coroutine
 * launched by start. The handler's result is stored in the shared results map and checked with a
 * count of 1. On success the handler and data go to ExecutorUtils.finishChorus; on failure only an
 * error is logged.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor.business

import com.lordaren.karaoke.lib_ixvito.common.data.chorus.ChorusData
import com.lordaren.karaoke.lib_ixvito.common.business.BaseBusiness
import com.lordaren.karaoke.lib_ixvito.common.handler.ExecutorUtils
import com.lordaren.karaoke.lib_ixvito.common.handler.chorus.ChorusHandler
import com.lordaren.karaoke.lib_ixvito.common.util.ScopeUtils
import kotlinx.coroutines.launch

class NoNetChorus(data: ChorusData) : BaseBusiness<ChorusData>(data) {
    var chorusHandler: ChorusHandler? = null
    override fun start() {
        launch {
            // 读本地
            chorusHandler = ChorusHandler(data)
            results[chorusHandler!!] = chorusHandler!!.execute()
            if (ExecutorUtils.checkResult(results, 1)) {
                log("success")
                // This runs in the launched coroutine's own context, with no switch to the main
                // dispatcher.
                ExecutorUtils.finishChorus(chorusHandler!!,data)
            } else {
                log("error")
            }
        }
    }

    override fun stop() {
        ScopeUtils.cancel(this)
    }

    override fun getTag(): String = "NoNetChorus"
}
