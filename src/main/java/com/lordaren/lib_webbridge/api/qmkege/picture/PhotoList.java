/*
 * One entry in PictureSelectRsp.photoList. The plugin serializes these fields with Gson into the
 * "data" of its success reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class PhotoList {
	public Long uType;
	public Long height;
	public Long width;
	public String paletteColor;
	public String picture_url;
	public String picture_local_path;
	public Long sycnPhotoType;
	public String strFileId;
	public Long uBizId;
}
