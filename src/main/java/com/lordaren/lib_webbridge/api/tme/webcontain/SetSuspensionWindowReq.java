/*
 * Request carrying four strings: gameId, gameName, cover and link.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SetSuspensionWindowReq extends CallbackInfo {
    public String gameId;
    public String gameName;
    public String cover;
    public String link;
}
