/*
 * Request for doActionUpdateInteractGameWebViewHeight: three boxed Longs plus a shouldUpdateLayout
 * flag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class UpdateInteractGameWebViewHeightReq extends CallbackInfo {
    public Long hwvhg;
    public Boolean shouldUpdateLayout;
    public Long hwvhp;
    public Long hwvhpFixed;
}
