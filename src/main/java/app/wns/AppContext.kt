/*
 * One read-only lookup that passes group, key and default unchanged to WnsConfigManager.getString2
 * and returns its answer.
 */
package app.wns

/**
 * The application context under the name the web page addresses use: the values the WNS
 * configuration holds, by group and key.
 */
object AppContext {

    fun getConfigString(group: String, key: String, defaultValue: String): String {
        return WnsConfigManager.getString2(group, key, defaultValue)
    }
}
