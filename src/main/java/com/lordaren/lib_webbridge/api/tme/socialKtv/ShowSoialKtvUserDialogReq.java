/*
 * Request parsed from JSON params by SocialKtvPlugin, carrying four string identifiers plus the
 * CallbackInfo fields.
 */
package com.lordaren.lib_webbridge.api.tme.socialKtv;

import web.bridge.CallbackInfo;

public class ShowSoialKtvUserDialogReq extends CallbackInfo {
    public String uid;
    public String anchorId;
    public String roomId;
    public String showId;


}
