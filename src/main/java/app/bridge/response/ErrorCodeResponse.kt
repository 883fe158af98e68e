/*
 * Holds an integer code in a response that extends DefaultResponse.
 */
package app.bridge.response

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse

class ErrorCodeResponse(
    val code: Int
) : DefaultResponse()
