/*
 * Parameters for jumpToKingAlbumDetail; own is a boxed Boolean and stays null, not false, if
 * omitted.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackInfo;

public class KingAlbumDetailReq extends CallbackInfo {

    public String singerId;

    public String albumId;//专辑id

    public Boolean own;

}
