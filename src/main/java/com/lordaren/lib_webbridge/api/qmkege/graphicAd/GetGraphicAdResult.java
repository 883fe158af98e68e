package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

/**
 * Result codes for getGraphicAd, carried in GetGraphicAdRsp.subcode.
 */
public interface GetGraphicAdResult {
    /**
     * result codes for get graphic ad:
     * - Success = 0, 成功
     * - Close = 1, 关闭
     */
    int GetGraphicAdResult_Success = 0;
    int GetGraphicAdResult_Close = 1;
}
