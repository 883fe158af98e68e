/*
 * Holds a single mutable numeric identifier for an application event.
 */
package telemetry

class AppEvent(appEventId: Long) {
    public var appEventId: Long
    init {
        this.appEventId = appEventId
    }
}
