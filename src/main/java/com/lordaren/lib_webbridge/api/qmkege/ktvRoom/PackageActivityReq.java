/*
 * Request body for registering the PackageActivity event. It adds nothing to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackInfo;

public class PackageActivityReq extends CallbackInfo {
}
