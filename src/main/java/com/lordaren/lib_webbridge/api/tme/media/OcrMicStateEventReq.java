/*
 * Field-free request; anything it carries comes from CallbackInfo alone.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrMicStateEventReq extends CallbackInfo {
}
