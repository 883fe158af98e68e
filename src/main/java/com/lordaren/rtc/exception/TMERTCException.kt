/*
 * Wraps an ErrorInfo in an exception. It is built either from an ErrorInfo or from a code,
 * sub-code, optional message and extras. Its message is the ErrorInfo's string form, and getError
 * returns the full ErrorInfo.
 */
package com.lordaren.rtc.exception

import android.os.Bundle

import app.rtc.stats.ErrorInfo

class TMERTCException : Exception {
    private val error: ErrorInfo

    constructor(error: ErrorInfo) {
        this.error = error
    }

    constructor(code: Int, subCode: Int, message: String? = null, extraInfo: Bundle? = null) {
        this.error = ErrorInfo(code, subCode, message, extraInfo)
    }

    fun getError(): ErrorInfo {
        return error
    }

    override val message: String?
        get() = error.toString()
}
