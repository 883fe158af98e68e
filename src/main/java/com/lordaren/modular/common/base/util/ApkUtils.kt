/*
 * Reports whether the running process is 32-bit by negating the platform's 64-bit check.
 */
package com.lordaren.modular.common.base.util

import android.content.Context

class ApkUtils {
    companion object {
        var TAG = "APKUtils"

        fun is32Bit(context: Context): Boolean {
            return !android.os.Process.is64Bit()
        }
    }
}
