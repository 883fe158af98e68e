/*
 * Carries two integer codes, a message and an optional extra as a Throwable, so it can travel
 * through error callbacks.
 */
package com.lordaren.rif.reporter.network

open class NetworkError(
    val wnsCode: Int,
    val bizCode: Int,
    val msg: String?,
    val extra: Any?
) : Throwable(msg) {
    override fun toString(): String {
        return "NetworkError(wnsCode=$wnsCode," +
                "bizCode=$bizCode," +
                "errMsg:$msg," +
                "extra=$extra)"
    }
}
