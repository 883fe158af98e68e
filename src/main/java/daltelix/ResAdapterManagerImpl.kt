/*
 * Keeps adapters in an insertion-ordered map keyed by type, and the first registration for a type
 * wins.
 */
package daltelix

import com.tencent.component.utils.LogUtil

class ResAdapterManagerImpl : ResAdapterManager {

    private val adapters: MutableMap<String, ResAdapter> = LinkedHashMap<String, ResAdapter>()
    /**
     * Returns null for an unregistered type, which the request builder turns into an error
     * callback.
     */
    override fun getAdapter(resType: String): ResAdapter? {
        return adapters.get(resType)
    }

    override fun register(resType: String, adapter: ResAdapter) {
        // A second register call for the same type only logs an error and keeps the existing
        // adapter.
        if (adapters.containsKey(resType)) {
            LogUtil.e(
                TAG, "已经有了$resType" +
                        "的IResAdapter，重复添加会忽略"
            )
            return
        }
        adapters[resType] = adapter
    }

    companion object {
        private const val TAG = "__DalteLix_ResAdapterManagerImp"
    }
}
