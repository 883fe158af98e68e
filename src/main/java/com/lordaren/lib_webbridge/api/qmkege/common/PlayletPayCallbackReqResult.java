/*
 * Int constants whose values 0 and 1 match the result note in PlayletPayCallbackReq.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface PlayletPayCallbackReqResult {
    //    0为支付成功,1为支付失败
    public static final int SUCCESSFUL = 0;
    public static final int FAILED = 1;
}
