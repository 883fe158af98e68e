/*
 * Extra audience fields: three strings and stUserNobleInfo, which is held as an untyped Object.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public class RicherAudienceExtraVO {

    public String strFBName;

    public String strFBLevel;

    public String strFBBgUrl;

    public Object stUserNobleInfo;


}
