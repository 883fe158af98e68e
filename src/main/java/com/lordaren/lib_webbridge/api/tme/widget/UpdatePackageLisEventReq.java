/*
 * Request to register for package-list updates; it adds no fields.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackInfo;

public class UpdatePackageLisEventReq extends CallbackInfo {

    public UpdatePackageLisEventReq() {

    }
}
