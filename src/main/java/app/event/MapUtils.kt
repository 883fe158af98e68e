package app.event

/**
 * Map 工具
 */

/**
 * 写入 param
 */
fun putParam(map: Map<String, String>?, key: String, value: String): Map<String, String> =
    when {
        // A null map yields a fresh mutable map holding only the new pair.
        map == null -> hashMapOf(key to value)
        // Mutable inputs are changed in place and returned, so the caller's map sees the new key.
        map is MutableMap<String, String> -> map.apply { this[key] = value }
        else -> HashMap<String, String>().apply {
            putAll(map)
            this[key] = value
        }
    }

/**
 * 合并两个字典
 */
fun mergeParams(base: Map<String, String>?, params: Map<String, String>?): Map<String, String>? =
    when {
        params == null || params.isEmpty() -> base
        // Mutable base is changed in place; on duplicate keys the value from params wins.
        base is MutableMap<String, String> -> base.apply { putAll(params) }
        else -> HashMap<String, String>().apply {
            base?.let { putAll(it) }
            putAll(params)
        }
    }
