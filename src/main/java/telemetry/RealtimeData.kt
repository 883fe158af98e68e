/*
 * Mutable container for one sample of metrics, in which every numeric field starts at zero and
 * both string fields start as null.
 */
package telemetry

class RealtimeData {
    public var width: Int
    public var timestamp: Long
    public var cpuUsage = 0.0f
    public var memUsage = 0.0f
    public var networkType = 0.toShort()
    public var batteryLevel = 0.toShort()
    public var frameRate = 0.toShort()
    public var loadTime = 0.0f
    public var deviceModel: String?
    public var sessionId: Int
    public var codecId = 0.toShort()
    public var dropFrames: Short
    public var errorCode: Int
    public var stallCount: Short
    public var decodeErrors: Short
    public var signalStrength = 0.toShort()
    public var volume = 0.toShort()
    public var orientation: Short
    public var height: Int
    public var appVersion: String?
    public var jankCount: Short
    public var retryCount: Short
    /**
     * The fields declared without initializers get their zero or null here, so a new instance
     * needs no arguments.
     */
    init {
        width = 0
        timestamp = 0
        deviceModel = null
        sessionId = 0
        dropFrames = 0
        errorCode = 0
        stallCount = 0
        decodeErrors = 0
        orientation = 0
        height = 0
        appVersion = null
        jankCount = 0
        retryCount = 0
    }
}
