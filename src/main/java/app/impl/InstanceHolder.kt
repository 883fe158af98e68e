package app.impl

import app.listener.ListenerRegistry

/**
 * The listener that UidExtraInfoHandlerProvider registers each time it hands out a handler.
 */
object InstanceHolder : ListenerRegistry.Listener
