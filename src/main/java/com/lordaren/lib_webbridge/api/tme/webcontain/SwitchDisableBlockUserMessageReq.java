/*
 * Request with one boxed isDisable flag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SwitchDisableBlockUserMessageReq extends CallbackInfo {
    public Boolean isDisable;
}
