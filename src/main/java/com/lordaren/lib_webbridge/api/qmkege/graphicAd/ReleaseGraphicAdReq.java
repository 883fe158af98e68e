/*
 * Request for releaseGraphicAd: callback info plus the ad position id.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackInfo;

public class ReleaseGraphicAdReq extends CallbackInfo
{
	public String adPosId;
	
	
	public ReleaseGraphicAdReq()
	{
		
	}
}
