/*
 * Request for getGraphicAd: callback info plus an ad position id and a boxed num.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackInfo;

public class GetGraphicAdReq extends CallbackInfo
{
	public String adPosId;
	public Long num;
	
	
	public GetGraphicAdReq()
	{
		
	}
}
