/*
 * Parameters for jumpToGreateMasterHome: a single uid string read from the page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackInfo;

public class JumpToGreateMasterHomeReq extends CallbackInfo {

    public String uid;

}
