/*
 * Pushes onJumpToMusichallRoute events to the web page through the supplied EventSender, wrapping
 * the message in a code-0 envelope serialized to JSON. If building or sending throws, it logs the
 * error and sends an error envelope instead, with code -60, the exception message and no data.
 * With a null sender, nothing is sent.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class MusichallModuleEventDefault implements MusichallModuleEvent {
	/**
	 * Event name for both sends; it matches OnJumpToMusichallRspEventMsg.EVENT_NAME and is the
	 * name the default proxy registers and unregisters.
	 */
	public static final String MUSICHALLMODULE_EVENT_1 = "onJumpToMusichallRoute";
	private static final String TAG = "MusichallModuleEventDefault";
	private final EventSender mBridgeSendEvent;

	public MusichallModuleEventDefault(EventSender eventSender) {
		mBridgeSendEvent = eventSender;
	}

	@Override
	public void sendonJumpToMusichallRoute(OnJumpToMusichallRspEventMsg eventMsg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnJumpToMusichallRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L, eventMsg);
				mBridgeSendEvent.sendEvent(MUSICHALLMODULE_EVENT_1, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLogger.errorWithCause(TAG, "sendonJumpToMusichallRoute err", e);
				BridgeBaseRspErrWrap<OnJumpToMusichallRspEventMsg> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(MUSICHALLMODULE_EVENT_1, InstanceHolder.getInstance().toJson(wrap));

			}
		}
	}
}
