/*
 * Static helpers over the SharedPreferences from AppConfig.getPreferences, so AppConfig.agent must
 * be set first. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package app.network

/**
 * The server environment chosen for the network, the upload environment and app id that go with
 * it, and a server given by address; kept in the network layer's preferences.
 */
open class NetworkServerStore {
    companion object {
        private const val SERVER = "network_server"
        private const val UPLOAD_ENV = "network_upload_env"
        private const val APP_ID = "network_app_id"
        private const val SERVER_IP = "network_server_ip"
        private const val SERVER_DOMAIN = "network_server_domain"

        /** The environment type chosen, 0 (production) when none was. */
        @JvmStatic
        fun getServer(): Int = AppConfig.getPreferences().getInt(SERVER, 0)

        /**
         * Same value as getServer.
         */
        @JvmStatic
        fun getServerType(): Int = getServer()

        @JvmStatic
        fun setServer(server: Int) {
            AppConfig.getPreferences().edit().putInt(SERVER, server).apply()
        }

        @JvmStatic
        fun setServerWithEnv(server: Int, uploadEnv: Int, appId: Int) {
            // One editor, so the three values are applied together rather than in separate
            // commits.
            AppConfig.getPreferences().edit().putInt(SERVER, server).putInt(UPLOAD_ENV, uploadEnv).putInt(APP_ID, appId).apply()
        }

        @JvmStatic
        fun setServerIp(ip: String?) {
            // A null ip removes the key, as SharedPreferences.Editor.putString does with null;
            // setServerDomain behaves the same way.
            AppConfig.getPreferences().edit().putString(SERVER_IP, ip).apply()
        }

        @JvmStatic
        fun setServerDomain(domain: String?) {
            AppConfig.getPreferences().edit().putString(SERVER_DOMAIN, domain).apply()
        }
    }
}
