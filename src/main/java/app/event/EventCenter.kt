/*
 * post hands the event to the default EventBus, which delivers it according to each subscriber's
 * thread mode. If no subscriber is registered for its type, nobody hears it.
 */
package app.event

import org.greenrobot.eventbus.EventBus

/**
 * The app's event center: an event posted here reaches the subscribers registered on the default
 * EventBus (the land picture picker hears the preview's PreviewSelectedEvent).
 */
class EventCenter private constructor() {

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        private val instance = EventCenter()

        @JvmStatic
        fun getInstance(): EventCenter = instance
    }
}
