/*
 * Request type for getSkinInfo that adds no fields to CallbackInfo, whose callback field routes
 * replies.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackInfo;

@SuppressWarnings("unused")
public class GetSkinInfoReq extends CallbackInfo {
}
