/*
 * SelectPicture result. photoList starts empty, so a response with no photos still serializes as a
 * list.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class PictureSelectRsp extends BaseResponse{
	public Long ret;
    public ArrayList<PhotoList> photoList = new ArrayList<>();
}
