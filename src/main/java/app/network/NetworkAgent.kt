/*
 * Implemented by the host app and assigned to AppConfig.agent, which forwards device ids,
 * preferences, the files directory and task execution to it.
 */
package app.network

import android.content.SharedPreferences

/**
 * What the host app tells the network layer: its identity, device ids, storage and executor.
 */
interface NetworkAgent {
    fun getNetworkCode(): Int
    fun getAppid(): Int
    fun getToken(): String
    fun getSdkVersion(): String
    fun getUid(): String
    fun isDebug(): Boolean
    /**
     * AppConfig.isAutoRestore compares this with -1, so an implementation returns -1 until an
     * environment is set.
     */
    fun getEnvId(): Int
    fun setEnvId(id: Int)
    fun getMAC(): String?
    fun getAndroidId(): String?
    fun getAppName(): String
    fun getSharedPreferences(): SharedPreferences
    fun getFilesDir(): String
    fun execute(runnable: Runnable)
    fun getIMEI(): String?
    fun getIMSI(): String?
    fun getMNC(): String?
    fun onInit(settings: WnsSettings)
    fun showToast(text: String?)
}
