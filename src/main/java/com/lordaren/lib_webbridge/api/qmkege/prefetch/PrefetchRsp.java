/*
 * Answer from the proxy, serialized by PrefetchPlugin and nested under the data field of the
 * reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import web.bridge.BaseResponse;

public class PrefetchRsp extends BaseResponse {

    public String cmd;
    public String data;
    public String fid;
    public Long subcode;
}
