/*
 * Bridge request payload describing a PK match: its fill timestamp, PK type and season id, each a
 * nullable Long.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SendRandomMatchInfoReq extends CallbackInfo {
    /**
     * 本场PK填充满的时间戳
     */
    public Long firstApplyTs;
    /**
     * Pk类型，0 - 标准，1 - 随机
     */
    public Long pkType;
    /**
     * 赛季id
     */
    public Long seasonId;
}
