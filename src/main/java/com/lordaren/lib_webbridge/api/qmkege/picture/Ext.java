/*
 * Nested object carried in PictureSelectReq.ext, with plain public fields filled by Gson.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class Ext {
	public String id;
	public String sycnPhotoText;
	public Long sycnPhotoType;
	public Long currentBusiness;
}
