package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Request that pairs an info string with a nested AnswerMikeApplyRicherInfoReq profile.
 */
public class InviteAnchor2Req extends CallbackInfo {

    public String info;

    public AnswerMikeApplyRicherInfoReq richerInfo;

    public InviteAnchor2Req() {
    }

}
