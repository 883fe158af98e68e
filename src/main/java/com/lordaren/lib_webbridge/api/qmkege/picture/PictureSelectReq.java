/*
 * SelectPicture arguments filled by Gson. ext nests an Ext object, and fields left out of the JSON
 * stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.CallbackInfo;

public class PictureSelectReq extends CallbackInfo{
	public Long albumType;//相册类型
    public Long bizid;
    public Boolean clip;//是否可剪裁
    public String clipRatio;//剪裁的比例
    public Long enterPage;//进入页面
    public Ext ext;//上传相关参数
    public Boolean uploadToServer;//是否上传到服务器
    public Long maxNum;//能选的最大图片数
}
