/*
 * Bridge request reporting a pay outcome together with the ugcid it concerns.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class PlayletPayCallbackReq extends CallbackInfo {

    /*
    result	Long    0为支付成功,1为支付失败
     */

    public Long result;

    public String ugcid;

}
