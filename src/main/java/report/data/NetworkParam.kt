/*
 * Holds a mutable, nullable WNS protocol prefix and WnsClient.
 */
package report.data

import com.tencent.wns.client.WnsClient

data class NetworkParam(
    var wnsProtocolPrefix: String?,
    var client: WnsClient?
)
