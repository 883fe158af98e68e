/*
 * Recharge result that TownRechargePlugin nests under data in a code 0 reply; all fields are
 * nullable boxed or String values.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import web.bridge.BaseResponse;

public class TownRechargeRsp extends BaseResponse {
    /**
     * 充值结果码
     */
    public Long resultCode;
    
    /**
     * 充值失败或异常提示信息
     */
    public String resultMsg;
    
    /**
     * 实际充值数目
     */
    public Long realSaveNum;
}
