/*
 * Each get() registers InstanceHolder with ListenerRegistry, then returns a new
 * UidExtraInfoHandler.
 */
package app.impl

import app.pritadex.PritaDex
import app.listener.ListenerRegistry
import supplier.ConfigSupplier

class UidExtraInfoHandlerProvider : ConfigSupplier<PritaDex> {
    override fun get(): PritaDex {
        ListenerRegistry.register(InstanceHolder)
        return UidExtraInfoHandler()
    }
}
