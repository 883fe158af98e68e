/*
 * Keeps the paths in a concurrent map. Each update adds new keys and overwrites existing ones, and
 * nothing here ever removes an entry.
 */
package app.wns

import java.util.concurrent.ConcurrentHashMap

/**
 * The file paths the WNS service reports in its client info (log folder and the like), by name;
 * each report replaces the values it names.
 */
class FilePathUtil {
    private val paths = ConcurrentHashMap<String, String>()

    fun updateClientInfo(clientInfo: Map<String, String>) {
        paths.putAll(clientInfo)
    }

    companion object {
        @JvmStatic
        val instance = FilePathUtil()
    }
}
