/*
 * Turns sliding off or back on; disable holds a ForbidSlipType value, 1 to disable and 0 to
 * resume.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ForbidSlipReq extends CallbackInfo {
    /**
     * 是否禁止滑动，取值见 ForbidSlipType
     */
    public Long disable;
}
