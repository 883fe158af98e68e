/*
 * Holds preview-page fields that Gson serialises into the data object of a getPreviewPageData
 * reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

public class PreviewPageRsp extends BaseResponse {
    public Long uid;
    public String songid;
    public String rank;
    public Long score;
    public Long pageType;
}
