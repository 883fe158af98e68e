/*
 * Page arguments for opening the visitor list popup: from_page plus CallbackInfo's callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackInfo;

public class OpenVisitorListPopRequest extends CallbackInfo{
    public String from_page;
}
