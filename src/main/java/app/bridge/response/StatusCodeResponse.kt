/*
 * Holds an integer status code in a response that extends DefaultResponse.
 */
package app.bridge.response

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse

class StatusCodeResponse(
    val code: Int
) : DefaultResponse()
