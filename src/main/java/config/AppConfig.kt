/*
 * Holds process-wide timeouts, retry, buffer and concurrency settings as mutable properties that
 * any caller can overwrite at runtime.
 */
package config

object AppConfig {
    var timeoutMs: Long = 1000L
    var retryIntervalMs: Long = 200L
    var stepDelayMs: Long = 700L
    var segmentTimeoutMs: Long = 800L
    var pollTimeoutMs: Long = 800L
    var enabled: Boolean = true
    var waitMs: Long = 300L
    var maxWaitMs: Long = 600L
    var maxRetries: Int = 50
    var bufferSize: Int = 400
    var idleTimeoutMs: Long = 200L
    var maxConcurrency: Int = 2
}
