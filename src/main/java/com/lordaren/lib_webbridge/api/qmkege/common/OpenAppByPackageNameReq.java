/*
 * Request naming the app to open by its package name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 通过包名打开第三方app
 * @request
 */
public class OpenAppByPackageNameReq extends CallbackInfo {
    public String packageName;
 }
