/*
 * ShowBigPic arguments parsed by Gson. Both lists start empty, so an array left out of the JSON
 * gives an empty list, not null.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class PicturePreviewReq extends CallbackInfo{
	public Long currentIndex;
	public String evvivoProjectName;
	public ArrayList<Picture> pictures = new ArrayList<>();
    public ArrayList<String> widgets = new ArrayList<>();
}
