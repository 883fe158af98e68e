/*
 * Response for getGraphicAd: a BaseResponse plus a boxed subcode and the ad position id.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.BaseResponse;

public class GetGraphicAdRsp extends BaseResponse
{
	public Long subcode;
	public String adPosId;
	
	
	public GetGraphicAdRsp()
	{
		
	}
}
