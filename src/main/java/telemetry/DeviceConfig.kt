/*
 * Mutable telemetry settings with defaults, for example a sample interval of 5, up to 5 retries, a
 * buffer size of 800 and reporting enabled.
 */
package telemetry

class DeviceConfig {
    public var debugMode = false
    public var autoReport = true
    public var sampleInterval = 5.toShort()
    public var enableRealtime = true
    public var maxRetries = 5.toShort()
    public var level = 1.toShort()
    public var bufferSize = 800.toShort()
    public var threshold = 3.toShort()
    public var minSamples = 3.toShort()
    public var uploadEnabled = true
}
