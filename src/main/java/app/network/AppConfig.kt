package app.network

import android.content.SharedPreferences

/**
 * The network layer's settings: the host app's agent, the environment chosen, and the WNS access
 * point, whose host and port are the settings "tmetown.server.host" and "tmetown.server.port".
 */
object AppConfig {
    const val HOST_SETTING = "tmetown.server.host"
    const val PORT_SETTING = "tmetown.server.port"

    lateinit var agent: NetworkAgent

    var serverDesc: String = ""

    private var settings: WnsSettings? = null

    @JvmStatic
    fun hostName(): String = System.getProperty(HOST_SETTING, "127.0.0.1")

    /**
     * Integer.getInteger also falls back to 0 when the property is not a decimal number.
     */
    @JvmStatic
    fun port(): Int = Integer.getInteger(PORT_SETTING, 0)

    /**
     * path, query and scheme return the agent's app name, token and SDK version respectively.
     */
    @JvmStatic
    fun path(): String = agent.getAppName()

    @JvmStatic
    fun query(): String = agent.getToken()

    @JvmStatic
    fun scheme(): String = agent.getSdkVersion()

    /** Seconds a request may take. */
    @JvmStatic
    fun timeout(): Int = 25

    @JvmStatic
    fun execute(runnable: Runnable) = agent.execute(runnable)

    fun getPreferences(): SharedPreferences = agent.getSharedPreferences()

    fun getAppDir(): String = agent.getFilesDir()

    fun getDeviceId(): String? = agent.getAndroidId()

    /** The agent hands no advertising id. */
    fun getOaid(): String? = null

    fun getImei(): String? = agent.getIMEI()

    fun getMac(): String? = agent.getMAC()

    /**
     * Reads the QIMI_KEY preference directly, and gives null when it was never stored.
     */
    fun getQimi(): String? = getPreferences().getString("QIMI_KEY", null)

    /** The environment type last chosen, -1 when none was. */
    fun getNetworkServer(): Int = agent.getEnvId()

    fun setEnvironmentType(type: Int) = agent.setEnvId(type)

    /** A chosen environment is restored on the next start. */
    fun isAutoRestore(): Boolean = agent.getEnvId() != -1

    /**
     * Keeps the settings and passes them to agent.onInit, so agent must already be set.
     */
    fun registerSettings(settings: WnsSettings) {
        this.settings = settings
        agent.onInit(settings)
    }
}
