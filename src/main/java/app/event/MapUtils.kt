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
        // Mutable inputs are changed in place and returned, so the caller's map sees the new key. A
        // read-only Java map (a single-pair or unmodifiable one) also passes `is`; its refused write
        // leads to the copy below.
        map is MutableMap<String, String> && try { map[key] = value; true } catch (e: UnsupportedOperationException) { false } -> map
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
        // Mutable base is changed in place; on duplicate keys the value from params wins. A read-only
        // Java base refuses the write and is copied below.
        base is MutableMap<String, String> && try { base.putAll(params); true } catch (e: UnsupportedOperationException) { false } -> base
        else -> HashMap<String, String>().apply {
            base?.let { putAll(it) }
            putAll(params)
        }
    }
