/*
 * Keeps one TrtcServiceProvider per SDKType in a concurrent map, so registration and lookup may
 * come from different threads. Registering a type again replaces its provider, and provider
 * returns null for a type that was never registered.
 */
package registry

import app.rtcservice.TrtcServiceProvider
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import java.util.concurrent.ConcurrentHashMap

/** The RTC SDK services by SDK type: the app registers each at start, the room chain looks them up. */
object SdkRegistry {
    @JvmField
    val trtcServiceProvider = Providers()

    fun provider(type: SDKType): TrtcServiceProvider? = trtcServiceProvider.get(type)

    class Providers {
        private val providers = ConcurrentHashMap<SDKType, TrtcServiceProvider>()

        fun register(type: SDKType, provider: TrtcServiceProvider) {
            providers[type] = provider
        }

        fun get(type: SDKType): TrtcServiceProvider? = providers[type]
    }
}
