package evvivo.patch

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/**
 * Handlers return false to let another handler try the message.
 */
interface EvvivoCallHandler {

    /**
     * handle evvivo call
     * @param message EvvivoJS双向通信传递参数
     * @param promise 返回Hippy js函数执行结果
     * @return true if function has handled message otherwise return false
     */
    fun handle(message: HippyMap, promise: Promise): Boolean
}
