package report.data

import com.tencent.wns.client.a_2

data class NetworkParam(
    var wnsProtocolPrefix: String?,
    var client: a_2?
)
