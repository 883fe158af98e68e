/*
 * Contract for a key-value config store: init, readiness check, sync, byte writes, release.
 */
package app.mmkv.task

interface ConfigItem {
    fun init()
    fun isReady(): Boolean
    fun sync()
    fun put(key: String, value: ByteArray)
    fun release()
}
