package evvivo.fetch

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/*
* 业务透传，这里用于给业务请求前端返回 Promise 对象
* */
data class FetchRequestWithWns(val cmd: String, val ns: String, val cmdName: String, val data: HippyMap, var promise: Promise? = null)
