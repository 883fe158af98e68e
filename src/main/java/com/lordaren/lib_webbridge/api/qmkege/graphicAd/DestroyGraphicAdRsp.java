/*
 * Response for destroyGraphicAd: a BaseResponse plus a boxed subcode that is null unless assigned.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.BaseResponse;

public class DestroyGraphicAdRsp extends BaseResponse
{
	public Long subcode;
	
	
	public DestroyGraphicAdRsp()
	{
		
	}
}
