package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

/**
 * Result codes for destroyGraphicAd, carried in DestroyGraphicAdRsp.subcode.
 */
public interface DestroyGraphicAdResult {
    /**
     * result codes for destroy graphic ad:
     * - Success = 0, 成功
     * - Close = 1, 关闭
     */
    int DestroyGraphicAdResult_Success = 0;
    int DestroyGraphicAdResult_Close = 1;

}
