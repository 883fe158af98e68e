package report.data

import com.tencent.wns.client.WnsClientHost

data class NetworkParam(
    var wnsProtocolPrefix: String?,
    var client: WnsClientHost?
)
