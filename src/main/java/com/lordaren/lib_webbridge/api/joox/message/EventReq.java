package com.lordaren.lib_webbridge.api.joox.message;

import e.k.h.d.c_2;

/**
 * Request carrying the instanceId that a later reply must echo back.
 */
public class EventReq extends c_2 {
    public String instanceId; // 回传时使用的唯一 instanceId
}
