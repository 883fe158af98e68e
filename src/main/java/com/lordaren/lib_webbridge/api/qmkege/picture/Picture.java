/*
 * One element of PicturePreviewReq.pictures, filled by Gson from the request JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

public class Picture {
	public String fileId;
	public String url;
	public Long type;
	public Long bizId;
	public Long picFrom;
}
