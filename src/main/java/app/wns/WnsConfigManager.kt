/*
 * Holds a two-level string table of remote config and tells registered listeners when it changes.
 * WnsObserver hands raw maps to updateConfig2, which runs parseConfig and then notifyListeners
 * through AppConfig.execute. parseConfig decodes each byte value into a packet and swaps in a
 * freshly built table. The typed getters read that table through getRaw and fall back to their
 * default when a key is absent or unparsable.
 */
package app.wns

import app.network.AppConfig
import codec.JceUniPacket
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.util.ConfigManager
import packet.DefaultUniPacket
import java.util.concurrent.ConcurrentHashMap

/**
 * 配置管理
 */
object WnsConfigManager {

    /**
     * Only ever added to; every access holds this list's lock.
     */
    private val LISTENERS: ArrayList<ConfigListener> = ArrayList()
    private val configManager: ConfigManager = ConfigManager()
    /**
     * The outer key is the entry name from the received map, and the inner key and value come from
     * that entry's decoded packet, so getRaw("a","b") reads configMap["a"]["b"].
     */
    private var configMap = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()


    fun addListener(listener: ConfigListener) {
        synchronized(LISTENERS) {
            LISTENERS.add(listener)
        }
    }

    /**
     * Builds the new table off to the side and assigns it only after every entry has decoded, so a
     * reader sees either the whole old table or the whole new one. Any exception, including a
     * packet value that fails the String cast, drops the entire update and leaves the old table in
     * place.
     */
    fun parseConfig(config: Map<String, ByteArray>): Unit {
        try {
            val newMap = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
            for ((key, value) in config) {

                val packet: JceUniPacket = DefaultUniPacket().apply {
                    setEncoding(
                        "UTF-8"
                    )
                    decode(value)
                }

                packet.keySet()?.run {
                    val configItem = ConcurrentHashMap<String, String>()
                    forEach {
                        // Null keys and null values are skipped, since ConcurrentHashMap rejects
                        // nulls.
                        val subCfg = packet.get(it) as String?
                        if (it != null && subCfg != null) {
                            configItem.put(
                                it,
                                subCfg
                            )
                        }
                    }
                    newMap.put(key, configItem)
                }
            }
            configMap = newMap
        } catch (exception: Exception) {
            LogUtil.e("WnsConfigManager", "performUpdate", exception)
        }
    }

    /**
     * A null or empty map only logs a warning and keeps the current table. Otherwise parsing and
     * notification are handed to AppConfig.execute, so listeners run on whatever thread it uses.
     */
    fun updateConfig2(configData: Map<String,ByteArray>?){
        configData?.takeIf { it.isNotEmpty() }?.let {
            AppConfig.execute{
                parseConfig(it)
                notifyListeners()
            }
        }?:kotlin.run {
            LogUtil.w("WnsConfigManager", "updateConfig() map is empty")
        }
    }

    /**
     * Iterates a copy taken under the lock, so a listener that registers another listener during
     * its callback does not disturb the loop. A listener added after the copy is not called this
     * round.
     */
    fun notifyListeners() {
        val environments: Array<Any>? = getEnvironments()
        environments?.forEach {
            ConfigListener::class.java.cast(
                it
            ).onConfigChanged()
        }
    }

    /**
     * Returns null rather than an empty array when no listener is registered, and notifyListeners
     * treats that as nothing to do.
     */
    fun getEnvironments(): Array<Any>? {
        synchronized(
            LISTENERS
        ) { return if (LISTENERS.size > 0) LISTENERS.toTypedArray<Any>() else null }
    }

    fun getString2(
        key: String,
        secondaryKey: String,
        defaultValue: String
    ): String {
        val initialValue = WnsConfigManager.getRaw(
            key,
            secondaryKey
        )
        return initialValue ?: defaultValue
    }


    /**
     * For example, "42" gives 42, while "4x" or "3.5" throws inside toInt and the default is
     * returned.
     */
    fun getInt2(
        key: String,
        secondaryKey: String,
        defaultValue: Int
    ): Int {
        val initialValue = WnsConfigManager.getRaw(
            key,
            secondaryKey
        )
        var result = defaultValue
        if (initialValue != null) {
            try {
                result = initialValue.toInt()
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * Matches case-insensitively: "TRUE" gives true, "False" gives false, and any other text, such
     * as "1", keeps the default.
     */
    fun getBoolean2(
        key: String,
        secondaryKey: String,
        defaultValue: Boolean
    ): Boolean {
        val initialValue = WnsConfigManager.getRaw(
            key,
            secondaryKey
        )
        var result = defaultValue
        if (initialValue != null) {
            val lowerSubValue = initialValue.lowercase()
            if ("true" == lowerSubValue) {
                result = true
            } else  if ("false" == lowerSubValue) {
                result = false
            }
        }
        return result
    }

    fun getLong(
        key: String,
        secondaryKey: String,
        defaultValue: Long
    ): Long {
        val initialValue: String? = getRaw(
            key,
            secondaryKey
        )
        var result = defaultValue
        if (initialValue != null) {
            try {
                result = initialValue.toLong()
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * Returns null for a null key, an unknown outer key or an unknown inner key; the getters above
     * turn each such null into their default.
     */
    fun getRaw(
        key: String?,
        secondaryKey: String?
    ): String? {
        return if (key != null && secondaryKey != null) {
            val sub = configMap[key]
            sub?.get(
                secondaryKey
            )
        } else {
            null
        }
    }

    /**
     * onConfigChanged fires after every non-empty update, even one whose parse failed and left the
     * table unchanged.
     */
    interface ConfigListener {
        fun onConfigChanged()
    }

}
