/*
 * Request with no fields of its own; only the inherited callback info is parsed.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackInfo;

public class CurUserHasGetGiftBagEventReq extends CallbackInfo {
}
