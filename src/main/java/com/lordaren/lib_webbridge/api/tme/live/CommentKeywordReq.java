package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackInfo;

/**
 * Adds nothing to CallbackInfo, so it carries only the base class fields.
 */
public class CommentKeywordReq extends CallbackInfo {
}
