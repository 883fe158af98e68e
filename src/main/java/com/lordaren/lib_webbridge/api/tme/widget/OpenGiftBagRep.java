/*
 * Request for opening a gift bag, carrying the bag's package type.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackInfo;

public class OpenGiftBagRep extends CallbackInfo {
	public Long packageType;
}
