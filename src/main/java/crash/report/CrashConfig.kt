/*
 * CrashConfigBase subclass whose initializer enables Java and native crash capture, saving and
 * upload, and sets fixed count and timing limits.
 */
package crash.report

import crashsdk.CrashConfigBase

class CrashConfig : CrashConfigBase() {
    init {
        this.isNativeCrashEnabled = true
        this.isJavaCrashEnabled = true
        this.crashTimeoutMs = 3000
        this.maxCrashCount = 10
        this.minCrashCount = 1
        this.maxStackCount = 10
        this.checkIntervalMs = 1000
        this.isUploadEnabled = true
        this.isSaveEnabled = true
    }
}
