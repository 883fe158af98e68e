/*
 * Arguments for the pay action, filled by Gson. The callback field comes from CallbackInfo, and
 * the plugin uses it to address every reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import web.bridge.CallbackInfo;

public class PayByOrderReq extends CallbackInfo{
	public String openId;			//openid
	public String openKey;			//openkey
	public String pf;				//pf
	public String pfKey;			//pfkey 
	public String offerId;			//offerid
	public String goodsTokenUrl;	//orderinfo的tokenurl
}
