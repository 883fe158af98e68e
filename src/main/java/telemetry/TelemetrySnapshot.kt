/*
 * Pairs one realtime metrics sample with an app event; neither reference can be reassigned after
 * construction.
 */
package telemetry

class TelemetrySnapshot {
    val eventData: AppEvent
    val realtimeData: RealtimeData
    constructor(realtimeData: RealtimeData, eventData: AppEvent) {
        this.realtimeData = realtimeData
        this.eventData = eventData
    }
}
