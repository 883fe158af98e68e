/*
 * Request for graphicAdThirdPartClick: callback info plus the ad position id.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackInfo;

public class GetGraphicAdThirdPartReq extends CallbackInfo
{
	public String adPosId;
	
	
	public GetGraphicAdThirdPartReq()
	{
		
	}
}
