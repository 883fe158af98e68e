/*
 * ShowBigPic result the proxy hands to the callback, serialized under "data" by the plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.BaseResponse;

public class PicturePreviewRsp extends BaseResponse{
	public Long subcode;//子响应码 
}
