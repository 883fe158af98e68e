/*
 * Holds the townRecharge parameters that Gson parses from the page's JSON. Every field is a
 * String, the recharge amount included, and the reply address is inherited from CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import web.bridge.CallbackInfo;

public class TownRechargeReq extends CallbackInfo {
    /**
     * 用户的openID
     */
    public String openId;
    
    /**
     * 会话凭证	
     */
    public String openKey;
    
    public String pf;
    
    /**
     * 道具id	
     */
    public String productId;
    
    /**
     * 充值数值
     */
    public String saveValue;
    
    /**
     * 会话id
     */
    public String sessionId;
    
    /**
     * 会话类型
     */
    public String sessionType;
    
    /**
     * 账户类型
     */
    public String acctType;
   
    public String offerId;
}
